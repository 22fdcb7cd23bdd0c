/*
 * Opens the card information dialog for a person on the main window, given either a person DTO or
 * a PersonTO. Both constructors end up storing a PersonTO. The action is enabled only when lockers
 * are present and the current center's property does not remove the front-desk locker button.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.CardInformationDialog;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

/**
 * Opens the card information dialog
 */
public class OpenCheckLockerAction extends ClubLeadActionInvisible {

    private final PersonTO person;

    /**
     * @param personDTO a PersonDTO; a CompanyDTO is rejected with an IllegalArgumentException.
     */
    public OpenCheckLockerAction(PersonBasedDTO personDTO) {
        if (personDTO.isCompany()) {
            throw new IllegalArgumentException("Parameter is CompanyDTO, only PersonDTO's are accepted.");
        }
        // The cast is only reached after the company check above rules companies out.
        person = ((PersonDTO) personDTO).toPersonTO();
    }

    public OpenCheckLockerAction(PersonTO person) {
        this.person = person;
    }

    @Override
    public void run() {
        // run() only constructs the dialog; nothing else is called on it here.
        new CardInformationDialog(Main.getInstance().getMainWindow().getShell(), person);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<ICondition> getEnablementConditions() {
        // The first condition needs at least one locker from HardwareUtil. The second needs
        // REMOVE_FRONTDESK_LOCKER_BUTTON to be false for the cached current center, not for the
        // person's own center.
        return Arrays.asList(new StaticCondition(!HardwareUtil.getLockers().isEmpty()), new StaticCondition(!DataCache
                .getSystemPropertyValue(SystemPropertyKey.REMOVE_FRONTDESK_LOCKER_BUTTON, DataCache.getCenter())));
    }
}
