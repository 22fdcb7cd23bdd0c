/*
 * Manages the list of age groups for one scope. The constructor builds the view, runs controller
 * initialisation and loads the list. Listeners reload it whenever the inactive filter changes or a
 * non-null scope is chosen. Add, edit and view open an AgeGroupController as a sub-dialog, while
 * activate, inactivate and delete call GroupFacade directly on the selected group and then reload.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class AgeGroupsListController extends BaseController<AgeGroupsListModel> {

	private final AgeGroupsListView view;

	public AgeGroupsListController(Composite parent) {
		super(new AgeGroupsListModel());
		view = new AgeGroupsListView(parent, this);
		initController();
		loadAgeGroups();
	}

	@Override
	public AgeGroupsListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().includeInactive.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				loadAgeGroups();
			}});

		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A null scope skips the reload, since loading reads the scope's key.
				if (newValue != null) loadAgeGroups();
			}});
	}

	@Override
	protected void postInitController() {
		getView().populateScopeComponent();
	}

	private void loadAgeGroups() {
		loadAgeGroups(Optional.<AgeGroupDTO> absent());
	}

	/**
	 * Fetches the groups for the current scope and filter and replaces the list. It then selects
	 * addedAgeGroup when one is given, so a just-saved group ends up selected; the list must be
	 * set first so the selection matches a loaded entry.
	 */
	private void loadAgeGroups(Optional<AgeGroupDTO> addedAgeGroup) {
		Preconditions.checkNotNull(addedAgeGroup);
		List<AgeGroupDTO> ageGroups = FacadeClient.blocking(GroupFacade.class).getAgeGroups(
				getModel().scope.get().getScopeKey(),
				getModel().includeInactive.get());
		getModel().ageGroups.set(ageGroups);
		if (addedAgeGroup.isPresent()) {
			getModel().selectedAgeGroup.set(addedAgeGroup.get());
		}
	}

	public void actionAdd() {
		AgeGroupController subController = new AgeGroupController(getView().getShell(), ViewMode.CREATE, getModel().scope.get());
		subController.open();
		// getAgeGroup is present only after ok() saved, so a cancelled dialog causes no reload.
		if (subController.getAgeGroup().isPresent()) {
			loadAgeGroups(subController.getAgeGroup());
		}
	}

	public void actionEdit() {
		AgeGroupController subController = new AgeGroupController(getView().getShell(), ViewMode.EDIT, getModel().scope.get());
		// Edit and view copy the selected group into the sub-controller's model before opening it.
		subController.init(getModel().selectedAgeGroup.get());
		subController.open();
		if (subController.getAgeGroup().isPresent()) {
			loadAgeGroups(subController.getAgeGroup());
		}
	}

	public void actionView() {
		AgeGroupController subController = new AgeGroupController(getView().getShell(), ViewMode.VIEW, getModel().scope.get());
		subController.init(getModel().selectedAgeGroup.get());
		// Viewing sends nothing to the server, so no reload follows.
		subController.open();
	}

	public void actionActivate() {
		// These actions need a selected group; after the server call the list reloads without
		// passing a group to select.
		FacadeClient.blocking(GroupFacade.class).activateAgeGroup(getModel().selectedAgeGroup.get().getKey());
		loadAgeGroups();
	}

	public void actionInactivate() {
		FacadeClient.blocking(GroupFacade.class).inactivateAgeGroup(getModel().selectedAgeGroup.get().getKey());
		loadAgeGroups();
	}

	public void actionDelete() {
		FacadeClient.blocking(GroupFacade.class).deleteAgeGroup(getModel().selectedAgeGroup.get().getKey());
		loadAgeGroups();
	}
}
