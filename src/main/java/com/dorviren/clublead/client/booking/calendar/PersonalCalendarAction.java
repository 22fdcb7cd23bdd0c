/*
 * Opens the calendar for one person: run adds the person to PCList and then starts a quick search
 * in the main window's calendar app. The action is enabled only when the person's center has
 * either the class-booking or the staff-booking licence, and also passes ClubLeadLicenseCondition.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public class PersonalCalendarAction extends ClubLeadAction
{

    private final PersonDTO person;

	public PersonalCalendarAction(PersonDTO person)
	{
		this.person = person;
	}

    /**
     * Resolves the person from PersonDataCache when the constructor is called, not when run is
     * called.
     */
    public PersonalCalendarAction(FederatedIntegerKey personKey)
    {
        this.person = PersonDataCache.getInstance().getPersonDTO(personKey);
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // The center is derived from the person's key, so the person must be resolved before the
        // conditions are evaluated.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(person.getPersonKey());
        return Arrays.asList(new ICondition[] { new OrCondition(new ICondition[] { new LicenseCondition(center, LicenseType.CLASS_BOOKING),
                new LicenseCondition(center, LicenseType.STAFF_BOOKING) }), new ClubLeadLicenseCondition(center) });
    }

    @Override
    public void run()
    {
		// The person is added to PCList before the search runs in the calendar app.
		PCList.getInstance().addPerson(person);
		Main.getInstance().getMainWindow().getCalendarApp().doQuickSearchAction(person);
	}
}
