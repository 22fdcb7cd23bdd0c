/*
 * Defines the retail-sales export: the settings a user can configure and how a saved configuration
 * becomes runnable operations. getAdditionalReportProperties exposes scope grouping, product
 * groups, two grouping flags and a date interval. getOperations reads the settings back and looks
 * up the product groups available in the scope through a ProductGroupFacade. It then collects root
 * keys of the selected groups and returns a RetailSalesReportGenerateOperation followed by a
 * ReportCancelOperation. The property objects are static and shared by all instances of this
 * agency, including the available product groups set during getOperations.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.reports.DateIntervalProperty;
import com.dorviren.clublead.server.reports.ProductGroupListProperty;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RetailSalesReportAgency extends BaseReportExchangeFileAgency
{
	
	@Override
	public boolean isNativelyCompressed()
	{
		return true;
	}
	
	private static final long serialVersionUID = 1L;

	private final static ScopeGroupingProperty SCOPE_GROUPING_PROPERTY = new ScopeGroupingProperty();
	/**
	 * Product-group selection is limited to ProductType.GOOD.
	 */
	private final static ProductGroupListProperty PRODUCT_GROUPS = new ProductGroupListProperty(false, ProductType.GOOD);
	private final static DateIntervalProperty INTERVAL = new DateIntervalProperty();

	/**
	 * All grouping flags default to false.
	 */
	private static final SimpleProperty<Boolean> GROUP_BY_PRODUCT_GROUP = new SimpleProperty<Boolean>(
			"groupByProductGroup", BooleanPropertyType.NO, false);
	private static final SimpleProperty<Boolean> GROUP_BY_PRODUCT = new SimpleProperty<Boolean>(
			"groupByProduct", BooleanPropertyType.NO, false);
	private static final SimpleProperty<Boolean> GROUP_BY_EMPLOYEE = new SimpleProperty<Boolean>(
			"groupByEmployee", BooleanPropertyType.NO, false);
	
	
	@Override
	public int getId()
	{
		// Fixed numeric id; the inventory status agency returns 2.
		return 3;
	}

	@Override
	public String getName()
	{
		return "Retail sales";
	}

	@Override
	public Scope getScope()
	{
		// Global products tree, matching the products tree type of the generate operation.
		return ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS);
	}

	@Override
	protected Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode)
	{
		return Arrays.asList(SCOPE_GROUPING_PROPERTY, PRODUCT_GROUPS, GROUP_BY_PRODUCT_GROUP, GROUP_BY_PRODUCT,
				INTERVAL);
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration parameters)
	{
		String nameScopeGrouping = parameters.getValue(SCOPE_GROUPING_PROPERTY);
		// The grouping is stored by name and resolved back to a ScopeGrouping here.
		ScopeGrouping scopeGrouping = ScopeGroupingFactory.getByName(nameScopeGrouping);
		
		ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);
		// The facade is released in the finally block, so it is returned even if the lookup or the
		// parameter reads throw.
		try
		{
			ProductGroupListPropertyType productGroupListPropertyType = PRODUCT_GROUPS.getType();
			List<ProductGroupDTO> productGroups = productGroupFacade.getProductGroupsContainingProductTypes(
					scope.getScopeKey(), productGroupListPropertyType.getProductTypes(), null, null, false);
			// Stored on the static property type, so the available choices reflect the scope last
			// passed to getOperations.
			productGroupListPropertyType.setAvailableProductGroups(productGroups);

			// Null entries in the stored selection are skipped and each group contributes its root
			// key. For example, groups with root keys 4 and 9 plus a null give [4, 9].
			ArrayList<ProductGroupDTO> productGroupsDTO = new ArrayList<ProductGroupDTO>((Collection<? extends ProductGroupDTO>) parameters.getValue(PRODUCT_GROUPS));
			ArrayList<Integer> productGroupKeys = new ArrayList<Integer>();
			for (ProductGroupDTO productGroupDTO : productGroupsDTO)
			{
				if (productGroupDTO != null)
				{
					productGroupKeys.add(productGroupDTO.getRootKey());
				}
			}

			StandardDateInterval searchDateInterval = parameters.getValue(INTERVAL);
			Boolean groupByProductGroup = parameters.getValue(GROUP_BY_PRODUCT_GROUP);
			Boolean groupByProduct = parameters.getValue(GROUP_BY_PRODUCT);
			Boolean groupByEmployee = parameters.getValue(GROUP_BY_EMPLOYEE);

			// The constructor takes groupByEmployee before groupByProduct, the reverse of the
			// order these values were read, so the arguments must stay in this order.
			return Arrays.asList(new RetailSalesReportGenerateOperation(productGroupKeys, scopeGrouping, searchDateInterval, 
					groupByProductGroup, groupByEmployee, groupByProduct),
					new ReportCancelOperation());
		}
		finally
		{
			FacadeFactory.releaseFacade(productGroupFacade);
		}
	}

	@Override
	protected Actions getRequiredAction()
	{
		// Action a user needs to run this report.
		return Actions.REPORT_RETAIL_SALES;
	}

	/** This agency has no dependencies. */
	@Override
	public Collection<AgencyBatchJobDependency> getDependencies()
	{
		return Collections.emptyList();
	}
}
