/*
 * Lays out the friends-with-seats section: a button bar with an add-friend action, and above it a
 * vertical stack of participant rows. The controller calls getSingleParticipantsWithSeatsComposite
 * once for each row it adds. It then disposes that composite when the row is removed, so each row
 * lives in its own child of the stack.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;

public class MultiParticipantsWithSeatsView
		extends BaseView<MultiParticipantsWithSeatsModel, MultiParticipantsWithSeatsController> {
	/**
	 * Holds one child composite per participant row, stacked by a vertical RowLayout.
	 */
	private Composite cmParticipants;

	protected MultiParticipantsWithSeatsView(Composite parent, MultiParticipantsWithSeatsController controller) {
		super(parent, controller);
	}

	/**
	 * Created as a field initialiser, so it exists only after the BaseView constructor has
	 * returned.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getCustomText("btAddFriend"), ShockIconsImageDescriptor.ADD_16) {
		@Override public void run() { getController().actionAdd(); }
		// Returns no enablement conditions for the add action.
		@Override public Collection<ICondition> getEnablementConditions() { return Arrays.asList(); }
	};
	
	protected void create() {
		ButtonComposite buttons = new ButtonComposite(this);
		buttons.addLeft(actionAdd);
		
		// Participants are stacked vertically
		cmParticipants = new Composite(this, SWT.NONE);
		RowLayout rowLayout = new RowLayout(SWT.VERTICAL);
		cmParticipants.setLayout(rowLayout);
		// Attached from UITools.ZERO to the button composite with a -5 offset, so the stack sits
		// against the button bar.
		cmParticipants.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttons, -5)));
	}

	Composite getSingleParticipantsWithSeatsComposite() {
		// Each call creates a new composite. The controller disposes it again through the row
		// view's parent.
		Composite cmSinglePaticipants = new Composite(cmParticipants, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, true);
		// Zero margins keep stacked rows flush against each other.
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		cmSinglePaticipants.setLayout(gridLayout);
		return cmSinglePaticipants;
	}
}
