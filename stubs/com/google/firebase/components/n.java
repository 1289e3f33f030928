// Stand-in for Firebase's component dependency: a set of the given type.
package com.google.firebase.components;

public class n {
  public static n b(Class<?> type) {
    return new n();
  }
}
