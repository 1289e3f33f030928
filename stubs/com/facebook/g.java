// Stand-in for Facebook's callback: a() cancelled, a(T) succeeded, a(i) failed.
package com.facebook;

public interface g<T> {
  void a();

  void a(T result);

  void a(i error);
}
