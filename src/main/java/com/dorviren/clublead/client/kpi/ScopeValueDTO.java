package com.dorviren.clublead.client.kpi;

import dk.talnotia.eclub.base.scope.Scope;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A scope value DTO that holds the value of this scope, and links to child values.
 */
public final class ScopeValueDTO {
  private final Scope scope;
  private BigDecimal value;
  private List<ScopeValueDTO> childValues;

  /**
   * Create a default empty ScopeValueDTO based on a specific scope
   * @param scope The scope to create this value for
   */
  public ScopeValueDTO(Scope scope) {
    this.scope = scope;
    childValues = new ArrayList<>();
    Collection<? extends Scope> children = scope.getChildren();
    for (Scope child : children) {
      childValues.add(new ScopeValueDTO(child));
    }
  }

  /**
   * Creates a scope value with child values
   * @param scope The scope of this value
   * @param value The value of this scope. If null, the scope has no value
   * @param childValues The child values of this scope
   */
  public ScopeValueDTO(Scope scope, BigDecimal value, List<ScopeValueDTO> childValues) {
    this.scope = scope;
    this.value = value;
    // The list is stored without copying, so later changes by the caller show up here.
    this.childValues = childValues;
  }

  /**
   * @return a compacted version of this scope value; removes empty children.
   *  If no children and no value, this object should be removed
   */
  public ScopeValueDTO getCompacted() {
    // Works bottom-up. A node survives if it has a value or any surviving descendant. For example,
    // null parent, null child, grandchild 5 keeps all three, while an all-null branch returns
    // null.
    List<ScopeValueDTO> cleanedChildValues = new ArrayList<ScopeValueDTO>();
    for (ScopeValueDTO childValue : childValues) {
      ScopeValueDTO cleanedChildValue = childValue.getCompacted();
      if (cleanedChildValue != null) {
        cleanedChildValues.add(cleanedChildValue);
      }
    }
    if (value == null && cleanedChildValues.isEmpty()) {
      //no children and no value - remove this object
      return null;
    }
    return new ScopeValueDTO(scope, value, cleanedChildValues);
  }

  /**
   * @return the current ScopeValueDTO with all scopes.
   */
  public ScopeValueDTO getExpanded() {
    // Only direct children are filled in. Missing ones get a fully built blank subtree, but
    // existing children are reused without being expanded.
    List<ScopeValueDTO> expandedChildValues = new ArrayList<ScopeValueDTO>(childValues);
    Set<Scope> usedScopes = getUsedScopes(childValues);
    for (Scope childScope : scope.getChildren()) {
      //check if it has an entry in a childValue
      if (!usedScopes.contains(childScope)) {
        ScopeValueDTO blankValue = new ScopeValueDTO(childScope);
        expandedChildValues.add(blankValue);
      }
    }
    return new ScopeValueDTO(scope, value, expandedChildValues);
  }

  private Set<Scope> getUsedScopes(List<ScopeValueDTO> scopeValues) {
    Set<Scope> usedScopes = new HashSet<Scope>();
    for (ScopeValueDTO scopeValue : scopeValues) {
      usedScopes.add(scopeValue.getScope());
    }
    return usedScopes;
  }

  /**
   * @return the number of values for current ScopeValueDTO and children
   */
  public int getTotalValues() {
    // Counts non-null values in the whole tree. For example, root 5, one child 3 and one null
    // child give 2.
    int values = 0;
    if (value != null) {
      values ++;
    }
    for (ScopeValueDTO childValue : childValues) {
      values += childValue.getTotalValues();
    }
    return values;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals. BigDecimal compares scale, so 1.0 and 1.00 make
    // unequal objects.
    final int prime = 31;
    int result = 1;
    result = prime * result
        + ((childValues == null) ? 0 : childValues.hashCode());
    result = prime * result + ((scope == null) ? 0 : scope.hashCode());
    result = prime * result + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    ScopeValueDTO other = (ScopeValueDTO) obj;
    if (childValues == null) {
      if (other.childValues != null)
        return false;
    } else if (!childValues.equals(other.childValues))
      return false;
    if (scope == null) {
      if (other.scope != null)
        return false;
    } else if (!scope.equals(other.scope))
      return false;
    if (value == null) {
      if (other.value != null)
        return false;
    } else if (!value.equals(other.value))
      return false;
    return true;
  }

  /**
   * @return the value for this scope. If null, the value is not set
   */
  public BigDecimal getValue() {
    return value;
  }

  /**
   * Set the value for this object
   * @param value the value
   */
  public void setValue(BigDecimal value) {
    this.value = value;
  }

  /**
   * @return the associated scope
   */
  public Scope getScope() {
    return scope;
  }

  /**
   * @return the values for child scopes. Will always contain values for all child scopes, except if they have been removed by
   *  compacting. This list is unmodifiable
   */
  public List<ScopeValueDTO> getChildValues() {
    // The list cannot be changed, but the children are still mutable through setValue, which
    // addValue relies on.
    return Collections.unmodifiableList(childValues);
  }

  /**
   * Find the associated scope for this value and replace the current value of the scope with the new value.
   *  If the scope cannot be found, it is ignored.
   * @param value The value to add to this scope
   */
  public void addValue(ScopeValueDTO value) {
    setValueForChildScope(this, value);
  }

  /**
   * Set the value of a child scope.
   * @param parentValue the value to start checking children from
   * @param valueToSet the value to set for this scope. The scope from the value is found recursively; note
   *  that the first matching scope will be set.
   * @return true if a scope was found and set, false if not
   */
  private boolean setValueForChildScope(ScopeValueDTO parentValue, ScopeValueDTO valueToSet) {
    // Depth-first: each child is compared before descending into it. The starting node's own scope
    // is never matched, and only the value is copied, so null clears it.
    for (ScopeValueDTO childValue : parentValue.getChildValues()) {
      if (childValue.getScope().equals(valueToSet.getScope())) {
        childValue.setValue(valueToSet.getValue());
        return true;
      }
      else {
        if(setValueForChildScope(childValue, valueToSet)) {
          return true;
        }        
      }
    }
    return false;
  }
  /**
   * Collect all scope values in this branch that have a value set.
   * @param listScopes the collection the scope values are added to
   * @return always true
   */
  public boolean getListScopes(Collection<ScopeValueDTO> listScopes){
    // Pre-order: a parent is added before its descendants.
    if(getValue() != null){
      listScopes.add(this);
    }
    for (ScopeValueDTO child : getChildValues()) {
      child.getListScopes(listScopes);
    }
    return true;
  }

}
