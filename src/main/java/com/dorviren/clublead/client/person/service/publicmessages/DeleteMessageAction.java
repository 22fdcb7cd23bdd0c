/*
 * Delete action for a public message that asks the user before acting. Running it shows a
 * confirmation dialog with the subject supplied by a DeleteDelegate, and only a positive answer
 * triggers deleteMessage on that delegate. DetailController is the delegate shown here. Enablement
 * conditions are supplied by the creator as varargs.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteMessageAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(DeleteMessageAction.class);

    private ICondition[] enablementCondition;
    private DeleteDelegate deleteDelegate;

    public DeleteMessageAction(String text, DeleteDelegate deleteDelegate, ICondition... enablementConditions) {
        super(text, ShockIconsImageDescriptor.TRASH_CAN_16);
        this.deleteDelegate = deleteDelegate;
        this.enablementCondition = enablementConditions;
    }

    @Override
    public void run() {
        log.warn("Clicked delete button");
        // When the user declines, nothing is deleted and the delegate is not called. The subject
        // is read from the delegate each time the action runs.
        if (DialogFactory.openConfirmDialog("DeleteConfirmation", deleteDelegate.subject())) {
            deleteDelegate.deleteMessage();
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(enablementCondition);
    }

    /**
     * Package-private callback that decouples this action from the controller doing the actual
     * delete.
     */
    interface DeleteDelegate {
        void deleteMessage();
        String subject();
    }
}
