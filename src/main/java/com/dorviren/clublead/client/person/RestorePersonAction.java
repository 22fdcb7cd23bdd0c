/*
 * Restores a person once the user confirms, then reloads that person through the shared person
 * cache and hands the fresh copy to the listener given at construction. The action is visible only
 * when the LIMIT_PERSON security condition holds for the person's center.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

/**
 * Restores a {@link PersonDTO}
 */
public class RestorePersonAction extends ClubLeadAction 
{
	private final PersonDTO					person;
	private final ObjectListener<PersonDTO>	personRestoreListener;
	
	public RestorePersonAction(final PersonDTO person, ObjectListener<PersonDTO> personRestoreListener) 
	{
		super(ClientBundleHandleFactory.getCustom(RestorePersonAction.class).getText("text"), ShockIconsImageDescriptor.RELOAD_16);
		
		this.person = person;
		this.personRestoreListener = personRestoreListener;
	}

	@Override
	public void run()
	{		
		// If the confirmation is declined, the action ends before any server call; the person's
		// full name is passed in for the dialog text.
		if (!SimpleDialogFactory.openConfirmDialog("dialogRestorePerson", person.getFullName()))
		{
			return;
		}
		
		final PersonKey personKey = person.getPersonKey();
		// The boolean result gates everything after it; when it is false, neither the cache nor
		// the listener is touched.
		final boolean isOk = FacadeCaller.callFacade(PersonFacade.class, "Restoring person", facade ->
		{
			facade.restorePerson(personKey);
		});

		if (isOk)
		{
			// The cached entry is evicted first so that the lookup below does not return the copy
			// held before the restore.
			PersonDataCache.getInstance().flush(personKey);
			
			// Get refreshed person DTO from cache
			final PersonDTO refreshedPerson = PersonDataCache.getInstance().getPersonDTO(personKey);
			// If the cache yields no person, the listener is not notified.
			if (refreshedPerson != null)
			{
				this.personRestoreListener.notify(refreshedPerson);
			}
		}
	}

	@Override
	public Collection<ICondition> getVisibilityConditions()
	{		
		return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.LIMIT_PERSON, person.getCenterKey()));
	}

}
