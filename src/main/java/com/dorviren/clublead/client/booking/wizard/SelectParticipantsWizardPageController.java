/*
 * Lets the user pick participants for each participation configuration of the booking's selected
 * activity, and keeps those choices in the booking wizard model shared with the other pages.
 * Whenever an activity is present or changes, setup builds one ParticipantsSelectionController per
 * configuration, each inside its own view group, and setupDefaults may prefill a lone controller
 * with the calendar person. Those controllers write back through setSelectedParticipant and the
 * access and clip-card setters. Entering the page turns access checks on. Leaving forward runs
 * privilege, overlap and clip-card checks in that order, any of which can keep the user here, and
 * leaving in either direction drops empty optional slots.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.common.RecurrenceController;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.ParticipantOccupiedException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectParticipantsWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
		implements IActivityInfoSupplier, AccessCheckSetter {
	
	private final static Logger log = LoggerFactory.getLogger(SelectParticipantsWizardPageController.class);
	
	private final SelectParticipantsWizardPageView view;
	/**
	 * One controller per participation configuration, in the activity's configuration order; setup
	 * clears and refills it.
	 */
	private final List<ParticipantsSelectionController> participantControllers = new ArrayList<>();
	/**
	 * Absent until setup has built controllers, so setAccessCheck does nothing before then.
	 */
	private Optional<AccessCheckSetterListHandler> accessCheckSetterHandler = Optional.absent();
	/**
	 * Assigned only when the page is entered from the previous page; the overlap and clip-card
	 * checks use it as the first date of any recurrence.
	 */
	private SimpleDate startDate;

	public SelectParticipantsWizardPageController(final BookingWizardController bookingWizardController, final Composite wizardPageParentComposite) {
		super(bookingWizardController);

		// The view is created before setup can run, because setup asks it to build one group per
		// configuration.
		view = new SelectParticipantsWizardPageView(wizardPageParentComposite, this);
		
		initController();

		// Builds the participant controls at once when the model already carries an activity;
		// later changes go through the listener added in initListeners.
		if (getModel().selectedGeneralActivity.get() != null) {
			setup();
			setupDefaults();
		}
	}

	@Override
	public SelectParticipantsWizardPageView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Each activity change rebuilds the controllers and replaces the selected-participants
		// map, so earlier picks are discarded.
		getModel().selectedGeneralActivity.addListener(new IFieldListener<GeneralActivityDTO>() {

			@Override
			public void valueChanged(final GeneralActivityDTO oldValue, final GeneralActivityDTO newValue) {
				setup();
				setupDefaults();
			}
		});
	}

	/**
	 * Returns three conditions: participants configured or required by the activity type, a
	 * create-booking parent wizard, and an activity that is not child care.
	 */
	protected Collection<ICondition> getAppearConditions() {
		final ICondition condShouldSelectParticipants = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
			@Override
			protected boolean isValid(final GeneralActivityDTO value) {
				return shouldSelectParticipants();
			}
		};
		
		final ICondition condRequireToShowParticipants = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {

			@Override
			protected boolean isValid(GeneralActivityDTO value) {
				// True when the activity's type is one of the types that always need participants,
				// even if no counts are configured.
				return Arrays.stream(ActivityType.getActivityTypesThatRequireParticipants())
						.anyMatch(activityType -> activityType == value.getActivityType());
			}
		};
		
		final ICondition condNotChildCare = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {

			@Override
			protected boolean isValid(GeneralActivityDTO value) {
				return value.getActivityType() != ActivityType.CHILD_CARE;
			}
		};
		
		final ICondition condCreate = new SimpleCondition("") {
			protected boolean isValid() {return getParentController() instanceof CreateBookingWizardController;};
		};

		return Arrays.asList(new OrCondition(condShouldSelectParticipants, condRequireToShowParticipants), condCreate, condNotChildCare);
	}
	
	@Override
	protected boolean enteringPageFromPrevious() {
		// Takes the calendar date of the booking start as seen at the center; the recurrence dates
		// and the count in checkClipcardSizes are computed from it.
		setAccessCheck(true);
		startDate = new SimpleDate(
				getParentController().getModel().timeInterval.get().getStart(), 
				getModel().center.getCenterKey());
		refreshViewLayout();
		return super.enteringPageFromPrevious();
	}

	@Override
	protected boolean enteringPageFromNext() {
		setAccessCheck(true);
		refreshViewLayout();
		return super.enteringPageFromNext();
	}

	@Override
	protected boolean leavingPageForNext() {
		// Access checks go off before any check runs, so they stay off even when a check below
		// keeps the user on this page.
		setAccessCheck(false);
		
		if (!checkPrivilegeSelected()) {
			return false;
		}
		
		if (!checkParticipationsOverlapConflict()) {
			return false;
		}
		
		// Empty optional slots are removed only after the privilege and overlap checks pass, and
		// the clip-card check then runs on the cleaned selection.
		cleanUpOptionalParticipants();
		return checkClipcardSizes();
	}

	private boolean checkPrivilegeSelected() {
		// The check applies only when the center's system property asks for a clip-card product;
		// otherwise it always passes.
		if (!SystemPropertyProviderUtil.getValue(SystemPropertyKey.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING,
				getModel().center.getCenterKey())) {
			return true;
		}
		
		// Passes when no participants map exists, no no-clip-card list exists, or that list is
		// empty; e.g. one person still without a clip card blocks leaving the page.
		return !getModel().selectedParticipants.isPresent() || !getModel().participantsNoClipCardSelected.isPresent()
				|| getModel().participantsNoClipCardSelected.get().isEmpty();
	}

	private Collection<PersonKey> getSelectedParticipantKeys() {
		// Flattens the lists of all configurations and skips placeholder slots with no
		// participant; a person picked twice appears twice.
		return getModel().selectedParticipants.get().entrySet().stream().flatMap(entry -> entry.getValue().stream())
				.map(BookingCreateParticipation::getParticipant).filter(Objects::nonNull)
				.map(SimplePersonDTO::getPersonKey).collect(Collectors.toList());
	}

	private boolean checkParticipationsOverlapConflict() {
		// Skips the server call when nothing is selected, the activity allows overlapping
		// bookings, or only empty slots exist.
		if (getModel().selectedParticipants.isNull()) {
			return true;
		}
		
		if (getModel().selectedSimpleActivity.get().isAllowOverlappingBookings()) {
			return true;
		}
		
		Collection<PersonKey> participantKeys = getSelectedParticipantKeys();
		if (participantKeys.isEmpty()) {
			return true;
		}
		
		// Read before the null test but used only in the recurrence branch.
		Recurrence recurrence = getModel().recurrence.get();
		TimeInterval mainTimeInterval = getModel().timeInterval.get();

		Collection<TimeInterval> timeIntervals;
		if (getModel().recurrence.isNull()) {
			timeIntervals = Arrays.asList(mainTimeInterval);
		} else {
			// With a recurrence, each date from startDate gets its own interval, built from the
			// main interval's times in the center's time zone; e.g. four weekly dates give four
			// intervals.
			SortedSet<SimpleDate> recurrenceDates = recurrence.getRecurrenceDates(startDate);
			TimeZone timeZone = TimeUtil.getTimeZone(getModel().center.getCenterKey());
			timeIntervals = recurrenceDates.stream().map(date -> recurrence.getRecurrenceTime(timeZone, mainTimeInterval, date))
					.collect(Collectors.toList());
		}
		
		try {
			// A blocking server call; only ParticipantOccupiedException is shown to the user and
			// vetoes leaving, and any other exception propagates.
			FacadeClient.blocking(ParticipationFacade.class).checkParticipationOverlapConflicts(participantKeys, timeIntervals);
			return true;
		} catch (ParticipantOccupiedException e) {
			 SystemExceptionHandler.getSingleton().handle(e);
			 return false;
		}
	}
	
	@Override
	protected boolean leavingPageForPrevious() {
		// Cleanup comes before access checks are turned off, the same order as when leaving for
		// the next page.
		cleanUpOptionalParticipants();
		setAccessCheck(false);
		return super.leavingPageForPrevious();
	}

	/*
	 * If an activity is ONLY optional participants then the atCreation count is going to be zero
	 * We need to remove any optional participant controller that are still empty
	 */
	private void cleanUpOptionalParticipants() {
		// For each selection controller, disposes and removes non-mandatory subcontrollers with no
		// person, then sets current to the count left; e.g. two mandatory plus three optional with
		// one filled leaves three, and current becomes 3.
		participantControllers.stream().forEach(pc -> {
			final List<SingleParticipantController> controllers = pc.getSubcontrollers().stream()
					.filter(sc -> !sc.getModel().mandatoryParticipant.get()).filter(sc -> sc.getModel().person.isNull())
					.collect(Collectors.toList());
			controllers.forEach(c -> c.getView().dispose());
			pc.getSubcontrollers().removeAll(controllers);
			pc.getModel().current.set(pc.getSubcontrollers().size());
		});
		
		// Also drops model entries with no participant key, such as the padding slots added by
		// setSelectedParticipant. The lists are changed in place, and no new map is set.
		getModel().selectedParticipants.get().values().stream().forEach((List<BookingCreateParticipation> list) -> {
			Iterator<BookingCreateParticipation>  it = list.iterator();
			while(it.hasNext()) {
				if (it.next().getParticipantPersonKey() == null) {
					it.remove();
				}
			}
		});
	}
	
	@Override
	public void setAccessCheck(boolean accessCheckEnabled) {
		// Forwards to the handler built in setup, which wraps the current participant controllers.
		if (accessCheckSetterHandler.isPresent()) {
			accessCheckSetterHandler.get().setAccessCheck(accessCheckEnabled);
		}
	}
	
	/**
	 * True when the configurations' summed creation minimum is nonzero, or when their summed
	 * creation maximum is known and nonzero; e.g. minimums 0 and 0 with maximums 2 and null give
	 * false.
	 */
	protected boolean shouldSelectParticipants() {
		GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
		
		if (activityDTO != null) {
			int minimumAtCreation = getMinimumParticipantsAtCreation();

			Integer maximumAtCreation = getParticipationConfigurationCreationMaximum();

			return minimumAtCreation != 0
					|| ((maximumAtCreation != null) && (maximumAtCreation != 0));
		} else {
			return false;
		}
		
	}

	private int getMinimumParticipantsAtCreation() {
		GeneralActivityDTO activity = getModel().selectedGeneralActivity.get();
		
		int min = 0;
		// Adds up every configuration's creation minimum; an activity without configurations
		// yields 0.
		for (ParticipationConfigurationDTO participationConfiguration : activity.getParticipationConfigurations()) {
			min += participationConfiguration.getMinimumParticipantsAtCreation();
		}
		
		return min;
	}

	/*
	 * Return the maximum allowed participations for the chosen resources, or null if there are not limitations set to resources
	 */
	private Integer getResourceMaximum() {
		// Walks each selected resource that has a key and whose resource configuration names a
		// resource group, and matches that group against the resource's group configurations by
		// root key.
		int maximum = 0;
		Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources = getModel().selectedResources.get();
		if (resources != null) {
			for (Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> resourceEntry : resources.entrySet()) {
				List<ResourceDTO> resourceDtos = resourceEntry.getValue();
				for (ResourceDTO resourceDTO : resourceDtos) {
					if (resourceDTO.getKey() != null) {
						Optional<Integer> resourceGroupKey = resourceEntry.getKey().getResourceGroupKey();
						if (resourceGroupKey.isPresent()) {
							for (BookingResourceGroupConfiguration config: resourceDTO.getResourceGroupConfigurations()) {
								if (config.getResourceGroup().getRootKey() == resourceGroupKey.get().intValue()) {
									if (config.getMaximumParticipations() != null) {
										// A later match overwrites an earlier one, so the last
										// matching maximum is kept, not the smallest; e.g.
										// resources limited to 6 and then 4 give 4, and 4 then 6
										// give 6.
										maximum = config.getMaximumParticipations();
									} else {
										// One matching group configuration without a maximum ends
										// the search with null, meaning no limit from resources.
										return null;
									}
								}
							}
						}
					}
				}
			}
		}
		// Zero doubles as "nothing matched", so a found maximum of 0 is also reported as null.
		return maximum == 0 ? null : maximum;
	}
	
	private Integer getMaximumParticipantsAtCreation() {
		GeneralActivityDTO activity = getModel().selectedGeneralActivity.get();
		
		/*
		 * Optional data that may limit the maximum participants
		 */
		Integer activityMaximum = activity.getMaximumParticipants();
		Integer resourceMaximum = getResourceMaximum();
		Integer participationConfigurationMaximum = getParticipationConfigurationCreationMaximum();
		
		// Keeps the smallest of the non-null limits, or null when all three are null; e.g.
		// activity 10, resources null and configurations 8 give 8.
		Integer maximum = activityMaximum;
		if (resourceMaximum != null && (maximum == null || resourceMaximum < maximum)) {
			maximum = resourceMaximum;
		}
		if (participationConfigurationMaximum != null && (maximum == null || participationConfigurationMaximum < maximum)) {
			maximum = participationConfigurationMaximum;
		}
		
		return maximum;
	}

	private Integer getParticipationConfigurationCreationMaximum() {
		GeneralActivityDTO activity = getModel().selectedGeneralActivity.get();
		int configurationMaximum = 0;
		for (ParticipationConfigurationDTO configuration : activity.getParticipationConfigurations()) {
			// A single configuration without a creation maximum makes the whole sum null (no
			// limit); with no configurations the result is 0.
			if (configuration.getMaximumParticipantsAtCreation() == null) {
				return null;
			} else {
				configurationMaximum += configuration.getMaximumParticipantsAtCreation();
			}
		}
		return configurationMaximum;
	}
	
	private void setup() {
		// Resets the controller list, the selected-participants map and the not-granted list
		// before any controllers are built, even when no activity is selected.
		participantControllers.clear();
		getModel().selectedParticipants.set(new HashMap<ParticipationConfigurationDTO, List<BookingCreateParticipation>>());
		getModel().participantsNotGranted.set(new ArrayList<>());
		
		if (getModel().selectedGeneralActivity.get() != null) {
			GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
			
			/*
			 * Optional data that may limit the maximum participants
			 */
			
			Integer maxParticipantsTotal = activityDTO.getMaximumParticipants();
			int participationConfigurationCount = activityDTO.getParticipationConfigurations().size();
			
			// The view returns one group per configuration, and index i pairs each configuration
			// with its group.
			List<Group> participationConfigurationComposites = view.recreateParticipationConfigurationComposites(participationConfigurationCount);

			for (int i = 0; i < participationConfigurationCount; i++) {
				final ParticipationConfigurationDTO participationConfigurationDTO = activityDTO.getParticipationConfigurations().get(i);
				
				Group group = participationConfigurationComposites.get(i);
				group.setText(participationConfigurationDTO.getName());

				Integer maxParticipants = maxParticipantsTotal;
				/*
				 * If the configuration has absolute maximum participants then that overrides any other maximum participants
				 */
				if (participationConfigurationDTO.getMaximumParticipantsAbsolute() != null) {
					maxParticipants = participationConfigurationDTO.getMaximumParticipantsAbsolute();
				}

				// The configuration's creation maximum applies only when neither an absolute nor
				// an activity maximum exists, and its creation minimum applies after that; e.g.
				// all three maximums null with a minimum of 2 gives a limit of 2.
				if (maxParticipants == null) {
					maxParticipants = participationConfigurationDTO.getMaximumParticipantsAtCreation();
				}

				if (maxParticipants == null) {
					maxParticipants = participationConfigurationDTO.getMinimumParticipantsAtCreation();
				}

				ParticipantsSelectionController participantsController = new ParticipantsSelectionController(
						group,
						this,
						this,
						participationConfigurationDTO,
						maxParticipants);
				
				participantsController.getView().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
				participantControllers.add(participantsController);
			}
			
			// Rebuilt on each setup so that access-check toggles reach the newly created
			// controllers.
			accessCheckSetterHandler = Optional.of(new AccessCheckSetterListHandler(participantControllers));
			
			// special draw command after number of controllers created
			view.layout(true, true);
		}
	}
	

	public void refreshViewLayout(){
		getView().refreshLayout();
	}

	private void setupDefaults() {
		// Prefilling happens only for activities with exactly one configuration, and only when the
		// model holds a calendar person.
		if (participantControllers != null && participantControllers.size() == 1) {
			final ParticipantsSelectionController controller = participantControllers.get(0);
			
			/*
			 * Prepare automatic participant based on where the user is coming from
			 */
			if (getModel().calendarPerson.get() != null) {
				controller.suggestSelection(getModel().calendarPerson.get());
			}
		}
	}

	public void setSelectedParticipant(ParticipationConfigurationDTO participationConfigurationDTO, int index,
			PersonDTO participant, AccessProductDTO product, ResolvedPrivilege selectedPrivilege) {
		if (log.isDebugEnabled()) {
			log.debug("setSelectedParticipant: index="+index+", participant="+participant+", product="+product);
		}
		
		// The map is copied but its lists are not, so the list edited below is also the one held
		// by the old map.
		Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> selectedParticipants = getModel().selectedParticipants.get();
		// new Map is created to trigger model listener
		selectedParticipants = new HashMap<ParticipationConfigurationDTO, List<BookingCreateParticipation>>(selectedParticipants);
		List<BookingCreateParticipation> participantsList = selectedParticipants.get(participationConfigurationDTO);
		if (participantsList == null) {
			participantsList = new ArrayList<BookingCreateParticipation>();
			selectedParticipants.put(participationConfigurationDTO, participantsList);
		}
		SimplePersonDTO person = null;
		if (participant != null) {
			person = new SimplePersonDTO(participant.getPersonKey(),
					participant.getPersonName(),
					participant.getExternalId());
			// Records the product under the person's key, replacing any earlier product for that
			// person, then recomputes whether any recorded product is of access type. A null
			// participant leaves the products untouched.
			getModel().selectedAccessProducts.get().put(participant.getPersonKey(), product);
			getModel().accessProductTypeSelected.set(getModel().selectedAccessProducts.get().values().stream()
					.anyMatch(selectedProduct -> selectedProduct != null && selectedProduct.getType() == ProductType.ACCESS));
		}
		FederatedIntegerKey productKey = product != null ? product.getKey() : null;
		BookingCreateParticipation participation = new BookingCreateParticipation(participationConfigurationDTO.getKey(), person, productKey, selectedPrivilege);
		// Pads the list with empty placeholder slots up to index; e.g. size 1 and index 3 adds
		// slots 1, 2 and 3, and slot 3 is then overwritten.
		for (int i = participantsList.size(); i <= index; i++) {
			participantsList.add(new BookingCreateParticipation(participationConfigurationDTO.getKey(), null, null, null));
		}
		participantsList.set(index, participation);
		getModel().selectedParticipants.set(selectedParticipants);
		// The model keeps only the privilege from the most recent call, whatever the configuration
		// or slot.
		getModel().selectedPrivilege.set(selectedPrivilege);
	}
	
	public void setParticipantAccess(List<FederatedIntegerKey> persons) {
		// Replaces the whole list rather than merging it with earlier entries; the two setters
		// below do the same.
		getModel().participantsNotGranted.set(persons);
	}
	
	public void setNoClipCardSelected(List<FederatedIntegerKey> persons) {
		getModel().participantsNoClipCardSelected.set(persons);
	}
	
	public void setParticipantMissedCount(int count) {
		this.getModel().participantsMissedCount.set(count);
	}
	
	public int getParticipantsNotGranted() {
		List<SimplePersonDTO> listUngrantedParticipants = new ArrayList<>();
		
		Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> selectedParticipants = getModel().selectedParticipants.get();
		GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
		// Goes over the activity's configurations rather than the map keys, and counts a person
		// once for each slot they fill.
		for (ParticipationConfigurationDTO participationConfigurationDTO : activityDTO.getParticipationConfigurations()) {
			List<BookingCreateParticipation> participants = selectedParticipants.get(participationConfigurationDTO);

			if (participants != null) {
				for (BookingCreateParticipation participation : participants) {
					if (participation.getParticipant() != null && getModel().participantsNotGranted.get() != null
							&& getModel().participantsNotGranted.get().contains(participation.getParticipant().getKey())) {
						listUngrantedParticipants.add(participation.getParticipant());
					}
				}
			}
		}
		
		return listUngrantedParticipants.size();
	}
	
	public int getParticipantsAccessMissing() {
		GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
		
		Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> selectedParticipants = getModel().selectedParticipants.get();
		
		int missing = 0;
		for (ParticipationConfigurationDTO participationConfigurationDTO : activityDTO.getParticipationConfigurations()) {
			// Sums minimums and subtracts list sizes, placeholders included, across all
			// configurations before clamping at 0; e.g. A needs 3 with none picked and B needs 0
			// with 4 picked gives -1, reported as 0.
			missing += participationConfigurationDTO.getMinimumParticipantsAtCreation();
			
			List<BookingCreateParticipation> participants = selectedParticipants.get(participationConfigurationDTO);
			if (participants != null) {
				missing -= participants.size();
			}
		}
		return missing < 0 ? 0 : missing;
	}

	@Override
	public String getActivityName() {
		return getModel().selectedGeneralActivity.get().getName();
	}

	@Override
	public int getCenterId() {
		return getModel().center.get().getId();
	}

	@Override
	public TimeInterval getTimeInterval() {
		return getModel().timeInterval.get();
	}

	@Override
	public void addTimeIntervalChangeListener(IFieldListener<TimeInterval> fieldListener) {
		getModel().timeInterval.addListener(fieldListener);
	}
	
	private boolean checkClipcardSizes() {
		// Clip counts matter only for recurring bookings that have products selected.
		if (getModel().recurrence.isNull()) {
			return true;
		}
		
		if (getModel().selectedAccessProducts.isNull()) {
			return true;
		}

		/*
		 * Whether the activity requires access or clips at planning rather than at show-up
		 */
		
		boolean activityRequiresPrivilegeAtPlanning = !getModel().selectedGeneralActivity.get().getParticipationConfigurations().isEmpty() && 
				!getModel().selectedGeneralActivity.get().getParticipationConfigurations().iterator().next().getPrivilegeAtShowupClient();

		// Keeps clip cards that are charged at planning, either because the activity needs
		// privileges then or because the card's own usage deduction is used at planning.
		Collection<AccessProductDTO> clipcardProducts = getModel().selectedAccessProducts.get().values().stream()
				.filter(product -> product != null && product.getType().isClipcard())
				.filter(clipcard -> activityRequiresPrivilegeAtPlanning || 
						(clipcard.getUsageDeduction().isPresent() && 
						clipcard.getUsageDeduction().get().isUseAtPlanning()))
				.collect(Collectors.toList());

		// Counts only the recurrence dates that pass the schedule availability predicate, starting
		// from startDate.
		int recurrences = getModel().recurrence.get().getRecurrences(startDate,
				getFilterDateByScheduleAvailabilityPredicate());

		for (AccessProductDTO clipcardProduct : clipcardProducts) {
			// Clips needed for the whole series; e.g. 10 recurrences at 2 clips each need 20.
			int clipSizeRequired = recurrences * clipcardProduct.getUsageDeduction().get().getQuantity();

			if (clipcardProduct.getClipcardPackSize().isPresent()) {
				// With pack sizes, the card fails only when every size is below the need;
				// otherwise its single clip count is compared.
				if (clipcardProduct.getClipcardPackSize().get().isAllSizesBelow(clipSizeRequired)) {
					SimpleDialogFactory.openErrorDialog("noPackSizeWithEnoughClipsOnClipcard",
							clipcardProduct.getName(), clipSizeRequired,
							clipcardProduct.getClipcardPackSize().get().format());
					return false;
				}
			} else if (clipcardProduct.getNbClips() < clipSizeRequired) {
				SimpleDialogFactory.openErrorDialog("notEnoughClipsOnClipcard",
						clipcardProduct.getName(), clipSizeRequired, clipcardProduct.getNbClips());
				return false;
			}
		}
		return true;
	}
	
	private Predicate<SimpleDate> getFilterDateByScheduleAvailabilityPredicate() {
		getModel().center.get().getCountryInfo().getId();
		// Booking start and stop are turned into local times of day in the center's time zone,
		// which the predicate uses to test each date.
		TimeZone timeZone = getModel().center.get().getTimeZone();
		SimpleTime startBookingTime = new SimpleTime(getModel().timeInterval.get().getStart(), timeZone);
		SimpleTime stopBookingTime = new SimpleTime(getModel().timeInterval.get().getStop(), timeZone);
		ActivityGroupDTO activityGroup = DataCache
				.getActivityGroup(getModel().selectedGeneralActivity.get().getActivityGroupKey(), getModel().center.get());
		// Uses java.util.Optional by its full name because Guava's Optional is imported; without
		// an availability period the schedule is null.
		Schedule schedule = java.util.Optional.ofNullable(activityGroup.getAvailabilityPeriodKey())
				.map(DataCache::getAvailablePeriodSchedule)
				.orElse(null);
		return RecurrenceController.getBookingStateResolverByScheduleAvailabilityPredicate(
				getModel().selectedGeneralActivity.get().getRequiresPlanning(), schedule, startBookingTime,
				stopBookingTime, timeZone);
	}
	
}
