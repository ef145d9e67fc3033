// Stand-in for the Ogury (Presage) SDK's class io.presage.common.AdConfig.
package io.presage.common;

public class AdConfig {
}
