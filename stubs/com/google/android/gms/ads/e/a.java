// Stand-in for AdMob's reward item.
package com.google.android.gms.ads.e;

public class a {}
