/*
 * Mutable, serializable set of staff search criteria that callers fill through setters and pass to
 * StaffSearchService. Unset collections stay null and both flags start false.
 */
package com.dorviren.clublead.server.booking.search;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class StaffSearchSpecification implements Serializable {

  private static final long serialVersionUID = -4974675002838447071L;
  private Set<Scope> scopes;
  private Set<Integer> staffGroupKeys;
  private Set<PersonKey> staffPersonKeys;
  private boolean filterBySubscribedCenters;
  private boolean excludeLimitedStaff;

  public Set<Scope> getScopes() {
    return this.scopes;
  }

  /**
   * Stores the caller's set reference itself, so later changes to that set show through this
   * object; the other collection setters do the same.
   */
  public void setScopes(Set<Scope> scopes) {
    this.scopes = scopes;
  }

  /**
   * A null or empty ScopeList returns early and leaves any earlier scopes in place rather than
   * clearing them. Otherwise the scopes are copied into a new HashSet, which replaces the old
   * value and collapses duplicates.
   */
  public void setScopes(ScopeList scopeList) {
    if (scopeList == null || scopeList.isEmpty()) {
      return;
    }
    this.scopes = new HashSet<>(scopeList.getAllAsScopeCollection());
  }

  public Set<Integer> getStaffGroupKeys() {
    return this.staffGroupKeys;
  }

  public void setStaffGroupKeys(Set<Integer> staffGroupKeys) {
    this.staffGroupKeys = staffGroupKeys;
  }

  public Set<PersonKey> getStaffPersonKeys() {
    return this.staffPersonKeys;
  }

  public void setStaffPersonKeys(Set<PersonKey> staffPersonKeys) {
    this.staffPersonKeys = staffPersonKeys;
  }

  public boolean isFilterBySubscribedCenters() {
    return this.filterBySubscribedCenters;
  }

  public void setFilterBySubscribedCenters(boolean filterBySubscribedCenters) {
    this.filterBySubscribedCenters = filterBySubscribedCenters;
  }

  public boolean isExcludeLimitedStaff() {
    return excludeLimitedStaff;
  }

  public void setExcludeLimitedStaff(boolean excludeLimitedStaff) {
    this.excludeLimitedStaff = excludeLimitedStaff;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("scopes", scopes)
            .add("staffGroupKeys", staffGroupKeys)
            .add("staffPersonKeys", staffPersonKeys)
            .add("filterBySubscribedCenters", filterBySubscribedCenters)
            .add("excludeLimitedStaff", excludeLimitedStaff)
            .toString();
  }
}
