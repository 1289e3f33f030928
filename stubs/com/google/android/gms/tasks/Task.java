// Stand-in for Google Play services' task: a finished one, successful when it holds a result.
package com.google.android.gms.tasks;

public class Task<T> {
  private final T result;

  public Task(T result) {
    this.result = result;
  }

  public boolean isSuccessful() {
    return result != null;
  }

  public T getResult() {
    // A failed task gives null here, unlike Play services, which throws.
    return result;
  }
}
