/*
 * Drives the company window: it builds the UI, registers one tab controller per company area, and
 * decides which tabs are visible. Visibility depends on the company's deleted status, the user's
 * roles in the company's centre and licensed features. companyDTO is null while a new company is
 * being created, and setCompanyDTO swaps in a company and then refreshes both tab visibility and
 * the header texts. The open methods load header data with initData and then select a tab. The
 * sub-tab variants first tell the journal or account controller which inner view to show.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.company.CompanySupplierController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.DorvirenTabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ar.MainAccountCTR;
import dk.talnotia.eclub.subscription.PersonClipcardCTR;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.EmptyUIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.widgets.Composite;

public class MainCompanyWindowCTR extends DorvirenTabFolderCTR {

  private MainCompanyWindowUI ui;
  private CompanyDetailsController companyDetailsController;
  private CompanyEmployeesCTR companyEmployeesCTR;
  private CompanyAgreementListCTR companyAgreementListCTR;
  private PersonClipcardCTR clipcardCTR;
  private PersonJournalCTR companyJournalCTR;
  private MainAccountCTR companyAccountCTR;
  private CompanySupplierController companySupplierController;
  private CompanyDTO companyDTO;
  /**
   * Set only when the window is opened through create(EmptyUIDialog); isDialog and closeDialog
   * depend on it.
   */
  private EmptyUIDialog dialog;
  /**
   * Supplied from outside through setExpandAction; expand delegates to it.
   */
  private MainPersonWindowCTR.IExpandAction expandAction;
  private CompanyExtendedAttributesTabCTR companyExtendedAttributesCTR;

  public MainCompanyWindowCTR(CompanyDTO companyDTO, UIMode mode) {
    super(mode);
    this.companyDTO = companyDTO;
  }

  @Override
  public void create(Composite parent) {
    // getTabFolder reads ui, so the UI must be built before any tab controller is added.
    ui = new MainCompanyWindowUI(parent, this);
    ui.createUI();
    // The details tab opens in CREATE mode when the window mode is creating, otherwise in VIEW
    // mode. updateTabVisibility never hides it.
    addTabControl(companyDetailsController = new CompanyDetailsController(this, getMode().isCreating() ? ViewMode.CREATE
        : ViewMode.VIEW));
    addTabControl(companyEmployeesCTR = new CompanyEmployeesCTR(this));
    addTabControl(companyAgreementListCTR = new CompanyAgreementListCTR(this));
    addTabControl(clipcardCTR = new PersonClipcardCTR(this));
    addTabControl(companyJournalCTR = new PersonJournalCTR(this));
    addTabControl(companyAccountCTR = new MainAccountCTR(this));
    addTabControl(companySupplierController = new CompanySupplierController(this));

    // The extended attributes tab is added only when the centre defines at least one dynamic
    // attribute type for the company attribute page. Otherwise its field stays null, which
    // updateTabVisibility checks for.
    if (DataCache.getPersonDynamicExtendedAttributeTypes(getCenter()) != null
        && DataCache.getPersonDynamicExtendedAttributeTypes(getCenter()).getDynamicExtendedAttributeTypes(
            ViewSourceType.COMPANY_ATTRIBUTE_PAGE).size() > 0) {
      addTabControl(companyExtendedAttributesCTR = new CompanyExtendedAttributesTabCTR(this));
    }

    // Runs here with the initial companyDTO and again from setCompanyDTO.
    updateTabVisibility();
  }

  public void create(EmptyUIDialog dialog) {
    this.dialog = dialog;
    create(dialog.getShell());
  }

  public void initData() {
    ui.initData();
  }

  public void updateTabVisibility() {
    // A null companyDTO counts as neither deleted nor viewable, which hides every tab managed here
    // while a company is being created.
    boolean isDeleted = companyDTO != null && companyDTO.getStatus().isDeleted();
    boolean canViewCompany = companyDTO != null;

    if (canViewCompany) {
      CenterInfo companyCentre = ScopeProvider.getGlobal().getCenter(companyDTO.getPk());
      // Viewing needs EDIT_COMPANY or VIEW_COMPANY in the company's centre, or the logged-in
      // person must be the company's key account manager.
      canViewCompany &= //
          SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_COMPANY, companyCentre) || //
          SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_COMPANY, companyCentre) || //
          SessionHandler.getInstance().getActiveSession().getPerson().getFederatedIntegerKey()
              .equals(companyDTO.getKeyAccountManagerKey());
    }

    // Each feature flag checks a licence against the company's centre. For example, with
    // CORPORATE_REBATES licensed but not CORPORATE_SPONSORSHIP, a viewable company that is not
    // deleted shows the agreements tab but hides the account tab.
    boolean agreementFeatureEnabled = !isDeleted && companyDTO != null && DataCache.getFeatureResolver().isLicenseEnabled(
        LicenseType.CORPORATE_REBATES, ScopeProvider.getGlobal().getCenter(companyDTO.getPk()));
    boolean sponsorshipFeatureEnabled = !isDeleted && companyDTO != null
        && DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CORPORATE_SPONSORSHIP,
            ScopeProvider.getGlobal().getCenter(companyDTO.getPk()));
    boolean inventoryFeatureEnabled = !isDeleted && companyDTO != null
        && DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.INVENTORY_MANAGEMENT,
            ScopeProvider.getGlobal().getCenter(companyDTO.getPk()));

    // A deleted company hides every tab set here, which leaves only the details tab.
    setTabVisibility(companyEmployeesCTR, !isDeleted && canViewCompany);
    setTabVisibility(companyAgreementListCTR, !isDeleted && canViewCompany && agreementFeatureEnabled);
    setTabVisibility(clipcardCTR, !isDeleted && canViewCompany);
    setTabVisibility(companyJournalCTR, !isDeleted && canViewCompany);
    setTabVisibility(companyAccountCTR, !isDeleted && canViewCompany && sponsorshipFeatureEnabled);
    setTabVisibility(companySupplierController, !isDeleted && canViewCompany && inventoryFeatureEnabled);
    if (companyExtendedAttributesCTR != null) {
      setTabVisibility(companyExtendedAttributesCTR, !isDeleted && canViewCompany);
    }
  }

  @Override
  protected DorvirenTabFolder getTabFolder() {
    return ui.getTabFolder();
  }

  public CompanyDTO getCompanyDTO() {
    return companyDTO;
  }

  public void setCompanyDTO(CompanyDTO companyDTO) {
    this.companyDTO = companyDTO;
    updateTabVisibility();
    ui.updateTexts();
  }

  public void openDetails() {
    initData();
    setSelectedTab(companyDetailsController);
  }

  public void openEmployees() {
    initData();
    setSelectedTab(companyEmployeesCTR);
  }

  public void openAgreements() {
    initData();
    setSelectedTab(companyAgreementListCTR);
  }

  public void openClipcards() {
    initData();
    setSelectedTab(clipcardCTR);
  }

  /**
   * Switches the journal controller to its documents view before the journal tab is selected.
   */
  public void openMessages() {
    companyJournalCTR.openDocuments();
    // Passing true selects the tab without switching the sub-tab again.
    openJournal(true);
  }

  public void openJournal() {
    openJournal(false);
  }

  /**
   * Open Journal tab and optionally switches to relevant subtab
   * 
   * @param fromSubTab
   *          Set to true, if opening from a subtab in the Journal tab to avoid changing subtabs
   */
  private void openJournal(boolean fromSubTab) {
    if (fromSubTab) {
      initData();
      setSelectedTab(companyJournalCTR);
    } else {
      // Opening the journal with no sub-tab goes through openMessages, so it lands on the
      // documents view. openMessages calls back with true, which ends the chain.
      openMessages();
    }
  }

  public void openAccounts() {
    companyAccountCTR.openAccounts();
    openAccounting(true);
  }

  public void openPaymentAgreements() {
    companyAccountCTR.openPaymentAgreements();
    openAccounting(true);
  }

  public void openPaymentRequests() {
    companyAccountCTR.openPaymentRequests();
    openAccounting(true);
  }

  public void openAccounting() {
    openAccounting(false);
  }

  /**
   * Open Accounting tab and optionally switches to relevant subtab
   * 
   * @param fromSubTab
   *          Set to true, if opening from a subtab in the Accounting tab to avoid changing subtabs
   */
  private void openAccounting(boolean fromSubTab) {
    if (fromSubTab) {
      initData();
      setSelectedTab(companyAccountCTR);
    } else {
      // Follows the journal pattern: plain accounting opens on the accounts sub-tab through
      // openAccounts, which calls back with true.
      openAccounts();
    }
  }

  public void openExtendedAttributes() {
    initData();
    setSelectedTab(companyExtendedAttributesCTR);
  }

  public void flushDetails() {
    if (companyDetailsController != null) {
      flushTab(companyDetailsController);
    }
  }

  public void flushCompanyEmployees() {
    if (companyEmployeesCTR != null) {
      flushTab(companyEmployeesCTR);
    }
  }

  public boolean isDialog() {
    return dialog != null;
  }

  public void closeDialog() {
    dialog.close();
  }

  /**
   * Only unsaved changes in the details tab are checked. The user can confirm to discard them, or
   * cancel, which returns false.
   */
  public boolean closeAccepted() {
    if (companyDetailsController.isChanged()) {
      if (!DialogFactory.getContinueDialog(ui.getComposite().getShell(), "TITLE_Company_Has_Changed",
          "TEXT_Company_Has_Changed")) {
        return false;
      }
    }
    return true;
  }

  public MainCompanyWindowUI getUI() {
    return ui;
  }

  /**
   * While creating there is no companyDTO, so the configured default company centre is used. If
   * none is configured, it falls back to the centre from DataCache.
   */
  public CenterInfo getCenter() {
    if (isCreating()) {
      CenterInfo center = DataCache.getMemberConfiguration().getDefaultCompanyCenter();
      return center == null ? DataCache.getCenter() : center;
    }
    return ScopeProvider.getGlobal().getCenter(getCompanyDTO().getPk().getCenter());
  }

  public void expand() {
    expandAction.expand();
  }

  public void setExpandAction(MainPersonWindowCTR.IExpandAction expandAction) {
    this.expandAction = expandAction;

  }

  public void updateCompanyAccountDeductioninfo() {
    companyAccountCTR.getAccountsCTR().updatePersonAccountDeductioninfo();
  }

}
