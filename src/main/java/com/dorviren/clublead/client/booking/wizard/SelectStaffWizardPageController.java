/*
 * Drives the staff-selection page of the booking wizard. For each staff configuration of the
 * selected activity it builds one GroupStaffSelectionController, and it adds optional setup and
 * dismantle groups when resource maintenance applies. It then suggests staff either from the
 * calendar context or from the clipcard facade. Any change in selection is written into three
 * model fields: staffBookings, staffBookingsForSetup and staffBookingsForDismantle. The groups are
 * rebuilt on construction, when the page is entered from the previous page and whenever the
 * selected activity changes. The page appears only when the activity has staff capacity that is
 * not always anonymous and the staff is not already forced and complete.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.booking.common.GroupStaffSelectionController;
import com.dorviren.clublead.client.booking.common.IStaffSelectionController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.booking.ResourceMaintenanceForScheduleDTO;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.StaffFromMembersClipcardsDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Part of {@link BookingWizardController}
 */
public class SelectStaffWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController> implements
	IStaffSelectionController {

  private static final Logger log = LoggerFactory.getLogger(SelectStaffWizardPageController.class);

  private final SelectStaffWizardPageView view;

  /**
   * Held in the same order as the activity's staff configurations, because getStaffMembersMissing
   * pairs them by index.
   */
  private final List<GroupStaffSelectionController> subStaffForBookingControllers = new ArrayList<>();
  /** maintenance before */
  private GroupStaffSelectionController subStaffForSetupController;
  /** maintenance after */
  private GroupStaffSelectionController subStaffForDismantleController;

  public SelectStaffWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
    super(bookingWizardController);
    // The view must exist before recreateGroups runs, since that method disposes and creates group
    // composites in it.
    this.view = new SelectStaffWizardPageView(wizardPageParentComposite, this);
    initController();

    recreateGroups();
  }

  @Override
  protected boolean enteringPageFromPrevious() {
    // Rebuilds the groups because earlier pages may have changed the participants, time or
    // maintenance, then resizes the scroll area to fit the new set of groups.
    recreateGroups();
    view.updateScrollSize();
    return true;
  }

  @Override
  public SelectStaffWizardPageView getView() {
    return view;
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    getModel().selectedGeneralActivity.addListener((oldValue, newValue) -> {
      recreateGroups();
    });
  }

  @Override
  protected Collection<ICondition> getAppearConditions() {
    // Fails, and so hides the page, only when no staff selection is missing and a calendar staff
    // member is both set and forced. For example, missing 0, calendarStaff present and forced true
    // gives false.
    ICondition condNotPreSelectedStaff = new SimpleCondition("") {

      @Override
      protected boolean isValid() {
        int missing = getStaffMembersMissing(true);
        if (missing == 0 && getModel().calendarStaff.get() != null && getModel().forcedCalendarStaff.get()) {
          return false;
        } else {
          return true;
        }
      }
    };
	// The field value passed in is ignored, and the result is recomputed from the model.
	ICondition condShouldSelectStaff = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
		@Override
		protected boolean isValid(GeneralActivityDTO value) {
			return shouldSelectStaffs();
		}
	};
    return Arrays.asList(
    		condShouldSelectStaff,
    		condNotPreSelectedStaff);
  }

  /**
   * Exclude {@link StaffAnonymity#ALWAYS_ANONYMOUS}
   */
  protected boolean shouldSelectStaffs() {
	// Returns false for a null activity, for one with no staff configurations, or when every
	// configuration is ALWAYS_ANONYMOUS or has a maximum of zero, so that getMaximum returns 0.
	GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
	if (activityDTO != null) {
		if (activityDTO.getActivityStaffConfigurations().isEmpty()) {
			return false;
		}
		if (getMaximum() == 0) {
			return false;
		}
		return true;
	}
	return false;
  }

  /**
   * Exclude {@link StaffAnonymity#ALWAYS_ANONYMOUS}
   */
  private int getMaximum() {
    // Adds up the maximum staff of the non-ALWAYS_ANONYMOUS configurations. For example, maxima of
    // 2 (NEVER_ANONYMOUS) and 3 (ALWAYS_ANONYMOUS) give 2.
    int maximum = 0;
    GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
    if (activityDTO != null) {
      for (ActivityStaffConfigurationDTO staffConfigurationDTO : activityDTO.getActivityStaffConfigurations()) {
        if (staffConfigurationDTO.getStaffAnonymity() != StaffAnonymity.ALWAYS_ANONYMOUS) {
          maximum += staffConfigurationDTO.getMaximumStaffs();
        }
      }
    }
    return maximum;
  }

  @SuppressWarnings("unused")
private int getMinimum() {
    int minimum = 0;
    GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
    if (activityDTO != null) {
      for (ActivityStaffConfigurationDTO staffConfigurationDTO : activityDTO.getActivityStaffConfigurations()) {
        minimum += staffConfigurationDTO.getMinimumStaffs();
      }
    }
    return minimum;
  }

  protected void recreateGroups() {
    // Old composites and sub-controllers are dropped first so that stale controllers no longer
    // feed staffSelectionChanged, and the setup and dismantle controllers are recreated only when
    // maintenance applies.
    view.disposeGroupComposites();
    subStaffForBookingControllers.clear();
    subStaffForSetupController = null;
    subStaffForDismantleController = null;
    GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
    if (activityDTO != null) {
      // The first participation configuration is the default, and addStaffSelectionComponents
      // replaces it when there is exactly one participant.
      Optional<Integer> participationConfigurationId = getParticipationConfigurationIdFromActivity(activityDTO);
      participationConfigurationId = addStaffSelectionComponents(activityDTO, participationConfigurationId);
      suggestStaff(participationConfigurationId);
    }
    // Runs even without an activity, so the three staff booking fields are reset to empty objects.
    staffSelectionChanged();
    view.layout(true, true);
  }

  private void suggestStaff(Optional<Integer> participationConfigurationId) {
    // Priority order: a forced calendar staff member goes to every group; otherwise, with a
    // calendar person, the clipcard facade is asked once per group; otherwise the calendar staff
    // member, if any, is suggested.
    if (getModel().forcedCalendarStaff.get() && getModel().calendarStaff.isPresent()) {

      for (GroupStaffSelectionController subController : subStaffForBookingControllers) {
        subController.suggestStaff(getModel().calendarStaff.get().getPersonKey().toFederatedIntegerKey());
      }
    } else if (getModel().calendarPerson.isPresent()) {

      // Blocking facade: each group with a staff group key makes one synchronous server call.
      ClipcardFacade clipcardFacade = FacadeClient.blocking(ClipcardFacade.class);
      for (GroupStaffSelectionController subController : subStaffForBookingControllers) {
    	  // Groups without a staff group key are skipped, since the lookup is keyed by
    	  // StaffGroupKey.
    	  if (subController.getStaffGroupKey() == null) {
    		  continue;
    	  }
	      CenterKey centerKey = getModel().center.getCenterKey();
	      PersonKey staffKey = getModel().calendarStaff.isPresent() ? getModel().calendarStaff.get().getPersonKey() : null;
	      PersonKey personKey = getModel().calendarPerson.get().getPersonKey();
	      TimeInterval timeInterval = getModel().timeInterval.get();
		  Optional<PersonKey> suggestedStaff = clipcardFacade.getSuggestedStaffForBooking(
				  centerKey,
				  StaffGroupKey.of(subController.getStaffGroupKey()),
				  staffKey,
				  personKey,
				  timeInterval,
				  participationConfigurationId);
		  // When no suggestion comes back, that group's selection is left as it is.
		  if (suggestedStaff.isPresent()) {
			  subController.suggestStaff(suggestedStaff.get().toFederatedIntegerKey());
		  }
      }
    } else if (getModel().calendarStaff.isPresent()) {
      for (GroupStaffSelectionController subController : subStaffForBookingControllers) {
        subController.suggestStaff(getModel().calendarStaff.get().getPersonKey().toFederatedIntegerKey());
      }
    }
  }

  private Optional<Integer> addStaffSelectionComponents(GeneralActivityDTO activityDTO, Optional<Integer> participationConfigurationId) {

    // With exactly one participant, staff can be offered from that participant's clipcards
    Optional<StaffFromMembersClipcardsDTO> staffFromMembersClipcardsDTO = Optional.absent();
    // Applies only when there is exactly one participation configuration holding exactly one
    // participation. Two configurations with one participant each would therefore offer no
    // clipcard staff.
    if (!getModel().selectedParticipants.isNull()
        && getModel().selectedParticipants.get().size() == 1
        && getModel().selectedParticipants.get().values().iterator().next().size() == 1) {

      Map.Entry<ParticipationConfigurationDTO, List<BookingCreateParticipation>> participation = getModel().selectedParticipants.get().entrySet().iterator().next();
      // This replaces the default id even when the participant turns out to be null, and the
      // caller passes the returned id on to suggestStaff.
      participationConfigurationId = Optional.of(participation.getKey().getKey());
      SimplePersonDTO participant = participation.getValue().iterator().next().getParticipant();
      if (participant != null) {
        PersonKey personKey = participant.getPersonKey();
        TimeInterval timeInterval = getModel().timeInterval.get();
        Optional<AccessGroupKey> accessGroupKey = activityDTO.getCreationAccessGroupKey() == null ? Optional.absent() : Optional.of(AccessGroupKey.of(activityDTO.getCreationAccessGroupKey()));
        staffFromMembersClipcardsDTO = Optional.of(new StaffFromMembersClipcardsDTO(personKey, timeInterval, accessGroupKey, participationConfigurationId));
      }

    }

    // Groups are created in configuration order, and the index pairing in getStaffMembersMissing
    // relies on it.
    for (ActivityStaffConfigurationDTO staffConfigurationDTO : activityDTO.getActivityStaffConfigurations()) {

      Composite cmGroup = view.createGroupCompositeForBooking();

      GroupStaffSelectionController subController = new GroupStaffSelectionController(cmGroup, this, null);
      subController.initData(getModel().center.get(), activityDTO.getRequiresPlanning(), staffConfigurationDTO, staffFromMembersClipcardsDTO, Collections.emptyList());
      subController.initOrUpdateStaffListAndSelectOriginalStaff(false);
      subStaffForBookingControllers.add(subController);
    }

    // Setup and dismantle groups exist only when the model carries resource maintenance.
    ResourceMaintenanceForScheduleDTO maintenance = getModel().resourceMaintenance.get();
    if (maintenance != null) {
      addStaffSelectionComponentsForMaintenance(maintenance, activityDTO);
    }
    return participationConfigurationId;
  }

  /** Include setup and dismantling */
  private void addStaffSelectionComponentsForMaintenance(ResourceMaintenanceForScheduleDTO maintenance, GeneralActivityDTO activityDTO) {
    ActivityStaffConfigurationDTO staffConfiguration = maintenance.getSetupStaffConfigurationDTO().orElse(null);

    // Before
    if (staffConfiguration != null && getModel().useSetupDuration.get()) {
      Composite cmGroup = view.createGroupCompositeForSetup();
      GroupStaffSelectionController subController = new GroupStaffSelectionController(cmGroup, this, null);
      subController.initData(getModel().center.get(), activityDTO.getRequiresPlanning(), staffConfiguration, Optional.absent(), Collections.emptyList());
      subController.initOrUpdateStaffListAndSelectOriginalStaff(false);
      subStaffForSetupController = subController;
    }

    // After
    staffConfiguration = maintenance.getDismantleStaffConfigurationDTO().orElse(null);
    if (staffConfiguration != null && getModel().useDismantleDuration.get()) {
      Composite cmGroup = view.createGroupCompositeForDismantling();
      GroupStaffSelectionController subController = new GroupStaffSelectionController(cmGroup, this, null);
      subController.initData(getModel().center.get(), activityDTO.getRequiresPlanning(), staffConfiguration, Optional.absent(), Collections.emptyList());
      subController.initOrUpdateStaffListAndSelectOriginalStaff(false);
      subStaffForDismantleController = subController;
    }
  }

  /**
   * Returns the key of the activity's first participation configuration, or absent when it has
   * none.
   */
  private Optional<Integer> getParticipationConfigurationIdFromActivity(GeneralActivityDTO activityDTO) {
	  List<ParticipationConfigurationDTO> participationConfigurationDTOs = activityDTO.getParticipationConfigurations();
	  Optional<Integer> participationConfigurationId = Optional.absent();
	  if (!participationConfigurationDTOs.isEmpty()) {
	      ParticipationConfigurationDTO config = participationConfigurationDTOs.get(0);
	      participationConfigurationId = Optional.of(config.getKey());
	  }
	return participationConfigurationId;
}

@Override
  public void staffSelectionChanged() {

    // Each of the three model fields receives a fresh StaffBookingsDTO, and the setup and
    // dismantle ones stay empty when their controller is null.
    StaffBookingsDTO staffBookings = new StaffBookingsDTO();
    for (GroupStaffSelectionController subController : subStaffForBookingControllers) {
      staffBookings.add(subController.getConfigurationKey(), subController.getSelectedStaff());
    }
    getModel().staffBookings.set(staffBookings);

    staffBookings = new StaffBookingsDTO();
    if (subStaffForSetupController != null) {
      staffBookings.add(subStaffForSetupController.getConfigurationKey(), subStaffForSetupController.getSelectedStaff());
    }
    getModel().staffBookingsForSetup.set(staffBookings);

    staffBookings = new StaffBookingsDTO();
    if (subStaffForDismantleController != null) {
      staffBookings.add(subStaffForDismantleController.getConfigurationKey(), subStaffForDismantleController.getSelectedStaff());
    }
    getModel().staffBookingsForDismantle.set(staffBookings);
  }

  public int getStaffMembersMissing(boolean disregardPlanning) {

    int missing = 0;
    // Requires a selected activity. Only NEVER_ANONYMOUS configurations count, so invalid
    // selections in groups of any other anonymity add nothing.
    List<ActivityStaffConfigurationDTO> staffConfigurations = getModel().selectedGeneralActivity.get().getActivityStaffConfigurations();
    for (int i = 0; i < subStaffForBookingControllers.size(); i++) {
    	if (staffConfigurations.get(i).getStaffAnonymity() == StaffAnonymity.NEVER_ANONYMOUS) {
    		missing += subStaffForBookingControllers.get(i).getInvalidSelections(disregardPlanning);
    	}
    }

    ResourceMaintenanceForScheduleDTO maintenance = getModel().resourceMaintenance.get();
    if (maintenance == null) {
      return missing;
    }

    // A missing setup configuration maps to null anonymity, so that group never counts toward the
    // missing total.
    StaffAnonymity staffAnonymity = maintenance.getSetupStaffConfigurationDTO().map(ActivityStaffConfigurationCreateDTO::getStaffAnonymity).orElse(null);
    if (subStaffForSetupController != null && staffAnonymity == StaffAnonymity.NEVER_ANONYMOUS) {
      missing += subStaffForSetupController.getInvalidSelections(disregardPlanning);
    }

    staffAnonymity = maintenance.getDismantleStaffConfigurationDTO().map(ActivityStaffConfigurationCreateDTO::getStaffAnonymity).orElse(null);
    if (subStaffForDismantleController != null && staffAnonymity == StaffAnonymity.NEVER_ANONYMOUS) {
      missing += subStaffForDismantleController.getInvalidSelections(disregardPlanning);
    }

    return missing;
  }

	@Override
	protected boolean leavingPageForNext() {
		// Only the create-booking wizard checks here: an activity that requires planning passes
		// without calling checkBooking, and otherwise checkBooking decides. Other wizards always
		// proceed.
		if (getParentController() instanceof CreateBookingWizardController) {
			return getModel().selectedSimpleActivity.get().getRequiresPlanning() == true ||
					getParentController().checkBooking();
		} else {
			return true;
		}
	}
}
