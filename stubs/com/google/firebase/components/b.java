// Stand-in for Firebase's component: the factory that makes it; no runtime here resolves its dependencies.
package com.google.firebase.components;

public class b<T> {
  private final g factory;

  private b(g factory) {
    this.factory = factory;
  }

  public static <T> a<T> a(Class<T> type) {
    return new a<>();
  }

  /** The factory that Firebase's runtime calls with its container. */
  public g a() {
    return factory;
  }

  public static class a<T> {
    private g factory;

    public a<T> a(n dependency) {
      // The dependency is dropped here, unlike Firebase, which records it.
      return this;
    }

    public a<T> a(g factory) {
      this.factory = factory;
      return this;
    }

    public b<T> c() {
      return new b<>(factory);
    }
  }
}
