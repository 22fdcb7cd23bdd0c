/*
 * Backs the employee tab of the main person window, wrapping employee, person and enterprise
 * account facade calls behind methods the UI invokes. Employment records for the person are
 * fetched lazily and cached in one field, which updateEmployee reloads and actionChangePassword
 * clears. Most facade wrappers acquire a facade, route EJBException to the system handler and
 * return null or an empty fallback, releasing the facade afterwards. Generated passwords and sales
 * pins are copied to the clipboard, and dialogs for roles, passwords, bio and enterprise accounts
 * open on the UI's shell, so create must precede initData and any action.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.person.bio.StaffBioController;
import com.dorviren.clublead.client.person.password.StaffPasswordChangeController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.security.enterprise.EnterpriseAccountFacade;
import com.dorviren.security.enterprise.EnterpriseAccountInviteDTO;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWTError;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonEmployeeCTR extends UIControl implements DorvirenTabCTR {
  private static final Logger log = LoggerFactory.getLogger(PersonEmployeeCTR.class);

  private MainPersonWindowCTR parent;
  private PersonEmployeeUI ui;

  /**
   * Holds EmployeeDTO elements; null means not loaded yet, and getEmployementDTOs then fetches on
   * demand.
   */
  private Collection employmentDTOs;
  
  /**
   * Only stored and returned here; nothing in this class reads it to decide anything.
   */
  private boolean areDetailsEditable = false;

  public PersonEmployeeCTR(MainPersonWindowCTR parent) {
    super(parent.getMode());
    this.parent = parent;
  }

  @Override
  public void create(Composite composite) {
    ui = new PersonEmployeeUI(composite, this);
    ui.createUI();
  }

  public void initData() {
    log.debug("initData():");
    ui.initData();
  }

  public PersonDTO getPersonDTO() {
    return parent.getPersonDTO();
  }

  public Collection getEmployementDTOs() {
    // If the reload fails, the field stays null, so this returns null and the next call tries
    // again.
    if (employmentDTOs == null) {
      reloadEmploymentDTOs();
    }
    return employmentDTOs;
  }

  public MainPersonWindowCTR getParent() {
    return parent;
  }

  @Override
  public String getTabKey() {
    return "_eClub_EMPLOYEE";
  }

  @Override
  public String getTabText() {
    return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
  }

  @Override
  public void initTab() {
    initData();
  }

  @Override
  public boolean selectingTab() {
    HardwareUtil.addShortcutListener(ui);
    return true;
  }

  @Override
  public boolean leavingTab() {
    HardwareUtil.removeShortcutListener(ui);
    return true;
  }

  public EmployeeDTO getEmploymentDTO(FederatedIntegerKey employeeKey) {
    // Reads the field directly without lazy loading, so a prior load is required; linear search by
    // key equality, throwing IllegalStateException when no employment matches.
    Iterator iter = employmentDTOs.iterator();
    while (iter.hasNext()) {
      EmployeeDTO employeeDTO = (EmployeeDTO) iter.next();
      if (employeeDTO.getEmployeeId().equals(employeeKey)) {
        return employeeDTO;
      }
    }
    throw new IllegalStateException("Did not find employment " + employeeKey);
  }

  public EmployeeDTO getEmployee(FederatedIntegerKey employeeKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      return employeeFacade.getEmployee(employeeKey);
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
    // Reached only after an EJBException has been handled.
    return null;
  }

  public Collection reloadEmploymentDTOs() {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      // On failure, the field keeps its previous value while the method returns null.
      employmentDTOs = employeeFacade.getEmployementsOfPerson(getPersonDTO().getFederatedIntegerKey());
      return employmentDTOs;
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
    return null;
  }

  public Collection<EmployeeRoleDTO> getRoles(FederatedIntegerKey employeeKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      return employeeFacade.getRolesOfEmployee(employeeKey);
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
    // An empty list on failure lets callers iterate without a null check.
    return new ArrayList<>();
  }

  public void createEmployee(Integer center, FederatedIntegerKey personKey) {
    createBasicEmployee(center, personKey);
  }

  private void createBasicEmployee(Integer center, FederatedIntegerKey personKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      CreatedLoginDTO createdLogin = employeeFacade.createEmployee(center, personKey);
      // The key stays "LoginCreatedPasswordReused" unless the server generated a password, which
      // is then copied to the clipboard and reported with "LoginCreated"; the dialog gets the
      // employee login name and the generated password, which may be null.
      String bundleKey = "LoginCreatedPasswordReused";
      if (createdLogin.getGeneratedPassword() != null) {
        copyToClipboard(createdLogin.getGeneratedPassword());
        bundleKey = "LoginCreated";
      }
      SimpleDialogFactory.openInformationDialog(bundleKey,
          new Object[] { createdLogin.getEmployeeDTO().getEmployeeId().toLoginName(LoginNameType.EMPLOYEE), createdLogin.getGeneratedPassword() });
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
  }

  private void copyToClipboard(String password) {
    try {
      // Display.getCurrent() is null off the UI thread, so this must run on it; the clipboard is
      // disposed in finally, and SWTError is only logged so a clipboard failure does not abort
      // login creation.
      Clipboard clipboard = new Clipboard(Display.getCurrent());
      try {
        clipboard.setContents(new String[] { password }, new Transfer[] { TextTransfer.getInstance() });
      } finally {
        clipboard.dispose();
      }
    } catch (SWTError e) {
      log.warn(e.toString(), e);
    }
  }

  public EmployeeDTO updateEmployee(EmployeeDTO oldEmployeeDTO, EmployeeDTO newEmployeeDTO) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      return employeeFacade.updateEmployee(oldEmployeeDTO, newEmployeeDTO);
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
      // Reloading in finally refreshes the cache even when the update failed, in which case null
      // is returned.
      reloadEmploymentDTOs();
    }
    return null;
  }

  public EnterpriseAccountInviteDTO createEnterpriseAccountInvite(EmployeeKey employeeKey) {
    EnterpriseAccountInviteDTO createdAccount = FacadeCaller.callFacade(EnterpriseAccountFacade.class, "Creating enterprise account", (EnterpriseAccountFacade facade) ->
            facade.createEnterpriseAccountInvite(employeeKey, true));
    // The invite returned by the facade call is handed straight to the dialog; this method always
    // returns null.
    CreateEnterpriseAccountController createEnterpriseAccountController = new CreateEnterpriseAccountController(ui.getComposite().getShell(), createdAccount);
    createEnterpriseAccountController.open();
    return null;
  }

  public boolean enterpriseAccountAlreadyLinkedToEmployee(EmployeeKey employeeKey) {
    // Boolean.TRUE.equals turns a null facade result into false.
    return Boolean.TRUE.equals(FacadeCaller.callFacade(EnterpriseAccountFacade.class, "Checking available enterprise account link", (EnterpriseAccountFacade facade) ->
            facade.enterpriseAccountAlreadyLinkedToEmployee(employeeKey)));
  }

  public TableDataDTO getSubstitutePreferencesTable() {
    return null;
  }

  public EmployeeInfoDTO getEmployeeInfo(FederatedIntegerKey personKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    EmployeeInfoDTO employeeSizeInfo = null;
    try {
      employeeSizeInfo = employeeFacade.getEmployeeInfo(personKey);
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    }
    // Returns null when the facade call failed.
    FacadeFactory.releaseFacade(employeeFacade);
    return employeeSizeInfo;
  }

  public EmployeeInfoDTO updateEmployeeInfo(EmployeeInfoDTO employeeSizeInfoDTO) {
    EmployeeInfoDTO updated = null;
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      employeeFacade.updateEmployeeInfo(employeeSizeInfoDTO);
      // On success the caller's own DTO is returned as the updated value, otherwise null.
      updated = employeeSizeInfoDTO;
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    }
    FacadeFactory.releaseFacade(employeeFacade);
    return updated;
  }

  public void updateAllowFriends(boolean allowFriends) {
    PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
    try {
      facade.updateAllowFriends(getPersonDTO().getPersonKey(), allowFriends);
    } catch (EJBException ex) {
      SystemExceptionHandler.getSingleton().handle(ex);
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  public boolean hasActiveFriends() {
    List<SingleRelationDTO> relationDTOs = FacadeCaller.callFacade(PersonFacade.class, "Getting active friend relations",
            new IFacadeCallerProvider<PersonFacade, List<SingleRelationDTO>>() {
              @Override
              public List<SingleRelationDTO> callFacade(PersonFacade facade) throws EJBException {
                return facade.getRelations(PersonEmployeeCTR.this.getPersonDTO().getPersonKey(), SingleRelationTarget.FRIENDS_OF_ME, false);
              }
            });
    // True when at least one FRIENDS_OF_ME relation is returned for this person.
    return !relationDTOs.isEmpty();
  }

  public void actionAssignRoles(EmployeeDTO employeeDTO) {
    AssignRoleListController controller = new AssignRoleListController(ui.getComposite().getShell(), employeeDTO, ViewMode.EDIT, RoleOrActionType.ALL);
    controller.open();
  }

  public void actionChangePassword(EmployeeDTO employeeDTO) {
    StaffPasswordChangeController passwordChangeController = new StaffPasswordChangeController(ui.getComposite().getShell(), employeeDTO);
    passwordChangeController.open();
    // Clearing the cache makes the next getEmployementDTOs fetch fresh data, and initData then
    // refreshes the UI.
    employmentDTOs = null;
    initData();
  }

  public void actionViewRoles(EmployeeDTO employeeDTO) {
    ViewAssignedRolesController controller = new ViewAssignedRolesController(ui.getComposite().getShell(), employeeDTO.getEmployeeId());
    controller.open();
  }

  @Override
  public IHelpContext getHelpContext() {
    return ClubLeadHelpPage.PERSON_EMPLOYEE_PAGE;
  }

  public boolean contentModified() {
    // A new record always counts as modified; otherwise the UI decides.
    return this.isCreating() || ui.contentModified();
  }

  public void setDetailsEditable(boolean editable) {
    this.areDetailsEditable = editable;
  }

  public boolean areDetailsEditable() {
    return this.areDetailsEditable;
  }

  public void actionAddBio(PersonKey staffKey) {
    StaffBioController controller = new StaffBioController(ui.getComposite().getShell(), staffKey);
    controller.open();
  }

  public String getSalesPin(PersonKey personKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      // The pin is copied only when one already exists; EJB exceptions are not handled here and
      // propagate to the caller.
      String salesPin = employeeFacade.getSalesPin(personKey);
      if (salesPin != null) {
        copyToClipboard(salesPin);
      }
      return  salesPin;
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
  }

  public String generateSalesPin(PersonKey personKey) {
    EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);
    try {
      String salesPin = employeeFacade.generateSalesPin(personKey);
      // A generated pin is always copied to the clipboard before it is returned.
      copyToClipboard(salesPin);
      return salesPin;
    } finally {
      FacadeFactory.releaseFacade(employeeFacade);
    }
  }

}
