/*
 * Menu action that, once the user confirms, asks the person facade to delete a person. It then
 * flushes that person's cached data, shows the person again in the person application on the
 * details tab, and notifies a listener. It is offered only for an editable person, under a
 * security check for deleting in the person's center. Cancelling the confirmation stops
 * everything, and the follow-up steps run only when the facade call succeeds.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class DeletePersonAction extends ClubLeadAction {
    /**
     * The target person; it supplies the confirm text, the key sent to the facade and the values
     * for the visibility conditions.
     */
    private final PersonDTO person;
    private final ObjectListener<PersonDTO> personDeletedListener;

    public DeletePersonAction(PersonDTO person, ObjectListener<PersonDTO> personDeletedListener) {
        super(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE", new Object[0]), ShockIconsImageDescriptor.TRASH_CAN_16);
        this.person = person;
        this.personDeletedListener = personDeletedListener;
    }

    @Override
    public void run() {
        // Cancelling the dialog returns before any server call.
        if (!DialogFactory.openConfirmDialog("dialogDeletePerson", new Object[]{this.person.getFullName()})) {
            return;
        }

        boolean isOk = FacadeCaller.callFacade(PersonFacade.class, "Deleting person", new IFacadeCaller<PersonFacade>() {
            @Override
            public void callFacade(PersonFacade facade) throws EJBException, ClientException {
                facade.deletePerson(DeletePersonAction.this.person.getPersonKey());
            }
        });
        // When the facade call fails, the cache, the view and the listener are all left alone.
        if (isOk) {
            // The flush comes before the person is shown again, so a later read of this person's
            // data does not use the entry cached before the delete.
            PersonDataCache.getInstance().flush(person.getPersonKey());
            (Main.getInstance().getMainWindow().getPersonApp()).showForPerson(
                    person.getPersonKey(),
                    PersonTab.DETAILS);
            // The listener is notified last, after the cache and the view have been updated.
            personDeletedListener.notify(person);
        }
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
        // The person's editable flag, plus a DELETE_PERSON security check scoped to the person's
        // center.
        return Arrays.asList(
                new ICondition[]{new StaticCondition(person.isEditable()), new ActionSecurityCondition(Actions.DELETE_PERSON, person.getPersonKey().getCenterKey())});
    }
}
