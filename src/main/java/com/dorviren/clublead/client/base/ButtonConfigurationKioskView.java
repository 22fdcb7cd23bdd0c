/*
 * Lays out a titled group of seven label-and-checkbox pairs, one per kiosk button. Each checkbox
 * is bound to the matching boolean field of ButtonConfigurationKioskModel. create assigns the
 * button fields and bindModel reads them, so binding needs create to have run first. Label texts
 * come from getGeneralText keyed by KioskButtonName.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.server.base.KioskButtonName;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ButtonConfigurationKioskView
		extends BaseView<ButtonConfigurationKioskModel, ButtonConfigurationKioskController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ButtonConfigurationKioskView.class);

	private ClubLeadButton btAccess;
	private ClubLeadButton btBookings;
	private ClubLeadButton btMessages;
	private ClubLeadButton btPincode;
	private ClubLeadButton btQuickShowUp;
	private ClubLeadButton btShowUp;
	private ClubLeadButton btNewBooking;

	public ButtonConfigurationKioskView(Composite parent, ButtonConfigurationKioskController controller) {
		super(parent, controller);
	}

	protected void create() {
		Group group = new Group(this, SWT.NONE);
		group.setText(getCustomText("btVisibleButtons"));
		// Four columns give two pairs per row with 20-pixel horizontal spacing. Seven pairs fill
		// 14 cells: three full rows, then a fourth row holding only the pincode pair.
		group.setLayout(GridLayoutFactory.swtDefaults().spacing(20, 5).numColumns(4).create());

		// Creation order sets screen order, with the label first and the checkbox in the next
		// cell. New-booking comes first here, although the model and controller list access first.
		new ClubLeadLabel(group, getGeneralText(KioskButtonName.NEW_BOOKING));
		btNewBooking = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.SHOW_UP));
		btShowUp = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.BOOKINGS));
		btBookings = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.ACCESS));
		btAccess = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.MESSAGES));
		btMessages = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.QUICK_SHOW_UP));
		btQuickShowUp = new ClubLeadButton(group, SWT.CHECK);

		new ClubLeadLabel(group, getGeneralText(KioskButtonName.PINCODE));
		btPincode = new ClubLeadButton(group, SWT.CHECK);

	}

	/**
	 * Each call pairs one button with its field by name, so this list's order need not match the
	 * layout. A button created in create but not bound here shows a box whose state never reaches
	 * the model.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {

		binder.bindCheck(btAccess, getModel().accessButton);
		binder.bindCheck(btShowUp, getModel().showUpButton);
		binder.bindCheck(btQuickShowUp, getModel().quickShowUpButton);
		binder.bindCheck(btBookings, getModel().bookingsButton);
		binder.bindCheck(btNewBooking, getModel().newBookingButton);
		binder.bindCheck(btMessages, getModel().messagesButton);
		binder.bindCheck(btPincode, getModel().pincodeButton);

	}

}
