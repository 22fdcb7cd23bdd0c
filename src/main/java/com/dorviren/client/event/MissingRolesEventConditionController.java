/*
 * Controller for the "missing role" event condition. The constructor creates the view and then
 * initialises the controller. loadData() fetches the roles that can be chosen for the current
 * scope without blocking and selects the first one. setEventCondition() and getEventCondition()
 * convert between the model's selected role and a MissingRoleEventConditionTO.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.MissingRoleEventConditionTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.SortedSet;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class MissingRolesEventConditionController extends BaseController<MissingRolesEventConditionModel>
        implements EventConditionCommonInterfaceController {

    private final MissingRolesEventConditionView view;

    public MissingRolesEventConditionController(Composite parent) {
        super(null);

        // The view is assigned before initController() runs, so getView() already returns it
        // during initialisation.
        view = new MissingRolesEventConditionView(parent, this);
        initController();
    }

    @Override
    protected MissingRolesEventConditionModel createNewModel() {
        return new MissingRolesEventConditionModel();
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        return view.getValidityConditions();
    }

    @Override
    public void loadData() {
        // The scope is read once, before the async call, and captured for callFacade.
        final Scope scope = getModel().scope.get();
        FacadeCaller.callFacadeAsync(RoleFacade.class, new IASyncFacadeCallerProvider<RoleFacade, SortedSet<RoleDTO>>() {

            @Override
            public void callCompleted(SortedSet<RoleDTO> result) {
                getModel().selectableRoles.set(result);
                // The first role of the sorted set is selected, or null when the result is null or
                // empty. This overwrites any role set earlier through setEventCondition.
                getModel().selectedRole.set(result == null || result.isEmpty() ? null : result.first());
            }

            @Override
            public SortedSet<RoleDTO> callFacade(RoleFacade facade) throws EJBException, ClientException {
                return facade.getSelectableRoles(scope, false);
            }
        }, getView().getDisplay());

    }

    @Override
    public void setEventCondition(EventConditionTO eventCondition) {
        // The cast requires a MissingRoleEventConditionTO; any other EventConditionTO subtype
        // throws ClassCastException.
        MissingRoleEventConditionTO roleCondition = (MissingRoleEventConditionTO) eventCondition;
        getModel().selectedRole.set(roleCondition.getRole());
    }

    @Override
    public MissingRoleEventConditionTO getEventCondition() {
        RoleDTO role = getModel().selectedRole.get();
        
        // The role may be null when nothing is selected, for example after an empty role list was
        // loaded.
        return new MissingRoleEventConditionTO(role);
    }

    @Override
    public MissingRolesEventConditionView getView() {
        return view;
    }

    @Override
    public void setScope(Scope scope) {
        getModel().scope.set(scope);
    }

}
