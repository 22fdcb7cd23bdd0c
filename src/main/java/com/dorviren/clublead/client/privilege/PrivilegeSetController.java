/*
 * Drives the dialog that creates, edits or views one privilege set; its state lives in a
 * PrivilegeSetModel that the dialog shares. After construction, one init method must run: the
 * Scope variant prepares a new set, and the id variant loads a stored one from the server. Action
 * methods build DTOs from the model and from the three restriction sub-controllers, call a server
 * facade, and reload the model from what it returns. Each facade comes from FacadeFactory and is
 * released in a finally block, and most calls pass EJBException to SystemExceptionHandler. The
 * modified flag tells the caller whether anything reached the server.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetUpdateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeTreeContainer;
import com.dorviren.clublead.server.privilege.access.AccessPrivilegeDTO;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetController extends BaseDialogController<PrivilegeSetModel> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetController.class);

	private final PrivilegeSetModel model;

	private final PrivilegeSetDialog dialog;

	/**
	 * Set to true by save, include and privilege actions; wasModified reports it to the code that
	 * opened the dialog.
	 */
	private boolean modified = false;
	
	/**
	 * The three restriction controllers are null until their setters run, and initModel and
	 * actionSaveBasic dereference them, so they must be assigned before either runs.
	 */
	private TimeRestrictionController usageTimeRestrictionController;
	
	private TimeRestrictionController bookingWindowRestrictionController;
	
	private FrequencyRestrictionController frequencyRestrictionController;

	// ---------- Constructor

	public PrivilegeSetController(Shell parent, ViewMode viewMode, boolean reusableAllowed) {
		this.model = new PrivilegeSetModel(viewMode);
		this.dialog = new PrivilegeSetDialog(parent, this);
		this.model.changeReusabilityAllowed.set(reusableAllowed);

		// Runs last because getModel and getDialog return the two final fields, which are assigned
		// by now.
		initController();
	}

	/**
	 * Prepares a new, unsaved set. A non-null granterName locks the name to that value.
	 */
	public void init(Scope scope, String granterName, boolean isReusable) {
		model.scope.set(scope);

		// A set that has not been saved yet always lets the user change reusability.
		model.isReusabilityModifiable.set(true);
		model.isReusable.set(isReusable);

		// a given granter name fixes the name of the set
		if (granterName != null) {
			model.enableNameEdit.set(false);
			dialog.setCreationName(granterName);
		}

		// Must follow the scope assignment above, because initGroups queries groups by
		// model.scope.
		initGroups();
		resetModelStatus();
	}

	/**
	 * Loads a stored set and its contents. If the server call fails, the error is handled and the
	 * method returns with the model unchanged.
	 */
	public void init(int privilegeSetId) {
		PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
		final FullPrivilegeSetDTO fullPrivilegeSet;
		boolean isReusabilityModifiable = false;
		try {
			fullPrivilegeSet = facade.getFullPrivilegeSet(privilegeSetId, null);
			isReusabilityModifiable = facade.isPrivilegeSetReusabilityModifiable(privilegeSetId);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		log.debug("isReusabilityModifiable: " + isReusabilityModifiable + " for privilegeSetId: " + privilegeSetId);

		// The set's own fields come first, then the privilege and include list built from the same
		// response.
		initModel(fullPrivilegeSet.getPrivilegeSet(), isReusabilityModifiable);
		initIncludes(fullPrivilegeSet);
		resetModelStatus();
	}

	/**
	 * Builds one mixed list for the dialog. Each direct privilege is wrapped in a
	 * PrivilegeTreeContainer, and the included sets follow as FullPrivilegeSetDTO objects. For
	 * example, two privileges and one included set give three entries with the privileges first.
	 * The action methods tell entries apart by these two types.
	 */
	private void initIncludes(FullPrivilegeSetDTO includes) {
		List<Object> allPrivileges = new ArrayList<Object>();

		Collection<Privilege> privileges = includes.getPrivileges();
		for (Privilege privilege : privileges) {
			allPrivileges.add(new PrivilegeTreeContainer(privilege, true));
		}

		allPrivileges.addAll(includes.getFullPrivilegeSetIncludes());

		model.privileges.set(allPrivileges);
	}

	/**
	 * Copies a server DTO into the model and selects the set's group by matching its groupId
	 * against each group's root key. It also initialises the restriction controllers and the
	 * access groups.
	 */
	private void initModel(PrivilegeSetDTO dto, boolean isReusabilityModifiable) {
		model.id.set(dto.getId());
		model.scope.set(dto.getScope());
		model.name.set(dto.getName());
		model.comment.set(dto.getComment());

		// Must follow the scope assignment above, since the group query uses model.scope.
		initGroups();
		if (dto.getGroupId() != null) {
			for (PrivilegeSetGroupDTO group : model.groups.get()) {
				if (dto.getGroupId().equals(group.getRootKey())) {
					model.selectedGroup.set(group);
					break;
				}
			}

			// Fallback if the set's group is not among the available groups:
			// add it to the list so that it can be shown and selected.
			if (model.selectedGroup.get() == null) {
				PrivilegeSetGroupDTO group = new PrivilegeSetGroupDTO(dto.getGroupId());
				group.setName(dto.getGroupName());

				// Copies into a new list so the facade's list is not changed. Index 0 puts the
				// extra group first: with groups [A, B] and an unknown group G, the list becomes
				// [G, A, B] and G is selected.
				List<PrivilegeSetGroupDTO> groups = new ArrayList<>(model.groups.get());
				groups.add(0, group);
				model.groups.set(groups);
				model.selectedGroup.set(group);
			}
		}

		usageTimeRestrictionController.init(dto.getTimeRestriction());
		
		bookingWindowRestrictionController.init(dto.getBookingWindowRestriction());
		
		model.isReusable.set(dto.isReusable());
		model.isReusabilityModifiable.set(isReusabilityModifiable);
		
		// Uses the getter, unlike the two lines above; both read the same kind of field set
		// through a setter.
		getFrequencyRestrictionController().init(dto.getFrequencyRestriction());

		// Loads the access groups that getAccessGroupBundleText searches.
		initAccessGroups();
	}

	/**
	 * On failure model.groups keeps whatever it held before.
	 */
	private void initGroups() {
		PrivilegeSetGroupFacade groupFacade = FacadeFactory.getFacade(PrivilegeSetGroupFacade.class);

		try {
			List<PrivilegeSetGroupDTO> privilegeSetGroups = groupFacade.getPrivilegeSetGroups(model.scope.get());
			model.groups.set(privilegeSetGroups);

		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e); return;

		} finally {
			FacadeFactory.releaseFacade(groupFacade);
		}
	}

	@Override
	public PrivilegeSetDialog getDialog() {
		return dialog;
	}

	@Override
	public PrivilegeSetModel getModel() {
		return model;
	}

	// ---------- Custom menthods

	public void actionSaveBasic() {
		// In CREATE mode, a new set is sent and the returned DTO, which carries the new id, is
		// reloaded. The mode then switches to EDIT so that the next save updates instead of
		// creating a duplicate. A failed create returns before the switch and before modified is
		// set.
		if (model.getViewMode() == ViewMode.CREATE) {
			PrivilegeSetCreateDTO dto = new PrivilegeSetCreateDTO();

			dto.setScope(model.scope.get());
			dto.setName(model.name.get());
			dto.setComment(model.comment.get());
			dto.setReusable(model.isReusable.get());

			PrivilegeSetGroupDTO group = model.selectedGroup.get();
			// Without a selected group, no group id is sent.
			if (group != null) {
				dto.setGroupId(group.getRootKey());
			}

			dto.setTimeRestriction(usageTimeRestrictionController.getTimeRestriction());
			dto.setBookingWindowRestriction(bookingWindowRestrictionController.getTimeRestriction());
			dto.setFrequencyRestriction(getFrequencyRestrictionController().getFrequencyRestriction());

			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				PrivilegeSetDTO createdDTO = facade.createPrivilegeSet(dto);
				model.modifiedPrivilegeSetDTO.set(createdDTO);

				// The current isReusabilityModifiable value is kept because a create response does
				// not carry it.
				initModel(createdDTO, model.isReusabilityModifiable.get());

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex); return;

			} finally {
				FacadeFactory.releaseFacade(facade);
			}

			model.setViewMode(ViewMode.EDIT);
			resetModelStatus();

		} else if (model.getViewMode() == ViewMode.EDIT) {
			// Updates are addressed by model.id and do not send the scope, so an edit cannot move
			// a set to another scope.
			PrivilegeSetUpdateDTO dto = new PrivilegeSetUpdateDTO(model.id.get());

			dto.setName(model.name.get());
			dto.setComment(model.comment.get());
			dto.setReusable(model.isReusable.get());

			PrivilegeSetGroupDTO group = model.selectedGroup.get();
			if (group != null) {
				dto.setGroupId(group.getRootKey());
			}

			dto.setTimeRestriction(usageTimeRestrictionController.getTimeRestriction());
			dto.setBookingWindowRestriction(bookingWindowRestrictionController.getTimeRestriction());
			dto.setFrequencyRestriction(getFrequencyRestrictionController().getFrequencyRestriction());

			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				PrivilegeSetDTO updatedDTO = facade.updatePrivilegeSet(dto);
				model.modifiedPrivilegeSetDTO.set(updatedDTO);

				initModel(updatedDTO, model.isReusabilityModifiable.get());
				resetModelStatus();

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex);

			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}

		modified = true;
	}

	public void actionAddInclude() {
		// The selection dialog gets the current set's id. The server is called only when the user
		// confirms at least one set.
		PrivilegeSetSelectController controller = new PrivilegeSetSelectController(getView().getShell());
		controller.init(model.id.get());
		controller.open();

		if (!controller.wasCancelled() && (controller.getSelected().size() > 0)) {
			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			try {
				// The server returns the set's complete contents after adding, so the whole list
				// is rebuilt instead of being patched.
				FullPrivilegeSetDTO allIncludes = facade.addIncludes(model.id.get(), controller.getSelected());
				initIncludes(allIncludes);

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex);

			} finally {
				FacadeFactory.releaseFacade(facade);
			}

			modified = true;
		}
	}

	public void actionViewInclude() {
		// Opens a read-only nested controller of this same class. It assumes the selected entry is
		// a FullPrivilegeSetDTO and fails with ClassCastException otherwise.
		PrivilegeSetController viewController = new PrivilegeSetController(getView().getShell(), ViewMode.VIEW, true);
		FullPrivilegeSetDTO fullDto = (FullPrivilegeSetDTO) model.selectedPrivilege.get();
		viewController.init(fullDto.getPrivilegeSet().getId());
		viewController.open();
	}

	public void actionRemoveInclude() {
		// Acts only when the selected entry is an included set. A selected privilege, or no
		// selection, does nothing.
		if (model.selectedPrivilege.get() instanceof FullPrivilegeSetDTO) {
			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
			FullPrivilegeSetDTO fullDto = (FullPrivilegeSetDTO) model.selectedPrivilege.get();

			try {
				FullPrivilegeSetDTO allIncludes = facade.removeInclude(model.id.get(), fullDto.getPrivilegeSet().getId());
				initIncludes(allIncludes);

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex);

			} finally {
				FacadeFactory.releaseFacade(facade);
			}

			modified = true;
		}
	}

	public void actionAddProduct() {
		ProductPrivilegeController controller = new ProductPrivilegeController(getView().getShell(), ViewMode.CREATE);
		controller.initForCreate(model.id.get(), model.scope.get());
		controller.open();

		// The child dialog has already saved the new privilege, so the whole set is reloaded from
		// the server. The selection is cleared because it pointed into the list that was just
		// replaced.
		if (!controller.wasCancelled()) {
			init(model.id.get());
			model.selectedPrivilege.set(null);
			modified = true;
		}
	}

	public void actionAddBooking() {
		AccessPrivilegeController controller = new AccessPrivilegeController(getView().getShell(), ViewMode.CREATE);
		controller.initForCreate(model.id.get(), model.scope.get());
		controller.open();

		if (!controller.wasCancelled()) {
			init(model.id.get());
			model.selectedPrivilege.set(null);
			modified = true;
		}
	}

	public void actionEditPrivilege() {
		// Assumes the selection is a privilege entry, not an included set. Privilege types other
		// than product and access are ignored.
		PrivilegeTreeContainer selectedPrivilegeTree = (PrivilegeTreeContainer) model.selectedPrivilege.get();

		if (selectedPrivilegeTree.getPrivilege() instanceof ProductPrivilegeDTO) {
			ProductPrivilegeController controller = new ProductPrivilegeController(getView().getShell(), ViewMode.EDIT);
			controller.initForEdit(model.id.get(), model.scope.get(), (ProductPrivilegeDTO) selectedPrivilegeTree.getPrivilege());
			controller.open();

			if (!controller.wasCancelled()) {
				init(model.id.get());
				model.selectedPrivilege.set(null);
				modified = true;
			}

		} else if (selectedPrivilegeTree.getPrivilege() instanceof AccessPrivilegeDTO) {
			AccessPrivilegeController controller = new AccessPrivilegeController(getView().getShell(), ViewMode.EDIT);
			controller.initForEdit(model.id.get(), model.scope.get(), (AccessPrivilegeDTO) selectedPrivilegeTree.getPrivilege());
			controller.open();

			if (!controller.wasCancelled()) {
				init(model.id.get());
				model.selectedPrivilege.set(null);
				modified = true;
			}
		}
	}

	public void actionSetReusable(boolean reusable) {
		model.isReusable.set(reusable);
	}

	public void actionViewPrivilege() {
		PrivilegeTreeContainer privilegeTree = (PrivilegeTreeContainer) model.selectedPrivilege.get();
		viewPrivilege(privilegeTree.getPrivilege());
	}

	public void actionRemovePrivilege() {
		// On failure the error is handled, and the method returns before the selection is cleared
		// or modified is set.
		PrivilegeTreeContainer selectedPrivilege = (PrivilegeTreeContainer) model.selectedPrivilege.get();

		if (selectedPrivilege.getPrivilege() instanceof ProductPrivilegeDTO) {
			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);

			try {
				FullPrivilegeSetDTO allIncludes = facade.removeProductPrivilege(((ProductPrivilegeDTO) selectedPrivilege.getPrivilege()).getId());
				initIncludes(allIncludes);
				model.selectedPrivilege.set(null);
				modified = true;

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex); return;

			} finally {
				FacadeFactory.releaseFacade(facade);
			}

		} else if (selectedPrivilege.getPrivilege() instanceof AccessPrivilegeDTO) {
			PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);

			try {
				FullPrivilegeSetDTO allIncludes = facade.removeAccessPrivilege(((AccessPrivilegeDTO) selectedPrivilege.getPrivilege()).getId());
				initIncludes(allIncludes);
				model.selectedPrivilege.set(null);
				modified = true;

			} catch (EJBException ex) {
				SystemExceptionHandler.getSingleton().handle(ex); return;

			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
	}

	/**
	 * Opens a read-only child dialog that matches the privilege's type. Any other object is
	 * ignored.
	 */
	private void viewPrivilege(Object object) {
		if (object instanceof ProductPrivilegeDTO) {
			ProductPrivilegeController controller = new ProductPrivilegeController(getView().getShell(), ViewMode.VIEW);
			controller.initForView(model.scope.get(), (ProductPrivilegeDTO) object);
			controller.open();

		} else if (object instanceof AccessPrivilegeDTO) {
			AccessPrivilegeController controller = new AccessPrivilegeController(getView().getShell(), ViewMode.VIEW);
			controller.initForView(model.scope.get(), (AccessPrivilegeDTO) object);
			controller.open();
		}
	}

	public void actionViewUsages() {
		PrivilegeSetUsageController usageController = new PrivilegeSetUsageController(getView().getShell());
		usageController.init(model.id.get());
		usageController.open();
	}

	public PrivilegeSetDTO getModifiedPrivilegeSet() {
		return model.modifiedPrivilegeSetDTO.get();
	}

	public boolean wasModified() {
		return modified;
	}

	public Integer getPrivilegeSetId() {
		return getModel().id.get();
	}
	
	public TimeRestrictionController getUsageTimeRestrictionController() {
		return usageTimeRestrictionController;
	}

	public void setUsageTimeRestrictionController(
			TimeRestrictionController usageTimeRestrictionController) {
		this.usageTimeRestrictionController = usageTimeRestrictionController;
	}

	public TimeRestrictionController getBookingWindowRestrictionController() {
		return bookingWindowRestrictionController;
	}

	public void setbookingWindowRestrictionController(
			TimeRestrictionController bookingWindowRestrictionController) {
		this.bookingWindowRestrictionController = bookingWindowRestrictionController;
	}
	
	public FrequencyRestrictionController getFrequencyRestrictionController() {
	    return frequencyRestrictionController;
	}
	
	public void setFrequencyRestrictionController(FrequencyRestrictionController frequencyRestrictionController) {
	    this.frequencyRestrictionController = frequencyRestrictionController;
	}

	/**
	 * Unlike the other loads, this one does not catch EJBException, so a failure propagates out of
	 * initModel to its caller.
	 */
	private void initAccessGroups() {
		// get all available access groups for scope
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try {
			List<AccessGroupDTO> accessGroups = facade.getAvailableAccessGroups(model.scope.get());
			model.accessGroups.set(accessGroups);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Searches the loaded access groups for the key in a linear scan. It throws
	 * IllegalStateException when no group matches, so the key must belong to the scope loaded by
	 * initAccessGroups.
	 */
	protected String getAccessGroupBundleText(AccessGroupKey key) {
		List<AccessGroupDTO> groups = model.accessGroups.get();
		for (AccessGroupDTO group : groups) {
			if (group.getAccessGroupKey().equals(key)) {
				return getCustomText("scopeAccessGroup", group.getName());
			}
		}
		throw new IllegalStateException("Unknown access group");
	}
}
