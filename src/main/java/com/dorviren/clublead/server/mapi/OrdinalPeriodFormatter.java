package com.dorviren.clublead.server.mapi;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Class to format a recurring price period with interval and unit and translate it for use in client
 *
 */
public class OrdinalPeriodFormatter {

	/**
	 * @param span timeSpan to format
	 * @param resources bundleHandle for initiating getter of the field localization file
	 */
	public static String format(TimeSpan span, BundleHandle resources){
	    Preconditions.checkNotNull(span);
	    Preconditions.checkNotNull(span.getValue());
	    Preconditions.checkNotNull(span.getUnit());
	    Preconditions.checkNotNull(resources);

		final String timeSpanUnit = resources.getText("ordinalPeriodDescription." + span.getUnit());


		// Two weeks and fourteen days both give the biweekly text. This is checked before the
		// singular case.
		if (span.getValue() == 2 && span.getUnit().equals(TimeUnit.WEEK) || span.getValue() == 14 && span.getUnit().equals(TimeUnit.DAY))
			return resources.getText("ordinalPeriodDescription.biweekly");

		if (span.getValue() == 1)
			return resources.getText("ordinalPeriodDescription.singularPrefix", timeSpanUnit);

		// Values below 14 use their own suffix key, so 11 to 13 do not fall back to 1 to 3. From
		// 14 on only the last digit counts, e.g. 23 uses key 3 and 20 uses key 0.
		final int ordinalEndingIndicator = span.getValue() < 14 ? span.getValue() : span.getValue() % 10;
		final String ordinalFormat = resources.getText("recurringPaymentDescription." + ordinalEndingIndicator, span.getValue());
		return resources.getText("ordinalPeriodDescription.pluralPrefix", ordinalFormat, timeSpanUnit);
	}
}
