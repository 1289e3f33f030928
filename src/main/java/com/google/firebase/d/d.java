package com.google.firebase.d;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The shared registrar of libraries, in registration order; b re-reads it at every a(). */
public class d {
  /**
   * The one instance that all callers share; a library registered here stays for the rest of the
   * process.
   */
  private static final d a = new d();
  private final Set<e> b = new LinkedHashSet<>();

  public static d b() {
    return a;
  }

  public synchronized void a(e library) {
    b.add(library);
  }

  public synchronized Set<e> a() {
    // Copied under the lock, so a caller can iterate while another thread registers.
    return Collections.unmodifiableSet(new LinkedHashSet<>(b));
  }
}
