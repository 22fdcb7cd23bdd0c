package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.security.ImpliedRoleCache;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeComparatorFactory;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleAuditCommonPlugin {
    private static final Logger log = LoggerFactory.getLogger(RoleAuditCommonPlugin.class);

    public RoleAuditCommonPlugin() {
        // Default empty constructor
    }

    /**
     * This returns the role's id plus the ids of every role implying it, transitively. The set
     * drops ids reached by several routes. The recursion ends only if implications form no cycle.
     */
    public static Collection<Integer> collectRolesForQuery(Role role) {

        Set<Integer> roleIds = new HashSet<Integer>();
        roleIds.add(role.getPrimaryKey());

        for (Role implyingRole : role.getAllImplyingRoles()) {
            roleIds.addAll(collectRolesForQuery(implyingRole));
        }

        return roleIds;
    }

    /**
     * Find <em>a</em> shortest path between the two roles, respecting scopes given.
     *
     * @param fromRole The role from which the path originates
     * @param fromScope The scope from which the role originates
     * @param toRole The role to which implications are attempted to trace
     * @param toScope The scope to which implications are traced
     * @return List of roles and their scopes, describing the path, null if no possible path was found.
     */
    public static List<ScopedBasicRole> getShortestPath(IBasicRole fromRole, Scope fromScope, Role toRole, Scope toScope) {
        // The search starts from an empty path, so every returned path begins with fromRole at
        // fromScope.
        List<List<ScopedBasicRole>> paths = getPaths(fromRole, fromScope, toRole, toScope,
                new ArrayList<ScopedBasicRole>());

        if (paths.isEmpty()) {
            return null;
        }

        final Comparator<Scope> depthComparator = ScopeComparatorFactory.getDepthComparator(TreeType.SYSTEM);

        // Paths ending in the deepest scope come first, then shorter ones. Collections.sort is
        // stable, so remaining ties keep the discovery order.
        Collections.sort(paths, new Comparator<List<ScopedBasicRole>>() {
            @Override
            public int compare(List<ScopedBasicRole> o1, List<ScopedBasicRole> o2) {
                // First compare on scope depth, deeper first:
                ScopedBasicRole l1 = o1.get(o1.size() - 1);
                ScopedBasicRole l2 = o2.get(o2.size() - 1);
                int res = depthComparator.compare(l1.getScope(), l2.getScope());
                if (res != 0) {
                    return -res;
                }

                // then compare on length, shorter path first:
                return o1.size() - o2.size();
            }
        });
        return paths.get(0);
    }

    /**
     * Find <em>all</em> paths between the two roles, respecting scopes given.
     *
     * @param fromRole The role from which the path originates
     * @param fromScope The scope from which the role originates
     * @param toRole The role to which implications are attempted to trace
     * @param toScope The scope to which implications are traced
     * @param currentPath The current path from the tree root to fromRole; this is the usual path researched in
     *            recursive invokations
     * @return All paths from the root to the toRole. If there is no impacting paths, the resulting list will be empty.
     */
    private static List<List<ScopedBasicRole>> getPaths(IBasicRole fromRole, Scope fromScope, Role toRole, Scope toScope,
            List<ScopedBasicRole> currentPath) {
        // Copy currentPath, and add the current path:
        List<ScopedBasicRole> newPath = new ArrayList<ScopedBasicRole>(currentPath);
        // Each branch extends its own copy, so sibling branches never see each other's roles.
        newPath.add(new ScopedBasicRole(fromRole, fromScope));

        // Check the termination condition, the from is equal to the to:
        if (fromRole.getKey().equals(toRole.getPrimaryKey())) {
            // A matching key whose scope does not contain toScope ends this branch without
            // exploring that role's implications.
            if (fromScope.contains(toScope)) {
                // Found valid path! New path ends here, return this new path:
                return new ArrayList<List<ScopedBasicRole>>(Collections.singletonList(newPath));
            } else {
                // Found path, but out of scope, no valid path ending here:
                return Collections.emptyList();
            }
        }

        // Now go through all implied roles of the current from role, and find paths:
        List<List<ScopedBasicRole>> paths = new ArrayList<List<ScopedBasicRole>>();
        // The recursion follows implied roles depth-first. A cycle in the cached implications
        // would not terminate.
        Set<ImpliedRole> impliedRoles = ImpliedRoleCache.getInstance().getImpliedRoles(fromRole.getKey());
        for (ImpliedRole impliedRole : impliedRoles) {
            // Scope of implied role:
            Scope newFromScope = fromScope;
            ScopeSelection scopeSelection = impliedRole.getScopeSelection();
            if (scopeSelection != null) {
                // A scope selection moves the implied role to a scope resolved from the current
                // one. Without a selection the current scope carries over.
                newFromScope = scopeSelection.resolve(fromScope);
            }
            // The implied role may impact the path,
            // to have another go at finding path try the implied role as new from:
            paths.addAll(getPaths(impliedRole, newFromScope, toRole, toScope, newPath));
        }

        // pass back any found paths:
        return paths;
    }
}
