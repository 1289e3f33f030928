/*
 * Drives the Facebook helper through KashBridge as the game's JavaScript does, covering login,
 * logout, user info, app events and sharing. Screens started for result are answered with
 * answer(). JavaScript calls come back through js(), and logger events through
 * logs("AppEventsLogger").
 */
package com.zenmevo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.a_2;
import com.zenmevo.KashBridge.KashBridge;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;

public class FacebookHelperTest extends KashTest {
  /**
   * Answers the login screen with id, name and picture extras. The user-info test expects picture
   * to come back out as icon.
   */
  private void logIn(String id) {
    KashBridge.facebookLoginKash();
    answer(Activity.RESULT_OK, new Intent().putExtra("id", id).putExtra("name", "Ann").putExtra("picture", "ann.png"));
  }

  @Test
  public void loginReachesJavaScriptAndLogoutClearsTheToken() {
    logIn("42");
    assertEquals(Collections.singletonList("window.Kash.onFacebookLogin('42')"), js());
    KashBridge.facebookLoginKash();
    // A second login call is expected to leave no current token while its screen is still
    // unanswered.
    assertNull(a_2.a());
    KashBridge.facebookLogoutKash();
    assertNull(a_2.a());
  }

  @Test
  public void cancelledLoginSendsNothing() {
    KashBridge.facebookLoginKash();
    answer(Activity.RESULT_CANCELED, null);
    assertEquals(Collections.emptyList(), js());
  }

  @Test
  public void userInfoOnlyAfterALogin() {
    // The token is static and may remain from an earlier test, so logging out first makes the
    // no-login case certain.
    KashBridge.facebookLogoutKash();
    KashBridge.facebookSetUserInfoKash();
    assertEquals(Collections.emptyList(), js());
    logIn("42");
    KashBridge.facebookSetUserInfoKash();
    // Entry 0 is the onFacebookLogin call from logIn. The expected JSON lists its keys as icon, id
    // and name, in that order.
    assertEquals("window.Kash.onFacebookUserInfo('{\"icon\":\"ann.png\",\"id\":\"42\",\"name\":\"Ann\"}')", js().get(1));
  }

  @Test
  public void appEventsReachTheLogger() {
    KashBridge.facebookLogActivatedAppEventKash("{}");
    KashBridge.facebookLogAchieveLevelEventKash("7");
    KashBridge.facebookLogUnlockAchievementEventKash("first_win");
    KashBridge.facebookLogSpendCreditsEventKash("hint", "h1", "tool", 5);
    KashBridge.facebookLogSubscribeEventKash("o1", "INR", 30);
    KashBridge.facebookLogPurchaseKash(5, "INR");
    KashBridge.facebookNewLoggerKash("table_joined");
    KashBridge.facebookNewIntLoggrtKash("chips", 100);
    KashBridge.facebookNewJsonLoggrtKash("round", "{\"won\":3}");
    // Malformed JSON must log nothing, so the list below has only one round entry, from the valid
    // call above.
    KashBridge.facebookNewJsonLoggrtKash("round", "{");
    // Each line is event, value and Bundle as the logger writes them. A call without a value shows
    // null, int values show as doubles such as 5.0, and purchase shows the amount and the currency
    // code.
    assertEquals(Arrays.asList(
        "activateApp com.kashrummypro.development",
        "fb_mobile_activate_app null null",
        "fb_mobile_level_achieved null Bundle[{fb_level=7}]",
        "fb_mobile_achievement_unlocked null Bundle[{fb_description=first_win}]",
        "fb_mobile_spent_credits 5.0 Bundle[{fb_content=hint, fb_content_type=tool, fb_content_id=h1}]",
        "Subscribe 30.0 Bundle[{fb_currency=INR, fb_order_id=o1}]",
        "purchase 5 INR",
        "table_joined null null",
        "chips 100.0 null",
        "round null Bundle[{won=3}]"), logs("AppEventsLogger"));
  }

  @Test
  public void shareLinkAndPhoto() throws Exception {
    KashBridge.facebookShareKash("{\"shareType\":0,\"shareUrl\":\"https://kash.example/t/1\",\"imgPath\":\"\"}");
    assertEquals(Uri.parse("https://kash.example/t/1"), answer(Activity.RESULT_OK, null).getData());
    File image = File.createTempFile("share", ".png");
    // With shareType 2 the started screen is expected to carry the image under the photo extra, so
    // the file has to exist. With shareType 0 it carries the link as its data.
    KashBridge.facebookShareKash("{\"shareType\":2,\"shareUrl\":\"\",\"imgPath\":\"" + image + "\"}");
    assertTrue(answer(Activity.RESULT_OK, null).hasExtra("photo"));
    // Each share answered OK gives one onFacebookShare call.
    assertEquals(Arrays.asList("window.Kash.onFacebookShare()", "window.Kash.onFacebookShare()"), js());
  }

  @Test
  public void missingImageSharesNothing() {
    KashBridge.facebookShareKash("{\"shareType\":2,\"shareUrl\":\"\",\"imgPath\":\"/no/such.png\"}");
    assertNull(shadowOf(activity).getNextStartedActivityForResult());
  }
}
