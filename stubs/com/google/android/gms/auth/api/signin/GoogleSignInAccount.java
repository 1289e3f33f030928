// Stand-in for Google sign-in's account, read from the sign-in screen's result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {
  private final Intent result;

  GoogleSignInAccount(Intent result) {
    this.result = result;
  }

  public String getId() {
    return result.getStringExtra("id");
  }

  public String getDisplayName() {
    return result.getStringExtra("displayName");
  }

  /**
   * Gives the email even if never requested; Google then gives null.
   */
  public String getEmail() {
    return result.getStringExtra("email");
  }

  public Uri getPhotoUrl() {
    String url = result.getStringExtra("photoUrl");
    return url == null ? null : Uri.parse(url);
  }
}
