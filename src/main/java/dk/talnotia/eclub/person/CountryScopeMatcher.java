/*
 * Chooses the highest scope sharing the center's country whenever the center lies inside one of a
 * given set of scopes.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Set;

public class CountryScopeMatcher {

    public Optional<Scope> getCountryScopeContainingCenterScope(Set<Scope> scopes, CenterScope center, String countryId, TreeType treeType) {
        // Any matching scope gives the same answer, because the result depends only on the center,
        // the country id and the tree type; an empty set or no match yields absent.
        for(Scope scope : scopes) {
            if(scope.contains(center)) {
                Scope countryScope = ScopeUtil.getHighestScopeWithSameCountry(center, countryId, treeType);
                return Optional.of(countryScope);
            }
        }

        return Optional.absent();
    }
}
