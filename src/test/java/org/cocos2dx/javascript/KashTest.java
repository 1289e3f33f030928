package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Launches AppActivity as Android does; the tests then call KashBridge as the game's JavaScript does. */
@RunWith(RobolectricTestRunner.class)
public abstract class KashTest {
  protected AppActivity activity;

  @Before
  public void launch() {
    // setup() runs create, start and resume, so AppActivity's helper inits have run before every
    // test.
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
  }

  /** What the stand-ins wrote under a tag; "Cocos2dxJavascriptJavaBridge" holds what JavaScript got. */
  protected static List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  protected static List<String> js() {
    return logs("Cocos2dxJavascriptJavaBridge");
  }

  /** Answers the screen that was last started for result; returns the intent that started it. */
  protected Intent answer(int resultCode, Intent data) {
    ShadowActivity shadow = shadowOf(activity);
    // Takes the entry off the queue. With nothing started for result, the entry is null and
    // .intent throws NullPointerException.
    Intent started = shadow.getNextStartedActivityForResult().intent;
    // Delivers to onActivityResult, which AppActivity hands to every helper.
    shadow.receiveResult(started, resultCode, data);
    return started;
  }
}
