/*
 * Sends payment notification DTOs to the payment notification queue as object messages built by
 * buildObject, opening connections through the shared persisted-messages provider.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public final class PaymentNotificationServerTransport extends BaseServerTransport<PaymentNotificationDTO>
{
  public PaymentNotificationServerTransport()
  {
    super(PersistedMessagesConnectionProvider.getInstance(), true);
  }

  @Override
  public String send(PaymentNotificationDTO request)
  {
    // The queue name, the numeric argument and both flags are fixed here, so every payment
    // notification is sent with the same settings.
    return sendInternal(request, "queue/paymentNotificationQueue", 604800000L, true);
  }

  @Override
  protected Message buildMessage(PaymentNotificationDTO request, Session session) throws JMSException
  {
    return buildObject(request, session);
  }
}
