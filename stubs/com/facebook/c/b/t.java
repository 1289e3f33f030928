// Stand-in for Facebook's photo and its builder.
package com.facebook.c.b;

import android.graphics.Bitmap;

public class t {
  public final Bitmap bitmap;

  private t(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static class a {
    private Bitmap bitmap;

    public a a(Bitmap bitmap) {
      this.bitmap = bitmap;
      return this;
    }

    public t c() {
      return new t(bitmap);
    }
  }
}
