/*
 * Runs a dialog where the owner of a camp order chooses an installment plan, or none, for each
 * camp and the payment agreement that pays it. The constructor fills the shared model in a fixed
 * order: the debt check, the camp keys, the plan configs and totals per camp, a null selection per
 * camp, then the payment agreements. Only after that does it build the dialog. When the scope's
 * LTPS property is set, agreements are not loaded up front; processAgreementSelectionPerCamp asks
 * for them per camp instead. The caller reads the selection maps after finish, which may discard
 * every selection if no usable agreement exists.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallmentPlanCampSelectionController extends BaseDialogController<InstallmentPlanCampSelectionModel> {

  /**
   * Built near the end of the constructor, so the dialog sees a fully populated model; it is also
   * the parent shell for the agreement wizard in hasValidPaymentAgreement.
   */
  private final InstallmentPlanCampSelectionDialog dialog;
  private static final Logger log = LoggerFactory.getLogger(InstallmentPlanCampSelectionController.class);

  public InstallmentPlanCampSelectionController(final Shell parentShell,
                                                final CenterInfo center,
                                                final PersonKey ownerKey,
                                                final List<CampOrderSummaryItem> items) {
    super(new InstallmentPlanCampSelectionModel());

    model.center.set(center);
    model.ownerKey.set(ownerKey);
    // Evaluated once, at construction, in the scope of the owner's own center rather than the
    // dialog's center.
    model.noOverDueDebt.set(hasNoOverDueDebt(ownerKey));
    List<CampViewDTO> camps = items.stream()
                                  .map(CampOrderSummaryItem::getCampView)
                                  .collect(Collectors.toList());

    List<BookingProgramKey> bookingProgramKeys = camps.stream()
                                                     .map(CampViewDTO::getKey)
                                                     .collect(Collectors.toList());
    // Collected as a list in item order, so a camp with several items appears once per item here.
    model.camps.set(bookingProgramKeys);
    // Order matters: plan configs come first, the null seeding reads model.camps, and the dialog
    // is created only after agreements are loaded.
    loadInstallmentPlanConfigs(items);
    // A null entry per camp means no installment plan is chosen for that camp.
    initializeSelectedInstallmentPlanConfigPerCamps();
    loadActivePaymentAgreements(items);
    dialog = new InstallmentPlanCampSelectionDialog(parentShell, this);
    initController();
  }

  /**
   * When the limit property is unset, it returns true without calling the server.
   */
  private boolean hasNoOverDueDebt(PersonKey personKey) {
    Scope scope = ScopeProvider.getGlobal().getScope(personKey.getCenterKey().getScopeKey());
    Integer maxOverdueAmount = DataCache.getSystemPropertyCache()
                                             .getSystemPropertyValue(SystemPropertyKey.MAX_OVERDUE_AMOUNT_PREVENTING_INSTALLMENT_PLANS, scope);
    //if system property null, we dont have the limit in place, therefore the sale should be allowed
    if(maxOverdueAmount == null) {
      return true;
    }
    // The blocking balance lookup happens only when a limit is configured.
    BigDecimal overdueAmount = FacadeClient.blocking(AccountReceivableFacade.class, "Get account balance")
                                 .getTotalOverdueBalanceForPerson(personKey);
    return overdueAmount.compareTo(BigDecimal.valueOf(maxOverdueAmount)) >= 0;
  }

  /**
   * Writing into a map collapses the repeated keys that model.camps can hold, leaving one null
   * entry per distinct camp.
   */
  private void initializeSelectedInstallmentPlanConfigPerCamps() {
    @SuppressWarnings("unchecked")
    Collection<BookingProgramKey> campKeys = model.camps.get();
    campKeys.stream()
      .forEach(campKey -> model.selectedInstallmentPlanConfigPerCamps.put(campKey, null));
  }

  /**
   * Has three outcomes. With the LTPS property set, nothing is loaded. If another EFT payer
   * exists, only that payer's default agreement is used. Otherwise the owner's own agreements that
   * are valid for sales are used. Every camp gets the same list, default and selection.
   */
  private void loadActivePaymentAgreements(List<CampOrderSummaryItem> items) {
    if (fetchPaymentAgreementFromLtps()) {
      return;
    }
    //check for other payer's payment agreements
    PersonBasedDTO eftPayerDTO = FacadeClient.blocking(AccountReceivableFacade.class)
                                   .getEFTPayerDTO(model.ownerKey.get());
    // If another payer exists but has no default agreement valid for sales, all three agreement
    // maps stay empty and the owner's own agreements are not consulted.
    if (eftPayerDTO != null) {
      Optional<PaymentAgreementDTO> otherPayerDefaultAgreement = FacadeClient.blocking(AccountReceivableFacade.class)
                                                                   .getDefaultPaymentAgreement(eftPayerDTO.getPersonKey().toFederatedIntegerKey());
      if (otherPayerDefaultAgreement.isPresent() && otherPayerDefaultAgreement.get().getState().isValidForSales()) {
        // The set removes duplicate camp views when several items belong to one camp.
        Set<CampViewDTO> camps = items.stream()
                                   .map(CampOrderSummaryItem::getCampView)
                                   .collect(Collectors.toSet());
        for(CampViewDTO camp: camps) {
          model.activePaymentAgreementsPerCamp.put(camp.getKey(),
                                                   CollectionField.create(false, Collections.singletonList(otherPayerDefaultAgreement.get())));
          model.defaultPaymentAgreementPerCamp.put(camp.getKey(),
                                                   Field.create(PaymentAgreementDTO.class, otherPayerDefaultAgreement.get()));
          model.selectedPaymentAgreementPerCamp.put(camp.getKey(), otherPayerDefaultAgreement.get().getKey());
        }
      }
    }
    else {
      // The owner's agreements are fetched, then only those whose state is valid for sales are
      // kept.
      List<PaymentAgreementDTO> paymentAgreementDTOS = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreementDTOs(model.ownerKey.get().toFederatedIntegerKey(), true, false);
      List<PaymentAgreementDTO> validPaymentAgreementDTOS = paymentAgreementDTOS.stream()
                                                              .filter(agreementDTO -> agreementDTO.getState().isValidForSales())
                                                              .collect(Collectors.toList());
      if(!validPaymentAgreementDTOS.isEmpty()) {
        // Picks the first valid agreement flagged as default; if none is flagged, the else branch
        // falls back to the first valid one. Example: valid [B, C] with C flagged gives C, and
        // with neither flagged gives B.
        PaymentAgreementDTO defaultAgreement = validPaymentAgreementDTOS.stream()
                                                 .filter(PaymentAgreementDTO::isDefaultAgreement)
                                                 .findFirst().orElse(null);
        Set<CampViewDTO> camps = items.stream()
                                   .map(CampOrderSummaryItem::getCampView)
                                   .collect(Collectors.toSet());
        if (defaultAgreement != null) {
          for(CampViewDTO camp: camps) {
            model.activePaymentAgreementsPerCamp.put(camp.getKey(),
                                                     CollectionField.create(false, validPaymentAgreementDTOS));
            model.defaultPaymentAgreementPerCamp.put(camp.getKey(),
                                                     Field.create(PaymentAgreementDTO.class, defaultAgreement));
            model.selectedPaymentAgreementPerCamp.put(camp.getKey(), defaultAgreement.getKey());
          }
        }
        else {
          for(CampViewDTO camp: camps) {
            model.activePaymentAgreementsPerCamp.put(camp.getKey(),
                                                     CollectionField.create(false, validPaymentAgreementDTOS));
            model.defaultPaymentAgreementPerCamp.put(camp.getKey(),
                                                     Field.create(PaymentAgreementDTO.class, validPaymentAgreementDTOS.get(0)));
            model.selectedPaymentAgreementPerCamp.put(camp.getKey(), validPaymentAgreementDTOS.get(0).getKey());
          }
        }
      }
    }
  }


  /**
   * For each distinct camp, the lowest item price is sent to the server as the plan price and the
   * sum of item prices is stored as the amount to pay. Example: items of 100 and 250 for one camp
   * send 100 and store 350.
   */
  private void loadInstallmentPlanConfigs(List<CampOrderSummaryItem> items) {

    Set<CampViewDTO> camps = items.stream()
                               .map(CampOrderSummaryItem::getCampView)
                               .collect(Collectors.toSet());
    for(CampViewDTO camp: camps) {
      BigDecimal minimumPriceOfInstallmentPlan = items.stream()
                                                   .filter(x -> x.getCampView().getKey().equals(camp.getKey()))
                                                   .map(CampOrderSummaryItem::getTotalPrice)
                                                   .min(Comparator.naturalOrder())
                                                   .orElse(BigDecimal.ZERO);

      BigDecimal totalAmountToPayPerCamp = items.stream()
                                          .filter(x -> x.getCampView().getKey().equals(camp.getKey()))
                                          .map(CampOrderSummaryItem::getTotalPrice)
                                          .reduce(BigDecimal.ZERO, BigDecimal::add);

      // One blocking server call is made per camp, restricted to booking-program plans for that
      // single camp and owner.
      List<InstallmentPlanConfigDTO> installmentPlanConfigDTO = FacadeClient.blocking(InstallmentPlanFacade.class).getInstallmentPlanConfigsForSale(null,
        model.center.get().getKey(),
        Arrays.asList(InstallmentPlanType.BOOKING_PROGRAM),
        minimumPriceOfInstallmentPlan,
        Collections.singleton(camp.getKey()),
        model.ownerKey.get(),
        null,
        false);
      // Both maps are keyed by the camp view, not its key, which is why
      // processAgreementSelectionPerCamp searches the key set to find the view.
      model.installmentPlanConfigsPerCamps.put(camp, installmentPlanConfigDTO);
      model.totalAmountToPayPerCamp.put(camp, totalAmountToPayPerCamp);
    }
  }

  @Override
  public InstallmentPlanCampSelectionDialog getDialog() {
    return dialog;
  }

  /**
   * If a plan was chosen but no agreement can be found or created, all plan and agreement
   * selections are cleared so the caller sees no plans. The dialog closes either way.
   */
  public void finish() {
    if(hasSelectedAtLeastOneInstallmentPlanConfig() && !hasValidPaymentAgreement()) {
      model.selectedInstallmentPlanConfigPerCamps.clear();
      model.selectedPaymentAgreementPerCamp.clear();
    }
    close();
  }

  /**
   * Also true when there are no camps at all, since allMatch holds on an empty stream.
   */
  public boolean onlyPayNowIsAvailable() {
    return
      model.installmentPlanConfigsPerCamps.get().values().stream()
        .allMatch(Collection::isEmpty);
  }

  public Map<BookingProgramKey, InstallmentPlanConfigDTO> getSelectedInstallmentPlanConfigPerCamps() {
    return model.selectedInstallmentPlanConfigPerCamps.get();
  }

  /**
   * Writes the selected agreement key into each non-null config in the model's map. A camp with a
   * plan but no selected agreement gets a null key.
   */
  public Map<BookingProgramKey, InstallmentPlanConfigDTO> getSelectedInstallmentPlanConfigPerCampsWithPaymentAgreement() {
    Map<BookingProgramKey, InstallmentPlanConfigDTO> selectedInstallmentPlanConfigs = model.selectedInstallmentPlanConfigPerCamps.get();
    Map<BookingProgramKey, PaymentAgreementKey> selectedPaymentAgreements = model.selectedPaymentAgreementPerCamp.get();

    for(BookingProgramKey campKey: selectedInstallmentPlanConfigs.keySet()) {
      if(selectedInstallmentPlanConfigs.get(campKey) != null){
        selectedInstallmentPlanConfigs.get(campKey).setPaymentAgreementKey(selectedPaymentAgreements.get(campKey));
      }
    }
    return selectedInstallmentPlanConfigs;
  }

  public Map<BookingProgramKey, PaymentAgreementKey> getSelectedPaymentAgreementPerCamp() {
    return model.selectedPaymentAgreementPerCamp.get();
  }

  private boolean hasSelectedAtLeastOneInstallmentPlanConfig() {
    return model.selectedInstallmentPlanConfigPerCamps.get().values().stream()
      .anyMatch(x -> x != null);
  }

  /**
   * Only the first camp's list is checked; all camps receive the same list from
   * loadActivePaymentAgreements. With no entries, Optional.get throws, which the catch turns into
   * false.
   */
  public boolean hasMultipleActivePaymentAgreements() {
    try {
      return model.activePaymentAgreementsPerCamp.get().values().stream().findFirst().get().get().size() > 1;
    }
    catch (Exception e) {
      log.error("Error while fetching number of active payment agreements {}", e.getMessage());
      return false;
    }
  }

  /**
   * Returns true at once when any agreement is already selected or another EFT payer exists.
   * Otherwise it opens the new-agreement wizard for the owner and assigns any created agreement to
   * every camp. The result is true unless the wizard was cancelled, even if no agreement came
   * back.
   */
  private boolean hasValidPaymentAgreement() {
    PersonKey ownerKey = model.ownerKey.get();
    if(!model.selectedPaymentAgreementPerCamp.values().isEmpty()) {
      return true;
    }
    PersonBasedDTO eftPayerDTO = FacadeClient.blocking(AccountReceivableFacade.class).getEFTPayerDTO(ownerKey);
    if(eftPayerDTO != null){
      return true;
    }
    PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(ownerKey);
    NewPaymentAgreementWizardController agreementController = new NewPaymentAgreementWizardController(dialog.getShell(), ViewMode.CREATE, payer, Optional.absent(), true);
    agreementController.open();
    Optional<PaymentAgreementKey> createdPaymentAgreement = agreementController.getCreatedPaymentAgreement();
    if(createdPaymentAgreement.isPresent()) {
      for (BookingProgramKey campKey: model.camps.get()) {
        ((MapField) model.selectedPaymentAgreementPerCamp).put(campKey, createdPaymentAgreement.get());
      }
    }
    return !agreementController.wasCancelled();
  }
  
  /**
   * Sums the initial amounts of the given configs and shows the label only when the total is
   * positive. Example: 50 and 0 give a label with 50; an empty collection or all zeros clears the
   * label to null.
   */
  void updateInitialAmount(Collection<InstallmentPlanConfigDTO> configs) {
    Preconditions.checkNotNull(configs);
    BigDecimal initialAmount = Price.ZERO.toBigDecimal();
    for (InstallmentPlanConfigDTO config : configs) {
      initialAmount = initialAmount.add(config.getInitialAmount());
    }

    if (initialAmount.signum() > 0) {
      model.initialAmountLabel.set(getCustomText("lbInitialAmount", CurrencyTools.amountToString(initialAmount)));
    }
    else {
      model.initialAmountLabel.set(null);
    }
  }

  /**
   * Read in the scope of the dialog's center. When true, loadActivePaymentAgreements loads
   * nothing, and agreements are chosen per camp in processAgreementSelectionPerCamp.
   */
  boolean fetchPaymentAgreementFromLtps() {
    return (boolean) DataCache.getSystemPropertyCache()
                       .getSystemPropertyValue(SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS,
                                               ScopeProvider.getGlobal()
                                                 .getScope(model.center.get().getScopeKey()));
  }

  /**
   * Opens an agreement selection dialog for each camp that has a plan, passing that camp's total.
   * It stops at the first cancel or missing agreement and leaves ltpsProcessingComplete false.
   * Agreements already stored for earlier camps stay in the model. The flag becomes true only
   * after every camp has an agreement.
   */
  void processAgreementSelectionPerCamp() {
    for (BookingProgramKey campKey : model.selectedInstallmentPlanConfigPerCamps.get().keySet()) {
      if (model.selectedInstallmentPlanConfigPerCamps.get(campKey) == null) {
        continue;
      } else {
        Shell shell = Main.getInstance().getMainWindow().getShell();
        // The camp view is found by key because the config and total maps are keyed by
        // CampViewDTO.
        CampViewDTO campView = model.installmentPlanConfigsPerCamps.get().keySet().stream()
                                 .filter(camp -> camp.getKey().equals(campKey))
                                 .findFirst()
                                 .orElse(null);
        InstallmentPlanCampAgreementSelectionController agreementController = new InstallmentPlanCampAgreementSelectionController(shell,
            model.center.get(),
            campView,
            model.totalAmountToPayPerCamp.get(campView),
            model.ownerKey.get());
        agreementController.open();
        if (agreementController.wasCancelled()) {
          model.ltpsProcessingComplete.set(false);
          return;
        } else {
          PaymentAgreementKey paymentAgreementKeyToUse = agreementController.getSelectedPaymentAgreementToUse();
          if (paymentAgreementKeyToUse == null) {
            //If no payment agreement was selected or created by user, throw error dialog and return to wizard
            log.debug("For Ltps flow, no payment agreement selected or created for camp {}", campKey);
            model.ltpsProcessingComplete.set(false);
            // The error dialog names the camp by its view, so the user knows which camp lacks an
            // agreement.
            SimpleDialogFactory.openErrorDialog(shell, "InstallmentPlanCampSelectionController.errorNoPaymentAgreementSelectedOrCreated", campView.getName());
            return;
          }
          else {
            log.debug("For Ltps flow, selected payment agreement {} for camp {}", paymentAgreementKeyToUse, campKey);
            model.selectedPaymentAgreementPerCamp.put(campKey, paymentAgreementKeyToUse);
          }
        }
      }
    }
    model.ltpsProcessingComplete.set(true);
  }
}
