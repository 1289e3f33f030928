// Stand-in for Freshchat's unread-count callback.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
  void onResult(FreshchatCallbackStatus status, int count);
}
