/*
 * Opens the person application on the accounts tab for the given person. The action's enablement
 * depends on a ClubLead license check for the person's home club.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public final class OpenAccountAction extends ClubLeadActionInvisible {

    private final PersonDTO person;
    private final FederatedIntegerKey accountKey;

    public OpenAccountAction(PersonDTO person, FederatedIntegerKey accountKey) {
        super();
        this.person = person;
        this.accountKey = accountKey;
        setImageDescriptor(SupervistaImageDescriptor.ACCOUNTING_16);

    }

    public void run() {
        // Only the person and the ACCOUNTS tab are passed; accountKey is not used here.
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.ACCOUNTS);

    }

    @SuppressWarnings("unchecked")
    public Collection<ICondition> getEnablementConditions() {
        // The license is checked for the person's home club. A null home club id would throw
        // NullPointerException when intValue() is called.
        return Arrays.asList(new ICondition[] {
            new ClubLeadLicenseCondition(person.getHomeClubId().intValue())
        });
    }

}
