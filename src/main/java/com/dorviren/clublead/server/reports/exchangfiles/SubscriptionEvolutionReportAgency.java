/*
 * Configures the subscription evolution exchange file by exposing four extra report properties:
 * scope grouping, product groups, subscription grouping and active-on-last-day. getOperations
 * reads their configured values into a generate operation, paired with a cancel operation. Before
 * the product group selection is read, the groups for the scope are loaded through a borrowed
 * ProductGroupFacade and set as the available choices on the product group property type. The
 * facade is released in finally whether or not the lookup succeeds. The report always runs on the
 * global subscriptions tree and is gated by the subscription evolution report action.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.kpi.system.impl.ActiveOnLastDayProperty;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.reports.ProductGroupListProperty;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;
import com.dorviren.clublead.server.reports.SubscriptionGroupingProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SubscriptionEvolutionReportAgency extends BaseReportExchangeFileAgency
{

	private static final long serialVersionUID = 1L;

	private static final ScopeGroupingProperty SCOPE_GROUPING_PROPERTY = new ScopeGroupingProperty();

	private static final SubscriptionGroupingProperty SUBSCRIPTION_GROUPING_PROPERTY = new SubscriptionGroupingProperty();

	private static final ActiveOnLastDayProperty ACTIVE_ON_LAST_DAY = new ActiveOnLastDayProperty();

	/**
	 * Static, so every instance of this agency uses this one property object, including the
	 * available groups set through its type in getOperations.
	 */
	private static final ProductGroupListProperty PRODUCT_GROUPS = new ProductGroupListProperty(false);

	public int getId()
	{
		return 1;
	}

	@Override
	public String getName()
	{
		return "Subscription Evolution";
	}

	@Override
	public Scope getScope()
	{
		// Uses the global subscriptions tree, not a scope passed in by the caller.
		return ScopeProvider.getGlobal().getTree(TreeType.SUBSCRIPTIONS);
	}

	@Override
	protected Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode)
	{
		return Arrays.asList(SCOPE_GROUPING_PROPERTY, PRODUCT_GROUPS, SUBSCRIPTION_GROUPING_PROPERTY,
			ACTIVE_ON_LAST_DAY);
	}

	public Collection<? extends ExchangedFileOperation> getOperations(final Scope scope, ExchangedFileMode mode,
		PropertyConfiguration configuration)
	{

		SubscriptionGroupingType subscriptionGrouping = configuration
			.getValue(SUBSCRIPTION_GROUPING_PROPERTY);
		Boolean activeOnLastDay = configuration.getValue(ACTIVE_ON_LAST_DAY);

		ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);
		try
		{
			// Refreshes the property type's choice list with the groups found for this scope and
			// the type's product types, before the configured selection is read below.
			ProductGroupListPropertyType type = PRODUCT_GROUPS.getType();
			List<ProductGroupDTO> products = productGroupFacade.getProductGroupsContainingProductTypes(
				scope.getScopeKey(), type.getProductTypes(), null, null, false);
			type.setAvailableProductGroups(products);

			// Copies the configured value under an unchecked cast to a list of ProductGroupDTO; a
			// null value would make the ArrayList constructor throw NullPointerException.
			ArrayList<ProductGroupDTO> productGroupList = new ArrayList<ProductGroupDTO>(
				(List<ProductGroupDTO>) configuration.getValue(PRODUCT_GROUPS));

			ArrayList<Integer> selectedProductGroups = new ArrayList<Integer>();
			// Null entries are skipped and each remaining group adds its root key, so two selected
			// groups with root keys 4 and 9 give [4, 9].
			for (ProductGroupDTO productGroupDTO : productGroupList)
			{
				if (productGroupDTO != null)
				{
					selectedProductGroups.add(productGroupDTO.getRootKey());
				}
			}

			String nameScopeGrouping = configuration.getValue(SCOPE_GROUPING_PROPERTY);
			// The stored scope grouping is a name, resolved here to the grouping object that the
			// operation needs.
			ScopeGrouping scopeGrouping = ScopeGroupingFactory.getByName(nameScopeGrouping);
			// The generate operation comes first and the cancel operation second.
			return Arrays.asList(new SubscriptionEvolutionReportGenerateOperation(selectedProductGroups, scopeGrouping,
				subscriptionGrouping, activeOnLastDay),
				new ReportCancelOperation());

		}
		finally
		{
			// Runs on both normal return and exception, so the borrowed facade is always given
			// back.
			FacadeFactory.releaseFacade(productGroupFacade);
		}

	}

	@Override
	protected Actions getRequiredAction()
	{
		return Actions.REPORT_SUBSCRIPTION_EVOLUTION;
	}

	public Collection<AgencyBatchJobDependency> getDependencies()
	{
		// No other batch jobs have to run before this one.
		return Collections.emptyList();
	}

}
