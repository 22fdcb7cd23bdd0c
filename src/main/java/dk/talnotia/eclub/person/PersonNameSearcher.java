/*
 * Finds the keys of persons whose full name matches free search text within the centers of a scope
 * list, using two strategies that share one center filter. Both build an SQL query restricted to
 * persons with editable or deleted status, the allowed centers, an optional person type and the
 * name expression from PersonSQLUtil. Both ask SQLQueryHelper to exclude companies.
 * RankingNameSearcher fetches a larger row set, scores each full name against the text and returns
 * the first 50 keys in score order; LegacyNameSearcher returns the query's rows directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.search.NameSearchMatchAccuracy;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Searches for persons by name.
 * 
 */
abstract class PersonNameSearcher {
    private static final Logger log = LoggerFactory.getLogger(PersonNameSearcher.class);
    private final ISecurityChecker securityChecker;
    protected final SQLQueryHelper helper;
    /**
     * When false, every center in the scope list is searched without a role check.
     */
    protected final boolean shouldCheckActions;

    protected PersonNameSearcher(ISecurityChecker securityChecker, SQLQueryHelper helper, boolean shouldCheckActions) {
        this.securityChecker = Preconditions.checkNotNull(securityChecker);
        this.helper = Preconditions.checkNotNull(helper);
        this.shouldCheckActions = shouldCheckActions;
    }

    /**
     * Search for persons matching the input name within the input scope list.
     * @param scopeList the scopes to search in
     * @param searchText the string to search for
     * @param requiredPersonType persons not of this type are not returned. If absent, any person type matches.
     * @return a list of the keys of the persons found.
     */
    public abstract Collection<FederatedIntegerKey> findByName(ScopeList scopeList, String searchText, boolean simpleSearch, Optional<PersonType> requiredPersonType);

    /**
     * With checks on, keeps only the centers where the caller holds the VIEW_PERSON_INFO scoped
     * role; otherwise copies all centers. Both searchers return an empty list without querying
     * when the result is empty.
     */
    protected List<CenterInfo> getCentersCallerCanViewPersonsInIfApplicable(ScopeList scopeList) {
        List<CenterInfo> centers;
        if (shouldCheckActions) {
            centers = scopeList.getCenters().stream()
                    .filter(center -> securityChecker.isCallerInScopedRole(Actions.VIEW_PERSON_INFO, center))
                    .collect(Collectors.toList());
        }
        else {
            centers = new ArrayList<>(scopeList.getCenters());
        }
        return centers;
    }


    static final class RankingNameSearcher extends PersonNameSearcher {
        // Upper bound on the number of keys returned after ranking
        private static final int MAX_NUMBER_OF_SEARCH_RESULTS_BY_NAME = 50;
        // Default row limit of the query when no limit is configured
        private static final int SELECT_LIMIT_SEARCH_BY_NAME = 500;
        /**
         * Caps the SQL rows, not the returned keys; null falls back to 500. Example: 200 fetches
         * up to 200 rows, which are then scored and cut to 50 keys.
         */
        private final Integer maxNumberOfSearchResult;

        private static final class NameSearchMatch {
            FederatedIntegerKey key;
            /**
             * Score from NameSearchMatchAccuracy for this row's full name; it is compared raw, so
             * all levels must be mutually comparable.
             */
            Comparable level;

            public NameSearchMatch(FederatedIntegerKey key, Comparable level) {
                this.key = key;
                this.level = level;
            }
        }

        public RankingNameSearcher(ISecurityChecker securityChecker, SQLQueryHelper helper, Integer maxNumberOfSearchResult, boolean checkActions) {
            super(securityChecker, helper, checkActions);
            this.maxNumberOfSearchResult = maxNumberOfSearchResult;
        }

        @Override
        public Collection<FederatedIntegerKey> findByName(ScopeList scopeList, String searchText, boolean simpleSearch, Optional<PersonType> requiredPersonType) {
            List<CenterInfo> centers = getCentersCallerCanViewPersonsInIfApplicable(scopeList);
            if (centers.isEmpty()) {
                return Collections.emptyList();
            }
            final List<NameSearchMatch> matches = queryMatchesRankedByAccuracy(searchText, simpleSearch, requiredPersonType, centers);
            return mapFirstMatchesToKeys(sortByNameMatches(matches));
        }

        private SortedSet<NameSearchMatch> sortByNameMatches(List<NameSearchMatch> matches) {
            // The comparator also defines equality, so matches with the same level and key are
            // kept only once.
            final SortedSet<NameSearchMatch> sorted = new TreeSet<>(getComparator());
            sorted.addAll(matches);
            return sorted;
        }

        private Comparator<NameSearchMatch> getComparator() {
            return (o1, o2) -> {
                // Ascending by level, with ties broken by key, so the order does not depend on the
                // order of rows from the database.
                int levelComparison = o1.level.compareTo(o2.level);
                if (levelComparison == 0) {
                    return o1.key.compareTo(o2.key);
                }
                else {
                    return levelComparison;
                }
            };
        }

        private List<FederatedIntegerKey> mapFirstMatchesToKeys(SortedSet<NameSearchMatch> matches) {
            // Takes the first min(n, 50) entries in sorted order: 120 matches give 50 keys, 7 give
            // 7, and none gives an empty list. The loop is bounded by size, so next() never runs
            // past the set.
            int size = Math.min(matches.size(), MAX_NUMBER_OF_SEARCH_RESULTS_BY_NAME);
            final List<FederatedIntegerKey> sublist = new ArrayList<>(size);
            final Iterator<NameSearchMatch> iterator = matches.iterator();
            while (sublist.size() < size) {
                sublist.add(iterator.next().key);
            }
            return sublist;
        }

        private List<NameSearchMatch> queryMatchesRankedByAccuracy(final String searchText,
                                                                   boolean simpleSearch,
                                                                   Optional<PersonType> requiredPersonType,
                                                                   List<CenterInfo> centers) {
            SQLQuery query = getSQLByNameRankedByAccuracy(centers, searchText, simpleSearch, requiredPersonType);
            // Each row becomes a match keyed by center and id. Its level is computed against the
            // untouched search text, while the SQL filter used the punctuation-split words.
            return query.executeList(row -> createNameSearchMatch(row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID),
                    row.get(ClubLeadDataModel.PERSONS.FULLNAME),
                    searchText));
        }

        private NameSearchMatch createNameSearchMatch(FederatedIntegerKey key, final String fullName, final String searchText) {
            final Comparable level = NameSearchMatchAccuracy.get(fullName, searchText).getLevel();
            return new NameSearchMatch(key, level);
        }

        private SQLQuery getSQLByNameRankedByAccuracy(List<CenterInfo> centers, String name, boolean simpleSearch, Optional<PersonType> requiredPersonType) {
            SQLQuery query = new SQLQuery();
            query.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSONS.FULLNAME);
            // Same filters as LegacyNameSearcher; this query also selects the full name, which
            // scoring needs, and adds the ordering below.
            query.whereIn(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.getEditableAndDeleted());
            query.whereIn(ClubLeadDataModel.PERSONS.CENTER, centers);
            if (requiredPersonType.isPresent()) {
                query.where(ClubLeadDataModel.PERSONS.PERSONTYPE, requiredPersonType.get());
            }
            helper.whereNotCompany(query);
            query.where(PersonSQLUtil.getNameExpression(query, ClubLeadDataModel.PERSONS, name));
            // Ordering by full-name length decides which rows survive the limit and reach scoring.
            query.orderBy(Projections.length(ClubLeadDataModel.PERSONS.FULLNAME), false);
            int limit = maxNumberOfSearchResult != null ? maxNumberOfSearchResult : SELECT_LIMIT_SEARCH_BY_NAME;
            query.setLimit(limit);
            log.debug("getSQLByNameRankedByAccuracy SQL: {}", query);
            return query;
        }

    }

    /**
     * No scoring or re-sorting here: the configured limit, or 50 when unset, caps the returned
     * keys themselves.
     */
    static final class LegacyNameSearcher extends PersonNameSearcher {
        private static final int MAX_NUMBER_OF_SEARCH_RESULTS_BY_NAME = 50;
        // can be configured, defaults to MAX_NUMBER_OF_SEARCH_RESULTS_BY_NAME
        private final Integer maxNumberOfSearchResults;

        public LegacyNameSearcher(ISecurityChecker securityChecker, SQLQueryHelper helper, Integer maxNumberOfSearchResults, boolean checkActions) {
            super(securityChecker, helper, checkActions);
            this.maxNumberOfSearchResults = maxNumberOfSearchResults;
        }

        @Override
        public Collection<FederatedIntegerKey> findByName(ScopeList scopeList, String searchText, boolean simpleSearch, Optional<PersonType> requiredPersonType) {
            List<CenterInfo> centers = getCentersCallerCanViewPersonsInIfApplicable(scopeList);
            if (centers.isEmpty()) {
                return Collections.emptyList();
            }
            SQLQuery query = new SQLQuery();
            query.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID);
            query.whereIn(ClubLeadDataModel.PERSONS.STATUS, PersonStatus.getEditableAndDeleted());
            query.whereIn(ClubLeadDataModel.PERSONS.CENTER, centers);
            if (requiredPersonType.isPresent()) {
                query.where(ClubLeadDataModel.PERSONS.PERSONTYPE, requiredPersonType.get());
            }
            query.setLimit(Optional.fromNullable(maxNumberOfSearchResults).or(MAX_NUMBER_OF_SEARCH_RESULTS_BY_NAME));
            helper.whereNotCompany(query);
            query.where(PersonSQLUtil.getNameExpression(query, ClubLeadDataModel.PERSONS, searchText));
            // Keys come back in the order the query returns them.
            return query.executeList(row -> row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID));
        }
    }

    /**
     * Supplied by the caller to add the condition that excludes company records; each searcher
     * applies it once per query.
     */
    interface SQLQueryHelper {
        void whereNotCompany(SQLQuery query);
    }


}
