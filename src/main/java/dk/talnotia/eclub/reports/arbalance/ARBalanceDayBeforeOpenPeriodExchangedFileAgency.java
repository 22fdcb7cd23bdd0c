/*
 * Agency whose report covers the period ending the day before today, rather than a stored report
 * period. It reads the shared properties and offers a generate operation built in day-before mode,
 * plus a cancel operation.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

public class ARBalanceDayBeforeOpenPeriodExchangedFileAgency extends ARBalanceBaseExchangeFileAgency
{

    @Override
    public int getId()
    {
        // Agency ids within this service are 0 (latest), 1 (specific) and 2 (this one).
        return 2;
    }

    @Override
    public String getName()
    {
        return "ARBalance - Day before open period";
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration propertyConfiguration)
    {
        String separator = propertyConfiguration.getValue(DECIMAL_SEPARATOR);
        boolean useEntryTimeAsFilter = propertyConfiguration.getValue(USE_ENTRY_TIME_AS_FILTER);
        Integer numberOfYearsWithoutAggregation = propertyConfiguration.getValue(NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
        // The decimal separator property can only be "." or ",", so charAt(0) is the separator
        // itself. Passing true selects the constructor that leaves reportPeriodId null and makes
        // the operation build a synthetic period ending yesterday.
        return Arrays.asList(new ARBalanceGenerateOperation(true, separator.charAt(0), useEntryTimeAsFilter, numberOfYearsWithoutAggregation),
                new ARBalanceCancelOperation());
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode)
    {
        return Arrays.asList(DECIMAL_SEPARATOR, USE_ENTRY_TIME_AS_FILTER, NUMBER_OF_YEAR_WITHOUT_AGGREGATION);
    }

}
