/*
 * Opens Google's sign-in screen with the email scope requested. When the result for its own
 * request code comes back, it sends the account's id, display name, email and photo URL to
 * JavaScript through KashBridge. signIn must run first, and onActivityResult can be given every
 * activity result because it drops other codes.
 */
package com.zenmevo.sdk;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.zenmevo.KashBridge.KashBridge;

import org.cocos2dx.lib.Cocos2dxHelper;

/** Google sign-in; the result comes back through onActivityResult, which AppActivity forwards. */
public class GooglePlaySignInHelper {
  /**
   * Keeps this helper's result apart from DeviceHelper's codes 1001 and 1002.
   */
  private static final int RC_SIGN_IN = 9001;

  public static void signIn() {
    GoogleSignInOptions options =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    Cocos2dxHelper.getActivity()
        .startActivityForResult(
            GoogleSignIn.getClient(Cocos2dxHelper.getActivity(), options).getSignInIntent(), RC_SIGN_IN);
  }

  /** A cancelled or failed sign-in sends nothing to JavaScript. */
  public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != RC_SIGN_IN) {
      return;
    }
    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
    if (task.isSuccessful()) {
      GoogleSignInAccount account = task.getResult();
      // A missing photo URL goes out as an empty string rather than null.
      KashBridge.onGooglePlaySignInResultKash(
          account.getId(),
          account.getDisplayName(),
          account.getEmail(),
          account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
    }
  }
}
