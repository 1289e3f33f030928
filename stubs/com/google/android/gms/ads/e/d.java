// Stand-in for AdMob's rewarded-ad load callback: a() loaded, a(int) failed with an error code.
package com.google.android.gms.ads.e;

public interface d {
  void a();

  void a(int errorCode);
}
