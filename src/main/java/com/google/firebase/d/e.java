package com.google.firebase.d;

/** One library: its name a() and version b(). */
public class e {
  private final String a;
  private final String b;

  /**
   * Neither value is checked; a null name or version is kept as given.
   */
  public e(String name, String version) {
    this.a = name;
    this.b = version;
  }

  public String a() {
    return a;
  }

  public String b() {
    return b;
  }
}
