/*
 * Kinds of blocked period. Each kind fixes whether blocked time can extend the subscription and
 * picks a period alignment from the subscription type. Only SAVED_FREE_DAYS_USE and SUB_PERIOD
 * look at the type: the first gives END for cash and FIXED otherwise, and the second accepts only
 * cash and throws for every other type.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

public enum SubscriptionBlockedPeriodType implements Localizable {
    
    /**
     * SANCTION has no alignment and returns null, so callers of getAlignment must handle a null
     * result.
     */
    SANCTION(true) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            return null;
        }
    },
    DEBT_COLLECTION(false) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            return SubscriptionPeriodAlignment.FIXED;
        }
    },
    EMPLOYEE(true) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            return SubscriptionPeriodAlignment.FIXED;
        }
    },
    FREEZE(false) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            return SubscriptionPeriodAlignment.FIXED;
        }
    },
    SAVED_FREE_DAYS_USE(true) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            // Cash subscriptions align saved free days at the end; all other types use FIXED.
            if (type == SubscriptionTypeType.CASH) {
                return SubscriptionPeriodAlignment.END;
            }
            return SubscriptionPeriodAlignment.FIXED;
        }
    },
    SUB_PERIOD(false) {
        @Override
        public SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type) {
            if (type == SubscriptionTypeType.CASH) {
                return SubscriptionPeriodAlignment.FIXED;
            }
            // Every non-cash type reaches this throw, whatever its kind.
            throw new IllegalStateException("There should not be sub periods on EFT memberships");
        }

    };

    /**
     * The flag is true for SANCTION, EMPLOYEE and SAVED_FREE_DAYS_USE, and false for
     * DEBT_COLLECTION, FREEZE and SUB_PERIOD.
     */
    private final boolean isSubscriptionExtendableInBlockedPeriod;

    private SubscriptionBlockedPeriodType(boolean isSubscriptionExtendableInBlockedPeriod) {
        this.isSubscriptionExtendableInBlockedPeriod = isSubscriptionExtendableInBlockedPeriod;
    }

    @Override
    public String getResourceKeyName() {
        // The key is the class's simple name, a dot and the constant name, e.g.
        // SubscriptionBlockedPeriodType.FREEZE.
        return SubscriptionBlockedPeriodType.class.getSimpleName() + "." + name();
    }

    /**
     * determines whether a subscription will be extended when the {@link SubscriptionBlockedPeriod}s of this type
     * are extended during the lifetime of the subscription
     */
    public boolean isSubscriptionExtendableInBlockedPeriod() {
        return isSubscriptionExtendableInBlockedPeriod;
    }
    
    public abstract SubscriptionPeriodAlignment getAlignment(SubscriptionTypeType type);
    
}
