/*
 * Registers legacy member card files with the exchanged file framework under id LegacyMemberCard
 * and reference prefix LMC, on the system tree. It demands no license, only the
 * IMPORT_LEGACY_MEMBER_CARDS action. It lists one MemberCardExchangedAgency for any mode. It turns
 * off timeouts, gzip and the output file format, while allowing recurring runs and every store
 * destination permission.
 */
package com.dorviren.clublead.server.person.card;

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

import org.eclipse.jdt.annotation.Nullable;

public class MemberCardExchangedFileService extends BaseExchangedFileManager
{

    private static final long serialVersionUID = 1L;

    @Override
    public String getId()
    {
        return "LegacyMemberCard";
    }

    @Override
    public TreeType getTreeType()
    {
        return TreeType.SYSTEM;
    }

    @Override
    public String getResourceKeyName()
    {
        return "ExchangedFileService.LegacyMemberCard";
    }

    @Override
    public LicenseType getRequiredLicense(final boolean automated)
    {
        // Null means no license type is demanded, whether or not the run is automated.
        return null;
    }

    @Override
    public Collection<Actions> getRequiredActions()
    {
        return Collections.singletonList(Actions.IMPORT_LEGACY_MEMBER_CARDS);
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode)
    {
        // The mode, which may be null, is ignored. The cast makes the singleton list infer
        // ExchangedFileAgency as its element type, so it fits the declared return type.
        return Collections.singletonList((ExchangedFileAgency) new MemberCardExchangedAgency());
    }

    @Override
    public String getReferencePrefix()
    {
        return "LMC";
    }

    @Override
    public Integer getReference(ExchangedFile file)
    {
        // No file-specific reference number is derived; every file gets null.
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
        return false;
    }

    /**
     * @return All permissions are allowed.
     */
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
