/*
 * Exchanged-file manager for debt collection. getAgencies fetches every cash collection service
 * through CashCollectionFacade and wraps each one in a DebtCollectionExchangedFileAgency. The
 * other methods return fixed settings: the id, the clearinghouse tree, the debt collection
 * license, no reference numbering, and no gzip support.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.Nullable;

public class DebtCollectionExchangedFileService extends BaseExchangedFileManager {

    /**
     * Serialization version of this manager.
     */
    private static final long serialVersionUID = 1L;

    public String getId() {
        return "DebtCollection";
    }

    public TreeType getTreeType() {
        return TreeType.CLEARINGHOUSES;
    }

    /**
     * The automated flag is ignored; debt collection is required in both cases.
     */
    public LicenseType getRequiredLicense(final boolean automated) {
        return LicenseType.DEBT_COLLECTION;
    }

    @Override
    public Collection<Actions> getRequiredActions() {
        return Collections.emptyList();
    }

    /**
     * The mode is ignored, and a new list is built on each call. It holds one agency per service
     * returned, and is empty when there are none.
     */
    public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode) {
        final Collection<ExchangedFileAgency> agencies = new ArrayList<>();
        final Collection<CashCollectionServiceDTO> collectionServices = loadDebtCollectionServices();
        for (final CashCollectionServiceDTO collectionService : collectionServices) {
            agencies.add(new DebtCollectionExchangedFileAgency(collectionService));
        }
        return agencies;
    }

    /**
     * Obtains the facade and returns its result. The finally block releases the facade even when
     * getCashCollectionServices throws.
     */
    private Collection<CashCollectionServiceDTO> loadDebtCollectionServices() {
        final CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
            return facade.getCashCollectionServices();
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * No reference prefix and no per-file reference are produced; both methods return null.
     */
    public String getReferencePrefix() {
        return null;
    }

    public Integer getReference(final ExchangedFile file) {
        return null;
    }

    public boolean allowTimeout() {
        return true;
    }

    public boolean requiresOutputFileFormat() {
        return false;
    }

    /**
     * Key used to look up this service's display resources.
     */
    public String getResourceKeyName() {
        return "ExchangedFileService.DebtCollection";
    }

    public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
        // Allows every StoreDestinationPermission value, taken from the enum itself.
        return Arrays.asList(StoreDestinationPermission.values());
    }

    /**
     * No gzip support, which matches the agency reporting its files as not natively compressed.
     */
    public GzipSupport getGzipSupport() {
        return GzipSupport.NONE;
    }

    public boolean supportsRecurring() {
        return true;
    }
}
