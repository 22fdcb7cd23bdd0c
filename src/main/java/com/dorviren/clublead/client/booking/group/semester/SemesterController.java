/*
 * Drives the semester list in the booking tree. It builds the model and a SemesterView, sets the
 * scope to the global booking tree, loads the DTOs and calls initController last. Each list
 * operation goes to SemesterFacade, with the int key turned into a SemesterKey first, and every
 * one of them except create returns the refreshed full semester list for the scope. Creating or
 * editing a semester opens a SemesterConfigurationController on the view's shell.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.client.booking.group.GroupsController;
import com.dorviren.clublead.client.booking.group.GroupsView;
import com.dorviren.clublead.server.booking.group.semester.FullSemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterCreateDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterFacade;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.group.semester.SemesterUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SemesterController extends
		GroupsController<SemesterModel, FullSemesterDTO, SemesterDTO, SemesterCreateDTO, SemesterUpdateDTO, SemesterFacade> {

	private final SemesterView view;

	public SemesterController(Composite parent) {
		super(new SemesterModel());
		// The view is built with this controller before the scope is set and the DTOs are loaded,
		// so it already exists when updateDTOs and initController run.
		this.view = new SemesterView(parent, this);
		getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
		updateDTOs();
		initController();
	}

	@Override
	public TreeType getTreeType() {
		return TreeType.BOOKING;
	}

	@Override
	protected ScopeStructureController<?, SemesterDTO, SemesterCreateDTO, SemesterUpdateDTO> getScopeStructureController(
			ViewMode viewMode, boolean override, Scope outerScope) {
		// Each call builds a new configuration controller, and with it a new dialog, on the shell
		// of this controller's view.
		return new SemesterConfigurationController(getView().getShell(), this, viewMode, override, outerScope);
	}

	@Override
	protected Class<SemesterFacade> getFacadeClass() {
		return SemesterFacade.class;
	}

	@Override
	protected dk.talnotia.eclub.base.Actions getAction() {
		return Actions.EDIT_BOOKING_GROUP;
	}

	@Override
	public GroupsView getView() {
		return view;
	}

	@Override
	protected List<FullSemesterDTO> getFullGroupDTOs(SemesterFacade facade, Scope scope) throws EJBException {
		return facade.getFullSemesters(scope);
	}
	
	@Override
	protected List<FullSemesterDTO> inactivate(SemesterFacade facade, int semesterKey, Scope scope) throws EJBException {
		return facade.inactivateSemester(SemesterKey.from(semesterKey), scope);
	}

	@Override
	protected List<FullSemesterDTO> reactivate(SemesterFacade facade, int semesterKey, Scope scope) throws EJBException {
		return facade.reactivate(SemesterKey.from(semesterKey), scope);
	}
	
	@Override
	protected List<FullSemesterDTO> delete(SemesterFacade facade, int semesterKey, Scope scope) throws EJBException {
		return facade.delete(SemesterKey.from(semesterKey), scope);
	}

	/**
	 * Create is the only operation here that returns an int key for the new group instead of a
	 * refreshed list.
	 */
	@Override
	protected int createGroup(SemesterFacade facade, SemesterCreateDTO semesterCreateDTO) throws EJBException {
		return facade.create(semesterCreateDTO);
	}

	@Override
	protected List<FullSemesterDTO> updateGroup(SemesterFacade facade, SemesterDTO oldSemesterDTO,
			SemesterUpdateDTO semesterUpdateDTO, Scope scope) throws EJBException {
		// The update sends both the old DTO and the update DTO, where the other calls send only a
		// key.
		return facade.updateSemester(oldSemesterDTO, semesterUpdateDTO, scope);
	}

	@Override
	protected List<FullSemesterDTO> deleteOverride(SemesterFacade facade, int semesterKey, Scope scope)
			throws EJBException {
		return facade.deleteOverride(SemesterKey.from(semesterKey), scope);
	}

	@Override
	protected List<FullSemesterDTO> moveUp(SemesterFacade facade, int semesterKey, Tree tree, Scope scope)
			throws EJBException {
		// Only the key and the scope reach the facade; the tree argument is not passed on.
		return facade.moveUp(SemesterKey.from(semesterKey), scope);
	}
}
