/*
 * Menu action that, once the user confirms, asks the person facade to anonymize one person,
 * removes that person from the person application and notifies a listener. It is offered only for
 * a person whose status is DELETED, under a security check for anonymizing in the person's center.
 * The confirm dialog, the facade call and the follow-up steps run in that order inside run. The
 * follow-up steps run only when the facade call reports success.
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
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class AnonymizePersonAction extends ClubLeadAction {
    /**
     * The person this action targets; it supplies the confirm text, the key sent to the facade and
     * the values for both visibility conditions.
     */
    private final PersonDTO person;
    /**
     * Told about the person only after a successful anonymize call.
     */
    private final ObjectListener<PersonDTO> personAnonymizedListener;

    public AnonymizePersonAction(PersonDTO person, ObjectListener<PersonDTO> personAnonymizedListener) {
        super(ClientBundleHandleFactory.getGeneral().getText("_eClub_ANONYMIZE", new Object[0]), ShockIconsImageDescriptor.TRASH_CAN_16);
        this.person = person;
        this.personAnonymizedListener = personAnonymizedListener;
    }

    @Override
    public void run() {
        // Cancelling the dialog returns before any server call; the person's full name fills the
        // dialog message.
        if (!DialogFactory.openConfirmDialog("dialogAnonymizePerson", new Object[]{this.person.getFullName()})) {
            return;
        }

        boolean isOk = FacadeCaller.callFacade(PersonFacade.class, "Anonymizing person", new IFacadeCaller<PersonFacade>() {
            @Override
            public void callFacade(PersonFacade facade) throws EJBException, ClientException {
                facade.anonymizePerson(AnonymizePersonAction.this.person.getPersonKey());
            }
        });
        // A false result from callFacade leaves both the person application and the listener
        // untouched.
        if (isOk) {
            (Main.getInstance().getMainWindow().getPersonApp()).removePerson(person.getFederatedIntegerKey());
            // The listener hears of the anonymization only after the person has left the person
            // application, which is keyed here by the federated integer key rather than the person
            // key.
            personAnonymizedListener.notify(person);
        }
    }

    @Override
    public Collection<ICondition> getVisibilityConditions() {
        // One static condition that is true only for a DELETED person, plus an ANONYMIZE_PERSON
        // security check scoped to the person's center.
        return Arrays.asList(
                new ICondition[]{new StaticCondition(person.getStatus() == PersonStatus.DELETED), new ActionSecurityCondition(Actions.ANONYMIZE_PERSON, person.getPersonKey().getCenterKey())});
    }
}
