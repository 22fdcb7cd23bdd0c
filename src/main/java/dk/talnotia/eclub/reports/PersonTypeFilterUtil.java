/*
 * Builds an SQL criterion from a person type filter: equal or not-equal on the person type column
 * against the type's id, or null when no type is set.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

/**
 * Utility for filters
 */
public final class PersonTypeFilterUtil {

    private PersonTypeFilterUtil() {
    }

    public static Expression getSQLExpression(PersonTypeFilter filter) {
        // Uses the data model's shared persons table; callers with another table instance use the
        // two-argument form.
        return getSQLExpressions(filter, ClubLeadDataModel.PERSONS);
    }

    public static Expression getSQLExpressions(PersonTypeFilter filter, Persons persons) {
        if (filter.getPersonType() == null) {
            return  null;
        }

        // An exclusion matches every person whose type differs.
        if (filter.isExclusion()) {
            return Expressions.notEqual((ClubLeadColumn) persons.PERSONTYPE, filter.getPersonType().getId());
        } else {
            return Expressions.equal((ClubLeadColumn) persons.PERSONTYPE, filter.getPersonType().getId());
        }

    }
}
