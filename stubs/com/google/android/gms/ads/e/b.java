// Stand-in for AdMob's rewarded ad: no ad service here. An empty unit id fails to load; a loaded ad shows at once
// (opened, reward, closed) and is then used up; showing one not loaded fails.
package com.google.android.gms.ads.e;

import android.app.Activity;

import com.google.android.gms.ads.d_2;

public class b {
  private static final int ERROR_CODE_INVALID_REQUEST = 1;
  private static final int ERROR_CODE_NOT_READY = 2;
  private final String unitId;
  private boolean loaded;

  public b(Activity activity, String unitId) {
    this.unitId = unitId;
  }

  public boolean a() {
    return loaded;
  }

  public void a(d_2 request, d callback) {
    loaded = !unitId.isEmpty();
    if (loaded) {
      callback.a();
    } else {
      callback.a(ERROR_CODE_INVALID_REQUEST);
    }
  }

  public void a(Activity activity, c callback) {
    if (!loaded) {
      callback.a(ERROR_CODE_NOT_READY);
      return;
    }
    loaded = false;
    callback.a();
    callback.a(new a());
    callback.b();
  }
}
