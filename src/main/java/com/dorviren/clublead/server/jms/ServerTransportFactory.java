/*
 * Static factory that returns a new IServerTransport on every call, one method per message kind,
 * exposing each transport only by its payload type. Nothing is cached, so each caller gets its own
 * instance, and any per-instance state or field-initialiser lookups are repeated for each one.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.base.RefreshableCache;
import com.dorviren.clublead.server.booking.participation.AutoShowupRequest;
import com.dorviren.clublead.server.fiscal.FiscalReferenceRegistrationRequest;
import com.dorviren.clublead.server.hook.event.EventAndConfiguration;
import com.dorviren.clublead.server.hook.event.ExternalEventRequest;
import com.dorviren.clublead.server.inventory.vendingmachine.ExternalSalesRequest;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;

import dk.talnotia.eclub.cache.DistributedCacheInvalidationMessage;
import dk.talnotia.eclub.util.control.server.ServerRequest;

public final class ServerTransportFactory
{
  /**
   * The class has only static methods, so the private constructor prevents instantiation.
   */
  private ServerTransportFactory()
  {
  }

  public static IServerTransport<ServerRequest> getServerRequestTransport()
  {
    return new ServerRequestTransport();
  }

  public static IServerTransport<EventAndConfiguration> getEventTransport()
  {
    return new EventServerTransport();
  }

  public static IServerTransport<ExternalSalesRequest> getExternalSalesTransport()
  {
    return new ExternalSalesRequestServerTransport();
  }

  /**
   * Event hooks take the request and its queue type paired in a single payload object.
   */
  public static IServerTransport<EventHookServerTransport.EventHookAndType> getEventHookTransport()
  {
    return new EventHookServerTransport();
  }

  public static IServerTransport<ExternalEventRequest> getExternalEventTransport()
  {
    return new ExternalEventServerTransport();
  }

  public static IServerTransport<PaymentNotificationDTO> getPaymentNotificationTransport()
  {
    // The payment notification and recurring participation transports both use the
    // persisted-messages provider singleton, so the new instances share its cached connection
    // factory.
    return new PaymentNotificationServerTransport();
  }

  public static IServerTransport<DistributedCacheInvalidationMessage> getDistributedCacheInvalidationTransport()
  {
    return new DistributedCacheInvalidationMessageServerTransport();
  }

  public static IServerTransport<FiscalReferenceRegistrationRequest> getFiscalReferenceRegistrationTransport()
  {
    return new FiscalReferenceRegistrationServerTransport();
  }

  public static IServerTransport<RefreshableCache> getRefreshCacheTransport()
  {
    // RefreshCacheServerTransport has a package-private constructor; this factory sits in the same
    // package and can call it.
    return new RefreshCacheServerTransport();
  }

  /**
   * The payload is the raw key string, which is placed unchanged into the map message.
   */
  public static IServerTransport<String> getConfirmRecurringParticipationTransport()
  {
    return new RecurringParticipationServerTransport();
  }

  public static IServerTransport<AutoShowupRequest> getAutoShowupRequestTransport()
  {
    return new AutoShowUpRequestServerTransport();
  }
}
