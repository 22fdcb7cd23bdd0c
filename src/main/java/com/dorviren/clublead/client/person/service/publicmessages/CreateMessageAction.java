/*
 * Toolbar action that starts a new public message by calling ListController.actionCreateMessage.
 * Unlike the cancel and delete actions, its enablement is fixed: every instance returns the same
 * immutable list, which holds one condition requiring the manage-public-messages permission.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Collection;

public class CreateMessageAction extends ClubLeadAction {
    /**
     * Static and immutable, so one condition object is shared by all instances and cannot be
     * modified by callers.
     */
    private static final Collection<ICondition> enablementConditions = ImmutableList.of(new ActionSecurityCondition(
            Actions.MANAGE_PUBLIC_MESSAGES));
    private final ListController controller;

    public CreateMessageAction(String text, ListController controller) {
        super(text, ShockIconsImageDescriptor.ADD_16);
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.actionCreateMessage();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return enablementConditions;
    }
}
