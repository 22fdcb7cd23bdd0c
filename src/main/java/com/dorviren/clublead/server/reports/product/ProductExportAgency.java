/*
 * Defines the outgoing product export agency and its four configuration properties. When asked for
 * operations, it reads the configured values and fills the product group list property with the
 * groups available in the scope. It then builds a generate operation and a cancel operation.
 * Product groups come through a small provider interface. Its default implementation looks up
 * ProductGroupFacade on each call, and the second constructor can replace it. The agency works on
 * the global products tree and supports only the outgoing mode.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.kpi.system.impl.ProductDefinitionStatesProperty;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.reports.ProductGroupListProperty;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.OptionalDateProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ProductExportAgency extends BaseExchangedFileAgency {

	/**
	 * Fetches product groups for a scope; it extends Serializable, and the agency keeps one
	 * instance in a field.
	 */
	static interface ProductGroupsProvider extends Serializable {

		List<ProductGroupDTO> getProductGroupsContainingProductTypes(Scope scope,
				Set<ProductType> productTypes, Boolean showInSubscriptionSales, Boolean showInShop,
				Boolean excludeFromReports);
	}

	private static class ProductGroupsProviderImpl implements ProductGroupsProvider {

		@Override
		public List<ProductGroupDTO> getProductGroupsContainingProductTypes(Scope scope,
				Set<ProductType> productTypes, Boolean showInSubscriptionSales, Boolean showInShop,
				Boolean excludeFromReports) {
			// Looks up the facade anew on every call and passes the scope's key rather than the
			// scope; the three Boolean filters are forwarded unchanged, so null stays null.
			return ServiceLookup.byType(ProductGroupFacade.class).getProductGroupsContainingProductTypes(scope.getScopeKey(), productTypes,
					showInSubscriptionSales, showInShop, excludeFromReports);
		}
	}

	private static final ProductGroupProperty PRODUCT_GROUP = new ProductGroupProperty();
	/**
	 * Shared static instance whose type is handed the scope's available groups each time
	 * getOperations runs.
	 */
	private static final ProductGroupListProperty PRODUCT_GROUPS = new ProductGroupListProperty(true, ProductType.getAll());
	/**
	 * The raw cast exposes the OptionalDateProperty as Property<SimpleDate>; getOperations wraps
	 * its value with Optional.fromNullable, so an unset date becomes absent.
	 */
	public static final Property<SimpleDate> MODIFIED_SINCE = (Property) new OptionalDateProperty("ModifiedSince");  //$NON-NLS-1$
	private static final ProductDefinitionStatesProperty PRODUCT_DEFINITION_STATES = new ProductDefinitionStatesProperty();
	private ProductGroupsProvider productGroupsProvider;

	public ProductExportAgency() {
		this.productGroupsProvider = new ProductGroupsProviderImpl();
	}
	
	/**
	 * Lets a subclass or caller in this package supply another provider in place of the
	 * facade-backed default.
	 */
	protected ProductExportAgency(ProductGroupsProvider provider) {
		this.productGroupsProvider = provider;
	}

	@Override
    public int getId() {
	    // Export is agency 1; the import agency uses 2.
	    return 1;
    }

	@Override
    public String getName() {
	    return "Product Export"; //$NON-NLS-1$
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
	 * The group fetch uses the product types of the PRODUCT_GROUPS type, passes null for the
	 * subscription-sales and shop filters, and passes false for excludeFromReports.
	 */
	@Override
    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
    		PropertyConfiguration configuration) {
		// Configuration.
		ProductGroupType productGroup = configuration.getValue(PRODUCT_GROUP);
		ProductGroupListPropertyType productGroupListType = PRODUCT_GROUPS.getType();
		List<ProductGroupDTO> productGroups = productGroupsProvider.getProductGroupsContainingProductTypes(scope, productGroupListType.getProductTypes(), null, null, false);
		// The available groups are set on the property type before the selected groups are read
		// from the configuration on the next line.
		productGroupListType.setAvailableProductGroups(productGroups);
		Collection<ProductGroupDTO> groups = configuration.getValue(PRODUCT_GROUPS);
		SimpleDate modifiedSince = configuration.getValue(MODIFIED_SINCE);
		DefinitionState[] states = configuration.getValue(PRODUCT_DEFINITION_STATES);
		// Copied into a new ArrayList, so the operation holds a list independent of the configured
		// array.
		Collection<DefinitionState> statesList = new ArrayList<DefinitionState>(Arrays.asList(states));
		// Generate comes before cancel; a null modified-since date becomes an absent Optional.
		return Arrays.asList(
	        new ProductExportGenerateOperation(productGroup, groups, Optional.fromNullable(modifiedSince), statesList),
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
	 * Only OUTGOING is supported; incoming product files belong to ProductImportAgency.
	 */
	@Override
    public Collection<ExchangedFileMode> getSupportedModes() {
		return Arrays.asList(ExchangedFileMode.OUTGOING);
    }

	/**
	 * Builds a new list on each call, ignoring the mode, in the order grouping, group list,
	 * modified-since date and definition states.
	 */
	@Override
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(PRODUCT_GROUP);
		properties.add(PRODUCT_GROUPS);
		properties.add(MODIFIED_SINCE);
		properties.add(PRODUCT_DEFINITION_STATES);
	    return properties;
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
