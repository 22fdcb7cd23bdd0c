/*
 * Backs the dialog for creating or editing a resource perspective, an ordered list of resources
 * within one center. The constructor loads every resource of the center through ResourceFacade and
 * builds the dialog; initialise then fills the name and resource list from an existing perspective
 * when editing. Every edit to the list builds a copy and sets it back into the model's resources
 * field, and a listener on that field recomputes the parent resources shown. ok sends a create or
 * an update DTO depending on the view mode and closes the dialog.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveCreateDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveFacade;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveUpdateDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class ResourcePerspectiveController
	extends BaseDialogController<ResourcePerspectiveModel> {

	//##########################################################################
	// INSTANCE VARIABLES
	//##########################################################################

	private final ResourcePerspectiveDialog	dialog;

	//##########################################################################
	// CONSTRUCTOR
	//##########################################################################

	public ResourcePerspectiveController( Shell parent, ViewMode viewMode, CenterInfo center ) {
		super(new ResourcePerspectiveModel());

		// View mode and center are set before setResourcesInCenter because the facade call reads
		// the center key from the model.
		getModel().viewModeNew.set(viewMode);
		getModel().center.set(center);
		setResourcesInCenter();

		// Gives the add, remove, move and available-resource logic a starting list to copy;
		// initialise replaces it when an existing perspective is edited.
		getModel().resources.set(new ArrayList<ResourceDTO>());

		dialog = new ResourcePerspectiveDialog(parent, this);
		initController();
	}

	private void setResourcesInCenter() {
		getModel().resourcesInCenter.set(FacadeCaller.callFacade(ResourceFacade.class, "Getting resources",
			new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
				public List<ResourceDTO> callFacade( ResourceFacade facade ) throws EJBException {
					return facade.getResources(getModel().center.getCenterKey(), true);
				}
			}));
	}

	/**
	 * Must follow construction, since it fills fields of a model whose center resources are
	 * already loaded; the perspective is fetched again as full resource DTOs from its stored keys.
	 */
	public void initialise( final ResourcePerspectiveDTO resourcePerspective ) {
		getModel().resourcePerspective.set(resourcePerspective);
		getModel().name.set(resourcePerspective.getName());
		getModel().resources.set(FacadeCaller.callFacade(ResourceFacade.class, "Getting resources",
			new IFacadeCallerProvider<ResourceFacade, List<ResourceDTO>>() {
				public List<ResourceDTO> callFacade( ResourceFacade facade ) throws EJBException {
					return facade.getResources(resourcePerspective.getResourceKeys());
				}
			}));
		resetModelStatus();
	}

	//##########################################################################
	// METHODS
	//##########################################################################

	@Override
	public ResourcePerspectiveDialog getDialog() {
		return dialog;
	}

	//##########################################################################
	// INITIALISATION METHODS
	//##########################################################################

	@Override
	protected void initListeners() {
		super.initListeners();

		// The listener reads the resources field itself rather than its arguments, and needs
		// resourcesInCenter already loaded.
		getModel().resources.addListener(new IFieldListener<List<ResourceDTO>>() {
			@Override
			public void valueChanged( List<ResourceDTO> oldValue, List<ResourceDTO> newValue ) {
				List<FederatedIntegerKey> resourcesInPerspective = new ArrayList<FederatedIntegerKey>();
				for (ResourceDTO resource : getModel().resources.get()) {
					resourcesInPerspective.add(resource.getKey());
				}
				List<ResourceDTO> parentResourcesInPerspective = new ArrayList<ResourceDTO>();
				// Returns the resources grouped by level; with levels [[A, B], [C], [D]] the loop
				// below skips index 0 and yields parents [C, D].
				List<List<ResourceDTO>> allResourcesInPerspective = ResourcePerspectiveDTO.getAllResourcesInPerspective(
					getModel().resourcesInCenter.get(),
					resourcesInPerspective);
				// the first level holds the perspective's own resources; the rest are parents
				for (int i = 1; i < allResourcesInPerspective.size(); i++) {
					parentResourcesInPerspective.addAll(allResourcesInPerspective.get(i));
				}
				getModel().parentResources.set(parentResourcesInPerspective);
			}
		});
	}

	//##########################################################################
	// EVENT METHODS
	//##########################################################################

	void addResource() {
		ResourceSelectionController resourceSelectionController = new ResourceSelectionController(dialog.getShell());
		// Only resources not yet in the perspective and not overlapping one in it are offered.
		resourceSelectionController.setResources(getAvailableResources());
		resourceSelectionController.open();
		// The list is replaced, not mutated, so the field sees a new value and its listener
		// recomputes the parent resources; the added resource also becomes the selection.
		if (!resourceSelectionController.wasCancelled()) {
			List<ResourceDTO> resources = new ArrayList<ResourceDTO>(getModel().resources.get());
			resources.add(resourceSelectionController.getSelectedResource());

			getModel().resources.set(resources);
			getModel().selectedResource.set(resourceSelectionController.getSelectedResource());
		}
	}

	/**
	 * Filters a copy of the center's resources. With center resources A, B, C and a perspective
	 * holding A whose overlapping keys contain C's key, only B is returned. Only the existing
	 * resource's overlap list is checked, not the candidate's.
	 */
	private List<ResourceDTO> getAvailableResources() {
		List<ResourceDTO> resources = new ArrayList<ResourceDTO>(getModel().resourcesInCenter.get());
		for (Iterator<ResourceDTO> iterator = resources.iterator(); iterator.hasNext();) {
			ResourceDTO resource = iterator.next();

			for (ResourceDTO existingResource : getModel().resources.get()) {
				if (resource.equals(existingResource) ||
					existingResource.getOverlappingResourceKeys().contains(resource.getKey())) {
					iterator.remove();
					break;
				}
			}
		}
		return resources;
	}

	void removeResource() {
		List<ResourceDTO> resources = new ArrayList<ResourceDTO>(getModel().resources.get());
		// Removes by equals; with no selection nothing matches and the list is unchanged. Clearing
		// the selection afterwards disables the remove and move actions in the dialog.
		resources.remove(getModel().selectedResource.get());

		getModel().resources.set(resources);
		getModel().selectedResource.set(null);
	}

	void moveResourceUp() {
		List<ResourceDTO> resources = new ArrayList<ResourceDTO>(getModel().resources.get());
		// The dialog enables this only when the selection is below the first row; at index 0,
		// add(-1) would throw IndexOutOfBoundsException. For [A, B, C] with C selected: index 2,
		// removing gives [A, B], inserting at 1 gives [A, C, B].
		int index = resources.indexOf(getModel().selectedResource.get());
		resources.remove(index);
		resources.add(index - 1, getModel().selectedResource.get());

		getModel().resources.set(resources);
	}

	void moveResourceDown() {
		List<ResourceDTO> resources = new ArrayList<ResourceDTO>(getModel().resources.get());
		// The dialog enables this only when the selection is above the last row. For [A, B, C]
		// with A selected: index 0, removing gives [B, C], inserting at 1 gives [B, A, C]. The
		// selection field is untouched, so the moved resource stays selected.
		int index = resources.indexOf(getModel().selectedResource.get());
		resources.remove(index);
		resources.add(index + 1, getModel().selectedResource.get());

		getModel().resources.set(resources);
	}

	void ok() {
		// Creating uses the center key; updating uses the key of the perspective set by
		// initialise, so the update branch needs initialise to have run.
		if (getModel().viewModeNew.get().isCreating()) {
			final ResourcePerspectiveCreateDTO resourcePerspectiveCreateDTO = new ResourcePerspectiveCreateDTO(
				getModel().center.getCenterKey(), getModel().name.get(), getResourceKeys());

			ResourcePerspectiveDTO resourcePerspective = FacadeCaller.callFacade(ResourcePerspectiveFacade.class,
				"Creating resource perspective",
				new IFacadeCallerProvider<ResourcePerspectiveFacade, ResourcePerspectiveDTO>() {
					public ResourcePerspectiveDTO callFacade( ResourcePerspectiveFacade facade ) throws EJBException {
						return facade.createResourcePerspective(resourcePerspectiveCreateDTO);
					}
				});
			getModel().resourcePerspective.set(resourcePerspective);
		}
		else {
			final ResourcePerspectiveUpdateDTO resourcePerspectiveUpdateDTO = new ResourcePerspectiveUpdateDTO(
				getModel().resourcePerspective.get().getKey(), getModel().name.get(), getResourceKeys());

			ResourcePerspectiveDTO resourcePerspective = FacadeCaller.callFacade(ResourcePerspectiveFacade.class,
				"Updating resource perspective",
				new IFacadeCallerProvider<ResourcePerspectiveFacade, ResourcePerspectiveDTO>() {
					public ResourcePerspectiveDTO callFacade( ResourcePerspectiveFacade facade ) throws EJBException {
						return facade.updateResourcePerspective(resourcePerspectiveUpdateDTO);
					}
				});
			// Only the update result is checked for null, so a null answer keeps the perspective
			// loaded by initialise; the create branch stores its result as is.
			if (resourcePerspective != null) {
				getModel().resourcePerspective.set(resourcePerspective);
			}
		}
		close();
	}

	/**
	 * Keys follow the list order, so the order shown in the table is the order sent to the server.
	 */
	private List<FederatedIntegerKey> getResourceKeys() {
		List<FederatedIntegerKey> resourceKeys = new ArrayList<FederatedIntegerKey>();
		for (ResourceDTO resource : getModel().resources.get()) {
			resourceKeys.add(resource.getKey());
		}
		return resourceKeys;
	}

	/**
	 * Holds the created or updated perspective after ok, or the one passed to initialise.
	 */
	public ResourcePerspectiveDTO getResourcePerspective() {
		return getModel().resourcePerspective.get();
	}
}
