/*
 * Shows one person in the front-desk view of the main window. Each constructor ends in the
 * two-argument one, so a key-only call sets cardSwipe to false. A federated key is first turned
 * into a person key by PersonKey.orNull. The person's DTO is fetched from the shared cache when
 * run is called, not when the action is built.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonFrontDeskAction extends ClubLeadAction
{
	
	private static final Logger log = LoggerFactory.getLogger(PersonFrontDeskAction.class);
	private final PersonKey personKey;
	private final boolean cardSwipe;
	
	public PersonFrontDeskAction(final PersonKey personKey, final boolean cardSwipe)
	{
		this.personKey = personKey;
		this.cardSwipe = cardSwipe;
	}
	
	public PersonFrontDeskAction(final FederatedIntegerKey personKey)
	{
		this(PersonKey.orNull(personKey));
	}
	
	public PersonFrontDeskAction(final PersonKey personKey)
	{
		this(personKey, false);
	}
	
	@Override
	public void run()
	{
		Main.getInstance().getMainWindow().getFrontDeskApp()
				.showForPerson(PersonDataCache.getInstance().getPersonDTO(personKey), cardSwipe);
	}
	
	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		// Enablement needs only the view-center right for the center in the person key.
		return Collections.<ICondition> singletonList(new ActionSecurityCondition(Actions.VIEW_CENTER, personKey.getCenterKey()));
	}
	
}
