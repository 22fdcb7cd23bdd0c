/*
 * Client-side answer to the ActionChecker question that AutoTransferHeadOfficeCorporateMember
 * asks: whether the current user's security handler grants an action in a given center. The
 * constructor is private, so INSTANCE is the only instance.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

public class AutoTransferHeadOfficeCorporateMemberActionCheckerClient implements AutoTransferHeadOfficeCorporateMember.ActionChecker {
    public static final AutoTransferHeadOfficeCorporateMemberActionCheckerClient
            INSTANCE = new AutoTransferHeadOfficeCorporateMemberActionCheckerClient();

    private AutoTransferHeadOfficeCorporateMemberActionCheckerClient() {}

    @Override
    public boolean hasRoleInCenter(Actions action, CenterKey centerKey) {
        // The center key is passed in its int form to hasRoleInScope.
        return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(action, centerKey.toInt());
    }
}
