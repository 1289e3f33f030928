// Stand-in for Freshchat's user: the fields the app sets.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
  private String firstName;
  private String lastName;
  private String email;
  private String phone;

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Joins both parts into one string; Freshchat keeps them apart.
   */
  public void setPhone(String countryCode, String phone) {
    this.phone = countryCode + " " + phone;
  }

  @Override
  public String toString() {
    return firstName + " " + lastName + " " + email + " " + phone;
  }
}
