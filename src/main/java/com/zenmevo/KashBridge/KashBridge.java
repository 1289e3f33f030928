/*
 * Static bridge methods between the JavaScript layer and native code. Outgoing calls forward
 * straight to DeviceHelper, Cocos2dxHelper and the Facebook, Firebase, Freshchat, Google Play and
 * rewarded-ad helpers. The on…Kash methods carry results back by queuing a window.Kash.<name>(…)
 * string onto the Cocos2d-x GL thread for Cocos2dxJavascriptJavaBridge.evalString. String
 * arguments to those callbacks pass through escapeJs so they stay inside single-quoted literals,
 * while numeric ones are pasted unquoted. The class keeps no state of its own, so any required
 * call order comes from the helpers, such as running their init before their log methods.
 */
package com.zenmevo.KashBridge;

import android.content.pm.ActivityInfo;

import com.zenmevo.sdk.FacebookHelper;
import com.zenmevo.sdk.FirebaseAnalyticsHelper;
import com.zenmevo.sdk.FreshchatHelper;
import com.zenmevo.sdk.GooglePlayConnector;
import com.zenmevo.sdk.GooglePlaySignInHelper;
import com.zenmevo.sdk.RewardedAdHelper;
import com.zenmevo.util.DeviceHelper;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class KashBridge {

  // Escapes a value for use inside a single-quoted JavaScript string literal.
  private static String escapeJs(String value) {
    // A null value passes through unescaped, so the caller's concatenation yields the JavaScript
    // literal 'null', a four-letter string rather than JavaScript null.
    if (value == null) {
      return null;
    }
    // Backslashes are doubled first; if this ran later, it would also double the backslashes added
    // for quotes and line breaks. Example: the text it's becomes it\'s.
    return value
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r");
  }

  public static void onTakePhotoKash(final String path) {
    // evalString is queued onto the Cocos2d-x GL thread rather than run on the caller's thread;
    // the Runnable captures path, which is why the parameter is final.
    Cocos2dxHelper.runOnGLThread(
        new Runnable() {
          @Override
          public void run() {
            // For path /sdcard/a.jpg this evaluates window.Kash.onTakePhoto('/sdcard/a.jpg').
            Cocos2dxJavascriptJavaBridge.evalString("window.Kash.onTakePhoto('" + escapeJs(path) + "')");
          }
        });
  }

  public static void onPickAlbumKash(final String path) {
    // Same pattern as onTakePhotoKash, but it targets window.Kash.onPickAlbum.
    Cocos2dxHelper.runOnGLThread(
        new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.Kash.onPickAlbum('" + escapeJs(path) + "')");
          }
        });
  }

  public static void getPhotoKash() {
    // An IOException is only printed; the JavaScript side gets no error callback from here.
    try {
      DeviceHelper.getPhoto();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void getImageKash() {
    DeviceHelper.getImage();
  }

  public static void setOrientationKash(final String orientation) {
    // setRequestedOrientation is an Activity call, so it is posted to the UI thread.
    Cocos2dxHelper.getActivity()
        .runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                // orientation must be non-null because equals is called on it. The match is
                // case-sensitive, and any value other than exactly PORTRAIT or LANDSCAPE is
                // ignored.
                if (orientation.equals("PORTRAIT")) {
                  Cocos2dxHelper.getActivity()
                      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else if (orientation.equals("LANDSCAPE")) {
                  ((AppActivity) SDKWrapper.getInstance().getContext())
                      .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
              }
            });
  }

  public static boolean isDebugKash() {
    return DeviceHelper.isDebug();
  }

  public static String getPackageNameKash() {
    return Cocos2dxHelper.getPackageName();
  }

  public static int getBatteryKash() {
    // The battery level is scaled by 100 and truncated toward zero, so a level of 0.756 returns
    // 75.
    return (int) (Cocos2dxHelper.getBatteryLevel() * 100);
  }

  public static long getVersionCodeKash() {
    return DeviceHelper.getVersionCode();
  }

  public static void setKeepScreenOnKash(boolean keepScreenOn) {
    Cocos2dxHelper.setKeepScreenOn(keepScreenOn);
  }

  public static String getIMEIKash() {
      // If DeviceHelper.getIMEI throws either reflection exception, the trace is printed and an
      // empty string is returned instead.
      try {
          return DeviceHelper.getIMEI();
      } catch (NoSuchFieldException e) {
          e.printStackTrace();
      } catch (IllegalAccessException e) {
          e.printStackTrace();
      }
      return "";
  }

  public static String getTextFromClipboardKash() {
    return DeviceHelper.getTextFromClipboard();
  }

  public static void copyTextToClipboardKash(String text) {
    Cocos2dxHelper.copyTextToClipboard(text);
  }

  public static void vibratorKash() {
    Cocos2dxHelper.vibrate(0.3f);
  }

  public static boolean shareTextToPackageKash(String text, String pkg) {
    return DeviceHelper.ShareHelper.shareTextToPackage(text, pkg);
  }
  public static void shareToPhoneTextKash(String text, String title) {
    DeviceHelper.ShareHelper.shareToPhoneText(text, title);
  }

  public static void startConnectGooglePlayKash() {
    // Passes the current Cocos2d-x activity to the shared GooglePlayConnector instance.
    GooglePlayConnector.getInstance().startConnection(Cocos2dxHelper.getActivity());
  }
  public static void signInGooglePlayKash() {
    GooglePlaySignInHelper.signIn();
  }

  public static void onGooglePlaySignInResultKash(
      final String id, final String displayName, final String email, final String url) {
    // Evaluates window.Kash.onGooglePlaySignInResult('id','name','email','url'), with each
    // argument escaped and quoted separately; a null field arrives as the string 'null'.
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onGooglePlaySignInResult("
                                + "'"
                                + escapeJs(id)
                                + "'"
                                + ","
                                + "'"
                                + escapeJs(displayName)
                                + "'"
                                + ","
                                + "'"
                                + escapeJs(email)
                                + "'"
                                + ","
                                + "'"
                                + escapeJs(url)
                                + "'"
                                + ")");
              }
            });
  }
  // Freshchat
  public static void setFreshChatUserIDKash(final String userID) {
    // Freshchat calls pass straight through; results such as the unread count come back later
    // through onFCGetUnreadCountKash.
    FreshchatHelper.identifyUser(userID);
  }
  public static void setFreshChatUserInfoKash(
      final String firstName,
      final String lastName,
      final String email_id,
      final String phone_number) {
    FreshchatHelper.updateUserInfo(firstName, lastName, email_id, phone_number);
  }
  public static void showFreshChatConversationsKash() {
    FreshchatHelper.showConversations();
  }

  public static void showFreshChatFAQsKash() {
    FreshchatHelper.showFAQs();
  }

  public static void getFreshChatUnreadCountKash() {
    FreshchatHelper.fetchUnreadCount();
  }

  public static void onFCGetUnreadCountKash(final int count) {
    // The count is pasted unquoted, so JavaScript receives a number, for example
    // window.Kash.onFCGetUnreadCount(3).
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onFCGetUnreadCount(" + count + ")");
              }
            });
  }

  // GoogleReferrer

  public static void onGoogleReferrerGetArgsKash(final String args) {
    // args is sent as one escaped string; any parsing is left to the JavaScript handler.
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onGoogleReferrerGetArgs(" + "'" + escapeJs(args) + "'" + ")");
              }
            });
  }

  // firebase
  public static void fireBaseLogLoginKash(final String method) {
    // The Firebase wrappers forward their arguments unchanged. FirebaseAnalyticsHelper.init must
    // have run first, because those methods use its analytics field.
    FirebaseAnalyticsHelper.logLogin(method);
  }

  public static void fireBaseLogSignUpKash(final String method) {
    FirebaseAnalyticsHelper.logSignUp(method);
  }

  public static void fireBaseLogRefundKash(
      final String transaction_id,
      final float value,
      final String currency,
      final String tax,
      final String shipping,
      final String item_list) {
    // The float value widens to the helper's double parameter, so 0.1f arrives as about
    // 0.10000000149 rather than exactly 0.1.
    FirebaseAnalyticsHelper.logRefund(transaction_id, value, currency, tax, shipping, item_list);
  }

  public static void fireBaseLogUnlockAchievementKash(final String achievement_id) {
    FirebaseAnalyticsHelper.logUnlockAchievement(achievement_id);
  }

  public static void fireBaseLogSpendVirtualCurrencyKash(
      final String item_name, final String virtual_currency_name, final float value) {
    FirebaseAnalyticsHelper.logSpendVirtualCurrency(item_name, virtual_currency_name, value);
  }

  public static void fireBaseLogPurchaseKash(
      final String transaction_id,
      final float value,
      final String currency,
      final String tax,
      final String shipping,
      final String item_list,
      final String coupon) {
    FirebaseAnalyticsHelper.logEcommercePurchase(
        transaction_id, value, currency, tax, shipping, item_list, coupon);
  }

  public static void fireBaseLogEventKash(final String event, final String arg) {
    // arg should be the text of a JSON object. The helper turns each key into a string parameter
    // and drops the event on a parse error.
    FirebaseAnalyticsHelper.logEventFromJson(event, arg);
  }

  public static void fireBaseLogEarnVirtualCurrencyKash(
      final String virtual_currency_name, final float value, final String currency) {
    FirebaseAnalyticsHelper.logEarnVirtualCurrency(virtual_currency_name, value, currency);
  }

  // Facebook
  public static void facebookSetUserInfoKash() {
    // This requests the user's id, name and picture and reports them through
    // onFacebookUserInfoKash; nothing is set here.
    FacebookHelper.fetchUserInfo();
  }

  public static void facebookLoginKash() {
    // Login completes later, when the callback registered in FacebookHelper.init calls
    // onFacebookLoginKash with loginResult.a().m().
    FacebookHelper.login();
  }

  public static void facebookLogoutKash() {
    FacebookHelper.logout();
  }

  public static void onFacebookLoginKash(final String userID) {
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onFacebookLogin(" + "'" + escapeJs(userID) + "'" + ")");
              }
            });
  }

  public static void onFacebookUserInfoKash(final String arg) {
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                // arg is the JSON text built in fetchUserInfo. Its double quotes need no escaping
                // inside the single-quoted literal.
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onFacebookUserInfo(" + "'" + escapeJs(arg) + "'" + ")");
              }
            });
  }

  public static void facebookLogActivatedAppEventKash(String json) {
    // The helper ignores the json argument and logs only the fixed activate-app event.
    FacebookHelper.logActivateApp(json);
  }

  public static void facebookLogAchieveLevelEventKash(String json) {
    FacebookHelper.logLevelAchieved(json);
  }

  public static void facebookLogUnlockAchievementEventKash(String json) {
    FacebookHelper.logAchievementUnlocked(json);
  }

  public static void facebookLogSpendCreditsEventKash(
      String content, String content_id, String content_type, int credit) {
    FacebookHelper.logSpendCredits(content, content_id, content_type, credit);
  }

  public static void facebookLogSubscribeEventKash(
      String order_id, String currency, int predicted_ltv) {
    FacebookHelper.logSubscribe(order_id, currency, predicted_ltv);
  }

  public static void facebookLogPurchaseKash(int price, String currency) {
    FacebookHelper.logPurchase(price, currency);
  }

  public static void facebookNewLoggerKash(String event) {
    FacebookHelper.logCustomEvent(event);
  }

  public static void facebookNewIntLoggrtKash(String event, int args) {
    FacebookHelper.logIntEvent(event, args);
  }

  public static void facebookNewJsonLoggrtKash(String event, String json) {
    FacebookHelper.logJsonEvent(event, json);
  }

  public static void facebookShareKash(String json) {
    // json carries shareType, shareUrl and imgPath; a successful share is reported back through
    // onFacebookShareKash.
    FacebookHelper.share(json);
  }

  public static void onFacebookShareKash() {
    Cocos2dxHelper.runOnGLThread(
        new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("window.Kash.onFacebookShare()");
          }
        });
  }

  // AdMob
  public static void openAdUnitKash() {
    // Each call replaces the current ad object and starts a fresh load; nothing is shown.
    RewardedAdHelper.createAndLoadAd();
  }

  public static void onAdMobCallbackKash(final int code) {
    Cocos2dxHelper.runOnGLThread(
            new Runnable() {
              @Override
              public void run() {
                // RewardedAdHelper sends these codes: 0 after a reward item, 1 from the show
                // callback's b(), and 2 on a load or show failure.
                Cocos2dxJavascriptJavaBridge.evalString(
                        "window.Kash.onAdMobCallback(" + code + ")");
              }
            });
  }

  public static void openAdRewardedKash() {
    // Shows the ad if it is loaded; otherwise it only starts a load, so the caller must invoke it
    // again later.
    RewardedAdHelper.openRewardedAd();
  }
}
