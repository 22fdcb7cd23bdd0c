/*
 * Immutable, serializable value describing a free period on a subscription: how long it lasts,
 * whether it falls before or after the binding, and whether it extends the binding. Equality and
 * hashing cover all three fields, and each field may be null.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class SubscriptionFreePeriodDTO implements Serializable {
    private final TimeSpan              periodSpan;
    private final SubscriptionFreePeriodTypes     type;
    /**
     * A null value here is a distinct state of its own; equals and hashCode treat two nulls as
     * matching and null as different from either boolean.
     */
    private final Boolean               isExtendingBinding;

    public SubscriptionFreePeriodDTO(TimeSpan periodSpan, SubscriptionFreePeriodTypes type, Boolean isExtendingBinding) {
        this.periodSpan = periodSpan;
        this.type = type;
        this.isExtendingBinding = isExtendingBinding;
    }

    public TimeSpan getPeriodSpan() {
        return periodSpan;
    }

    public SubscriptionFreePeriodTypes getType() {
        return type;
    }

    public Boolean isExtendingBinding() {
        return isExtendingBinding;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((periodSpan == null) ? 0 : periodSpan.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((isExtendingBinding == null) ? 0 : isExtendingBinding.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class match, so an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != obj.getClass())
            return false;
        SubscriptionFreePeriodDTO other = (SubscriptionFreePeriodDTO) obj;
        if (periodSpan == null) {
            if (other.periodSpan != null)
                return false;
        }
        else if (!periodSpan.equals(other.periodSpan))
            return false;
        if (isExtendingBinding == null) {
            if (other.isExtendingBinding != null)
                return false;
        }
        else if (!isExtendingBinding.equals(other.isExtendingBinding))
            return false;
        // Enum constants are singletons, so a reference comparison is enough; two null types are
        // equal, and null never equals a set type.
        if (type != other.type)
            return false;
        return true;
    }
}
