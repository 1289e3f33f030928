// Stand-in for Facebook's graph response.
package com.facebook;

public class s {}
