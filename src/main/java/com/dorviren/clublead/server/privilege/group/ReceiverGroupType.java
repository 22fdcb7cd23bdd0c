/*
 * Kinds of receiver group, each tied to the action permission needed to edit it. Resource keys are
 * written out as ReceiverGroupType plus the constant, for example ReceiverGroupType.CAMPAIGN.
 */
package com.dorviren.clublead.server.privilege.group;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;

public enum ReceiverGroupType implements Localizable {
    UNLIMITED(Actions.EDIT_PRIVILEGE_RECEIVER_GROUP), CAMPAIGN(Actions.EDIT_CAMPAIGN);

    private final Actions action;

    ReceiverGroupType(Actions action) {
        this.action = action;
    }

    public Actions getAction() {
        return action;
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupType." + name();
    }

}
