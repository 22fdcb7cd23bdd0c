/*
 * Prepares and runs the dialog for choosing an activity type, then reports the choice back to
 * ActivitiesController.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class ActivityTypeController extends BaseDialogController<ActivityTypeModel> {

    private final ActivitiesController parentController;
    private final ActivityTypeDialog dialog;

    /**
     * The model is filled before the dialog is created, and initController runs last, once the
     * dialog exists.
     */
    public ActivityTypeController(Shell parent, ActivitiesController parentController, Scope scope, ActivityType selectedActivityType) {
        super(new ActivityTypeModel());
        this.parentController = parentController;

        // Camp-program types are offered only when ENABLE_CAMP_ACTIVITY is true for this scope;
        // otherwise they are filtered out of the parent's list.
        Boolean enableCampActivity = DataCache.getSystemPropertyValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope);
        Collection<ActivityType> activityTypes = (enableCampActivity) ? parentController.getActivityTypes()
                : parentController.getActivityTypes().stream().filter(x -> !x.isCampProgram()).collect(Collectors.toList());

        getModel().activityTypes.set(activityTypes);
        // Without a given type, CLASS is preselected.
        getModel().selectedActivityType.set(selectedActivityType != null ? selectedActivityType : ActivityType.CLASS);
        getModel().scopeField.set(scope);

        dialog = new ActivityTypeDialog(parent, this);
        initController();
    }

    @Override
    public ActivityTypeDialog getDialog() {
        return dialog;
    }

    public void actionSelect() {
        // Closes the dialog first, then passes the type still held in the model to the parent
        // controller.
        close();
        parentController.actionSelectActivityType(getModel().selectedActivityType.get());
    }

    public void actionCancel() {
        close();
    }

}
