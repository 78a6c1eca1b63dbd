/*
 * Stand-in for Google Mobile Ads' MobileAds with the old rewarded-video API, showing no ads: its
 * RewardedVideoAd reports every load as loaded at once, and show() plays a video through at once,
 * telling the listener what a fully watched video would: opened, started, rewarded (with a
 * RewardItem), completed and closed. A shown video is used up, so isLoaded() is false again until
 * the next load. pause, resume and destroy do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class MobileAds {
	private MobileAds() {
	}

	public static void initialize(Context context, String applicationId) {
	}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		return new RewardedVideoAd() {
			private RewardedVideoAdListener listener;
			private boolean loaded;

			@Override
			public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
				this.listener = listener;
			}

			@Override
			public void loadAd(String adUnitId, AdRequest adRequest) {
				loaded = true;
				listener.onRewardedVideoAdLoaded();
			}

			@Override
			public boolean isLoaded() {
				return loaded;
			}

			@Override
			public void show() {
				loaded = false;
				listener.onRewardedVideoAdOpened();
				listener.onRewardedVideoStarted();
				listener.onRewarded(new RewardItem() {
				});
				listener.onRewardedVideoCompleted();
				listener.onRewardedVideoAdClosed();
			}

			@Override
			public void pause(Context context) {
			}

			@Override
			public void resume(Context context) {
			}

			@Override
			public void destroy(Context context) {
			}
		};
	}
}
