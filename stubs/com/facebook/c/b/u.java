// Stand-in for Facebook's photo content and its builder.
package com.facebook.c.b;

public class u {
  public final t photo;

  private u(t photo) {
    this.photo = photo;
  }

  public static class a {
    private t photo;

    public a a(t photo) {
      this.photo = photo;
      return this;
    }

    public u a() {
      return new u(photo);
    }
  }
}
