/*
 * Undeletes a person once the user confirms, then evicts them from the person cache, switches the
 * person application to that person's details tab and notifies the listener. The action is visible
 * only when the person is in DELETED status and the delete-person permission holds at the person's
 * center.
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
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class UndeletePersonAction extends ClubLeadAction
{
	private final PersonDTO			person;
	private final ObjectListener<PersonDTO> personUndeletedListener;

	/**
	 * Undeletes a DELETED {@link PersonDTO}
	 */
	public UndeletePersonAction(final PersonDTO person, final ObjectListener<PersonDTO> personUndeletedListener)
	{
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_UNDELETE"), ShockIconsImageDescriptor.RELOAD_16);

		this.person = person;
		this.personUndeletedListener = personUndeletedListener;
	}

	@Override
	public void run()
	{
		// A declined confirmation skips the server call and every step after it.
		if (!DialogFactory.openConfirmDialog("dialogUndeletePerson", person.getFullName()))
		{
			return;
		}

		// An anonymous IFacadeCaller makes the call, and its boolean result decides whether the
		// follow-up steps run.
		final boolean isOk = FacadeCaller.callFacade(PersonFacade.class, "Undeleting person", new IFacadeCaller<PersonFacade>()
		{
			@Override
			public void callFacade(PersonFacade facade) throws EJBException
			{
				facade.undeletePerson(person.getPersonKey());
			}

		});

		if (isOk)
		{
			// Flushed before the tab switch, so the details shown afterwards do not come from the
			// entry cached before the undelete.
			PersonDataCache.getInstance().flush(person.getPersonKey());

			// Switch the person application over to the Details tab of the undeleted person
			Main.getInstance().getMainWindow().getPersonApp().showForPerson(person.getPersonKey(), PersonTab.DETAILS);
			
			// The listener receives the same DTO that was passed to the constructor, not a
			// reloaded copy, so its fields hold the values captured before the undelete.
			this.personUndeletedListener.notify(person);
		}
	}

	@Override
	public Collection<ICondition> getVisibilityConditions()
	{
		// The status check is fixed into a StaticCondition when this method runs, so it reflects
		// the DTO's status at that moment.
		return Arrays.asList((ICondition) new StaticCondition(person.getStatus() == PersonStatus.DELETED),
				new ActionSecurityCondition(Actions.DELETE_PERSON, person.getPersonKey().getCenterKey()));
	}

}
