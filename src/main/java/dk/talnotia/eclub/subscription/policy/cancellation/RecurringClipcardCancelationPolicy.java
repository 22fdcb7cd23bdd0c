/*
 * Cancels recurring clipcards bought through a subscription. For an invoice line, it cancels the
 * clipcards on that line that have not been touched yet, and only when the period part is normal
 * or up-front payment. It then always cancels the period part through DefaultCancelationPolicy.
 * For a whole subscription, it refuses if any recurring clipcard has a buyout usage, and otherwise
 * cancels every clipcard still open. findClipcard and cancelRecurringClipcard are package-private,
 * so CourseClipCardCancelationPolicy can reuse them.
 */
package dk.talnotia.eclub.subscription.policy.cancellation;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.CardClipUsageService;
import dk.talnotia.eclub.subscription.CardClipUsageTargetType;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDAO;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartDAO;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.policy.CancelationPolicy;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class RecurringClipcardCancelationPolicy implements CancelationPolicy {

  private final DefaultCancelationPolicy defaultCancelationPolicy = new DefaultCancelationPolicy();
  private final CardClipUsageService usageService = ServiceLookup.byType(CardClipUsageService.class);

  @Override
  public String getResourceKeyName() {
    return RecurringClipcardCancelationPolicy.class.getName();
  }

  @Override
  public void cancelContentIn(InvoiceLineKey invoiceLineKey) {
    Preconditions.checkNotNull(invoiceLineKey);
    SubscriptionPeriodPartDAO subscriptionPeriodPartDAO = new SubscriptionPeriodPartDAO();
    SubscriptionPeriodPartKey periodPartKey = subscriptionPeriodPartDAO.getPeriodPartKey(invoiceLineKey.toFederatedIntegerSubKey());

    SubscriptionPeriodPart subscriptionPeriodPart = ServiceLookup.byType(SubscriptionPeriodPartEntityService.class).get(periodPartKey);
    // Other period-part types skip the clipcard step and go straight to cancelling the period
    // part.
    if (subscriptionPeriodPart.getType().isNormal() ||
            subscriptionPeriodPart.getType().isUpFrontPayment()) {
      // Cancel the clipcards attached to the invoice line.
      FederatedIntegerSubKey invoiceLineSubKey = invoiceLineKey.toFederatedIntegerSubKey();
      // Clipcards are found by the invoice line's center, id and sub-id, which ties them to
      // exactly this line.
      Collection<? extends Clipcard> clipcardsToCancel = ClipcardUtil.getLocalHome()
              .findByInvoiceLine(invoiceLineSubKey.getCenter(),
                      invoiceLineSubKey.getId(),
                      invoiceLineSubKey.getSubId());
      // Passing true protects clipcards that have already been used; only untouched ones are
      // cancelled.
      cancelRecurringClipcard(clipcardsToCancel, true);
    }
    // Runs after the clipcard step, whichever branch was taken.
    defaultCancelationPolicy.cancelContentIn(invoiceLineKey);
  }

  @Override
  public void cancelContentIn(Subscription subscription) {
    Set<ClipcardKey> clipcardKeySet = ClipcardDAO
            .getRecurringClipcardKeys(SubscriptionKey.fromFederatedIntegerKey(subscription.getKey()), subscription.getOwner().getPersonKey(), false);
    List<Clipcard> clipcards = clipcardKeySet.stream()
            .map(this::findClipcard)
            .collect(Collectors.toList());
    // The check runs before anything is cancelled, so a thrown exception leaves every clipcard as
    // it was.
    checkNoCreditedClipcard(clipcards);
    cancelRecurringClipcard(clipcards, false);
    // The default subscription step is empty and adds no further effect.
    defaultCancelationPolicy.cancelContentIn(subscription);
  }

  private void checkNoCreditedClipcard(Collection<Clipcard> clipcards) {
    // A clipcard counts as credited when any of its usages has the BUYOUT target type. This costs
    // one usage lookup per clipcard until a match is found.
    Predicate<Clipcard> wasCredited = clipcard -> usageService.getUsages(clipcard).stream().anyMatch(cardClipUsageDTO -> cardClipUsageDTO.getType() == CardClipUsageTargetType.BUYOUT);
    // Only the first credited clipcard found is reported, even if several exist.
    Optional<Clipcard> credited = clipcards.stream().filter(wasCredited).findFirst();
    if (credited.isPresent()) {
      throw new CreditedRecurringClipcardDeleteException(credited.get().getClipcardKey());
    }
  }

  Clipcard findClipcard(ClipcardKey clipcardKey) {
    return ServiceLookup.byType(ClipcardEntityService.class).get(clipcardKey);
  }

  void cancelRecurringClipcard(Collection<? extends Clipcard> clipcardsToCancel, boolean cancelClipcardNonInitiatedOnly) {
    // Cancelled and finished clipcards are dropped first, so none is cancelled twice.
    clipcardsToCancel = clipcardsToCancel.stream().filter(clipcard -> !clipcard.getCancelled() && !clipcard.isFinished()).collect(Collectors.toList());
    if (cancelClipcardNonInitiatedOnly) {
      // A clipcard counts as untouched only when no clip has been used. For example, 10 initial
      // and 10 left is cancelled, while 10 initial and 7 left is kept.
      Predicate<Clipcard> notInited = clipcard -> clipcard.getClipsLeft() == clipcard.getClipsInitial();
      clipcardsToCancel = clipcardsToCancel.stream().filter(notInited).collect(Collectors.toList());
    }
    for (Clipcard clipcard : clipcardsToCancel) {
      // Each remaining clipcard is cancelled in turn. An empty collection does nothing.
      clipcard.cancel();
    }
  }
}
