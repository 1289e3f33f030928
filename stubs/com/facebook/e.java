// Stand-in for Facebook's callback manager: hands an activity result to the callback registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class e {
  private final Map<Integer, BiConsumer<Integer, Intent>> callbacks = new HashMap<>();

  public void register(int requestCode, BiConsumer<Integer, Intent> callback) {
    callbacks.put(requestCode, callback);
  }

  public void a(int requestCode, int resultCode, Intent data) {
    BiConsumer<Integer, Intent> callback = callbacks.get(requestCode);
    if (callback != null) {
      callback.accept(resultCode, data);
    }
  }

  public static class a {
    public static e a() {
      return new e();
    }
  }
}
