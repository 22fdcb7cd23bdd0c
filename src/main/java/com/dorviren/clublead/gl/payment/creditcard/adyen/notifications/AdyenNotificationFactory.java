/*
 * Converts Adyen notifications between JSON text and AdyenNotificationDTO with Gson, creating a
 * new Gson instance for each call.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.google.gson.Gson;

public final class AdyenNotificationFactory {

  public static AdyenNotificationDTO fromJSON(String rawNotification) {
    return new Gson().fromJson(rawNotification, AdyenNotificationDTO.class);
  }

  public static String toJSON(AdyenNotificationDTO rawNotification) {
    return new Gson().toJson(rawNotification);
  }
}
