/*
 * Registers the deferred revenue export as an exchanged-file manager on the accounting tree. It
 * offers two agencies: the latest hard closed period (id 0) and yesterday (id 1). The remaining
 * methods fix the manager's licence, action, reference, timeout, output format, storage and
 * recurrence settings.
 */
package dk.talnotia.eclub.reports.deferredrevenue;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class DeferredRevenueExchangedFileService extends BaseExchangedFileManager {

    private static final long serialVersionUID = 1L;

    public String getId() {
        return "DeferredRevenue";
    }

    public TreeType getTreeType() {
        return TreeType.ACCOUNTING;
    }

    public String getResourceKeyName() {
        return "ExchangedFileService.DeferredRevenue";
    }

    public LicenseType getRequiredLicense( final boolean automated ) {
        // Automated runs require the automated exports licence; for manual runs no licence is
        // returned.
        return automated ? LicenseType.AUTOMATED_EXPORTS : null;
    }

    @Override
    public List<Actions> getRequiredActions() {
        // Same action as the agencies' getRequiredAction, so one permission covers both levels.
        return Collections.<Actions>singletonList(Actions.REPORT_DEFERRED_REVENUE);
    }

    public Collection<ExchangedFileAgency> getAgencies( @Nullable ExchangedFileMode mode ) {
        // The mode is ignored, so both agencies are offered in every mode, built fresh on each
        // call.
        return Arrays.<ExchangedFileAgency>asList(
                new DeferredRevenueLatestPeriodExchangedFileAgency(),
                new DeferredRevenueYesterdayExchangedFileAgency()
        );
    }

    public String getReferencePrefix() {
        return "DR";
    }

    /**
     * Every file gets a null reference; only the "DR" prefix identifies the export.
     */
    public Integer getReference( ExchangedFile file ) {
        return null;
    }

    public boolean allowTimeout() {
        return true;
    }

    public boolean requiresOutputFileFormat() {
        return true;
    }

    public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
        // Every StoreDestinationPermission value is allowed.
        return Arrays.asList(StoreDestinationPermission.values());
    }

    public GzipSupport getGzipSupport() {
        return GzipSupport.NONE;
    }

    public boolean supportsRecurring() {
        return true;
    }

}
