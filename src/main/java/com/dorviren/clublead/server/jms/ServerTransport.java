/*
 * Declares one send operation for each kind of server-side message. Each returns a String except
 * sendCacheRefresh, which returns nothing.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.base.RefreshableCache;
import com.dorviren.clublead.server.booking.participation.AutoShowupRequest;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.hook.event.EventHookQueueType;
import com.dorviren.clublead.server.hook.event.EventHookRequest;
import com.dorviren.clublead.server.inventory.vendingmachine.ExternalSalesRequest;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;

import dk.talnotia.eclub.cache.DistributedCacheInvalidationMessage;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.util.control.server.ServerRequest;

public interface ServerTransport
{
  /**
   * ServerRequestTransport returns an empty string when it logs instead of sending.
   */
  String send(ServerRequest request);
  /**
   * The event and its configuration are separate arguments here, whereas the factory's event
   * transport takes one EventAndConfiguration.
   */
  String send(Event event, EventConfigurationDTO configuration);
  String send(ExternalSalesRequest request);
  /**
   * The queue type travels next to the request, and the factory's event hook transport takes both
   * as one EventHookAndType.
   */
  String send(EventHookRequest request, EventHookQueueType messageType);
  String send(PaymentNotificationDTO request);
  String send(DistributedCacheInvalidationMessage message);
  String send(FiscalReferenceRegistrationRequest request);

  void sendCacheRefresh(RefreshableCache refreshableCache);
  /**
   * This takes a RecurringParticipationKey, while RecurringParticipationServerTransport sends a
   * plain String, so the two payload types differ.
   */
  String sendConfirmParticipationForBookingProgramMessage(RecurringParticipationKey message);

  String send(AutoShowupRequest autoShowupRequest);
}
