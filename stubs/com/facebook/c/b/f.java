// Stand-in for Facebook's link content and its builder.
package com.facebook.c.b;

import android.net.Uri;

public class f {
  public final Uri link;

  private f(Uri link) {
    this.link = link;
  }

  public static class a {
    private Uri link;

    public a a(Uri link) {
      this.link = link;
      return this;
    }

    public f a() {
      return new f(link);
    }
  }
}
