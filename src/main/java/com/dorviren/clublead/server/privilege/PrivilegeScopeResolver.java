/*
 * Decides whether a privilege's scope restriction covers the center that the matcher asks about. A
 * privilege is tied either to an access group or to a scope selection. An access group is checked
 * by a looked-up PrivilegeScopeSelectionService. A scope selection is resolved against a scope
 * chosen by the granter's resolve mode, and the result is tested for containing the center.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.grant.GranterServiceUtil;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;

public final class PrivilegeScopeResolver {

    private PrivilegeScopeResolver() {
    }

    public static boolean isMatch(final PrivilegeMatcher matcher, final Privilege privilege, final PrivilegeSource source,
                    final PrivilegeReceiver receiver) {
        // Without a center in the matcher there is nothing to check, so every privilege passes.
        if (!matcher.getCenter().isPresent()) {
            return true;
        }
        final PrivilegeScopeSelection validFor = privilege.getValidFor();
        final Optional<AccessGroupKey> accessGroupKey = validFor.getAccessGroupKey();
        if (accessGroupKey.isPresent()) {
            final PrivilegeScopeSelectionService service = ServiceLookup.byType(PrivilegeScopeSelectionService.class);
            return service.isValidFor(accessGroupKey.get(), matcher, receiver);
        } else {
            final Optional<ScopeSelection> scopeSelection = validFor.getScopeSelection();
            // A privilege with neither an access group nor a scope selection fails here with
            // IllegalStateException.
            Preconditions.checkState(scopeSelection.isPresent(), "ScopeSelection must be present when AccessGroupKey is not.");
            final PrivilegeResolveMode mode = GranterServiceUtil.getService(source.getGranter()).getResolveMode();
            final Scope resolveAgainstScope;
            // In SOURCE mode the selection resolves against the source's scope. Any other mode
            // uses the receiver's center, so the same privilege can match different centers for
            // different receivers.
            if (mode == PrivilegeResolveMode.SOURCE) {
                resolveAgainstScope = source.getScope();
            } else {
                resolveAgainstScope = receiver.getCenter();
            }
            final Scope resolvedScope = scopeSelection.get().resolve(resolveAgainstScope);
            return resolvedScope.contains(matcher.getCenter().get());
        }
    }

}
