// Stand-in for Facebook's exception.
package com.facebook;

public class i extends RuntimeException {}
