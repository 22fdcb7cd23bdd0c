/*
 * Immutable, serializable value holding a subscription's product key, its subscription-type type
 * and its period span, created only through the nested builder. The builder collects values in any
 * order, and build() hands the builder to the private constructor. That constructor rejects any
 * null field with NullPointerException. A second builder constructor copies an existing instance,
 * so callers can derive a changed copy. Equality and hash code cover all three fields.
 */
package dk.talnotia.eclub.gl.payment;

import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

public class SubscriptionProductInformationDTO implements Serializable {
    private final FederatedIntegerKey productKey;
    private final SubscriptionTypeType type;
    private final TimeSpan periodSpan;

    /**
     * Every field is null-checked here, so a builder that skipped any setter fails at build()
     * rather than later.
     */
    private SubscriptionProductInformationDTO(final Builder builder) {
        this.productKey = checkNotNull(builder.productKey);
        this.type = checkNotNull(builder.type);
        this.periodSpan = checkNotNull(builder.periodSpan);
    }

    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    public SubscriptionTypeType getType() {
        return type;
    }

    public TimeSpan getPeriodSpan() {
        return periodSpan;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent in
        // hash-based collections.
        return Objects.hash(productKey, type, periodSpan);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also rejects null, and it accepts subclasses since the class is not final.
        if (!(obj instanceof SubscriptionProductInformationDTO)) {
            return false;
        }

        final SubscriptionProductInformationDTO other = (SubscriptionProductInformationDTO) obj;
        return Objects.equals(this.productKey, other.productKey)
                && Objects.equals(this.type, other.type)
                && Objects.equals(this.periodSpan, other.periodSpan);
    }

    public static class Builder {
        private FederatedIntegerKey productKey;
        private SubscriptionTypeType type;
        private TimeSpan periodSpan;

        public Builder() {
            //Do nothing
        }

        /**
         * Copies all three fields, so a builder started from an instance rebuilds an equal object
         * unless a setter changes something.
         */
        public Builder(final SubscriptionProductInformationDTO original) {
            this.productKey = original.productKey;
            this.type = original.type;
            this.periodSpan = original.periodSpan;
        }

        public Builder setProductKey(final FederatedIntegerKey productKey) {
            this.productKey = productKey;
            return this;
        }

        public Builder setType(final SubscriptionTypeType type) {
            this.type = type;
            return this;
        }

        public Builder setPeriodSpan(final TimeSpan periodSpan) {
            this.periodSpan = periodSpan;
            return this;
        }

        public SubscriptionProductInformationDTO build() {
            return new SubscriptionProductInformationDTO(this);
        }
    }
}
