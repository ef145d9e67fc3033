// Stand-in for the ironSource mediation SDK's abstract class com.ironsource.mediationsdk.AbstractAdapter.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
