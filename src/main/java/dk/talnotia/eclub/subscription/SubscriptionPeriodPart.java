/*
 * Entity contract for one part of a subscription period: its interval, state, type, price and
 * add-on price, the invoice lines tied to it and the subscription it belongs to. A transfer object
 * and an optional prorated-sessions value summarise the part.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public interface SubscriptionPeriodPart extends KeyedEntity<FederatedIntegerSubKey> {

    SubscriptionPeriodPartKey getPeriodPartKey();

    /**
     * Cancelling can fail with a checked exception about subsequent periods.
     */
    void cancel() throws SubsequentPeriodsCancelationException;

    SimpleDate getOldBilledUntilDate();

    SimpleDateInterval getInterval();

    SimpleDate getSyncDate();

    List<FederatedIntegerSubKey> getInvoiceLines();

    /**
     * Declared non-null, so callers can switch on the type without a null check.
     */
    @NonNull
    SubscriptionPeriodPartType getType();

    Subscription getSubscription();

    SubscriptionPeriodPartState getState();

    BigDecimal getPrice();

    BigDecimal getAddonsPrice();

    SubscriptionPeriodPartInfoTO getPeriodPartInfoTO();

    Optional<ProratedPeriodSessions> getProratedPeriodSessions();
}
