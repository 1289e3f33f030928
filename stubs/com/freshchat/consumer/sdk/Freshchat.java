// Stand-in for the Freshchat SDK, which no registry here serves: the user and the unread count are kept in memory,
// what it receives goes to android.util.Log, and the two screens are started by action.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

public class Freshchat {
  private static final String TAG = "Freshchat";
  private static final Freshchat instance = new Freshchat();
  private FreshchatUser user = new FreshchatUser();
  /** No agent writes here, so a run sets the unread count itself. */
  public int unreadCount;

  public static Freshchat getInstance(Context context) {
    return instance;
  }

  public static void showConversations(Context context) {
    context.startActivity(new Intent("com.freshchat.consumer.sdk.CONVERSATIONS"));
  }

  public static void showFAQs(Context context) {
    context.startActivity(new Intent("com.freshchat.consumer.sdk.FAQS"));
  }

  public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
    Log.i(TAG, "identifyUser " + externalId);
  }

  public FreshchatUser getUser() {
    return user;
  }

  public void setUser(FreshchatUser user) throws MethodNotAllowedException {
    this.user = user;
    Log.i(TAG, "setUser " + user);
  }

  public void getUnreadCountAsync(UnreadCountCallback callback) {
    // Answers at once, on the calling thread, with the in-memory count; the real SDK answers
    // later.
    callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount);
  }
}
