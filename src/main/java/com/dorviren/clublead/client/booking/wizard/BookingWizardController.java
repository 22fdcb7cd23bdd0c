/*
 * Runs a booking wizard whose pages all share one BookingWizardModel. The constructor copies the
 * calendar context into the model and picks the center. When an activity is already given, it
 * loads that activity's details and marks activity selection as skipped. createPageControllers
 * builds every page and keeps four of them, because later queries need their answers. checkBooking
 * turns the model's resource and staff choices into booking parts and asks the booking facade to
 * validate them. Subclasses build the create DTO with getCreateDTO, using the protected getters
 * that read the model through the kept page controllers.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.FullGeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.dorviren.clublead.server.booking.staff.StaffBookingPartDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class BookingWizardController extends BaseWizardController<BookingWizardModel> {

	/**
	 * Every argument is written into its matching model field first, because the center choice and
	 * loadActivityDetails below read these fields.
	 */
	public BookingWizardController(Shell parentShell, BookingSearchKey searchKey, Set<ActivityType> activityTypes, Set<Integer> staffAvailabilityActivityKeys, PersonDTO calendarPerson, boolean forcelCalendarPerson, SimplePersonDTO calendarStaff, boolean forcedCalendarStaff, boolean foredCalendarResources, List<ResourceDTO> calendarResources,
			BookingCalendarMode mode, SimpleDate date, SimpleTime time, Scope scope, SimpleActivityDTO activity, BookingDTO originalBooking, boolean createCamp) {
		super(parentShell, new BookingWizardModel());
		getModel().searchKey.set(searchKey);
		getModel().activityTypes.set(activityTypes);
		getModel().selectedSimpleActivity.set(activity);
		getModel().staffAvailabilityActivityKeys.set(staffAvailabilityActivityKeys);
		getModel().calendarPerson.set(calendarPerson);
		getModel().forcedCalendarPerson.set(forcelCalendarPerson);
		getModel().calendarStaff.set(calendarStaff);
		getModel().forcedCalendarStaff.set(forcedCalendarStaff);
		getModel().forcedCalendarResources.set(foredCalendarResources);
		getModel().calendarResources.set(calendarResources);
		getModel().calendarMode.set(mode);
		getModel().suggestedStartDate.set(date);
		getModel().suggestedStartTime.set(time);
		getModel().isCampCreation.set(createCamp);

		// Only a scope of type CENTER is used directly as the center. A null scope or any other
		// scope type falls back to DataCache.getCenter(). This must happen before
		// loadActivityDetails, which resolves the activity for this center.
		if (scope != null && scope.getScopeType() == ScopeType.CENTER)
			getModel().center.set((CenterInfo) scope);
		else
		getModel().center.set(DataCache.getCenter());

		// set activity
		if (activity != null) {
			// This branch relies on selectedSimpleActivity and center already being set above. If
			// the order changed, loadActivityDetails would read a null activity or a null center.
			getModel().skipActivitySelection.set(true);
			loadActivityDetails();
		}

		// originalBooking is stored after the activity details load. resetModelStatus and
		// initController run only once every input is in the model.
		getModel().originalBooking.set(originalBooking);
		resetModelStatus();
		initController();
	}

	/**
	 * These four are assigned only in createPageControllers. Until that method runs, the getters
	 * that query them (resources, staff, custom attributes, age restriction) cannot be used.
	 */
	private SelectResourcesWizardPageController resourcesController;
	private SelectStaffWizardPageController staffController;
	private OverrideSettingsForBookingWizardPageController overrideSettingsForBookingController;
	private CustomAttributeWizardPageController customAttributeController;

	@Override
	protected void createPageControllers(Composite modelComposite) {
		// The page controllers not kept in fields are not referenced again in this class.
		new SelectCampActivityWizardPageController(this, modelComposite);
		new SelectActivityWizardPageController(this, modelComposite);
		overrideSettingsForBookingController = new OverrideSettingsForBookingWizardPageController(this, modelComposite);
		customAttributeController = new CustomAttributeWizardPageController(this, modelComposite);
		resourcesController = new SelectResourcesWizardPageController(this, modelComposite);
		new SelectBookingProgramWizardPageController(this, modelComposite);
		new DateAndTimeBySemesterWizardPageController(this, modelComposite);
		new EnterDateAndTimeWizardPageController(this, modelComposite);
		new SelectRecurrenceWizardPageController(this, modelComposite);
		new SelectParticipantsWizardPageController(this, modelComposite);
		new SelectParentAndChildWizardPageController(this, modelComposite);
		staffController = new SelectStaffWizardPageController(this, modelComposite);
		new EnterReasonForActivityChangeController(this, modelComposite);
		new SummaryWizardPageController(this, modelComposite);
		new ParticipantsTransplantWizardPageController(this, modelComposite);
	}

	@Override
	protected Point getSizeHint() {
		// The base size of 820 by 650 is passed through ScalingTools.scalePoint, so the hint
		// follows display scaling.
		int wMax = 820;
		int hMax = 650;
		return ScalingTools.scalePoint(wMax, hMax);
	}

	/**
	 * Returns true without asking the server when no activity is selected. Otherwise the main
	 * staff part covers the model's timeInterval. Optional setup and dismantle parts are added
	 * before and after it, and a ClientException from the check is handed to
	 * SystemExceptionHandler and reported as false.
	 */
	public boolean checkBooking() {
		if (getModel().selectedSimpleActivity.get() == null) {
			return true;
		}

		TimeInterval timeInterval = getModel().timeInterval.get();

		Collection<StaffBookingPartDTO> staffBookingsParts = new ArrayList<StaffBookingPartDTO>();
		StaffBookingPartDTO mainPart = new StaffBookingPartDTO(getModel().selectedSimpleActivity.get().getActivityKey(), getStaffBookings(), timeInterval);
		staffBookingsParts.add(mainPart);
		// Both the setup and the dismantle branches read resourceMaintenance, so it must be set
		// whenever either use flag is true.
		if (getModel().useSetupDuration.get()) {
			staffBookingsParts.add(mainPart.getPartBefore(getModel().resourceMaintenance.get().getSetupActivityKey(), getModel().staffBookingsForSetup.get(),
					getModel().selectedResourceSetupDuration.get()));
		}
		if (getModel().useDismantleDuration.get()) {
			staffBookingsParts.add(mainPart.getPartAfter(getModel().resourceMaintenance.get().getDismantleActivityKey(), getModel().staffBookingsForDismantle.get(),
					getModel().selectedResourceDismantleDuration.get()));
		}
		try {
			// The resource bookings are passed together with all staff parts, so resources and
			// staff are checked in a single blocking facade call for the model's center.
			FacadeClient.blocking(BookingFacade.class, "Checking booking").checkBookings(getModel().center.getCenterKey(), getResourceBookings(), staffBookingsParts);
			return true;
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
	}

	/**
	 * Fetches the full activity by the selected simple activity's root key. It then picks the node
	 * resolved for the model's center and hands it to setFields. That fills the name,
	 * descriptions, availability dates and default start date and time.
	 */
	public void loadActivityDetails() {
		FullGeneralActivityDTO fullGeneralActivity = FacadeCaller.callFacade(ActivityFacade.class, "Getting activity", new IFacadeCallerProvider<ActivityFacade, FullGeneralActivityDTO>() {

			@Override
			public FullGeneralActivityDTO callFacade(ActivityFacade facade) throws EJBException {
				return facade.getFullGeneralActivity(getModel().selectedSimpleActivity.get().getRootKey());
			}
		});
		GeneralActivityDTO resolvedNode = fullGeneralActivity.getResolvedNode(getModel().center.get());
		getModel().setFields(resolvedNode, resolveName(resolvedNode));
	}

	private String resolveName(GeneralActivityDTO resolvedNode) {
		return resolvedNode.getName();
	}

	/**
	 * Returns an empty DTO when the resources page says no resources are needed or nothing is
	 * selected. Otherwise it adds one entry per resource that has a non-null key. For example, a
	 * configuration with two resources, one of them keyless, yields one entry.
	 */
	protected ResourceBookingsDTO getResourceBookings() {
		ResourceBookingsDTO resourceBookings = new ResourceBookingsDTO();
		if (resourcesController.shouldSelectResources() && getModel().selectedResources.get() != null) {
			Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> selectedResources = getModel().selectedResources.get();
			for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> entry : selectedResources.entrySet()) {
				List<ResourceDTO> dtos = entry.getValue();
				if (dtos != null && !dtos.isEmpty()) {
					for (final ResourceDTO resourceDTO : dtos) {
						if (resourceDTO.getKey() != null) {
							resourceBookings.add(entry.getKey().getKey(), resourceDTO.getKey());
						}
					}
				}
			}
		}
		return resourceBookings;
	}

	protected StaffBookingsDTO getStaffBookings() {
		StaffBookingsDTO staffBookings = new StaffBookingsDTO();
		// When the staff page says no staff is needed, a new empty StaffBookingsDTO is returned
		// instead of the model's value.
		if (staffController.shouldSelectStaffs()) {
			staffBookings = getModel().staffBookings.get();
		}
		return staffBookings;
	}

	protected Collection<CustomAttributeDTO> getCustomAttributes() {
		return customAttributeController.getCustomAttributes();
	}

	abstract protected BookingCreateDTO getCreateDTO();

	public Optional<AgeRestrictionDTO> getAgeRestriction() {
		return overrideSettingsForBookingController.getAgeRestrictedByBooking();
	}

	/**
	 * Present only when existing programs are in use and exactly one is selected. Two selected
	 * programs, or none, give absent.
	 */
	protected Optional<BookingProgramKey> getSingleBookingProgramKey() {
		if (!getModel().useExistingBookingProgram.get()) {
			return Optional.absent();
		}

		if (getModel().selectedBookingPrograms.get().size() != 1) {
			return Optional.absent();
		}

		return Optional.of(getModel().selectedBookingPrograms.get().get(0).getKey());
	}
}
