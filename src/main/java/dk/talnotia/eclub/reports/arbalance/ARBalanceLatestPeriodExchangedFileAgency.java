/*
 * Agency for AR balance reports on the period that is latest when the file is generated. It reads
 * the shared properties and builds a generate operation with no period id, plus a cancel
 * operation. Period resolution is therefore left to execution time.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ExchangedFileAgency} for ARBalance reports on the latest period.
 * 
 *@see BaseExchangedFileAgency
 */
public final class ARBalanceLatestPeriodExchangedFileAgency extends ARBalanceBaseExchangeFileAgency {

	public ARBalanceLatestPeriodExchangedFileAgency() {
	}

	@Override
	public int getId() {
		// Id 0, distinct from the specific-period (1) and day-before (2) agencies.
		return 0;
	}

	@Override
	public String getName() {
		return "ARBalance - Latest Hard Closed Period";
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(final Scope scope, final ExchangedFileMode mode,
			final PropertyConfiguration propertyConfiguration) {
		final String separator = propertyConfiguration.getValue(DECIMAL_SEPARATOR);
		final boolean useEntryTimeAsFilter = propertyConfiguration.getValue(USE_ENTRY_TIME_AS_FILTER);
		final Integer numberOfYearsWithoutAggregation = propertyConfiguration
				.getValue(NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
		// The constructor without a period id leaves reportPeriodId null, so
		// ARBalanceGenerateOperation looks up the latest period when it executes. The separator
		// property only allows "." or ",", so charAt(0) is that character.
		return Arrays.asList(new ARBalanceGenerateOperation(separator.charAt(0), useEntryTimeAsFilter,
						numberOfYearsWithoutAggregation),
				new ARBalanceCancelOperation());
	}

	@Override
	public Collection<? extends Property<?>> getProperties(final ExchangedFileMode mode) {
		// The same three shared properties as the day-before agency; no period property is needed.
		return Arrays.asList(DECIMAL_SEPARATOR, USE_ENTRY_TIME_AS_FILTER, NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
	}

}
