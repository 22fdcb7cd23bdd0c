/*
 * Registers letters as an exchanged file type under the ID "Letters", with the "LET" reference
 * prefix and the members tree. It is tied to one agency, a fresh LettersExchangedFileAgency,
 * whatever mode or ID is asked for. It requires the GENERATE_LETTERS action, never times out,
 * requires an output file format, supports recurring runs and offers every store destination
 * permission.
 */
package com.dorviren.clublead.server.messaging;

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

public class LettersExchangedFileService extends BaseExchangedFileManager {

    private static final long serialVersionUID = 1L;

    @Override
    public String getId() {
        return "Letters";
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode) {
        // The mode is ignored, so null or INCOMING also yield the single outgoing letters agency.
        return Collections.singleton((ExchangedFileAgency) new LettersExchangedFileAgency());
    }

    @Override
    public Integer getReference(ExchangedFile file) {
        // No file-specific reference number is derived, whatever file is passed in.
        return null;
    }

    @Override
    public String getReferencePrefix() {
        return "LET";
    }

    @Override
    public Collection<Actions> getRequiredActions() {
        return Collections.singleton(Actions.GENERATE_LETTERS);
    }
    
    @Override
    public LicenseType getRequiredLicense(final boolean automated) {
        // The same null result is returned whether or not the run is automated.
        return null;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.MEMBERS;
    }

    @Override
    public ExchangedFileAgency loadAgency(int id) {
        // Any ID maps to a new agency, matching getAgencies and the agency's fixed ID of 0.
        return new LettersExchangedFileAgency();
    }

    @Override
    public String getResourceKeyName() {
        return "ExchangedFileService.Letters";
    }

    @Override
    public boolean allowTimeout() {
        return false;
    }

    @Override
    public boolean requiresOutputFileFormat() {
        return true;
    }

    @Override
    public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
        // Every value of the StoreDestinationPermission enum is allowed, in declaration order.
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
