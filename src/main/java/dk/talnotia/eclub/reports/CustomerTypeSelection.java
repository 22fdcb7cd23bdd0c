/*
 * Holds what a report should count: a list of person types and a flag for companies, both set once
 * in the constructor and only read afterwards.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.PersonType;

import java.io.Serializable;
import java.util.List;

/**
 * Defines the CustomerTypes to include in the report.
 */
public class CustomerTypeSelection implements Serializable {
  private static final long serialVersionUID = 8653376383977218834L;

  /**
   * This is the caller's list itself, not a copy, so later changes the caller makes to it show
   * through getPersonTypes.
   */
  private List<PersonType> personTypes;
  private boolean includeCompanies;

  public CustomerTypeSelection(List<PersonType> personTypes, boolean includeCompanies) {
    this.personTypes = personTypes;
    this.includeCompanies = includeCompanies;
  }

  public List<PersonType> getPersonTypes() {
    return personTypes;
  }

  public boolean includeCompanies() {
    return includeCompanies;
  }

  @Override
  public String toString() {
    // Prints the list through its own toString.
    return "[" + CustomerTypeSelection.class.getSimpleName() + ": personTypes=" + personTypes + " includeCompanies=" + includeCompanies + "]";
  }
}
