/*
 * Holds the result of pairing potential members with available secondary memberships. The result
 * has three parts: the pairs made, the members left without a slot, and the slots left over, each
 * with its count. The constructor copies each input into a Guava immutable collection, so later
 * changes to the caller's collections do not reach this object. isSuccessful judges the result
 * from the matched and unmatched parts only.
 */
package com.dorviren.clublead.server.addon;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Multiset;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SecondaryMembersMatch implements Serializable {

	private final ImmutableMap<PotentialSecondaryMember, AvailableSecondaryMembership> matched;
	private final ImmutableList<PotentialSecondaryMember> unmatched;
	private final ImmutableMultiset<AvailableSecondaryMembership> remaining;

	public SecondaryMembersMatch(final Map<PotentialSecondaryMember, AvailableSecondaryMembership> matched, final List<PotentialSecondaryMember> unmatched,
			final Multiset<AvailableSecondaryMembership> remaining) {
		super();
		// Guava's copyOf throws NullPointerException on null keys or values and keeps the source
		// map's iteration order.
		this.matched = ImmutableMap.copyOf(matched);
		this.unmatched = ImmutableList.copyOf(unmatched);
		// Multiset counts are kept, so two equal memberships with count 2 stay as count 2.
		this.remaining = ImmutableMultiset.copyOf(remaining);
	}

	public ImmutableMap<PotentialSecondaryMember, AvailableSecondaryMembership> getMatched() {
		return matched;
	}

	public ImmutableList<PotentialSecondaryMember> getUnmatched() {
		return unmatched;
	}

	public ImmutableMultiset<AvailableSecondaryMembership> getRemaining() {
		return remaining;
	}

	public boolean isSuccessful() {
		// True only when nobody is unmatched and at least one pair exists. For example, two
		// members both matched with one slot remaining gives true. An empty input, with no matched
		// and no unmatched members, gives false. Leftover slots never affect the outcome.
		return unmatched.isEmpty() && !matched.isEmpty();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SecondaryMembersMatch)) {
			return false;
		}
		final SecondaryMembersMatch other = (SecondaryMembersMatch) obj;
		return Objects.equals(matched, other.matched) && Objects.equals(unmatched, other.unmatched) && Objects.equals(remaining, other.remaining);
	}

	@Override
	public int hashCode() {
		return Objects.hash(matched, unmatched, remaining);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("matched", matched).add("unmatched", unmatched).add("remaining", remaining).toString();
	}

}
