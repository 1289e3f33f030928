// Stand-in for Facebook's sharer and its result.
package com.facebook.c;

public class a_2 {
  public static class a {}
}
