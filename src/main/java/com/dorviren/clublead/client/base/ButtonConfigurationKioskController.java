/*
 * Holds the kiosk button visibility settings for a client profile and owns the model and its view.
 * init loads seven flags from a ClientProfileDTO. getButtonConfigurations turns the current model
 * values back into one ProfileButtonConfigurationDTO per kiosk button. Those values are read from
 * the same model fields that the view's checkboxes are bound to.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.KioskButtonName;
import com.dorviren.clublead.server.base.ProfileButtonConfigurationDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class ButtonConfigurationKioskController extends BaseController<ButtonConfigurationKioskModel> {

	private final ButtonConfigurationKioskView view;

	/**
	 * The model is handed to the base before the view is built with this controller. All seven
	 * buttons then default to visible until init replaces them, and initController runs last,
	 * after those defaults are in place.
	 */
	public ButtonConfigurationKioskController(Composite parent) {
		super(new ButtonConfigurationKioskModel());
		view = new ButtonConfigurationKioskView(parent, this);

		getModel().accessButton.set(true);
		getModel().showUpButton.set(true);
		getModel().quickShowUpButton.set(true);
		getModel().bookingsButton.set(true);
		getModel().newBookingButton.set(true);
		getModel().messagesButton.set(true);
		getModel().pincodeButton.set(true);

		initController();
	}

	@Override
	public ButtonConfigurationKioskView getView() {
		return view;
	}

	/**
	 * Overwrites all seven flags from the profile's configuration, one isButtonVisible call per
	 * KioskButtonName. A null profile or a null configuration throws NullPointerException on the
	 * first line.
	 */
	public void init(ClientProfileDTO clientProfile) {

		getModel().accessButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.ACCESS));
		getModel().showUpButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.SHOW_UP));
		getModel().quickShowUpButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.QUICK_SHOW_UP));
		getModel().bookingsButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.BOOKINGS));
		getModel().newBookingButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.NEW_BOOKING));
		getModel().messagesButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.MESSAGES));
		getModel().pincodeButton.set(clientProfile.getConfiguration().isButtonVisible(KioskButtonName.PINCODE));

	}

	/**
	 * Returns a fresh list of seven entries in fixed order: ACCESS, SHOW_UP, QUICK_SHOW_UP,
	 * BOOKINGS, NEW_BOOKING, MESSAGES, PINCODE. Each entry pairs the button name with the flag's
	 * current value. With the constructor defaults and no init, every entry carries true. A new
	 * button needs an entry here and a matching line in init.
	 */
	public List<ProfileButtonConfigurationDTO> getButtonConfigurations() {
		List<ProfileButtonConfigurationDTO> buttonConfigurations = new ArrayList<ProfileButtonConfigurationDTO>();

		buttonConfigurations.add(new ProfileButtonConfigurationDTO(KioskButtonName.ACCESS, getModel().accessButton.get()));
		buttonConfigurations.add(new ProfileButtonConfigurationDTO(KioskButtonName.SHOW_UP, getModel().showUpButton.get()));
		buttonConfigurations
				.add(new ProfileButtonConfigurationDTO(KioskButtonName.QUICK_SHOW_UP, getModel().quickShowUpButton.get()));
		buttonConfigurations
				.add(new ProfileButtonConfigurationDTO(KioskButtonName.BOOKINGS, getModel().bookingsButton.get()));
		buttonConfigurations
				.add(new ProfileButtonConfigurationDTO(KioskButtonName.NEW_BOOKING, getModel().newBookingButton.get()));
		buttonConfigurations
				.add(new ProfileButtonConfigurationDTO(KioskButtonName.MESSAGES, getModel().messagesButton.get()));
		buttonConfigurations.add(new ProfileButtonConfigurationDTO(KioskButtonName.PINCODE, getModel().pincodeButton.get()));

		return buttonConfigurations;
	}

}
