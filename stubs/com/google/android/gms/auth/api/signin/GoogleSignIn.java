// Stand-in for Google sign-in, a sign-in service on Google Play services: the screen is started for result, and the
// account is built from the result's extras; a result without an account id is a failed sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(options);
  }

  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    return new Task<>(data == null || data.getStringExtra("id") == null ? null : new GoogleSignInAccount(data));
  }
}
