/*
 * Adapts one extract to the exchanged file agency contract so it can be offered as an outgoing
 * file source. Identity, name, scope, properties and the frequent-export flag are all read from
 * the wrapped extract, while the operations, supported mode and batch dependencies are fixed.
 * Security filtering is derived from the extract's groups and their roles, and a mutable format
 * string travels with the agency between setFormat and getFormat.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.OrScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Agency implementation that wraps an {@link ExtractDTO}. 
 *
 */
public class ExtractExchangedFileAgency extends BaseExchangedFileAgency {

    private final ExtractDTO extract;
    /**
     * Only field not fixed at construction; it stays null until setFormat is called.
     */
    private String format;

    public ExtractExchangedFileAgency(final ExtractDTO extract) {
        this.extract = extract;
    }

    /**
     * @return the extract related to this agency
     */
    public ExtractDTO getExtract() {
        return extract;
    }

    @Override
    public int getId() {
        return extract.getId();
    }

    @Override
    public String getName() {
        return extract.getName();
    }

    @Override
    public Scope getScope() {
        return extract.getScope();
    }

    @Override
    public ExchangedFileManager getService() {
        // A new service instance is created on every call rather than shared.
        return new ExtractExchangedFileService();
    }

    @Override
    public boolean isNativelyCompressed() {
        return false;
    }

    @Override
    public Collection<? extends Property<?>> getProperties(final ExchangedFileMode mode) {
        // The mode is ignored, so the same extract properties are offered for every mode.
        return extract.getProperties();
    }

    @Override
    public Collection<? extends ScopeFilter> getScopeFilters(final SecurityResolver securityResolver) {
        // Builds one OR filter per group that has at least one role; with no groups, or only
        // roleless groups, the result is empty. For example, groups with roles {A, B} and {} give
        // a single OrScopeFilter over the security filters for A and B.
        List<ScopeFilter> filters = new ArrayList<>();
        for (ExtractGroupDTO group : extract.getGroups()) {
            List<ScopeFilter> groupFilters = new ArrayList<>();

            for (RoleDTO role : group.getRoles()) {
                groupFilters.add(new SecurityScopeFilter(role.getName(), securityResolver));
            }
            // Skipping empty groups keeps an OR filter with no members out of the list.
            if(!groupFilters.isEmpty())
                filters.add(new OrScopeFilter(groupFilters));
        }
        return filters;
    }

    @Override
    public Collection<? extends ExchangedFileOperation> getOperations(final Scope scope, final ExchangedFileMode mode, final PropertyConfiguration configuration) {
        // The same two operations are returned regardless of scope, mode or configuration.
        return Arrays.asList(new ExtractGenerateOperation(), new ExtractCancelOperation());
    }

    @Override
    public Collection<ExchangedFileMode> getSupportedModes() {
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }
    
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    public boolean isScopeFixed() {
        return false;
    }
    
    @Override
    public Collection<AgencyBatchJobDependency> getDependencies() {
        // Both batch job dependencies are declared for every extract, independent of its content.
        return Arrays.asList(AgencyBatchJobDependency.FIELD_CALCULATOR, AgencyBatchJobDependency.AGGREGATED_TRANSACTIONS);
    }

    @Override
    public boolean isFrequentExportServiceEnabled(ExchangedFileAgency agency) {
        return extract.isFrequentExport();
    }
}
