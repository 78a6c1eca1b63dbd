/*
 * Loads, shows and reloads rewarded video ads for an Android activity and reports outcomes to a
 * RewardManager. The constructor starts or joins the ads SDK setup. Once the status handler a(...)
 * runs, loadRewardedVideoAd requests an ad, and the load callback stores it in rewardedAd and
 * attaches fullScreenCallback. The state field is shared with the $2 runnable, which shows a ready
 * ad, and with fullScreenCallback, which returns to IDLE on dismissal and reloads. Each failure
 * callback sets an error key, notifies the listener through AndroidThreadUtil.runOnUiThread and
 * retries at once.
 */
package com.solnevan.heroism.android;

import android.app.Activity;
import android.os.RemoteException;

import c.c.b.a.a.f;
import c.c.b.a.a.l;
import c.c.b.a.a.m;
import c.c.b.a.a.p;
import c.c.b.a.c.k;
import c.c.b.a.h.a.bd;
import c.c.b.a.h.a.e3;
import c.c.b.a.h.a.m1;
import c.c.b.a.h.a.n1;
import c.c.b.a.h.a.p1;
import c.c.b.a.h.a.q1;
import c.c.b.a.h.a.qt2;
import c.c.b.a.h.a.sm;
import c.c.b.a.h.a.w2;
import c.c.b.a.h.a.xc;
import app.reward.RewardManager;
import app.video.VideoPlayable;
import app.video.VideoState;
import app.save2.SaveUtils;
import c.shared.layout.util.LayoutUtil;

import java.util.Map;

public class AndroidAdvertisementController implements VideoPlayable, c.c.b.a.a.y.c_2, p {
    public final Activity activity;
    /**
     * Passed unchanged to every load request.
     */
    public final String adUnitId;

    /**
     * May stay null; every use of it is null-checked.
     */
    public RewardManager listener;
    /**
     * Starts IDLE, moves to LOADING on a request, LOADED_AND_READY when an ad arrives and PLAYING
     * when shown. It returns to IDLE on dismissal and becomes FAILED_TO_LOAD on a load or show
     * failure.
     */
    public VideoState state;
    /**
     * Holds the string key for the latest failure; no path here clears it after a later success.
     */
    public String errorMessage;

    public final l fullScreenCallback;
    /**
     * Assigned only when a load succeeds and nulled when a load fails; after dismissal it stays
     * set until the next load result.
     */
    public c.c.b.a.a.f0.a_2 rewardedAd;

    public AndroidAdvertisementController(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        state = VideoState.IDLE;
        // Start the mobile ads SDK, or wait for it if it is already initializing or initialized.
        q1 settingManager = q1.a();
        synchronized (settingManager.b) {
            // If d is already set, the controller only adds itself to the shared list a. If e is
            // set, it calls its own status handler at once with settingManager.c(). Otherwise it
            // sets d and adds itself before running setup, so a controller created later takes the
            // first branch.
            if (settingManager.d) {
                q1.a().a.add(this);
            } else if (settingManager.e) {
                a(settingManager.c());
            } else {
                settingManager.d = true;
                q1.a().a.add(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // xc.b is created on first use and reused after that.
                    if (xc.b == null) {
                        xc.b = new xc();
                    }
                    xc.b.a(activity, null);
                    settingManager.d(activity);
                    settingManager.c_4.R2(new p1(settingManager));
                    settingManager.c_4.u1(new bd());
                    settingManager.c_4.b();
                    settingManager.c_4.H2(null, new c.c.b.a.e.b_2<>(null));
                    e3.a(activity);
                    w2<Boolean> initializationFlag = e3.Y2;
                    if (!qt2.j.f.a(initializationFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        k.E2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new n1(settingManager);
                        sm.b.post(new m1(settingManager, this));
                    }
                } catch (RemoteException e) {
                    // The exception is only logged; the controller stays in the shared list, and
                    // this branch starts no ad load.
                    k.T2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Built once and attached to every ad that loads, so show, dismiss and failure events for
        // each ad update this controller's state.
        fullScreenCallback = new l() {
            @Override
            public void a() {
                // Called when the ad is dismissed.
                SaveUtils.logInfo("AndroidAdvertisementController.onAdDismissedFullScreenContent()");
                // On every dismissal, the listener is told on the UI thread to discard its pending
                // offer.
                if (listener != null) {
                    AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
                        @Override
                        public void run() {
                            listener.discardPendingOffer();
                        }
                    });
                }
                // IDLE makes isVideoPlaying() false; the reload below then moves state to LOADING.
                state = VideoState.IDLE;
                loadRewardedVideoAd();
            }

            // Maps the error code to a string key: 0 internal_error, 1 ad_reused, 2 ad_not_ready,
            // 3 ad_not_foreground, 4 mediation_show_error, and anything else unknown_error. For
            // example, code 3 walks past three "!=" tests and yields
            // "admob_error_ad_not_foreground".
            @Override
            public void b(c.c.b.a.a.a_2 adError) {
                // Called when ad fails to show.
                errorMessage = adError.a != 0 ?
                        adError.a != 1 ?
                                adError.a != 2 ?
                                        adError.a != 3 ?
                                                adError.a != 4 ?
                                                        "admob_error_unknown_error" :
                                                        "admob_error_mediation_show_error" :
                                                "admob_error_ad_not_foreground" :
                                        "admob_error_ad_not_ready" :
                                "admob_error_ad_reused" :
                        "admob_error_internal_error";
                // A show failure reuses FAILED_TO_LOAD, which makes isVideoPlaying() false and
                // makes $2 refuse the failed ad.
                state = VideoState.VIDEO_FAILED_TO_LOAD;
                LayoutUtil.logMessage(LayoutUtil.prefix("AndroidAdvertisementController.onAdFailedToShowFullScreenContent() error="), AndroidAdvertisementController.this.errorMessage);
                if (listener != null) {
                    AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
                        @Override
                        public void run() {
                            listener.discardPendingOffer();
                        }
                    });
                }
                loadRewardedVideoAd();
            }

            @Override
            public void d() {
                // Called when an ad is shown.
                SaveUtils.logInfo("AndroidAdvertisementController.onAdShowedFullScreenContent()");
                // Repeats the PLAYING state that $2 sets when it starts the show.
                state = VideoState.VIDEO_PLAYING;
            }

            @Override
            public void c() {
                // Called when ad impression happens.
                SaveUtils.logInfo("AndroidAdvertisementController.onAdImpression()");
            }
        };

    }


    /* Ads and AdMob APIs */


    public final void loadRewardedVideoAd() {
        // A call made while a request is outstanding returns without a second request; failure
        // paths set FAILED_TO_LOAD first, so their retries get past this check.
        if (state == VideoState.VIDEO_LOADING) {
            SaveUtils.logInfo("AndroidAdvertisementController.loadRewardedVideoAd() already loading an ad");
            return;
        }
        state = VideoState.VIDEO_LOADING;
        SaveUtils.logInfo("AndroidAdvertisementController.loadRewardedVideoAd() loading an ad");
        try {
            f adRequest = new f(new f.a_2());

            c.c.b.a.a.f0.a_2.a(activity,
                    adUnitId,
                    adRequest,
                    new c.c.b.a.a.f0.b_2() {
                        // Maps the load error code to a key: 0 internal, 1 invalid_request, 2
                        // network_error, 3 no_fill, 8 app_id_missing, 9 mediation_no_fill, 10
                        // request_id_mismatch, and any other code unknown. For example, 9 yields
                        // "admob_request_error_mediation_no_fill" and 5 yields
                        // "admob_error_unknown_error".
                        @Override
                        public void a(m loadAdError) {
                            // Handle the error.
                            int loadError = loadAdError.a;
                            state = VideoState.VIDEO_FAILED_TO_LOAD;
                            errorMessage = loadError != 0 ?
                                    loadError != 1 ?
                                            loadError != 2 ?
                                                    loadError != 3 ?
                                                            loadError != 8 ?
                                                                    loadError != 9 ?
                                                                            loadError != 10 ?
                                                                                    "admob_error_unknown_error" :
                                                                                    "admob_request_error_request_id_mismatch" :
                                                                            "admob_request_error_mediation_no_fill" :
                                                                    "admob_request_error_app_id_missing" :
                                                            "admob_request_error_no_fill" :
                                                    "admob_request_error_network_error" :
                                            "admob_request_error_invalid_request" :
                                    "admob_request_error_internal_error";
                            LayoutUtil.logMessage(LayoutUtil.prefix("AndroidAdvertisementController.loadRewardedVideoAd() onAdFailedToLoad() message="), loadAdError.b);
                            if (listener != null) {
                                AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.discardPendingOffer();
                                    }
                                });
                            }
                            // Clearing the ad sends $2 down its null branch; the retry passes the
                            // LOADING guard because state is already FAILED_TO_LOAD.
                            rewardedAd = null;
                            loadRewardedVideoAd();
                        }

                        @Override
                        public void b(Object loadedAd) {
                            c.c.b.a.a.f0.a_2 ad = (c.c.b.a.a.f0.a_2) loadedAd;
                            SaveUtils.logInfo("AndroidAdvertisementController.loadRewardedVideoAd() onAdLoaded()");
                            // READY and the stored ad are set in the same callback, so $2 sees
                            // both of the conditions it checks.
                            state = VideoState.VIDEO_LOADED_AND_READY;
                            rewardedAd = ad;
                            rewardedAd.b(fullScreenCallback);
                        }
                    });
        } catch (Exception e) {
            // A synchronous throw is treated like a failed load: the same listener notice and a
            // cleared ad, but no immediate retry; RewardManager reloads on a later update.
            SaveUtils.logErrorWithException("Failed to load ad.", e);
            state = VideoState.VIDEO_FAILED_TO_LOAD;
            errorMessage = "admob_request_error_unexpected_exception";
            if (listener != null) {
                AndroidThreadUtil.runOnUiThread(activity, new Runnable() {
                    @Override
                    public void run() {
                        listener.discardPendingOffer();
                    }
                });
            }
            rewardedAd = null;
        }
    }

    /**
     * Runs when SDK setup reports its status. It logs one "name: status=..., desc=..." line for
     * each adapter entry, then starts the first ad load.
     */
    @Override
    public void a(c.c.b.a.a.y.b_2 initializationStatus) {
        StringBuilder statusBuilder = new StringBuilder();
        for (Map.Entry<String, c.c.b.a.a.y.a_2> entry : initializationStatus.a().entrySet()) {
            c.c.b.a.a.y.a_2 status = entry.getValue();
            statusBuilder.append(entry.getKey());
            statusBuilder.append(": status=");
            statusBuilder.append(status.a());
            statusBuilder.append(", desc=");
            statusBuilder.append(status.getDescription());
            statusBuilder.append("\n");
        }

        SaveUtils.logInfo("AndroidAdvertisementController.onInitializationComplete() \n" + statusBuilder);
        // Load an ad.
        loadRewardedVideoAd();
    }

    /**
     * True from the moment an ad is shown, by $2 or d(), until dismissal resets state to IDLE or a
     * show failure sets FAILED_TO_LOAD.
     */
    public boolean isVideoPlaying() {
        return state == VideoState.VIDEO_PLAYING;
    }
}
