/*
 * Runs the install-referrer and Google sign-in paths end to end under Robolectric. The referrer
 * tests either install or leave out a Play Store whose referrer service the library binds to, then
 * run the main looper so the service can answer. The sign-in tests answer the sign-in screen
 * through answer().
 */
package com.zenmevo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.zenmevo.KashBridge.KashBridge;

import java.util.Collections;

import org.cocos2dx.javascript.KashTest;
import org.junit.Test;

public class GooglePlayTest extends KashTest {
  /** Installs a Play Store whose referrer service answers with this referrer. */
  private void installPlayStore(final String referrer) {
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    store.setLongVersionCode(80837300);
    shadowOf(activity.getPackageManager()).installPackage(store);
    ComponentName service = new ComponentName(store.packageName,
        "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    // The same intent is registered both for resolving and for binding, so the library's bind
    // request finds this service.
    Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
    ResolveInfo resolve = new ResolveInfo();
    resolve.serviceInfo = new ServiceInfo();
    resolve.serviceInfo.packageName = service.getPackageName();
    resolve.serviceInfo.name = service.getClassName();
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(bind, resolve);
    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, service,
        new IGetInstallReferrerService.Stub() {
          @Override
          public Bundle c(Bundle request) {
            Bundle answer = new Bundle();
            answer.putString("install_referrer", referrer);
            return answer;
          }
        });
  }

  @Test
  public void installReferrerReachesJavaScript() {
    installPlayStore("utm_source=friend");
    KashBridge.startConnectGooglePlayKash();
    // Idling the main looper lets the service connection and the setup callback run before the
    // check.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.singletonList("window.Kash.onGoogleReferrerGetArgs('utm_source=friend')"), js());
  }

  @Test
  public void noPlayStoreSendsNothing() {
    // With no Play Store installed, setup does not answer OK, so nothing reaches JavaScript.
    KashBridge.startConnectGooglePlayKash();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.emptyList(), js());
  }

  @Test
  public void googleSignInReachesJavaScript() {
    KashBridge.signInGooglePlayKash();
    Intent signIn = answer(Activity.RESULT_OK, new Intent().putExtra("id", "g1").putExtra("displayName", "Ann")
        .putExtra("email", "ann@kash.example").putExtra("photoUrl", "https://kash.example/a.png"));
    // The intent that started the screen is expected to carry requestEmail, which comes from the
    // options' requestEmail().
    assertTrue(signIn.getBooleanExtra("requestEmail", false));
    assertEquals(Collections.singletonList(
        "window.Kash.onGooglePlaySignInResult('g1','Ann','ann@kash.example','https://kash.example/a.png')"), js());
  }

  @Test
  public void cancelledSignInSendsNothing() {
    KashBridge.signInGooglePlayKash();
    answer(Activity.RESULT_CANCELED, null);
    assertEquals(Collections.emptyList(), js());
  }
}
