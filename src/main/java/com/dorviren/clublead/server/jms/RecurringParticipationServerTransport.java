/*
 * Sends a recurring participation key string as a map message with a single entry to the
 * booking-program confirmation queue, using persisted-message connections.
 */
package com.dorviren.clublead.server.jms;

import java.util.Collections;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

public final class RecurringParticipationServerTransport extends BaseServerTransport<String>
{
  public RecurringParticipationServerTransport()
  {
    super(PersistedMessagesConnectionProvider.getInstance(), true);
  }

  @Override
  protected Message buildMessage(String recurringParticipationKeys, final Session session) throws JMSException
  {
    // The string is stored as-is under the one key RECURRING_PARTICIPATION_IDS; for example "a,b"
    // stays a single map value.
    final Map<String,?> messageBody = Collections.singletonMap("RECURRING_PARTICIPATION_IDS", recurringParticipationKeys);
    return buildMap(messageBody, session);
  }

  @Override
  public String send(String recurringParticipationKeys)
  {
    // As with payment notifications, the destination, numeric argument and flags are constants.
    return sendInternal(recurringParticipationKeys, "queue/confirmParticipationForBookingProgramQueue", 604800000L, true);
  }
}
