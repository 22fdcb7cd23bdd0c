/*
 * Supports the camp-creation path of the booking wizard by fetching the camp program types, with
 * their activities, for the model's center and search settings. It keeps the model's camp type
 * list, camp activity list and selected activity consistent with each other. Loading happens when
 * the page is entered from the previous step and whenever the center changes, and choosing a camp
 * type fills the activity list from that type and clears the selected activity. On leaving for the
 * next page the wizard controller loads details of the chosen activity.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.booking.activity.SelectActivityController;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityForProgramTypeDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the "Select Camp Activity" page / step in the booking wizard if camp creation.
 */
public class SelectCampActivityWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SelectCampActivityWizardPageController.class);

    private final SelectCampActivityWizardPageView view;

    public SelectCampActivityWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
        super(bookingWizardController);

        view = new SelectCampActivityWizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A new center reloads the camp types, which replaces any earlier type and activity
        // choice.
        getModel().center.addListener((oldValue, newValue) -> loadActivities());
        getModel().selectedCampType.addListener((oldValue, newValue) -> campTypeChanged(newValue));
    }

    private void campTypeChanged(SimpleActivityForProgramTypeDTO selection) {
        // The activity is cleared first because it may belong to the previously chosen camp type.
        getModel().selectedSimpleActivity.set(null);
        // A null selection yields an empty list; otherwise the list returned by getActivities is
        // sorted in place by its natural ordering before being published.
        List<SimpleActivityDTO> viewActivities = selection == null ? Collections.emptyList() : selection.getActivities();
        Collections.sort(viewActivities);

        getModel().campActivities.set(viewActivities);
    }

    private void loadActivities() {

        CenterInfo center = getModel().center.get();

        List<SimpleActivityForProgramTypeDTO> campTypes = new ArrayList<>();

        // Without a center no search is made and the page is left with no camp types.
        if (center != null) {
            BookingSearchKey searchKey = getModel().searchKey.get();
            // The search is limited to camp programs and camp electives, while the other criteria
            // come from the model and go through the same SelectActivityController.buildSearchDTO
            // used for ordinary activity selection.
            Set<ActivityType> activityTypes = Sets.newHashSet(ActivityType.CAMP_PROGRAM, ActivityType.CAMP_ELECTIVE);
            Set<Integer> staffAvailabilityActivityKeys = getModel().staffAvailabilityActivityKeys.get();
            boolean forcedCalendarResources = getModel().forcedCalendarResources.get();
            Collection<ResourceDTO> calendarResources = getModel().calendarResources.get();
            boolean forcedCalendarStaff = getModel().forcedCalendarStaff.get();
            SimplePersonDTO calendarStaff = getModel().calendarStaff.get();
            BookingCalendarMode calendarMode = getModel().calendarMode.get();

            campTypes = FacadeClient.blocking(ActivityFacade.class)
                    .getSimpleActivitiesForProgramTypes(SelectActivityController.buildSearchDTO(center.getScopeKey(), searchKey, activityTypes, staffAvailabilityActivityKeys,
                            forcedCalendarResources, calendarResources, forcedCalendarStaff, calendarStaff, calendarMode));
        }

        getModel().campTypes.set(campTypes);
        // Activities are cleared before the camp type is set, so when the camp type listener fills
        // them for an auto-selected type, that filled list is what remains.
        getModel().campActivities.set(Collections.emptyList());
        // Example: a search returning exactly one camp type selects it automatically, while zero
        // or two or more leave the type unselected for the user to choose.
        getModel().selectedCampType.set(campTypes.size() == 1 ? campTypes.iterator().next() : null);
        getModel().selectedSimpleActivity.set(null);
    }

    @Override
    public SelectCampActivityWizardPageView getView() {
        return view;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        loadActivities();

        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        getParentController().loadActivityDetails();

        return true;
    }

    // Appear conditions:

    @Override
    protected Collection<ICondition> getAppearConditions() {

        // Only show the page when creating a camp
        ICondition condIsCampCreation =
                new FieldEqualsCondition(getModel().isCampCreation, null, true);

        return Arrays.asList(condIsCampCreation);

    }

}
