// Stand-in for Facebook's graph request for "me": answers from the user that the login carried, with the fields
// asked for; no token gives a null object.
package com.facebook;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class p {
  private final a_2 token;
  private final c callback;
  private Bundle params = new Bundle();

  private p(a_2 token, c callback) {
    this.token = token;
    this.callback = callback;
  }

  public static p a(a_2 token, c callback) {
    return new p(token, callback);
  }

  public void a(Bundle params) {
    this.params = params;
  }

  /** Runs the request. */
  public void j() {
    if (token == null) {
      callback.a(null, new s());
      return;
    }
    Map<String, Object> user = new HashMap<>();
    for (String field : params.getString("fields", "").split(",")) {
      String value = token.user.getString(field);
      if (value != null) {
        user.put(field, field.equals("picture")
            ? Collections.singletonMap("data", Collections.singletonMap("url", value)) : value);
      }
    }
    callback.a(new JSONObject(user), new s());
  }

  public interface c {
    void a(JSONObject object, s response);
  }
}
