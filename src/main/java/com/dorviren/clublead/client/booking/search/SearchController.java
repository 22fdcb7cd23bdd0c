/*
 * Edits a single booking search specification in a dialog, backed by a SearchModel whose fields
 * stand for the parts of a BookingSearchSpecificationDTO. The constructor sets the scope, loads
 * the sortable list of roles, sets default states and search groups, then creates the dialog.
 * initData copies an existing specification into the model, and getSearch builds a fresh
 * specification from it. The select methods each open a sub-dialog seeded with the current model
 * values and write the result back only when the sub-dialog was not cancelled.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.search.BookingSearchGroup;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.BookingViewType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDTOComparator;
import dk.talnotia.eclub.person.RoleFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SearchController extends BaseDialogController<SearchModel> {

    private final SearchDialog dialog;

    public SearchController(Shell parent, Scope scope, boolean isRequiredRolesVisible) {
        super(new SearchModel());

        getModel().scope.set(scope);
        // The role list is fetched remotely once per controller and is the pool that findRole
        // searches when initData runs.
        getModel().requiredRoles.set(getRoles());

        // New searches default to planned and active bookings and to the SEARCHES group; initData
        // may overwrite both.
        getModel().states.set(Arrays.asList(BookingState.PLANNED, BookingState.ACTIVE));
        getModel().searchGroups.set(Arrays.asList(BookingSearchGroup.SEARCHES));

        // isRequiredRolesVisible is passed straight to the dialog, so callers such as the personal
        // list can hide the role field.
        this.dialog = new SearchDialog(parent, this, isRequiredRolesVisible);

        initController();
    }

    private List<RoleDTO> getRoles() {
        return FacadeCaller.callFacade(RoleFacade.class, "Getting roles",
                new IFacadeCallerProvider<RoleFacade, List<RoleDTO>>() {
                    @Override
                    public List<RoleDTO> callFacade(RoleFacade facade) throws EJBException {
                        // The facade result is copied into a new ArrayList, so the sort below
                        // works on this controller's own list rather than on the list the facade
                        // returned.
                        List<RoleDTO> roles = new ArrayList<>(facade.getCompositeRoles(false, false, null,
                                ScopeProvider.getGlobal()));

                        Collections.sort(roles, RoleDTOComparator.getInstance());

                        return roles;
                    }
                });
    }

    @Override
    public SearchDialog getDialog() {
        return this.dialog;
    }

    /**
     * Overwrites every model field from the given search, except states and resourceTypes, which
     * are replaced only when non-null and otherwise keep their current values. The other
     * collections are copied without a null check, so they must be non-null on the DTO.
     */
    public void initData(BookingSearchSpecificationDTO search) {
        getModel().key.set(search.getKey());
        getModel().name.set(search.getName());
        // The stored role key is turned back into one of the loaded RoleDTO objects, so the
        // selector can show it. A key missing from that list leaves the selection null.
        getModel().selectedRequiredRole.set(findRole(search.getRequiredRoleKey()));
        getModel().calendarMode.set(search.getCalendarMode());
        getModel().rank.set(search.getRank());
        getModel().defaultViewType.set(search.getDefaultViewType());
        getModel().searchGroups.set(Lists.newArrayList(search.getSearchGroups()));
        getModel().activityTypes.set(Lists.newArrayList(search.getActivityTypes()));
        getModel().searchingActivityGroups.set(new ArrayList<>(search.getSearchingActivityGroups()));
        getModel().searchingActivities.set(new ArrayList<>(search.getSearchingActivities()));
        getModel().colourGroups.set(new ArrayList<>(search.getColourGroups()));

        if (search.getStates() != null) {
            getModel().states.set(new ArrayList<BookingState>(search.getStates()));
        }
        if (search.getResourceTypes() != null) {
            getModel().resourceTypes.set(new ArrayList<>(search.getResourceTypes()));
        }
        getModel().resourceGroups.set(new ArrayList<>(search.getResourceGroups()));
        getModel().staffGroups.set(new ArrayList<>(search.getStaffGroups()));
        getModel().publicParticipation.set(search.getPublicParticipation());
        getModel().conflicting.set(search.getConflicting());
        getModel().availableForSubstitution.set(search.isAvailableForSubstitution());
        getModel().showupByMobileAPI.set(search.isShowupByMobileAPI());
        getModel().searchingCourseTypes.set(Lists.newArrayList(search.getSearchingCourseTypes()));
        getModel().searchingCourseLevels.set(Lists.newArrayList(search.getSearchingCourseLevels()));
        getModel().searchingAgeGroups.set(Lists.newArrayList(search.getSearchingAgeGroups()));
        getModel().staffAvailability.set(new ArrayList<>(search.getGreyStaffAvailabilities()));
        getModel().showOverlapping.set(search.isShowOverlapping());

        getModel().bookingActivityGroups.set(new ArrayList<>(search.getBookingActivityGroups()));
        getModel().bookingActivities.set(new ArrayList<>(search.getBookingActivities()));
        getModel().bookingCourseTypes.set(Lists.newArrayList(search.getBookingCourseTypes()));
        getModel().bookingCourseLevels.set(Lists.newArrayList(search.getBookingCourseLevels()));
        getModel().bookingAgeGroups.set(Lists.newArrayList(search.getBookingAgeGroups()));

        // Called only after all fields are set, so the reset covers the whole loaded
        // specification.
        resetModelStatus();
    }

    /**
     * Linear search over the roles loaded in the constructor, comparing keys with equals. Example:
     * key 7 against roles with keys 3 and 7 returns the second role. A null key, or a key with no
     * match, returns null.
     */
    private RoleDTO findRole(Integer roleKey) {
        if (roleKey != null) {
            for (RoleDTO role : getModel().requiredRoles.get()) {
                if (roleKey.equals(role.getKey())) {
                    return role;
                }
            }
        }
        return null;
    }

    /**
     * Passes the current groups in and replaces them with the selection only on confirm; a cancel
     * leaves the model unchanged.
     */
    void selectSearchGroups() {
        final SelectSearchGroupsController controller = new SelectSearchGroupsController(getView().getShell());
        controller.initData(getModel().searchGroups.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().searchGroups.set(controller.getSelectedGroups());
        }
    }

    void selectActivityTypes() {
        final SelectActivityTypesController controller = new SelectActivityTypesController(getView().getShell());
        controller.initData(getModel().activityTypes.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().activityTypes.set(controller.getSelectedTypes());
        }
    }

    /**
     * Searching and booking activities use the same sub-dialog type but separate model fields, so
     * choosing one never changes the other. A confirmed selection sets both the groups and the
     * individual activities.
     */
    void selectSearchingActivities() {
        final SelectActivitiesController controller = new SelectActivitiesController(getView().getShell());
        controller.initData(getModel().scope.get(), getModel().searchingActivityGroups.get(),
                getModel().searchingActivities.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().searchingActivityGroups.set(controller.getSelectedGroups());
            getModel().searchingActivities.set(controller.getSelectedItems());
        }
    }

    /**
     * Like the other scoped pickers, this passes the model's scope so the sub-dialog can list what
     * belongs to it.
     */
    void selectColourGroups() {
        final SelectColourGroupsController controller = new SelectColourGroupsController(getView().getShell());
        controller.initData(getModel().scope.get(), getModel().colourGroups.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().colourGroups.set(controller.getSelectedGroups());
        }
    }

    void selectStates() {
        final SelectStatesController controller = new SelectStatesController(getView().getShell());
        controller.initData(getModel().states.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().states.set(controller.getSelectedStates());
        }
    }

    void selectResourceTypes() {
        final SelectResourceTypesController controller = new SelectResourceTypesController(getView().getShell());
        controller.initData(getModel().resourceTypes.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().resourceTypes.set(controller.getSelectedTypes());
        }
    }

    void selectResourceGroups() {
        final SelectResourceGroupsController controller = new SelectResourceGroupsController(getView().getShell());
        controller.initData(getModel().scope.get(), getModel().resourceGroups.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().resourceGroups.set(controller.getSelectedGroups());
        }
    }

    void selectStaffGroups() {
        final SelectStaffGroupsController controller = new SelectStaffGroupsController(getView().getShell());
        controller.initData(getModel().scope.get(), getModel().staffGroups.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().staffGroups.set(controller.getSelectedGroups());
        }
    }

    void selectStaffAvailabilities() {
        // The availability sub-dialog is fixed to ActivityType.STAFF_AVAILABILITY; its selection
        // is stored in staffAvailability, which getSearch sends as grey staff availabilities.
        final SelectAvailabilityController controller = new SelectAvailabilityController(getView().getShell(),
                ActivityType.STAFF_AVAILABILITY);
        controller.initData(getModel().scope.get(), getModel().staffAvailability.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().staffAvailability.set(controller.getSelectedGroups());
            getModel().staffAvailability.set(controller.getSelectedGroups());
        }
    }

    void selectSearchingAgeGroups() {
        final SelectAgeGroupsController controller = new SelectAgeGroupsController(getView().getShell());
        controller.initData(getModel().scope.get(), getModel().searchingAgeGroups.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().searchingAgeGroups.set(controller.getSelectedGroups());
        }
    }

    void selectBookingActivities() {
    	final SelectActivitiesController controller = new SelectActivitiesController(getView().getShell());
    	controller.initData(getModel().scope.get(), getModel().bookingActivityGroups.get(),
    			getModel().bookingActivities.get());
    	controller.open();
    	if (!controller.wasCancelled()) {
    		getModel().bookingActivityGroups.set(controller.getSelectedGroups());
    		getModel().bookingActivities.set(controller.getSelectedItems());
    	}
    }

    /**
     * Course types are stored as the sub-dialog's groups and course levels as its items.
     */
    void selectSearchingCourseLevels() {
    	final SelectProgramTypeLevelsController controller = new SelectProgramTypeLevelsController(getView().getShell());
    	controller.initData(getModel().scope.get(), getModel().searchingCourseTypes.get(),
    			getModel().searchingCourseLevels.get());
    	controller.open();
    	if (!controller.wasCancelled()) {
    		getModel().searchingCourseTypes.set(controller.getSelectedGroups());
    		getModel().searchingCourseLevels.set(controller.getSelectedItems());
    	}
    }

    /**
     * Uses the same sub-dialog type as the searching course levels, but reads and writes the
     * booking course fields.
     */
    void selectBookingCourseLevels() {
    	final SelectProgramTypeLevelsController controller = new SelectProgramTypeLevelsController(getView().getShell());
    	controller.initData(getModel().scope.get(), getModel().bookingCourseTypes.get(),
    			getModel().bookingCourseLevels.get());
    	controller.open();
    	if (!controller.wasCancelled()) {
    		getModel().bookingCourseTypes.set(controller.getSelectedGroups());
    		getModel().bookingCourseLevels.set(controller.getSelectedItems());
    	}
    }

    void selectBookingAgeGroups() {
    	final SelectAgeGroupsController controller = new SelectAgeGroupsController(getView().getShell());
    	controller.initData(getModel().scope.get(), getModel().bookingAgeGroups.get());
    	controller.open();
    	if (!controller.wasCancelled()) {
    		getModel().bookingAgeGroups.set(controller.getSelectedGroups());
    	}
    }

	/**
	 * Only closes the dialog; the caller reads the edited values afterwards through getSearch.
	 */
	void ok() {
        close();
    }

    /**
     * Builds a new specification from the model each time it is called; the model itself is left
     * unchanged. Each list is copied into a TreeSet, so entries come out in comparator order and
     * entries that compare as equal collapse to one. For example, states PLANNED, ACTIVE, PLANNED
     * gives a set of two.
     */
    public BookingSearchSpecificationDTO getSearch() {
        final BookingSearchSpecificationDTO specification = new BookingSearchSpecificationDTO();
        specification.setKey(getModel().key.get());
        specification.setScope(getModel().scope.get());
        specification.setName(getModel().name.get());
        // The role key is set only when a role is selected; otherwise the DTO keeps whatever value
        // it has by default.
        if (getModel().selectedRequiredRole.get() != null) {
            specification.setRequiredRoleKey(getModel().selectedRequiredRole.get().getKey());
        }
        specification.setCalendarMode(getModel().calendarMode.get());
        specification.setRank(getModel().rank.get());
        specification.setDefaultViewType(getModel().defaultViewType.get());
        // Search groups are copied with no isPresent check, relying on the constructor or initData
        // having set them.
        specification.setSearchGroups(new TreeSet<BookingSearchGroup>(getModel().searchGroups.get()));
        // Collection fields are set only when isPresent() holds, so an absent model value leaves
        // the DTO field at its default.
        if (getModel().activityTypes.isPresent()) {
            specification.setActivityTypes(new TreeSet<ActivityType>(getModel().activityTypes.get()));
        }
        if (getModel().searchingActivityGroups.isPresent()) {
            specification
                    .setSearchingActivityGroups(new TreeSet<>(getModel().searchingActivityGroups.get()));
        }
        if (getModel().searchingActivities.isPresent()) {
            specification.setSearchingActivities(new TreeSet<>(getModel().searchingActivities.get()));
        }
        if (getModel().colourGroups.isPresent()) {
            specification.setColourGroups(new TreeSet<>(getModel().colourGroups.get()));
        }
        if (getModel().states.isPresent()) {
            specification.setStates(new TreeSet<BookingState>(getModel().states.get()));
        }
        if (getModel().resourceTypes.isPresent()) {
            specification.setResourceTypes(new TreeSet<>(getModel().resourceTypes.get()));
        }
        if (getModel().resourceGroups.isPresent()) {
            specification.setResourceGroups(new TreeSet<>(getModel().resourceGroups.get()));
        }
        if (getModel().staffGroups.isPresent()) {
            specification.setStaffGroups(new TreeSet<>(getModel().staffGroups.get()));
        }
        // The flag and enum fields that follow are copied as they are, even when empty.
        specification.setPublicParticipation(getModel().publicParticipation.get());
        specification.setConflicting(getModel().conflicting.get());
        specification.setAvailableForSubstitution(getModel().availableForSubstitution.get());
        specification.setShowupByMobileAPI(getModel().showupByMobileAPI.get());
        if (getModel().searchingCourseTypes.isPresent()) {
            specification.setSearchingCourseTypes(new TreeSet<>(getModel().searchingCourseTypes.get()));
        }
        if (getModel().searchingCourseLevels.isPresent()) {
            specification.setSearchingCourseLevels(new TreeSet<>(getModel().searchingCourseLevels.get()));
        }
        if (getModel().searchingAgeGroups.isPresent()) {
            specification.setSearchingAgeGroups(new TreeSet<>(getModel().searchingAgeGroups.get()));
        }
        if (getModel().staffAvailability.isPresent()) {
            specification.setGreyStaffAvailabilities(new TreeSet<>(getModel().staffAvailability.get()));
        }
        specification.setShowOverlapping(getModel().showOverlapping.get());

        // The booking-side activity, course and age group selections are copied the same way as
        // their searching counterparts above.
        if (getModel().bookingActivityGroups.isPresent()) {
            specification
            .setBookingActivityGroups(new TreeSet<>(getModel().bookingActivityGroups.get()));
        }
        if (getModel().bookingActivities.isPresent()) {
            specification.setBookingActivities(new TreeSet<>(getModel().bookingActivities.get()));
        }
        if (getModel().bookingCourseTypes.isPresent()) {
            specification.setBookingCourseTypes(new TreeSet<>(getModel().bookingCourseTypes.get()));
        }
        if (getModel().bookingCourseLevels.isPresent()) {
            specification.setBookingCourseLevels(new TreeSet<>(getModel().bookingCourseLevels.get()));
        }
        if (getModel().bookingAgeGroups.isPresent()) {
            specification.setBookingAgeGroups(new TreeSet<>(getModel().bookingAgeGroups.get()));
        }

        return specification;
    }
}
