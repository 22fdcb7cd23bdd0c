/*
 * Agency for AR balance reports on one chosen stored period. It adds a private REPORT_PERIOD
 * property to the shared ones and passes its value into the generate operation, so the period is
 * fixed when operations are built. getConfiguration builds a configuration holding only that
 * period id.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ExchangedFileAgency} for ARBalance reports on a specific period.
 * 
 *@see BaseExchangedFileAgency
 */
public final class ARBalanceSpecificPeriodExchangedFileAgency extends ARBalanceBaseExchangeFileAgency {

	/**
	 * Report period
	 */
	private static final Property<Integer> REPORT_PERIOD = new SimpleProperty("reportPeriod",
			new ReportPeriodPropertyType(true), true);

	/**
	 * No state; all configuration arrives through getOperations.
	 */
	public ARBalanceSpecificPeriodExchangedFileAgency() {
	}

	@Override
	public int getId() {
		// Id 1, between the latest-period (0) and day-before (2) agencies.
		return 1;
	}

	@Override
	public String getName() {
		return "ARBalance - Specific Period";
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(final Scope scope, final ExchangedFileMode mode,
			final PropertyConfiguration propertyConfiguration) {
		// Unboxed straight into an int, so the configuration must hold a period id.
		int periodId = propertyConfiguration.getValue(REPORT_PERIOD);
		final String separator = propertyConfiguration.getValue(DECIMAL_SEPARATOR);
		final boolean useEntryTimeAsFilter = propertyConfiguration.getValue(USE_ENTRY_TIME_AS_FILTER);
		final Integer numberOfYearsWithoutAggregation = propertyConfiguration
				.getValue(NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
		// The int constructor fixes reportPeriodId, so execute loads this exact period by primary
		// key and never looks up the latest one.
		return Arrays.asList(new ARBalanceGenerateOperation(periodId, separator.charAt(0), useEntryTimeAsFilter,
						numberOfYearsWithoutAggregation),
				new ARBalanceCancelOperation());
	}

	@Override
	public Collection<? extends Property<?>> getProperties(final ExchangedFileMode mode) {
		// REPORT_PERIOD is listed first, ahead of the three shared properties.
		return Arrays.asList(REPORT_PERIOD, DECIMAL_SEPARATOR, USE_ENTRY_TIME_AS_FILTER,
				NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
	}

	/**
	 * Convenience method for creating a Property Configuration
	 * 
	 * @param reportPeriod
	 * @return
	 */
	public static PropertyConfiguration getConfiguration(int reportPeriod) {
		// Only REPORT_PERIOD is set here; the separator, entry-time and aggregation properties are
		// not given values by this method.
		PropertyConfiguration propertyConfiguration = new PropertyConfiguration();
		propertyConfiguration.setValue(REPORT_PERIOD, reportPeriod);
		return propertyConfiguration;
	}
}
