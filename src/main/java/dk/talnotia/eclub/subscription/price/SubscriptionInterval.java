/*
 * Pairs a subscription period part type with a date interval. Sorting uses only the interval,
 * while equality needs both the interval and the type to match.
 */
package dk.talnotia.eclub.subscription.price;

import dk.talnotia.eclub.subscription.SubscriptionPeriodPartType;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class SubscriptionInterval implements Comparable<SubscriptionInterval> {
	private final @NonNull SubscriptionPeriodPartType type;
	private final @NonNull SimpleDateInterval interval;

	public SubscriptionInterval(@NonNull SubscriptionPeriodPartType type, @NonNull SimpleDateInterval interval) {
		// Only the interval is checked here.
		if ( interval == null ) {
			throw new IllegalArgumentException( "Interval can not be null" );
		}
		this.type = type;
		this.interval = interval;
	}

	public final @NonNull SimpleDateInterval getInterval() {
		return interval;
	}

	public final @NonNull SubscriptionPeriodPartType getType() {
		return type;
	}

	@Override
	public int hashCode() {
		// Hashes the interval alone, which stays consistent with equals because equal instances
		// always share an interval.
		return Objects.hash( interval );
	}

	@Override
	public boolean equals( Object o ) {
		if ( o == this ) {
			return true;
		} else if ( !( o instanceof SubscriptionInterval ) ) {
			return false;
		}

		SubscriptionInterval sii = (SubscriptionInterval) o;

		return interval.equals( sii.interval ) && type == sii.type;
	}

	@Override
	public int compareTo( SubscriptionInterval sii ) {
		// Two instances with the same interval but different types compare as 0 while not being
		// equal, so a sorted set keeps only one of them.
		return interval.compareTo( sii.interval );
	}
	
	@Override
	public String toString() {
		return type+" - "+interval;
	}
}
