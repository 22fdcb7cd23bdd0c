/*
 * Decides whether a payment failure reason should cancel a payment agreement, using a list of
 * exempting entries. The entries come from a raw string or from the SkipAgreementCancellation
 * property. Both factories split the text into lines, trim them and drop blank ones. A null input
 * or configuration yields an empty list, under which every reason cancels.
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

public final class AgreementCancellationChecker
{

	public static final Property<String> SKIP_AGREEMENT_CANCELLATION =
			new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);

	private final List<String> reasonsNotCancellingAgreement;

	private AgreementCancellationChecker(List<String> reasonsNotCancellingAgreement)
	{
		this.reasonsNotCancellingAgreement = Preconditions.checkNotNull(reasonsNotCancellingAgreement);
	}

	/**
	 * @param reasonsNotCancellingAgreement line separated reasons
	 * @return created checker
	 */
	public static AgreementCancellationChecker from(@Nullable String reasonsNotCancellingAgreement)
	{
		// Splits on "\n" only; the "\r" left by Windows line endings is removed by trim.
		return new AgreementCancellationChecker(Arrays.stream(Optional.fromNullable(reasonsNotCancellingAgreement).or("")
				.split("\n")).map(String::trim).filter(StringUtils::isNotBlank).collect(Collectors.toList()));
	}

	public static AgreementCancellationChecker from(@Nullable PropertyConfiguration config)
	{
		if (config == null)
			return empty();

		// "\\R" splits on any line break, so "\r\n", "\n" and "\r" all separate entries.
		return new AgreementCancellationChecker(Arrays.stream(Optional.fromNullable(config.getValue(SKIP_AGREEMENT_CANCELLATION))
				.or("")
				.split("\\R"))
				.map(String::trim)
				.filter(StringUtils::isNotBlank)
				.collect(Collectors.toList()));
	}

	public boolean isAgreementCancelled(@Nullable String reason)
	{
		if (reason == null)
		{
			return true;
		}
		// An entry exempts a reason when the trimmed reason contains it, ignoring case, or matches
		// it fully as a regular expression, e.g. entry "insufficient" and reason " Insufficient
		// funds " give false. The regex is compiled only when the substring test fails.
		return reasonsNotCancellingAgreement.stream().noneMatch(ic ->
				reason.trim().toUpperCase().contains(ic.toUpperCase()) || reason.trim().matches("^" + ic + "$"));
	}

	public boolean isAgreementCancelled(@Nullable Collection<String> reasons)
	{
		if (reasons == null)
		{
			return true;
		}
		// One cancelling reason is enough; an empty collection gives false while null gives true.
		return reasons.stream().anyMatch(this::isAgreementCancelled);
	}

	public static AgreementCancellationChecker empty()
	{
		return new AgreementCancellationChecker(Collections.emptyList());
	}

}
