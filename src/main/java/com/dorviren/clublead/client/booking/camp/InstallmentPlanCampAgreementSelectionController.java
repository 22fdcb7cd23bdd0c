/*
 * Lets a user choose how a camp booked by installments will be paid: either by turning one of the
 * payer's existing external payment accounts into a new credit card agreement, or by creating one
 * through the new payment agreement wizard. The constructor fills the model with the center, camp,
 * amount and owner. It then resolves an alternate payer, loads that payer's external accounts and
 * loads the LTPS creditors and payment cycles, before it builds the dialog. On ok, the key of the
 * agreement that was created is stored in the model's paymentAgreementToUse, which callers read
 * through getSelectedPaymentAgreementToUse. Cancel clears the accounts and that key.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardController;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.CreditCardTypeMatcher;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateCreditCardAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleSelectParameter;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallmentPlanCampAgreementSelectionController extends BaseDialogController<InstallmentPlanCampAgreementSelectionModel> {

    private static final Logger log = LoggerFactory.getLogger(InstallmentPlanCampAgreementSelectionController.class);

    /**
     * Built only after the model has been loaded, so the dialog opens with filled lists and
     * default selections; its shell also parents the agreement wizard.
     */
    private final InstallmentPlanCampAgreementSelectionDialog dialog;

    public InstallmentPlanCampAgreementSelectionController(Shell parentShell, CenterInfo centerInfo, CampViewDTO camp, BigDecimal totalAmountToPayForCamp, PersonKey personKey) {
        super(new InstallmentPlanCampAgreementSelectionModel());

        getModel().center.set(centerInfo);
        getModel().camp.set(camp);
        getModel().totalAmountToPayForCamp.set(totalAmountToPayForCamp);
        getModel().ownerKey.set(personKey);

        // This call must come first, because both later loads read otherPayerKey to decide whose
        // data to fetch.
        loadOtherPayerIfExist(personKey);
        fetchExternalPaymentAccounts();
        loadLtpsCreditorsAndPaymentCycleDetails(parentShell);
        dialog = new InstallmentPlanCampAgreementSelectionDialog(parentShell, this);
        initController();
    }

    /**
     * Asks the accounts receivable facade for the person's EFT payer and stores that payer's key
     * only when one is returned. On failure the error is logged and handled, and otherPayerKey
     * stays empty, so the owner is treated as the payer.
     */
    private void loadOtherPayerIfExist(PersonKey personKey) {
        try {
            PersonBasedDTO otherPayerDTO = FacadeClient.blocking(AccountReceivableFacade.class).getEFTPayerDTO(personKey);
            if(otherPayerDTO != null) {
                getModel().otherPayerKey.set(otherPayerDTO.getPersonKey());
            }
        } catch (EJBException e) {
            log.error("Error while fetching other payer info for person {} : {} ", personKey, e.getMessage());
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Uses the external id of the other payer if one was set, otherwise the owner's, to ask LTPS
     * for that member's payment accounts at the current center.
     */
    private void fetchExternalPaymentAccounts() {
        // Starts as an empty list so the model still gets a value when the id is null or the
        // facade call fails.
        List<PaymentAccount> externalPaymentAccounts = Collections.emptyList();
        try {
            String memberId;
            if(getModel().otherPayerKey.isPresent()) {
                PersonDTO otherPayer = FacadeClient.blocking(PersonFacade.class).getPerson(getModel().otherPayerKey.get());
                memberId = otherPayer.getExternalId();
            } else {
                PersonDTO payer = FacadeClient.blocking(PersonFacade.class).getPerson(getModel().ownerKey.get());
                memberId = payer.getExternalId();
            }
            // A payer without an external id gets no LTPS lookup and ends up with an empty account
            // list.
            if(memberId != null) {
                externalPaymentAccounts =
                        FacadeClient.blocking(LtpsFacade.class).getPaymentAccountForMember(getModel().center.get().getKey(), memberId);
                log.debug("External payment agreements fetched for camp installment plan. Size : {}", externalPaymentAccounts.size());
            }
        } catch (EJBException e) {
            log.error("InstallmentPlanCampAgreementSelectionController : Exception while getting payment agreements from LTPS: {}", e.getMessage());
            SystemExceptionHandler.getSingleton().handle(e);
        }

        getModel().externalPaymentAccounts.set(externalPaymentAccounts);
        // Preselects the first account, so with accounts [A, B] the dialog starts on A; with none
        // the selection is left untouched.
        if (!externalPaymentAccounts.isEmpty()) {
            getModel().selectedExternalPaymentAccount.set(externalPaymentAccounts.get(0));
        }
    }

    /**
     * Finds the LTPS credit card clearing house for the payer and loads its usable creditors and
     * payment cycles into the model. If no such clearing house exists for the payer or the current
     * center, an error dialog is shown and creditors and cycles stay unset.
     */
    private void loadLtpsCreditorsAndPaymentCycleDetails(Shell parentShell) {
        try {
            PersonDTO payer = FacadeClient.blocking(PersonFacade.class)
                    .getPerson(getModel().otherPayerKey.or(getModel().ownerKey.get()));
            PaymentAgreementCreationInfoDTO agreementCreationInfo =
                    BaseARControl.getAgreementCreationInfoDTO(payer, ClearingHouseType.CREDIT_CARD);

            ClearingHouseData ltpsClearingHouse = getLtpsClearingHouse(agreementCreationInfo);
            // If LTPS clearing house not found for the payer, try again with the current center.
            if (ltpsClearingHouse == null && !payer.getPersonKey().getCenterKey().equals(getModel().center.get().getKey())) {
                // A one-man corporate payer is looked up as ONEMANCORPORATE rather than by its
                // plain person type.
                agreementCreationInfo = BaseARControl.getAgreementCreationInfoDTO(getModel().center.get(), payer.isOneManCorporate() ? PersonType.ONEMANCORPORATE : payer.getPersonType(), ClearingHouseType.CREDIT_CARD);
                ltpsClearingHouse = getLtpsClearingHouse(agreementCreationInfo);
            }

            if (ltpsClearingHouse == null) {
                log.error("No LTPS clearing house configured for the current center or payer's home center.");
                SimpleDialogFactory.openErrorDialog(parentShell, "NoClearingHouseFound");
                return;
            }

            List<ClearingHouseCreditorDTO> activeLtpsCreditors =
                    ltpsClearingHouse.getCreditors().stream()
                            .filter(creditor -> creditor.getState().canBeUsedForCreatingNewAgreements())
                            .collect(Collectors.toList());
            getModel().ltpsCreditors.set(activeLtpsCreditors);
            if (!activeLtpsCreditors.isEmpty()) {
                getModel().selectedLtpsCreditor.set(activeLtpsCreditors.get(0));
            }

            // The cycle selection parameter is built with no extra input and is used for both the
            // cycle list and the default lookup, so the default is chosen under the same selection
            // as the list.
            PaymentCycleSelectParameter cycleSelectParameter = agreementCreationInfo.getPaymentCycleSelectParam(Optional.absent());
            Collection<PaymentCycleConfigDTO> paymentCycles = ltpsClearingHouse.getPaymentCycleConfigs(cycleSelectParameter);
            getModel().ltpsPaymentCycles.set(paymentCycles);

            // The default payment cycle config is taken from the clearing house.
            // Otherwise, as a fallback, the first payment cycle in the list is selected as default.
            PaymentCycleConfigDTO defaultPaymentCycle =
                    ltpsClearingHouse.getDefaultPaymentCycleConfig(cycleSelectParameter);
            // When the clearing house has no default and the cycles are [C1, C2], C1 is selected;
            // when both are empty, null is stored.
            if (defaultPaymentCycle == null && !paymentCycles.isEmpty()) {
                defaultPaymentCycle = paymentCycles.iterator().next();
            }
            getModel().selectedLtpsPaymentCycle.set(defaultPaymentCycle);

        } catch (EJBException e) {
            log.error("Error while fetching creditors and payment cycle details for LTPS clearing house : {}", e.getMessage());
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    // Helper method to find the LTPS clearing house
    private ClearingHouseData getLtpsClearingHouse(PaymentAgreementCreationInfoDTO agreementCreationInfo) {
        // Returns the first clearing house whose plugin type is LTPS_CREDIT_CARD, or null for
        // missing creation info or no match; callers read null as "not configured".
        if (agreementCreationInfo == null) {
            return null;
        }
        for (ClearingHouseData clearingHouse : agreementCreationInfo.getClearingHouses()) {
            if (ClearingHousePluginType.LTPS_CREDIT_CARD.equals(clearingHouse.getClearingHouse().getType())) {
                return clearingHouse;
            }
        }
        return null;
    }

    @Override
    public InstallmentPlanCampAgreementSelectionDialog getDialog() {
        return dialog;
    }

    /**
     * Null after cancel, or when neither creation path produced an agreement.
     */
    public @Nullable PaymentAgreementKey getSelectedPaymentAgreementToUse() {
        return getModel().paymentAgreementToUse.get();
    }

    /**
     * Takes the direct path only when the user chose an existing agreement and an account is
     * selected; otherwise the wizard opens. The dialog closes whatever the outcome, so the caller
     * learns of a failure only through a null selected agreement.
     */
    public void ok() {
        if (getModel().useExistingAgreement.get() && getModel().selectedExternalPaymentAccount.isPresent()) {
            createNewPaymentAgreementWithSelectedExternalAccount();
        } else {
            createNewPaymentAgreement();
        }
        close();
    }

   @Override
   public boolean cancel() {
        // Clearing these makes getSelectedPaymentAgreementToUse return null after cancel, even if
        // an agreement key had been stored earlier.
        getModel().externalPaymentAccounts.set(Collections.emptyList());
        getModel().selectedExternalPaymentAccount.set(null);
        getModel().paymentAgreementToUse.set(null);
        return super.cancel();
   }

    private void createNewPaymentAgreementWithSelectedExternalAccount() {
        // Missing account, owner, creditor or cycle ends the method quietly, leaving
        // paymentAgreementToUse unset.
        if (!getModel().selectedExternalPaymentAccount.isPresent() ||
                !getModel().ownerKey.isPresent() ||
                !getModel().selectedLtpsCreditor.isPresent() ||
                !getModel().selectedLtpsPaymentCycle.isPresent()) {
            return;
        }

        PaymentAccount selectedAccount = getModel().selectedExternalPaymentAccount.get();
        // The account id is required because it is passed as the agreement token below.
        if (selectedAccount == null || selectedAccount.getAccountId() == null) {
            log.warn("No valid external payment account selected to create a new agreement");
            return;
        }

        try {
            PersonDTO payer = FacadeClient.blocking(PersonFacade.class)
                    .getPerson(getModel().otherPayerKey.or(getModel().ownerKey.get()));
            ClearingHouseCreditorDTO clearingHouseCreditor = getModel().selectedLtpsCreditor.get();
            PaymentCycleConfigDTO paymentCycleConfig = getModel().selectedLtpsPaymentCycle.get();
            // Expiry is converted to a SimpleDate only when the account has one; otherwise absent
            // is passed.
            Optional<SimpleDate> cardExpiry = selectedAccount.getExpirationDate() != null ? Optional.of(new SimpleDate(selectedAccount.getExpirationDate())) : Optional.absent();
            CreditCardType creditCardType = null;

            // An unknown card type name does not stop creation: it is logged, and a null card type
            // is sent.
            try {
                creditCardType = CreditCardTypeMatcher.findCardTypeFromName(selectedAccount.getType());
            } catch (Exception e) {
                log.warn("Credit card type {} not found when creating payment agreement", selectedAccount.getType());
            }

            // Payer email defaults to an empty string, the agreement starts in CS_AGREEMENT state,
            // and card on file is enabled only when the account's flag is exactly Boolean.TRUE, so
            // null counts as false.
            CreateCreditCardAgreementDTO createDTO = new CreateCreditCardAgreementDTO(
                    clearingHouseCreditor.getKey(),
                    paymentCycleConfig.getKey(),
                    payer.getEmail() != null ? payer.getEmail() : "",
                    selectedAccount.getAccountId().toString(), // 'token' should be the accountId
                    UserInterfaceType.CLIENT,
                    null, // individual deduction day
                    null, // completion method
                    null, // payment request approval configuration
                    PaymentAgreementState.CS_AGREEMENT,
                    null, // ended date
                    null, // ended reason code
                    null, // ended reason text
                    false, // notify payment
                    Optional.absent(), // encrypted card details
                    Optional.absent(), // initial payment amount
                    Optional.absent(), // payment agreement to replace
                    false, // default agreement
                    Optional.fromNullable(selectedAccount.getAccountNumber()),
                    cardExpiry,
                    Optional.absent(), // recurrence information
                    Optional.<String> absent(), // initial reference
                    Boolean.TRUE.equals(selectedAccount.getEnableCardOnFile()),
                    creditCardType, // credit card type
                    null // billing address
            );

            // The agreement is created for the resolved payer, and its key is stored only when
            // both the result and its agreement are non-null.
            PaymentAgreementResultDTO agreementResult = BaseARControl.createAgreement(createDTO, payer.getPersonKey(), true, true);

            if (agreementResult != null && agreementResult.getPaymentAgreement() != null) {
                getModel().paymentAgreementToUse.set(agreementResult.getPaymentAgreement().getKey());
            }

        } catch (EJBException exception) {
            // Facade failures are logged with the account id and handled here, so ok still closes
            // the dialog afterwards.
            log.error("Failed to create payment agreement from LTPS account {}", selectedAccount.getAccountId(), exception);
            SystemExceptionHandler.getSingleton().handle(exception);
        }
    }

    /**
     * Opens the wizard for the resolved payer over this dialog's shell and reads its created
     * agreement right after open returns. Only a present key overwrites paymentAgreementToUse.
     */
    private void createNewPaymentAgreement() {
        PersonDTO payer = FacadeClient.blocking(PersonFacade.class)
                .getPerson(getModel().otherPayerKey.or(getModel().ownerKey.get()));
        NewPaymentAgreementWizardController agreementController =
                new NewPaymentAgreementWizardController(dialog.getShell(), ViewMode.CREATE, payer, Optional.absent(), true);

        agreementController.open();
        Optional<PaymentAgreementKey> createdPaymentAgreement = agreementController.getCreatedPaymentAgreement();
        if(createdPaymentAgreement.isPresent()) {
            getModel().paymentAgreementToUse.set(createdPaymentAgreement.get());
        }
    }

}
