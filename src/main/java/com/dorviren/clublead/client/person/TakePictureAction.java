/*
 * Opens the picture-taking flow for a person on the main window's shell, keyed by the person's
 * federated integer key.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PictureUtil;

import java.util.Arrays;
import java.util.Collection;

public class TakePictureAction extends ClubLeadAction 
{
	private final PersonDTO person;
	
	public TakePictureAction(final PersonDTO person) 
	{
		this.person = person;
	}
	
	@Override
	public void run()
	{
		PictureUtil.takeNewPicture(Main.getInstance().getMainWindow().getShell(), this.person.getFederatedIntegerKey());
	}

	@Override
	public Collection<ICondition> getEnablementConditions() 
	{
		// Both conditions must hold for the action to be enabled: the edit-person-info permission
		// at the person's center, and a default webcam found at the moment the WebCamCondition was
		// built.
		return Arrays.asList(
				(ICondition) new ActionSecurityCondition(Actions.EDIT_PERSON_INFO, person.getPersonKey().getCenterKey()),
				new WebCamCondition());
	}
	
	

}
