/*
 * Checks the order of onAdMobCallback codes that the rewarded-ad bridges send in three cases: for
 * an ad loaded through openAdUnit, for an open with no ad loaded yet, and for an ad unit whose
 * load fails.
 */
package com.zenmevo.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.zenmevo.KashBridge.KashBridge;

import java.util.Arrays;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

public class RewardedAdHelperTest extends KashTest {
  /** An app whose resources give an empty ad unit id. */
  public static class NoAdUnitApp extends Application {
    /**
     * Every string resource reads as empty. The test uses this to give an empty ad unit id, so the
     * load fails.
     */
    @Override
    public Resources getResources() {
      Resources resources = super.getResources();
      return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
        @Override
        public String getString(int id) {
          return "";
        }
      };
    }
  }

  @Test
  public void loadedAdRewardsThenClosesAndReloads() {
    KashBridge.openAdUnitKash();
    KashBridge.openAdRewardedKash();
    KashBridge.openAdRewardedKash();
    assertEquals(Arrays.asList("window.Kash.onAdMobCallback(0)", "window.Kash.onAdMobCallback(1)",
        "window.Kash.onAdMobCallback(0)", "window.Kash.onAdMobCallback(1)"), js());
  }

  @Test
  public void firstOpenBeforeOpenAdUnitLoadsThenShows() {
    // rewardedAd is static and may still hold an ad from earlier, so it is cleared to start with
    // none loaded.
    ReflectionHelpers.setStaticField(RewardedAdHelper.class, "rewardedAd", null);
    KashBridge.openAdRewardedKash();
    KashBridge.openAdRewardedKash();
    assertEquals(Arrays.asList("window.Kash.onAdMobCallback(0)", "window.Kash.onAdMobCallback(1)"), js());
  }

  @Test
  @Config(application = NoAdUnitApp.class)
  public void failedLoadSendsTwoAndAnUnloadedAdLoadsAgain() {
    KashBridge.openAdUnitKash();
    KashBridge.openAdRewardedKash();
    // The second 2 shows that opening an unloaded ad tries to load again, and that load fails too.
    assertEquals(Arrays.asList("window.Kash.onAdMobCallback(2)", "window.Kash.onAdMobCallback(2)"), js());
  }
}
