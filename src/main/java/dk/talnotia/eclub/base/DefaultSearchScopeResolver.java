/*
 * Resolves a center's default search scope from system properties. Each method looks up the center
 * and that center's configured scope selection for one property key, one for general search and
 * one for companies. The selection then resolves itself against the center.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;

/**
 * Access resolver for default search scope.
 */
public final class DefaultSearchScopeResolver {

  /**
   * The private constructor keeps the class static-only.
   */
  private DefaultSearchScopeResolver() {
    // Utility class
  }

  public static Scope getDefaultSearchScope(int centerId) {
    final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    final ScopeSelection scopeSelection =
        SystemPropertyProviderUtil.getValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE, centerId);
    return scopeSelection.resolve(center);
  }

  /**
   * This is the same as the method above except that it reads the property for companies, so the
   * two scopes can be configured separately.
   */
  public static Scope getDefaultSearchScopeForCompanies(int centerId) {
    final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
    final ScopeSelection scopeSelection =
        SystemPropertyProviderUtil.getValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES, centerId);
    return scopeSelection.resolve(center);
  }

}
