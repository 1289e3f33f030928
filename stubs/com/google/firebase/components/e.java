// Stand-in for Firebase's component container, which Firebase's runtime hands to a factory.
package com.google.firebase.components;

import java.util.Set;

public interface e {
  <T> Set<T> b(Class<T> type);
}
