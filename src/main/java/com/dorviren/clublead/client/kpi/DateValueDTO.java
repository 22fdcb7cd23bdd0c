/*
 * Holds a date and the root of a scope value tree for that date; listing flattens the tree and
 * adding hands the value to the root, which places it below itself.
 */
package com.dorviren.clublead.client.kpi;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of an external KPI field on one date, as a tree of scope values.
 */
public final class DateValueDTO {
  private final SimpleDate date;
  private final ScopeValueDTO value;

  public DateValueDTO(SimpleDate date, ScopeValueDTO value) {
    this.date = date;
    this.value = value;
  }

  public SimpleDate getDate() {
    return date;
  }

  /**
   * @return the root of the scope value tree
   */
  public ScopeValueDTO getValue() {
    return value;
  }

  /**
   * @return every scope value of the tree that has a value set, parents before their children
   */
  public List<ScopeValueDTO> getScopeList() {
    // A fresh list on each call, filled by the root walking its own tree, so callers may change
    // the list without touching the tree.
    List<ScopeValueDTO> scopeValues = new ArrayList<ScopeValueDTO>();
    value.getListScopes(scopeValues);
    return scopeValues;
  }

  /**
   * Sets the value of the scope below the root that the given value is for; see
   * {@link ScopeValueDTO#addValue(ScopeValueDTO)}.
   */
  public void addValue(ScopeValueDTO scopeValue) {
    // Delegates to the root, so the tree is changed in place and later calls to getScopeList
    // include the new value.
    value.addValue(scopeValue);
  }
}
