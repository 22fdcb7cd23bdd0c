package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Disjunction;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.io.Serializable;
import java.util.List;

/**
 * Builds the person-category filter either as SQL text or as criteria on an SQLQuery; both forms
 * select non-company persons of the chosen types, OR companies when they are included.
 */
public class CustomerTypeFilter implements Serializable, ClubLeadDataModel {
  private static final long serialVersionUID = 6958314122854952279L;
  /**
   * Padded with spaces so it can be concatenated straight into SQL text before ".sex" or
   * ".persontype".
   */
  private static final String REF_TO_PERSONS_TABLE = " Persons ";

  private CustomerTypeSelection customerTypeSelection;

  public CustomerTypeFilter(CustomerTypeSelection customerTypeSelection) {
    this.customerTypeSelection = customerTypeSelection;
  }


  /**
   * Generates a where-clause for filtering on Person category.
   * @return the constraint, enclosed in parentheses
   */
  public String getSQLConstraint() {
    return getSQLConstraint(REF_TO_PERSONS_TABLE);
  }

  /**
   * Generates a where-clause for filtering on Person category.
   * @param refToPersonsTable persons table name used in SQLStatement
   * @return the constraint, enclosed in parentheses
   */
  public String getSQLConstraint(String refToPersonsTable) {
    List<PersonType> personTypes = customerTypeSelection.getPersonTypes();

    StringBuffer constraint = new StringBuffer("(");
    String majorSeparator = "";
    // With no types selected this branch is skipped; if companies are also excluded nothing may
    // match, and the result is "(FALSE)", as the empty disjunction in addWhere gives.
    if (personTypes.size() > 0) {
      // Company rows are kept out of the type branch so they only appear through includeCompanies.
      // Type ids are appended unquoted, so getId() must print as a SQL literal.
      constraint.append("(" + refToPersonsTable + ".sex != 'C' AND " + refToPersonsTable + ".persontype" + " IN (");
      String separator = "";
      for (int i=0; i<personTypes.size(); i++){
        PersonType personType = personTypes.get(i);
        constraint.append(separator + personType.getId());
        separator = ", ";
      }
      constraint.append(") ) ");
      // OR is needed only when both branches are present. Types 1 and 2 with companies give "((
      // Persons .sex != 'C' AND  Persons .persontype IN (1, 2) )  OR  Persons .sex = 'C')".
      majorSeparator = " OR ";
    }

    if (customerTypeSelection.includeCompanies()) {
      constraint.append(majorSeparator);
      constraint.append(refToPersonsTable + ".sex = 'C'");
    } else if (personTypes.isEmpty()) {
      constraint.append("FALSE");
    }
    constraint.append(")");
    return constraint.toString();
  }

  public String getSQLConstraintCatWithAndIfNecessary(boolean insertAndBefore) {
    return getSQLConstraintCatWithAndIfNecessary(insertAndBefore, REF_TO_PERSONS_TABLE);
  }
  /**
   * Generates a part of a where-clause for filtering on Person category with ANDs before or after
   * if necessary.
   * @param insertAndBefore is AND-clause included before the constraint?
   * @param refToPersonsTable persons table name used in SQLStatement
   * @return the constraint with " AND " before or after it, or "" if the constraint is blank
   */
  public String getSQLConstraintCatWithAndIfNecessary(boolean insertAndBefore, String refToPersonsTable) {
    String sqlConstraint = getSQLConstraint(refToPersonsTable);
    // The constraint is always wrapped in parentheses and never empty inside them.
    if (!sqlConstraint.trim().equalsIgnoreCase("")) {
      if (insertAndBefore) {
        return " AND " + sqlConstraint + " ";
      }
      return " " + sqlConstraint + " AND ";
    }
    return "";
  }

  /**
   * Same logic as getSQLConstraint, built with the criteria API; the disjunction is empty when no
   * types are selected and companies are excluded.
   */
  public void addWhere(SQLQuery query, Persons personsTable) {
    Disjunction disjunction = Expressions.or();
    List<PersonType> personTypes = customerTypeSelection.getPersonTypes();
    if (personTypes.size() > 0) {
      disjunction.add(Expressions.and(
                          Expressions.notEqual(personsTable.SEX, Character.toString(PersonSex.COMPANY.getId())),
                          Expressions.in(Projections.column(personsTable.PERSONTYPE), Projections.typeValues(personTypes))
                      ));
    }
    if (customerTypeSelection.includeCompanies()) {
      disjunction.add(Expressions.equal(personsTable.SEX, Character.toString(PersonSex.COMPANY.getId())));
    }
    query.where(disjunction);
  }
}
