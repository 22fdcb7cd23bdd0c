/*
 * Shared base for GL export batch agencies. It fixes the global scope, the outgoing-only mode, an
 * uncompressed format, a single-country scope filter and a new GLExportBatchExchangedFileService
 * as the manager. Subclasses supply only the id, name, operations and properties, and batch jobs
 * for these agencies depend on aggregated transactions.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SingleCountryScopeFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public abstract class BaseGLExportBatchExchangedFileAgency extends BaseExchangedFileAgency {

    @Override
    public final Scope getScope() {
        return ScopeProvider.getGlobal();
    }

    @Override
    public final ExchangedFileManager getService() {
        // A new service instance is returned on each call.
        return new GLExportBatchExchangedFileService();
    }

    @Override
    public final boolean isNativelyCompressed() {
        return false;
    }

    @Override
    public final Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
        // A single filter limits each agency to one country.
        return Collections.singleton(new SingleCountryScopeFilter());
    }

    @Override
    public final Collection<ExchangedFileMode> getSupportedModes() {
        // Only outgoing files are supported, so agencies built on this base never receive files.
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }

    @Override
    public boolean isScopeFixed() {
        return false;
    }

    @Override
    public Collection<AgencyBatchJobDependency> getDependencies() {
        // Aggregated transactions must be present before these export jobs run.
        return Arrays.asList(AgencyBatchJobDependency.AGGREGATED_TRANSACTIONS);
    }
}
