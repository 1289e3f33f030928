package com.google.firebase.d;

/** Publishes the user-agent string of the registered libraries. */
public interface g {
  /**
   * Space-separated name/version pairs, e.g. "x/1 y/2"; empty when nothing is registered.
   */
  String a();
}
