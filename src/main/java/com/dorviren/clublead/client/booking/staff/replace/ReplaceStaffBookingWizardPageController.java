/*
 * Drives the wizard page where a substitute is picked for each booking of the staff member being
 * replaced. On entering from the previous page it loads that staff member's bookings from
 * StaffFacade using the model's staff, scope and date, sorts them and stores them in the model. It
 * then asks the facade which staff are available for those bookings and asks the view to rebuild
 * its rows. The view calls getStaffSubstitutes for each booking while it builds the rows. On
 * leaving for the next page, the view's chosen substitutions are copied into the model.
 */
package com.dorviren.clublead.client.booking.staff.replace;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.group.AvailableBookingStaffDTO;
import com.dorviren.clublead.server.booking.group.StaffFacade;
import com.dorviren.clublead.server.booking.group.StaffWithOutsideStaffGroupDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ReplaceStaffBookingWizardPageController extends
		BaseWizardPageController<ReplaceStaffWizardModel, ReplaceStaffWizardController> {

	private ReplaceStaffBookingWizardPageView view;
	
	/**
	 * Stays null until the page is first entered; while it is null, getStaffSubstitutes returns an
	 * empty list.
	 */
	private AvailableBookingStaffDTO staffSubstitutes;

	protected ReplaceStaffBookingWizardPageController(ReplaceStaffWizardController wizardController, Composite wizardPageParentComposite) {
		super(wizardController);
		this.view = new ReplaceStaffBookingWizardPageView(wizardPageParentComposite, this);
		initController();
	}

	@Override
	public ReplaceStaffBookingWizardPageView getView() {
		return this.view;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// The order matters: bookings must be in the model before the view reads them, and
		// staffSubstitutes must be set before the view's updateBookings asks for each booking's
		// substitutes.
		List<BookingDTO> bookings = updateBookings();
		staffSubstitutes = getAvailableStaff(bookings);
		getView().updateBookings();
		return true;
	}
	
	
	private AvailableBookingStaffDTO getAvailableStaff(final List<BookingDTO> bookings) {
		// Collects one key per booking in sorted booking order, so the facade gets exactly the
		// bookings the view will list.
		final List<FederatedIntegerKey> bookingKeysSet = new ArrayList<>();
		for(BookingDTO booking:bookings)
			bookingKeysSet.add(booking.getKey());
		
		
		return FacadeCaller.callFacade(StaffFacade.class, "Loading staff substitutes",
				new IFacadeCallerProvider<StaffFacade, AvailableBookingStaffDTO>() {
					@Override
					public AvailableBookingStaffDTO callFacade(StaffFacade facade) throws EJBException {
						return facade.getAvailableBookingStaff(bookingKeysSet, getModel().selectedStaff.get().getKey(), false);
					}
				});
	}

	@Override
	protected boolean leavingPageForNext() {
		// Copies the view's current combo selections into the model; the view's Next condition
		// checks that every booking has a selection.
		getModel().selectedStaffSubstitutes.set(getView().getSubstitutes());
		return true;
	}

	private List<BookingDTO> updateBookings() {
		// Copied into an ArrayList so the result can be sorted and stored, whatever collection
		// type the facade returns.
		List<BookingDTO> bookings = new ArrayList<>(FacadeCaller.callFacade(StaffFacade.class, "Loading bookings",
				new IFacadeCallerProvider<StaffFacade, Collection<BookingDTO>>() {
					@Override
					public Collection<BookingDTO> callFacade(StaffFacade facade) throws EJBException {
						return facade.getStaffFirstBookings(getModel().selectedStaff.get().getKey(), getModel().scope.get(),
								getModel().date.get());
					}
				}));
		// Uses BookingDTO's natural ordering; this is also the order in which the view adds its
		// rows.
		Collections.sort(bookings);
		getModel().bookings.set(bookings);
		return bookings;
	}

	/**
	 * Returns the staff of each StaffWithOutsideStaffGroupDTO for the given booking key, in the
	 * order the DTO returns them, or an empty list if substitutes have not been loaded yet.
	 */
	public Collection<SimplePersonDTO> getStaffSubstitutes(final FederatedIntegerKey bookingKey) {
		if(staffSubstitutes == null)
			return new ArrayList<>();
		
		return staffSubstitutes.getAvailableStaffForBooking(bookingKey).stream().
		map(StaffWithOutsideStaffGroupDTO::getStaff).
		collect(Collectors.toList());
		
	}
}
