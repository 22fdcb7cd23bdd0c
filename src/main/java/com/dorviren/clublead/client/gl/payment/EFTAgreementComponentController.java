/*
 * Builds and controls a panel for entering, viewing or changing an EFT payment agreement. One of
 * two constructors fills the model, then initCommon creates the view, picks a default creditor and
 * builds the child controllers for creditor choice and bank account. Model listeners chain the
 * updates: a creditor change refreshes the maximum deduction, completion method, payment cycles
 * and bank account panel, and a cycle change refreshes the individual deduction day and
 * notification mode. save and saveForMemberShipWizard read the model back to create, change,
 * recreate or reinitialize the agreement through BaseARControl, and ask the user first when a
 * blocked bank account may be overridden. Small setters push single flags to
 * AccountReceivableFacade.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.gl.ar.MaximumDeductionAmountController;
import com.dorviren.clublead.common.payment.IndividualDeductionDayToUseProvider;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.server.gl.block.BankAccountBlockFacade;
import com.dorviren.clublead.server.gl.block.BankAccountBlockResultDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.SignPaymentAgreementAction;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyId;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNPersonConstraintsProvider;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.PaymentAgreementCreationClearingProvider;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared state lives in the EFTAgreementComponentModel returned by getModel(). The fields below
 * only hold the view and the child controllers built during initCommon and
 * updateSelectedClearingHouse.
 */
public final class EFTAgreementComponentController extends BaseController<EFTAgreementComponentModel> implements PersonProvider, ICenterProvider,
                                                                                         SSNPersonConstraintsProvider, CountryProvider,
                                                                                         PaymentAgreementComponent {
    private static final Logger log = LoggerFactory.getLogger(EFTAgreementComponentController.class);
    /**
     * Created in initCommon, which both constructors call, so the view and its conditions exist
     * once construction is done.
     */
    private EFTAgreementComponentView view;
    /**
     * Created in initCommon before the default creditor is written to the model, so code reacting
     * to that write can already use it.
     */
    private SelectCreditorController creditorController;
    /**
     * Rebuilt by every call to updateSelectedClearingHouse. It is set to null when no creditor is
     * selected, when the payer gives authorization externally, or when the clearing house gives no
     * bank account configuration; several callers check for null before reading the account.
     */
    private BankAccountController bankAccountController;
    /**
     * May be null. editInvidualDeductionDay and editSetMaximumDeductionAmount call refresh on it
     * only when it is set.
     */
    private PaymentViewRefresherDelegate refresherDelegate;
    /**
     * Assigned only by the public constructor; the wizard path leaves it unassigned, so
     * getCallback returns null there rather than an absent Optional.
     */
    private Optional<AgreementCreationCallback> callback;



    /**
     * Entry point for the membership wizard, which reaches the private constructor. No customer is
     * known here, so the bank account panel starts from the imported field values rather than from
     * a payer.
     */
    public static EFTAgreementComponentController instanceForMembershipWizard(Composite parent,
            PaymentAgreementCreationInfoDTO creationInfo,
            Optional<PaymentAgreementDTO> replacePaymentAgreement,
            Optional<TimeSpan> paymentCycleInterval,
            EFTAgreementComponentFieldImport eftAgreementComponentFieldImport,
            BankAccountFieldImport bankAccountFieldImport,
            PaymentViewRefresherDelegate refresherDelegate,
            final PaymentAgreementChangedListener changeListener) 
    {
        
        return new EFTAgreementComponentController(parent, creationInfo, replacePaymentAgreement, paymentCycleInterval, eftAgreementComponentFieldImport, bankAccountFieldImport, refresherDelegate, changeListener);
    }
    
    private EFTAgreementComponentController(Composite parent,
            PaymentAgreementCreationInfoDTO creationInfo,
            Optional<PaymentAgreementDTO> replacePaymentAgreement,
            Optional<TimeSpan> paymentCycleInterval,
            EFTAgreementComponentFieldImport eftAgreementComponentFieldImport,
            BankAccountFieldImport bankAccountFieldImport,
            PaymentViewRefresherDelegate refresherDelegate,
            final PaymentAgreementChangedListener changeListener) 
    {
        // The model is seeded with the imported wizard field values instead of starting empty.
        super(new EFTAgreementComponentModel(eftAgreementComponentFieldImport));

        this.refresherDelegate = refresherDelegate;
        
        // Setting specific model values for membership wizard
        getModel().isMembershipWizard.set(true);
        // The wizard only ever creates a new agreement, so the view mode is fixed to CREATE.
        getModel().viewModeNew.set(ViewMode.CREATE);
        // Kept in the model because updateSelectedClearingHouse reads it when no payer is set and
        // builds the bank account controller from it.
        getModel().bankAccountFieldImport.set(bankAccountFieldImport);
        getModel().agreementCreationInfo.set(creationInfo);
        // The wizard layout always uses one column.
        initCommon(parent, creationInfo, replacePaymentAgreement, paymentCycleInterval, 1);
        // Registered only after initCommon, because it attaches to creditorController and
        // bankAccountController, which initCommon creates. Changes made during construction
        // therefore never reach this listener.
        initChangeListener(changeListener);
    }

    /**
     * Used outside the wizard. The customer is known up front, so payer, identity and email come
     * from the customer DTO. creationInfo may be null, and is then obtained from BaseARControl for
     * this customer and EFT.
     */
    public EFTAgreementComponentController(
            Composite parent,
            PersonBasedDTO customer,
            ViewMode viewMode,
            PaymentAgreementCreationInfoDTO creationInfo,
            Optional<PaymentAgreementDTO> replacePaymentAgreement,
            Optional<TimeSpan> paymentCycleInterval,
            PaymentViewRefresherDelegate refresherDelegate,
            Optional<AgreementCreationCallback> callback,
            int numberOfColumns, boolean isInstallmentPlanForCamp) 
    {
        super(new EFTAgreementComponentModel());
        this.refresherDelegate = refresherDelegate;
        this.callback = callback;
        		
        // The customer's center is later used for the role scope of the completion methods and for
        // the system property lookups of the default completion method and the maximum deduction.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(customer.getPersonKey());

        // bindable for: view mode, customer
        getModel().viewModeNew.set(viewMode);
        getModel().isCompany.set(customer.isCompany());
        getModel().isMembershipWizard.set(false);
        getModel().customerKey.set(customer.getFederatedIntegerKey());
        getModel().customerCenter.set(center);
        getModel().emailOriginal.set(customer.getEmail());
        getModel().isInstallmentPlanForCamp.set(isInstallmentPlanForCamp);


        // A null argument lets the creation info be looked up for this customer, limited to the
        // EFT clearing house type.
        if (creationInfo == null) {
            creationInfo = BaseARControl.getAgreementCreationInfoDTO(customer, ClearingHouseType.EFT);
        }
        getModel().agreementCreationInfo.set(creationInfo);

        // When an agreement is being replaced, its individual deduction day may carry over. It is
        // applied only in CREATE mode, so viewing or editing keeps whatever initialise loads
        // later.
        IndividualDeductionDay carryOnIndividualDeductionDay = creationInfo.getCarryOnIndividualDeductionDay(replacePaymentAgreement);
        if (viewMode == ViewMode.CREATE && carryOnIndividualDeductionDay != null) {
            getModel().selectedIndividualDeductionDay.set(carryOnIndividualDeductionDay);
        }

        // Must run before initCommon, because updateSelectedClearingHouse reads the customer from
        // the model to choose which BankAccountController constructor to use.
        setPayerDetails(customer);

        initCommon(parent, creationInfo, replacePaymentAgreement, paymentCycleInterval, numberOfColumns);
    }

    /**
     * Second half shared by both constructors, where order matters. The view must exist before the
     * creditor controller is placed inside its creditor component. cycleInterval must be set
     * before the creditor provider and the default creditor are resolved. The creditor must be
     * chosen before completion support, the completion method and the clearing house are derived
     * from it.
     */
    private void initCommon(Composite parent,
                            PaymentAgreementCreationInfoDTO creationInfo,
                            Optional<PaymentAgreementDTO> replacePaymentAgreement, 
                            Optional<TimeSpan> paymentCycleInterval, 
                            int numberOfColumns) 
    {
        getModel().agreementCreationInfo.set(creationInfo);
        view = new EFTAgreementComponentView(parent, this, numberOfColumns);
        
        initController();

        // A replaced agreement supplies both the approval configuration and the cycle interval.
        // Otherwise the interval comes from the argument and may be null.
        if (replacePaymentAgreement.isPresent()) {
            getModel().paymentRequestApprovalConfiguration.set(replacePaymentAgreement.get().getPaymentRequestApprovalConfiguration());
            getModel().cycleInterval.set(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
        } else {
            getModel().cycleInterval.set(paymentCycleInterval.orNull());
        }

        creditorController = new SelectCreditorController(
                view.getCreditorComponent().getInnerComposite(),
                getModel().viewModeNew.get(),
                getModel().selectedClearingHouseCreditor);
        // The provider is given the creation info, the EFT type and the cycle interval set just
        // above.
        creditorController.setProvider(new PaymentAgreementCreationClearingProvider(
                creationInfo,
                ClearingHouseType.EFT,
                /*cycleInterval*/ getModel().cycleInterval.getOptional()));

        // Set condition on whether to show the select creditor view
        view.setCreditorVisibleCondition(creditorController.getMultipleCreditorsCondition());

        //set and update creditors. First set "default" if that one is in list, otherwise the first one of the creditors
        List<ClearingHouseCreditorDTO> eftCreditors = creationInfo.getCreditorsOfType(ClearingHouseType.EFT);
        // Example: if the EFT creditors are [A, B] and the default for the interval is B, then B
        // is selected. If the default is C or null, A is taken. With no EFT creditors nothing is
        // set and the selected creditor stays null.
        if (eftCreditors.contains(creationInfo.getDefaultCreditor(getModel().cycleInterval.getOptional()))) {
            getModel().selectedClearingHouseCreditor.set(creationInfo.getDefaultCreditor(getModel().cycleInterval.getOptional()));
        } else if (!eftCreditors.isEmpty()) {
            getModel().selectedClearingHouseCreditor.set(eftCreditors.iterator().next());
        }

        // Read back after the writes above, so the rest of set-up uses the same creditor the model
        // now holds, which may be null.
        ClearingHouseCreditorDTO selectedCreditor = getModel().selectedClearingHouseCreditor.get();

        // Computed before initDefaultCompletionMethod, whose choice depends on whether an open
        // link is supported.
        getModel().isOpenLinkCompletionSupported.set(isOpenLinkCompletionSupported());
        initDefaultCompletionMethod();

        // Fills the payment cycles, clearing house settings and bank account controller for the
        // initial creditor. The creditor listener in initListeners calls this too, which is why
        // updateSelectedClearingHouse disposes the old bank account widgets first.
        updateSelectedClearingHouse(selectedCreditor);

        view.rebindModel();

        // Stored as null when absent. getCreateDTO reads this field to set the replaced key and
        // the default flag.
        getModel().replacePaymentAgreement.set(replacePaymentAgreement.orNull());
        if (replacePaymentAgreement.isPresent()) {
            getModel().validAgreementChange.set(replacePaymentAgreement.get().isValidAgreementChange());
        }
    }
    
    /**
     * Turns each relevant change into one agreementChanged call: creditor choice, payment cycle,
     * bank account and model status. The bank account hook is added only if a controller exists at
     * this moment, so a controller built later by a creditor change is not hooked.
     */
    private void initChangeListener(final PaymentAgreementChangedListener changeListener) {
        creditorController.addListener(changeListener);
        getModel().selectedPaymentCycleConfig.addListener(getModelChangeListener(changeListener));
        if (bankAccountController != null) {
            bankAccountController.addListener(bankAccount -> changeListener.agreementChanged());
        }

        getModel().modelStatusNew.addListener(getModelChangeListener(changeListener));
    }
    
    
    /**
     * Adapts the listener to a model field of any type and ignores the old and new values.
     */
    private <T> IFieldListener<T> getModelChangeListener(final PaymentAgreementChangedListener changeListener) {
        return (oldValue, newValue) -> changeListener.agreementChanged();
    }

    /**
     * A null creditor leaves the previous cycle list and selection in the model untouched.
     */
    private void updatePaymentCycleConfigs(ClearingHouseCreditorDTO creditor) {
        if (creditor != null) {
            getModel().paymentCycleConfigs.set(creditorController.getPaymentCycles(creditor));
            getModel().selectedPaymentCycleConfig.set(creditorController.getDefaultPaymentCycle(creditor));
        }
    }

    /**
     * Gets a condition that requires a valid completion method.
     */
    public ICondition getEFTAgreementCompletionMethodValid() {
        // Valid when no external completion is needed, when the open-link method applies, or when
        // the send-link condition passes together with email validity through the GateCondition.
        // For example, choosing to send an email with an invalid address fails unless one of the
        // other two holds.
        return new OrCondition(
                view.condNoExternalCompletionNeeded,
                new GateCondition(view.condSendEmailWebCompletionLink,
                                  getEmailValidCondition()),
                view.condOpenWebCompletionLink);
    }

    public void setRefresherDelegate(PaymentViewRefresherDelegate refresherDelegate) {
        this.refresherDelegate = refresherDelegate;
    }

    @Override
    public EFTAgreementComponentView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        // The base listeners stay in place; the two below add the creditor cascade and the cycle
        // cascade.
        super.initListeners();

        // A creditor change recomputes everything tied to the creditor.
        // updateSelectedClearingHouse also calls updatePaymentCycleConfigs, so the cycle list is
        // set twice for one change.
        getModel().selectedClearingHouseCreditor.addListener((oldValue, newValue) -> {
            // Runs before the cycle and clearing house updates, and reads only the selected
            // creditor.
            updateMaximumDeduction();
            getModel().isOpenLinkCompletionSupported.set(isOpenLinkCompletionSupported());
            initDefaultCompletionMethod();
            
            updatePaymentCycleConfigs(newValue);
            updateSelectedClearingHouse(newValue);
        });


        // Each new cycle resets the allowed deduction days and picks an individual deduction day
        // for that cycle, passing the current selection as the starting choice. A null cycle
        // changes nothing.
        getModel().selectedPaymentCycleConfig.addListener((oldValue, newValue) -> {
            PaymentCycleConfigDTO newCycleConfig = newValue;
            if (newCycleConfig != null) {
                getModel().individualDeductionDaysAllowed.set(newCycleConfig.getDeductionDaysAllowed());
                IndividualDeductionDayToUseProvider individualDeductionDayToUseProvider = new IndividualDeductionDayToUseProvider(new DefaultIndividualDeductionDayProviderImpl(), TodayProvider.defaultProvider);
                Optional<IndividualDeductionDay> individualDeductionDayToUse = individualDeductionDayToUseProvider.getIndividualDeductionDayToUse(getModel().customerCenter.getCenterKey(), newCycleConfig, getModel().selectedIndividualDeductionDay.getOptional());
                // An absent result clears the selected day.
                getModel().selectedIndividualDeductionDay.set(individualDeductionDayToUse.orNull());

                // The notification mode follows the cycle, so it is recomputed here as well as
                // after a creditor change.
                updatePaymentRequestNotification();
            }
        });
    }

    
    /**
     * Reads the creditor's clearing house from the creation info and copies its
     * external-authorization flag and its configuration into the model. A bank account panel is
     * built only when the payer does not authorize externally and the configuration yields a bank
     * account configuration. The new controller's account is bound into the model, and its
     * validity conditions are handed to the view.
     */
    private void updateSelectedClearingHouse(ClearingHouseCreditorDTO selectedCreditor) {
        PaymentAgreementCreationInfoDTO creationInfo = getModel().agreementCreationInfo.get();
        updatePaymentCycleConfigs(selectedCreditor);
        if (selectedCreditor != null) {
            ClearingHouseData clearingHouse = creationInfo.getClearingHouse(selectedCreditor);
            ClearingHouseDTO clearingHouseDTO = clearingHouse.getClearingHouse();
            getModel().payerGivesAuthorizationExternally.set(clearingHouseDTO.isPayerGivesAuthorizationExternally());

            IClearingHouseConfiguration clearingHouseConfiguration = clearingHouseDTO.getConfiguration();
            getModel().clearingHouseConfiguration.set(clearingHouseConfiguration);

            // Rules read from system properties, used to shape the bank account configuration
            // returned below.
            BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
                    
            BankAccountConfiguration bankAccountConfiguration
                = clearingHouseConfiguration.getBankAccountConfiguration(bankAccountRuleProviderImpl);
            if (!clearingHouseDTO.isPayerGivesAuthorizationExternally() && bankAccountConfiguration != null) {
                PersonBasedDTO payer = getModel().customer.get();
                BankAccountFieldImport bankAccountFieldImport = getModel().bankAccountFieldImport.get();				
                
                Composite bankAccountComponent = view.getBankAccountComponent().getInnerComposite();
                // The old bank account widgets are disposed before a new controller draws into the
                // same composite, so switching creditors does not stack panels.
                for (Control bankAccountView : bankAccountComponent.getChildren()) {
                    bankAccountView.dispose();
                }	
                
                // With a known payer, the controller gets the view mode and the payer. In the
                // wizard there is no payer, so it starts from the imported bank account fields
                // instead.
                if (payer != null) {        
                    bankAccountController = new BankAccountController(bankAccountComponent,
                            getModel().viewModeNew.get(),
                            getModel().customerCenter.get(),
                            view.getBankAccountEditableCondition(),
                            view.getBankAccountRequiredCondition(),
                            payer,
                            bankAccountConfiguration);
                } else {
                    bankAccountController = new BankAccountController(bankAccountComponent,
                            getModel().customerCenter.get(),
                            view.getBankAccountEditableCondition(),
                            view.getBankAccountRequiredCondition(),
                            bankAccountFieldImport,
                            bankAccountConfiguration);
                }
                // Binds the model's bank account field and the child's as mirrors, so save paths
                // and initialise work through the model field.
                AbstractField.bindMirrors(getModel().bankAccount, bankAccountController.getModel().bankAccount);
                view.setBankAccountValidCondition(bankAccountController.getValidCondition());
                view.setBankAccountValidHeaderCondition(bankAccountController.getHeaderValidWarningsCondition());

            } else {
                // No panel is needed here, so the save paths send a null bank account.
                bankAccountController = null;
            }

            // Runs after the configuration is stored, so the notification mode matches the cycle
            // chosen for this creditor.
            updatePaymentRequestNotification();
        } else {
            bankAccountController = null;
        }
    }

    /**
     * The system property EFT_MAX_DEBIT_AMOUNT for the customer's center becomes the maximum only
     * when the clearing house supports a maximum deduction amount. Otherwise, or with no clearing
     * house, the field is cleared to null.
     */
    private void updateMaximumDeduction() {
        ClearingHouseDTO clearingHouse = creditorController
                .getClearingHouse(getModel().selectedClearingHouseCreditor.get());
        if (clearingHouse != null &&
                clearingHouse.getConfiguration().supportsMaximumDeductionAmount()) {
            getModel().maximumDeductionAmount.set(
                    DataCache.getSystemPropertyValue(
                            SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT,
                            getModel().customerCenter.get()));
        } else {
            getModel().maximumDeductionAmount.set(null);
        }
    }

    /**
    * Set the payment notification mode, and pre-selects it, by the chosen payment cycle.
    * Triggered both when updating the payment cycle, and when the creditor is changing.
    */
    public void updatePaymentRequestNotification() {
        PaymentCycleConfigDTO paymentCycle = getModel().selectedPaymentCycleConfig.get();
        // Does nothing unless both a creditor and a cycle are present, which leaves the earlier
        // values in place.
        if (getModel().selectedClearingHouseCreditor.isPresent() && paymentCycle != null) {
            PaymentRequestNotificationMode mode = paymentCycle.getPaymentRequestNotificationMode();
            getModel().paymentRequestNotificationMode.set(mode);

            // Example: ALWAYS or OPTIONAL_TRUE preselect notification on payment; any other mode
            // sets it to false.
            getModel().notifyOnPayment.set(mode == PaymentRequestNotificationMode.ALWAYS || mode == PaymentRequestNotificationMode.OPTIONAL_TRUE);
        }
    }

    public Optional<AgreementCreationCallback> getCallback() {
        return callback;
    }    

    /**
     * Starts from the default completion method in the center's system property and narrows it by
     * role and support. Open web link is kept only if the user holds that role in the customer's
     * scope and the creditor supports it; otherwise the method becomes send email. Send email then
     * drops to null when the user lacks the send-mail role.
     */
    private void initDefaultCompletionMethod() {
        ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
        CenterInfo centerInfo = getModel().customerCenter.get();

        PaymentAgreementCompletionMethod defaultMethod = DataCache.getSystemPropertyValue(
                SystemPropertyKey.DEFAULT_EFT_AGREEMENT_COMPLETION_METHOD,
                centerInfo);

        boolean canUseWebLink =
                securityHandler.hasRoleInScope(
                        Actions.USE_EFT_CREDITOR_OPEN_COMPLETION_PAGE,
                        getModel().customerCenter.getCenterKey().getScopeKey().getScope());
        boolean canSendEmail =
                securityHandler.hasRoleInScope(
                        Actions.USE_EFT_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK,
                        getModel().customerCenter.getCenterKey().getScopeKey().getScope());

        // Examples: open link as default with the role but a creditor that does not support it
        // gives SEND_EMAIL. Open link without the role gives SEND_EMAIL. Any non-open-link default
        // also becomes SEND_EMAIL, and SEND_EMAIL without the mail role gives null.
        if (defaultMethod.isOpenWebLink() && canUseWebLink) {
            if (!isOpenLinkCompletionSupported()) {
                defaultMethod = PaymentAgreementCompletionMethod.SEND_EMAIL;
            }
        } else {
            defaultMethod = PaymentAgreementCompletionMethod.SEND_EMAIL;
        }
        if (defaultMethod.isSendEmail() && !canSendEmail) {
            // the default method may be the system default EMAIL, but the user does not have the privilege to send mail, null default instead.
            defaultMethod = null;
        }
        // Null means no method is preselected, and getEFTAgreementCompletionMethodValid decides
        // whether the form is valid.
        getModel().selectedCompletionMethod.set(defaultMethod);
    }

    /**
     * Loads an existing agreement into the model for viewing or editing. The creditor is set
     * through the creditor controller before the agreement's own values, so those values are
     * written last.
     */
    public void initialise(PaymentAgreementDTO paymentAgreement) {
        log.info("paymentAgreement(" + paymentAgreement + ")");

        creditorController.setSelectedClearingHouseCreditor(paymentAgreement.getClearingHouseCreditorPK());
        getModel().agreementKey.set(paymentAgreement.getID());
        getModel().state.set(paymentAgreement.getState());
        getModel().clearingHouseReference.set(paymentAgreement.getClearingHouseReference());
        getModel().clubLeadReference.set(paymentAgreement.getClubleadReference());
        getModel().ignoreMissingAgreement.set(paymentAgreement.isIgnoreMissingAgreement());
        getModel().exampleReference.set(paymentAgreement.getExamplePaymentReference());
        getModel().maximumDeductionAmount.set(paymentAgreement.getMaximumDeductionAmount());

        // The selection and the second deduction-day field both take the stored day. A missing day
        // leaves whatever the model held.
        if (paymentAgreement.getIndividualDeductionDay() != null) {
            getModel().selectedIndividualDeductionDay.set(paymentAgreement.getIndividualDeductionDay());
            getModel().invidualDeductionDay.set(paymentAgreement.getIndividualDeductionDay());
        }

        getModel().paymentRequestApprovalConfiguration.set(paymentAgreement.getPaymentRequestApprovalConfiguration());

        // In view mode the cycle list is reduced to the agreement's own cycle.
        if (getModel().getViewMode().isViewing()) {
            getModel().paymentCycleConfigs.set(Collections.singleton(paymentAgreement.getPaymentCycleConfig()));
        }
        getModel().selectedPaymentCycleConfig.set(paymentAgreement.getPaymentCycleConfig());
        getModel().individualDeductionDaysAllowed.set(paymentAgreement.getPaymentCycleConfig().getDeductionDaysAllowed());

        getModel().bankAccount.set(paymentAgreement.getBankAccount());
        // The child controller exists only when the clearing house needs a bank account, and in
        // that case it gets the value too.
        if (bankAccountController != null) {
            bankAccountController.setBankAccount(paymentAgreement.getBankAccount());
        }

        getModel().notifyOnPayment.set(paymentAgreement.getNotifyPayment());
        getModel().selectedCompletionMethod.set(paymentAgreement.getPaymentAgreementCompletionMethod().orNull());
        // A missing card type is shown as an empty string.
        getModel().paymentChannel.set(paymentAgreement.getCreditCardType() == null ? "" : paymentAgreement.getCreditCardType().getResourceKeyName());
    }

    /**
     * Saves without signing. In create mode it builds the DTO, runs the block check, then creates
     * the agreement directly. Otherwise the agreement state decides between changing the stored
     * agreement and recreating it. Returns null when the user declines to override a blocked
     * account, so callers must treat null as cancelled.
     */
    @Override
    public PaymentAgreementResultDTO saveForMemberShipWizard(@NonNull PersonKey payerKey) {  
        log.info("Saving (without sign) agreement for payerKey:" + payerKey);

        PaymentAgreementResultDTO result;
        if (getModel().getViewMode().isCreating()) {
            CreateEFTAgreementDTO createDTO = getCreateDTO();
            
            ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
            // Only users who may override a block get the check and the prompt; for other users no
            // block check is made here.
            boolean canOverrideBankAccountBlock = securityHandler.hasRoleInAnyScope(Actions.BANK_ACCOUNT_BLOCK_OVERRIDE);
            
            if (canOverrideBankAccountBlock) {
                BankAccount bankAccount = createDTO.getBankAccount();
                BankAccountBlockResultDTO blockResultDTO = checkForBankAccountBlock(bankAccount);
                
                // A null result from the block check counts as not blocked.
                if (blockResultDTO != null && blockResultDTO.isBlocked()) {
                    if (log.isDebugEnabled()) {
                        log.debug("The bank account given for new payment agreement (without sign) is blocked. Asking user for override.");
                    }
    
                    //ask the user for override
                    boolean wishToOverride = DialogFactory.openConfirmDialog("BankAccountBlocks.override");
                    if (!wishToOverride) {
                        return null;
                    }
                }
            }
            
            // A separate contract is generated only when the subscription contract does not
            // already include the payment agreement.
            boolean generateContract = !DataCache.getSubscriptionConfiguration().getPaymentAgreementIncludedInSubscriptionContract();
            result = BaseARControl.createAgreement(createDTO, payerKey, generateContract, false);
        } else {
            PaymentAgreementState state = getModel().state.get();
            // An agreement whose state allows change is changed in place; any other agreement is
            // recreated from the model values.
            if (state.canAgreementBeChanged()) {
                result = changeEFTAgreement();
            } else {
                result = recreateEFTAgreement();
            }
        }
        return result;
    }

    /**
     * Server check through FacadeClient.blocking, run before creation so the user can decide on an
     * override.
     */
    private BankAccountBlockResultDTO checkForBankAccountBlock(final BankAccount bankAccount) {
        return FacadeClient.blocking(BankAccountBlockFacade.class, "Checking if bank account is blocked")
                .isBlocked(bankAccount);
    }


    /**
     * Sends the whole current model, including creditor, cycle, email and references, so a new
     * agreement can stand in for one that can no longer be changed. The bank account is null when
     * no bank account controller exists.
     */
    private PaymentAgreementResultDTO recreateEFTAgreement() {
        //only re-create, do not sign
        log.info("Agreement recreated, agreementKey: " + getModel().agreementKey.get());
        return BaseARControl.recreateEFTAgreement(
                PersonKey.orNull(getModel().customerKey.get()),
                getModel().agreementKey.get(),
                getIdentity(),
                getModel().clubLeadReference.get(),
                getModel().clearingHouseReference.get(),
                getModel().selectedClearingHouseCreditor.get(),
                getModel().selectedPaymentCycleConfig.get(),
                getModel().maximumDeductionAmount.get(),
                Optional.fromNullable(bankAccountController).transform(controller -> controller.getBankAccount()).orNull(),
                getModel().email.get(),
                getModel().payerGivesAuthorizationExternally.get(),
                getModel().notifyOnPayment.get(),
                getModel().selectedIndividualDeductionDay.get(),
                getModel().paymentRequestApprovalConfiguration.get(),
                getModel().ignoreMissingAgreement.get());
    }

    /**
     * Sends only the fields that may change on an existing agreement. The deduction day goes as
     * its id, or as null when none is selected.
     */
    private PaymentAgreementResultDTO changeEFTAgreement() {
        //changes the agreement, do not sign
        log.info("Changing agreement for key: " + getModel().agreementKey.get());
        return BaseARControl.changeEFTAgreement(
                getModel().agreementKey.get(),
                getIdentity(),
                getModel().maximumDeductionAmount.get(),
                Optional.fromNullable(bankAccountController).transform(controller -> controller.getBankAccount()).orNull(),
                getModel().notifyOnPayment.get(),
                (getModel().selectedIndividualDeductionDay.get() != null ? getModel().selectedIndividualDeductionDay.get().getId() : null),
                getModel().paymentRequestApprovalConfiguration.get(),
                getModel().ignoreMissingAgreement.get(),
                getModel().selectedCompletionMethod.get());
    }

    /**
     * Full save with signing. Create mode repeats the block check from saveForMemberShipWizard,
     * then runs CreateAgreementAction and records the new key. Edit mode hands off to reinitialize
     * when bank info is treated as additional info, and otherwise either changes and signs the
     * agreement or recreates it. Returns false when the user cancels, nothing was created, or the
     * server returns null.
     */
    @Override
    public boolean save(FederatedIntegerKey payerKey) {
        log.info("Saving agreement for payerKey: " + payerKey);
        if (getModel().getViewMode().isCreating()) {
            CreateEFTAgreementDTO createDTO = getCreateDTO();

            log.debug("Creating agreement for " + payerKey + " " + createDTO);
            
            ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
            boolean canOverrideBankAccountBlock = securityHandler.hasRoleInAnyScope(Actions.BANK_ACCOUNT_BLOCK_OVERRIDE);
            
            if (canOverrideBankAccountBlock) {
                BankAccount bankAccount = createDTO.getBankAccount();
                BankAccountBlockResultDTO blockResultDTO = checkForBankAccountBlock(bankAccount);
				
                if (blockResultDTO != null && blockResultDTO.isBlocked()) {
                    if (log.isDebugEnabled()) {
                        log.debug("The bank account given for new payment agreement is blocked. Asking user for override.");
                    }
					
                    //ask the user for override
                    boolean wishToOverride = DialogFactory.openConfirmDialog("BankAccountBlocks.override");

                    if (!wishToOverride) {
                        return false;
                    }
                }
            }
            
            // The last argument is false, and wasCreated is checked before the result is read.
            CreateAgreementAction createAction = new CreateAgreementAction(getView().getShell(), createDTO, payerKey, false);
            createAction.runIfValid();

            if (!createAction.wasCreated()) {
                return false;
            }
            getModel().resultPaymentAgreement.set(createAction.getResult().getPaymentAgreement().getKey());
        } else {
            // Clearing houses with this setting skip the change and recreate paths entirely.
            if (getModel().clearingHouseConfiguration.get().handleBankInfoAsAdditionalInfo()) {
                return reinitialize();
            }
            
            PaymentAgreementState state = getModel().state.get();
            if (state.canAgreementBeChanged()) {
                PaymentAgreementResultDTO result = changeEFTAgreement();
                if (result == null) {
                    return false;
                } else {
                    getModel().resultPaymentAgreement.set(result.getPaymentAgreement().getKey());
                }
                // Only a changed agreement is signed here; the recreate branch just records its
                // key.
                new SignPaymentAgreementAction(getView().getShell(), result).runIfValid();
            } else {
                PaymentAgreementResultDTO result = recreateEFTAgreement();
                if (result == null) {
                    return false;
                } else {
                    getModel().resultPaymentAgreement.set(result.getPaymentAgreement().getKey());
                }
            }
        }
        return true;
    }

    /**
     * Sends the references, maximum, bank account, deduction day id, approval configuration and
     * ignore flag for the current agreement key. It reads the bank account from the child
     * controller directly, so a bank account panel must exist when this runs.
     */
    public boolean reinitialize() {
        //only reinitialize agreement, do not sign
        log.info("Agreement reinitialized, agreementKey: " + getModel().agreementKey.get());
        PaymentAgreementResultDTO result = BaseARControl.reinitializeEFTAgreement(
                                                                                 getModel().agreementKey.get(), 
                                                                                 getIdentity(), 
                                                                                 getModel().clubLeadReference.get(),
                                                                                 getModel().clearingHouseReference.get(), 
                                                                                 getModel().maximumDeductionAmount.get(),
                                                                                 bankAccountController.getBankAccount(),
                                                                                 (getModel().selectedIndividualDeductionDay.get() != null ? getModel().selectedIndividualDeductionDay.get().getId() : null),
                                                                                 getModel().paymentRequestApprovalConfiguration.get(),
                                                                                 getModel().ignoreMissingAgreement.get());
 
        if (result == null) {
            return false;
        } else {
            getModel().resultPaymentAgreement.set(result.getPaymentAgreement().getKey());
        }
        return true;
    }

    /**
     * Gathers the model into the creation DTO. Without a payment cycle it shows a warning naming
     * the customer type and the creditor, then throws a RuntimeException, so both save paths stop
     * there. It also reads the selected creditor, which must be set.
     */
    public CreateEFTAgreementDTO getCreateDTO() {
        if (getModel().selectedPaymentCycleConfig.isNull()) {
            boolean isCompany = getModel().isCompany.get();
            // The resource key picks the localized word for company or person used in the warning
            // and the exception text.
            String customerType = ClientBundleHandleFactory.getGeneral().getText(isCompany ? "_eClub_COMPANY" : "_eClub_PERSON");
            String creditorName = getModel().selectedClearingHouseCreditor.get().getName();
            DialogFactory.openWarningDialog("errorMissingPaymentCycle", customerType, creditorName);
            throw new RuntimeException("Missing " + customerType + " payment cycle for creditor: " + creditorName);
        }
        String identityNumber = getIdentity();
        ClearingHouseCreditorPK creditorKey = getModel().selectedClearingHouseCreditor.get().getKey();
        int paymentCycleConfigKey = getModel().selectedPaymentCycleConfig.get().getKey();

        BankAccount bankAccount;
        if (bankAccountController != null) {
            bankAccount = bankAccountController.getBankAccount();
        } else {
            bankAccount = null;
        }

        String clearingHouseReference = getModel().clearingHouseReference.get();
        BigDecimal maximumDeductionAmount = getModel().maximumDeductionAmount.get();
        boolean notifyPayment = getModel().notifyOnPayment.get();
        UserInterfaceType userInterfaceType = UserInterfaceType.CLIENT;
        boolean payerGivesAuthorizationExternally = getModel().payerGivesAuthorizationExternally.get();
        String notificationEmail = getModel().email.get();
        IndividualDeductionDay individualDeductionDay = getModel().selectedIndividualDeductionDay.get();
        // Defaults for a new agreement: no replaced key, and the new agreement is not made the
        // default.
        Optional<FederatedIntegerSubKey> replacePaymentAgreementKey = Optional.absent();
        boolean useNewAgreementAsDefault = false;
        if (getModel().replacePaymentAgreement.get() != null) {
            replacePaymentAgreementKey = Optional.of(getModel().replacePaymentAgreement.get().getID());
            // A replacement inherits the old agreement's default status, so replacing the default
            // agreement keeps the new one as default.
            useNewAgreementAsDefault = getModel().replacePaymentAgreement.get().isDefaultAgreement();
        } 

        return new CreateEFTAgreementDTO(identityNumber,
                                         creditorKey,
                                         paymentCycleConfigKey,
                                         bankAccount,
                                         clearingHouseReference,
                                         maximumDeductionAmount,
                                         notifyPayment,
                                         userInterfaceType,
                                         payerGivesAuthorizationExternally,
                                         notificationEmail,
                                         individualDeductionDay,
                                         getModel().paymentRequestApprovalConfiguration.get(),
                                         getModel().ignoreMissingAgreement.get(),
                                         replacePaymentAgreementKey,
                                         useNewAgreementAsDefault,
                                         getModel().selectedCompletionMethod.get(),
                                         null);
    }

    /**
     * Returns the SSN for persons and the company id for companies, or null when that value is
     * missing. The person/company split follows customerSex, which setPayerDetails fills.
     */
    private String getIdentity() {
        if (this.isPerson()) {
            return getModel().ssn.get() == null ? null : getModel().ssn.get().getSSN();
        } else {
            CompanyId companyId = getModel().companyID.get();
            if (companyId == null) {
                return null;
            }
            return companyId.getValue();
        }
    }

    /**
     * Reads customerSex rather than isCompany; setPayerDetails stores PersonSex.COMPANY there for
     * companies.
     */
    boolean isPerson() {
        return !PersonSex.isCompany(getModel().customerSex.get());
    }

    SelectCreditorController getCreditorController() {
        return creditorController;
    }

    @Override
    public ICondition getValidCondition() {
        // Combines the completion-method condition with the view's own validity through a
        // MergeCondition.
        return new MergeCondition(
                            getEFTAgreementCompletionMethodValid(),
                            getView().getValidCondition());
    }

    @Override
    public ICondition getSSNValidCondition() {
        return getView().getSSNValidCondition();
    }

    @Override
    public ICondition getEmailValidCondition() {
        return getView().getEmailValidCondition();
    }

    public ICondition getValidHeaderCondition() {
        return getView().getValidHeaderCondition();
    }

    @Override
    public FederatedIntegerKey getPersonId() {
        return getModel().customerKey.get();
    }

    @Override
    public CenterInfo getCenter() {
        return getModel().customerCenter.get();
    }

    @Override
    public SimpleDate getBirthDateConstraint() {
        return getModel().personBirthDate.get();
    }

    @Override
    public PersonSex getSexConstraint() {
        return getModel().customerSex.get();
    }

    @Override
    public CountryInfo getCountry() {
        return getModel().personCountry.get();
    }

    /**
     * Copies the payer data used for identity, constraints and email. A person gives sex, birth
     * date, SSN and email, plus a country when the address has one. A company gets COMPANY as sex
     * and its id. Any other subtype only sets customer and isCompany.
     */
    public void setPayerDetails(PersonBasedDTO customer) {
  
        getModel().customer.set(customer);
        getModel().isCompany.set(customer.isCompany());

        if (customer instanceof PersonDTO) {
            PersonDTO person = (PersonDTO) customer;
            getModel().customerSex.set(person.getSex());
            getModel().personBirthDate.set(person.getBirthDate());
            if (person.getAddress() != null && person.getAddress().getCountry() != null) {
                CountryInfo country = ScopeProvider.getGlobal().getCountry(person.getAddress().getCountry());
                getModel().personCountry.set(country);
            }
            getModel().ssn.set(person.getSocialSecurityNumber());
            getModel().email.set(getCustomerEmail(customer));
        } else if (customer instanceof CompanyDTO) {
            CompanyDTO company = (CompanyDTO) customer;
            getModel().customerSex.set(PersonSex.COMPANY);
            getModel().companyID.set(company.getId());
        }
    }
    
    /**
     * The company or person branch is chosen from the cached DTO for the same person key, and the
     * passed customer is then cast to match.
     */
    private String getCustomerEmail(final PersonBasedDTO customer) {
        PersonBasedDTO dto = PersonDataCache.getInstance().getPersonBasedDTO(customer.getPersonKey());
        if (dto.isCompany()) {
            return ((CompanyDTO) customer).getContactPersonEmail();
        } else {
            return ((PersonDTO) customer).getEmail();
        }
    }

    @Override
    public ICondition getAnythingSelectableCondition() {
        return getView().condAnythingSelectable;
    }

    /**
     * Opens the 'Change IndividualDeductionDay' window.
     */
    void editInvidualDeductionDay() {
        // If the dialog is not cancelled, the selection and the second deduction-day field both
        // take the chosen day, then the refresher runs when one is set.
        SetIndividualDeductionDayController controller = new SetIndividualDeductionDayController(
                getView().getShell(),
                getModel().agreementKey.get(),
                getModel().selectedIndividualDeductionDay.get(),
                getModel().individualDeductionDaysAllowed.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().selectedIndividualDeductionDay.set(controller.getModel().selectedIndividualDeductionDay.get());
            getModel().invidualDeductionDay.set(controller.getModel().selectedIndividualDeductionDay.get());
            if (refresherDelegate != null) {
                refresherDelegate.refresh();
            }
        }
    }

    public void editSetMaximumDeductionAmount() {
        // Opens with the agreement key and the current amount. Cancelling leaves the model
        // unchanged; otherwise the new amount is stored and the refresher runs when one is set.
        MaximumDeductionAmountController controller =
                new MaximumDeductionAmountController(
                        getView().getShell(),
                        getModel().agreementKey.get(),
                        getModel().maximumDeductionAmount.get());
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().maximumDeductionAmount.set(controller.getMaximumDeductionAmount());
            if (refresherDelegate != null) {
                refresherDelegate.refresh();
            }
        }

    }

    /**
     * Set the 'Ignore Missing Agreement' value to the server, using the current model value.
     */
    public boolean setIgnoreMissingAgreement() {
        // Sends the current agreement key and flag; the returned boolean is what FacadeCaller
        // reports for the call.
        return FacadeCaller.callFacade(AccountReceivableFacade.class, "Setting ignore missing agreement",
                new IFacadeCaller<AccountReceivableFacade>() {
                    @Override
                    public void callFacade(AccountReceivableFacade facade) throws EJBException {
                        facade.setIgnoreMissingAgreement(
                                getModel().agreementKey.get(),
                                getModel().ignoreMissingAgreement.get());
                    }
                });
    }

    /**
     * Set the 'notifyOnPayment' value to the server, using the current model value.
     * @return the success of the operation
     */
    public boolean setNotifyOnPayment() {
        // Same pattern as setIgnoreMissingAgreement: the current key and flag are sent, and the
        // local model is not changed.
        return FacadeCaller.callFacade(AccountReceivableFacade.class, "Setting notify on payment",
                new IFacadeCaller<AccountReceivableFacade>() {
                    @Override
                    public void callFacade(AccountReceivableFacade facade) throws EJBException {
                        facade.setNotifyOnPayment(
                                getModel().agreementKey.get(),
                                getModel().notifyOnPayment.get());
                    }
                });
    }

    /**
     * Set the 'validAgreementChange' value to the server, using the current model value.
     * @return the success of the operation
     */
    public boolean setValidAgreementChange() {
        // Captured once, so the check below compares against the value that was sent.
        final boolean flag = getModel().validAgreementChange.get();
        PaymentAgreementDTO agreementDTO = FacadeCaller.callFacade(
                AccountReceivableFacade.class,
                "Setting valid agreement change.",
                new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementDTO>() {
                    @Override
                    public PaymentAgreementDTO callFacade(AccountReceivableFacade facade) throws EJBException {
                        return facade.setValidAgreementChange(getModel().agreementKey.get(), flag);
                    }
                });
        // The returned agreement replaces the stored one, even when it is null.
        getModel().replacePaymentAgreement.set(agreementDTO);
        // Success needs a returned agreement whose flag equals the value sent. For example,
        // sending true and getting back false reports failure.
        return agreementDTO != null && agreementDTO.isValidAgreementChange() == flag;
    }

    /**
     * Fetches the default agreement from the server, for the current customer.
     * @return the default agreement
     */
    Optional<PaymentAgreementDTO> getDefaultAgreement() {
        if (getModel().customerKey.isNull()) {
            // model customerkey has not been set
            return Optional.absent();
        }
        // Returns whatever Optional the facade call yields for the customer key.
        return FacadeCaller.callFacade(
                AccountReceivableFacade.class,
                "Fetching Default Payment Agreement",
                new IFacadeCallerProvider<AccountReceivableFacade, Optional<PaymentAgreementDTO>>() {
                    @Override
                    public Optional<PaymentAgreementDTO> callFacade(AccountReceivableFacade facade) throws EJBException {
                        return facade.getDefaultPaymentAgreement(getModel().customerKey.get());
                    }
                });
    }

    /**
     * Open-link completion needs a selected creditor whose clearing house config sends the signup
     * via API. With no creditor, open-link completion is reported as unsupported.
     */
    private boolean isOpenLinkCompletionSupported() {
        ClearingHouseCreditorDTO creditorDTO = getModel().selectedClearingHouseCreditor.get();
        if (creditorDTO == null) {
            return false;
        }
        PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(creditorDTO);
        AgreementSignupSendType agreementSignupSendType = validator.getClearingHouseConfig().getAgreementSignupSendType();
        return agreementSignupSendType == AgreementSignupSendType.API;
    }

    @Override
    public void setReplaceAgreement(PaymentAgreementDTO paymentAgreement) {
        // Only replaces the stored agreement; getCreateDTO reads it when building the next
        // creation.
        getModel().replacePaymentAgreement.set(paymentAgreement);
    }

}
