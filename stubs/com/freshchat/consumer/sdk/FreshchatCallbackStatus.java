// Stand-in for Freshchat's callback status.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
  STATUS_SUCCESS
}
