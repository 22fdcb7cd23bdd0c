/*
 * Connects the generic group screens to colour groups in the booking tree: each hook maps onto one
 * GroupFacade colour-group call, while GroupsController supplies the facade lookup, release, error
 * handling and list refresh around it. The constructor builds the view, points the model's scope
 * at the global booking tree and loads the first list before initController runs.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.ColourGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for viewing color groups.
 *
 */
public class ColourGroupsController extends
		GroupsController<ColourGroupsModel, FullColourGroupDTO,
		ColourGroupDTO, ColourGroupCreateDTO, ColourGroupUpdateDTO,
		GroupFacade> {
	/**
	 * View.
	 */
	private final ColourGroupsView view;

	/**
	 * Constructs this ColorGroupsController.
	 *
	 * @param parent the parent
	 */
	public ColourGroupsController(final Composite parent) {
		super(new ColourGroupsModel());

		this.view = new ColourGroupsView(parent, this);
		// Must precede updateDTOs, which reads the model's scope to fetch the groups.
		getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
		updateDTOs();

		initController();
	}

	@Override
	protected Class<GroupFacade> getFacadeClass() {
		return GroupFacade.class;
	}

	@Override
	protected Actions getAction() {
		return Actions.EDIT_BOOKING_GROUP;
	}

	@Override
	public ColourGroupsView getView() {
		return view;
	}

	@Override
	public TreeType getTreeType() {
		// Used by actionMoveUp to offer trees of the same booking type the constructor loads.
		return TreeType.BOOKING;
	}

	@Override
	protected ColourGroupController getScopeStructureController(
			final ViewMode viewMode, final boolean override,
			final Scope outerScope) {
		// The detail controller gets this view's shell as its parent window; viewMode, override
		// and outerScope are passed through unchanged.
		return new ColourGroupController(getView().getShell(), this, viewMode,
				override, outerScope);
	}

	@Override
	protected List<FullColourGroupDTO> getFullGroupDTOs(
			final GroupFacade facade, final Scope scope) throws EJBException {
		return facade.getFullColourGroups(scope);
	}

	@Override
	public int createGroup(final GroupFacade facade,
			final ColourGroupCreateDTO colourGroupCreateDTO) throws EJBException {
		// actionAdd uses the returned key to select the new group, but only when the create DTO
		// has no top node ID, so a new override does not get selected this way.
		return facade.createColourGroup(colourGroupCreateDTO);
	}

	@Override
	protected List<FullColourGroupDTO> inactivate(final GroupFacade facade,
			final int groupKey, final Scope scope) throws EJBException {
		// Called with the top node ID of the selected group; actionInactivate shows the returned
		// list, then replaces it with a fresh getFullGroupDTOs read. reactivate and delete follow
		// the same pattern.
		return facade.inactivateColourGroup(groupKey, scope);
	}

	@Override
	protected List<FullColourGroupDTO> reactivate(final GroupFacade facade,
			final int groupKey, final Scope scope) throws EJBException {
		return facade.reactivateColourGroup(groupKey, scope);
	}

	@Override
	protected List<FullColourGroupDTO> delete(final GroupFacade facade,
			final int groupKey, final Scope scope) throws EJBException {
		return facade.deleteColourGroup(groupKey, scope);
	}

	@Override
	public List<FullColourGroupDTO> updateGroup(final GroupFacade facade,
			final ColourGroupDTO oldColourGroupDTO,
			final ColourGroupUpdateDTO colourGroupUpdateDTO, Scope scope)
			throws EJBException {
		return facade.updateColourGroup(oldColourGroupDTO,
				colourGroupUpdateDTO, scope);
	}

	@Override
	protected List<FullColourGroupDTO> deleteOverride(
			final GroupFacade facade, final int colourGroupKey, final Scope scope)
			throws EJBException {
		// Takes the key of the selected override itself, not its group's top node ID; afterwards
		// actionDeleteOverride clears the override selection and reloads through updateDTOs.
		return facade.deleteColourGroupOverride(colourGroupKey, scope);
	}

	@Override
	protected List<FullColourGroupDTO> moveUp(final GroupFacade facade,
			final int groupKey, final Tree tree, final Scope scope)
			throws EJBException {
		// Reached only when the tree selection in actionMoveUp was not cancelled; the facade call
		// receives the group key and the scope.
		return facade.moveColourGroupUp(groupKey, scope);
	}
}
