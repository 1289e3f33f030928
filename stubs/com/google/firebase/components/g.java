// Stand-in for Firebase's component factory.
package com.google.firebase.components;

public interface g {
  Object a(e container);
}
