/*
 * Loads the resources a user may pick for an activity at a center, keeps that list and the current
 * pick in a ResourceSelectionModel, and reports every change of the pick to a parent controller.
 * The constructor fills the model's input fields, creates the view, calls initController and then
 * init. init reads center and configuration, so those must be set first. init queries
 * ResourceFacade, sorts the result, optionally narrows it to the calendar resources, and stores
 * it. shouldAppear, setupDefaults and isValid all decide from the loaded list and the
 * configuration's selection type.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * ResourceSelectionController.
 * 
 */
public class ResourceSelectionController extends BaseController<ResourceSelectionModel> {

    /**
     * Receives resourceSelectionChanged on every change of selectedResources, including changes
     * made by setupDefaults, suggestSelection and setSelectedResources.
     */
    private final IResourceSelectionController parentController;
    private final ResourceSelectionView view;

    /**
     * Constructor.
     * 
     * @param parentComposite composite from parent
     * @param parentController controller notified when the selection changes
     * @param center center to load resources for
     * @param configuration resource configuration of the activity
     * @param calendarResources resources from the calendar
     * @param forcedCalendarResources whether resources are restricted to the calendar resources
     */
    public ResourceSelectionController(Composite parentComposite, IResourceSelectionController parentController, CenterInfo center,
            ActivityResourceConfigurationDTO configuration, List<ResourceDTO> calendarResources, boolean forcedCalendarResources) {
        super(new ResourceSelectionModel());
        this.parentController = parentController;
        getModel().center.set(center);
        getModel().configuration.set(configuration);
        getModel().calendarResources.set(calendarResources);
        getModel().forcedCalendarResources.set(forcedCalendarResources);
        view = new ResourceSelectionView(parentComposite, this);
        initController();
        init();
    }

    @Override
    public ResourceSelectionView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedResources.addListener(new IFieldListener<List<ResourceDTO>>() {
            @Override
            public void valueChanged(List<ResourceDTO> oldValue, List<ResourceDTO> newValue) {
                parentController.resourceSelectionChanged();
            }
        });
    }

    private void init() {
        ActivityResourceConfigurationDTO dto = getModel().configuration.get();

        // get resources
        ResourceFacade facade = FacadeFactory.getFacade(ResourceFacade.class);
        try {

            // The group key is optional; when it is absent, null is passed as the group. center
            // must already hold a value, because its id is read here.
            List<ResourceDTO> returnResources = facade.getResourceByCenterAndGroup(getModel().center.get().getId(), dto.getResourceGroupKey().orNull());
            // Sorts by ResourceDTO's natural ordering.
            Collections.sort(returnResources);

            // when forced, keep only the calendar resources
            if (getModel().forcedCalendarResources.get() && getModel().calendarResources.get() != null) {
                // retainAll compares by equals, so only loaded resources equal to a calendar
                // resource remain.
                returnResources.retainAll(getModel().calendarResources.get());
            }
            getModel().resources.set(returnResources);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // The facade is released on both the success and the failure path.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Whether the resource selection should show at all.
     * 
     * @return whether the resource field should be visible
     */
    public boolean shouldAppear() {
        return !resourceSelectedAutomatically();
    }

    public void suggestSelection(ResourceDTO suggestion) {
        // A suggestion is applied only if it is in the loaded list, and it then replaces the whole
        // selection with a one-element list.
        if (suggestion != null && getModel().resources.get().contains(suggestion)) {
            getModel().selectedResources.set(Arrays.asList(suggestion));
        }
    }

    public void setupDefaults() {
        if (resourceSelectedAutomatically()) {
            // Selects the single loaded resource; resourceSelectedAutomatically guarantees the
            // list has exactly one entry here.
            getModel().selectedResources.set(Arrays.asList(getModel().resources.get().get(0)));
        }
    }

    private boolean resourceSelectedAutomatically() {
        // Example: one loaded resource with a mandatory selection type gives true, so shouldAppear
        // returns false and setupDefaults selects it. Two resources, or a non-mandatory type, give
        // false.
        return getModel().resources.get() != null
               && getModel().resources.get().size() == 1
               && getModel().configuration.get().getResourceGroupSelection().isMandatory();
    }

    public boolean isValid() {
        ResourceGroupSelectionType selectionType = getModel().configuration.get().getResourceGroupSelection();
        // When the selection type is optional or unused, any selection, including none, is valid.
        if (selectionType.isOptionalOrNotUsed()) {
            return true;
        }
        // Otherwise at least one resource must be selected; a null list counts as empty.
        return getModel().selectedResources.get() != null && !getModel().selectedResources.get().isEmpty();
    }

    public ActivityResourceConfigurationDTO getConfiguration() {
        return getModel().configuration.get();
    }

    public List<ResourceDTO> getSelectedResources() {
        return getModel().selectedResources.get();
    }

    public void setSelectedResources(List<ResourceDTO> resourceDtos) {
        // Setting the field fires the listener, so the parent controller is notified.
        getModel().selectedResources.set(resourceDtos);
    }

}
