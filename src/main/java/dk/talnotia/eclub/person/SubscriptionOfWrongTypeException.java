/*
 * Unchecked exception reporting that a subscription's type differs from the one expected; both
 * types feed the message and toString.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.subscription.SubscriptionTypeType;

public final class SubscriptionOfWrongTypeException extends RuntimeException {
	private SubscriptionTypeType was;
	private SubscriptionTypeType shouldBe;

	public SubscriptionOfWrongTypeException(SubscriptionTypeType was, SubscriptionTypeType shouldBe) {
		this.was = was;
		this.shouldBe = shouldBe;
	}

	@Override
	public String getMessage() {
		// Example: was X and shouldBe Y give "Subscription was of wrong type. Was [X] and should
		// be [Y]."
		return new StringBuffer().append("Subscription was of wrong type. Was [").append(was).append("] and should be [").append(shouldBe).append("].").toString();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("was", was).add("shouldBe", shouldBe).toString();
	}

}
