/*
 * Drives the payment-agreement step of a membership sale: it decides who pays (the member or
 * another payer), whether an existing agreement is used, a new one created or one replaced, and
 * through which clearing house, and it fills the view's details area with a matching agreement
 * component. Listeners on model fields connect the pieces. Product or payer-type changes reload
 * the agreement status from the server, and changes to the status, action or clearing house
 * rebuild the details. saveAgreement then creates any missing agreements through the current
 * component, maps each main subscription product to an agreement ID and registers the other payer
 * on the server. The current component, the cached cash account and the per-payer-type lists of
 * agreements created during the sale are shared by these methods. createMaxDebitController must
 * have run before updateMaxDebit reaches a payer that has a cash account.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.gl.payment.BankAccountFieldImport;
import com.dorviren.clublead.client.gl.payment.CreditCardAgreementComponentController;
import com.dorviren.clublead.client.gl.payment.EFTAgreementComponentController;
import com.dorviren.clublead.client.gl.payment.EFTAgreementComponentFieldImport;
import com.dorviren.clublead.client.gl.payment.InvoiceAgreementComponentController;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementChangedListener;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementClearingHouseUtil;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementComponent;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.MaxDebitController;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignActionFactory;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;
import dk.talnotia.eclub.subscription.sale.SelectedPayerType;
import dk.talnotia.eclub.subscription.sale.SelectedPaymentAgreementAction;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the PaymentAgreementChangedListener handed to each agreement component it builds, so
 * that edits inside a component mark the agreements as needing to be saved.
 */
public final class PaymentAgreementController extends BaseController<PaymentAgreementModel> implements
        PaymentAgreementChangedListener {

    private static final Logger log = LoggerFactory.getLogger(PaymentAgreementController.class);

    private final PaymentAgreementView view;
    /**
     * These conditions are owned by the caller; this controller only swaps their delegates,
     * resetting email and SSN to null on every details rebuild and pointing them at the new
     * component's conditions in the self-payer EFT and credit card cases.
     */
    private final DelegateCondition emailCondition;
    private final DelegateCondition ssnCondition;
    private final DelegateCondition agreementValidCondition;
    private final BankAccountFieldImport bankAccountFieldImport;
    /**
     * Null until the first details build that creates a component. It keeps its last value when a
     * rebuild takes no creating branch, or when the external credit card branch finds no person.
     */
    private PaymentAgreementComponent paymentAgreementComponent;
    private MaxDebitController maxDebitController;
    /**
     * Null means the server has not been asked yet. It is filled by the first
     * requiresOtherPayerSet call with an existing person and kept for the life of the controller,
     * even if the person changes.
     */
    private Boolean isOwnAgreementAllowed; // cache to optimize network calls
    /**
     * Cash account of the payer named by accountPayerKey; together they let updateMaxDebit skip
     * the server lookup while the payer stays the same.
     */
    private AccountReceivableDTO account;
    private FederatedIntegerKey accountPayerKey; // payer the cached account belongs to
    /**
     * Reset to false at the start of every updateAgreementDetails call. It is set only when an
     * external credit card agreement is being used, and saveAgreement and updateReplaceAgreement
     * read it.
     */
    private boolean isExternalAgreement; // if the selected agreement is external, this would be true
    /** Agreements created during this sale, kept per payer type */
    private final List<PaymentAgreementDTO> agreementsCreatedForSale = new ArrayList<>();
    /**
     * Holds agreements for SELF, while the list above holds them for OTHER. Each is appended to by
     * createMissingAgreements, pruned on replace, and both are emptied by revertToSelfAsPayer.
     */
    private final List<PaymentAgreementDTO> selfAgreementsCreatedForSale = new ArrayList<>();

    /**
     * @param model The model to use for the view
     */
    public PaymentAgreementController(Composite parent, PaymentAgreementModel model, DelegateCondition ssnCondition,
            DelegateCondition emailCondition, DelegateCondition agreementValidCondition,
            DelegateCondition agreementVisibleCondition, PaymentAgreementFieldImport paymentAgreementFieldImport,
            BankAccountFieldImport bankAccountFieldImport) {
        super(model);
        this.ssnCondition = ssnCondition;
        this.emailCondition = emailCondition;
        this.agreementValidCondition = agreementValidCondition;
        this.bankAccountFieldImport = bankAccountFieldImport;

        // A model passed in by the caller is used as it is; only the one obtained when null was
        // passed is initialized from the field import.
        if (model == null) {
            getModel().init(paymentAgreementFieldImport);
        }

        // Store created view
        this.view = new PaymentAgreementView(parent, this);

        initSelectedPayer();

        // With multiple payment agreements disabled, the other payer is also used for the member's
        // subscriptions on the default agreement; the count below lets the view show how many that
        // affects.
        Boolean mpaEnabled = DataCache.getSystemPropertyValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED,
                getModel().center.get());
        getModel().useOtherPayerForSubscriptionsOnDefaultPA.set(!mpaEnabled);
        getModel().numberOfsubscriptionsOnDefaultPA.set(getNumberOfSubscriptionsOnDefaultPaymentAgreement());

        // bind visible condition from view to condition
        agreementVisibleCondition.setCondition(this.view.getVisibleCondition());

        // init the valid condition
        this.agreementValidCondition.setCondition(this.view.getPayerSelectedCondition());

        initController();

        // External accounts are fetched before the details are built, because the external credit
        // card component receives the model's externalPaymentAccounts when it is constructed.
        fetchExternalPaymentAgreements();

        updateAgreementDetails();
        // updateMaxDebit returns early while there is no payer, which is the usual case for a
        // member not yet created.
        updateMaxDebit();
    }

    /**
     * Gets the number of subscriptions on default payment agreement.
     * 
     * @return the number of subscriptions on default payment agreement
     */
    private int getNumberOfSubscriptionsOnDefaultPaymentAgreement() {
        // A member not yet created has no subscriptions, so the server is not asked.
        if (getModel().person.isNull()) {
            return 0;
        }
        // Synchronous call; the constructor waits for the count before going on.
        return FacadeCaller.callFacade(SubscriptionFacade.class, "Getting subscriptions",
                new IFacadeCallerProvider<SubscriptionFacade, Integer>() {

                    @Override
                    public Integer callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
                        return facade.getNumberOfSubscriptionsOnDefaultAgreement(getModel().person.get()
                                .getPersonKey().toFederatedIntegerKey());
                    }
                });

    }

    /**
     * The order matters. A company agreement that requires another payer sets OTHER first, and
     * only if no payer type is set yet does the default of SELF apply. That default can then be
     * overridden by a known relation or EFT payer, and finally by the age check.
     */
    private void initSelectedPayer() {
        setPayerIfRequiredByAgreement();
        if (getModel().selectedPayerType.get() == null) {
            getModel().selectedPayerType.set(SelectedPayerType.SELF);

            if (getModel().person.get() != null) {
                // For family or friend sales this switches to OTHER at once. Otherwise the EFT
                // payer is looked up asynchronously, so the payer type may change to OTHER after
                // the constructor has finished.
                loadOtherPayer();
            }

            // Checks the member's own birth date. For example, if the minimum EFT age is 18 and
            // the member is 16, an own agreement is not allowed and OTHER is forced.
            if (!isOldEnoughForAgreement(false)) {
                getModel().selectedPayerType.set(SelectedPayerType.OTHER);
            }
        }
    }

    /**
     * Loads the other payer: the family or friend relation when selling to such a person type, otherwise the
     * member's current EFT payer, if any.
     */
    private void loadOtherPayer() {
        // A relation is only used when the sale is for that person type and the relation is filled
        // in. A FAMILY sale without a family member falls through to the EFT payer lookup.
        if ((getModel().personType.get() == PersonType.FAMILY) && (getModel().family.get() != null)) {
            getModel().otherPayer.set(getModel().family.get());
            getModel().selectedPayerType.set(SelectedPayerType.OTHER);
        } else if ((getModel().personType.get() == PersonType.FRIEND) && (getModel().friend.get() != null)) {
            getModel().otherPayer.set(getModel().friend.get());
            getModel().selectedPayerType.set(SelectedPayerType.OTHER);

        } else {
            // If the selected member is currently linked to an EFT payer then
            // the otherPayer field is set with that payer if it exists.
            FacadeCaller.callFacadeAsync(AccountReceivableFacade.class,
                    new IASyncFacadeCallerProvider<AccountReceivableFacade, PersonBasedDTO>() {

                        @Override
                        public PersonBasedDTO callFacade(final AccountReceivableFacade facade) throws EJBException {
                            return facade.getEFTPayerDTO(getModel().person.get().getPersonKey());
                        }

                        @Override
                        public void callCompleted(PersonBasedDTO person) {
                            // Set even when the result is null. The otherPayer listener then
                            // returns to SELF if the member is old enough.
                            getModel().otherPayer.set(person);

                            if (person != null) {
                                getModel().selectedPayerType.set(SelectedPayerType.OTHER);
                            }
                        }
                    }, getView().getDisplay());
        }
    }

    @Override
    protected PaymentAgreementModel createNewModel() {
        return new PaymentAgreementModel();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // if the selected products changes,... or the payer changes
        getModel().selectedSubscriptionAndAddOnProducts.addListener(getLoadPaymentAgreementStatusListener());
        // Both a product change and a payer-type change can alter which agreements are valid, so
        // each reloads the status, picks defaults again and refetches external accounts.
        getModel().selectedPayerType.addListener(getLoadPaymentAgreementStatusListener());

        // if the payment preferences status or agreement status changes...
        getModel().paymentAgreementStatus.addListener(getUpdateAgreementDetailListener());

        // if the user expresses interest in either creating, reusing or replacing an agreement => update details
        getModel().selectedAgreementAction.addListener(getUpdateAgreementDetailListener());
        // A clearing-house change needs a different component type, so the details area is
        // rebuilt.
        getModel().selectedClearingHouseType.addListener(getUpdateAgreementDetailListener());

        // when the user processes an agreement action => selectDefaultClearingHouseType
        getModel().selectedAgreementAction.addListener((oldValue, newValue) -> selectDefaultClearingHouseType());

        // Keeps the current component's replace target in step with the selected agreement.
        getModel().agreementToUseOrReplace.addListener((oldValue, newValue) -> updateReplaceAgreement());

        getModel().family.addListener(getRelationIsOtherListener(PersonType.FAMILY));
        getModel().friend.addListener(getRelationIsOtherListener(PersonType.FRIEND));

        // The payer change marks the agreements as unsaved first. Setting null returns to SELF
        // unless the member is underage, in which case OTHER stays without a payer. A payer set
        // while SELF only switches the type, which lets the payer-type listener reload the status.
        // If the type is already OTHER it does not change, so the reload is done here directly.
        getModel().otherPayer.addListener((oldValue, newValue) -> {
            agreementChanged();
            log.debug("Other payer changed: {}", newValue);
            if (newValue == null) {
                if (!isOldEnoughForAgreement(false)) {
                    return;
                }
                getModel().selectedPayerType.set(SelectedPayerType.SELF);
            } else if (getModel().selectedPayerType.get() == SelectedPayerType.SELF) {
                getModel().selectedPayerType.set(SelectedPayerType.OTHER);
            } else {
                // OtherPayer has been selected, the applicable payment agreements should
                // be loaded and a default selection made.
                loadPaymentAgreementStatus();
                fetchExternalPaymentAgreements();
                selectDefaultPaymentMethodAndAgreementType();
            }
        });

        // An underage birth date forces OTHER. An adult birth date forces SELF when
        // condCanAssignOtherPayerToOverAge does not pass. Defaults are picked only while the
        // action or clearing house is still unset.
        getModel().birthDate.addListener((oldValue, newValue) -> {
            if (!isOldEnoughForAgreement(false)) {
                getModel().selectedPayerType.set(SelectedPayerType.OTHER);
            } else if (getView().condCanAssignOtherPayerToOverAge.validate() != ValidationStatus.ok()) {
                getModel().selectedPayerType.set(SelectedPayerType.SELF);
            }
            // select default if not done yet
            if ((getModel().selectedAgreementAction.isNull()) || (getModel().getClearingHouseType() == null)) {
                selectDefaultPaymentMethodAndAgreementType();
            }
        });

        // Once an agreement was created for the current payer type, a reloaded status does not
        // overwrite the list, because that list already holds the created agreements appended by
        // updateAvailableAgreementsForPerson, along with their selection.
        getModel().paymentAgreementStatus.addListener((oldValue, newValue) -> {
            if ((newValue != null) && !isNewAgreementCreated()) {
                updateAvailableAgreements(newValue);
            }
        });

        // The linked employee may become the other payer when the company agreement requires one.
        getModel().linkedEmployee.addListener((oldValue, newValue) -> {
            log.debug("Linked employee changed: {}", newValue);
            setPayerIfRequiredByAgreement();
        });

        // Other payer is true if the CompanyAgreement requires another payer to be used.
        getModel().companyAgreement.addListener((oldValue, newValue) -> setPayerIfRequiredByAgreement());

        // paymentAgreement holds a result wrapper; its inner agreement supplies the deduction-day
        // settings, and null clears the allowed days.
        getModel().paymentAgreement.addListener((oldValue, newValue) -> {
            PaymentAgreementDTO paymentAgreementDTO = (newValue != null) ? newValue.getPaymentAgreement() : null;
            setIndividualDeductionDaysAllowed(paymentAgreementDTO);
        });
        getModel().selectedIndividualDeductionDay.addListener((oldValue, newValue) -> saveAgreementIfIndividualDeductionDateWasChanged(
                oldValue, newValue));
    }
    
    /**
     * The created-agreement flag is kept per payer type, so switching between SELF and OTHER shows
     * the flag for that payer.
     */
    private boolean isNewAgreementCreated() {
        return (getModel().selectedPayerType.get() == SelectedPayerType.SELF) ? getModel().newAgreementCreatedForSelfPayer
                .get() : getModel().newAgreementCreatedForOtherPayer.get();
    }

    private void saveAgreementIfIndividualDeductionDateWasChanged(IndividualDeductionDay oldValue,
            IndividualDeductionDay newValue) {
        // Only a change between two set days counts. Setting the first day from null, as
        // setIndividualDeductionDaysAllowed can do after a load, does not mark anything to be
        // saved.
        if ((oldValue != null) && (newValue != null) && (!oldValue.equals(newValue))) {
            getModel().agreementsNeedsToBeSaved.set(true);
            getModel().individualDeductionDayChanged.set(true);
        }
    }

    /**
     * With no agreement, only the allowed days are emptied; the selected day keeps its value.
     */
    private void setIndividualDeductionDaysAllowed(PaymentAgreementDTO paymentAgreementDTO) {
        if (paymentAgreementDTO != null) {
            getModel().selectedIndividualDeductionDay.set(paymentAgreementDTO.getIndividualDeductionDay());
            getModel().individualDeductionDaysAllowed.set(paymentAgreementDTO.getPaymentCycleConfig()
                    .getDeductionDaysAllowed());
        } else {
            getModel().individualDeductionDaysAllowed.set(Lists.<IndividualDeductionDay>newArrayList());
        }
    }

    /**
     * Each listener reacts only for its own person type, and only when the center's property lists
     * that type as one whose relation pays. In that case the relation becomes the other payer, and
     * status and defaults are reloaded directly.
     */
    private IFieldListener<PersonDTO> getRelationIsOtherListener(final PersonType personType) {
        return (oldValue, newValue) -> {
            List<PersonType> personTypes = SystemPropertyProviderUtil.getValue(
                    SystemPropertyKey.RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES, getModel().center.get());

            if ((getModel().personType.get() == personType) && (newValue != null) && personTypes.contains(personType)) {
                getModel().selectedPayerType.set(SelectedPayerType.OTHER);
                getModel().otherPayer.set(newValue);
                loadPaymentAgreementStatus();
                selectDefaultPaymentMethodAndAgreementType();
            }
        };
    }

    /**
     * Set payer if required by agreement.
     * 
     * <pre>
     * <b>Condition:<b>
     *   <b>Require:</b> 
     *     <ul>
     *     <li>Company agreement must not be null
     *     <li>If {@link CompanyAgreementDTO#isRequireOtherPayer()} is true
     *     </ul> 
     *   <b>Action:</b> 
     *   <ul>
     *   <li>Set the type of payer to other; and
     *   <li>If a linked employee is present, assign that person as other payer
     *   </ul>
     * </pre>
     */
    private void setPayerIfRequiredByAgreement() {
        // Nothing is done without a company agreement, and nothing is reset either. An earlier
        // OTHER choice stays after the agreement is removed.
        if (getModel().companyAgreement.isNull()) {
            return;
        }

        CompanyAgreementDTO companyAgreement = getModel().companyAgreement.get();
        log.debug("company agreement requires linked member as payer {}", companyAgreement.isRequireOtherPayer());
        if (companyAgreement.isRequireOtherPayer()) {
            getModel().selectedPayerType.set(SelectedPayerType.OTHER);

            OptionalField<CompanyEmployeeDTO> linkedEmployee = getModel().linkedEmployee;
            log.debug("linked employee {} {}", linkedEmployee, linkedEmployee.getValueOrNull());
            // The payer is fetched asynchronously. Until the result arrives, the type is OTHER
            // with whatever other payer was set before.
            if (linkedEmployee.isValuePresent()) {
                updateOtherPayer(linkedEmployee.getValue().getPersonKey());
            }
        }
    }

    /**
     * Fetch person dto with personKey and set as other payer.
     *
     * @param personKey the personKey
     */
    private void updateOtherPayer(final PersonKey personKey) {
        // The result is set on the display thread. The otherPayer listener then handles payer-type
        // switching and status reloading.
        FacadeCaller.callFacadeAsync(PersonFacade.class,
                new IASyncFacadeCallerProvider<PersonFacade, PersonBasedDTO>() {

                    @Override
                    public PersonBasedDTO callFacade(PersonFacade facade) throws EJBException {
                        return facade.getCustomer(personKey.toFederatedIntegerKey());
                    }

                    @Override
                    public void callCompleted(PersonBasedDTO person) {
                        log.debug("Assign linked employee member as other payer");
                        getModel().otherPayer.set(person);
                    }
                }, getView().getDisplay());
    }

    /**
     * The agreement flagged as default wins, and if several are flagged the last one is used. If
     * none is flagged, the first active agreement is used, and an empty list selects null. For
     * example, [A, B(default), C] selects B, while [A, C] selects A.
     */
    private void updateAvailableAgreements(PaymentAgreementStatusDTO newValue) {
        // update the list of available payment agreements
        List<PaymentAgreementDTO> availableAgreements = new ArrayList<>();
        PaymentAgreementDTO defaultAgreement = null;
        for (PaymentAgreementDTO paymentAgreementDTO : newValue.getActiveAgreements()) {
            availableAgreements.add(paymentAgreementDTO);
            if (paymentAgreementDTO.isDefaultAgreement()) {
                defaultAgreement = paymentAgreementDTO;
            }
        }

        if ((defaultAgreement == null) && (!availableAgreements.isEmpty())) {
            defaultAgreement = availableAgreements.get(0);
        }

        getModel().availablePaymentAgreements.set(availableAgreements);
        getModel().agreementToUseOrReplace.set(defaultAgreement);
    }

    /**
     * Boolean.FALSE means nothing is pending, so the user's choices are left alone; null counts as
     * pending. The order of preference is existing, then new, then replace. An existing agreement
     * already has its clearing house, so the method returns before picking one. If no action
     * applies, the action is left unchanged but a clearing house is still picked.
     */
    void selectDefaultPaymentMethodAndAgreementType() {
        if (Boolean.FALSE.equals(getModel().agreementsNeedsToBeSaved.get())) {
            return;
        }

        if (getView().condCanUseExistingAgreement.validate() == ValidationStatus.ok()) {
            getModel().selectedAgreementAction.set(SelectedPaymentAgreementAction.EXISTING_AGREEMENT);
            return;
        } else if (canCreateNewAgreement()) {
            getModel().selectedAgreementAction.set(SelectedPaymentAgreementAction.NEW_AGREEMENT);
        } else if (getView().condCanReplaceAgreement.validate() == ValidationStatus.ok()) {
            getModel().selectedAgreementAction.set(SelectedPaymentAgreementAction.REPLACE_AGREEMENT);
        }

        selectDefaultClearingHouseType();
    }

    /**
     * Creating requires general permission plus at least one clearing house (EFT, credit card or
     * invoice) in which creation is allowed.
     */
    private boolean canCreateNewAgreement() {
        return getView().condCanCreateNewAgreement.validate().isOK()
                && (new OrCondition(getView().condCanCreateEFTAgreement, getView().condCanCreateCreditCardAgreement,
                        getView().condCanCreateInvoiceAgreement).validate().isOK());
    }

    /**
     * The configured default is used if creation is allowed for it. Otherwise the first allowed
     * type in the order EFT, INVOICE, CREDIT_CARD is used, and null if none is allowed. For
     * example, a CREDIT_CARD default with only EFT and invoice allowed gives EFT.
     */
    void selectDefaultClearingHouseType() {
        ClearingHouseType defaultClearingHouseType = DataCache.getDirectDebitConfiguration()
                .getDefaultClearingHouseType();

        boolean canCreateEFTAgreement = getView().condCanCreateEFTAgreement.validate().isOK();
        boolean canCreateInvoiceAgreement = getView().condCanCreateInvoiceAgreement.validate().isOK();
        boolean canCreateCreditCardAgreement = getView().condCanCreateCreditCardAgreement.validate().isOK();

        if ((defaultClearingHouseType == ClearingHouseType.EFT) && canCreateEFTAgreement) {
            getModel().updateClearingHouseType(defaultClearingHouseType);
        } else if ((defaultClearingHouseType == ClearingHouseType.INVOICE) && canCreateInvoiceAgreement) {
            getModel().updateClearingHouseType(defaultClearingHouseType);
        } else if ((defaultClearingHouseType == ClearingHouseType.CREDIT_CARD) && canCreateCreditCardAgreement) {
            getModel().updateClearingHouseType(defaultClearingHouseType);
        } else {
            getModel().updateClearingHouseType(
                    canCreateEFTAgreement ? ClearingHouseType.EFT
                            : (canCreateInvoiceAgreement ? ClearingHouseType.INVOICE
                                    : canCreateCreditCardAgreement ? ClearingHouseType.CREDIT_CARD : null));
        }
    }

    /**
     * The valid condition is reset before the rebuild, so it never keeps pointing at a component
     * that is about to be replaced; updateAgreementDetails sets it again when a new component is
     * built.
     */
    private <T> IFieldListener<T> getUpdateAgreementDetailListener() {
        return (oldValue, newValue) -> {
            if (getView().isDisposed()) {
                return; // not initialized yet, nothing to update
            }

            // Reset the valid condition to the payer selected condition
            agreementValidCondition.setCondition(view.getPayerSelectedCondition());

            // Update the agreement details
            fetchExternalPaymentAgreements();
            updateAgreementDetails();
            updateMaxDebit();
        };
    }

    /**
     * Unlike the details listener, this one does not rebuild the details itself. The rebuild
     * follows from the status and action changes it causes.
     */
    private <T> IFieldListener<T> getLoadPaymentAgreementStatusListener() {
        return (oldValue, newValue) -> {
            if (getView().isDisposed()) {
                return; // not initialized yet, nothing to load
            }

            loadPaymentAgreementStatus();
            selectDefaultPaymentMethodAndAgreementType();
            fetchExternalPaymentAgreements();
        };
    }

    @Override
    public PaymentAgreementView getView() {
        return this.view;
    }

    /**
     * The details area is cleared and all dependent state is reset before one component type is
     * chosen, so nothing from the previous component remains visible or keeps validating.
     */
    private void updateAgreementDetails() {
        Composite composite = getView().getClearedAgreementDetails();
        composite.setLayout(GridLayoutFactory.fillDefaults().margins(10, 0).create());
        emailCondition.setCondition(null);
        ssnCondition.setCondition(null);
        isExternalAgreement = false;

        // Set the condition for validating if payment agreement details are needed
        getView().condPaymentAgreementDetailsNeeded.setCondition(new StaticCondition(false));

        boolean useExistingAgreement = getModel().selectedAgreementAction.get() == SelectedPaymentAgreementAction.EXISTING_AGREEMENT;

        // With an existing agreement, a component is built only for an external credit card
        // agreement. Otherwise the details stay empty and only a selected payer is needed.
        if (useExistingAgreement) {
            if (getView().condCanUseExternalAgreement.validate().isOK()
                    && getView().condExternalAgreementExist.validate().isOK()) {
                getView().condPaymentAgreementDetailsNeeded.setCondition(new StaticCondition(true));
                initCreditCardAgreement(composite, true);
                log.debug("External credit card agreement process initiated");
                isExternalAgreement = true;
            }

            agreementValidCondition.setCondition(view.getPayerSelectedCondition());
        } else if ((getModel().getClearingHouseType() == ClearingHouseType.EFT)
                && getView().condCanCreateEFTAgreement.validate().isOK()) {
            initEFTAgreement(composite);
        } else if ((getModel().getClearingHouseType() == ClearingHouseType.INVOICE)
                && getView().condCanCreateInvoiceAgreement.validate().isOK()) {
            initInvoiceAgreement(composite);

        } else if ((getModel().getClearingHouseType() == ClearingHouseType.CREDIT_CARD)
                && getView().condCanCreateCreditCardAgreement.validate().isOK()) {
            initCreditCardAgreement(composite, false);
        }

        // Setting updating the isValidCondition
        if ((paymentAgreementComponent != null) && !useExistingAgreement) {
            agreementValidCondition.setCondition(paymentAgreementComponent.getValidCondition());
            getView().condPaymentAgreementDetailsNeeded.setCondition(paymentAgreementComponent
                    .getAnythingSelectableCondition());
        }

        /*
         * The composites of the agreements may have changed size based on their
         * visibility change so we have to ensure that the composite (and its
         * parent, A.K.A agreement details section) is redrawn properly.
         */
        view.getParent().getParent().getParent().layout(true, true);
        view.getParent().getParent().getParent().redraw();
    }

    private void initInvoiceAgreement(Composite composite) {
        // With another payer, the component is built in CREATE mode for that payer's DTO. The self
        // variant gets the center field and this controller as its change listener instead. Both
        // need a loaded paymentAgreementStatus for the agreement unit.
        if (isOtherPayerUsed()) {
            paymentAgreementComponent = new InvoiceAgreementComponentController(composite, ViewMode.CREATE,
                    getModel().otherPayer.get(), getCreationInfo(ClearingHouseType.INVOICE),
                    getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), false);
        } else {
            // use self as payer
            paymentAgreementComponent = new InvoiceAgreementComponentController(composite,
                    getCreationInfo(ClearingHouseType.INVOICE), getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), getModel().center, this);
        }
    }

    private void initCreditCardAgreement(Composite composite, boolean isExternal) {
        if (isExternal) {
            // For an external agreement the payer's PersonDTO is needed. The other payer's DTO is
            // taken from PersonDataCache, and if no person is found no component is built.
            PersonDTO person = !isOtherPayerUsed() ? getModel().person.get() : PersonDataCache.getInstance()
                    .getPersonDTO(getModel().otherPayer.get().getPersonKey());
            if (person != null) {
                paymentAgreementComponent = new CreditCardAgreementComponentController(composite,
                        getCreationInfo(ClearingHouseType.CREDIT_CARD), getModel().paymentAgreementStatus.get()
                                .getPaymentAgreementUnit(), getModel().email, getModel().center, this, person, true,
                        getModel().externalPaymentAccounts.get(), getModel().agreementToUseOrReplace.getOptional());
            }
        } else if (isOtherPayerUsed()) {
            paymentAgreementComponent = new CreditCardAgreementComponentController(composite,
                    getModel().otherPayer.get(), ViewMode.CREATE,
                    getCreationInfo(ClearingHouseType.CREDIT_CARD), getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), Optional.absent(), false);
        } else {
            // Only the self-payer, non-external card component reports email validity and is tied
            // to condSingleAgreementCreated as its terminal condition.
            paymentAgreementComponent = new CreditCardAgreementComponentController(composite,
                    getCreationInfo(ClearingHouseType.CREDIT_CARD), getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), getModel().email,
                    getModel().center, this);
            CreditCardAgreementComponentController ccController = (CreditCardAgreementComponentController) paymentAgreementComponent;
            emailCondition.setCondition(paymentAgreementComponent.getEmailValidCondition());
            ccController.setTerminalCondition(getView().condSingleAgreementCreated);
        }
    }

    private void initEFTAgreement(Composite composite) {
        if (isOtherPayerUsed()) {
            paymentAgreementComponent = new EFTAgreementComponentController(composite,
                    getModel().otherPayer.get(), ViewMode.CREATE,
                    getCreationInfo(ClearingHouseType.EFT), getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), null, Optional.absent(),
                    1, false);
        } else {
            // The field import ties the EFT form to the member fields entered earlier in the
            // wizard (center, email, SSN, birth date, gender, country), so those values and the
            // bank account fields feed the agreement.
            EFTAgreementComponentFieldImport eftAgreementComponentFieldImport = new EFTAgreementComponentFieldImport(
                    getModel().center, getModel().email, getModel().ssn, getModel().birthDate, getModel().gender,
                    getModel().country);

            paymentAgreementComponent = EFTAgreementComponentController.instanceForMembershipWizard(composite,
                    getCreationInfo(ClearingHouseType.EFT), getModel().agreementToUseOrReplace.getOptional(),
                    getModel().paymentAgreementStatus.get().getPaymentAgreementUnit(), eftAgreementComponentFieldImport,
                    bankAccountFieldImport, null, this);

            // The email and SSN validity of the EFT form drive the caller's conditions only when
            // the member pays; for another payer they stay null.
            emailCondition.setCondition(paymentAgreementComponent.getEmailValidCondition());
            ssnCondition.setCondition(paymentAgreementComponent.getSSNValidCondition());
        }
    }

    private PaymentAgreementCreationInfoDTO getCreationInfo(ClearingHouseType clearingHouseType) {
        // With neither a member nor another payer (a new member paying for themselves), creation
        // info comes from the center and person type instead of a payer.
        return getPayer() == null ? BaseARControl.getAgreementCreationInfoDTO(getModel().center.get(),
                getModel().personType.get(), clearingHouseType) : BaseARControl.getAgreementCreationInfoDTO(
                getPayer(), clearingHouseType);
    }

    /**
     * OTHER with no payer chosen yet is treated as self-payment everywhere this is used.
     */
    private boolean isOtherPayerUsed() {
        return (getModel().selectedPayerType.get() == SelectedPayerType.OTHER)
                && (getModel().otherPayer.get() != null);
    }

    /**
     * Without selected products nothing is loaded and the previous status stays. The call is
     * blocking, so the UI waits for the server.
     */
    public void loadPaymentAgreementStatus() {
        if (getModel().selectedSubscriptionAndAddOnProducts.get().isEmpty()) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("loadPaymentAgreementStatus");
        }
        CompanyAgreementKey companyAgreementKey = getModel().companyAgreement.isNull() ? null : getModel().companyAgreement
                .get().getCompanyAgreementKey();
        PersonKey personKey = null;
        if (getModel().person.get() != null) {
            personKey = getModel().person.get().getPersonKey();
        }
        // The owner is described as a not-yet-created person even for an existing member; in that
        // case the member's key is passed along.
        PersonNotCreated owner = new PersonNotCreated(getModel().center.get(), getModel().personType.get(),
                companyAgreementKey, false, personKey, null, UserInterfaceType.CLIENT);

        // isOtherPayerUsed is true here, so getPayer returns the other payer.
        FederatedIntegerKey otherPayerKey = isOtherPayerUsed() ? getPayer().getFederatedIntegerKey() : null;

        // Only the main subscription products are sent; add-ons are not part of the status
        // request.
        List<ProductKey> keys = Lists.newArrayList();
        for (SelectedSubscriptionProduct subscription : getModel().selectedSubscriptionAndAddOnProducts.get()
                .getAllMainSubscriptionProducts()) {
            keys.add(subscription.getKey());
        }

        PaymentAgreementStatusDTO paymentAgreementStatusDTO = FacadeClient.blocking(SubscriptionSalesFacade.class,
                "Loading payment agreement status").getPaymentAgreementStatusDTO(owner, otherPayerKey, keys);
        if (log.isDebugEnabled()) {
            log.debug("loadPaymentAgreementStatus: {}", paymentAgreementStatusDTO);
        }
        // update the model
        getModel().paymentAgreementStatus.set(paymentAgreementStatusDTO);
        getModel().onlyLtpsAvailableInCreditCardClearingHouses
                .set(PaymentAgreementClearingHouseUtil
                        .isOnlyLtpsAvailableInCreditCardClearingHouses(paymentAgreementStatusDTO));
    }

    /**
     * get the current payer
     *
     * @return current payer, use this instead of model.otherPayer
     */
    private PersonBasedDTO getPayer() {
        // Falls back to the member when OTHER has no payer yet. It is null for a new member
        // without another payer.
        if (isOtherPayerUsed()) {
            return getModel().otherPayer.get();
        } else {
            return getModel().person.get();
        }
    }

    /**
     * Every main product is mapped to the single selected agreement's ID. This needs
     * agreementToUseOrReplace to be set whenever a main product is selected. Collectors.toMap
     * throws IllegalStateException if two products share a key.
     */
    private void setAgreementsToUse() {
        PaymentAgreementDTO agreement = getModel().agreementToUseOrReplace.get();

        Map<ProductKey, FederatedIntegerSubKey> agreementsToUse = getModel().selectedSubscriptionAndAddOnProducts
                .get().getAllMainSubscriptionProducts().stream()
                .collect(Collectors.toMap(SelectedSubscriptionProduct::getProductKey, product -> agreement.getID()));

        getModel().paymentAgreementToUseKeys.set(agreementsToUse);
    }

    /**
     * Save agreement
     * 
     * (if there are multiple subscriptions to sign, then open dialogs...)
     * 
     * @return true if successful (logic must be aborted if false)
     */
    public boolean saveAgreement() {
        // The property is read before the early return but only used on the save path.
        boolean oneAgreementPerSubscrition = DataCache.getSystemPropertyValue(
                SystemPropertyKey.ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT, getModel().center.get());

        // FALSE means no change since the last save, so the save succeeds without any server call.
        if (Boolean.FALSE.equals(getModel().agreementsNeedsToBeSaved.get())) {
            return true;
        }

        // An external agreement is not an existing local agreement, so the selection is cleared.
        // updateReplaceAgreement below then also passes null as the replace target.
        if (isExternalAgreement) {
            getModel().agreementToUseOrReplace.set(null);
        }
        boolean saveNewAgreement = isNewAgreementCreated();

        // If we are using an old agreement and we do not have allow for multiple PAs, we're done.
        if ((getModel().selectedAgreementAction.get() == SelectedPaymentAgreementAction.EXISTING_AGREEMENT)
                && !oneAgreementPerSubscrition && !isExternalAgreement && !saveNewAgreement) {
            getModel().paymentAgreementToUseKeys.set(getModel().selectedSubscriptionAndAddOnProducts.get()
                    .getAllMainSubscriptionProducts().stream().map(SelectedSubscriptionProduct::getProductKey)
                    .collect(Collectors.toMap(k -> k, k -> getModel().agreementToUseOrReplace.get().getID())));
        } else if (paymentAgreementComponent == null) {
            setAgreementsToUse();
        } else {
            // The component must know its replace target before saving, since
            // createMissingAgreements saves through it.
            updateReplaceAgreement();

            List<PaymentAgreementResultDTO> createdAgreementResults = createMissingAgreements(oneAgreementPerSubscrition);
            // null means the component did not save an agreement; the caller must abort the sale
            // step.
            if (createdAgreementResults == null) {
                return false;
            }
            if (!createdAgreementResults.isEmpty()) {
                handleCreatedAgreements(createdAgreementResults);
            }

            // handleCreatedAgreements has made the first created agreement the selected one, so
            // every product is mapped to that agreement.
            setAgreementsToUse();
        }

        // Runs after the product-to-agreement map is set, because the deduction day is sent for
        // the agreement IDs in that map.
        if (Boolean.TRUE.equals(getModel().individualDeductionDayChanged.get())) {
            updateIndividualDeductionDayOnPaymentAgreements();
        }

        try {
            Optional<PersonKey> otherPayerKey = getOtherPayerKey();
            // Other-payer documents are evaluated only when OTHER is selected. With SELF, no
            // other-payer key is passed.
            boolean evaluateGenerateOtherPayerDocument = (getModel().selectedPayerType.get() == SelectedPayerType.OTHER);
            List<Signable> receipts = BaseARControl.setOtherPersonAsEFTPayer(getModel().person.get()
                    .getFederatedIntegerKey(), PersonKey.toFederatedIntegerKey(otherPayerKey),
                    evaluateGenerateOtherPayerDocument, getModel().useOtherPayerForSubscriptionsOnDefaultPA.get());

            // Sign any receipts for other payer agreements.
            for (Signable receipt : receipts) {
                // Each receipt is signed one after another in a dialog on the view's shell.
                SignActionFactory.getSignAction(getView().getShell(), receipt).runIfValid();
            }
            return true;
        } catch (ClientException | ClientRuntimeException e) {
            // On failure the sale falls back to self-payment and forgets the agreements created in
            // this sale, so the next save starts over. The error is then shown and false is
            // returned.
            revertToSelfAsPayer();
            SystemExceptionHandler.getSingleton().handle(e);
        }

        return false;
    }

    /**
     * Setting otherPayer to null last lets its listener switch back to SELF once the flags are
     * already reset.
     */
    private void revertToSelfAsPayer() {
        agreementsCreatedForSale.clear();
        selfAgreementsCreatedForSale.clear();
        getModel().newAgreementCreatedForSelfPayer.set(false);
        getModel().newAgreementCreatedForOtherPayer.set(false);
        getModel().paymentAgreement.set(null);
        getModel().otherPayer.set(null);
    }

    /**
     * The new agreements are added to the choices, and the first one becomes the selected existing
     * agreement and the agreement whose document is offered for signing.
     */
    private void handleCreatedAgreements(List<PaymentAgreementResultDTO> createdAgreementResults) {
        updateAvailableAgreementsForPerson(createdAgreementResults);
        getModel().selectedAgreementAction.set(SelectedPaymentAgreementAction.EXISTING_AGREEMENT);
        getModel().agreementToUseOrReplace.set(createdAgreementResults.get(0).getPaymentAgreement());

        if (getModel().selectedPayerType.get() == SelectedPayerType.SELF) {
            getModel().newAgreementCreatedForSelfPayer.set(true);
        } else {
            getModel().newAgreementCreatedForOtherPayer.set(true);
        }

        getModel().paymentAgreement.set(createdAgreementResults.get(0));
        getModel().paymentAgreementDocument
                .set(createdAgreementResults.get(0).getSignableDocument() == null ? null
                        : createdAgreementResults.get(0).getSignableDocument().getCenterDocument());

        // With a document to sign now and several agreements created, no single document is
        // offered; the selection is cleared and the user is warned instead.
        if (getModel().paymentAgreementDocument.isPresent()
                && !DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale()) {
            if (createdAgreementResults.size() > 1) {
                getModel().paymentAgreement.set(null);
                getModel().paymentAgreementDocument.set(null);
                SimpleDialogFactory.openWarningDialog(getView().getShell(),
                        "PaymentAgreementController.multipleAgreementsToSign");
            }
        }

        boolean includedInContract = DataCache.getSubscriptionConfiguration()
                .getPaymentAgreementIncludedInSubscriptionContract();
        // When the agreement is not part of the subscription contract, its documents and receipts
        // are printed for paper signing. This happens if there is no signature device or the
        // result does not support electronic signing.
        if (!includedInContract) {
            for (PaymentAgreementResultDTO result : createdAgreementResults) {
                if (result != null && result.getSignableDocument() != null
                        && (HardwareUtil.getDefaultSignatureDevice() == null
                                || !result.getSupportsElectronicSignature())) {
                    SignableDocumentDTO signableDocument = result.getSignableDocument();
                    if (signableDocument.getCenterDocument() != null) {
                        DocumentUtil.print(signableDocument.getCenterDocument().getDocument());
                    }
                    if (signableDocument.getCustomerDocument() != null) {
                        DocumentUtil.print(signableDocument.getCustomerDocument());
                    }
                }
                if (result.getSignableReceipt() != null
                        && result.getSignableReceipt().getCustomerReceipt() != null
                        && (HardwareUtil.getDefaultSignatureDevice() == null
                                || !result.getSupportsElectronicSignature())) {
                    ReceiptUtil.print(result.getSignableReceipt().getCustomerReceipt(), result.getSignableReceipt()
                            .getTemplateType());
                }
            }
        }
    }

    /**
     * Works on a copy and sets a new collection, so the model field sees a new value instead of an
     * in-place change.
     */
    private void updateAvailableAgreementsForPerson(List<PaymentAgreementResultDTO> createdAgreementResults) {
        Collection<PaymentAgreementDTO> agreements = new ArrayList<PaymentAgreementDTO>(
                getModel().availablePaymentAgreements.get());

        List<PaymentAgreementDTO> availablePaymentAgreementsForPerson = createdAgreementResults.stream()
                .map(PaymentAgreementResultDTO::getPaymentAgreement).collect(Collectors.toList());
        agreements.addAll(availablePaymentAgreementsForPerson);

        getModel().availablePaymentAgreements.set(agreements);
    }

    /**
     * For example, with one agreement per subscription, 3 selected products, 1 agreement already
     * created for this payer and NEW chosen with multiple agreements enabled, the adjusted count
     * is 0 and 3 agreements are saved. Without one-per-subscription, one agreement would be saved.
     */
    private List<PaymentAgreementResultDTO> createMissingAgreements(boolean oneAgreementPerSubscription) {
        // This is the controller's own list, not a copy, so the additions below and removals in
        // adjustAgreementsCreatedCount persist across saves.
        List<PaymentAgreementDTO> agreementsForSale = getAgreementsForSale(getModel().selectedPayerType.get());
        int agreementsCreated = adjustAgreementsCreatedCount(agreementsForSale);
        int createAgreementsCount = calculateAgreementsToCreate(oneAgreementPerSubscription, agreementsCreated);
        List<PaymentAgreementResultDTO> createdAgreementResults = Lists.newArrayList();

        // The payer key is read once. A payer must exist, which holds once a member or another
        // payer is set.
        PersonKey payerKey = getPayer().getPersonKey();
        for (int i = 0; i < createAgreementsCount; i++) {
            // Save after each agreement (ensures agreementsForSale is filled)
            PaymentAgreementResultDTO result = paymentAgreementComponent.saveForMemberShipWizard(payerKey);
            if (result == null) {
                log.info("New payment agreement not saved. Aborting flow");
                // Agreements already saved earlier in this loop stay in agreementsForSale even
                // though null is returned.
                return null;
            }
            agreementsForSale.add(result.getPaymentAgreement());
            createdAgreementResults.add(result);
        }
        return createdAgreementResults;
    }

    /**
     * Gets the agreements created during this sale for the given payer type.
     * 
     * @param payerType the payer type
     * @return the agreements created for sale
     */
    private List<PaymentAgreementDTO> getAgreementsForSale(SelectedPayerType payerType) {
        // Returns the live list so that callers can change the controller's per-sale state.
        return (payerType == SelectedPayerType.SELF) ? selfAgreementsCreatedForSale : agreementsCreatedForSale;
    }

    /**
     * Replacing removes the agreement being replaced from this sale's list, changing it
     * permanently. With NEW and multiple agreements enabled, one created agreement is not counted
     * so a fresh one is made. For example, 2 created with NEW gives 1.
     */
    private int adjustAgreementsCreatedCount(List<PaymentAgreementDTO> agreementsForSale) {
        int agreementsCreated = agreementsForSale.size();

        if (getModel().selectedAgreementAction.get() == SelectedPaymentAgreementAction.REPLACE_AGREEMENT) {
            FederatedIntegerSubKey agreementIdToReplace = getModel().agreementToUseOrReplace.get().getID();
            agreementsForSale.removeIf(agreement -> agreement.getID().equals(agreementIdToReplace));
            agreementsCreated = agreementsForSale.size();
        }

        if ((getModel().selectedAgreementAction.get() == SelectedPaymentAgreementAction.NEW_AGREEMENT)
                && isMultiplePaymentAgreementsEnabled() && (agreementsCreated > 0)) {
            agreementsCreated--;
        }

        return agreementsCreated;
    }

    /**
     * Equal counts mean nothing is missing. Otherwise one-per-subscription creates the difference,
     * and any other mode creates exactly one. For example, 3 wanted and 1 created gives 2 or 1. If
     * more were created than wanted, the difference is negative and the loop creates none.
     */
    private int calculateAgreementsToCreate(boolean oneAgreementPerSubscription, int agreementsCreated) {
        int subscriptionsWanted = getModel().selectedSubscriptionAndAddOnProducts.get().size();
        if (agreementsCreated == subscriptionsWanted) {
            return 0;
        }

        return oneAgreementPerSubscription ? subscriptionsWanted - agreementsCreated : 1;
    }

    private void updateIndividualDeductionDayOnPaymentAgreements() {
        try {
            // The HashSet sends each agreement ID once, even when several products share an
            // agreement.
            FacadeClient.blocking(AccountReceivableFacade.class).setIndividualDeductionDay(
                    new HashSet<>(getModel().paymentAgreementToUseKeys.values()),
                    getModel().selectedIndividualDeductionDay.get());
            getModel().individualDeductionDayChanged.set(false);
        } catch (ClientException | ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    private boolean isMultiplePaymentAgreementsEnabled() {
        return DataCache.getSystemPropertyValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED,
                getModel().center.get());
    }

    /**
     * Without a component there is nothing to update; components built later get the selection
     * through their constructor.
     */
    private void updateReplaceAgreement() {
        if (paymentAgreementComponent == null) {
            return;
        }

        // A replace target is given only for a replacement or an external agreement; any other
        // action clears it.
        if ((getModel().selectedAgreementAction.get() != SelectedPaymentAgreementAction.REPLACE_AGREEMENT)
                && !isExternalAgreement) {
            paymentAgreementComponent.setReplaceAgreement(null);
        } else {
            paymentAgreementComponent
                    .setReplaceAgreement(getModel().agreementToUseOrReplace.get());
        }
    }

    private Optional<PersonKey> getOtherPayerKey() {
        // SELF gives absent. OTHER without a chosen payer passes null to
        // fromNullableFederatedIntegerKey.
        if (getModel().selectedPayerType.get() != SelectedPayerType.OTHER) {
            return Optional.absent();
        }
        FederatedIntegerKey otherPayerKey = (getModel().otherPayer.get() == null) ? null : getModel().otherPayer
                .get().getFederatedIntegerKey();
        return PersonKey.fromNullableFederatedIntegerKey(otherPayerKey);
    }

    /**
     * The max debit controller shares the model's fields, so it follows payer and birth-date
     * changes on its own.
     */
    void createMaxDebitController(Composite composite) {
        maxDebitController = new MaxDebitController(composite, getModel().center, getModel().fullName,
                getModel().person, getModel().otherPayer, getModel().birthDate, getModel().selectedPayerType);
    }

    /**
     * Get the customized MaxDebitController
     * 
     * @return the {@link MaxDebitController}
     */
    MaxDebitController getMaxDebitController() {
        return maxDebitController;
    }

    @Override
    public void agreementChanged() {
        // Also called by the otherPayer listener, so a change of payer forces a save even if
        // nothing else changed.
        getModel().agreementsNeedsToBeSaved.set(true);
    }

    /**
     * Update max Debit field in agreement component.
     */
    private void updateMaxDebit() {
        // With no member and no other payer there is no account to show.
        PersonBasedDTO payer = getPayer();
        if (payer == null) {
            return;
        }

        // The cash account is looked up once per payer and then kept until the payer changes.
        if ((account == null) || !payer.getFederatedIntegerKey().equals(accountPayerKey)) {
            account = BaseARControl.getPersonAccount(payer.getFederatedIntegerKey(), AccountReceivableType.CASH);
            accountPayerKey = payer.getFederatedIntegerKey();
        }

        if (account == null) {
            log.warn("No cash account found for payer {}. Cannot set max debit from account.", payer);
            return;
        }
        // Needs createMaxDebitController to have run before a payer with a cash account is
        // reached.
        maxDebitController.updateAccount(account);

    }

    /**
     * Save the maximum debit amount for the {@link AccountReceivableDTO} through the max debit controller.
     * 
     * @return the result of the max debit controller's save
     */
    public boolean saveMaxDebit() {
        // The negation of debitMaxChecked is passed to the max debit controller's save.
        return maxDebitController.saveMaxDebit(!getModel().debitMaxChecked.get());
    }

    /**
     * Is the person old enough for his or her own payment agreement?
     * 
     * @param otherPayer check birthdate of Other Payer instead of the Person
     * @return true if so, false if one must use an Other Payer
     */
    public boolean isOldEnoughForAgreement(boolean otherPayer) {
        // Without a birth date on the model the check passes, even when asked about the other
        // payer.
        if (getModel().birthDate.get() == null) {
            return true;
        }

        // The other payer's age counts only if asked for and the other payer is both selected and
        // set; otherwise the member's age is used.
        boolean useOtherPayer = otherPayer && (getModel().selectedPayerType.get() == SelectedPayerType.OTHER)
                && (getModel().otherPayer.get() != null);

        // Company is never underage
        if (useOtherPayer && getModel().otherPayer.get().isCompany()) {
            return true;
        }

        // A non-company other payer is cast to PersonDTO here, so other payers of any other type
        // are not expected.
        SimpleDate birthDate = useOtherPayer ? ((PersonDTO) getModel().otherPayer.get()).getBirthDate()
                : getModel().birthDate.get();
        if (birthDate == null) {
            // A chosen person without a birth date fails the check, so another payer is needed.
            return false;
        }

        int minimumEftAge = DataCache.getSystemPropertyValue(SystemPropertyKey.ACCOUNTRECEIVABLE_EFT_MIN_AGE,
                getModel().center.get());

        // For example, with a minimum of 18 an age of 17 returns false and 18 returns true.
        return minimumEftAge <= DateTools.calculateAgeFromDate(birthDate);
    }

    /**
     * Checks whether an other payer must be set: for a person not yet created this is decided by the person type
     * and the company agreement, otherwise by whether the person may use an own payment agreement. In both cases at
     * least one recurring subscription must be selected.
     * 
     * @return true if other payer needs to be set,
     */
    public boolean requiresOtherPayerSet() {
        boolean otherPayerEnforced = false;

        // A member not yet created cannot be asked about on the server, so the decision comes from
        // configuration and the company agreement.
        if (getModel().person.isNull()) {
            // person types whose relation must be the other payer when creating a person
            List<PersonType> personTypes = DataCache
                    .getSystemPropertyValue(SystemPropertyKey.RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES, getModel().center.get());
            boolean requiredByPersonType = personTypes.contains(getModel().personType.get());
            boolean requiredByCompanyAgreement = false;
            if (getModel().corporateRelationType.isValuePresent() && getModel().companyAgreement.isPresent()) {
                // A company agreement forces another payer only for corporate family relations;
                // the employee's own relation does not.
                requiredByCompanyAgreement = (getModel().corporateRelationType.getValue() == CorporateRelationType.CORPORATE_FAMILY)
                        && getModel().companyAgreement.get().isRequireOtherPayer();
            }
            otherPayerEnforced = requiredByPersonType || requiredByCompanyAgreement;
        } else {
            if (isOwnAgreementAllowed == null) {
                // Blocking server call, made at most once per controller through the
                // isOwnAgreementAllowed cache.
                isOwnAgreementAllowed = FacadeClient.blocking(PersonFacade.class).isUseOwnPaymentAgreementAllowed(
                        getModel().person.get().getPersonKey(), Optional.absent());
            }
            otherPayerEnforced = !isOwnAgreementAllowed;
        }

        // Even when another payer is enforced, it is needed only if at least one main subscription
        // recurs. One-off sales can be paid by anyone.
        if (otherPayerEnforced) {
            // now check that there is at least one recurring subscription
            return getModel().selectedSubscriptionAndAddOnProducts.get().getAllMainSubscriptionProducts().stream()
                    .anyMatch(subs -> subs.getSubscriptionProduct().getSubscriptionProductType().isRecurring());
        }

        return false;
    }

    /**
     * Get the payment agreements from LTPS on the basis of External Id
     */
    void fetchExternalPaymentAgreements() {
        // Starts empty, so the model's external accounts are cleared whenever fetching is not
        // allowed or fails.
        List<PaymentAccount> paymentAgreements = Collections.emptyList();
        if (shouldFetchExternalAgreements()) {
            String memberId = null;

            // Get external ID of the person
            if (getModel().selectedPayerType.get().equals(SelectedPayerType.OTHER)
                    && getModel().otherPayer.isPresent()) {
                memberId = getModel().otherPayer.get().getExternalId();
            } else if (getModel().selectedPayerType.get().equals(SelectedPayerType.SELF)
                    && getModel().person.isPresent()) {
                memberId = getModel().person.get().getExternalId();
            }

            try {
                // Fetch agreements from LTPS
                if (memberId != null) {
                    // Blocking call to LtpsFacade using the center's key and the payer's external
                    // ID.
                    paymentAgreements = FacadeClient.blocking(LtpsFacade.class).getPaymentAccountForMember(
                            getModel().center.get().getKey(), memberId);
                    log.info("External payment agreements fetched : {}", paymentAgreements.size());
                }
            } catch (Exception exception) {
                // Log exception
                log.error("Exception while getting payment agreements from LTPS: {}", exception.getMessage());
            }
        }
        // Modifying model
        getModel().externalPaymentAccounts.set(paymentAgreements);
    }

    private boolean shouldFetchExternalAgreements() {
        // Both the fetch condition and the permission to use external agreements must pass.
        return getView().condFetchLTPSAgreement.validate().isOK()
                && getView().condAllowedToUseExternalAgreement.validate().isOK();
    }

}
