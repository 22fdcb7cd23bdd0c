/*
 * Drives a tab that lists camps for the current center and lets the user build up and submit a
 * camp booking order. Initialisation fills defaults for center, date interval and participation
 * state, then loads age groups, camp types, semesters and camps. Listeners on the model's filter
 * fields re-run the camp search when a filter changes, and results arrive asynchronously into the
 * model while a loading flag is raised. Booking and editing open a dialog whose results are merged
 * into the model's order summary items, which campaign-code selection reprices through blocking
 * server calls and finish hands to a booking action.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.booking.course.BookingProgramController;
import com.dorviren.clublead.client.membership.sale.CampaignCodeSelectController;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramStandbyFacade;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampSearchSpecification;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationState;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.exceptions.CantGetStandbyListException;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterFacade;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CampOverviewController extends BaseController<CampOverviewModel> implements TabCTR {

    private final static Logger log = LoggerFactory.getLogger(CampOverviewController.class);
    /**
     * Stays null until create runs; create assigns it before initController, so loadSemesters,
     * which is reached from postInitController, can pass getView().getDisplay().
     */
    private CampOverviewView view;

    public CampOverviewController(final CampOverviewModel model) {
        super(model);
    }

    @Override
    public String getTabKey() {
        return "Camps";
    }

    @Override
    public String getTabText() {
        return getGeneralText("_eClub_CAMPS");
    }

    @Override
    public void create(final Composite parent) {
        // The view must exist before initController, because the init steps and the async
        // callbacks reach the view through getView.
        view = new CampOverviewView(parent, this);

        initController();
    }

    @Override
    public boolean selectingTab() {
        // Always lets the user switch to this tab.
        return true;
    }

    @Override
    public boolean leavingTab() {
        // Always lets the user leave this tab, even with an unsubmitted order.
        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

    @Override
    public void initTab() {
    }
    
    @Override
    protected void preInitController() {
        super.preInitController();

        // The center is taken from DataCache on every init, so it replaces any center already held
        // by a reused model.
        getModel().center.set(DataCache.getCenter());

        // A date interval already in the model is kept; otherwise the default is the next week,
        // worked out for the center set just above.
        if (getModel().dateInterval.isNull()) {
            getModel().dateInterval.set(StandardDateInterval.NEXT_WEEK.getDateInterval(getModel().center.get()));
        }
        // Defaults the search to available camps unless a state was already chosen.
        if (getModel().participationState.isNull()) {
            getModel().participationState.set(BookingProgramParticipationState.AVAILABLE);
        }
    }

    @Override
    protected void postInitController() {
        super.postInitController();

        // Reload the default participant from the cache
        reloadDefaultParticipant();

        // These three loads run asynchronously, so their results can arrive in any order and after
        // the camp search starts.
        loadAgeGroups();
        loadCampTypes();
        loadSemesters();

        // Searches only when the model holds no camps, so a model that already has results is not
        // queried again at init.
        if (getModel().camps.isNullOrEmpty()) {
            loadCamps();
        }
    }
    
    /**
     * Reloads the default participant from the cache.
     */
    private void reloadDefaultParticipant() {
        // Replaces the held owner with the cache's copy for the same person key, so the tab picks
        // up data held in the cache rather than the possibly older copy in the model.
        if (getModel().defaultOwner.isPresent()) {
            PersonKey personKey = getModel().defaultOwner.get().getPersonKey();
            PersonDTO updatedParticipant = PersonDataCache.getInstance().getPersonDTO(personKey);
            getModel().defaultOwner.forceSet(updatedParticipant);
        }
    }
    
    @Override
    public CampOverviewView getView() {
        return view;
    }

    @Override
    protected CampOverviewModel createNewModel() {
        return new CampOverviewModel();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A new center reloads every list and reruns the search; a null center is ignored.
        getModel().center.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                // reload everything
                loadAgeGroups();
                loadCampTypes();
                loadSemesters();
                loadCamps();
            }
        });

        // Each filter listener starts its own search, so changing several filters in a row runs
        // several searches.
        getModel().selectedCampType.addListener((oldValue, newValue) -> loadCamps());

        getModel().selectedAgeGroup.addListener((oldValue, newValue) -> loadCamps());

        getModel().participationState.addListener((oldValue, newValue) -> loadCamps());
        
        getModel().dateInterval.addListener((oldValue, newValue) -> loadCamps());

        getModel().selectedSemester.addListener((oldValue, newValue) -> {
        	// Selecting a semester copies its start and end dates into the date interval unless
        	// the current interval already equals the semester's interval.
        	boolean hasSemesterAndIsNotTheSameDateIntervalSelected = newValue != null 
        			&& !getModel().getSemesterInterval().equals(getModel().dateInterval.or(null));
        	
        	// Either branch leads to exactly one search: one through the date interval listener,
        	// the other directly.
        	if (hasSemesterAndIsNotTheSameDateIntervalSelected) {
        		// Setting the date interval triggers its listener, which calls loadCamps
        		getModel().dateInterval.set(new SimpleDateInterval(newValue.getStartDate(), newValue.getEndDate()));
            } else {
                loadCamps();
            } 
        });
    }

    void loadCamps() {
        // The list is cleared and the loading flag raised before the query; applyCamps fills the
        // list and lowers the flag when the result returns.
        getModel().camps.set((List<CampViewDTO>) null);
        getModel().loading.set(true);

    	// Absent selections become null keys in the search specification.
    	BookingProgramTypeKey bookingProgramTypeKey = getModel().selectedCampType.getOptional()
            .transform(x -> x.getDefinitionKey())
            .orNull();

    	AgeGroupKey ageGroupKey = getModel().selectedAgeGroup.getOptional()
            .transform(x -> x.getKey())
            .orNull();

    	// The semester key is built from the selected semester's root key with SemesterKey.from.
    	SemesterKey semesterKey = getModel().selectedSemester.getOptional()
            .transform(x -> x.getRootKey())
            .transform(rootKey -> SemesterKey.from(rootKey))
            .orNull();
    	
        final CampSearchSpecification searchSpecification = new CampSearchSpecification(
                getModel().center.getCenterKey(), 
                getModel().dateInterval.get(),
                getModel().participationState.get(), 
                bookingProgramTypeKey, 
                ageGroupKey, 
                semesterKey, 
                false);

        // Runs the query asynchronously and hands the returned list to applyCamps.
        Async.query(BookingProgramFacade.class, bookingProgramFacade -> {
                return bookingProgramFacade.findCamps(searchSpecification);
            })
            .done(this::applyCamps);
    }

    private void loadSemesters() {

    	// Without a center there is nothing to query, so the semester selection and list are
    	// cleared and the load stops here.
    	if (getModel().center.isNull()) {
            getModel().selectedSemester.set((SemesterDTO) null);
            getModel().semesters.set(Collections.emptyList());
            return;
        }

        // The facade call runs asynchronously and callCompleted is delivered through the view's
        // display.
        FacadeCaller.callFacadeAsync(SemesterFacade.class, new IASyncFacadeCallerProvider<SemesterFacade, Collection<SemesterDTO>>() {

            @Override
            public Collection<SemesterDTO> callFacade(SemesterFacade facade) throws EJBException {
                return facade.getValidSemestersForSearch(getModel().center.getScopeKey());
            }

            @Override
            public void callCompleted(Collection<SemesterDTO> result) {
                // A null result is stored as null; otherwise the collection is copied into a list.
                getModel().semesters.set(result == null ? null : result.stream().collect(Collectors.toList()));

                // The previous selection is kept only if the new collection still contains an
                // equal semester.
                if (result == null || result.isEmpty() || !result.contains(getModel().selectedSemester.get())) {
                    // The currently selected element is not a part of the new collection.
                    // We reset the selected element at this point
                    getModel().selectedSemester.set((SemesterDTO) null);
                }
                // When nothing is selected, the earliest semester is picked, which through the
                // semester listener also updates the date interval and reruns the search.
                if (getModel().selectedSemester.isNull()) {
                    resolveAndSetSelectedSemested();
                }
            }

        }, getView().getDisplay());
    }

    private void refresh() {
        loadCamps();
    }

    /**
     * Picks the semester with the earliest start date; an empty list yields null, which leaves no
     * semester selected.
     */
    private void resolveAndSetSelectedSemested() {

    	//select the first semester based on the start date
        SemesterDTO selectedSemester = getModel().semesters.get().stream()
            .sorted(Comparator.comparing(semester -> semester.getStartDate()))
            .findFirst()
            .orElse(null);

        getModel().selectedSemester.set(selectedSemester);
    }

    /**
     * Stores the search result and lowers the loading flag raised in loadCamps.
     */
    private void applyCamps(final List<CampViewDTO> camps) {
        getModel().camps.set(camps);

        getModel().loading.set(false);
    }

    private void loadAgeGroups() {
        // Reads the center's scope key before starting the query.
        ScopeKey centerKey = getModel().center.get().getScopeKey();
        Async.query(GroupFacade.class, groupFacade -> groupFacade.getActiveAgeGroups(centerKey))
            .done(ageGroups -> applyAgeGroups(ageGroups));
    }

    private void applyAgeGroups(final List<AgeGroupDTO> ageGroups) {

        // The selection is reset before the list is replaced when it is absent from the new list;
        // clearing it fires the age group listener, which reruns the camp search.
        if (ageGroups == null || ageGroups.isEmpty() || !ageGroups.contains(getModel().selectedAgeGroup.get())) {
            // The currently selected element is not a part of the new collection.
            // We reset the selected element at this point
            getModel().selectedAgeGroup.set((AgeGroupDTO) null);
        }

        getModel().ageGroups.set(ageGroups);
    }

    private void loadCampTypes() {
        ScopeKey centerKey = getModel().center.get().getScopeKey();
        // Only program types of kind CAMP are requested for the center.
        Async.query(BookingProgramTypeFacade.class, facade -> facade.getBookingProgramTypes(centerKey, ProgramType.CAMP))
            .done(camps -> applyCampTypes(camps));
    }

    private void applyCampTypes(final List<BookingProgramTypeDTO> campTypes) {

        // Same rule as for age groups: a selection not found in the new list is cleared, which
        // also reruns the search.
        if (campTypes == null || campTypes.isEmpty() || !campTypes.contains(getModel().selectedCampType.get())) {
            // The currently selected element is not a part of the new collection.
            // We reset the selected element at this point
            getModel().selectedCampType.set((BookingProgramTypeDTO) null);
        }

        // Sorting uses the natural ordering of BookingProgramTypeDTO; a null result is stored as
        // null.
        getModel().campTypes.set(campTypes == null ? null : campTypes.stream().sorted().collect(Collectors.toList()));
    }

    void details(CampViewDTO courseBooking) {
        // These calls are blocking, so the tab waits for the server before the dialog opens.
        BookingProgramDTO camp = FacadeClient.blocking(BookingProgramFacade.class).get(courseBooking.getKey());
        List<RecurringParticipationDTO> recurringParticipations = FacadeClient.blocking(BookingProgramParticipationFacade.class)
                .getRecurringParticipations(courseBooking.getKey());
        AgeRestrictionDTO ageRestriction = courseBooking.getAgeRestriction().orNull();
        List<StandByPersonEntryDTO> standbyList = new ArrayList<StandByPersonEntryDTO>();
        // If the standby list cannot be fetched, the error is logged and the dialog opens with an
        // empty standby list instead of failing.
        try {
            standbyList = FacadeClient.blocking(BookingProgramStandbyFacade.class).getStandbyPersonList(courseBooking.getKey());
        } catch (CantGetStandbyListException e) {
            log.error("getStandbyPersonList(): Failed to get the standby list", e);
        }
        BookingProgramController controller = new BookingProgramController(getView().getShell(), ViewMode.VIEW, camp, recurringParticipations, standbyList, ageRestriction);
        // Changes made in the dialog are reflected by rerunning the camp search through refresh.
        controller.setRefreshAction(this::refresh);
        controller.open();
    }

    void bookOrEdit(CampViewDTO campBooking) {

        // Matching is by camp key, so a camp already in the order is opened for editing instead of
        // being booked again.
        Optional<CampOrderSummaryItem> summayItem = getModel().campOrderSummaryItems.get().stream()
            .filter(i -> i.getCampView().getKey().equals(campBooking.getKey()))
            .findFirst();

        if (summayItem.isPresent()) {
            edit(summayItem.get());
            return;
        }
		// The third argument is true only while the order is still empty, and the dialog starts
		// with no existing selections.
		BookParticipantToCampController controller = new BookParticipantToCampController(
																	getView().getShell(), 
																	campBooking,
																	getModel().campOrderSummaryItems.get().isEmpty(),
																	getModel().defaultOwner.get(), 
																	Collections.emptyList(),
																	getModel().campaignCodes,
																	false);
        controller.open();

		// Only a confirmed dialog with a chosen owner changes the order: that owner becomes the
		// default, the new items are appended and the camps are reloaded.
		if (!controller.wasCancelled() && controller.getSelectedOwner().isPresent()) {
		    getModel().defaultOwner.set(controller.getSelectedOwner().get());
			getModel().campOrderSummaryItems.addAll(controller.getCampOrderSummaryItems());
			loadCamps();
		}
    }

    public void edit(CampOrderSummaryItem campOrderSummaryItem) {

    	// Every item in the order, not only the edited one, is passed to the dialog as a
    	// selection, keyed by participant and carrying any existing installment plan key.
    	List<CampPersonBookingSelectionsDTO> selections = getModel().campOrderSummaryItems.get().stream()
    			.map(i -> new CampPersonBookingSelectionsDTO(i.getParticipant().getKey(), i.getSelection(), null, Collections.emptyList(), i.getExistingInstallmentPlanKey().orNull()))
                .collect(Collectors.toList());
    	
		BookParticipantToCampController controller = new BookParticipantToCampController(
																	getView().getShell(), 
																	campOrderSummaryItem.getCampView(),
																	false,
																	getModel().defaultOwner.get(), 
																	selections,
																	getModel().campaignCodes,
																	false);
        controller.open();

		// On confirmation, items are matched on participant and camp view; an item that matches
		// either an edited item or an item marked for removal is dropped, then all edited items
		// are appended.
		if (!controller.wasCancelled()) {
			// Example: an order of A at camp 1, B at camp 1 and A at camp 2, where the dialog
			// returns A at camp 1 edited and marks B at camp 1 for removal, ends as A at camp 2
			// followed by the new A at camp 1.
			List<CampOrderSummaryItem> summaryItems = Lists.newArrayList(getModel().campOrderSummaryItems.get());
			List<CampOrderSummaryItem> itemsToUpdate = Lists.newArrayList();

			// find and remember existing entries.
			for (CampOrderSummaryItem item : summaryItems) {
				for (CampOrderSummaryItem editedItem : controller.getCampOrderSummaryItems()) {
					if (item.getParticipant().equals(editedItem.getParticipant()) && item.getCampView().equals(editedItem.getCampView())) {
						itemsToUpdate.add(item);
					}
				}

				for(CampOrderSummaryItemForRemoval removedItem : controller.getEmptyCampOrderSummaryItemsToRemove()) {
					if (item.getParticipant().equals(removedItem.getParticipant()) && item.getCampView().equals(removedItem.getCampView())) {
						itemsToUpdate.add(item);
					}
				}
			}

			// remove the existing entries
			summaryItems.removeAll(itemsToUpdate);
			// add all the new entries
			summaryItems.addAll(controller.getCampOrderSummaryItems());
			// The merged list replaces the model's list as a whole rather than being changed in
			// place.
			getModel().campOrderSummaryItems.set(summaryItems);
			loadCamps();
		}
    }

    public void finish() {
        // The order is booked for the default owner, whose person type decides the guest flag; the
        // model's item property is passed along with its current contents.
        BookParticipantToCampAction action = new BookParticipantToCampAction(
        			getModel().defaultOwner.get().getPersonKey(),
                    getModel().defaultOwner.get().getPersonType().isGuest(),
                    getModel().campOrderSummaryItems.get(), getModel().campOrderSummaryItems);
        action.runIfValid();

        // The model status is reset after the action runs.
        resetModelStatus();
    }

    public void removeParticipation(CampOrderSummaryItem campOrderSummaryItem) {
        try {
            PersonKey participantKey = campOrderSummaryItem.getParticipant().getKey();
            // Cancels the participation on the server and reloads camps; the order summary items
            // themselves are not changed here.
            FacadeClient.blocking(CampFacade.class).cancelCampParticipation(participantKey, campOrderSummaryItem.getCampView().getKey(), UserInterfaceType.CLIENT, ParticipationCancelationReason.USER);
            loadCamps();
        } catch (ClientException e) {
            // Client errors go to the shared handler instead of propagating to the caller.
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    void setCampOrderSummaryTotalPrice(List<CampOrderSummaryItem> list) {
        
        // Example: items priced 100 and 250.50 give a total of 350.50 through the reduce starting
        // from zero.
        if (list != null && !list.isEmpty())
        {
            BigDecimal totPrice = list.stream().map(x -> x.getTotalPrice()).reduce(BigDecimal.ZERO, BigDecimal::add);
            getModel().campOrderSummaryTotalPrice.set(totPrice);
        }
        else
        {
            // An empty or null list sets the total to zero and also clears any campaign codes.
            getModel().campOrderSummaryTotalPrice.set(BigDecimal.ZERO);
            getModel().campaignCodes.set(Collections.emptyList());
        }
    }

    public void selectCampaignCode() 
    {
    	// The dialog starts from the codes already chosen; cancelling leaves codes and items
    	// untouched.
    	CampaignCodeSelectController controller = new CampaignCodeSelectController(getView().getShell(), getModel().campaignCodes.get(), false);
        controller.open();
        
        if (controller.wasCancelled())
        {
            return;
        }
        // The codes are stored first, because the repricing below reads them from the model.
        getModel().campaignCodes.set(controller.getAllCampaignCodes());
        getModel().campOrderSummaryItems.set(getCampOrderSummaryItemsGivenNewCampaignCode());
    }

    /**
     * This method recalculates the OrderSummaryItems given the current
     * selected campaignCodes by calling {@link CampFacade#getCampPriceSummary}
     * per OrderSummaryItem.
     * 
     * @return the list of CampOrderSummaryItems that has the campaignCodes on them
     */
    private List<CampOrderSummaryItem> getCampOrderSummaryItemsGivenNewCampaignCode()
    {
    	// Makes one blocking server call per item, in list order.
    	return getModel().campOrderSummaryItems.get().stream()
    			.map(oldItem -> getCampOrderSummaryItemGivenNewCampaignCode(oldItem, getModel().campaignCodes.get()))
                .collect(Collectors.toList());
    }

    /**
     * Recalculates a CampOrderSummaryItem given the current
     * selected campaignCodes by calling {@link CampFacade#getCampPriceSummary}.
     * 
     * @param campOrderSummaryItem
     * @param campaignCodes
     * @return a new CampOrderSummaryItem with the correct prices and the campaignCodes on it
     */
    private CampOrderSummaryItem getCampOrderSummaryItemGivenNewCampaignCode(CampOrderSummaryItem campOrderSummaryItem, Collection<String> campaignCodes)
    {
    	// Only the activity prices and the total come from the server; camp, participant,
    	// selection, full-camp flag, selected days and installment plan key are carried over.
    	try {
    		CampBookingSelectionDTO selection = campOrderSummaryItem.getSelection();
    		CampPriceSummaryDTO result = FacadeClient.blocking(CampFacade.class)
					.getCampPriceSummary(campOrderSummaryItem.getCampView().getKey(),
							campOrderSummaryItem.getParticipant().getKey(), selection,
							campaignCodes);

    		return new CampOrderSummaryItem(campOrderSummaryItem.getCampView(),
    				campOrderSummaryItem.getParticipant(), result.getCampActivitiesAndPrices(), 
    				result.getTotal(), selection, campOrderSummaryItem.isFullCampSelected(), 
    				campOrderSummaryItem.getSelectedDays(),
    				campOrderSummaryItem.getExistingInstallmentPlanKey().orNull());

    	} catch (ClientException e) {
    		// On a client error the failure is reported and the old item is returned unchanged, so
    		// that item keeps its previous prices while the others are still repriced.
    		SystemExceptionHandler.getSingleton().handle(e);

    		return campOrderSummaryItem;
    	}    	
    }
}
