/*
 * Connects the generic group tree editor to the KPI facade for KPI groups. The constructor builds
 * the model and view, points the model's scope at the global KPI tree, loads the group DTOs and
 * then sets up the controller. Each abstract hook maps one tree operation to the matching
 * KpiFacade call, mostly passing the target scope's key. Most hooks return the facade's refreshed
 * full group list, while group creation returns an int. Editing one group is handed to a
 * KPIGroupController opened on the view's shell.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.client.booking.group.GroupsController;
import com.dorviren.clublead.server.kpi.FullKPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupCreateDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupUpdateDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;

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

/**
 * Controller for a dialog with a tree of KPI groups.
 * <p>
 * All operations for inserting, updating, deleting, sorting, ... is handled here using
 * POJO data transfer objects (DTOs).
 */
public final class KPIGroupsController extends
        GroupsController<KPIGroupsModel, FullKPIGroupDTO, KPIGroupDTO, KPIGroupCreateDTO, KPIGroupUpdateDTO, KpiFacade> {

    private static final Logger log = LoggerFactory.getLogger(KPIGroupsController.class);

    private final KPIGroupsView view;

    // ------------ Constructors and initialization ---------------

    /**
     * Constructs the controller's model and view and calls {@link #initController()}
     * to initialize callbacks and listeners.
     */
    public KPIGroupsController(Composite parent) {
        super(new KPIGroupsModel());
        view = new KPIGroupsView(parent, this);
        // The scope is set before updateDTOs and initController are called, so both run with the
        // KPI tree already in the model.
        getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.KPI));
        updateDTOs();
        initController();
    }

    // ------------ Getters and setters ------------

    @Override
    public KPIGroupsView getView() {
        return view;
    }

    @Override
    public TreeType getTreeType() {
        // Matches the tree type used for the model's scope in the constructor.
        return TreeType.KPI;
    }

    // ------------ Abstract implementations ------------

    @Override
    protected Class<KpiFacade> getFacadeClass() {
        return KpiFacade.class;
    }

    @Override
    protected Actions getAction() {
        return Actions.EDIT_KPI_GROUP;
    }

    @Override
    protected List<FullKPIGroupDTO> getFullGroupDTOs(KpiFacade facade, Scope targetScope) throws EJBException {
        // Fetches the full group list for the target scope, identified by its scope key.
        return facade.getFullKPIGroups(targetScope.getScopeKey());
    }

    @Override
    protected List<FullKPIGroupDTO> inactivate(KpiFacade facade, int groupKey, Scope targetScope) throws EJBException {
        return facade.inactivateKPIGroup(groupKey, targetScope.getScopeKey());
    }

    @Override
    protected List<FullKPIGroupDTO> reactivate(KpiFacade facade, int groupKey, Scope targetScope) throws EJBException {
        return facade.reactivateKPIGroup(groupKey, targetScope.getScopeKey());
    }

    @Override
    protected List<FullKPIGroupDTO> delete(KpiFacade facade, int groupKey, Scope targetScope) throws EJBException {
        return facade.deleteKPIGroup(groupKey, targetScope.getScopeKey());
    }

    @Override
    protected int createGroup(KpiFacade facade, KPIGroupCreateDTO groupCreateDTO) throws EJBException {
        // Unlike the other operations, this returns an int from the facade rather than a refreshed
        // group list.
        return facade.createKPIGroup(groupCreateDTO);
    }

    @Override
    protected List<FullKPIGroupDTO> updateGroup(KpiFacade facade, KPIGroupDTO oldGroupDTO,
            KPIGroupUpdateDTO groupUpdateDTO, Scope outerScope) throws EJBException {
        // Passes the outer scope object itself, not its key, together with the old group data and
        // the update DTO.
        return facade.updateKPIGroup(oldGroupDTO, groupUpdateDTO, outerScope);
    }

    @Override
    protected List<FullKPIGroupDTO> deleteOverride(KpiFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deleteKPIGroupOverride(groupKey, scope.getScopeKey());
    }

    @Override
    protected List<FullKPIGroupDTO> moveUp(KpiFacade facade, int groupKey, Tree targetTree, Scope outerScope)
            throws EJBException {
        // Sends the facade the group key and the outer scope's key.
        return facade.moveKPIGroupUp(groupKey, outerScope.getScopeKey());
    }

    @Override
    protected ScopeStructureController<?, KPIGroupDTO, KPIGroupCreateDTO, KPIGroupUpdateDTO> getScopeStructureController(
            ViewMode viewMode, boolean override, Scope outerScope) {
        // Opens the single-group editor on the view's shell, passing this controller along with
        // the view mode, override flag and outer scope.
        return new KPIGroupController(view.getShell(), this, viewMode, override, outerScope);
    }
}
