/*
 * Builds Firebase Analytics events. Each method packs its arguments into a Bundle under fixed
 * parameter keys and passes it, with a fixed event name, to the shared analytics instance. init
 * must run before any log method, since it alone assigns analytics.
 */
package com.zenmevo.sdk;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAnalyticsHelper {
  private static FirebaseAnalytics analytics;

  public static void init() {
    analytics = FirebaseAnalytics.getInstance(Cocos2dxHelper.getActivity().getApplication());
  }

  public static void logLogin(String method) {
    Bundle bundle = new Bundle();
    bundle.putString("method", method);
    // analytics.a takes the event name and its Bundle; every log method here ends with that call.
    analytics.a("login", bundle);
  }

  public static void logSignUp(String method) {
    Bundle bundle = new Bundle();
    bundle.putString("sign_up_method", method);
    analytics.a("sign_up", bundle);
  }

  /**
   * tax and shipping are stored as strings and value as a double, so callers must format them
   * beforehand.
   */
  public static void logRefund(
      String transaction_id,
      double value,
      String currency,
      String tax,
      String shipping,
      String items) {
    Bundle bundle = new Bundle();
    bundle.putString("transaction_id", transaction_id);
    bundle.putDouble("value", value);
    bundle.putString("currency", currency);
    bundle.putString("tax", tax);
    bundle.putString("shipping", shipping);
    bundle.putString("item_list", items);
    analytics.a("purchase_refund", bundle);
  }

  public static void logUnlockAchievement(String achievement_id) {
    Bundle bundle = new Bundle();
    bundle.putString("achievement_id", achievement_id);
    analytics.a("unlock_achievement", bundle);
  }

  public static void logSpendVirtualCurrency(
      String item_name, String virtual_currency_name, double value) {
    Bundle bundle = new Bundle();
    bundle.putString("item_name", item_name);
    bundle.putString("virtual_currency_name", virtual_currency_name);
    bundle.putDouble("value", value);
    analytics.a("spend_virtual_currency", bundle);
  }

  public static void logEcommercePurchase(
      String transaction_id,
      double value,
      String currency,
      String tax,
      String shipping,
      String items,
      String coupon) {
    Bundle bundle = new Bundle();
    bundle.putString("transaction_id", transaction_id);
    bundle.putDouble("value", value);
    bundle.putString("currency", currency);
    bundle.putString("tax", tax);
    bundle.putString("shipping", shipping);
    bundle.putString("item_list", items);
    bundle.putString("coupon", coupon);
    analytics.a("ecommerce_purchase", bundle);
  }

  /**
   * Values are stored through getString, so numbers become text; for example, {"score":10} yields
   * score="10". Malformed JSON prints a trace, and no event is logged.
   */
  public static void logEventFromJson(String event, String arg) {
    try {
      JSONObject obj = new JSONObject(arg);
      Iterator<String> keys = obj.keys();
      Bundle bundle = new Bundle();
      while (keys.hasNext()) {
        String key = keys.next();
        bundle.putString(key, obj.getString(key));
      }
      analytics.a(event, bundle);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public static void logEarnVirtualCurrency(
      String virtual_currency_name, double value, String currency) {
    Bundle bundle = new Bundle();
    bundle.putString("virtual_currency_name", virtual_currency_name);
    bundle.putDouble("value", value);
    bundle.putString("currency", currency);
    analytics.a("earn_virtual_currency", bundle);
  }
}
