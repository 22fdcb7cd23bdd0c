/*
 * Registers data cleaning with the exchanged file framework under id DataCleaning and reference
 * prefix DC, on the members tree. It requires the DATA_CLEANING license and the CLEAN_DATA action.
 * Agencies come from stored records: getAgencies lists each record in state ACTIVE, loadAgency
 * fetches one by primary key, and both convert through toAgency into
 * DataCleaningExchangedFileAgency objects. An output file format is required and recurring runs
 * are allowed. Timeouts and gzip are not, and all store destination permissions are granted.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.dorviren.clublead.server.person.dc.DatacleaningAgency;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyState;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyUtil;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Data cleaning implementation of the exchanged file manager.
 */
public class DataCleaningExchangedFileService extends BaseExchangedFileManager
{

    private static final long serialVersionUID = 1L;

    @Override
    public String getId()
    {
        return "DataCleaning";
    }

    @Override
    public TreeType getTreeType()
    {
        return TreeType.MEMBERS;
    }

    @Override
    public String getResourceKeyName()
    {
        return "ExchangedFileService.DataCleaning";
    }

    @Override
    public LicenseType getRequiredLicense(final boolean automated)
    {
        return LicenseType.DATA_CLEANING;
    }

    @Override
    public List<Actions> getRequiredActions()
    {
        return Collections.singletonList(Actions.CLEAN_DATA);
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable final ExchangedFileMode mode)
    {
        final Collection<ExchangedFileAgency> fileAgencies = new ArrayList<ExchangedFileAgency>();
        // The mode is ignored: agencies are chosen only by state, passing the enum constant's name
        // as the stored state value.
        final Collection<? extends DatacleaningAgency> agencies = DatacleaningAgencyUtil.getLocalHome().findByState(DatacleaningAgencyState.ACTIVE.name());

        for (final DatacleaningAgency agency : agencies)
        {
            fileAgencies.add(toAgency(agency));
        }
        return fileAgencies;
    }

    private DataCleaningExchangedFileAgency toAgency(final DatacleaningAgency agency)
    {
        // Everything comes from the record's DTO; the plugin decides which outgoing file types are
        // offered and whether outgoing mode exists at all.
        final DatacleaningAgencyDTO dto = agency.getDTO();
        return new DataCleaningExchangedFileAgency(
                dto.getId(),
                dto.getName(),
                dto.getScope(),
                dto.getPlugin().getSupportedOutgoingFileTypes(),
                dto.getPlugin().supportsOutgoing());
    }

    /**
     * Unlike getAgencies, this does not filter by state. A missing id surfaces as an unchecked
     * EJBException wrapping the ObjectNotFoundException.
     */
    @Override
    public ExchangedFileAgency loadAgency(final int agencyId)
    {
        try
        {
            return toAgency(DatacleaningAgencyUtil.getLocalHome().findByPrimaryKey(agencyId));
        }
        catch (final ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    @Override
    public String getReferencePrefix()
    {
        return "DC";
    }

    @Override
    public Integer getReference(ExchangedFile incomingFile)
    {
        // No reference number is derived from incoming files; each one gets null.
        return null;
    }

    @Override
    public boolean allowTimeout()
    {
        return false;
    }

    @Override
    public boolean requiresOutputFileFormat()
    {
        // Reports that an output file format is required, in contrast with the legacy member card
        // service.
        return true;
    }

    @Override
    public Collection<StoreDestinationPermission> getStoreDestinationPermissions()
    {
        return Arrays.asList(StoreDestinationPermission.values());
    }

    @Override
    public GzipSupport getGzipSupport()
    {
        return GzipSupport.NONE;
    }

    @Override
    public boolean supportsRecurring()
    {
        return true;
    }
}
