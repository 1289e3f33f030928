/*
 * Holds one shared rewarded ad object, created from the R.string.admob_rewarded_id unit and
 * replaced after each b() callback during a show. openRewardedAd shows the ad when it is loaded
 * and otherwise only starts a load, so the caller must retry. Load and show outcomes go back to
 * JavaScript as codes 0, 1 or 2 through onAdMobCallbackKash.
 */
package com.zenmevo.sdk;

import android.util.Log;

import com.google.android.gms.ads.d_2;
import com.zenmevo.KashBridge.KashBridge;
import com.kashrummypro.development.R;

import org.cocos2dx.lib.Cocos2dxHelper;

public class RewardedAdHelper {

    private static com.google.android.gms.ads.e.b rewardedAd;

    public static void openRewardedAd() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rewardedAd == null) {
                    createRewardedAd();
                }
                // If the ad is not loaded, loadAd starts loading, but nothing shows the ad once
                // loading ends.
                if (rewardedAd.a()) {
                    Log.d("openAdRewarded", "Loaded");
                    showAd();
                } else {
                    Log.d("openAdRewarded", "Loading");
                    loadAd();
                }
            }
        });
    }

    private static void createRewardedAd() {
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        String admobID = Cocos2dxHelper.getActivity().getApplication().getString(R.string.admob_rewarded_id);
        rewardedAd = new com.google.android.gms.ads.e.b(Cocos2dxHelper.getActivity(), admobID);
    }

    public static void createAndLoadAd() {
        createRewardedAd();
        loadAd();

    }
    private static void loadAd() {
        // A load failure sends code 2, while success is only logged, so JavaScript learns the ad
        // is ready only by calling openRewardedAd again.
        rewardedAd.a(new d_2.a().a(), new com.google.android.gms.ads.e.d() {
            @Override
            public void a() {
                Log.d("openAdRewarded", "onRewardedAdLoaded");
            }

            @Override
            public void a(int i) {
                KashBridge.onAdMobCallbackKash(2);
                Log.d("openAdRewarded", "onRewardedAdFailedToLoad" + i);
            }
        });

    }

    private static void showAd() {
        // Code 0 follows a reward item and 2 a failure. Code 1 comes from b(), after which a new
        // ad is created and loaded for the next open.
        rewardedAd.a(Cocos2dxHelper.getActivity(), new com.google.android.gms.ads.e.c() {
            @Override
            public void a() {

            }

            @Override
            public void a(int i) {
                KashBridge.onAdMobCallbackKash(2);
            }

            @Override
            public void a(com.google.android.gms.ads.e.a rewardItem) {
                KashBridge.onAdMobCallbackKash(0);
            }

            @Override
            public void b() {
                KashBridge.onAdMobCallbackKash(1);
                createAndLoadAd();
            }
        });
    }
}
