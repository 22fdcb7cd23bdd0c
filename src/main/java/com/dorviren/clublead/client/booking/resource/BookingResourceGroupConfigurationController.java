/*
 * Drives a dialog for creating or editing one resource group configuration of a booking resource
 * within a center. Both constructors fill the shared model before the dialog is built. They load
 * the center's available resource groups from GroupFacade and drop groups that already have a
 * configuration. Then they either preselect the first remaining group or copy in the values of the
 * configuration being edited. The edit actions open sub-dialogs for the availability schedule and
 * the two start-time sets, and write the result back only when the sub-dialog was not cancelled.
 * After the dialog closes, callers read the result through getBookingResourceGroupConfiguration,
 * which rebuilds it from the model fields.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.time.TimeScheduleController;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingResourceGroupConfigurationController extends BaseDialogController<BookingResourceGroupConfigurationModel> {

	private static final Logger log = LoggerFactory.getLogger(BookingResourceGroupConfigurationController.class);

	private final BookingResourceGroupConfigurationDialog dialog;

	/**
	 * Create mode: the center has to be in the model before updateBookingResourceGroups runs,
	 * because the facade call reads it from there.
	 */
	public BookingResourceGroupConfigurationController(Shell parent, final CenterInfo center, final List<BookingResourceGroupConfiguration> existingBookingResourceGroupConfigurations) {
		super(new BookingResourceGroupConfigurationModel(ViewMode.CREATE));
		getModel().center.set(center);

		updateBookingResourceGroups(existingBookingResourceGroupConfigurations);

		// When every group is already configured, the selection stays empty and the dialog title
		// falls back to the base title.
		if (!getModel().bookingResourceGroups.get().isEmpty()) {
			this.getModel().selectedBookingResourceGroup.set(getModel().bookingResourceGroups.get().get(0));
		}

		dialog = new BookingResourceGroupConfigurationDialog(parent, this);

		resetModelStatus();
		initController();
	}

	/**
	 * Edit mode: the edited entry is removed from the passed list itself, so its own group is not
	 * filtered out and stays selectable. Example: with configurations for root keys 2 and 3, and
	 * key 2 being edited, only key 3 is removed from the choices.
	 */
	public BookingResourceGroupConfigurationController(Shell parent, final CenterInfo center, 
			final List<BookingResourceGroupConfiguration> existingBookingResourceGroupConfigs,
			final BookingResourceGroupConfiguration bookingResourceGroupConfiguration) {

		super(new BookingResourceGroupConfigurationModel(ViewMode.EDIT));
		getModel().center.set(center);

		existingBookingResourceGroupConfigs.remove(bookingResourceGroupConfiguration);
		updateBookingResourceGroups(existingBookingResourceGroupConfigs);

		getModel().selectedBookingResourceGroup.set(bookingResourceGroupConfiguration.getResourceGroup());
		getModel().maximumParticipations.set(bookingResourceGroupConfiguration.getMaximumParticipations());
		getModel().availability.set(bookingResourceGroupConfiguration.getAvailability());
		getModel().businessStartTimes.set(bookingResourceGroupConfiguration.getBusinessStartTimes());
		getModel().otherStartTimes.set(bookingResourceGroupConfiguration.getOtherStartTimes());

		dialog = new BookingResourceGroupConfigurationDialog(parent, this);

		resetModelStatus();
		initController();
	}

	/**
	 * Fetches the center's groups synchronously, then removes each group whose root key matches
	 * the group of any given configuration. For example, available keys 1, 2 and 3 with a
	 * configuration for 2 leave 1 and 3 in the model.
	 */
	private void updateBookingResourceGroups(final List<BookingResourceGroupConfiguration> existingBookingResourceGroupConfigurations) {
		List<ResourceGroupDTO> bookingResourceGroups = FacadeCaller.callFacade(
				GroupFacade.class,
				"Getting booking resource groups",
				new IFacadeCallerProvider<GroupFacade, List<ResourceGroupDTO>>() {

					@Override
					public List<ResourceGroupDTO> callFacade(GroupFacade facade) throws EJBException {
						return facade.getAvailableResourceGroups(getModel().center.get());
					}

				}
				);

		Iterator<ResourceGroupDTO> iterator = bookingResourceGroups.iterator();
		while(iterator.hasNext()) {
			ResourceGroupDTO group = iterator.next();
			for (BookingResourceGroupConfiguration configuration : existingBookingResourceGroupConfigurations) {
				if(configuration.getResourceGroup().getRootKey() == group.getRootKey()) {
					iterator.remove();
				}
			}
		}

		getModel().bookingResourceGroups.set(bookingResourceGroups);
	}

	@Override
	public BookingResourceGroupConfigurationDialog getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		// Only the width is fixed at 300 and the height is computed.
		return new Point(300, SWT.DEFAULT);
	}

	/**
	 * An existing schedule is passed in only when present; with a null one the sub-dialog opens in
	 * its own starting state. Cancelling keeps the old schedule.
	 */
	void actionEditAvailability() {
		TimeScheduleController tsc = new TimeScheduleController(this.getDialog().getShell(), ViewMode.EDIT);

		if (getModel().availability.get() != null) {
			tsc.init(getModel().availability.get());
		}

		tsc.open();
		if (!tsc.wasCancelled()) {
			getModel().availability.set(tsc.getSchedule());
		}
	}

	/**
	 * Same pattern as the availability action, applied to the business start times; other start
	 * times use an identical method below.
	 */
	void actionEditBusinessStartTimes() {
		StartTimesDialogController stdc = new StartTimesDialogController(this.getDialog().getShell());

		if(getModel().businessStartTimes.get() != null) {
			stdc.initData(getModel().businessStartTimes.get());
		}
		stdc.open();

		if (!stdc.wasCancelled()) {
			getModel().businessStartTimes.set(stdc.getStartTimes());
		}
	}

	void actionEditOtherStartTimes() {
		StartTimesDialogController stdc = new StartTimesDialogController(this.getDialog().getShell());

		if(getModel().otherStartTimes.get() != null) {
			stdc.initData(getModel().otherStartTimes.get());
		}
		stdc.open();

		if (!stdc.wasCancelled()) {
			getModel().otherStartTimes.set(stdc.getStartTimes());
		}
	}

	/**
	 * Only closes the dialog; all values already sit in the model, and
	 * getBookingResourceGroupConfiguration reads them afterwards.
	 */
	void actionOK() {
		close();
	}

	/**
	 * Builds a new configuration from the current model values on each call, so any field the user
	 * never set is passed on as null.
	 */
	public BookingResourceGroupConfiguration getBookingResourceGroupConfiguration() {
		return new BookingResourceGroupConfiguration(
				getModel().selectedBookingResourceGroup.get(), 
				getModel().maximumParticipations.get(), 
				getModel().availability.get(), 
				getModel().businessStartTimes.get(), 
				getModel().otherStartTimes.get());
	}

}
