/*
 * File manager for the AR balance report on the accounting tree. It lists the three agencies
 * (latest, specific and day-before), requires the REPORT_AR_BALANCE action and prefixes references
 * with "ARB". It allows timeouts and recurring runs, and it requires an output file format. Gzip
 * support is NONE because the generate operation already writes zip content.
 */
package dk.talnotia.eclub.reports.arbalance;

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

public class ARBalanceExchangedFileService extends BaseExchangedFileManager
{
    @Override
    public String getId()
    {
        return "ARBalance";
    }

    @Override
    public TreeType getTreeType()
    {
        return TreeType.ACCOUNTING;
    }

    @Override
    public String getResourceKeyName()
    {
        return "ExchangedFileService.ARBalance";
    }

    @Override
    public LicenseType getRequiredLicense(boolean automated)
    {
        // Null is returned for both automated and manual runs rather than any LicenseType.
        return null;
    }

    @Override
    public List<Actions> getRequiredActions()
    {
        return Collections.singletonList(Actions.REPORT_AR_BALANCE);
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode)
    {
        // The mode argument is ignored, and fresh agency instances are created on each call.
        return Arrays.asList(new ARBalanceLatestPeriodExchangedFileAgency(), new ARBalanceSpecificPeriodExchangedFileAgency(),
                new ARBalanceDayBeforeOpenPeriodExchangedFileAgency());
    }

    @Override
    public String getReferencePrefix()
    {
        return "ARB";
    }

    @Override
    public Integer getReference(ExchangedFile exchangedFile)
    {
        // No numeric reference is derived from a file; null is returned for all files.
        return null;
    }

    @Override
    public boolean allowTimeout()
    {

        return true;
    }

    @Override
    public boolean requiresOutputFileFormat()
    {
        return true;
    }

    @Override
    public Collection<StoreDestinationPermission> getStoreDestinationPermissions()
    {
        // Every StoreDestinationPermission value is allowed.
        return Arrays.asList(StoreDestinationPermission.values());
    }

    @Override
    public GzipSupport getGzipSupport()
    {
        // NONE here matches isNativelyCompressed() returning true in the agencies, since the
        // output is already a zip.
        return GzipSupport.NONE;
    }

    @Override
    public boolean supportsRecurring()
    {
        return true;
    }
}
