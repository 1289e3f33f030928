/*
 * Shared factory instance; each a(container) call builds a new b from the container's e set and
 * d.b().
 */
package com.google.firebase.d;

final class c implements com.google.firebase.components.g {

  private static final c a = new c();

  private c() {}

  public static com.google.firebase.components.g a() {
    return a;
  }

  @Override
  public Object a(com.google.firebase.components.e container) {
    return new b(
        container.b(e.class), d.b());
  }
}
