/*
 * Client exception reporting that a subscription's actual state is not among the expected ones.
 * The expected states are kept as an array and rendered in the message, in toString and in the
 * localization arguments.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Arrays;

public final class SubscriptionInWrongStateException extends ClientException {
	private static final long serialVersionUID = -594656212590933697L;
	private final SubscriptionState was;
	private final SubscriptionState[] shouldBe;

	/**
	 * A single expected state is wrapped in a one-element array, so the other methods handle one
	 * or many states alike.
	 */
	public SubscriptionInWrongStateException(SubscriptionState was, SubscriptionState shouldBe) {
		this.was = was;
		this.shouldBe = new SubscriptionState[]{shouldBe};
	}

	public SubscriptionInWrongStateException(SubscriptionState was, SubscriptionState... shouldBe) {
		this.was = was;
		// The varargs array is stored as passed, without copying.
		this.shouldBe = shouldBe;
	}

	@Override
	public String getMessage() {
		return new StringBuffer().append("Subscription was in wrong state. Was [").append(was).append("] and should be ").append(Arrays.deepToString(shouldBe)).toString();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("super", super.toString())
			.add("was", was)
			.add("shouldBe", Arrays.deepToString(shouldBe))
			.toString();
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

		// The actual state comes first, then the expected states as a bracketed list; for example,
		// two states give "[A, B]".
		return new Object[]{was.toString(), Arrays.toString(shouldBe)};
	}

}
