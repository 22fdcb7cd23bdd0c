/*
 * Drives the role configuration screen by keeping a RoleConfigurationModel in step with the
 * RoleFacade server calls made through FacadeCaller. The edit, delete and block actions work on
 * the model's selected role. When one of them succeeds, it reloads the roles for the current
 * scope, restores the selection where it can, and refreshes the model's condition flags. The role
 * list is always stored sorted by the view's display name, ignoring case.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class RoleConfigurationController extends BaseController<RoleConfigurationModel> {

  private final RoleConfigurationView view;
  private List<RoleDTO> loadedRoles;

  public RoleConfigurationController(Composite parent) {
    super(new RoleConfigurationModel());
    this.view = new RoleConfigurationView(parent, this);
    // The view is built before initController and initDefaults run, because initDefaults delegates
    // to it.
    initController();
    initDefaults();
  }

  private void initDefaults() {
    this.view.initDefaults();
  }


  @Override
  protected void initListeners() {

  }

  public void setSelectedRole(RoleDTO role) {
    this.getModel().selectedRole.set(role);
  }

  public void actionEdit(ViewMode mode) {
    // Create mode goes ahead with no selection, so the edit controller gets a null role; every
    // other mode returns when nothing is selected.
    if ((mode != ViewMode.CREATE)&&(getModel().selectedRole.get() == null)) {
      return;
    }
    RoleEditController controller = new RoleEditController(this.getView().getShell(), mode);

    controller.initData(getModel().getSelectedRoleAsRoleDTO(), getModel().scope.get());
    controller.open();
    // Only a CHANGED status reloads from the server and reselects by the saved role's name, so a
    // cancelled dialog leaves the list and selection as they were.
    if (controller.getModel().getModelStatus() == ModelStatus.CHANGED) {

      this.updateRoles(true);
      this.selectEditedRole(controller.getSavedRole());

    }


  }

  /**
   * Matches by name rather than identity because a reload holds new objects; the first match wins,
   * and a null role leaves the selection unchanged. A match clears the selection before it is set,
   * so the reloaded object replaces an equal old one.
   */
  private void selectEditedRole(RoleDTO editedRole) {
    if (editedRole != null) {
      Collection<RoleDTO> roles = getModel().roleCollection.get();

      for (RoleDTO role : roles) {
        if (role.getName().equals(editedRole.getName())) {
          this.getModel().selectedRole.set(null);
          this.getModel().selectedRole.set(role);
          break;
        }
      }
    }
  }

  @Override
  public RoleConfigurationView getView() {
    return view;
  }

  public void updateRoles(boolean loadFromServer) {
    // With no scope set, nothing is loaded and roleCollection keeps its current contents.
    if (this.getModel().scope.get() == null) return;
    if (loadFromServer) {

      this.loadedRoles = new ArrayList<RoleDTO>(FacadeCaller.callFacade(RoleFacade.class, "Getting composite roles", new IFacadeCallerProvider<RoleFacade, Collection<RoleDTO>>() {

        @Override
        public Collection<RoleDTO> callFacade(RoleFacade facade) throws EJBException {
          return facade.getCompositeRoles(true, true, null, getModel().scope.get());
        }
      }));
    }
    else {
      // The model's list is copied into a new ArrayList so the sort below does not reorder the
      // list the model already holds.
      this.loadedRoles = new ArrayList<RoleDTO>(this.getModel().roleCollection.get());
    }
    // Roles are ordered by the view's display name, ignoring case; for example, "beta" sorts after
    // "Alpha" and before "Gamma".
    Collections.sort(this.loadedRoles, new Comparator<RoleDTO>() {

      @Override
      public int compare(RoleDTO o1, RoleDTO o2) {
        return getView().getDisplayName(o1).compareToIgnoreCase(getView().getDisplayName(o2));
      }

    });
    this.getModel().roleCollection.set(this.loadedRoles);
  }

  public void actionDelete() {
// With nothing selected, no server call is made.
if (getModel().selectedRole.get() == null) {
  return;
}
    if (FacadeCaller.callFacade(RoleFacade.class, "Deleting role", new IFacadeCaller<RoleFacade>() {

      @Override
      public void callFacade(RoleFacade facade) throws EJBException, ClientException {
        // The key comes from the underlying RoleDTO, so deleting works even when the selection is
        // an ImpliedRoleDTO.
        facade.deleteRole(getModel().getSelectedRoleAsRoleDTO().getKey());
      }
    })) {
      this.updateRoles(true);
      // The selection is not cleared here, so the flags are refreshed from whatever selectedRole
      // still holds after the reload.
      this.getModel().updateForConditions();
    }
  }

  public void actionSetBlockStatus(final boolean status) {
    if (this.getModel().selectedRole.get() == null) return;
    // The role is captured before the reload, so the anonymous caller can use it and it can be
    // reselected by name afterwards.
    final RoleDTO editedRole = this.getModel().getSelectedRoleAsRoleDTO();
    if (FacadeCaller.callFacade(RoleFacade.class, "Blocking role", new IFacadeCaller<RoleFacade>() {

      @Override
      public void callFacade(RoleFacade facade) throws EJBException {
        facade.setRoleBlocked(editedRole, status);
      }
    })) {
      this.updateRoles(true);
      this.selectEditedRole(editedRole);
      this.getModel().updateForConditions();
    }

  }

  public boolean isSelectedEditable() {
    // This is true only for a direct RoleDTO; an ImpliedRoleDTO or an empty selection gives false.
    return this.getModel().selectedRole.get() instanceof RoleDTO;
  }
}
