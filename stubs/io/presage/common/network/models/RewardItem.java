// Stand-in for the Ogury (Presage) SDK's class io.presage.common.network.models.RewardItem.
package io.presage.common.network.models;

public class RewardItem {
}
