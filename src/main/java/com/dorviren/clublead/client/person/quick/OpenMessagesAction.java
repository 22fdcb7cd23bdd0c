/*
 * Opens the person application on the messages tab for the given person, shown with an envelope
 * icon. Enablement depends on a ClubLead license check for the person's home club.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public class OpenMessagesAction extends ClubLeadActionInvisible {

    private final PersonDTO person;

    public OpenMessagesAction(PersonDTO person) {
        super();
        setImageDescriptor(ShockIconsImageDescriptor.ENVELOPE_16);

        this.person = person;

    }

    public void run() {
        // Opens the MESSAGES tab for the person given at construction.
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.MESSAGES);
    }

    @SuppressWarnings("unchecked")
    public Collection<ICondition> getEnablementConditions() {
        // A single condition, checked against the person's home club. A null home club id would
        // throw NullPointerException when intValue() is called.
        return Arrays.asList(new ICondition[] {new ClubLeadLicenseCondition(person.getHomeClubId().intValue())});
    }

}
