/*
 * Immutable, serializable pairing of a clearing house external id with an optional payment cycle
 * id. The id is required at construction; the cycle id may be null, and toString lists both by
 * name.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class PinnedCollectionContext implements Serializable {

    private static final long serialVersionUID = 1L;
    private final String clearingHouseExternalId;
    private final @Nullable Integer paymentCycleId;

    public PinnedCollectionContext(String clearingHouseExternalId, @Nullable Integer paymentCycleId) {
        // Fails fast with NullPointerException on a missing id, so getClearingHouseExternalId
        // never returns null.
        this.clearingHouseExternalId = Preconditions.checkNotNull(clearingHouseExternalId);
        this.paymentCycleId = paymentCycleId;
    }

    public String getClearingHouseExternalId() {
        return clearingHouseExternalId;
    }

    /**
     * Null means no cycle was given; callers must check before unboxing.
     */
    public @Nullable Integer getPaymentCycleId() {
        return paymentCycleId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("clearingHouseExternalId", clearingHouseExternalId)
                .add("paymentCycleId", paymentCycleId)
                .toString();
    }
}
