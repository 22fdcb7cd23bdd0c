package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

/**
 * A ReportScope is a {@link Scope} decorated to expose other functionality for
 * report rendering classes.
 *
 */
public final class ReportScope implements Serializable {

    private final Scope scope;
    private final ScopeGrouping grouping;

    /**
     * Create a new ReportScope for the given scope. No specific grouping is
     * provided.
     *
     * @param scope the {@link Scope} to render a report for
     */
    public ReportScope(final Scope scope) {
        // A null grouping makes the report ungrouped, and every center then maps to the scope
        // itself.
        this(scope, null);
    }

    /**
     * Create a new ReportScope for the given scope with the specified grouping.
     *
     * @param scope the {@link Scope} to render a report for
     * @param grouping A {@link ScopeGrouping} instance providing the rules by
     * which data should be summarized.
     */
    public ReportScope(final Scope scope, final ScopeGrouping grouping) {
        this.scope = scope;
        this.grouping = grouping;
    }

    /**
     * Get the actual {@link Scope} that is represented by this ReportScope.
     *
     * @return the {@link Scope} instance
     */
    public Scope getScope() {
        return scope;
    }

    /**
     * Get the {@link ScopeGrouping} to be used for the scope.
     *
     * @return the {@link ScopeGrouping} instance or <code>null</code> if no
     * specific grouping is required
     */
    public ScopeGrouping getGrouping() {
        return grouping;
    }

    /**
     * Get the {@link Scope} instances that the report must be rendered for.
     * This is either the actual scope for the report provided or, if grouping
     * has been provided, all possible scopes when the grouping is used.
     *
     * @return a {@link Collection} of non-nested {@link Scope} instances
     * against that the report must be generated.
     */
    public Collection<? extends Scope> getGroups() {
        // Without grouping the result is an immutable one-element set holding the scope. With
        // grouping it is whatever the grouping returns for this scope.
        return isGrouped() ? grouping.getAllGroups(scope) : Collections.singleton(scope);
    }

    /**
     * Check if this ReportScope is grouped.
     *
     * @return <code>true</code> if a {@link ScopeGrouping} was provided,
     * <code>false</code> if not
     */
    public boolean isGrouped() {
        // Only the presence of a grouping decides this, and it controls both getGroups and
        // findGroup.
        return grouping != null;
    }

    /**
     * Find the actual group for the ReportScope corresponding to the specified
     * {@link CenterInfo}. If no grouping is provided, the only group available
     * is the actual scope, otherwise, it is determined by the grouping
     * instance.
     *
     * @param center provides info about the current center for which a group is
     * searched
     * @return the {@link Scope} representing the group
     */
    public Scope findGroup(CenterInfo center) {
        if (!isGrouped()) {
            return scope;
        } else {
            // The grouping chooses the group from the report scope and the center. The result is
            // passed on as returned.
            return grouping.getGroup(scope, center);
        }
    }

    @Override
    public String toString() {
        return "[ReportScope: scope=" + scope + " grouping=" + grouping + "]";
    }
}
