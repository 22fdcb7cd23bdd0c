/*
 * Builds a tabular report of persons who entered lead status within a date range, limited to the
 * centers of the requested scope and the requested customer statuses. getReport assembles one SQL
 * query that joins each person's state change log to contact attributes, subscription sales and
 * products, then passes it to the shared ReportTableBuilder together with a NewLeadsReportBuilder.
 * The builder turns each result row into five group cells from getGroups and eight data cells from
 * getData, which line up with the thirteen headers and column types. The builder remembers which
 * persons it has already seen, and getGroups returns null for any row of a person it has already
 * handled.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.product.ProductGroupCache;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.PersonExtAttrs;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.dtos.NewLeadsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.HashSet;
import java.util.Set;

public class NewLeadsReportSupplier
{
	/**
	 * Each of the three extended-attribute copies is a separate join of the same table, filtered
	 * on a different attribute name, so one result row can carry home phone, mobile phone and
	 * e-mail side by side.
	 */
	private static final PersonExtAttrs HOME_PHONE;
	static
	{
		HOME_PHONE = ClubLeadDataModel.PERSON_EXT_ATTRS.copyForJoin(1);
	}
	private static final PersonExtAttrs MOBILE_PHONE;
	static
	{
		MOBILE_PHONE = ClubLeadDataModel.PERSON_EXT_ATTRS.copyForJoin(2);
	}
	private static final PersonExtAttrs E_MAIL;
	static
	{
		E_MAIL = ClubLeadDataModel.PERSON_EXT_ATTRS.copyForJoin(3);
	}
	
	/**
	 * Generate the report
	 * @param listener - the IReportProgressListener to call. If the report is aborted, an ReportAbortedException
	 * is thrown
	 * @return the DTO
	 * @throws ReportAbortedException
	 */
	static public TableDataRTO getReport(NewLeadsReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException
	{
		// Persons are reached through an inner join from the state change log, so only persons
		// with at all log entries appear. Contact attributes, sales and products are left joins,
		// so a person lacking any of them still yields a row with nulls in those columns.
		SQLQuery q = new SQLQuery();
		q.joinInverse(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.PERSON);
		// The attribute-name filter is set on the join fragment rather than on q, so it stays with
		// this left join.
		SQLJoinFragment jfHomePhone = q.leftJoinInverse(HOME_PHONE.JOIN.PERSONS);
		jfHomePhone.where(HOME_PHONE.NAME, ExtendedAttributeName.HOME_PHONE.getId());
		SQLJoinFragment jfMobilePhone = q.leftJoinInverse(MOBILE_PHONE.JOIN.PERSONS);
		jfMobilePhone.where(MOBILE_PHONE.NAME, ExtendedAttributeName.MOBILE_PHONE.getId());
		SQLJoinFragment jfEMail = q.leftJoinInverse(E_MAIL.JOIN.PERSONS);
		jfEMail.where(E_MAIL.NAME, ExtendedAttributeName.EMAIL.getId());
		// A person with several subscription sales produces one row per sale. The ordering at the
		// end of the query decides which of those rows comes first.
		q.leftJoinInverse(ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.PERSONS_OWNER);
		q.leftJoin(ClubLeadDataModel.SUBSCRIPTION_SALES.JOIN.PRODUCT);
		
		// Only fetch persons for the selected scopes
		q.whereIn(ClubLeadDataModel.PERSONS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());

		// Restricts persons to the requested status list and applies the flag for including
		// companies.
		CustomerStatusFilter csFilter = new CustomerStatusFilter(requestDTO.getPersonStatusList(), requestDTO.isIncludeCompanies());
		csFilter.insertConstraint(q, ClubLeadDataModel.PERSONS);

		// Only get entries with the state log type
		q.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_STATE_LOG.getId());

		// Get from start of entered day
		q.where( Expressions.greaterOrEqual( 
				Projections.column( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME ),
				Functions.getStartOfDay( requestDTO.getFromDate(), ClubLeadDataModel.STATE_CHANGE_LOG.CENTER ) ) );
		
		// End of day
		q.where( Expressions.lessOrEqual( 
				Projections.column( ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME ),
				Functions.getEndOfDay( requestDTO.getToDate(), ClubLeadDataModel.STATE_CHANGE_LOG.CENTER ) ) );

		// We need the center and pid for the members
		q.select(ClubLeadDataModel.PERSONS.CENTER);
		// Center and id together form the person key that getGroups uses to detect duplicates.
		q.select(ClubLeadDataModel.PERSONS.ID);
		
		// Also need name and status for the members
		q.select(ClubLeadDataModel.PERSONS.FIRSTNAME);
		q.select(ClubLeadDataModel.PERSONS.MIDDLENAME);
		q.select(ClubLeadDataModel.PERSONS.LASTNAME);
		q.select(ClubLeadDataModel.PERSONS.STATUS);
		
		// Need address and extra address info
		q.select(ClubLeadDataModel.PERSONS.ADDRESS1);
		q.select(ClubLeadDataModel.PERSONS.ADDRESS2);
		q.select(ClubLeadDataModel.PERSONS.ADDRESS3);
		
		// Extended properties
		q.select(HOME_PHONE.TXTVALUE);
		q.select(MOBILE_PHONE.TXTVALUE);
		q.select(E_MAIL.TXTVALUE);
		
		// Subscription
		q.select(ClubLeadDataModel.SUBSCRIPTION_SALES.SALES_DATE);
		
		// Need date and employee for the state change log
		q.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
		q.select(ClubLeadDataModel.STATE_CHANGE_LOG.EMPLOYEE_CENTER);
		q.select(ClubLeadDataModel.STATE_CHANGE_LOG.EMPLOYEE_ID);
		q.select(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID);
		
		// Product name and product group
		q.select(ClubLeadDataModel.PRODUCTS.NAME);
		q.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
		
		// Leads only
		q.where(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, PersonStatus.LEAD.getId());
		
		// Order by date
		q.orderBy(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
		
		// Then by subscription start date; only the first row per person is kept
		q.orderBy(ClubLeadDataModel.SUBSCRIPTION_SALES.START_DATE);

		// A new NewLeadsReportBuilder is created for each call, so its set of handled persons
		// starts empty for every report run.
		ReportTableBuilder builder = ReportTableBuilder.getInstance();

		// The builder calls getGroups and getData for the rows it reads from q and reports
		// progress to the listener. The method throws ReportAbortedException when the report is
		// aborted.
		return builder.build(new NewLeadsReportBuilder(requestDTO), q, listener);
	}

	/**
	 * Report builder
	 **/
	private static class NewLeadsReportBuilder extends AbstractSQLReportBuilder
	{
		/** The report request */
		private final NewLeadsReportRequestDTO requestDTO;

		/** Keep track of persons already added to report */
		private final Set<FederatedIntegerKey> personsHandled = new HashSet<FederatedIntegerKey>();

		/*-------------------------------------------------------------------------------------------------
		 * constructor
		 *-----------------------------------------------------------------------------------------------*/
		private NewLeadsReportBuilder(NewLeadsReportRequestDTO requestDTO)
		{
			this.requestDTO = requestDTO;
		}

		/**
		 * Returns the scope object from the request, the same scope whose child centers limit the
		 * query.
		 */
		public Scope getScope()
		{
			return this.requestDTO.getReportScope().getScope();
		}

		/*-------------------------------------------------------------------------------------------------
		 * implementation
		 *-----------------------------------------------------------------------------------------------*/
		@Override
		public Object[] getData(final SQLQueryRow row)
		{
			// Use scope provider to get center info
			CenterInfo c = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PERSONS.CENTER));
			
			// Fix address
			String address = "";
			// Parts default to empty strings so that a null column is skipped. ADDRESS2 and
			// ADDRESS3 are appended only when ADDRESS1 is present. For example, "Main St 1 ", null
			// and " 2100 " become "Main St 1, 2100". If ADDRESS1 is null, the address stays empty
			// even when the other parts are set.
			String address2 = "";
			String address3 = "";
			if( row.get( ClubLeadDataModel.PERSONS.ADDRESS3 ) != null )
				address3 = row.get( ClubLeadDataModel.PERSONS.ADDRESS3 ).trim();
			if( row.get( ClubLeadDataModel.PERSONS.ADDRESS2 ) != null )
				address2 = row.get( ClubLeadDataModel.PERSONS.ADDRESS2 ).trim();
			if( row.get( ClubLeadDataModel.PERSONS.ADDRESS1 ) != null ) {
				address = row.get( ClubLeadDataModel.PERSONS.ADDRESS1 ).trim();
				if( !"".equals( address2 ) )
					address += ", " + address2;
				if( !"".equals( address3 ) )
					address += ", " + address3;
			}
			// Fix phones and email
			String home = row.get(HOME_PHONE.TXTVALUE);
			String mobile = row.get(MOBILE_PHONE.TXTVALUE);
			String email = row.get(E_MAIL.TXTVALUE);

			// Subscription fields
			String subscriptionName = row.get(ClubLeadDataModel.PRODUCTS.NAME);
			Integer productGroupPID = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
			// The name is null when the row has no product group id, for example when the person
			// has no subscription sale. Otherwise it is looked up in the product group cache for
			// the person's center.
			String productGroupName = productGroupPID != null ? ProductGroupCache.getInstance().get(productGroupPID, c).getName() : null;
			SimpleDate subSalesDate = row.get(ClubLeadDataModel.SUBSCRIPTION_SALES.SALES_DATE);
			// The raw book time is wrapped together with the person's center info.
			SimpleDateTime bookDateTime = new SimpleDateTime(row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME), c);
			
			return new Object[] { address, home, mobile, email, 
					subscriptionName, productGroupName,
					subSalesDate, bookDateTime};
		}

		@Override
		public Comparable<?>[] getGroups(final SQLQueryRow row)
		{
			// Use scope provider to get center info
			CenterInfo c = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PERSONS.CENTER));
			
			// Maps the person's center to its group in the report scope. That group becomes the
			// Scope column.
			Scope group = this.requestDTO.getReportScope().findGroup(c);
			
			// Employee fields
			FederatedIntegerKey employeeKey = null;
			String employeeName = null;
			// The employee key and name are filled only when the log entry has an employee center.
			// Otherwise both stay null.
			if( row.get( ClubLeadDataModel.STATE_CHANGE_LOG.EMPLOYEE_CENTER ) != null ) {
				employeeKey = row.getFederatedIntegerKey( ClubLeadDataModel.STATE_CHANGE_LOG.EMPLOYEE_CENTER, ClubLeadDataModel.STATE_CHANGE_LOG.EMPLOYEE_ID );
				employeeName = PersonFullNameCache.getInstance().getFullNameOfEmployee(employeeKey);
			}

			// The group by key
			FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER,
					ClubLeadDataModel.PERSONS.ID);
			
			// If already handled, return null
			if (this.personsHandled.contains(personKey))
				return null;
			// The duplicate check runs after the employee lookup. The set grows for the whole run,
			// so a person who appears later under another lead entry or another sale is still
			// reported only once.
			this.personsHandled.add(personKey);

			// Build the member's full name
			String name = "";
			// Parts are joined with single spaces. For example, "Ann", null and "Lee" give "Ann
			// Lee".
			if( row.get( ClubLeadDataModel.PERSONS.FIRSTNAME ) != null )
				name += row.get( ClubLeadDataModel.PERSONS.FIRSTNAME );
			if( row.get( ClubLeadDataModel.PERSONS.MIDDLENAME ) != null )
				name += " " + row.get( ClubLeadDataModel.PERSONS.MIDDLENAME );
			if( row.get( ClubLeadDataModel.PERSONS.LASTNAME ) != null )
				name += " " + row.get( ClubLeadDataModel.PERSONS.LASTNAME );

			// The five group cells are scope group, employee login name or null, employee name,
			// person login name and full name. They fill the first five headers.
			return new Comparable[] { group, employeeKey == null ? null : employeeKey.toLoginName(LoginNameType.EMPLOYEE), employeeName, 
					personKey.toLoginName(LoginNameType.PERSON), name };
		}

		public String[] getColumnHeaders()
		{
			// The first five headers belong to getGroups and the remaining eight to getData, in
			// the same order as the arrays those methods return.
			return new String[] { "Scope", "EmployeeKey", "EmployeeName", "MemberKey", "MemberName", 
					"MemberAddress", "MemberPhone", "MemberMobilePhone", "MemberEmail", 
					"SubscriptionName", "ProductGroupName",
					"SubscriptionSalesDate", "BookTime"};
		}

		public ColumnType[] getColumnTypes()
		{
			// Position by position, these types must match getColumnHeaders. Only
			// SubscriptionSalesDate and BookTime carry date types, matching the SimpleDate and
			// SimpleDateTime values from getData.
			return new ColumnType[] { ColumnType.SCOPE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, 
					ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
					ColumnType.STRING, ColumnType.STRING, ColumnType.SIMPLEDATE, ColumnType.SIMPLEDATETIME };
		}
	}
}
