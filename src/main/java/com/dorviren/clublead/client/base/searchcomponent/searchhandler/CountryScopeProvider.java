/*
 * Supplies a search scope: the highest scope in the members tree that shares the given center's
 * country. The scope is computed anew on each call.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public final class CountryScopeProvider implements  IScopeProvider {
  private final CenterInfo center;

  public CountryScopeProvider() {
    // Without an argument, the center comes from the data cache.
    this(DataCache.getCenter());
  }

  public CountryScopeProvider(CenterInfo center) {
    this.center = center;
  }

  public CountryScopeProvider(int centerId) {
    // The id is resolved through the global scope provider once, at construction.
    this.center = ScopeProvider.getGlobal().getCenter(centerId);
  }

  @Override
  public Scope getScope() {
    return ScopeUtil.getHighestScopeWithSameCountry(center, TreeType.MEMBERS);
  }

}
