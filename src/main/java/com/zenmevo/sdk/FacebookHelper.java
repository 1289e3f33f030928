/*
 * Wraps Facebook SDK event logging, login, a Graph user-info request and the share dialog, and
 * reports results back to JavaScript through KashBridge. init must run first, because it alone
 * assigns the shared appEventsLogger, callbackManager and shareDialog fields and registers the
 * login and share callbacks on callbackManager. Activity results must then be routed through
 * onActivityResult so those callbacks fire. Most event methods build a Bundle of fb_-prefixed
 * parameters and log it to the stored logger; logIntEvent instead obtains its own.
 */
package com.zenmevo.sdk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.a.g_2;
import com.facebook.c.a_2;
import com.facebook.c.b.t;
import com.facebook.c.b.u;
import com.facebook.g;
import com.facebook.i;
import com.facebook.login.n;
import com.facebook.login.p;
import com.facebook.s;
import com.zenmevo.KashBridge.KashBridge;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookHelper {
  private static g_2 appEventsLogger;

  private static com.facebook.e callbackManager;
  private static com.facebook.c.c.a shareDialog;

  public static void init() {
    appEventsLogger = g_2.a((Context) Cocos2dxHelper.getActivity().getApplication());
    g_2.a(Cocos2dxHelper.getActivity().getApplication());

    callbackManager = com.facebook.e.a.a();
    // Only the success override reports anything, passing loginResult.a().m() to
    // onFacebookLoginKash; the other two overrides do nothing.
    n.a()
        .a(
            callbackManager,
            new g<p>() {
              @Override
              public void a() {}

              @Override
              public void a(p loginResult) {

                KashBridge.onFacebookLoginKash(loginResult.a().m());
              }

              @Override
              public void a(i error) {}
            });
    shareDialog = new com.facebook.c.c.a(Cocos2dxHelper.getActivity());
    // A successful share calls onFacebookShareKash with no data; the other two overrides do
    // nothing.
    shareDialog.a(
            callbackManager,
            new g<a_2.a>() {

              @Override
              public void a() {}

              @Override
              public void a(a_2.a result) {
                KashBridge.onFacebookShareKash();
              }

              @Override
              public void a(i error) {}
            });
  }

  public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Requires init to have set callbackManager, which dispatches the result to the login and
    // share callbacks registered there.
    callbackManager.a(requestCode, resultCode, data);
  }

  public static void logPurchase(int price, String currency) {
    // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO 4217
    // currency code.
    appEventsLogger.a(BigDecimal.valueOf(price), Currency.getInstance(currency));
  }

  public static void logAchievementUnlocked(String json) {
    Bundle params = new Bundle();
    params.putString("fb_description", json);
    appEventsLogger.a("fb_mobile_achievement_unlocked", params);
  }

  public static void logIntEvent(String eventName, int args) {
    // Calls g_2.a on the application instead of using appEventsLogger, so this method does not
    // depend on that field.
    g_2.a((Context) Cocos2dxHelper.getActivity().getApplication()).a(eventName, args);
  }

  public static void logJsonEvent(String event, String arg) {
    try {
      // Each value is stored through getString, which in org.json turns non-string values into
      // text, so {"level":5} becomes level="5". Invalid JSON only prints a trace, and no event is
      // logged.
      JSONObject obj = new JSONObject(arg);
      Iterator<String> keys = obj.keys();
      Bundle param = new Bundle();
      while (keys.hasNext()) {
        String key = keys.next();
        param.putString(key, obj.getString(key));
      }
      appEventsLogger.a(event, param);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void logSubscribe(String order_id, String currency, int predicted_ltv) {
    Bundle params = new Bundle();
    params.putString("fb_order_id", order_id);
    params.putString("fb_currency", currency);
    appEventsLogger.a("Subscribe", predicted_ltv, params);
  }

  public static void logSpendCredits(
      String content, String content_id, String content_type, int credit) {

    Bundle params = new Bundle();
    params.putString("fb_content", content);
    params.putString("fb_content_id", content_id);
    params.putString("fb_content_type", content_type);
    appEventsLogger.a("fb_mobile_spent_credits", credit, params);
  }

  public static void login() {
    // When com.facebook.a_2.a() is non-null, n.a().b() (the same call logout() makes) runs before
    // the public_profile and email permissions are requested.
    if (com.facebook.a_2.a() != null) n.a().b();

    n.a().a(Cocos2dxHelper.getActivity(), Arrays.asList("public_profile", "email"));
  }

  public static void logActivateApp(String json) {
    // The json argument is not used.
    appEventsLogger.a("fb_mobile_activate_app");
  }

  public static void logout() {
    n.a().b();
  }

  public static void logLevelAchieved(String json) {
    Bundle params = new Bundle();
    params.putString("fb_level", json);
    appEventsLogger.a("fb_mobile_level_achieved", params);
  }

  public static void fetchUserInfo() {
    Bundle params = new Bundle();
    params.putString("fields", "id,name,picture");
    // The callback builds {id, name, icon}, adding icon only when picture.data exists. A missing
    // id or name throws JSONException, which is printed, so no callback reaches JavaScript.
    com.facebook.p request =
        com.facebook.p.a(
            com.facebook.a_2.a(),
            new com.facebook.p.c() {
              @Override
              public void a(JSONObject object, s response) {
                if (object != null) {
                  try {
                    JSONObject user = new JSONObject();
                    JSONObject picture_data = object.optJSONObject("picture");
                    if (picture_data != null) {
                      JSONObject data = picture_data.optJSONObject("data");
                      if (data != null) {
                        user.put("icon", data.getString("url"));
                      }
                    }
                    user.put("id", object.getString("id"));
                    user.put("name", object.getString("name"));
                    KashBridge.onFacebookUserInfoKash(user.toString());
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              }
            });
    // The fields parameter is attached before j() is called.
    request.a(params);
    request.j();
  }

  public static void logCustomEvent(String event) {
    appEventsLogger.a(event);
  }

  /**
   * All three keys, shareType, shareUrl and imgPath, must be present even though each branch uses
   * only one path, because a missing key throws JSONException and the whole share is silently
   * skipped. shareType 0 shares the link, 2 shares the image, and any other value does nothing.
   */
  public static void share(String content) {
    try {
      JSONObject json = new JSONObject(content);
      int shareType = json.getInt("shareType");
      String url = json.getString("shareUrl");
      String imgPath = json.getString("imgPath");

      if (shareType == 0) {
        // The dialog is shown only when a.a accepts the content class; otherwise nothing happens
        // and no callback fires.
        if (com.facebook.c.c.a.a(com.facebook.c.b.f.class)) {
          com.facebook.c.b.f shareLinkContent =
              new com.facebook.c.b.f.a().a(Uri.parse(url)).a();
          shareDialog.a(Cocos2dxHelper.getActivity(), shareLinkContent);
        }
      } else if (shareType == 2) {
        if (com.facebook.c.c.a.a(u.class)) {
          File imageFile = new File(imgPath);
          // A missing image file is logged and ends the share without any callback.
          if (!imageFile.exists()) {
            Log.e("FacebookHelper", "Share IMG file no exists");
            return;
          }
          Bitmap imgBitmap = BitmapFactory.decodeFile(imgPath);

          t sharePhoto =
              new t.a().a(imgBitmap).c();
          u shareContent =
              new u.a().a(sharePhoto).a();
          shareDialog.a(Cocos2dxHelper.getActivity(), shareContent);
        }
      }
    } catch (JSONException ignored) {
    }
  }
}
