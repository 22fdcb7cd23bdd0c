/*
 * Kinds of reduced period. Each kind picks its period alignment from the subscription type and
 * supplies a resource key for localization.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import org.eclipse.jdt.annotation.NonNull;

public enum SubscriptionReducedPeriodType implements Localizable {
	/**
	 * CASH subscriptions get END alignment and every other type gets FIXED. SAVED_FREE_DAYS_USE,
	 * FREE_ASSIGNMENT and FREEZE all follow this rule.
	 */
	SAVED_FREE_DAYS_USE {
		@Override
		public @NonNull SubscriptionPeriodAlignment getAlignment(@NonNull SubscriptionTypeType subscriptionType) {
			if (subscriptionType == SubscriptionTypeType.CASH)
				return SubscriptionPeriodAlignment.END;
			else
				return SubscriptionPeriodAlignment.FIXED;
		}
	},

	FREE_ASSIGNMENT {
		@Override
		public @NonNull SubscriptionPeriodAlignment getAlignment(@NonNull SubscriptionTypeType subscriptionType) {
			if (subscriptionType == SubscriptionTypeType.CASH)
				return SubscriptionPeriodAlignment.END;
			else
				return SubscriptionPeriodAlignment.FIXED;
		}
	},

	FREEZE {
		@Override
		public @NonNull SubscriptionPeriodAlignment getAlignment(@NonNull SubscriptionTypeType subscriptionType) {
			if (subscriptionType == SubscriptionTypeType.CASH)
				return SubscriptionPeriodAlignment.END;
			else
				return SubscriptionPeriodAlignment.FIXED;
		}
	},

	SUB_PERIOD {
		@Override
		public @NonNull SubscriptionPeriodAlignment getAlignment(@NonNull SubscriptionTypeType subscriptionType) {
			// Only CASH has an alignment here; any other subscription type throws
			// IllegalStateException, so callers must not ask for it.
			if (subscriptionType == SubscriptionTypeType.CASH)
				return SubscriptionPeriodAlignment.END;
			else
				throw new IllegalStateException("There should not be sub periods on EFT memberships");
		}
	};

	@Override
	public @NonNull String getResourceKeyName() {
		// The class literal is used, not getClass(), because constants with bodies are anonymous
		// subclasses. For example, FREEZE gives SubscriptionReducedPeriodType.FREEZE.
		return SubscriptionReducedPeriodType.class.getSimpleName() + "." + name();
	}

	public abstract @NonNull SubscriptionPeriodAlignment getAlignment(@NonNull SubscriptionTypeType subscriptionType);

}
