package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Builds a new name searcher on each call, choosing the ranking or legacy strategy from per-scope
 * system properties and passing on the shared security checker and query helper.
 */
final class PersonNameSearcherFactory {
    private static final boolean NEW_SEARCH_BY_DEFAULT = false;
    private final ISecurityChecker securityChecker;
    private final PersonNameSearcher.SQLQueryHelper helper;
    private final SystemPropertyProvider systemPropertyProvider;

    public PersonNameSearcherFactory(ISecurityChecker securityChecker, PersonNameSearcher.SQLQueryHelper helper, SystemPropertyProvider systemPropertyProvider) {
        this.securityChecker = Preconditions.checkNotNull(securityChecker);
        this.helper = Preconditions.checkNotNull(helper);
        this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
    }

    public PersonNameSearcher getSearcher(Scope scope, boolean checkActions) {
        // The same limit means different things: a row cap before scoring for the ranking searcher
        // (default 500), and a result cap for the legacy searcher (default 50).
        Integer maxNumberOfResults = getMaxNumberOfResults(scope);
        if (useRankingNameSearch(scope)) {
            return new PersonNameSearcher.RankingNameSearcher(securityChecker, helper, maxNumberOfResults, checkActions);
        }
        return new PersonNameSearcher.LegacyNameSearcher(securityChecker, helper, maxNumberOfResults, checkActions);
    }

    private boolean useRankingNameSearch(Scope scope) {
        Boolean enabled = systemPropertyProvider.getValue(SystemPropertyKey.ENABLE_NEW_PERSON_SEARCH, scope.getScopeKey());
        // An unset property falls back to false, so scopes without the setting get the legacy
        // searcher.
        if (enabled != null) {
            return enabled;
        } else {
            return NEW_SEARCH_BY_DEFAULT;
        }
    }

    private Integer getMaxNumberOfResults(Scope scope) {
        // Null when unset; each searcher then applies its own default.
        return systemPropertyProvider.getValue(SystemPropertyKey.QUICK_SEARCH_BY_NAME_RESULT_LIMIT, scope.getScopeKey());
    }

}
