/*
 * Starts the Cocos2d-x engine first, then stores itself in SDKWrapper and sets up the Facebook and
 * Firebase helpers. Every activity result goes in turn to the Facebook, device and Google sign-in
 * helpers, so each of them has to ignore results that are not its own.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.zenmevo.sdk.FacebookHelper;
import com.zenmevo.sdk.FirebaseAnalyticsHelper;
import com.zenmevo.sdk.GooglePlaySignInHelper;
import com.zenmevo.util.DeviceHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The launched activity: sets the SDK helpers going and hands activity results to those that wait for them. */
public class AppActivity extends Cocos2dxActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SDKWrapper.getInstance().init(this);
    FacebookHelper.init();
    FirebaseAnalyticsHelper.init();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    FacebookHelper.onActivityResult(requestCode, resultCode, data);
    DeviceHelper.onActivityResult(requestCode, resultCode, data);
    GooglePlaySignInHelper.onActivityResult(requestCode, resultCode, data);
  }
}
