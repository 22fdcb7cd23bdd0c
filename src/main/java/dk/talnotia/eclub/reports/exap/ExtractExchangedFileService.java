/*
 * Exposes every runnable extract of the global system tree as an exchanged file agency and loads
 * single agencies by extract primary key. Listing goes through the extract apply facade, while
 * single loading reads the extract entity and wraps its DTO, so both paths yield
 * ExtractExchangedFileAgency instances. The remaining overrides are fixed answers: no required
 * actions, no file reference or prefix, timeouts allowed, output format required, optional gzip,
 * recurring runs supported and all store destinations permitted.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractUtil;
import dk.talnotia.eclub.person.exap.TargetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Extract backed implementation of the Exchanged File manager abstraction.
 *
 */
public class ExtractExchangedFileService extends BaseExchangedFileManager {
    
    @Override
    public String getId() {
        return "Extract";
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.SYSTEM;
    }

    @Override
    public String getResourceKeyName() {
        return "ExchangedFileService.Extract";
    }
    
    @Override
    public LicenseType getRequiredLicense(final boolean automated) {
        // Only automated runs demand a license; manual runs return null.
        return automated ? LicenseType.AUTOMATED_EXPORTS : null;
    }

    @Override
    public Collection<Actions> getRequiredActions() {
        return Collections.emptyList();
    }

    @Override
    public Collection<ExchangedFileAgency> getAgencies(final ExchangedFileMode mode) {
        // The mode is ignored, so the same agencies are listed for every mode.
        Collection<ExchangedFileAgency> agencies = new ArrayList<>();
        Collection<ExtractDTO> extracts = loadExtracts();
        for (ExtractDTO extract : extracts) {
            ExchangedFileAgency agency = new ExtractExchangedFileAgency(extract);
            agencies.add(agency);
        }
        return agencies;
    }

    private Collection<ExtractDTO> loadExtracts() {
        ExtractApplyFacade facade = FacadeFactory.getFacade(ExtractApplyFacade.class);
        try {
            // Extracts are looked up against the global system tree with every target type
            // included.
            return facade.getRunnableExtracts(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM), null, TargetType.getAll());
        } finally {
            // Releasing in finally returns the facade even when the lookup throws.
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public ExchangedFileAgency loadAgency(final int agencyId) {
        try {
            Extract extract = ExtractUtil.getLocalHome().findByPrimaryKey(agencyId);
            return new ExtractExchangedFileAgency(extract.getDTO());
        } catch (ObjectNotFoundException e) {
            // A missing extract surfaces as an unchecked EJBException carrying the lookup
            // exception as its cause.
            throw new EJBException(e);
        }
    }

    @Override
    public Integer getReference(final ExchangedFile file) {
        return null;
    }

    @Override
    public String getReferencePrefix() {
        return null;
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
        // Every value of the permission enum is allowed, so a newly added permission is granted
        // here automatically.
        return Arrays.asList(StoreDestinationPermission.values());
    }
    
    @Override
    public GzipSupport getGzipSupport() {
        return GzipSupport.OPTIONAL;
    }
    
    @Override
    public boolean supportsRecurring() {
        return true;
    }
}
