/*
 * Agency that offers an invoice export, optionally bound to a fixed date interval. getOperations
 * reads the run configuration and always returns one InvoiceExportGenerationOperation. That
 * operation carries the group-by-center flag, this agency's fixed interval and any chosen report
 * period. getProperties ties the two together: the report period property is offered only when no
 * fixed interval is set.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class InvoicesExchangedFileAgency extends BaseExchangedFileAgency {

    /**
     * Report period setting read in getOperations; getProperties lists it only for agencies
     * without a fixed interval.
     */
    private static final Property<Integer> REPORT_PERIOD = new SimpleProperty<>("reportPeriod", new ReportPeriodPropertyType(true), true);

    private static final BooleanProperty GROUP_BY_CENTER = new BooleanProperty("groupByCenter");

    private final int id;
    private final String name;
    /**
     * Absent by default; only a present Optional passed to the constructor replaces it.
     */
    private Optional<SimpleDateInterval> specificDatePeriod = Optional.absent();

    public InvoicesExchangedFileAgency(int id, String name, Optional<SimpleDateInterval> specificDatePeriod) {

        this.id = id;
        this.name = Preconditions.checkNotNull(name);
        // The argument itself must not be null, because isPresent is called on it directly.
        if(specificDatePeriod.isPresent()) {
            this.specificDatePeriod = Preconditions.checkNotNull(specificDatePeriod);
        }
    }

    @Override
    public int getId() {

        return id;
    }

    @Override
    public String getName() {

        return name;
    }

    @Override
    public Scope getScope() {

        return ScopeProvider.getGlobal().getTree(TreeType.FINANCE_EXPORT);
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
            PropertyConfiguration configuration) {

        // An unset group-by-center option falls back to false.
        boolean isGrouppedByCenter = configuration.getValue(GROUP_BY_CENTER, false);
        // A missing report period comes back as null and becomes an absent Optional rather than an
        // error.
        Optional<Integer> reportPeriodId = Optional.fromNullable(configuration.getValue(REPORT_PERIOD));
        InvoiceExportParamsDTO exportParams = new InvoiceExportParamsDTO(isGrouppedByCenter,
                this.specificDatePeriod,
                reportPeriodId);

        // Exactly one operation per request, whatever the scope or mode.
        return Arrays.asList(new InvoiceExportGenerationOperation(exportParams));
    }

    @Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode operationMode) {

        // Example: the "Today" agency has a present interval, so only GROUP_BY_CENTER is returned;
        // the monthly agency has none, so both properties are.
        if (!this.specificDatePeriod.isPresent()) {
            return Arrays.asList(GROUP_BY_CENTER, REPORT_PERIOD);
        } else {
            return Arrays.asList(GROUP_BY_CENTER);
        }
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {

        return Collections.emptyList();
    }

    @Override
    public ExchangedFileManager getService() {

        // A fresh service instance on every call.
        return new InvoicesExchangedFileService();
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes() {

        // Outgoing only; no incoming mode is offered.
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }

    @Override
    public boolean isNativelyCompressed() {

        return true;
    }

    @Override
    public boolean isScopeFixed() {

        return false;
    }

    /**
     * Declares the payment request specification formatting job as the single batch job
     * dependency.
     */
    public Collection<AgencyBatchJobDependency> getDependencies() {

        return Arrays.asList(AgencyBatchJobDependency.PAYMENT_REQUEST_SPECIFICATION_FORMATTING);
    }
}
