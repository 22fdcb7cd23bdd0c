/*
 * Configures the subscription sales exchange file by declaring ten extra report properties.
 * getOperations reads each configured value into a SubscriptionSalesReportGenerateOperation,
 * paired with a cancel operation. A missing or empty sales type selection becomes every sales
 * type, and the date type choice is reduced to a flag that is true only for START_DATE. As in the
 * evolution agency, the product groups for the scope are loaded through a borrowed
 * ProductGroupFacade and set as the available choices on the product group property type before
 * the selection is read. The facade is released in finally.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;
import com.dorviren.clublead.server.kpi.system.impl.PersonTypesProperty;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.reports.DateIntervalProperty;
import com.dorviren.clublead.server.reports.PersonStaffProperty;
import com.dorviren.clublead.server.reports.ProductGroupListProperty;
import com.dorviren.clublead.server.reports.ProductGroupListPropertyType;
import com.dorviren.clublead.server.reports.ScopeGroupingProperty;
import com.dorviren.clublead.server.reports.SubscriptionGroupingProperty;
import com.dorviren.clublead.server.reports.SubscriptionSalesReportTypeProperty;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportSalesType;
import dk.talnotia.eclub.subscription.SubscriptionGroupingType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SubscriptionSalesReportAgency extends BaseReportExchangeFileAgency
{

	private static final long serialVersionUID = 1L;

	private static final ScopeGroupingProperty SCOPE_GROUPING_PROPERTY = new ScopeGroupingProperty();
	private static final PersonTypesProperty PERSON_TYPE_PROPERTY = new PersonTypesProperty();
	private static final BooleanProperty GROUP_BY_PERSON_TYPE = new BooleanProperty("GroupByPersonType");
	private static final SubscriptionGroupingProperty SUBSCRIPTION_GROUPING_PROPERTY = new SubscriptionGroupingProperty();

	/**
	 * Static, so every instance of this agency shares this property object and the available
	 * groups set through its type in getOperations.
	 */
	private static final ProductGroupListProperty PRODUCT_GROUPS_PROPERTY = new ProductGroupListProperty(false);
	private static final SubscriptionSalesReportTypeProperty SUBSCRIPTION_SALES_REPORT_TYPE_PROPERTY = new SubscriptionSalesReportTypeProperty();
	private static final PersonStaffProperty SALE_EMPLOYEE_PROPERTY = new PersonStaffProperty();
	private static final BooleanProperty GROUP_BY_SALE_EMPLOYEE = new BooleanProperty("GroupBySaleEmployee");
	private static final DateIntervalProperty INTERVAL = new DateIntervalProperty();

	/**
	 * Specifies which dates for the sale is to be included in the report
	 */
	public static final Property<DateType> DATE_TYPE_PROPERTY = new SimpleProperty<DateType>("DateType",
		new SelectEnumSinglePropertyType<DateType>(DateType.values(), DateType.SALES_DATE), true);

	public int getId()
	{
		return 7;
	}

	@Override
	public String getName()
	{
		return "Subscription sales";
	}

	@Override
	protected Collection<? extends Property<?>> getAdditionalReportProperties(ExchangedFileMode mode)
	{

		return Arrays.asList(SCOPE_GROUPING_PROPERTY, INTERVAL, PERSON_TYPE_PROPERTY, GROUP_BY_PERSON_TYPE,
			SUBSCRIPTION_GROUPING_PROPERTY, SUBSCRIPTION_SALES_REPORT_TYPE_PROPERTY, PRODUCT_GROUPS_PROPERTY,
			SALE_EMPLOYEE_PROPERTY, GROUP_BY_SALE_EMPLOYEE, DATE_TYPE_PROPERTY);
	}

	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode,
		PropertyConfiguration configuration)
	{

		String nameScopeGrouping = configuration.getValue(SCOPE_GROUPING_PROPERTY);
		ScopeGrouping scopeGrouping = ScopeGroupingFactory.getByName(nameScopeGrouping);

		List<SubscriptionSalesReportSalesType> subscriptionSalesTypes = configuration
			.getValue(SUBSCRIPTION_SALES_REPORT_TYPE_PROPERTY);

		// A blank selection falls back to every sales type from getAll, so leaving the option
		// empty reports all types rather than none.
		if (subscriptionSalesTypes == null || subscriptionSalesTypes.isEmpty())
		{
			subscriptionSalesTypes = SubscriptionSalesReportSalesType.getAll();
		}

		SubscriptionGroupingType subscriptionGrouping = configuration
			.getValue(SUBSCRIPTION_GROUPING_PROPERTY);

		List<PersonType> personTypes = configuration.getValue(PERSON_TYPE_PROPERTY);
		// The configured value is unboxed into a primitive here and at the other boolean reads
		// below, so it must not be null.
		boolean groupByPersonType = configuration.getValue(GROUP_BY_PERSON_TYPE);

		StandardDateInterval standardDateInterval = configuration.getValue(INTERVAL);

		FederatedIntegerKey salesEmployeeKey = configuration.getValue(SALE_EMPLOYEE_PROPERTY);

		boolean groupBySalesEmployee = configuration.getValue(GROUP_BY_SALE_EMPLOYEE);

		// equals is called on the configured value, so a date type must be set. START_DATE gives
		// true and SALES_DATE gives false.
		boolean startDateBased = configuration.getValue(DATE_TYPE_PROPERTY).equals(DateType.START_DATE);

		ProductGroupFacade productGroupFacade = FacadeFactory.getFacade(ProductGroupFacade.class);
		try
		{
			// Refreshes the property type's choice list with the scope's groups before the
			// selected groups are read below.
			ProductGroupListPropertyType type = PRODUCT_GROUPS_PROPERTY.getType();
			List<ProductGroupDTO> products = productGroupFacade.getProductGroupsContainingProductTypes(
				scope.getScopeKey(), type.getProductTypes(), null, null, false);
			type.setAvailableProductGroups(products);

			// Copies the configured value under an unchecked cast; a null value would make the
			// ArrayList constructor throw NullPointerException.
			ArrayList<ProductGroupDTO> productGroupList = new ArrayList<ProductGroupDTO>(
				(List<ProductGroupDTO>) configuration.getValue(PRODUCT_GROUPS_PROPERTY));

			ArrayList<Integer> selectedProductGroups = new ArrayList<Integer>();
			// Null entries are skipped and each remaining group adds its root key.
			for (ProductGroupDTO productGroupDTO : productGroupList)
			{
				if (productGroupDTO != null)
				{
					selectedProductGroups.add(productGroupDTO.getRootKey());
				}
			}

			// The arguments are positional and include two adjacent boolean pairs, so their order
			// must match the operation's constructor exactly.
			return Arrays.asList(
				new SubscriptionSalesReportGenerateOperation(scopeGrouping, standardDateInterval, personTypes,
					groupByPersonType, subscriptionGrouping, salesEmployeeKey, groupBySalesEmployee,
					subscriptionSalesTypes, selectedProductGroups, startDateBased),
				new ReportCancelOperation());
		}
		finally
		{
			// Gives the borrowed facade back on both normal return and exception.
			FacadeFactory.releaseFacade(productGroupFacade);
		}

	}

	@Override
	protected Actions getRequiredAction()
	{
		return Actions.REPORT_SUBSCRIPTION_SALES;
	}

	public Collection<AgencyBatchJobDependency> getDependencies()
	{
		return Collections.emptyList();
	}

	/**
	 * Choices for DATE_TYPE_PROPERTY; only START_DATE sets the operation's startDateBased flag.
	 */
	private enum DateType implements Localizable
	{
		SALES_DATE, START_DATE;

		@Override
		public String getResourceKeyName()
		{
			// The resource key is the simple class name, a dot and the constant, giving
			// DateType.SALES_DATE or DateType.START_DATE.
			return this.getClass().getSimpleName() + "." + this.name();
		}
	}
}
