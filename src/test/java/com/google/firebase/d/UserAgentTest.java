/*
 * Checks the string that g.a() publishes: name/version pairs joined by single spaces, the
 * container's libraries first and then the shared registrar's, with the registrar read again at
 * each call.
 */
package com.google.firebase.d;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class UserAgentTest {
  /** Plays Firebase's runtime: hands the component's factory a container holding these libraries. */
  private static g publisher(final Set<e> libraries) {
    return (g) b.b().a().a(new com.google.firebase.components.e() {
      @SuppressWarnings("unchecked")
      @Override
      public <T> Set<T> b(Class<T> type) {
        return (Set<T>) libraries;
      }
    });
  }

  @Test
  public void joinsTheContainersLibrariesThenTheRegistrars() {
    assertEquals("", publisher(new LinkedHashSet<e>()).a());
    g publisher = publisher(new LinkedHashSet<>(Arrays.asList(new e("x", "1"), new e("y", "2"))));
    assertEquals("x/1 y/2", publisher.a());
    // d is a process-wide singleton, so z/3 stays registered for later tests in the same JVM. The
    // empty result above holds only while nothing has been registered yet.
    d.b().a(new e("z", "3"));
    assertEquals("x/1 y/2 z/3", publisher.a());
  }
}
