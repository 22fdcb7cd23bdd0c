package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class will handle all the types of notification not handled explicitly
 * 
 */

public class DefaultNotificationHandler implements INotificationHandler {

  private static final Logger log = LoggerFactory.getLogger(DefaultNotificationHandler.class);

  /**
   * Only logs. The parsed file gets no record and no amount.
   */
  @Override
  public void handle(NotificationHandleDTO handleDTO) {
    log.info("No handling defined for this type of notification {}", handleDTO);
  }

}
