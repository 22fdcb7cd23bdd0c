/*
 * Builds a ten-column table of to-dos for a report. getTodoProgress declares the columns, then
 * assembles one SQL query that joins each to-do to its group, its assignee person and its customer
 * person, and restricts it by two scopes, the requested statuses and a date window. The query runs
 * through a progress adapter whose anonymous callback turns each row it receives into one table
 * row. The callback fills the row in the same order the column headers declare. The filled table
 * is returned once execution finishes.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.reports.dtos.TodoProgressReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

public class PersonReportsDAO implements ClubLeadDataModel {


	public TableDataDTO getTodoProgress(final TodoProgressReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {

		final TableDataDTO table = new TableDataDTO(
				new ColumnType[] { 
						ColumnType.STRING, 
						ColumnType.STRING, 
						ColumnType.STRING, 
						ColumnType.STRING,
						ColumnType.STRING, 
						ColumnType.SIMPLEDATETIME,
						ColumnType.SIMPLEDATE,
						ColumnType.STRING,
						ColumnType.STRING,
						ColumnType.RESOURCE_BUNDLE
					},
				new String[] { 
						"ToDoType", 
						"RegardingName",
						"RegardingId", 
						"HomeClub",
						"Country", 
						"ToDoCreatedOn",
						"ToDoDeadline", 
						"EmployeeName", 
						"EmployeeId",
						"ToDoStatus"
					}
		);
		
		
		
		final ScopeFilter filterEmployeeCenter = new ScopeFilter(requestDTO.getReportScope().getScope());
		final ScopeFilter filterCustomerCenter = new ScopeFilter(requestDTO.getMemberGroupedScope().getScope());

		SQLQuery query = new SQLQuery();
		
		// The copies numbered 1 and 2 give two distinct aliases of the persons table, so it can be
		// joined twice. Without them the assignee and customer name columns could not be told
		// apart.
		final Persons ASSIGNEE = Persons.INSTANCE.copyForJoin(1);
		final Persons CUSTOMER = Persons.INSTANCE.copyForJoin(2);
		
		query.join(TODOS.JOIN.TO_DO_GROUP);
		query.join(TODOS.JOIN.ASSIGNEE_PERSON.copyJoin(ASSIGNEE));// join Assignee person
		query.join(TODOS.JOIN.CUSTOMER_PERSON.copyJoin(CUSTOMER));// join customer person
		query.select(TODO_GROUPS.NAME);
		query.select(TODOS.ASSIGNEDTOCENTER);
		query.select(TODOS.ASSIGNEDTOID);
		query.select(TODOS.CENTER);
		query.select(TODOS.PERSONCENTER);
		query.select(TODOS.PERSONID);
		query.select(TODOS.CREATION_TIME);
		query.select(TODOS.DEADLINE);
		query.select(TODOS.STATUS);
		query.select(ASSIGNEE.FIRSTNAME);
		query.select(ASSIGNEE.LASTNAME);
		query.select(CUSTOMER.FIRSTNAME);
		query.select(CUSTOMER.LASTNAME);
		
		filterEmployeeCenter.insertConstraint(query, TODOS.ASSIGNEDTOCENTER);
		filterCustomerCenter.insertConstraint(query, TODOS.PERSONCENTER);
		query.whereIn(TODOS.STATUS, BaseType.typesToIDs(requestDTO.getTodoStatus()));
		

		// The same inclusive whole-day window is applied either to the deadline or to the creation
		// time. Its bounds are computed per row relative to the to-do's own center, through
		// Functions.getStartOfDay and getEndOfDay.
		if(requestDTO.searchByDeadline()) {
			//Break down the report based on the "deadline" of the To-dos
			query.where(Expressions.greaterOrEqual(Projections.column(TODOS.DEADLINE), Functions.getStartOfDay(requestDTO.getFrom(), TODOS.CENTER)));
			query.where(Expressions.lessOrEqual(Projections.column(TODOS.DEADLINE), Functions.getEndOfDay(requestDTO.getTo(), TODOS.CENTER)));
		} else {
			//Break the report down based on the "creation time" of the To-dos
			query.where(Expressions.greaterOrEqual(Projections.column(TODOS.CREATION_TIME), Functions.getStartOfDay(requestDTO.getFrom(), TODOS.CENTER)));
			query.where(Expressions.lessOrEqual(Projections.column(TODOS.CREATION_TIME), Functions.getEndOfDay(requestDTO.getTo(), TODOS.CENTER)));
		}
		
		// Rows arrive grouped by status, and because the row index grows in arrival order, the
		// table keeps that order.
		query.orderBy(TODOS.STATUS);
		
		new SQLReportProgressAdapter(listener).execute(query, "Loading todos", new SQLQueryCallbackAdapter() {

			// This is the running row index for addTableRow. It starts at 0 and is a field of the
			// callback, so it persists across handleRow calls.
			int count=0;

			@Override
			public boolean handleRow(SQLQueryRow sqlQueryRow) {

				String employeeFullName = "Not found";
				String costumerFullName = "Not found";
				
				FederatedIntegerKey employeeFedKey = new FederatedIntegerKey(sqlQueryRow.get(TODOS.ASSIGNEDTOCENTER), sqlQueryRow.get(TODOS.ASSIGNEDTOID));
				FederatedIntegerKey customerFedKey = new FederatedIntegerKey(sqlQueryRow.get(TODOS.PERSONCENTER), sqlQueryRow.get(TODOS.PERSONID));
	
					// This is plain string concatenation, so a null first or last name appears as
					// the text "null".
					employeeFullName = sqlQueryRow.get(ASSIGNEE.FIRSTNAME) + " " + sqlQueryRow.get(ASSIGNEE.LASTNAME);
					costumerFullName = sqlQueryRow.get(CUSTOMER.FIRSTNAME) + " " + sqlQueryRow.get(CUSTOMER.LASTNAME);
				
				
				
				// Both the assignee and the customer center/id pairs are rendered as person login
				// names.
				String employeeId = employeeFedKey.toLoginName(LoginNameType.PERSON);
				String costumerId = customerFedKey.toLoginName(LoginNameType.PERSON);
				String todoGroup = sqlQueryRow.get(TODO_GROUPS.NAME); 
				// The home club and its country come from the customer's center (PERSONCENTER),
				// not from the to-do's center.
				String nameOfHomeClub = ScopeProvider.getGlobal().getCenter(customerFedKey.cmpCenter).getName();
			    String nameOfCountryOfHomeClub = ScopeProvider.getGlobal().getCenter(customerFedKey.cmpCenter).getCountryInfo().getName();
				// Both dates are paired with the to-do's center, the same center used for the
				// date-window bounds.
				SimpleDateTime creationDate = new SimpleDateTime(sqlQueryRow.get(TODOS.CREATION_TIME), sqlQueryRow.get(TODOS.CENTER));
				SimpleDate deadline = new SimpleDate(sqlQueryRow.get(TODOS.DEADLINE), sqlQueryRow.get(TODOS.CENTER));
				String statusOfTodo = ToDoState.get(sqlQueryRow.get(TODOS.STATUS)).getResourceKeyName();
			
				table.addTableRow(count++, new Object[]{
						todoGroup,
						costumerFullName,
						costumerId,
						nameOfHomeClub,
						nameOfCountryOfHomeClub,
						creationDate,
						deadline,
						employeeFullName,
						employeeId,
						statusOfTodo
				});

			return true;
			}
		});

		return table;
	}
	
}
