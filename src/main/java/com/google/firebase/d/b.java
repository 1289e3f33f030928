package com.google.firebase.d;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

/**
 * Formats its injected set as "a()/b()" pairs joined by single spaces, once in the constructor;
 * only the entries from b_3 are re-read on every a() call.
 */
public class b implements g {
  private final String a;
  private final d b_3;

  b(Set<e> libraries, d source) {
    this.a = a(libraries);
    this.b_3 = source;
  }

  /**
   * Pairs appear in set iteration order; entries (x,1),(y,2) give "x/1 y/2", and an empty set
   * gives "".
   */
  private static String a(Set<e> libraries) {
    StringBuilder sb = new StringBuilder();

    for (Iterator<e> iterator = libraries.iterator(); iterator.hasNext(); ) {
      e lib = iterator.next();
      sb.append(lib.a());
      sb.append('/');
      sb.append(lib.b());
      // The space goes only between pairs, so the result never ends with a space.
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public static com.google.firebase.components.b<g> b() {
    return com.google.firebase.components.b.a(g.class)
        .a(n.b(e.class))
        .a(c.a())
        .c();
  }

  /**
   * Gets the library String, followed by the entries from {@code b_3} when it has any.
   *
   * <p>The String will be formatted as: [lib identifier]/[lib version] [lib identifier]/[lib
   * version] ...
   */
  @Override
  public String a() {
    if (b_3.a().isEmpty()) {
      return a;
    } else {
      // The space is added only when b_3 has entries, so the two parts join like pairs within one
      // set.
      return a + ' ' + a(b_3.a());
    }
  }
}
