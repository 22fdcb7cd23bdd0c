/*
 * Wraps either a task assignment type or a single person as one selectable value. Each constructor
 * sets exactly one of the two fields and leaves the other null. The constants ALL, ME, UNASSIGNED
 * and SEPARATOR are shared instances, and getAssignedToHolderInstance maps a type back to its
 * constant. Equality and hashing use both fields, so two holders wrapping equal persons compare
 * equal.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.io.Serializable;
import java.util.Objects;

class AssignedToHolder implements Serializable  {
  /**
   * Wraps the dummy separator person; getDisplayString shows its first name instead of a full
   * name.
   */
  public static final AssignedToHolder SEPARATOR = new AssignedToHolder(DummyValueFactory.getSeparatorPerson());

  public static final AssignedToHolder ALL = new AssignedToHolder(TaskAssignmentType.ALL);
  public static final AssignedToHolder ME = new AssignedToHolder(TaskAssignmentType.ME);
  public static final AssignedToHolder UNASSIGNED = new AssignedToHolder(TaskAssignmentType.UNASSIGNED);

  
  /**
   * Private, so type holders are only built for the shared constants.
   */
  private AssignedToHolder(TaskAssignmentType assignmentType) {
    this.assignmentType = assignmentType;
    this.person = null;
  }
  
  public AssignedToHolder(SimplePersonDTO person) {
    super();
    this.person = person;
    this.assignmentType = null;
  }

  private final TaskAssignmentType assignmentType;
  private final SimplePersonDTO person;
  
  public boolean isAssignmentType() {
    return getAssignmentType() != null;
  }
  public boolean isPerson() {
    return getPerson() != null;
  }
  
  public String getDisplayString() {
    if (isAssignmentType()) {
      // The type supplies a resource key that is looked up in the general text bundle.
      return CommonBundleHandleFactory.getGeneral().getText(getAssignmentType().getResourceKeyName());
    }
    else {
      // Identity comparison: only the exact separator instance from DummyValueFactory takes this
      // branch.
      if (person == DummyValueFactory.getSeparatorPerson()) {
        return person.getName().getFirst();
      }
      else {
        return getPerson().getName().getFull();
      }
    }
  }
  
  public TaskAssignmentType getAssignmentType() {
    return this.assignmentType;
  }
  
  public SimplePersonDTO getPerson() {
    return person;
  }
  
  @Override
  public String toString() {
    return getDisplayString();
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(assignmentType, person);
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AssignedToHolder)) return false;
    
    final AssignedToHolder other = (AssignedToHolder) obj;
    
    return Objects.equals(this.person, other.person)
        && Objects.equals(this.assignmentType, other.assignmentType);
  }
  
  /**
   * Returns the shared constant, or null for any other value, including null.
   */
  public static AssignedToHolder getAssignedToHolderInstance(TaskAssignmentType type) {
    
    if (type == TaskAssignmentType.ALL)
      return AssignedToHolder.ALL;
    if (type == TaskAssignmentType.ME)
      return AssignedToHolder.ME;
    if (type == TaskAssignmentType.UNASSIGNED)
      return AssignedToHolder.UNASSIGNED;
    return null;
    
  }
}
