package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.tables.Centers;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ScopeFilter {

    private final Scope scope;

    /**
     * Instantiate a new <code>ScopeFilter</code> for the specified scope.
     * @param scope specified scope for the filter, may not be <code>null</code>.
     * @throws NullPointerException if scope is <code>null</code>.
     */
    public ScopeFilter(Scope scope) {
        super();
        // Fails at construction rather than at the first query that uses the filter.
        if (scope == null) {
            throw new NullPointerException("Scope can not be null");
        }
        this.scope = scope;
    }

    /**
     * Restricts the ID column of the specified center table to the child centers of the scope.
     * @param sqlQuery specified query, may not be <code>null</code>.
     * @param centerTable specified center table, may not be <code>null</code>.
     */
    public void insertConstraint(SQLQuery sqlQuery, Centers centerTable) {
        // Uses the table's ID column, so the rows restricted are the centers themselves.
        this.insertCenterConstraint(sqlQuery, centerTable.ID);
    }

    /**
     * Restricts the specified column to the ids of all child centers of the scope.
     * @param sqlQuery specified query, may not be <code>null</code>.
     * @param centerColumn specified center id column, may not be <code>null</code>.
     */
    private void insertCenterConstraint(SQLQuery sqlQuery, IntegerColumn centerColumn) {
        // Collects the id of every child center in the scope. If the scope has no child centers,
        // an empty list reaches whereIn, and its effect on the query is decided by SQLQuery.
        List<Integer> centerIds = new ArrayList<>();
        Collection<CenterInfo> centers = this.scope.getAllChildCenters();
        for (CenterInfo center : centers) {
            centerIds.add(Integer.valueOf(center.getId()));
        }

        sqlQuery.whereIn(centerColumn, centerIds);
    }

    /**
     * Restricts the specified center column to the child centers of the scope.
     * @param sqlQuery specified query, may not be <code>null</code>.
     * @param centerColumn specified center column, may not be <code>null</code>.
     */
    public void insertConstraint(SQLQuery sqlQuery, CenterColumn centerColumn) {
        // A CenterColumn is accepted where an IntegerColumn is expected, so both public overloads
        // end in the same constraint.
        this.insertCenterConstraint(sqlQuery, centerColumn);
    }

}
