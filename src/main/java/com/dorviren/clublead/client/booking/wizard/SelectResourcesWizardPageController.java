/*
 * Controls the resource page of the booking wizard. For the selected activity it builds one
 * ResourceSelectionController and view group per resource configuration, and it rebuilds them
 * whenever the activity changes. resourceSelectionChanged collects their selections into the
 * model's selectedResources map, keyed by configuration. Rebuilding first disposes the old groups,
 * clears the list and nulls the selection. getResourcesMissing counts the sub-controllers that are
 * currently invalid.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.common.IResourceSelectionController;
import com.dorviren.clublead.client.booking.common.ResourceSelectionController;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public class SelectResourcesWizardPageController
        extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
        implements IResourceSelectionController {
    private final SelectResourcesWizardPageView view;
    /**
     * One entry per resource configuration, in the activity's configuration order; index 0
     * receives the calendar suggestion.
     */
    private final List<ResourceSelectionController> subControllers = new ArrayList<>();

    public SelectResourcesWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
        super(bookingWizardController);

        this.view = new SelectResourcesWizardPageView(wizardPageParentComposite, this);
        initController();

        // Builds resources at construction only when an activity is already selected; later
        // changes arrive through the listener.
        if (getModel().selectedGeneralActivity.get() != null) {
            initResources();
        }
    }

    @Override
    public SelectResourcesWizardPageView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedGeneralActivity.addListener(new IFieldListener<GeneralActivityDTO>() {
            @Override
            public void valueChanged(GeneralActivityDTO oldValue, GeneralActivityDTO newValue) {
                initResources();
            }
        });
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        ICondition condShouldSelectResources = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                return shouldSelectResources();
            }
        };

        ICondition condNoPreSelectedResource = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                // False only when there is exactly one configuration and exactly one calendar
                // resource, i.e. the resource is already given by the calendar.
                return value == null
                        || value.getActivityResourceConfigurations().size() != 1
                        || getModel().calendarResources.get() == null
                        || getModel().calendarResources.get().size() != 1;
            }
        };

        ICondition condChangeActivity = new SimpleCondition("") {
            @Override
            protected boolean isValid() {
                return getParentController() instanceof ReplaceBookingWizardController;
            }
        };

        ICondition condAnySubControllers = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                // An empty list, or no sub-controller that wants to appear, yields false.
                for (ResourceSelectionController resourceSelectionController : subControllers) {
                    if (resourceSelectionController.shouldAppear()) {
                        return true;
                    }
                }
                return false;
            }
        };

        // The second entry is an OrCondition, so a replace wizard is accepted without the
        // preselection and sub-controller checks.
        return Arrays.asList(condShouldSelectResources,
                new OrCondition(
                        condChangeActivity,
                        new MergeCondition(
                                condNoPreSelectedResource,
                                condAnySubControllers)));
    }

    protected boolean shouldSelectResources() {
        GeneralActivityDTO activityDTO = getModel().selectedGeneralActivity.get();
        if (activityDTO != null) {
            List<ActivityResourceConfigurationDTO> confs = activityDTO.getActivityResourceConfigurations();
            if (confs.isEmpty()) {
                return false;
            }
            // Example: two configurations both marked not used give false; if either is used, the
            // result is true. No configurations, or no activity, also give false.
            boolean allNotUsed = confs.stream().allMatch(x -> x.getResourceGroupSelection().isNotUsed());
            return !allNotUsed;
        } else {
            return false;
        }
    }

    private void initResources() {
        // Old groups and the previous selection are dropped first, so nothing from the earlier
        // activity survives.
        removeResourceSelectionControllers();

        GeneralActivityDTO activity = getModel().selectedGeneralActivity.get();
        if (activity != null) {
            List<ActivityResourceConfigurationDTO> activityResourceConfigurations = activity.getActivityResourceConfigurations();
            for (ActivityResourceConfigurationDTO configuration : activityResourceConfigurations) {                
				// Each configuration gets its own titled group, marked optional when its resource
				// group selection is optional.
				Composite group = view.createSubView(configuration.getName(),
						configuration.getResourceGroupSelection().isOptional());
				ResourceSelectionController subController = new ResourceSelectionController(group, this,
						getModel().center.get(), configuration,
						getModel().calendarResources.get(), 
						getModel().forcedCalendarResources.get());
				subControllers.add(subController);
                // Defaults are applied after the add, so any selection change reported back
                // already includes this sub-controller.
                subController.setupDefaults();
            }

            // With a single used configuration, suggest the calendar resource if exactly one is given
            if (activity.getActivityResourceConfigurations().size() == 1
                    && !activity
                    .getActivityResourceConfigurations().get(0)
                    .getResourceGroupSelection().isNotUsed()) {
                // Stays null when there are zero or several calendar resources, so the suggestion
                // is then null.
                ResourceDTO calendarResource = null;
                if (getModel().calendarResources.get() != null
                        && getModel().calendarResources.get().size() == 1) {
                    calendarResource = getModel().calendarResources.get().get(0);
                }
                // Index 0 exists here because the loop above added one sub-controller for the
                // single configuration.
                subControllers.get(0).suggestSelection(calendarResource);
            }
        }
    }

    private void removeResourceSelectionControllers() {
        view.disposeResourceSelectionGroups();
        subControllers.clear();
        // Cleared to null rather than an empty map until a sub-controller reports a selection.
        getModel().selectedResources.set(null);
    }

    @Override
    public void resourceSelectionChanged() {
        // Rebuilt from every sub-controller on each change, so the map always reflects all
        // configurations at once.
        Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> selectedResources = new HashMap<>();       
        for (ResourceSelectionController subController : subControllers) {
            selectedResources.put(subController.getConfiguration(), subController.getSelectedResources());
        }
        getModel().selectedResources.set(selectedResources);
    }

    public int getResourcesMissing() {
        // Example: three sub-controllers with one invalid return 1; no sub-controllers return 0.
        int missing = 0;
        for (ResourceSelectionController subController : subControllers) {
            if (!subController.isValid()) {
                missing++;
            }
        }
        return missing;
    }
}
