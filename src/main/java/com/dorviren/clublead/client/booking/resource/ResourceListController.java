/*
 * Drives a list view of a center's bookable resources and resource perspectives, keeping the
 * model's candidate lists and selections in line with server data. The constructor takes the
 * center from the data cache when no model is passed in, builds the view and loads the groups,
 * resources and perspectives. Listeners on the center, the selected group and the include-deleted
 * flag rerun the refresh methods, so changing one of them reloads the lists that depend on it.
 * Action methods open dialogs or call facades through FacadeCaller, and on success they refresh
 * the affected list and keep or set its selection.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.audit.AccessPrivilegesContextualAuditController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.book.ResourceGroupUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for resource list management view
 */
public class ResourceListController extends BaseController<ResourceListModel> {

    /** Logger to use */
    private static final Logger log = LoggerFactory.getLogger(ResourceListController.class);

    /** View */
    private final ResourceListView view;

    /**
     * Create controller
     * 
     * @param parent parent composite
     * @param model model to use, if null a new model is created
     */
    public ResourceListController(Composite parent, ResourceListModel model) {
        super(model);

        // The center is taken from the data cache only when the caller passes no model. A model
        // that is passed in keeps its own center.
        if (model == null) {
            getModel().center.set(DataCache.getCenter());
        }

        view = new ResourceListView(parent, this);

        // Groups are loaded before resources because getResources filters by
        // selectedResourceGroup, which this call may change. The null arguments keep whatever
        // selection the model already holds.
        refreshResourceGroups();
        refreshResources(null);
        refreshResourcePerspectives(null);

        initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ResourceListModel createNewModel() {
        return new ResourceListModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ResourceListView getView() {
        return view;
    }

    /**
     * Initialise model value listeners
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().center.addListener((oldValue, newValue) -> {
            // A center cleared to null is ignored, so the lists from the previous center stay in
            // place rather than being emptied.
            if (newValue == null) {
                return;
            }
            // Groups are refreshed first so that the resource query below uses a group that
            // belongs to the new center.
            refreshResourceGroups();
            refreshResources(null);
            refreshResourcePerspectives(null);
        });

        getModel().selectedResourceGroup.addListener((oldValue, newValue) -> {
            refreshResources(null);
        });

        getModel().includeDeleted.addListener((oldValue, newValue) -> {
            refreshResources(null);
        });
    }

    /**
     * Refresh resource group candidates
     */
    private void refreshResourceGroups() {
        // With no center there is nothing to query, so the group list and the group selection are
        // both cleared.
        if (getModel().center.get() == null) {
            getModel().resourceGroups.set(null);
            getModel().selectedResourceGroup.set(null);
            return;
        }

        final List<ResourceGroupDTO> resourceGroups = ResourceGroupUtil.getResourceGroups(
            getModel().center.get().getId(), true);
        getModel().resourceGroups.set(resourceGroups);

        // The current group is kept when it is in the new list; otherwise the first group is
        // chosen. For example, with groups [A, B] and a leftover selection C from the previous
        // center, the selection becomes A.
        if (resourceGroups != null && !resourceGroups.contains(getModel().selectedResourceGroup.get())) {
            getModel().selectedResourceGroup.set(resourceGroups.get(0));
        }
    }

    /**
     * Refresh resources candidates
     * 
     * @param resourceToSelect resource to select, if null previously selected resource is kept
     */
    private void refreshResources(ResourceDTO resourceToSelect) {
        // A null argument means "keep what is selected now", so the current selection is captured
        // before the list is replaced.
        if (resourceToSelect == null) {
            resourceToSelect = getModel().selectedResource.get();
        }

        getModel().resources.set(null);
        getModel().resources.set(getResources());

        // The selection is cleared and then restored only if the new list contains the wanted
        // resource, compared by equals. A resource just created but hidden by the group filter or
        // the deleted flag therefore ends up unselected.
        getModel().selectedResource.set(null);
        if (getModel().resources.get().contains(resourceToSelect)) {
            getModel().selectedResource.set(resourceToSelect);
        }
    }

    /**
     * Get resources candidates
     * 
     * @return resources
     */
    private List<ResourceDTO> getResources() {
        // Without a center this returns an empty list without calling the server, so the contains
        // check in refreshResources still works.
        if (getModel().center.get() == null) {
            return Collections.emptyList();
        }
        // The server filters by center key, by the group id that ResourceGroupUtil derives from
        // the selected group, and by the include-deleted flag.
        return FacadeCaller.callFacade(ResourceFacade.class, "Getting resources",
            (ResourceFacade facade) -> facade.getResources(getModel().center.getCenterKey(),
                ResourceGroupUtil.getGroupId(getModel().selectedResourceGroup.get()),
                getModel().includeDeleted.get().booleanValue()));
    }

    /**
     * Create resource
     */
    void createResource() {
        // The dialog is seeded with the current center. The resource it returns becomes the new
        // selection if it appears in the refreshed list.
        final BookingResourceController resourceController = new BookingResourceController(getView().getShell(),
            getModel().center.get());
        resourceController.open();
        if (!resourceController.wasCancelled()) {
            refreshResources(resourceController.getResource());
        }
    }

    /**
     * Edit selected resource
     */
    void editResource() {
        // This is the same dialog, seeded with the selected resource instead of the center. It
        // expects a selected resource.
        final BookingResourceController resourceController = new BookingResourceController(getView().getShell(),
            getModel().selectedResource.get());
        resourceController.open();

        if (!resourceController.wasCancelled()) {
            refreshResources(resourceController.getResource());
        }
    }

    /**
     * Activate selected resource
     */
    void activateResource() {
        // For a lambda that returns nothing, callFacade returns whether the call succeeded. The
        // list is reloaded only on success, so a failed activation leaves the view unchanged.
        final boolean activated = FacadeCaller.callFacade(ResourceFacade.class, "Activating resource",
            facade -> {
                facade.activate(getModel().selectedResource.get().getKey());
            });

        if (activated) {
            refreshResources(null);
        }
    }

    /**
     * Inactivate selected resource
     */
    void inactivateResource() {
        final boolean inactivated = FacadeCaller.callFacade(ResourceFacade.class, "Inactivating resource",
            facade -> {
                facade.inactivate(getModel().selectedResource.get().getKey());
            });

        if (inactivated) {
            refreshResources(null);
        }
    }

    /**
     * Delete selected resource
     */
    void deleteResource() {
        // The resource is captured once, so the confirmation text and the delete call refer to the
        // same resource.
        final ResourceDTO resource = getModel().selectedResource.get();

        // The confirmation message key is filled with the resource name. Declining returns before
        // any server call is made.
        if (!SimpleDialogFactory.openConfirmDialog(getView().getShell(), "ResourceDeleteConfirm",
            new Object[]{resource.getName()})) {
            return;
        }

        final boolean deleted = FacadeCaller.callFacade(ResourceFacade.class, "Deleting resource",
            facade -> {
                facade.delete(resource.getKey());
            });

        if (deleted) {
            refreshResources(null);
        }
    }

    /**
     * Refresh resource perspective candidates
     * 
     * @param resourcePerspectiveToSelect resource perspective to select, if null previously selected resource
     *            perspective is kept
     */
    private void refreshResourcePerspectives(ResourcePerspectiveDTO resourcePerspectiveToSelect) {
        if (resourcePerspectiveToSelect == null) {
            resourcePerspectiveToSelect = getModel().selectedResourcePerspective.get();
        }

        // Unlike refreshResources, this sets the new list directly without clearing it to null
        // first.
        getModel().resourcePerspectives.set(getResourcePerspectives());

        // The wanted perspective is kept only if the new list contains it; otherwise the selection
        // is cleared.
        if (getModel().resourcePerspectives.get().contains(resourcePerspectiveToSelect)) {
            getModel().selectedResourcePerspective.set(resourcePerspectiveToSelect);
        } else {
            getModel().selectedResourcePerspective.set(null);
        }
    }

    /**
     * Get resource perspective candidates
     * 
     * @return resource perspectives
     */
    private List<ResourcePerspectiveDTO> getResourcePerspectives() {
        // The center key is read once and captured by the lambda below. A null key yields an empty
        // list without a server call.
        final CenterKey centerKey = getModel().center.getCenterKey();
        if (centerKey == null) {
            return Collections.emptyList();
        }
        return FacadeCaller.callFacade(ResourcePerspectiveFacade.class, "Getting resource perspectives",
            (ResourcePerspectiveFacade facade) -> facade.getResourcePerspectives(centerKey));
    }

    /**
     * Create resource perspective
     */
    void createResourcePerspective() {
        // In CREATE mode the dialog only needs the center. The perspective it returns is selected
        // after the refresh.
        final ResourcePerspectiveController resourcePerspectiveController = new ResourcePerspectiveController(
            view.getShell(), ViewMode.CREATE, getModel().center.get());
        resourcePerspectiveController.open();

        if (!resourcePerspectiveController.wasCancelled()) {
            refreshResourcePerspectives(resourcePerspectiveController.getResourcePerspective());
        }
    }

    /**
     * Edit resource perspective
     */
    void editResourcePerspective() {
        final ResourcePerspectiveController resourcePerspectiveController = new ResourcePerspectiveController(
            view.getShell(), ViewMode.EDIT, getModel().center.get());
        // The selected perspective is passed to initialise before open, so the dialog starts from
        // it in EDIT mode.
        resourcePerspectiveController.initialise(getModel().selectedResourcePerspective.get());
        resourcePerspectiveController.open();

        if (!resourcePerspectiveController.wasCancelled()) {
            refreshResourcePerspectives(resourcePerspectiveController.getResourcePerspective());
        }
    }

    /**
     * Delete resource perspective
     */
    void deleteResourcePerspective() {
        final ResourcePerspectiveDTO resourcePerspective = getModel().selectedResourcePerspective.get();

        if (!SimpleDialogFactory.openConfirmDialog(view.getShell(), "ConfirmResourcePerspectiveDeletion",
            new Object[]{resourcePerspective.getName()})) {
            return;
        }

        // After a successful delete, the refresh passes null, so the old selection is kept only if
        // the server still returns that perspective.
        final boolean deleted = FacadeCaller.callFacade(ResourcePerspectiveFacade.class, "Deleting resource perspective",
            facade -> {
                facade.deleteResourcePerspective(resourcePerspective.getKey());
            });

        if (deleted) {
            refreshResourcePerspectives(null);
        }
    }

    /**
     * Preview access audit for selected resource
     */
    void previewAccessAudit() {
        // The center is passed as a Scope, two null arguments follow, and the selected resource
        // comes last.
        AccessPrivilegesContextualAuditController controller = new AccessPrivilegesContextualAuditController(
            view.getShell(), (Scope) getModel().center.get(), null, null, getModel().selectedResource.get());
        controller.open();
    }
}
