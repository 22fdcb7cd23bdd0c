/*
 * Decides whether a payment rejection reason should incur a rejection fee, matching reasons
 * against lines read from a raw string or from the ApplyRejectionFee property. Lines are trimmed
 * and blank ones dropped. A null input or configuration yields an empty list, under which no
 * single reason applies a fee.
 */
package com.dorviren.clublead.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

public final class RejectionFeeChecker
{
	public static final Property<String> APPLY_REJECTION_FEE =
			new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);

	private final List<String> reasonsToApplyFee;

	private RejectionFeeChecker(List<String> reasonsToApplyFee)
	{
		this.reasonsToApplyFee = Preconditions.checkNotNull(reasonsToApplyFee);
	}

	/**
	 * @param reasonsToApplyFee line separated reasons
	 * @return created checker
	 */
	public static RejectionFeeChecker from(@Nullable String reasonsToApplyFee)
	{
		// Splits on "\n" only, whereas the configuration factory splits on any line break.
		return new RejectionFeeChecker(Arrays.stream(Optional.fromNullable(reasonsToApplyFee)
				.or("")
				.split("\n"))
				.map(String::trim)
				.filter(StringUtils::isNotBlank)
				.collect(Collectors.toList()));
	}

	public static RejectionFeeChecker from(@Nullable PropertyConfiguration config)
	{
		if (config == null)
			return empty();

		return new RejectionFeeChecker(Arrays.stream(Optional.fromNullable(config.getValue(APPLY_REJECTION_FEE))
				.or("")
				.split("\\R"))
					.map(String::trim)
					.filter(StringUtils::isNotBlank)
					.collect(Collectors.toList()));
	}

	public boolean isFeeApplied(@Nullable String reason)
	{
		if (reason == null)
		{
			return false;
		}
		// An entry applies the fee when the trimmed reason contains it, ignoring case, or matches
		// it fully as a regular expression, e.g. entry "AM04" and reason "am04 - funds" give true.
		return reasonsToApplyFee.stream().anyMatch(ic ->
				reason.trim().toUpperCase().contains(ic.toUpperCase()) || reason.trim().matches("^" + ic + "$"));
	}

	public boolean isFeeApplied(@Nullable Collection<String> reasons)
	{
		// A null collection gives true even though a null single reason gives false; an empty
		// collection gives false.
		if (reasons == null)
		{
			return true;
		}
		return reasons.stream().anyMatch(this::isFeeApplied);
	}

	public static RejectionFeeChecker empty()
	{
		return new RejectionFeeChecker(Collections.emptyList());
	}
}
