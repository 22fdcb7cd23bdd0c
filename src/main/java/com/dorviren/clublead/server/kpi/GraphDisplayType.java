/*
 * Graph display modes, each flagging which series to load (centers, totals, targets) and whether
 * it may be offered for center and non-center scopes.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeType;

import java.util.ArrayList;
import java.util.List;

public enum GraphDisplayType implements Localizable {

  /**
   * Flags in order: loadCenters, loadTotals, loadTargets, validForCenter, validForNonCenter.
   */
  CENTERS(true, false, false, true, true),
  CENTERS_AND_TARGETS(true, false, true, true, true),
  CENTERS_AGGREGATED(true, false, false, false, true),
  
  TOTAL(false, true, false, false, true),
  TOTAL_AND_TARGET(false, true, true, false, true),
  TOTAL_AND_CENTERS(true, true, false, false, true);
  
  private final boolean loadCenters;
  private final boolean loadTotals;
  private final boolean loadTargets;
  private final boolean validForCenter;
  private final boolean validForNonCenter;
  
  private GraphDisplayType(boolean loadCenters, boolean loadTotals, boolean loadTargets, boolean validForCenter, boolean validForNonCenter)
  {
    this.loadCenters = loadCenters;
    this.loadTotals = loadTotals;
    this.loadTargets = loadTargets;
    this.validForCenter = validForCenter;
    this.validForNonCenter = validForNonCenter;
  }

  @Override
  public String getResourceKeyName()
  {
    // Builds keys such as "GraphDisplayType.TOTAL" from the enum's simple name and constant name.
    return getClass().getSimpleName() + "." + name();
  }
  
  public boolean loadTargets() {return loadTargets;}
  public boolean loadCenters() {return loadCenters;}
  public boolean loadTotals() {return loadTotals;}
  
  /**
   * Returns the modes in declaration order that suit the scope type, leaving out modes that load
   * targets when there is no target.
   */
  public static List<GraphDisplayType> getValid(ScopeType scopeType, boolean hasTarget)
  {
    List<GraphDisplayType> valid = new ArrayList<GraphDisplayType>();
    for (GraphDisplayType t : values())
    {
      // Example: a CENTER scope with hasTarget false keeps only CENTERS, because every other mode
      // either is not valid for centers or loads targets; a non-center scope with a target keeps
      // all six.
      if (((t.validForCenter && scopeType == ScopeType.CENTER)
          || (t.validForNonCenter && scopeType != ScopeType.CENTER)) &&
          (hasTarget || !t.loadTargets))
      {
        valid.add(t);
      }
    }
    
    return valid;
  }
}
