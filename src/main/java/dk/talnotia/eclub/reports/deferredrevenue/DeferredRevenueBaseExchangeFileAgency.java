/*
 * Configures and launches a deferred revenue export over the accounting scope tree, limited by one
 * SingleCountryScopeFilter. The four report properties declared here are offered to the user and
 * read back in getOperations. There the grouping name is resolved to a ScopeGrouping and the
 * subclass supplies the report period. Everything is then packed into a
 * DeferredRevenueReportGenerateOperation, returned ahead of a ReportCancelOperation. Subclasses
 * only choose the period, an id and a name.
 */
package dk.talnotia.eclub.reports.deferredrevenue;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;
import com.dorviren.clublead.server.reports.exchangfiles.BaseReportExchangeFileAgency;
import com.dorviren.clublead.server.reports.exchangfiles.ReportCancelOperation;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public abstract class DeferredRevenueBaseExchangeFileAgency extends BaseReportExchangeFileAgency {

    /**
     * Only "." and "," can be picked, with "." as default; getOperations passes on just the first
     * character of the chosen string as the decimal separator.
     */
    protected static final Property<String> DECIMAL_SEPARATOR = new SimpleProperty(
            "reportDecimalSeparator",
            new SelectStringSinglePropertyType(".", new String[]{".", ","}),
            true);

    protected static final ScopeGroupingProperty SCOPE_GROUPING = new ScopeGroupingProperty();

    /**
     * The two choices, with subscription period as default, are exactly the types
     * DeferredRevenueReportGenerateOperation handles; any other value makes its getGenerator
     * throw.
     */
    protected static final Property<ProductType> PRODUCT_TYPE = new SimpleProperty(
            "productType",
            new SelectTypeSinglePropertyType(Arrays.asList(ProductType.SUBSCRIPTION_PERIOD, ProductType.CLIPCARD), ProductType.SUBSCRIPTION_PERIOD, false, false),
            true
    );

    /**
     * The default is null, so unless cash or EFT is picked, a null deduction type reaches the
     * subscription request; the clipcard request never uses this value.
     */
    protected static final Property<SubscriptionTypeType> DEDUCTION_TYPE = new SimpleProperty(
            "deductionType",
            new SelectTypeSinglePropertyType(Arrays.asList(SubscriptionTypeType.CASH, SubscriptionTypeType.EFT), null, false, true),
            false
    );


    @Override
    public Scope getScope() {
        // Matches the accounting tree type returned by the service and the generate operation.
        return ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING);
    }

    @Override
    public ExchangedFileManager getService() {
        return new DeferredRevenueExchangedFileService();
    }

    @Override
    public boolean isNativelyCompressed() {
        return true;
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver resolver) {
        return Collections.singleton(new SingleCountryScopeFilter());
    }


    @Override
    protected Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode) {
        // Each property listed here is read in getOperations, so a new property needs both places
        // changed before it affects the report.
        return Arrays.asList(DECIMAL_SEPARATOR, SCOPE_GROUPING, PRODUCT_TYPE, DEDUCTION_TYPE);
    }

    @Override
    protected Actions getRequiredAction() {
        return Actions.REPORT_DEFERRED_REVENUE;
    }

    public Collection<? extends ExchangedFileOperation> getOperations(final Scope scope, final ExchangedFileMode mode, final PropertyConfiguration configuration) {

        String decimalSeparatorStr = configuration.getValue(DECIMAL_SEPARATOR);
        ProductType productType = configuration.getValue(PRODUCT_TYPE);
        SubscriptionTypeType deductionType = configuration.getValue(DEDUCTION_TYPE);
        String nameScopeGrouping = configuration.getValue(SCOPE_GROUPING);

        // The stored value is only a grouping name; the resolved object later goes into each
        // ReportScope built by the generator.
        ScopeGrouping scopeGrouping = ScopeGroupingFactory.getByName(nameScopeGrouping);

        // This is the only step that differs between agencies: latest hard closed period or the
        // period ending yesterday.
        ReportPeriodDTO reportPeriod = getReportPeriod(scope);

        // The agency name doubles as the report name, and charAt(0) turns "," into the char ','.
        DeferredRevenueReportGenerateOperation reportGenerator = new DeferredRevenueReportGenerateOperation(getName(), reportPeriod, scopeGrouping, productType, deductionType, decimalSeparatorStr.charAt(0));
        return Arrays.asList(reportGenerator, new ReportCancelOperation());
    }

    /**
     * Both booking jobs are listed whatever product type is configured, even though a run reports
     * on only one of them.
     */
    public Collection<AgencyBatchJobDependency> getDependencies() {
        return Arrays.asList(AgencyBatchJobDependency.BOOK_DEFERRED_CLIPCARD_REVENUE,
                AgencyBatchJobDependency.BOOK_DEFERRED_SUBSCRIPTION_REVENUE );
    }

    protected abstract ReportPeriodDTO getReportPeriod(Scope scope);

}
