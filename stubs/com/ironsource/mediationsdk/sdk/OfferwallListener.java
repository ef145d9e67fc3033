// Stand-in for the ironSource mediation SDK's interface com.ironsource.mediationsdk.sdk.OfferwallListener.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
}
