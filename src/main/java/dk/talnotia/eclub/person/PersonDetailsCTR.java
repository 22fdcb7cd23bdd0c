/*
 * Backs the person details tab, created either under the main person window, taking its mode, or
 * under a person view dialog in VIEW mode. The main-window constructor reads the mobile-call
 * property, registers a listener that refreshes UI texts, and makes three blocking server queries
 * whose results are cached as flags for the UI. create must run before initData, selectingTab,
 * getShell or contentModified, since these dereference ui. Person data and center come from
 * whichever owner was supplied, with parent checked first.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonDetailsCTR extends UIControl implements DorvirenTabCTR {

  private static final Logger log = LoggerFactory.getLogger(PersonDetailsCTR.class);

  private MainPersonWindowCTR parent;
  private PersonViewDialog viewDialog;

  private PersonDetailsUI ui;

  private boolean editing = false;
  /**
   * Read once per controller for the current center; the view-dialog constructor never sets it, so
   * it stays false there.
   */
  private boolean allowMobileCall;
  /**
   * The three flags below are filled only by the main-window constructor and stay false under a
   * view dialog.
   */
  private boolean hasActiveSubscriptionsWithinInstallmentPlan = false;
  private boolean hasSubscriptionsInStateCreated = false;
  private boolean hasOverdueDebt = false;

  /**
   * Used when opening details as a sub controller of the main person window controller.
   */
  public PersonDetailsCTR(MainPersonWindowCTR parent) {
    super(parent.getMode());
    this.parent = parent;
    // Editing starts true only when the parent holds no person DTO.
    editing = parent.getPersonDTO() == null;
    allowMobileCall = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_CALLING_PERSON_FROM_CLIENT,
        DataCache.getCenter());
    log.debug("PersonDetailsCTR: editing= {} this = {}", editing, this);
    // The guard skips refreshes fired before create has built the UI or after its composite is
    // disposed.
    parent.registerPersonChangeListner(() -> {
      if (ui != null && !ui.getComposite().isDisposed()) {
        ui.updateTexts();
      }
    });

    // The three queries run synchronously here, so constructing the controller waits for all
    // server round trips.
    PersonKey personKey = parent.getPersonDTO().getPersonKey();
    initializeHasSubscriptionsWithActiveInstallmentPlan(personKey);
    initializeHasSubscriptionsInStateCreated(personKey);
    initializeHasOverdueDebt(personKey);
  }

  /**
   * Used when opening details as a sub controller of the person view dialog.
   */
  public PersonDetailsCTR(PersonViewDialog viewDialog) {
    super(UIMode.VIEW);
    this.viewDialog = viewDialog;
  }

  @Override
  public void create(Composite composite) {
    // Widgets are built first, then filled with data, then enablements are computed from that
    // data.
    ui = new PersonDetailsUI(composite, this);
    ui.createUI();
    ui.initData();
    ui.updateEnablements();
  }

  public void initData() {
    // Skips the refresh once the UI is no longer alive, but ui itself must already exist.
    if (ui.isAlive()) {
      ui.initData();
    }
  }

  @Override
  public String getTabKey() {
    return "_eClub_DETAILS";
  }

  @Override
  public String getTabText() {
    return CommonBundleHandleFactory.getGeneral().getText(getTabKey());
  }

  @Override
  public void initTab() {
    initData();
  }

  @Override
  public boolean selectingTab() {
    // The UI receives hardware shortcut events only while this tab is selected; leavingTab removes
    // it again.
    HardwareUtil.addShortcutListener(ui);
    return true;
  }

  @Override
  public boolean leavingTab() {
    // Returning false keeps the user on the tab; the confirmation is asked only while editing with
    // pending changes, and on leaving, editing is reset and the parent flushes its details.
    if (editing && contentModified()) {
      if (!DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
        return false;
      }
    }
    editing = false;
    parent.flushDetails();
    HardwareUtil.removeShortcutListener(ui);
    return true;
  }

  public MainPersonWindowCTR getParent() {
    return parent;
  }

  public PersonDTO getPersonDTO() {
    if (parent != null) {
      return parent.getPersonDTO();
    }
    return viewDialog.getPersonDTO();
  }

  public boolean getEditing() {
    return editing;
  }

  public void setEditing(boolean editing) {
    this.editing = editing;
  }

  byte[] getPictureBytes() {
    byte[] bytes = null;
    PersonDTO personDTO = getPersonDTO();
    if (personDTO != null) {
      // Returns null when there is no person DTO; otherwise reads the cached picture by the
      // person's key.
      bytes = PersonDataCache.getInstance().getPersonPicture(PersonKey.orNull(personDTO.getPersonKey()));
    }
    return bytes;
  }

  void updatePictureBytes(byte[] pictureBytes, byte[] facePictureBytes) {
    // Does nothing while isCreating() is true; otherwise the server may return its own
    // face-derived picture, which replaces the supplied bytes before they are cached and the
    // summary is flushed. EJB failures go to the global handler and the facade is released in
    // every case.
    if (!isCreating()) {
      PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
      try {
        byte[] pictureFace = facade.setPictureAndFace(getPersonDTO().getPersonKey(), pictureBytes, facePictureBytes, PersonChangeSource.APPLY_STEP);
        if (null != pictureFace) {
          pictureBytes = pictureFace;
        }
        PersonDataCache.getInstance().addPersonPicture(getPersonDTO().getFederatedIntegerKey(), pictureBytes);
        parent.flushSummary();
      } catch (EJBException ex) {
        SystemExceptionHandler.getSingleton().handle(ex);
      } finally {
        FacadeFactory.releaseFacade(facade);
      }
    }
  }

  public boolean contentModified() {
    // While creating, an entered pincode or password on the parent counts as a change even if no
    // UI field was touched; otherwise the UI decides.
    return (isCreating() && ((parent.getPincode() != null) || (parent.getPassword() != null))) || ui.contentModified();
  }

  public AccountReceivableDTO[] getPersonAccounts() {
    PersonDTO personDTO = getPersonDTO();
    FederatedIntegerKey personKey = PersonKey.orNull(personDTO.getPersonKey());
    return BaseARControl.getPersonAccounts(personKey);
  }

  public CenterInfo getCenter() {
    if (parent != null) {
      return parent.getCenter();
    }
    // Without a parent, the center is resolved from the person key through the global scope.
    return ScopeProvider.getGlobal().getCenter(viewDialog.getPersonDTO().getPersonKey());
  }

  public Shell getShell() {
    return ui.getComposite().getShell();
  }

  @Override
  public IHelpContext getHelpContext() {
    log.debug("Open help");
    return ClubLeadHelpPage.PERSON_DETAILS_PAGE;
  }

  boolean isAllowMobileCall() {
    return allowMobileCall;
  }

  boolean isAppNotificationEnabled() {
    PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
    try {
      // Unlike updatePictureBytes, exceptions here propagate to the caller; the facade is still
      // released.
      return facade.isAppNotificationEnabled(getPersonDTO().getPersonKey());
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  List<MessageCategoryDTO> fetchMessageCategories() {
    return FacadeCaller.callFacade(DynamicAttributesFacade.class, "Fetching message categories", (DynamicAttributesFacade facade) ->
            facade.getEffectiveMessageCategories(getPersonDTO().getPersonKey()));
  }

  public boolean hasActiveSubscriptionsWithinInstallmentPlan() {
    return hasActiveSubscriptionsWithinInstallmentPlan;
  }

  public boolean hasSubscriptionsInStateCreated() {
    return hasSubscriptionsInStateCreated;
  }

  public boolean hasOverdueDebt() {
    return hasOverdueDebt;
  }

  private void initializeHasSubscriptionsWithActiveInstallmentPlan(PersonKey personKey) {
    hasActiveSubscriptionsWithinInstallmentPlan = FacadeClient.blocking(SubscriptionFacade.class).hasSubscriptionsWithActiveInstallmentPlan(personKey);
  }

  private void initializeHasSubscriptionsInStateCreated(PersonKey personKey) {
    hasSubscriptionsInStateCreated = FacadeClient.blocking(SubscriptionFacade.class).hasSubscriptionsInStateCreated(personKey);
  }

  private void initializeHasOverdueDebt(PersonKey personKey) {
    AccountReceivableFacade accountReceivableFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
    try {
      AccountReceivableDTO[] accounts = accountReceivableFacade.getPersonAccounts(personKey.toFederatedIntegerKey());
      // True if any account's latest info has a non-null overdue debt other than zero, so -50
      // counts as well as 50; no accounts gives false. anyMatch stops at the first hit, so later
      // accounts are not queried, and the stream completes inside try before the facade is
      // released.
      hasOverdueDebt = Arrays.stream(accounts)
          .map(account -> accountReceivableFacade.getAccountInfoLatest(account.getAccountKey(), Optional.absent()))
          .anyMatch(accountInfo -> accountInfo.getOverDueDebt() != null && accountInfo.getOverDueDebt().compareTo(BigDecimal.ZERO) != 0);
    } finally {
      FacadeFactory.releaseFacade(accountReceivableFacade);
    }
  }
}
