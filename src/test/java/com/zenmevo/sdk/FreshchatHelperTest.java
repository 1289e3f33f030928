/*
 * Checks that the chat bridges identify and describe the user, open the conversation and FAQ
 * screens, and report the unread count to JavaScript.
 */
package com.zenmevo.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.freshchat.consumer.sdk.Freshchat;
import com.zenmevo.KashBridge.KashBridge;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;

public class FreshchatHelperTest extends KashTest {
  @Test
  public void userScreensAndUnreadCount() {
    KashBridge.setFreshChatUserIDKash("u42");
    KashBridge.setFreshChatUserInfoKash("Ann", "Lee", "ann@kash.example", "9876543210");
    // The phone number is expected with +91 put in front of it.
    assertEquals(Arrays.asList("identifyUser u42", "setUser Ann Lee ann@kash.example +91 9876543210"),
        logs("Freshchat"));
    KashBridge.showFreshChatConversationsKash();
    assertEquals("com.freshchat.consumer.sdk.CONVERSATIONS", shadowOf(activity).getNextStartedActivity().getAction());
    KashBridge.showFreshChatFAQsKash();
    assertEquals("com.freshchat.consumer.sdk.FAQS", shadowOf(activity).getNextStartedActivity().getAction());
    // The count is set directly on the shared Freshchat instance, so the number sent back is
    // known.
    Freshchat.getInstance(activity).unreadCount = 3;
    KashBridge.getFreshChatUnreadCountKash();
    assertEquals(Collections.singletonList("window.Kash.onFCGetUnreadCount(3)"), js());
  }
}
