/*
 * Describes the "ApplyStep" exchanged-file service on the system tree. It needs no license and no
 * actions, and its sole agency is ApplyStepAgency whatever the mode. It supplies no per-file
 * reference and no reference prefix. It allows timeouts and recurring runs, needs no output file
 * format, uses no gzip handling and grants every store destination permission.
 */
package com.dorviren.clublead.server.reports.exap;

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

public class ApplyStepExchangedFileService extends BaseExchangedFileManager {

    public static final String ID = "ApplyStep";

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.SYSTEM;
    }

    @Override
    public String getResourceKeyName() {
        return "ExchangedFileService.ApplyStep";
    }

    @Override
    public LicenseType getRequiredLicense(final boolean automated) {
        // The same null is returned whether or not the run is automated.
        return null;
    }

    @Override
    public List<Actions> getRequiredActions() {
        return Collections.emptyList();
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable final ExchangedFileMode mode) {
        // mode is ignored, and it may be null here. Each call returns a singleton list holding a
        // newly built agency.
        return Collections.<ExchangedFileAgency>singletonList(new ApplyStepAgency());
    }

    @Override
    public @Nullable Integer getReference(final ExchangedFile exchangedFile) {
        return null;
    }

    @Override
    public @Nullable String getReferencePrefix() {
        return null;
    }

    @Override
    public boolean allowTimeout() {
        return true;
    }

    @Override
    public boolean requiresOutputFileFormat() {
        return false;
    }

    @Override
    public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
        // values() returns every constant in declaration order. Any constant later added to
        // StoreDestinationPermission is therefore permitted here as well.
        return Arrays.asList(StoreDestinationPermission.values());
    }

    @Override
    public GzipSupport getGzipSupport() {
        return GzipSupport.NONE;
    }

    @Override
    public boolean supportsRecurring() {
        return true;
    }

}
