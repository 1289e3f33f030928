// Stand-in for AdMob's ad request and its builder; no ad service here.
package com.google.android.gms.ads;

public class d_2 {
  public static class a {
    public d_2 a() {
      return new d_2();
    }
  }
}
