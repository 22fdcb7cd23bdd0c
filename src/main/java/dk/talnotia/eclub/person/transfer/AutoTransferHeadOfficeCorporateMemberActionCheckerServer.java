package dk.talnotia.eclub.person.transfer;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;
import com.dorviren.clublead.server.security.ISecurityChecker;

import dk.talnotia.eclub.base.Actions;

/**
 * AutoTransferHeadOfficeCorporateMember.ActionChecker implementation that checks whether the caller has
 * the given action as a scoped role in a center, using the server-side security checker.
 */
public class AutoTransferHeadOfficeCorporateMemberActionCheckerServer implements AutoTransferHeadOfficeCorporateMember.ActionChecker {
    private final ISecurityChecker securityChecker;

    /**
     * The checker is not null-checked here. A null checker only fails on the first call to
     * hasRoleInCenter.
     */
    public AutoTransferHeadOfficeCorporateMemberActionCheckerServer(final ISecurityChecker securityChecker) {
        this.securityChecker = securityChecker;
    }

    @Override
    public boolean hasRoleInCenter(final Actions action, final CenterKey centerKey) {
        // The center key is passed in its int form to the scoped role check.
        return securityChecker.isCallerInScopedRole(action, centerKey.toInt());
    }
}
