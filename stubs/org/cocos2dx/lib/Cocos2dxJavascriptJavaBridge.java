// Stand-in for the Cocos2d-x JavaScript bridge: no JavaScript engine runs here, so each script goes to android.util.Log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  public static void evalString(String value) {
    Log.i("Cocos2dxJavascriptJavaBridge", value);
  }
}
