// Stand-in for Facebook's login result.
package com.facebook.login;

import com.facebook.a_2;

public class p {
  private final a_2 token;

  p(a_2 token) {
    this.token = token;
  }

  public a_2 a() {
    return token;
  }
}
