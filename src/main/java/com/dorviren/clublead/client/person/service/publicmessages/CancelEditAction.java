/*
 * Toolbar action that abandons editing of a public message. Running it calls
 * DetailController.actionCancelDetails, which resets the form to view mode and reloads. Its
 * enablement conditions are whatever varargs the creator supplied, returned as a list.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class CancelEditAction extends ClubLeadAction {

    /**
     * Holds the varargs array as passed. Calling with no conditions yields an empty array, not
     * null.
     */
    private ICondition[] enablementCondition;
    private DetailController controller;

    public CancelEditAction(String text, DetailController controller, ICondition... enablementConditions) {
        super(text, ShockIconsImageDescriptor.TRASH_CAN_16);
        this.controller = controller;
        this.enablementCondition = enablementConditions;
    }

    @Override
    public void run() {
        controller.actionCancelDetails();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Arrays.asList returns a fixed-size list backed by the stored array.
        return Arrays.asList(enablementCondition);
    }
}
