/*
 * Offers a show-up button for an existing participation and hands the actual check-in to
 * ParticipationShowUpAction. The constructor picks the label by activity type, and the icon
 * reflects waiting-list and show-up state. Enablement comes from the client's participation
 * show-up booking rules applied to this participation.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ActionShortcut;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.quick.BookingRuleListConditionFactory;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpAction;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;

public class ShowUpAction extends ClubLeadListenerAction<ParticipationTemplateData> {
	
	private final Shell parentShell;
	private final ParticipationDTO participationDTO;
	private ActionShortcut actionShortcut;
	/**
	 * Kept only for child care participations and null otherwise.
	 */
	private final PersonKey parentKey;
		
	public ShowUpAction(final Shell parentShell, final ParticipationDTO participationDTO, final ActionShortcut actionShortcut, final PersonKey parentKey){
		this.actionShortcut = actionShortcut;
		// Child care shows a drop-off label with the participant's first name and a fixed "now"
		// description. Other activities show "<booking name> - <start time>", prefixed by the
		// waiting list position when waiting, with the minutes-to-start description computed by
		// whole-minute truncation.
		if (participationDTO.getActivity().getType() == ActivityType.CHILD_CARE){
			setText(getCustomText("dropOff",participationDTO.getParticipant().getName().getFirst()));
			setDescription(getCustomText("now"));
			this.parentKey = parentKey;
		} else {
			final StringBuffer sbText = new StringBuffer(participationDTO.getBookingName() + " - " + DateTools.timeToString(participationDTO.getStartTime()));
			if (participationDTO.isOnWaitingList()){
				sbText.insert(0, getCustomText("onWaitingList", participationDTO.getListIndexes().getWaitingListIndex()));
			}
			setText(sbText.toString());
			final int minutes = (int) (participationDTO.getTimeInterval().getStart() - DateTools.currentTimeMillis()) / 60000;
			setDescription(getCustomText(minutes > 0 ? "starting" : "started", DateTools.timeToString(participationDTO.getStartTime()), "" + Math.abs(minutes)));
			this.parentKey = null;
		}
		this.parentShell = parentShell;
		this.participationDTO = participationDTO;
	}

	@Override
	public void run() {
		// Forwards this action's result listener, so whoever listens here receives the show-up
		// result.
		final ParticipationShowUpAction showUpAction = new ParticipationShowUpAction(parentShell, participationDTO, null);
		showUpAction.setActionResultListener(getActionResultListener());
		showUpAction.runIfValid();		
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// Waiting-list state is checked first, so a waiting participant who showed up gets the
		// hourglass rather than the check mark.
		if (participationDTO.isOnWaitingList() && participationDTO.isShowedUp()) {
			return CustomImageDescriptor.BUTTON_ICON_HOURGLASS;
		} else if (participationDTO.isShowedUp()) {
			return CustomImageDescriptor.BUTTON_ICON_CHECKED;
		}
		return CustomImageDescriptor.BUTTON_ICON_UNCHECKED;
	}
	
	@Override
	public Collection<ICondition> getEnablementConditions() {
		return BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT), participationDTO);
	}

	@Override
	public ActionShortcut getActionShortcut() {
		return actionShortcut;
	}
}
