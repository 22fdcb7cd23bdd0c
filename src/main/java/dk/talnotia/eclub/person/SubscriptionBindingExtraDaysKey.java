/*
 * Immutable value key combining an optional subscription, an optional center and a date. Equality
 * and hash code cover all three fields, so it works as a map key.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

public final class SubscriptionBindingExtraDaysKey {
	private final Optional<SubscriptionKey> subscriptionKey;
	private final Optional<CenterKey> centerKey;
	private final SimpleDate date;
	
	/**
	 * Gives both Optionals absent and a null date; any two keys built this way are equal, since
	 * absent Optionals compare equal and both dates are null.
	 */
	public SubscriptionBindingExtraDaysKey(){
		subscriptionKey = Optional.<SubscriptionKey>absent();
		centerKey = Optional.<CenterKey>absent();
		date = null;
	}
	
	/**
	 * The Optionals are stored as given, so passing null here makes the getters return null rather
	 * than an absent Optional.
	 */
	public SubscriptionBindingExtraDaysKey(Optional<SubscriptionKey> subscriptionKey, Optional<CenterKey> centerKey,
			SimpleDate date) {
		this.subscriptionKey = subscriptionKey;
		this.centerKey = centerKey;
		this.date = date;
	}

	public Optional<SubscriptionKey> getSubscriptionKey() {
		return subscriptionKey;
	}

	public Optional<CenterKey> getCenterKey() {
		return centerKey;
	}

	public SimpleDate getDate() {
		return date;
	}
	
	@Override
	public int hashCode() {
		// Objects.hash accepts a null date, so keys from the no-argument constructor hash without
		// error.
		return Objects.hash(subscriptionKey, centerKey, date);
	}
	
	@Override
	public boolean equals(final Object object) {
		// instanceof is false for null, so equals(null) returns false; the class is final, so no
		// subclass can make the comparison asymmetric.
		if (object instanceof SubscriptionBindingExtraDaysKey) {
            SubscriptionBindingExtraDaysKey that = (SubscriptionBindingExtraDaysKey) object;
            return Objects.equals(this.subscriptionKey, that.subscriptionKey) &&
            		Objects.equals(this.centerKey, that.centerKey) &&
            		Objects.equals(this.date, that.date);

        }
		return false;
	}
	
	@Override
	public String toString(){
		return MoreObjects.toStringHelper(this)
			.add("subscriptionKey", subscriptionKey)
			.add("centerKey", centerKey)
			.add("date", date)
			.toString();
	}
	
	
}
