// Stand-in for Facebook's share dialog, a social service: the share screen is started for result with the link or
// the photo; an OK result is a share, any other a cancel.
package com.facebook.c.c;

import android.app.Activity;
import android.content.Intent;

import com.facebook.c.a_2;
import com.facebook.c.b.f;
import com.facebook.c.b.u;
import com.facebook.e;
import com.facebook.g;

public class a {
  private static final int REQUEST_SHARE = 7002;

  public a(Activity activity) {}

  public void a(e callbackManager, final g<a_2.a> callback) {
    callbackManager.register(REQUEST_SHARE, (resultCode, data) -> {
      if (resultCode == Activity.RESULT_OK) {
        callback.a(new a_2.a());
      } else {
        callback.a();
      }
    });
  }

  /** Whether the dialog can show this content type. */
  public static boolean a(Class<?> contentType) {
    return contentType == f.class || contentType == u.class;
  }

  public void a(Activity activity, Object content) {
    Intent intent = new Intent("com.facebook.SHARE");
    if (content instanceof f) {
      intent.setData(((f) content).link);
    } else {
      intent.putExtra("photo", ((u) content).photo.bitmap);
    }
    activity.startActivityForResult(intent, REQUEST_SHARE);
  }
}
