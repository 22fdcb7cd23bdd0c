/*
 * Offers a membership sale for one person. Its enablement reuses every condition that gates
 * viewing that person's subscriptions and adds two fixed checks. Running it opens the subscription
 * sale wizard over the main window's shell.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;

import java.util.ArrayList;
import java.util.Collection;

public class OpenSellMembershipAction extends ClubLeadActionInvisible
{
	
	private final PersonDTO person;
	
	public OpenSellMembershipAction(final PersonDTO person)
	{
		this.person = person;
	}
	
	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		final Collection<ICondition> conditions = new ArrayList<ICondition>();
		conditions.addAll(new OpenSubscriptionsAction(person).getEnablementConditions());
		// The person-type and blacklist checks are computed when this list is built, so a list
		// returned earlier does not follow later changes to the DTO.
		conditions.add(new StaticCondition(person.getPersonType() != PersonType.CHILD));
		conditions.add(new StaticCondition(!person.isBlacklisted()));
		return conditions;
	}
	
	@Override
	public void run()
	{
		new WizardSubscriptionSaleAction(Main.getInstance().getMainWindow().getShell(), person).runIfValid();
	}
	
}
