/*
 * Opens the person app on the details tab for the person given at construction. Enablement is a
 * license check against that person's home club.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

/**
 * Opens the person details
 *
 */
public final class OpenPersonDetailsAction extends ClubLeadAction
{
     private final PersonDTO person;

     public OpenPersonDetailsAction(PersonDTO person)
    {
        this.person = person;
    }

    @Override
    public void run()
    {
        (Main.getInstance().getMainWindow().getPersonApp()).showForPerson(this.person, PersonTab.DETAILS);
    }


    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // The home club id is unboxed with intValue, so the person must have a home club id when
        // the conditions are read. For example, a person whose home club is 12 is checked against
        // the license for club 12.
        return Arrays.asList(new ICondition[] { new ClubLeadLicenseCondition(this.person.getHomeClubId().intValue()) });
    }
}
