/*
 * Publish button: shows a checkmark icon, asks for confirmation with the current subject in the
 * dialog, and only on confirmation calls DetailController.actionPublishMessage. Its enablement
 * conditions come entirely from the caller.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

public class PublishMessageAction extends ClubLeadAction
{
	private final ICondition[] enablementCondition;
	private final DetailController controller;

	public PublishMessageAction(final String text, final DetailController controller, final ICondition... enablementConditions)
	{
		super(text, ShockIconsImageDescriptor.CHECKMARK_16);
		this.controller = controller;
		enablementCondition = enablementConditions;
	}

	@Override
	public void run()
	{
		// If the dialog is declined, nothing is called and the model is untouched.
		if (DialogFactory.openConfirmDialog("PublishConfirmation", controller.getModel().subject.get())) //$NON-NLS-1$
		{
			controller.actionPublishMessage();
		}
	}


	@Override
	public Collection<ICondition> getEnablementConditions()
	{
		// Arrays.asList returns a fixed-size list backed by the constructor's array.
		return Arrays.asList(enablementCondition);
	}
}
