/*
 * Holds a ready-to-run extract: its target type, query, parameters, timeout, scopes and role sets,
 * all fixed at construction. The constructor rewrites each $$name$$ placeholder in the query into
 * the named-parameter form :name. getScopes substitutes the global scope when the scope collection
 * is empty. The other collections are stored and returned as given.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.exap.param.ExecutableParameter;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.exap.TargetType;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompiledExtract {

    /**
     * Group 1 is the whole placeholder, and group 2 captures the word characters between the
     * double dollar signs.
     */
    private static final Pattern PARAMETER_PATTERN = Pattern.compile("(\\$\\$(\\w+)\\$\\$)");
    private final TargetType targetType;
    private final String query;
    private final Collection<ExecutableParameter> parameters;
    private final int timeout;
    private final Collection<? extends Scope> scopes;
    private final Set<Set<RoleDTO>> roles;

    public CompiledExtract(TargetType targetType, String query, Collection<ExecutableParameter> parameters,
            int timeout, Collection<? extends Scope> scopes, Set<Set<RoleDTO>> roles) {
        this.targetType = targetType;
        this.query = normalizeQuery(query);
        this.parameters = parameters;
        this.timeout = timeout;
        this.scopes = scopes;
        this.roles = roles;
    }

    static String normalizeQuery(String query) {
        Matcher m = PARAMETER_PATTERN.matcher(query);
        // For example, "where id = $$memberId$$" becomes "where id = :memberId". A placeholder
        // with non-word characters, such as $$a-b$$, does not match and is left unchanged.
        return m.replaceAll(":$2");
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public String getQuery() {
        return query;
    }

    public Collection<ExecutableParameter> getParameters() {
        return parameters;
    }

    public int getTimeout() {
        return timeout;
    }

    public Collection<? extends Scope> getScopes() {
        // An empty scope collection means global, so a singleton holding the global scope is
        // returned and callers always get at least one scope.
        if (scopes.isEmpty()) {
            return Collections.singleton(ScopeProvider.getGlobal());
        }
        return scopes;
    }

    public Set<Set<RoleDTO>> getRoles() {
        return roles;
    }

}
