/*
 * Fills in the extract-group parts of the generic groups screen: the system scope tree, the edit
 * action, the facade class and the facade call for each group operation. Every operation delegates
 * to the extract facade and returns the server's refreshed list of full groups, except create,
 * which returns the facade's int result. Editing opens a new ExtractGroupController per request,
 * parented to this view's shell.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.client.booking.group.GroupsController;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupCreateDTO;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractGroupUpdateDTO;
import com.dorviren.clublead.server.extract.FullExtractGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractGroupsController
        extends GroupsController<ExtractGroupsModel, FullExtractGroupDTO, ExtractGroupDTO, ExtractGroupCreateDTO, ExtractGroupUpdateDTO, ExtractFacade> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractGroupsController.class);

    private final ExtractGroupsView view;

    public ExtractGroupsController(final Composite parent) {
        super(new ExtractGroupsModel());
        // The view is created before the scope is set and the DTOs are loaded. Controller setup
        // runs last, once the model and view are filled.
        view = new ExtractGroupsView(parent, this);
        // The starting scope is the global system tree, matching the tree type returned by
        // getTreeType.
        getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
        updateDTOs();
        initController();
    }

    @Override
    public ExtractGroupsView getView() {
        return view;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.SYSTEM;
    }

    @Override
    protected Class<ExtractFacade> getFacadeClass() {
        return ExtractFacade.class;
    }

    @Override
    protected Actions getAction() {
        return Actions.EDIT_EXTRACT_GROUP;
    }

    @Override
    protected List<FullExtractGroupDTO> getFullGroupDTOs(final ExtractFacade facade, final Scope scope) throws EJBException {
        // Like most operations here, this passes only the scope's key to the facade, not the Scope
        // object.
        return facade.getFullExtractGroups(scope.getScopeKey());
    }

    @Override
    protected List<FullExtractGroupDTO> inactivate(final ExtractFacade facade, final int groupKey, final Scope scope) throws EJBException {
        return facade.inactivateExtractGroup(groupKey, scope.getScopeKey());
    }

    @Override
    protected List<FullExtractGroupDTO> reactivate(final ExtractFacade facade, final int groupKey, final Scope scope) throws EJBException {
        return facade.reactivateExtractGroup(groupKey, scope.getScopeKey());
    }

    @Override
    protected List<FullExtractGroupDTO> delete(final ExtractFacade facade, final int groupKey, final Scope scope) throws EJBException {
        return facade.deleteExtractGroup(groupKey, scope.getScopeKey());
    }

    @Override
    protected int createGroup(final ExtractFacade facade, final ExtractGroupCreateDTO groupCreateDTO) throws EJBException {
        return facade.createExtractGroup(groupCreateDTO);
    }

    @Override
    protected List<FullExtractGroupDTO> updateGroup(final ExtractFacade facade, final ExtractGroupDTO oldGroupDTO, final ExtractGroupUpdateDTO groupUpdateDTO, final Scope scope) throws EJBException {
        // Unlike the other calls, update sends the group's previous DTO and the full Scope object,
        // not just a key.
        return facade.updateExtractGroup(oldGroupDTO, groupUpdateDTO, scope);
    }

    @Override
    protected List<FullExtractGroupDTO> deleteOverride(final ExtractFacade facade, final int groupKey, final Scope scope) throws EJBException {
        // Removes the override this scope holds for the group, again addressed by group key and
        // scope key.
        return facade.deleteExtractGroupOverride(groupKey, scope.getScopeKey());
    }

    @Override
    protected List<FullExtractGroupDTO> moveUp(final ExtractFacade facade, final int groupKey, final Tree tree, final Scope scope) throws EJBException {
        // The tree argument is not passed on; the facade moves the group using only its key and
        // the scope key.
        return facade.moveExtractGroupUp(groupKey, scope.getScopeKey());
    }

    @Override
    protected ScopeStructureController<?, ExtractGroupDTO, ExtractGroupCreateDTO, ExtractGroupUpdateDTO> getScopeStructureController(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        // Returns a fresh dialog controller on each call, so no edit state carries over between
        // dialogs.
        return new ExtractGroupController(view.getShell(), this, viewMode, override, outerScope);
    }
}
