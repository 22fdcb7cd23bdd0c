/*
 * Cancels a subscription that combines a course with recurring clipcards. Invoice-line
 * cancellation is handed to RecurringClipcardCancelationPolicy. Subscription-level cancellation
 * loads the subscription's recurring clipcards through that policy and cancels them, including
 * ones whose clips were partly used. It then stops the course participation from the
 * subscription's end date.
 */
package dk.talnotia.eclub.subscription.policy.cancellation;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDAO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@SuppressWarnings("deprecation")
public class CourseClipCardCancelationPolicy implements CancelationPolicy {

  private final RecurringClipcardCancelationPolicy recurringClipcardCancelationPolicy = new RecurringClipcardCancelationPolicy();
  private final BookingProgramParticipationService bookingProgramParticipationService = ServiceLookup.byType(BookingProgramParticipationService.class);

  @Override
  public void cancelContentIn(InvoiceLineKey invoiceLineKey) {
    // The delegate cancels the unused clipcards on normal or up-front period parts, and then
    // cancels the period part itself.
    recurringClipcardCancelationPolicy.cancelContentIn(invoiceLineKey);
  }

  @Override
  public void cancelContentIn(Subscription subscription) throws ClientException {
    // The keys are looked up by both the subscription key and the owner's person key.
    Set<ClipcardKey> clipcardKeySet = ClipcardDAO
            .getRecurringClipcardKeys(SubscriptionKey.fromFederatedIntegerKey(subscription.getKey()), subscription.getOwner().getPersonKey(), false);

    // Each key is resolved to a clipcard entity through the delegate's entity-service lookup.
    List<Clipcard> clipcardList = clipcardKeySet.stream()
            .map(recurringClipcardCancelationPolicy::findClipcard)
            .collect(Collectors.toList());

    // Passing false cancels every clipcard that is neither cancelled nor finished, whether or not
    // its clips have been used.
    recurringClipcardCancelationPolicy.cancelRecurringClipcard(clipcardList, false);
    cancelRecurringParticipation(subscription);
  }

  @Override
  public String getResourceKeyName() {
    return CourseClipCardCancelationPolicy.class.getName();
  }

  private void cancelRecurringParticipation(Subscription subscription) throws ClientException {
    // Participation is stopped from the subscription's end date, not from today, and the call is
    // recorded with the CLIENT interface type.
    bookingProgramParticipationService.stopCourseParticipationFromSubscription(subscription.getSubscriptionKey(), subscription.getEndDate(), UserInterfaceType.CLIENT);
  }

}
