/*
 * Keeps child care age ranges in sorted order, rejects overlapping ranges when it is built, and
 * finds the range that contains a given age.
 */
package com.dorviren.clublead.server.booking.participation;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public final class ChildCareAgeConfigurationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<ChildCareAgeRangeDTO> ageRanges;

	public ChildCareAgeConfigurationDTO(final List<ChildCareAgeRangeDTO> ageRanges) {
		this.ageRanges = ageRanges
			.stream()
			.sorted()
			.collect(Collectors.toList());

		checkAgeGroupOverlap();
	}

	/**
	 * Compares each range's minimum with the highest maximum seen so far, relying on the
	 * constructor's sort. Bounds count as overlapping when equal, so 0-3 then 3-5 throws while 0-2
	 * then 3-5 passes.
	 */
	private void checkAgeGroupOverlap() {
		Integer max = null;
		for (final ChildCareAgeRangeDTO range : this.ageRanges) {
			if (max == null) {
				max = range.getMaxAge();
				continue;
			}
			if (range.getMinAge() <= max) {
				throw new IllegalArgumentException("Age groups overlap");
			}
			max = Math.max(max, range.getMaxAge());
		}
	}

	public List<ChildCareAgeRangeDTO> getAgeRanges() {
		return ImmutableList.copyOf(this.ageRanges);
	}

	/**
	 * A null age gives absent. Otherwise it returns the first sorted range with min ≤ years ≤ max,
	 * so 4 finds 3-5.
	 */
	public Optional<ChildCareAgeRangeDTO> getAgeRange(final Integer years) {
		if (years == null) {
			return Optional.absent();
		}
		return Optional.fromNullable(this.ageRanges
			.stream()
			.filter(r -> r.getMinAge() <= years && r.getMaxAge() >= years)
			.findFirst()
			.orElse(null));
	}

}
