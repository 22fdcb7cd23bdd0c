package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.io.Serializable;
import java.util.List;

/**
 * An immutable helper class to contain status filter information for participant/visitor reports.

 * It offers several methods to create partial SQL expressions from the configured state.
 *
 */
public class CustomerStatusFilter implements Serializable, ClubLeadDataModel {

	private static final long serialVersionUID = -6647153768652984302L;

	/**
	 * The table name (or table name alias as the case may be) for the Persons table which have to be referenced
	 * in the generated query.
	 */
	private static final String REF_TO_PERSONS_TABLE = " Persons ";

	/**
	 * The list of PersonStatus instances to include in the report. An empty list means we do not want to filter on status

	 * Should always be non-null.
	 */
	private List<PersonStatus> personStatusList;

	/**
	 * Flag, describing whether to include companies. Orthogonal to the status list.
	 */
	private boolean includeCompanies;

	/**
	 * Create a status filter object, which allows for filtering on status and optionally a studio/company containing
	 * only studios/companies (if <code>includeCompanies</code> is true).

	 * Use <code>getSQLConstraint</code> and <code>getSQLConstraintCatWithAndIfNecessary</code> to create SQL constraints
	 * for query generation.

	 * @param personStatusList a non-<code>null</code> list of PersonStatus constant to include in reports.
	 * @param includeCompanies a flag specifying whether to include studios/companies.
	 * @see getSQLConstraint
	 * @see getSQLConstraintCatWithAndIfNecessary
	 */
	public CustomerStatusFilter(List<PersonStatus> personStatusList, boolean includeCompanies)
		throws IllegalArgumentException
	{
		// The list is stored as given and must not be null. An empty list means no status
		// filtering.
		this.personStatusList = personStatusList;
		this.includeCompanies = includeCompanies;
	}

	/**
	 * Insert a constraint on the query, filtering based on user status for the referenced personsTable.

	 * @param sqlQuery
	 * @param personsTable
	 */
	public void insertConstraint(SQLQuery sqlQuery, Persons personsTable) {
		// Always filter out companies when not explicitly told otherwise.
		if (!includeCompanies) {
			// Companies are told apart from persons through the SEX column.
			sqlQuery.whereIsPerson(personsTable.SEX);
		}

		// An empty status list adds no status condition.
		if (personStatusList.size() != 0) {
			sqlQuery.whereIn(personsTable.STATUS, BaseType.typesToIDs(personStatusList));
		}
	}

	/**
	 * Get part of a SQL constraint, given the state of the status filter object (i.e. which user statuses
	 * and whether or not to include companies). This call assumes that the Persons table has been
	 * given the default alias.

	 * @return A string containing a parenthesized list of raw SQL criteria, never <code>null</code>.
	 * @deprecated Use {@link #insertConstraint(SQLQuery, Persons)} instead.
	 */
	@Deprecated
	public String getSQLConstraint() {
		return getSQLConstraint(REF_TO_PERSONS_TABLE);
	}

	/**
	 * Get part of a SQL constraint, given the state of the status filter object (i.e. which user statuses
	 * and whether or not to include companies).
	 * @param refToPersonsTable The alias for the Persons reference, as given a prior bound reference in the outer query.
	 * @return A string containing a parenthesized list of raw SQL criteria, never <code>null</code>.
	 * @deprecated Use {@link #insertConstraint(SQLQuery, Persons)} instead.
	 * @see #getSQLConstraint()
	 */
	@Deprecated
	public String getSQLConstraint(String refToPersonsTable) {
		// With statuses 1 and 4 and companies included, this builds "(( Persons .sex != 'C' AND
		// Persons .status IN (1, 4) )  OR  Persons .sex = 'C')". The default alias is padded with
		// spaces, which SQL accepts before the dot.
		StringBuffer constraint = new StringBuffer("(");
		String majorSeparator = "";
		if (personStatusList.size() > 0) {
			// Status-filtered rows always exclude companies. Companies can only match through the
			// OR branch below.
			constraint.append("(" + refToPersonsTable + ".sex != 'C' AND " + refToPersonsTable + ".status IN (");
			String separator = "";
			for (int i=0; i<personStatusList.size(); i++) {
				PersonStatus personStatus = personStatusList.get(i);
				constraint.append(separator + personStatus.getId());
				separator = ", ";
			}
			constraint.append(") ) ");
			// " OR " is only needed when a status clause comes before the company clause.
			majorSeparator = " OR ";
		}

		// With an empty status list this yields just "( Persons .sex = 'C')".
		if(includeCompanies){
			constraint.append(majorSeparator);
			constraint.append(refToPersonsTable + ".sex = 'C'");
		} else if (personStatusList.size() == 0) {
			// No status filter, but companies stay excluded, as in insertConstraint.
			constraint.append(refToPersonsTable + ".sex != 'C'");
		}

		constraint.append(")");

		return constraint.toString();
	}

	/**
	 * Returns part of a SQL constraint, given the state of the status filter object (i.e. which user statuses
	 * and whether or not to include companies). The method will prepend the constraint with " AND " if
	 * insertAndBefore==true and otherwise append the constraint with " AND "; while returning the empty string
	 * if no constraints have to returned.
	 * @param insertAndBefore Specify whether to pre- or postpend the returned constraint with the " AND " parts.
	 * @return The desired constraint string, possibly the empty string if there are no constraints.
	 * @deprecated Use {@link #insertConstraint(SQLQuery, Persons)} instead.
	 * @see #getSQLConstraint()
	 */
	@Deprecated
	public String getSQLConstraintCatWithAndIfNecessary(boolean insertAndBefore) {
		return getSQLConstraintCatWithAndIfNecessary(insertAndBefore, REF_TO_PERSONS_TABLE);
	}

	/**
	 * Returns part of a SQL constraint, given the state of the status filter object (i.e. which user statuses
	 * and whether or not to include companies), prefixed or postfixed with " AND ".
	 *
	 * In the general case this method will return the a string of the form "AND (cons) " where cons refers to all the
	 * status-related constraints for which this method was constructed.
	 *
	 * @param refToPersonsTable The alias for the Persons reference, as given a prior bound reference in the outer query.
	 * @param insertAndBefore Specify whether to pre- or postpend the returned constraint with the " AND " parts.
	 * @return The desired constraint string, possibly the empty string if there are no constraints.
	 * @deprecated Use {@link #insertConstraint(SQLQuery, Persons)} instead.
	 * @see #getSQLConstraintCatWithAndIfNecessary(boolean)
	 * @see #getSQLConstraint()
	 */
	@Deprecated
	public String getSQLConstraintCatWithAndIfNecessary(boolean insertAndBefore, String refToPersonsTable) {
		String sqlConstraint = getSQLConstraint(refToPersonsTable);

		if(!sqlConstraint.trim().equalsIgnoreCase("")){
			// For example, " AND (…) " when inserted after an earlier condition and " (…) AND "
			// when one follows.
			if (insertAndBefore)
				return " AND " + sqlConstraint + " ";
			else
				return " " + sqlConstraint + " AND ";
		} else {
			return "";
		}
	}

}
