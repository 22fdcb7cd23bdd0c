/*
 * Each implementation reads one notification and may append records to its parsed file.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

public interface INotificationHandler {
  
  public void handle(NotificationHandleDTO handleDTO);
}
