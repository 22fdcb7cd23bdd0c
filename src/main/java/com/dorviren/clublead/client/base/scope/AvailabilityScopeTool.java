package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.bind.NodeValueWithCheckedStatus;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AvailabilityScopeTool {

    private final static Logger log = LoggerFactory.getLogger(AvailabilityScopeTool.class);

    public static final Optional<ScopeList> getStartingScopes(ScopeList scopes, TreeType treeType) {
        // Returns absent unless all scopes lie on one path.
        if (!scopes.isSamePath()) {
            return Optional.absent();
        }
        ScopeList bottomScopes = removeParentScopes(scopes, treeType);

        // More than one remaining scope is only logged; all of them are still returned.
        if (bottomScopes.getAll().size() > 1) {
            log.warn("Multiple starting scopes found (should be only one): " + bottomScopes);
        }

        return Optional.of(bottomScopes);
    }

    /**
     * Keeps only the scopes that are not an ancestor of another given scope. Example: for A, A>B
     * and A>B>C, only C remains. The cost grows with the square of the number of scopes.
     */
    private static final ScopeList removeParentScopes(ScopeList scopes, TreeType treeType) {
        Map<Scope, ScopeList> scopeAndParents = new HashMap<Scope, ScopeList>();
        for (Scope scope : scopes) {
            // Find all known scopes and parents
            scopeAndParents.put(scope, ScopeList.expandUpWithoutSelf(scope, treeType));
        }

        // For all scopes insert into resulting scope list if scope is not found as a parent of another scope
        ScopeList bottomScopes = new ScopeList();
        for (Scope scope : scopes) {
            // Check if the result scope has a parent within the the given scopes
            boolean foundAsParent = false;
            for (Entry<Scope, ScopeList> entry : scopeAndParents.entrySet()) {
                if (!entry.getKey().equals(scope) && entry.getValue().getAll().contains(scope)) {
                    // Scope was found as an parent to another scope, exclude from list of starting scopes
                    foundAsParent = true;
                    break;
                }
            }
            if (!foundAsParent) {
                bottomScopes.add(scope);
            }
        }
        return bottomScopes;
    }

    /**
     * Counts for every scope below the starting scope in how many of the given availability scope lists it is contained.
     * 
     * @param availabilityScopeLists
     * @param staringScope
     * @return the score per scope
     */
    public static final Map<Scope, Integer> collectScopeScores(Collection<ScopeList> availabilityScopeLists, Scope staringScope) {
        Map<Scope, Integer> scopeScore = new HashMap<Scope, Integer>();
        // Every scope under the start begins at 0, so scopes found in no list still appear in the
        // result.
        ScopeList scopes = ScopeList.expandDown(staringScope);
        for (Scope scope : scopes) {
            scopeScore.put(scope, 0);
        }
        for (ScopeList availabilityScopeList : availabilityScopeLists) {
            // Using a set makes a scope count at most once per list, even when several entries in
            // that list reach it.
            Collection<Scope> allProductAvailabilityScopes = new HashSet<Scope>();
            for (Scope scope : availabilityScopeList) {
                allProductAvailabilityScopes.addAll(scope.getAll());
            }
            for (Scope scope : allProductAvailabilityScopes) {
                // Count score only if the scope is within the product scope defined for the the root scope
                Integer score = scopeScore.get(scope);
                // Scopes outside the starting tree are ignored. Example: with three lists and
                // scope X in two of them, X scores 2.
                if (score == null) {
                    continue;
                }
                scopeScore.put(scope, score + 1);
            }
        }

        return scopeScore;
    }

    public static final Collection<NodeValueWithCheckedStatus<Scope>> toScopesWithCheckedStatus(Map<Scope, Integer> scopeScore, final int maxScore) {
        Collection<NodeValueWithCheckedStatus<Scope>> scopeNodes = new ArrayList<NodeValueWithCheckedStatus<Scope>>();
        // The output order follows HashMap iteration, which is unspecified.
        for (Entry<Scope, Integer> entry : scopeScore.entrySet()) {
            final Scope scope = entry.getKey();
            final int score = entry.getValue();
            scopeNodes.add(NodeValueWithCheckedStatus.getByScore(scope, score, maxScore));

        }
        return scopeNodes;
    }

}
