/*
 * Stand-in for Google Mobile Ads' RewardItem: the reward of a watched video. The game reads
 * nothing from it.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
