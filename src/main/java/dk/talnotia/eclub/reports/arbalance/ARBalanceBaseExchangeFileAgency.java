/*
 * Shared base for the three AR balance report agencies. It ties each agency to the accounting
 * scope tree and to the ARBalanceExchangedFileService manager. It allows only outgoing files,
 * filters scopes with SingleCountryScopeFilter and declares the AR_TRANS_SETTLMENT batch-job
 * dependency. It also defines the three properties that every subclass reads in getOperations and
 * passes into ARBalanceGenerateOperation. Subclasses supply only the id, the name, the operations
 * and the property list.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public abstract class ARBalanceBaseExchangeFileAgency extends BaseExchangedFileAgency
{

    /**
     * Property to specify decimal separator
     */
    protected static final Property<String> DECIMAL_SEPARATOR = new SimpleProperty("reportDecimalSeparator", (PropertyType) new SelectStringSinglePropertyType(".", new String[]
    { ".", "," }), true);

    /**
     * Read as a primitive boolean by the subclasses and passed through ARBalanceGenerateOperation
     * to ARBalanceService.writeReport.
     */
    protected static final BooleanProperty USE_ENTRY_TIME_AS_FILTER = new BooleanProperty("reportUseEntryTimeAsFilter");

    /**
     * Passed unchanged through ARBalanceGenerateOperation as the last argument of
     * ARBalanceService.writeReport.
     */
    protected static final Property<Integer> NUMBER_OF_YEAR_WITHOUT_AGGREGATION = new SimpleProperty("reportNumberOfYearsWithoutAggregation", (PropertyType) new IntegerPropertyType(
            1, null, 1), true);

    @Override
    public Scope getScope()
    {
        return ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING);
    }

    @Override
    public ExchangedFileManager getService()
    {
        // A new manager instance is built on every call.
        return new ARBalanceExchangedFileService();
    }

    @Override
    public boolean isNativelyCompressed()
    {
        // True because the generate operation writes a zip stream itself, naming the file ".zip"
        // with MIME type ZIP.
        return true;
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver)
    {
        // A new single-element filter collection is built on each call, and the security resolver
        // is not consulted.
        return Collections.singleton(new SingleCountryScopeFilter());
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes()
    {
        // Only OUTGOING is offered, so these agencies produce files and never receive them.
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }

    @Override
    public boolean isScopeFixed()
    {
        return false;
    }

    @Override
    public Collection<AgencyBatchJobDependency> getDependencies()
    {
        // Declares that the AR_TRANS_SETTLMENT batch job is a dependency of these report agencies.
        return Arrays.asList(AgencyBatchJobDependency.AR_TRANS_SETTLMENT);
    }
}
