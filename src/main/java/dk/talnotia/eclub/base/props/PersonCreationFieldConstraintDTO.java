/*
 * Holds, in final fields, a list of person-creation fields together with the scope selection it
 * applies to and a soft-constraint flag, and prints them through MoreObjects for logging.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.io.Serializable;
import java.util.List;

public class PersonCreationFieldConstraintDTO implements Serializable {

  private final ScopeSelection scopeSelection;
  /**
   * The caller's list is kept by reference, so later changes to it show through
   * getConstrainedFields.
   */
  private final List<PersonCreationField> constrainedFields;
  private final boolean softConstraint;

  public PersonCreationFieldConstraintDTO(List<PersonCreationField> constrainedFields,
      ScopeSelection scopeSelection, boolean softConstraint) {
    this.constrainedFields = constrainedFields;
    this.scopeSelection = scopeSelection;
    this.softConstraint = softConstraint;
  }

  public List<PersonCreationField> getConstrainedFields() {
    return constrainedFields;
  }

  public ScopeSelection getScopeSelection() {
    return scopeSelection;
  }

  public boolean isSoftConstraint() {
    return softConstraint;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("scopeSelection", scopeSelection)
        .add("constrainedFields", constrainedFields)
        .add("softConstraint", softConstraint).toString();
  }
}
