/*
 * Defines the incoming product import agency on the global products tree. It takes no
 * configuration properties. For any scope, mode or configuration it returns three new operations:
 * process, rollout and cancel. Like the export agency, it returns a new
 * ProductExchangedFileService, which in turn lists both agencies.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class ProductImportAgency extends BaseExchangedFileAgency {

	@Override
    public int getId() {
	    // Import is agency 2, next to the export agency's 1.
	    return 2;
    }

	@Override
    public String getName() {
	    return "Product Import"; //$NON-NLS-1$
    }

	@Override
	public Scope getScope() {
		return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
	}

	@Override
    public ExchangedFileManager getService() {
	    return new ProductExchangedFileService();
    }

	/**
	 * The arguments are ignored; new process, rollout and cancel operations are created in that
	 * order on every call.
	 */
	@Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
    		PropertyConfiguration configuration) {
		return Arrays.asList(
	        new ProductImportProcessOperation(),
	        new ProductImportRolloutOperation(),
	        new ProductImportExportCancelOperation()
        );
    }

	@Override
	public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
	    return Collections.emptyList();
	}

	@Override
	public boolean isNativelyCompressed() {
		return true;
	}

	/**
	 * Only INCOMING is supported; outgoing product files come from ProductExportAgency.
	 */
	@Override
    public Collection<ExchangedFileMode> getSupportedModes() {
		return Arrays.asList(ExchangedFileMode.INCOMING);
    }

	/**
	 * No properties for any mode, so the operations receive no configuration values.
	 */
	@Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
	    return Collections.emptyList();
    }

	@Override
	public boolean isScopeFixed() {
		return false;
	}

	@Override
    public Collection<AgencyBatchJobDependency> getDependencies() {
	    return Collections.emptyList();
    }
}
