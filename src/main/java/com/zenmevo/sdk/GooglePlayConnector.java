/*
 * Asks the Play Store's install-referrer service, through the Install Referrer library, for the
 * referrer the app was installed with, and passes that string to JavaScript through KashBridge.
 * The shared instance holds no state: each startConnection builds a new client, and the answer
 * arrives later in the listener.
 */
package com.zenmevo.sdk;

import android.app.Activity;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.zenmevo.KashBridge.KashBridge;

/** Reads the install referrer from the Play Store and hands it to JavaScript; any other response sends nothing. */
public class GooglePlayConnector {
  private static final GooglePlayConnector instance = new GooglePlayConnector();

  public static GooglePlayConnector getInstance() {
    return instance;
  }

  public void startConnection(Activity activity) {
    final InstallReferrerClient client = InstallReferrerClient.newBuilder(activity).build();
    client.startConnection(
        new InstallReferrerStateListener() {
          @Override
          public void onInstallReferrerSetupFinished(int responseCode) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
              try {
                // A RemoteException here is only printed, so nothing reaches JavaScript, but the
                // connection is still ended below.
                KashBridge.onGoogleReferrerGetArgsKash(client.getInstallReferrer().getInstallReferrer());
              } catch (RemoteException e) {
                e.printStackTrace();
              }
              client.endConnection();
            }
          }

          @Override
          public void onInstallReferrerServiceDisconnected() {}
        });
  }
}
