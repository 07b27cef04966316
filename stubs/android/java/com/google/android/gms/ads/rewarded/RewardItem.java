package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for play-services-ads' RewardItem: the reward a rewarded ad grants.
 */
public interface RewardItem {
}
