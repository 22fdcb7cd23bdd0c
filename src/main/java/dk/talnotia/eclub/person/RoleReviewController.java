/*
 * Controller for the role review screen. It shares RoleReviewModel with RoleReviewView and reacts
 * to its fields: a scope change reloads the selectable roles and then the results, and a role or
 * display change reloads only the results. The constructor builds the view, sets defaults (system
 * tree scope, all display types, ALL, LOCALIZED), then calls initController and loads the roles.
 * No role is selected at that point, so no results load until the user picks one. Results are
 * loaded by handing role key, scope and display to the review component controller embedded in the
 * view.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.SystemConfigurationController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.DisplayType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class RoleReviewController extends BaseController<RoleReviewModel> {

    private final RoleReviewView view;
    /**
     * Null when the one-argument constructor is used.
     */
    private final SystemConfigurationController parentController;

    /**
     * Default constructor
     * 
     * @param parent
     */
    public RoleReviewController(Composite parent) {
        this(parent, null);
    }

    /**
     * Constructor with a parent controller used to open the role configuration
     * 
     * @param parent
     * @param parentController
     */
    public RoleReviewController(Composite parent, SystemConfigurationController parentController) {
        super(new RoleReviewModel());
        this.parentController = parentController;
        view = new RoleReviewView(parent, this);
        getModel().selectedScope.set(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
        getModel().displays.set(Arrays.asList(RoleOrActionType.values()));
        getModel().selectedDisplay.set(RoleOrActionType.ALL);
        getModel().selectedTranslation.set(DisplayType.LOCALIZED);
        initController();
        // Roles are loaded explicitly because the scope default was already set.
        initRoles();
    }

    @Override
    protected void initListeners() {
        getModel().selectedScope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                // Roles are refreshed first so a role that is not selectable in the new scope is
                // cleared before results load.
                initRoles();
                loadResolvedRoles();
            }
        });

        getModel().selectedRole.addListener(new IFieldListener<RoleDTO>() {

            @Override
            public void valueChanged(RoleDTO oldValue, RoleDTO newValue) {
                loadResolvedRoles();
            }
        });

        getModel().selectedDisplay.addListener(new IFieldListener<RoleOrActionType>() {

            @Override
            public void valueChanged(RoleOrActionType oldValue, RoleOrActionType newValue) {
                loadResolvedRoles();
            }
        });
    }

    @Override
    public RoleReviewView getView() {
        return view;
    }

    /**
     * Load selectable roles given the current scope
     */
    public void initRoles() {

        // With no scope there is nothing to query, and the current role list is left as it is.
        final Scope scope = getModel().selectedScope.get();
        if (scope == null) {
            return;
        }
        Collection<RoleDTO> roles = FacadeCaller.callFacade(RoleFacade.class, "Loading action and role list", new IFacadeCallerProvider<RoleFacade, Collection<RoleDTO>>() {

            @Override
            public Collection<RoleDTO> callFacade(RoleFacade facade) throws EJBException {
                // The facade call runs through FacadeCaller with a progress message.
                return facade.getSelectableRoles(scope, false);
            }
        });

        getModel().roles.set(roles);
        RoleDTO selectedRole = getModel().selectedRole.get();
        // If the selected role is absent from the new list it is cleared. That change fires the
        // selectedRole listener, which then finds no role and loads nothing.
        if (selectedRole != null && !roles.contains(selectedRole)) {
            getModel().selectedRole.set(null);
        }
    }

    /**
     * Select the current role in the parent's role configuration
     */
    public void actionViewRole() {
        // Requires the two-argument constructor with a non-null parent controller.
        parentController.selectRoleConfigurationLink(getModel().selectedRole.get());
    }

    /**
     * Load resolved roles and actions for the current model
     */
    public void loadResolvedRoles() {

        RoleDTO role = getModel().selectedRole.get();
        Scope scope = getModel().selectedScope.get();
        RoleOrActionType display = getModel().selectedDisplay.get();
        // If role or scope is missing, nothing is requested and the component keeps what it showed
        // before. The display value is passed on even when it is null.
        if (role != null && scope != null) {
            getView().getReviewController().init(role.getKey(), scope, display);
        }

    }
}
