/*
 * Forwards user identity, profile, unread-count and support-screen requests to Freshchat, using
 * SDKWrapper's context for each call. The unread count comes back asynchronously through
 * KashBridge.
 */
package com.zenmevo.sdk;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.zenmevo.KashBridge.KashBridge;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.lib.Cocos2dxHelper;

public class FreshchatHelper {
  public static void showConversations() {
    Freshchat.showConversations(SDKWrapper.getInstance().getContext());
  }

  public static void identifyUser(String userID) {
    try {
      // identifyUser receives null as its second argument; a MethodNotAllowedException is only
      // printed.
      Freshchat.getInstance(SDKWrapper.getInstance().getContext()).identifyUser(userID, null);
    } catch (MethodNotAllowedException e) {
      e.printStackTrace();
    }
  }

  public static void updateUserInfo(
      String firstName, String lastName, String email_id, String phone_number) {
    // The current user object is changed in place and then passed back through setUser. The phone
    // number is always stored under the fixed country code +91.
    FreshchatUser user = Freshchat.getInstance(SDKWrapper.getInstance().getContext()).getUser();
    user.setFirstName(firstName);
    user.setLastName(lastName);
    user.setEmail(email_id);
    user.setPhone("+91", phone_number);
    try {
      Freshchat.getInstance(SDKWrapper.getInstance().getContext()).setUser(user);
    } catch (MethodNotAllowedException e) {
      e.printStackTrace();
    }
  }

  public static void fetchUnreadCount() {
    Freshchat.getInstance(SDKWrapper.getInstance().getContext())
        .getUnreadCountAsync(
            new UnreadCountCallback() {
              @Override
              public void onResult(FreshchatCallbackStatus status, int result) {
                KashBridge.onFCGetUnreadCountKash(result);
              }
            });
  }

  public static void showFAQs() {
    // Unlike showConversations, which runs on the caller's thread, this call is posted to the UI
    // thread.
    Cocos2dxHelper.getActivity()
        .runOnUiThread(
            new Runnable() {
              @Override
              public void run() {
                Freshchat.showFAQs(SDKWrapper.getInstance().getContext());
              }
            });
  }
}
