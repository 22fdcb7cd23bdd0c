/*
 * Cancels a course subscription. The period-part work for an invoice line goes to
 * DefaultCancelationPolicy. Subscription-level cancellation runs the default policy and then
 * cancels the recurring participations tied to the subscription that start from today onward.
 */
package dk.talnotia.eclub.subscription.policy.cancellation;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

public final class CourseCancelationPolicy implements CancelationPolicy {

  /**
   * Both the delegate and the service are resolved once, when the policy is built, and reused for
   * every call.
   */
  private final DefaultCancelationPolicy defaultCancelationPolicy = new DefaultCancelationPolicy();
  private final RecurringParticipationService recurringParticipationService = ServiceLookup.byType(RecurringParticipationService.class);

  @Override
  public String getResourceKeyName() {
    return CourseCancelationPolicy.class.getName();
  }

  @Override
  public void cancelContentIn(InvoiceLineKey invoiceLineKey) {
    defaultCancelationPolicy.cancelContentIn(invoiceLineKey);
  }

  @Override
  public void cancelContentIn(Subscription subscription) throws ClientException {
    defaultCancelationPolicy.cancelContentIn(subscription);
    // The default subscription step has an empty body, so the participation cancellation below
    // does all the work here.
    cancelRecurringParticipation(subscription.getSubscriptionKey());
  }

  private void cancelRecurringParticipation(SubscriptionKey subscriptionKey) throws ClientException {
    List<RecurringParticipation> recurringParticipations =
            recurringParticipationService.getRecurringParticipationsFromDate(subscriptionKey, SimpleDate.getToday(subscriptionKey.toCenterKey()));
    for (RecurringParticipation recurringParticipation : recurringParticipations) {
      recurringParticipation.cancel();
    }
  }
}
