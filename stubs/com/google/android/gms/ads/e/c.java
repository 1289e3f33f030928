// Stand-in for AdMob's rewarded-ad show callback: a() opened, a(int) failed, a(a) reward earned, b() closed.
package com.google.android.gms.ads.e;

public interface c {
  void a();

  void a(int errorCode);

  void a(a reward);

  void b();
}
