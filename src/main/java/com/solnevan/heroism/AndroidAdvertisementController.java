/*
 * Wraps an AdMob rewarded video behind the game's AdvertisementController interface and keeps a
 * coarse state the game can poll. The constructor starts the SDK, registers this object as the
 * ad's listener and begins the first load. SDK callbacks then move advertisementState between
 * loading, ready, playing, failed and idle. showVideo and loading run their work on the UI thread,
 * while the getters and callbacks read and write the same state field. Closing an ad starts the
 * next load, and a failed load stores a language key that getErrorMessage resolves.
 */
package com.solnevan.heroism;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.solnevan.heroism.model.ads.AdvertisementCallback;
import com.solnevan.heroism.model.ads.AdvertisementController;
import com.solnevan.heroism.model.ads.AdvertisementState;
import com.solnevan.heroism.util.Log;

public class AndroidAdvertisementController implements AdvertisementController, RewardedVideoAdListener {

	private Activity activity;
	private RewardedVideoAd mRewardedVideoAd;
	private AdvertisementCallback callback;
	private AdvertisementState advertisementState;
	private String adUnitId;
	private String errorCodeKey;

	/**
	 * The state is set to IDLE before loadRewardedVideoAd runs, because that method returns early
	 * only on VIDEO_LOADING. The listener is attached before loading so the load result reaches
	 * this object.
	 */
	AndroidAdvertisementController(Activity activity, String appId, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;

		MobileAds.initialize(activity, appId);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
		mRewardedVideoAd.setRewardedVideoAdListener(this);

		this.advertisementState = AdvertisementState.IDLE;

		loadRewardedVideoAd();
	}

	/**
	 * The host activity forwards its lifecycle to the ad through onResume, onPause and onDestroy,
	 * which are package-private for that caller.
	 */
	void onResume() {
		mRewardedVideoAd.resume(activity);
	}

	void onPause() {
		mRewardedVideoAd.pause(activity);
	}

	void onDestroy() {
		mRewardedVideoAd.destroy(activity);
	}
	
	@Override
	public void setCallback(AdvertisementCallback callback) {
		this.callback = callback;
	}

	@Override
	public void showVideo() {
		// State changes happen inside the posted runnable, so the state may still be unchanged
		// when showVideo returns. If no ad is loaded, the state becomes IDLE and no load starts; a
		// new one comes from reloadVideo or onUserResume.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mRewardedVideoAd.isLoaded()) {
					Log.info("AndroidAdvertisementController.showVideo() playing video.");
					advertisementState = AdvertisementState.VIDEO_PLAYING;
					Log.info("AndroidAdvertisementController state=" + advertisementState);
					mRewardedVideoAd.show();
				} else {
					advertisementState = AdvertisementState.IDLE;
					Log.info("AndroidAdvertisementController.showVideo() video not loaded.");
					Log.info("AndroidAdvertisementController state=" + advertisementState);
				}
			}
		});
	}

	@Override
	public void reloadVideo() {
		loadRewardedVideoAd();
	}

	@Override
	public boolean isVideoPlaying() {
		return advertisementState == AdvertisementState.VIDEO_PLAYING;
	}

	@Override
	public AdvertisementState getAdvertisementState() {
		return advertisementState;
	}

	@Override
	public String getErrorMessage(State state) {
		// This stays null until a load fails, and nothing clears it afterwards. For example, a
		// no-fill failure followed by a successful load still returns the no-fill text.
		if (errorCodeKey != null) {
			return state.lang.get(errorCodeKey);
		}
		return null;
	}

	@Override
	public void onUserResume() {
		Log.info("AndroidAdvertisementController.onUserResume()");
		loadRewardedVideoAd();
	}

	private void loadRewardedVideoAd() {
		// Only an outstanding request is skipped. IDLE, VIDEO_FAILED_TO_LOAD and the other states
		// pass, so a failed load can be retried.
		if (advertisementState == AdvertisementState.VIDEO_LOADING) {
			Log.info("AndroidAdvertisementController.loadRewardedVideoAd() Not loading because already loading.");
			return;
		}
		Log.info("AndroidAdvertisementController.loadRewardedVideoAd()");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// When an ad is already loaded, no request is sent and the state goes straight to
				// ready. This happens, for example, on onUserResume after an earlier load
				// finished.
				if (!mRewardedVideoAd.isLoaded()) {
					AdRequest adRequest = new AdRequest.Builder().build();
					advertisementState = AdvertisementState.VIDEO_LOADING;
					mRewardedVideoAd.loadAd(adUnitId, adRequest);
				} else {
					advertisementState = AdvertisementState.VIDEO_LOADED_AND_READY;
				}
			}
		});
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Log.info("AndroidAdvertisementController.onRewardedVideoAdClosed()");
		this.advertisementState = AdvertisementState.IDLE;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
		// Loading the next ad here lets a later showVideo find one ready.
		loadRewardedVideoAd();
	}

	@Override
	public void onRewarded(RewardItem reward) {
		Log.info("AndroidAdvertisementController.onRewarded() Player finished watching advertisement.");
		// No reload starts here; the next load comes from onRewardedVideoAdClosed.
		this.advertisementState = AdvertisementState.IDLE;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
		// The local copy makes the null check and the call use the same reference.
		AdvertisementCallback callback = this.callback;
		if (callback != null) {
			callback.onSuccess();
		} else {
			Log.error("AndroidAdvertisementController.onReward() No callback set.");
		}
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Log.info("AndroidAdvertisementController.onRewardedVideoAdLeftApplication()");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		this.errorCodeKey = getErrorCodeKey(errorCode);
		Log.info("AndroidAdvertisementController.onRewardedVideoAdFailedToLoad() errorCode=" + errorCode + " key=" + this
				.errorCodeKey);
		this.advertisementState = AdvertisementState.VIDEO_FAILED_TO_LOAD;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		Log.info("AndroidAdvertisementController.onRewardedVideoAdLoaded()");
		this.advertisementState = AdvertisementState.VIDEO_LOADED_AND_READY;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Log.info("AndroidAdvertisementController.onRewardedVideoAdOpened()");
		this.advertisementState = AdvertisementState.VIDEO_PLAYING;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
	}

	@Override
	public void onRewardedVideoStarted() {
		Log.info("AndroidAdvertisementController.onRewardedVideoStarted()");
		this.advertisementState = AdvertisementState.VIDEO_PLAYING;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
	}

	@Override
	public void onRewardedVideoCompleted() {
		Log.info("AndroidAdvertisementController.onRewardedVideoCompleted()");
		this.advertisementState = AdvertisementState.IDLE;
		Log.info("AndroidAdvertisementController state=" + advertisementState);
	}

	/**
	 * Any code other than the four listed maps to the unknown-error key.
	 */
	private String getErrorCodeKey(int errorCode) {
		if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
			return "admob_error_internal_error";
		} else if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST) {
			return "admob_error_invalid_request";
		} else if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
			return "admob_error_network_error";
		} else if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
			return "admob_error_no_fill";
		} else {
			return "admob_error_unknown_error";
		}
	}
}
