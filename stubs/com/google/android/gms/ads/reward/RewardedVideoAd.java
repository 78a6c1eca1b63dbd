/*
 * Stand-in for Google Mobile Ads' RewardedVideoAd (old rewarded-video API); MobileAds gives the
 * implementation.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
	void setRewardedVideoAdListener(RewardedVideoAdListener listener);

	void loadAd(String adUnitId, AdRequest adRequest);

	boolean isLoaded();

	void show();

	void pause(Context context);

	void resume(Context context);

	void destroy(Context context);
}
