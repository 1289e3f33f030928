// Stand-in for Facebook's access token: the user that the login screen gave back.
package com.facebook;

import android.os.Bundle;

public class a_2 {
  private static a_2 current;
  final Bundle user;

  public a_2(Bundle user) {
    this.user = user;
  }

  /** The current token, or null when logged out. */
  public static a_2 a() {
    return current;
  }

  public static void a(a_2 token) {
    current = token;
  }

  /** The user id. */
  public String m() {
    return user.getString("id");
  }
}
