// Stand-in for Facebook's login manager, a sign-in service: the login screen is started for result, and an OK result
// carrying the user's extras becomes the current token; any other result is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a_2;
import com.facebook.e;
import com.facebook.g;

import java.util.ArrayList;
import java.util.Collection;

public class n {
  private static final int REQUEST_LOGIN = 7001;
  private static final n instance = new n();

  public static n a() {
    return instance;
  }

  public void a(e callbackManager, final g<p> callback) {
    callbackManager.register(REQUEST_LOGIN, (resultCode, data) -> {
      if (resultCode == Activity.RESULT_OK && data != null) {
        a_2.a(new a_2(data.getExtras()));
        callback.a(new p(a_2.a()));
      } else {
        callback.a();
      }
    });
  }

  /** Logs in with the given read permissions. */
  public void a(Activity activity, Collection<String> permissions) {
    activity.startActivityForResult(
        new Intent("com.facebook.LOGIN").putStringArrayListExtra("permissions", new ArrayList<>(permissions)),
        REQUEST_LOGIN);
  }

  /** Logs out. */
  public void b() {
    a_2.a(null);
  }
}
