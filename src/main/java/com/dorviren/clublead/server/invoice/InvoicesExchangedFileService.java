/*
 * Invoices file manager that offers three invoice export agencies, with ids 1, 2 and 3. The first
 * two are fixed to a single-day interval, today or yesterday. The third has no interval, so its
 * report period is picked by configuration. The agencies are rebuilt on every getAgencies call, so
 * their dates follow the current day in the JVM's default time zone.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;

import org.eclipse.jdt.annotation.Nullable;

public final class InvoicesExchangedFileService extends BaseExchangedFileManager {

    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "Invoices";
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode) {

        // The mode argument is not consulted; every mode, null included, gets the same three
        // agencies.
        return Arrays.asList(todayAgency(), yesterdayAgency(), monthPeriodAgency());
    }

    @Override
    public Integer getReference(ExchangedFile file) {

        return null;
    }

    @Override
    public String getReferencePrefix() {

        return "INV";
    }

    @Override
    public Collection<Actions> getRequiredActions() {

        return Collections.singleton(Actions.GENERATE_INVOICE_EXPORT);
    }

    @Override
    public LicenseType getRequiredLicense(final boolean generatedAutomatically) {
        return null;
    }

    @Override
    public TreeType getTreeType() {

        return TreeType.FINANCE_EXPORT;
    }

    @Override
    public String getResourceKeyName() {

        return "ExchangedFileService.Invoices";
    }

    @Override
    public boolean allowTimeout() {

        return true;
    }

    @Override
    public boolean requiresOutputFileFormat() {

        return true;
    }

    @Override
    public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
        return null;
    }

    @Override
    public GzipSupport getGzipSupport() {
        return GzipSupport.NONE;
    }

    @Override
    public boolean supportsRecurring() {
        return true;
    }

    private static SimpleDate today() {

        // Uses the JVM default time zone, so which day counts as today depends on the server's
        // setting.
        return SimpleDate.getToday(TimeZone.getDefault());
    }

    private InvoicesExchangedFileAgency todayAgency() {

        // Start and end are both today, giving a one-day interval.
        return new InvoicesExchangedFileAgency(1,
                "Today",
                Optional.of(new SimpleDateInterval(today(),
                        today())));
    }

    private InvoicesExchangedFileAgency yesterdayAgency() {

        // Both ends are the previous day. Example: when today is the 10th, the interval covers the
        // 9th only.
        return new InvoicesExchangedFileAgency(2,
                "Yesterday",
                Optional.of(new SimpleDateInterval(today().getPreviousDay(),
                        today().getPreviousDay())));
    }

    private InvoicesExchangedFileAgency monthPeriodAgency() {

        // No fixed interval, so the agency exposes the report period property for choosing the
        // period.
        return new InvoicesExchangedFileAgency(3,
                "Specific monthly period",
                Optional.absent());
    }
}
