/*
 * Opens a person's subscriptions tab in the main window's person view. Its enablement lists two
 * conditions: the view-subscriptions right for the person's center, and a license condition for
 * the person's home club.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.Arrays;
import java.util.Collection;

public class OpenSubscriptionsAction extends ClubLeadAction
{
	
	private final PersonDTO person;
	
	public OpenSubscriptionsAction(final PersonDTO person)
	{
		this.person = person;
	}
	
	@Override
	public void run()
	{
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.SUBSCRIPTIONS);
	}
	
	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		// The right is checked against the center part of the person key, while the license
		// condition takes the home club id as an int.
		return Arrays.<ICondition> asList(new ActionSecurityCondition(Actions.VIEW_PERSON_SUBSCRIPTIONS,
				person.getPersonKey().getCenterKey()), new ClubLeadLicenseCondition(person.getHomeClubId().intValue()));
	}
	
}
