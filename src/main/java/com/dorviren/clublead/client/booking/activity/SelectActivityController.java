/*
 * Lets the user pick one bookable activity for a center. It asks ActivityFacade for activities
 * matching the model's search fields, then drops camp programs, camp electives that disallow
 * multiple camps, resource maintenance activities and the original booking's activity, and stores
 * the rest in SelectActivityModel. From that list it builds a two-level tree of activity groups
 * the current user may book in, and narrows the shown list to the selected top group and child
 * group. Listeners chain the steps: a center change reloads, a group change resets the child
 * group, and a child group change refilters. On the first load a single result is selected at once
 * and the optional callback runs instead of building groups.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.client.booking.wizard.ActivityGroupNameAndRootKey;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivitySearchDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.log4j.Logger;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class SelectActivityController extends BaseController<SelectActivityModel> {
    private final static Logger LOG = Logger.getLogger(SelectActivityController.class);

    private SelectActivityView view;
    /**
     * Run after the only activity is auto-selected on the first load; null when the caller passes
     * none, and always null with the booking-only constructor.
     */
    private Runnable callbackIfOnlyOneActivity;

    /**
     * The caller's fields go into the model as they are, so selections such as
     * selectedSimpleActivity are written straight into the caller's own fields.
     */
    public SelectActivityController(Composite parent,
            CenterField center, Field<BookingSearchKey> searchKey,
            Field<Set<ActivityType>> activityTypes,
            Field<Set<Integer>> staffAvailabilityActivityKeys,
            BooleanField forcedCalendarResources, ListField<ResourceDTO> calendarResources,
            BooleanField forcedCalendarStaff, Field<SimplePersonDTO> calendarStaff,
            Field<BookingCalendarMode> calendarMode, Field<BookingDTO> originalBooking,
            Field<SimpleActivityDTO> selectedSimpleActivity, Field<BookingViewDTO> calendarParentBooking,
            @Nullable Runnable callbackIfOnlyOneActivity) {
        super(new SelectActivityModel(center, searchKey, activityTypes, staffAvailabilityActivityKeys,
                forcedCalendarResources, calendarResources, forcedCalendarStaff, calendarStaff, calendarMode,
                originalBooking, selectedSimpleActivity, calendarParentBooking));
        this.callbackIfOnlyOneActivity = callbackIfOnlyOneActivity;
        init(parent);
    }

    /**
     * Builds a model with its own fields except the booking, which becomes originalBooking, so its
     * activity is left out of the list. The booking must already hold a value because its center
     * is read here. The search runs in PLANNING mode for CLASS activities only, with no resource
     * or staff restriction since both forced flags start false.
     */
    public SelectActivityController(Composite parent, Field<BookingDTO> booking) {
        super(new SelectActivityModel(booking));
        getModel().center.set(booking.get().getCenter());
        // FIXME: Why do we always use PLANNING and CLASS and don't allow the
        // caller to choose the mode and staff availability filtering.
        getModel().calendarMode.set(BookingCalendarMode.PLANNING);
        getModel().activityTypes.set(Stream.of(ActivityType.CLASS)
                .collect(Collectors.toCollection(HashSet::new)));
        init(parent);
    }

    /**
     * The first load runs with first set to true, the only call that may auto-select a lone
     * activity and run the callback; initController comes after it.
     */
    private void init(Composite parent) {
        view = new SelectActivityView(parent, this);
        loadActivities(true);
        initController();
    }

    @Override
    public SelectActivityView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Reloads with first false, so a center change never auto-selects or runs the callback.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                loadActivities(false);
            }
        });

        getModel().selectedActivityGroup.addListener(new IFieldListener<ActivityGroupNameAndRootKey>() {
            @Override
            public void valueChanged(ActivityGroupNameAndRootKey oldValue, ActivityGroupNameAndRootKey newValue) {
                // If the child selection did not change, its listener won't
                // refresh the activities, so do it here.
                boolean set = getModel().selectedChildActivityGroup.set(ActivityGroupNameAndRootKey.all());
                if (!set) {
                    refreshActivities();
                }
            }
        });

        getModel().selectedActivityGroup
                .addListener((oldValue, newValue) -> getModel().selectedChildActivityGroup
                        .set(ActivityGroupNameAndRootKey.all()));
        // when selected child group changes then refresh the activities
        getModel().selectedChildActivityGroup
                .addListener((oldValue, newValue) -> refreshActivities());

    }

    private void loadActivities(boolean first) {

        // dont start load if data are not yet set
        if (getModel().center.get() == null) {
            return;
        }

        final CenterInfo center = getModel().center.get();
        final BookingSearchKey searchKey = getModel().searchKey.get();
        final Set<ActivityType> activityTypes = getModel().activityTypes.get();
        final Set<Integer> staffAvailabilityActivityKeys = getModel().staffAvailabilityActivityKeys.get();
        final boolean forcedCalendarResources = getModel().forcedCalendarResources.get().booleanValue();
        final Collection<ResourceDTO> calendarResources = getModel().calendarResources.get();
        final boolean forcedCalendarStaff = getModel().forcedCalendarStaff.get().booleanValue();
        final SimplePersonDTO calendarStaff = getModel().calendarStaff.get();
        final BookingCalendarMode calendarMode = getModel().calendarMode.get();

        // Blocking server call, so the caller waits for the result; the search object is built
        // from the center's scope key and the model values read above.
        List<SimpleActivityDTO> activities = FacadeClient.blocking(ActivityFacade.class)
                .getSimpleActivities(
                        buildSearchDTO(center.getScopeKey(), searchKey, activityTypes, staffAvailabilityActivityKeys,
                                forcedCalendarResources, calendarResources, forcedCalendarStaff, calendarStaff,
                                calendarMode));

        // Camp programs and resource maintenance activities are always dropped, while a camp
        // elective stays only when it allows multiple camps.
        Predicate<SimpleActivityDTO> noCamps = a -> !a.getType().isCampProgram();
        Predicate<SimpleActivityDTO> noCampElectivesNotAllowed = a -> !a.getType().isCampElective() || a.isAllowMultipleCamps();
        Predicate<SimpleActivityDTO> noResourceMaintenanceActivity = a -> !a.getType().isResourceMaintenance();

        activities = activities.stream()
                .filter(noCamps.and(noCampElectivesNotAllowed).and(noResourceMaintenanceActivity))
                .collect(Collectors.toList());

        //
        // Remove the activity of the original booking.
        //
        if (!getModel().originalBooking.isNull()) {
            SimpleActivityDTO originalActivity = getModel().originalBooking.get().getActivity();
            // Removal relies on SimpleActivityDTO equality; when no element equals the original
            // activity, the list is unchanged.
            activities.remove(originalActivity);
        }

        // Holds the type-filtered list before any group filtering; refreshActivities and
        // hasMoreThanOneActivity both read it.
        getModel().unfilteredSimpleActivities.set(activities);

        // With exactly one activity on the first load, the group map, the group selections and
        // simpleActivities are left untouched, so only selectedSimpleActivity changes.
        if (first && activities.size() == 1) {
            getModel().selectedSimpleActivity.set(activities.get(0));

            if (callbackIfOnlyOneActivity != null) {
                callbackIfOnlyOneActivity.run();
            }

        } else {

            // load associated activity groups
            Map<ActivityGroupNameAndRootKey, Set<ActivityGroupNameAndRootKey>> activityGroups = Maps.newTreeMap();
            ActivityGroupDTO activityGroup = null;

            // Top-level groups become keys with an empty child set, and a child group is added to
            // the set under its parent, which is looked up without a permission check. Groups the
            // user may not book in are skipped. The TreeMap and TreeSet order and de-duplicate
            // entries, so ten activities in one group give one entry.
            for (SimpleActivityDTO activity : activities) {
                activityGroup = DataCache.getActivityGroup(activity.getActivityGroupKey(), getModel().center.get());
                if (isActivityGroupValid(activityGroup)) {
                    ActivityGroupNameAndRootKey actvityGroupForUI = ActivityGroupNameAndRootKey.from(activityGroup);
                    if (!activityGroup.getParentKey().isPresent()) {
                        activityGroups.putIfAbsent(actvityGroupForUI, Sets.newTreeSet());
                    } else {
                        ActivityGroupDTO parentGroup = DataCache
                                .getActivityGroup(activityGroup.getParentKey().get().get(), getModel().center.get());
                        ActivityGroupNameAndRootKey parentGroupForUI = ActivityGroupNameAndRootKey.from(parentGroup);
                        activityGroups.putIfAbsent(parentGroupForUI, Sets.newTreeSet());
                        activityGroups.get(parentGroupForUI).add(actvityGroupForUI);
                    }
                }
            }

            // Setting null first means the next set differs from the current value, so it is
            // reported as a change even when the new map equals the old one.
            getModel().activityGroups.set(null);
            getModel().activityGroups.set(activityGroups);

            // Keep the previously selected activity group, or select all if
            // it's not in the new set.
            ActivityGroupNameAndRootKey selection = ActivityGroupNameAndRootKey.all();
            // The old top group is kept only if it is still a key and more than one key exists.
            // For example, a previous group X with new keys {X, Y} keeps X, while a single key
            // {Z}, or keys without X, fall back to all.
            if (getModel().selectedActivityGroup.get() != null && activityGroups.size() != 1) {
                selection = activityGroups.keySet().stream()
                        .filter(group -> group.equals(getModel().selectedActivityGroup.get()))
                        .findFirst()
                        .orElse(selection);
            }
            getModel().selectedActivityGroup.set(selection);
            // Refreshes explicitly because an unchanged group selection triggers no listener, yet
            // the activities themselves may have changed.
            refreshActivities();
        }
    }

    /**
     * Maps the given values onto an ActivitySearchDTO for the scope. Resource keys are set only
     * when resources are forced and the collection is non-null, so an empty forced collection
     * sends an empty key set. The staff key likewise needs both forcing and a staff member.
     * Planning-only activities are included only in PLANNING mode, and a null mode counts as not
     * planning.
     */
    public static ActivitySearchDTO buildSearchDTO(ScopeKey scopeKey, BookingSearchKey searchKey,
            Set<ActivityType> activityTypes, Set<Integer> staffAvailabilityActivityKeys,
            boolean forcedCalendarResources, Collection<ResourceDTO> calendarResources, boolean forcedCalendarStaff,
            SimplePersonDTO calendarStaff, BookingCalendarMode calendarMode) {
        ActivitySearchDTO search = new ActivitySearchDTO(scopeKey);

        search.setSearchKey(searchKey);
        search.setActivityTypes(activityTypes);
        search.setStaffAvailabilityActivityKeys(staffAvailabilityActivityKeys);

        if (forcedCalendarResources && calendarResources != null) {
            Set<FederatedIntegerKey> resourceKeys = new HashSet<>();
            for (ResourceDTO resource : calendarResources) {
                resourceKeys.add(resource.getKey());
            }
            search.setResourceKeys(resourceKeys);
        }

        if (forcedCalendarStaff && calendarStaff != null) {
            search.setStaffKey(calendarStaff.getKey());
        }

        search.setIncludeRequiresPlanning(calendarMode == BookingCalendarMode.PLANNING);

        return search;
    }

    /**
     * A public group needs the CREATE_PUBLIC_BOOKING role in the current center, and a private one
     * needs CREATE_PRIVATE_BOOKING; the current security handler decides.
     */
    private boolean isActivityGroupValid(ActivityGroupDTO group) {

        return (group.getPublicParticipation()
                && SecurityHandlerManager.getInstance().getCurrent()
                        .hasRoleInScope(Actions.CREATE_PUBLIC_BOOKING, getModel().center.get()))
                || (!group.getPublicParticipation()
                        && SecurityHandlerManager.getInstance().getCurrent()
                                .hasRoleInScope(Actions.CREATE_PRIVATE_BOOKING, getModel().center.get()));
    }

    /**
     * Rebuilds simpleActivities from the unfiltered list, again dropping activities whose group
     * the user may not book in. With no top group selected, or with all selected, every remaining
     * activity is kept.
     */
    private void refreshActivities() {
        List<SimpleActivityDTO> activities = new ArrayList<>();

        ActivityGroupDTO group = null;
        boolean validGroup = false;
        for (SimpleActivityDTO activity : getModel().unfilteredSimpleActivities.get()) {
            group = DataCache.getActivityGroup(activity.getActivityGroupKey(), getModel().center.get());
            validGroup = isActivityGroupValid(group);
            if (validGroup) {
                if (getModel().selectedActivityGroup.isPresent() && !getModel().selectedActivityGroup.get().isAll()) {
                    // A specific child group narrows the filter, otherwise the top group is used.
                    // An activity matches when its own group key or its group's parent key equals
                    // the selection's root key. So top group 10 also shows activities in its
                    // direct child groups, but not those in grandchildren.
                    ActivityGroupNameAndRootKey selection = (getModel().selectedChildActivityGroup.isPresent()
                            && (!getModel().selectedChildActivityGroup.get().isAll()))
                                    ? getModel().selectedChildActivityGroup.get()
                                    : getModel().selectedActivityGroup.get();
                    int rootKey = selection.getRootKey().get();
                    boolean activityInGroup = activity.getActivityGroupKey()
                            .equals(rootKey);
                    boolean activityInChildGroup = group.getParentKey().isPresent()
                            && group.getParentKey().get().get().equals(rootKey);
                    if (activityInGroup || activityInChildGroup) {
                        activities.add(activity);
                    }
                } else {
                    activities.add(activity);
                }
            }
        }
        getModel().simpleActivities.set(activities);

        // Passes the previous activity's root key, or null when nothing was selected, together
        // with the new list to getSelection, and its result replaces the selection.
        getModel().selectedSimpleActivity.set(
                BaseScopeStructureController.getSelection(
                        getModel().selectedSimpleActivity.get() == null ? null
                                : Integer.valueOf(getModel().selectedSimpleActivity.get().getRootKey()), activities));
    }

    /**
     * Valid only when the type-filtered list, before group filtering, holds two or more
     * activities; a null list counts as not valid.
     */
    public ICondition hasMoreThanOneActivity() {
        return new FieldCondition<List<SimpleActivityDTO>>(getModel().unfilteredSimpleActivities, "") {
            @Override
            protected boolean isValid(List<SimpleActivityDTO> list) {
                return list != null && list.size() > 1;
            }
        };
    }

    /**
     * Returns the view's activity-selected and child-care conditions; the view exists once either
     * constructor has finished.
     */
    @SuppressWarnings("null")
    public Collection<ICondition> getValidConditions() {
        return Arrays.asList(view.condActivitySelected, view.condChildCareFeature);
    }
}
