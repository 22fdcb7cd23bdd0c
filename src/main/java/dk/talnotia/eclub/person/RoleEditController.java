/*
 * Drives the dialog that creates, edits or views a composite role. The constructor builds the
 * model for the given view mode, then the dialog, then runs initController. initData must come
 * next: it fills the model from an existing role, or only from a scope when creating. It also
 * initialises the dialog's implied-role controller. save builds a RoleDTO from the model fields
 * and the implied-role list, sends it to RoleFacade to create or update, stores the result and
 * closes. revertRole reloads the server's original definition of a system role and runs initData
 * again.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleEditController extends BaseDialogController<RoleEditModel> {
	private static final Logger log = LoggerFactory.getLogger(RoleEditController.class);

    private final RoleEditDialog dialog;

    /**
     * The dialog's field initializers already call getModel(), so the model must be handed to the
     * superclass before the dialog is constructed.
     */
    public RoleEditController(final Shell parentShell, ViewMode viewMode) {
        super(new RoleEditModel(viewMode));
        this.dialog = new RoleEditDialog(parentShell, this);
        initController();
    }

    @Override
    public RoleEditDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        return new Point(750, 600);
    }

    public void initData(RoleDTO role, Scope scope) {
        // When creating, only blocked (false) and the scope are set, and the implied roles start
        // empty for that scope. Editing and viewing copy every field from the given role.
        if (getModel().getViewMode().isCreating()) {
            getModel().blocked.set(false);
            getModel().scope.set(scope);
            dialog.getImpliedRoleController().init(scope);
        } else {
            getModel().originalRole.set(role);
            getModel().blocked.set(role.isBlocked());
            getModel().scope.set(role.getScope());
            getModel().name.set(role.getName());
            // Only the master role's key is stored on the role, so the full master role is fetched
            // from the server when that key is set. Otherwise the field is cleared to null.
            getModel().masterRole.set(role.getRequiredMasterRoleId() != null ? getRole(role.getRequiredMasterRoleId()) : null);
            getModel().description.set(role.getDescription());
            dialog.getImpliedRoleController().init(role);
        }
        resetModelStatus();
    }

    private RoleDTO getRole(final int roleKey) {
        return FacadeCaller.callFacade(RoleFacade.class, "Getting role", new IFacadeCallerProvider<RoleFacade, RoleDTO>() {
            @Override
            public RoleDTO callFacade(final RoleFacade facade) throws EJBException {
                return facade.getRole(roleKey, false);
            }
        });
    }

    /**
     * Asks the server for the stock definition of a system role. revertRole uses it to discard
     * local changes.
     */
    private RoleDTO getOriginalRole(final Roles systemRole) {
        return FacadeCaller.callFacade(RoleFacade.class, "Getting original role", new IFacadeCallerProvider<RoleFacade, RoleDTO>() {
            @Override
            public RoleDTO callFacade(final RoleFacade facade) throws EJBException {
                return facade.getOriginalRole(systemRole);
            }
        });
    }

    void clearMasterRole() {
        getModel().masterRole.set(null);
    }

    void save() {
        final RoleDTO roleDTO = buildDTO();
        // Editing mode calls updateCompositeRole and any other mode calls createCompositeRole.
        // Either way the DTO was built before the call.
        final RoleDTO savedRoleDTO = FacadeCaller.callFacade(RoleFacade.class, "Saving role", new IFacadeCallerProvider<RoleFacade, RoleDTO>() {

            @Override
            public RoleDTO callFacade(RoleFacade facade) throws EJBException, ClientException {
                if (getModel().viewModeNew.get().isEditing()) {
                    return facade.updateCompositeRole(roleDTO);
                }
                return facade.createCompositeRole(roleDTO);
            }
        });

        // A null result leaves the dialog open and originalRole unchanged. Otherwise the saved
        // role becomes the result that getSavedRole returns.
        if (savedRoleDTO != null) {
            getModel().originalRole.set(savedRoleDTO);
            close();
        }
    }

    /**
     * The implied roles are copied into a TreeSet, ordered by ImpliedRoleDTO's natural order. The
     * role is always COMPOSITE and CUSTOM. Key and system id are null when creating. The master
     * role's key and name are read without a null check; the dialog only enables Save when a
     * master role is set.
     */
    private RoleDTO buildDTO() {
        SortedSet<ImpliedRoleDTO> roles = new TreeSet<>(dialog.getImpliedRoleController().getRoles());

        return new RoleDTO(
                getModel().viewModeNew.get().isCreating() ? null : getModel().originalRole.get().getKey(),
                getModel().name.get(),
                RoleType.COMPOSITE,
                roles,
                getModel().masterRole.get().getKey(),
                getModel().masterRole.get().getName(),
                getModel().scope.get(),
                RoleConfigType.CUSTOM,
                getModel().blocked.get(),
                getModel().description.get(),
                getModel().viewModeNew.get().isCreating() ? null : getModel().originalRole.get().getSystemId()
        );
    }

    void revertRole() {
        RoleDTO originalRoleDTO = getModel().originalRole.get();
        // Only roles with a system id have an original to go back to. Note that initData runs with
        // the scope of the reloaded role, not the one currently shown.
        if (originalRoleDTO != null && originalRoleDTO.getSystemId() != null) {
            originalRoleDTO = getOriginalRole(Roles.get(originalRoleDTO.getSystemId()));
            initData(originalRoleDTO, originalRoleDTO.getScope());
        }
    }

    /**
     * Returns the role saved by save when one was saved. Otherwise it returns the role passed to
     * initData, which is null when creating.
     */
    public RoleDTO getSavedRole() {
        return getModel().originalRole.get();
    }

    /**
     * Prints the start of day of a fixed date in the default time zone. Nothing in the dialog flow
     * calls it.
     */
    public static void main(String args[]) {
        System.out.println(new SimpleDate(2008, 10, 1).getStartOfDay(TimeZone.getDefault()));
    }

}
