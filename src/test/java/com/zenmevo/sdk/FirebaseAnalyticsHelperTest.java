/*
 * Calls each Firebase logging bridge once and reads back what was written under the
 * FirebaseAnalytics tag, one line per event, made of the event name and then its Bundle.
 */
package com.zenmevo.sdk;

import static org.junit.Assert.assertEquals;

import com.zenmevo.KashBridge.KashBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;

public class FirebaseAnalyticsHelperTest extends KashTest {
  @Test
  public void eventsReachFirebaseAndInvalidJsonLogsNone() {
    KashBridge.fireBaseLogLoginKash("google");
    KashBridge.fireBaseLogSignUpKash("facebook");
    KashBridge.fireBaseLogRefundKash("t1", 2.5f, "INR", "0", "0", "[]");
    KashBridge.fireBaseLogUnlockAchievementKash("first_win");
    KashBridge.fireBaseLogSpendVirtualCurrencyKash("hint", "chips", 5);
    KashBridge.fireBaseLogPurchaseKash("t2", 9.5f, "INR", "0", "0", "[]", "NEW");
    KashBridge.fireBaseLogEventKash("game_over", "{\"score\":5}");
    // Malformed JSON logs nothing, so nine calls give eight names.
    KashBridge.fireBaseLogEventKash("broken", "{");
    KashBridge.fireBaseLogEarnVirtualCurrencyKash("chips", 100, "INR");
    List<String> events = logs("FirebaseAnalytics");
    List<String> names = new ArrayList<>();
    for (String event : events) {
      // The event name is everything before the first space.
      names.add(event.substring(0, event.indexOf(' ')));
    }
    // The names follow call order. Refund is logged as purchase_refund and purchase as
    // ecommerce_purchase.
    assertEquals(Arrays.asList("login", "sign_up", "purchase_refund", "unlock_achievement", "spend_virtual_currency",
        "ecommerce_purchase", "game_over", "earn_virtual_currency"), names);
    assertEquals("login Bundle[{method=google}]", events.get(0));
    assertEquals("game_over Bundle[{score=5}]", events.get(6));
  }
}
