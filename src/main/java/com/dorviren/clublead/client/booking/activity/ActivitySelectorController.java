package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for {@link ActivitySelectorDialog}
 *
 */
public final class ActivitySelectorController extends BaseDialogController<ActivitySelectorModel>
{
    private static final Logger log = LoggerFactory.getLogger(ActivitySelectorController.class);

    private final ActivitySelectorDialog dialog;

    /**
     * Create a new {@link ActivitySelectorController} - always using a parent.
     *
     * @param parent The parent shell for this dialog.
     * @param scope The current scope.
     * @param canEditScope Indicates whether the {@link Scope} should be editable in the dialog.
     * @param activityTypes The list of possible of {@link ActivityType}s.
     */
    public ActivitySelectorController(Shell parent, Scope scope, boolean canEditScope, List<ActivityType> activityTypes)
    {
        super(new ActivitySelectorModel());
        getModel().scope.set(scope);
        getModel().canEditScope.set(canEditScope);
        getModel().activityTypes.set(activityTypes);
        // With exactly one type offered it is preselected, so the activity list is filtered to
        // that type from the start. With several types offered, nothing is preselected and every
        // offered type is allowed.
        if (activityTypes.size() == 1)
        {
            getModel().selectedActivityType.set(activityTypes.get(0));
        }
        // Groups and activities are loaded once here, before the dialog is built. Later reloads
        // come from the listeners registered in initListeners.
        loadGroups();
        loadActivities();

        dialog = new ActivitySelectorDialog(parent, this);

        initController();
    }

    /**
     * Initialize current dialog.
     *
     * @param selectedActivity See {@link #getSelectedActivity()}.
     */
    public void init(GeneralActivityDTO selectedActivity)
    {
        getModel().selectedActivity.set(selectedActivity);
    }

    @Override
    protected Point getSizeHint()
    {
        return new Point(ScalingTools.scalePixel(850), ScalingTools.scalePixel(600));
    }

    @Override
    protected DialogCancelStatus getCancelStatus()
    {
        return DialogCancelStatus.ALLOWED;
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        // A group or type change only reruns loadActivities. A scope change also reloads the
        // groups, because available groups are fetched per scope.
        IFieldListener<Object> reloadListener = (oldValue, newValue) -> loadActivities();
        getModel().selectedActivityGroup.addListener(reloadListener);
        getModel().selectedActivityType.addListener(reloadListener);
        getModel().scope.addListener((oldValue, newValue) ->
        {
            loadGroups();
            loadActivities();
        });
    }

    @Override
    public ActivitySelectorDialog getDialog()
    {
        return dialog;
    }

    /**
     * OK button pressed.
     */
    public void ok()
    {
        close();
    }

    private void loadGroups()
    {
        // Without a scope no server call is made. The list is emptied rather than left holding the
        // previous scope's groups.
        if (getModel().scope.isNull())
        {
            getModel().activityGroups.set(Collections.emptyList());
            return;
        }

        List<ActivityGroupDTO> groups = FacadeClient.blocking(GroupFacade.class)
                .getAvailableActivityGroups(getModel().scope.get());
        getModel().activityGroups.set(groups);
    }

    private void loadActivities()
    {
        if (getModel().scope.isNull())
        {
            getModel().activities.set(Collections.emptyList());
            return;
        }

        Set<ActivityType> activityTypes = getActivityTypes();

        // The call blocks until the server answers and returns activities keyed by group. The keys
        // are used to keep only the selected group, if any.
        Map<ActivityGroupDTO, List<GeneralActivityDTO>> map = FacadeClient.blocking(ActivityFacade.class)
                .getActivities(getModel().scope.get());
        ActivityGroupDTO selectedGroup = getModel().selectedActivityGroup.get();

        // Flatten to single list, and filter if applicable:
        List<GeneralActivityDTO> activities = map.entrySet().stream()
                .filter(e -> selectedGroup == null || selectedGroup.equals(e.getKey()))
                .map(Map.Entry::getValue)
                .flatMap(Collection::stream)
                .filter(x -> activityTypes.contains(x.getActivityType()))
                .collect(Collectors.toList());

        getModel().activities.set(activities);
    }

    /**
     * A selected type wins. Otherwise all offered types are allowed, e.g. offered {A, B} with
     * nothing selected gives {A, B}. An empty offered list therefore filters out every activity.
     */
    private Set<ActivityType> getActivityTypes()
    {
        if (getModel().selectedActivityType.isPresent())
        {
            return Collections.singleton(getModel().selectedActivityType.get());
        }

        return new HashSet<>(getModel().activityTypes.get());
    }

    /**
     * Returns the selected {@link GeneralActivityDTO}.
     *
     * @return The selected {@link GeneralActivityDTO} or null, if nothing is selected.
     */
    public GeneralActivityDTO getSelectedActivity()
    {
        return getModel().selectedActivity.get();
    }
}
