/*
 * Builds and wires the form used to create, edit or view a credit card payment agreement for one
 * customer. create() lays out separator sections for external agreement, agreement details with
 * completion method, customer e-mail, payment cycle with deduction day, creditor, approval
 * configuration and card details inside a scroller, and fills the model's role flags from the
 * current security handler. bindModel() ties each widget to a model field, bindConditions() drives
 * visibility, enablement, tooltips and decorations from the condition fields declared on the
 * class, and initListeners() reacts to model changes. The conditions are field initialisers over
 * the shared model, and condCreditorVisible has no delegate until create() sets one.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.EditCheckboxComponent;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PaymentAgreementCreationClearingProvider;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardAgreementComponentView extends BaseView<CreditCardAgreementComponentModel, CreditCardAgreementComponentController> {

    /**
     * Used only by the external agreement label provider, to log a label that could not be built.
     */
    private static final Logger log = LoggerFactory.getLogger(CreditCardAgreementComponentView.class);

    private ClubLeadText txEmail;

    private SeparatorComponent scPaymentCycle;
    private ComboViewer paymentCycle;
    private ClubLeadLabel lbIndividualDeductionDay;
    private ComboViewer cbIndividualDeductionDay;

    private SeparatorComponent scPaymentRequestApprovalConfiguration;
    private SeparatorComponent scCardDetails;
    
    private EditorComponent<PaymentRequestApprovalConfiguration> edPaymentRequestApprovalConfiguration;

    /**
     * model.canUseWebLink is filled at the end of create() from the open-completion-page role in
     * the customer center's scope; this condition enables the open-web-link radio button.
     */
    private final ICondition condHasRoleOpenCompletionPage = new FieldEqualsCondition<Boolean>(model.canUseWebLink,
            getCustomText("condHasRoleOpenCompletionPage"), true);

    /**
     * Filled from the send-completion-mail role at the end of create(); enables only the send-mail
     * radio button.
     */
    private final ICondition condHasRoleSendCompletionMailWithLink = new FieldEqualsCondition<Boolean>(model.canSendEmail,
            getCustomText("condHasRoleSendCompletionMailWithLink"), true);

    /**
     * Filled from the card-terminal role at the end of create(); combined with
     * condTerminalNotBlocked for the terminal radio button.
     */
    private final ICondition condHasRoleCreditCardTerminal = new FieldEqualsCondition<Boolean>(model.canUseCreditTerminal,
            getCustomText("condHasRoleCreditCardTerminal"), true);

    /**
     * Package-private and given no delegate in this class; it joins the role check in the terminal
     * radio button's enablement.
     */
    final DelegateCondition condTerminalNotBlocked = new DelegateCondition();
    
    /**
     * Given the center value read when the view is initialised, whereas the FieldSecurityCondition
     * fields below are handed the customerCenter field itself.
     */
    private final ICondition condHasRoleManualCardToken = 
            new ActionSecurityCondition(Actions.USE_CREDIT_CARD_MANUAL_CARD_TOKEN, model.customerCenter.get());
    
    /**
     * Bound only when the ENABLE_OLD_PAYMENT_METHOD_ACTION_CC compatibility flag is set; it then
     * gates the three non-manual completion radio buttons.
     */
    private final ICondition condMustNotUseManualToken = new NegateCondition(condHasRoleManualCardToken, getCustomText("condMustUseManualToken"));
    
    /**
     * Holds in CREATE and EDIT mode; it enables the e-mail, payment cycle, deduction day and
     * notify checkbox, shows the description and gates the approval editor.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(model.viewModeNew,
            getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT);

    /**
     * Takes a null message, so it carries no tooltip text of its own; the card token checks and
     * the e-mail checks are gated on it or its negation.
     */
    private final ICondition condManualSelected = new FieldEqualsCondition<PaymentAgreementCompletionMethod>(
            model.selectedCompletionMethod, null, PaymentAgreementCompletionMethod.MANUAL);

    /**
     * Required both for the card details section to show and for the manual radio button to be
     * enabled.
     */
    private final ICondition condCardTokenSupported = new FieldEqualsCondition<Boolean>(model.isCardTokenSupported,
            getCustomText("condCardTokenNotSupported"), true);

    private final ICondition condCreating = new FieldViewModeCondition(model.viewModeNew,
            getCustomText("condViewing"), ViewMode.CREATE);

    /**
     * Combines "manual selected while creating" with token support; it shows the card details
     * section, and its negation is one of the bindings on the customer section.
     */
    private final ICondition condCardTokenVisible = new MergeCondition(
            new ICondition[] { new GateCondition(condCreating, condManualSelected), condCardTokenSupported });

    /**
     * Token format is checked by CardTokenTool only when the manual completion method is selected;
     * the result decorates the card token text.
     */
    final ICondition condCardTokenValid = new GateCondition(condManualSelected, new FieldCondition<String>(
            model.cardToken, getCustomText("condCardTokenNotValid")) {

        @Override
        protected boolean isValid(String value) {
            return CardTokenTool.isTokenValid(value);
        }

    });

    /**
     * Expiry is checked the same way; the focus listener in initListeners() rewrites the expiry
     * into its formatted form when valid.
     */
    final ICondition condCardTokenExpiryValid = new GateCondition(condManualSelected, new FieldCondition<String>(
            model.cardTokenExpiry, getCustomText("condCardTokenExpiryNotValid")) {

        @Override
        protected boolean isValid(String value) {
            return CardTokenTool.isExpiryValid(value);
        }

    });

    /**
     * Built from its own CREATE-mode condition and negated; it hides the agreement details and the
     * notify edit button while a new agreement is created.
     */
    private final ICondition condNotCreating = new NegateCondition(
            new FieldViewModeCondition(model.viewModeNew, getCustomText("condViewing"), ViewMode.CREATE), "");

    final ICondition condManualNotSelected = new NegateCondition(condManualSelected, null);

    /**
     * E-mail format is only checked for non-manual methods, since a manual agreement takes a card
     * token instead of a mail.
     */
    final ICondition condValidEmail = new GateCondition(condManualNotSelected, new FieldEmailCondition(model.email));

    /**
     * Requires an e-mail for non-manual methods; merged with condValidEmail for the e-mail
     * decoration.
     */
    final ICondition condEmailEntered = new GateCondition(condManualNotSelected, new FieldNotNullCondition(model.email,
            getCustomText("condEmailNotEntered")));

    final ICondition condCanUseNonDefaultPaymentCycle = new FieldSecurityCondition(model.customerCenter,
            Actions.USE_NON_DEFAULT_PAYMENT_CYCLE);

    /**
     * Valid when the list is null or has any size but one. Example: one config gives false, so the
     * payment cycle combo is disabled with this tooltip; zero or three configs give true.
     */
    private final ICondition condMultiplePaymentCycles = new FieldCondition<Collection<PaymentCycleConfigDTO>>(
            model.paymentCycleConfigs, getCustomText("condNoMultiplePaymentCycles")) {

        @Override
        protected boolean isValid(Collection<PaymentCycleConfigDTO> value) {
            return value == null || value.size() != 1;
        }

    };

    /**
     * Outside CREATE mode this always holds; in CREATE mode it needs at least one payment cycle
     * config. It reads the view mode directly, while the configs list is the watched field.
     */
    final ICondition condPaymentCycleVisible = new FieldCondition<Collection<PaymentCycleConfigDTO>>(
            model.paymentCycleConfigs, "") {

        @Override
        protected boolean isValid(Collection<PaymentCycleConfigDTO> value) {

            boolean isValid = model.viewModeNew.get() != ViewMode.CREATE
                    || (value != null && value.size() > 0);
            return isValid;
        }
    };

    final ICondition condCreditorSelected = new FieldNotNullCondition(model.selectedClearingHouseCreditor,
            getCustomText("condCreditorSelected"));

    final ICondition condAgreementSelected = new FieldNotNullCondition(model.selectedCompletionMethod,
            getCustomText("condAgreementSelected"));

    /**
     * Resolves the selected creditor by key in the creation info, asks its validator for the
     * clearing house config and accepts the CARD_CAPTURE and API signup send types; a null
     * creditor fails. Enables the open-web-link radio button.
     */
    final ICondition condAgreementSignupSendTypeCC = new BaseFieldCondition<ClearingHouseCreditorDTO>(
            model.selectedClearingHouseCreditor,
            getCustomText("condAgreementSignupSendTypeCC")) {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO value) {
            if (value == null) {
                return false;
            }
            PaymentAgreementCreationInfoDTO infoDTO = model.agreementCreationInfo.get();
            ClearingHouseCreditorDTO creditor = infoDTO.getClearingHouseCreditor(value.getKey());
            PaymentAgreementValidator validator = infoDTO.getValidator(creditor);
            AgreementSignupSendType agreementSignupSendType = validator.getClearingHouseConfig().getAgreementSignupSendType();
            return agreementSignupSendType == AgreementSignupSendType.CARD_CAPTURE ||
                    agreementSignupSendType == AgreementSignupSendType.API;
        }
    };


    /**
     * Shows the payment request approval configuration section.
     */
    private final ICondition condCanApproveInvoices = new FieldSecurityCondition(model.customerCenter,
            Actions.APPROVE_PAYMENT_REQUESTS);

    /**
     * Set in create() from the creditor controller's multiple creditors condition.
     */
    final DelegateCondition condCreditorVisible = new DelegateCondition();

    /**
     * A null state fails; together with the advanced EFT edit role it enables the ClubLead
     * reference text.
     */
    private final ICondition condCanBeReinitialized = new BaseFieldCondition<PaymentAgreementState>(model.state, "") {

        @Override
        protected boolean isValid(PaymentAgreementState state) {
            return state != null && state.canAgreementBeReinitialized();
        }

    };

    /**
     * Shows the deduction day label and combo, and is one of the two conditions for the
     * installment notification label.
     */
    private final ICondition condIndividualDeductionDaySet = new FieldNotNullCondition(model.selectedIndividualDeductionDay,
            getCustomText("condNoIndividualDeductionDay"));

    private final ICondition condCanEditAdvancedEftAgreement = new FieldSecurityCondition(model.customerCenter,
            Actions.EDIT_ADVANCED_EFT_AGREEMENT);
    
    /**
     * Shows the customer section; initListeners() also skips resetting the e-mail while extern
     * fields are in use.
     */
    private ICondition condNotUsingExternFields = new FieldEqualsCondition<Boolean>(model.usingExternFields, "",
        new Boolean[] { false });

    /**
     * When this method is chosen the e-mail decoration passes regardless of the e-mail checks.
     */
    final ICondition condOpenWebCompletionLink = new FieldEqualsCondition(model.selectedCompletionMethod,
            getCustomText("condOpenWebCompletionLink"), PaymentAgreementCompletionMethod.OPEN_WEB_LINK);

    private final ICondition condNotOpenWebCompletionLink = new NegateCondition(condOpenWebCompletionLink,
            getCustomText("condNotOpenWebCompletionLink"));

    /**
     * Together with condNotViewing this shows the open-link button and its label once the
     * agreement has been sent.
     */
    private final ICondition condAgreementSent = new FieldEqualsCondition<PaymentAgreementState>(model.state, "",
            PaymentAgreementState.CS_AGR_SENT);

    private final ICondition condLicenceEnableCardOnFileVisible = EnableCardOnFileLicenceUIUtil.cardOnFileFeatureEnabledCondition();

    /**
     * The lambda maps the customer center to its scope, so the role is checked in the scope of
     * whichever center the field holds.
     */
    private final ICondition condAllowUseExternalAgreement = new ActionSecurityWithDynamicScopeCondition<>(
      (CenterInfo centerInfo) -> centerInfo.getScopeKey().getScope(), model.customerCenter,
        Actions.ALLOW_USE_EXTERNAL_AGREEMENT_OPTION);
  
    /**
     * A null creditor or a creditor whose clearing house cannot be found fails; otherwise the
     * clearing house's card-on-file setting decides.
     */
    private final ICondition condEnableCardOnFileVisible = new BaseFieldCondition<ClearingHouseCreditorDTO>(model.selectedClearingHouseCreditor, "condEnableCardOnFileVisible") {
        
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditorDTO) {
            if(clearingHouseCreditorDTO == null) {
                return false;
            }
            PaymentAgreementCreationInfoDTO agreementCreationInfoDTO = model.agreementCreationInfo.get();
            ClearingHouseData clearingHouse = agreementCreationInfoDTO.getClearingHouse(clearingHouseCreditorDTO);
            if(clearingHouse == null) {
                return false;
            }
            return clearingHouse.getClearingHouse().isEnableCardOnFile();
        }
        
    };
    /**
     * The card-on-file checkbox shows only when both the licence condition and the clearing house
     * setting hold.
     */
    private final ICondition cardOnFileAvailable = new MergeCondition(
        new ICondition[] { condLicenceEnableCardOnFileVisible, condEnableCardOnFileVisible });
    
    /**
     * Watches the creditor, but the notification mode is read from the model; only OPTIONAL and
     * OPTIONAL_TRUE show the notify checkbox and its edit button.
     */
    private final ICondition condNotifyOnPaymentVisible = new BaseFieldCondition<ClearingHouseCreditorDTO>(model.selectedClearingHouseCreditor, "condNotifyOnPaymentVisible") {
        
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }
            return model.paymentRequestNotificationMode.get() == PaymentRequestNotificationMode.OPTIONAL
                    || model.paymentRequestNotificationMode.get() == PaymentRequestNotificationMode.OPTIONAL_TRUE;
        }
    };

    /**
     * Package-private and not bound in this view.
     */
    final ICondition condAnythingSelectable = new OrCondition(
            new ICondition[] { condPaymentCycleVisible, condCreditorVisible, condCreditorVisible, 
                               condNotifyOnPaymentVisible });
    
    private final ICondition condIsInstallmentPlanForCamp = Conditions.condition(model.isInstallmentPlanForCamp);
    private SeparatorComponent scCreditor;

    /**
     * Passes for a company; otherwise the customer is cast to PersonDTO and must be editable.
     * Enables the notify-on-payment edit button.
     */
    private final ICondition condEditable = new OrCondition(new ICondition[] {
            new FieldEqualsCondition<Boolean>(model.isCompany, "", true),
            new SimpleCondition(getGeneralText("condNotEditablePerson")) {

                @Override
                protected boolean isValid() {
                    PersonDTO p = (PersonDTO) model.customer.get();
                    return p != null && p.isEditable();
                }

            } });
    /**
     * Shows the clearing house reference label and text only when the reference is set.
     */
    private final ICondition condNotNullClearingHouseReference = new FieldNotNullCondition(model.clearingHouseReference, "");


    /**
     * Looks up the selected creditor by key in the creation info, takes its clearing house
     * configuration and opens the completion link for the customer and agreement key, then runs
     * the controller's callback if one is present. A creditor must be selected; the button shows
     * only after the agreement is sent.
     */
    private final ClubLeadAction actionOpenLink = new ClubLeadAction(getCustomText("btOpenLinkFinishSignup")) {
        @Override
        public void run() {
            PaymentAgreementCreationInfoDTO agreementCreationInfoDTO = model.agreementCreationInfo.get();
            ClearingHouseCreditorDTO creditor = model.selectedClearingHouseCreditor.get();
            ClearingHouseCreditorDTO clearingHouseCreditorDTO = agreementCreationInfoDTO.getClearingHouseCreditor(creditor.getKey());
                        
            ClearingHouseDTO clearingHouseDTO = agreementCreationInfoDTO.getClearingHouse(clearingHouseCreditorDTO).getClearingHouse();
            BaseARControl.openCompletionLink(model.customer.get().getPersonKey(), model.customer.get().isCompany(), clearingHouseDTO.getConfiguration(),
                    PaymentAgreementKey.of(model.agreementKey.get()));
            if (getController().getCallback().isPresent()) {
                getController().getCallback().get().runAfterOpeningCompletionLink();
            }
        }
    };

    /**
     * Merged with the creditor-side flag to enable the terminal radio button.
     */
    private final ICondition condTerminalCompletionSupportedByDevice = new FieldEqualsCondition<Boolean>(
            model.isTerminalCompletionSupportedByDevice, getCustomText("condTerminalCompletionSupportedByDevice"), true);

    private final ICondition condTerminalCompletionSupportedByCreditor = new FieldEqualsCondition<Boolean>(
            model.isTerminalCompletionSupportedByCreditor, getCustomText("condTerminalCompletionSupportedByCreditor"), true);

    /**
     * Its negation hides the agreement, completion method, approval and customer sections when an
     * external agreement is used.
     */
    final ICondition condExternalPaymentAgreement = 
            new FieldEqualsCondition<>(this.model.isExternalAgreement, "",
                    new Boolean[] { true });

    /**
     * A null or empty account list fails; needed for the external agreement section and for the
     * cycle and creditor sections while external is chosen.
     */
    final ICondition condExternalAgreementExist = new FieldCondition<List<PaymentAccount>>(
            this.model.externalPaymentAccounts, "") {
        @Override
        protected boolean isValid(List<PaymentAccount> agreements) {
            return agreements != null && !agreements.isEmpty();
        }

    };

    /**
     * Its negation hides the use-external checkbox inside the membership wizard.
     */
    private final ICondition condMembershipWizard = new FieldEqualsCondition<Boolean>(model.isMembershipWizard, "",
            true);

    /**
     * Reads the FETCH_LTPS_PAYMENT_AGREEMENTS system property for the customer center's scope; the
     * external agreement section needs it to be true.
     */
    final ICondition condFetchLTPSAgreement = new ScopeFieldSystemPropertyValueCondition<Boolean>(model.customerCenter,
            "", SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS, true);

   

    /**
     * Controller for select creditor component.
     */
    SelectCreditorController creditorController;
    private ClubLeadLabel lbDescription;
    private SeparatorComponent scAgreement;
    private ClubLeadText txState;
    private ClubLeadText txClubLeadReference;
    private ClubLeadText txExampleReference;
    private ClubLeadText txExpiryDate;
    private SeparatorComponent scCustomer;
    private ClubLeadButton rbManual;
    private ClubLeadButton rbOpenWebCompletionLink;
    private ClubLeadButton btOpenWebCompletionLink;
    private ClubLeadLabel lbWebLinkEdit;
    private EditCheckboxComponent chNotifyOnPayment;
    private ClubLeadButton chEnableCardOnFile;
    private Composite cmAgreementDetails;
    private ClubLeadLabel lbCompletionMethod;
    private ClubLeadRadioGroup rgCompletionMethod;
    private ClubLeadButton rbCompletionMethodSendMail;
    private ClubLeadButton rbCompletionMethodUseTerminal;
    private ClubLeadText txCardToken;
    private ClubLeadText txCardTokenExpiry;
    private Composite composite;
    private ClubLeadText txPaymentChannel;
    private ClubLeadText txClearingHouseReference;
    private ClubLeadLabel lbClearingHouseReference;
    private ClubLeadLabel lbDeductionDayOnInstallmentPlanNotififaction;
    Composite cmCompletionMethod;
    private SeparatorComponent scExternalAgreement;
    private ClubLeadLabel lbExternalPaymentAgreementToUse;
    private ComboViewer cvExternalPaymentAgreementToUse;
    private ClubLeadButton chUseExternalPaymentAgreement;

    /**
     * Widget construction happens in create(), not here.
     */
    public CreditCardAgreementComponentView(Composite parent, CreditCardAgreementComponentController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        /**
         * This content of this view is created inside a Scroller, to display scroll bars if
         * needed.
         */
        composite = createScroller();
        // Every section is stacked in a single column of the scrolled composite.
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        scExternalAgreement = new SeparatorComponent(composite, 
                GridLayoutFactory.swtDefaults().numColumns(1).create(),
                "External Agreement");
        
        chUseExternalPaymentAgreement = new ClubLeadButton(scExternalAgreement.getInnerComposite(),
                getCustomText("lbUseExternalAgreement"),
                SWT.CHECK);
        
        lbExternalPaymentAgreementToUse = new ClubLeadLabel(scExternalAgreement.getInnerComposite(),
                getCustomText("lbChooseExternalAgreement"));
        
        cvExternalPaymentAgreementToUse = ComponentFactory.getCombo(scExternalAgreement.getInnerComposite());
        // Shows the last six account number characters, the expiry month, the last two digits of
        // the year and the account label. Example: "1234567890123456", "07/2027", "Visa" gives
        // "123456 - 07/27 - Visa". Any runtime exception is logged and an empty label is returned.
        cvExternalPaymentAgreementToUse.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object object) {
                String label = "";
                try {
                    PaymentAccount agreement = (PaymentAccount) object;
                    String accountNumber = agreement.getAccountNumber();
                    String[] expDateString = agreement.getExpDateString().split("/");

                    label = accountNumber.substring(accountNumber.length() - 6) + " - " +
                        expDateString[0] + "/" + expDateString[1].substring(2, 4) +
                            " - " + agreement.getAccountLabel();
                } catch (RuntimeException e) {
                    log.error("Exception while creating label for external agreement");
                }
                return label;
            }
        });

        // Two columns, so the details composite below spans both.
        scAgreement = new SeparatorComponent(composite, UITools.getGridLayout(2, 15, 5, 0, 0),
                getGeneralText("_eClub_AGREEMENT"));

	    // Holds state, references, expiry and payment channel; the whole block is hidden while
	    // creating.
	    cmAgreementDetails = new Composite(scAgreement.getInnerComposite(), 0);
	    cmAgreementDetails.setLayout(UITools.getGridLayout(2, 0, 0, 0, 0));
	    GridData gridData = new GridData();
	    gridData.horizontalSpan = 2;
	    cmAgreementDetails.setLayoutData(gridData);
        new ClubLeadLabel(cmAgreementDetails, getGeneralText("_eClub_STATE"));
        txState = new ClubLeadText(cmAgreementDetails);
        // State is disabled, while the reference, expiry and channel texts below are made
        // non-editable or disabled one by one.
        txState.setEnabled(false);
        new ClubLeadLabel(cmAgreementDetails, getCustomText("lbClubLeadReference"));
        txClubLeadReference = new ClubLeadText(cmAgreementDetails);
        new ClubLeadLabel(cmAgreementDetails, getCustomText("lbExampleReference"));
        txExampleReference = new ClubLeadText(cmAgreementDetails);
        txExampleReference.setEditable(false);
        new ClubLeadLabel(cmAgreementDetails, getCustomText("lbExpiryDate"));
        txExpiryDate = new ClubLeadText(cmAgreementDetails);
        txExpiryDate.setEditable(false);
        new ClubLeadLabel(cmAgreementDetails, getCustomText("lbPaymentChannel"));
        txPaymentChannel = new ClubLeadText(cmAgreementDetails);
        txPaymentChannel.setEnabled(false);
        lbClearingHouseReference = new ClubLeadLabel(cmAgreementDetails, getCustomText("lbClearingHouseReference"));
        txClearingHouseReference = new ClubLeadText(cmAgreementDetails);
        txClearingHouseReference.setEditable(false);
        
        cmCompletionMethod = UITools.getGridLayoutComposite(scAgreement.getInnerComposite(), 1, 0, 5);
        cmCompletionMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        lbCompletionMethod = new ClubLeadLabel(cmCompletionMethod, getCustomText("lbCompletionMethod"));
        lbCompletionMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Each radio button is registered with its completion method so the group can be bound to
        // model.selectedCompletionMethod in bindModel().
        rgCompletionMethod = new ClubLeadRadioGroup();

        rbCompletionMethodSendMail = new ClubLeadButton(cmCompletionMethod,
                getCustomText("rbCompletionMethodSendMail"), SWT.RADIO);
        rbCompletionMethodSendMail.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgCompletionMethod.add(rbCompletionMethodSendMail, PaymentAgreementCompletionMethod.SEND_EMAIL);

        rbCompletionMethodUseTerminal = new ClubLeadButton(cmCompletionMethod,
                getCustomText("rbCompletionMethodUseTerminal"), SWT.RADIO);
        rbCompletionMethodUseTerminal.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgCompletionMethod.add(rbCompletionMethodUseTerminal, PaymentAgreementCompletionMethod.CARD_TERMINAL);

        rbOpenWebCompletionLink = new ClubLeadButton(cmCompletionMethod, getCustomText("OpenLink"), SWT.RADIO);
        rbOpenWebCompletionLink.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgCompletionMethod.add(rbOpenWebCompletionLink, PaymentAgreementCompletionMethod.OPEN_WEB_LINK);
        
        rbManual = new ClubLeadButton(cmCompletionMethod, getCustomText("rbManual"), SWT.RADIO);
        rbManual.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());
        rgCompletionMethod.add(rbManual, PaymentAgreementCompletionMethod.MANUAL);
        
        scCustomer = new SeparatorComponent(composite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getGeneralText("_eClub_CUSTOMER"));

        lbDescription = new ClubLeadLabel(scCustomer.getInnerComposite(),
                getCustomText("lbCreditCardAgrementDescription"), SWT.WRAP);
        
        // Default description until a creditor with its own description is selected; the creditor
        // listener falls back to this same text.
        model.description.set(getCustomText("lbCreditCardAgrementDescription"));
        
        // The width hint lets the wrapping label break lines instead of widening the section.
        lbDescription.setLayoutData(GridDataFactory.swtDefaults()
            .span(2, 1)
            .hint(400, -1).create());

        new ClubLeadLabel(scCustomer.getInnerComposite(), getGeneralText("_eClub_E_MAIL"));
        txEmail = new ClubLeadText(scCustomer.getInnerComposite());
        txEmail.setLayoutData(UITools.getGridData(150));

        // Label and button for reopening the completion link; visible only for a sent agreement
        // outside view mode.
        lbWebLinkEdit = new ClubLeadLabel(scCustomer.getInnerComposite(), getCustomText("OpenLinkEdition"));
        btOpenWebCompletionLink = new ClubLeadButton(scCustomer.getInnerComposite(), actionOpenLink);

        scPaymentCycle = new SeparatorComponent(composite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getGeneralText("_eClub_PAYMENT_CYCLE"));

        new ClubLeadLabel(scPaymentCycle.getInnerComposite(), getGeneralText("_eClub_PAYMENT_CYCLE"));
        paymentCycle = ComponentFactory.getCombo(scPaymentCycle.getInnerComposite());
        paymentCycle.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                PaymentCycleConfigDTO c = (PaymentCycleConfigDTO) element;
                return c.getName();
            }
        });

        // Spans both section columns and lays out label, combo and notification in three columns.
        Composite cmIndividualDeductionDay = new Composite(scPaymentCycle.getInnerComposite(), 0);
        Layouts.applyGridData(cmIndividualDeductionDay).horizontalSpan(2);
        Layouts.applyGridLayout(cmIndividualDeductionDay).numColumns(3).margins(0, 0);

        lbIndividualDeductionDay = new ClubLeadLabel(cmIndividualDeductionDay,
                getGeneralText("_eClub_DEDUCTION_DAY"));

        cbIndividualDeductionDay = ComponentFactory.getCombo(cmIndividualDeductionDay);
        cbIndividualDeductionDay.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object object) {
                IndividualDeductionDay day = (IndividualDeductionDay) object;
                return getGeneralText(day.getResourceKeyName());
            }
        });
        
        // Spans all three columns with a scaled width hint so the text wraps under the combo.
        lbDeductionDayOnInstallmentPlanNotififaction = new ClubLeadLabel(cmIndividualDeductionDay,
                getCustomText("lbDeductionDayOnInstallmentPlanNotififaction"), SWT.WRAP);        
        lbDeductionDayOnInstallmentPlanNotififaction.setLayoutData(GridDataFactory.fillDefaults()
                .span(3, 1)
                .hint(ScalingTools.scalePixel(400), -1).create());
        lbDeductionDayOnInstallmentPlanNotififaction.setFont(Fonts.bigText());

        scCreditor = new SeparatorComponent(composite, UITools.getFillLayout(0),
                getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"));

        // The creditor controller is given the current view mode and the model's selected creditor
        // field, so both work on the same selection.
        ViewMode viewMode = model.viewModeNew.get();
        creditorController = new SelectCreditorController(scCreditor.getInnerComposite(),
                viewMode, model.selectedClearingHouseCreditor);

        // The provider offers only CREDIT_CARD clearing houses from the creation info, with the
        // optional payment cycle interval.
        creditorController.setProvider(new PaymentAgreementCreationClearingProvider(
                model.agreementCreationInfo.get(),
                ClearingHouseType.CREDIT_CARD, model.paymentCycleInterval.getOptional()));

        // From here condCreditorVisible follows the creditor controller's multiple-creditors
        // condition.
        condCreditorVisible.setCondition(creditorController.getMultipleCreditorsCondition());

        // Loads the payment cycle configs for the creditor already selected when the view is
        // built.
        getController().updatePaymentCycleConfigs(model.selectedClearingHouseCreditor.get());

        Composite cmNotifyOnPayment = new Composite(scAgreement.getInnerComposite(), 0);
        Layouts.applyGridData(cmNotifyOnPayment).horizontalSpan(2);
        Layouts.applyGridLayout(cmNotifyOnPayment).numColumns(3).margins(0, 5);
        // setFlag stores the flag in model.notifyOnPayment and returns the controller's result;
        // the same field is bound to the checkbox in bindModel().
        chNotifyOnPayment = new EditCheckboxComponent(scAgreement.getInnerComposite()) {
            
            @Override
            public boolean setFlag(boolean flag) {
                model.notifyOnPayment.set(flag);
                return getController().setNotifyOnPayment();
            }
            
            @Override
            public BooleanField getFlagField() {
                return model.notifyOnPayment;
            }
            
            @Override
            public String getCheckboxText() {
                return getCustomText("NotifyOnPayment.checkbox");
            }
            
            @Override
            public String getEditButtonText() {
                return getCustomText("NotifyOnPayment.edit");
            }
            
            @Override
            public String getTitleText() {
                return getCustomText("NotifyOnPayment.title");
            }
            
        };

        // Shown only when card on file is available and enabled only while creating.
        chEnableCardOnFile = new ClubLeadButton(scAgreement.getInnerComposite(), 
                getCustomText("EnableCardOnFile.checkbox"), SWT.CHECK);
        chEnableCardOnFile.setLayoutData(GridDataFactory.fillDefaults().indent(0, ScalingTools.scalePixel(10)).create());

        scPaymentRequestApprovalConfiguration = new SeparatorComponent(
                composite, UITools.getGridLayout(2, 15, 0, 8, 0),
                getCustomText("scPaymentRequestApprovalConfiguration"));

        // Built with the company flag and center read at this point.
        edPaymentRequestApprovalConfiguration = new PaymentRequestApprovalConfigurationEditor(scPaymentRequestApprovalConfiguration
                .getInnerComposite(), 0, true, model.isCompany.get(), model.customerCenter.get());

        scCardDetails = new SeparatorComponent(composite, UITools.getGridLayout(2, 15, 0, 8, 0),
                getCustomText("scCardDetails"));
        
        Composite cardDetails = scCardDetails.getInnerComposite();
        GridLayoutFactory.swtDefaults().numColumns(2).applyTo(cardDetails);

        new ClubLeadLabel(cardDetails, getCustomText("lbCardToken"));
        txCardToken = new ClubLeadText(cardDetails, 1024);
        GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(400), -1).indent(ScalingTools.scalePixel(7), 0).applyTo(txCardToken.getControl());

        new ClubLeadLabel(cardDetails, getCustomText("lbExpiryDateWithFormat"));
        txCardTokenExpiry = new ClubLeadText(cardDetails);
        GridDataFactory.swtDefaults().indent(ScalingTools.scalePixel(7), 0).applyTo(txCardTokenExpiry.getControl());
        
        // Fills the three role flags from the current security handler in the customer center's
        // scope; the role conditions at the top of the class read them.
        ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
        model.canUseCreditTerminal.set(securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_CARD_TERMINAL,
                model.customerCenter.getCenterKey().getScopeKey().getScope()));
        model.canUseWebLink.set(securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_OPEN_COMPLETION_PAGE,
                model.customerCenter.getCenterKey().getScopeKey().getScope()));
        model.canSendEmail.set(securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK,
                model.customerCenter.getCenterKey().getScopeKey().getScope()));

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txEmail, model.email);

        // The combo takes its items from the configs list and writes the chosen item to the
        // selected config.
        binder.<PaymentCycleConfigDTO> bindInputAndSingleSelection(
                paymentCycle, model.paymentCycleConfigs, model.selectedPaymentCycleConfig);
        // State is shown through its localised text.
        binder.bindText(txState, model.state, new LocalizableToStringConverter());
        binder.bindText(txClubLeadReference, model.clubLeadReference);
        binder.bindText(txExampleReference, model.exampleReference);
        binder.bindText(txClearingHouseReference, model.clearingHouseReference);
        // Expiry date is shown through the simple date converter.
        binder.bindText(txExpiryDate, model.expiryDate, new SimpleDateToStringConverter());
        binder.bindText(txPaymentChannel, model.paymentChannel);

        binder.bindInputAndSingleSelection(cbIndividualDeductionDay,
                model.individualDeductionDaysAllowed, model.selectedIndividualDeductionDay);
        binder.bindLabel(lbDescription, model.description);

        // The approval editor is bound to the configuration field through the extended binder.
        new ExtendedModelBinder(binder).bindEditor(edPaymentRequestApprovalConfiguration,
                model.paymentRequestApprovalConfiguration,
                PaymentRequestApprovalConfiguration.class);

        binder.bindCheck(chNotifyOnPayment.getCheckboxButton(), model.notifyOnPayment);
        binder.bindCheck(chEnableCardOnFile, model.enableCardOnFile);
        // The radio group writes the chosen completion method into the model, which the
        // completion-method conditions and listener read.
        binder.bindRadio(rgCompletionMethod, model.selectedCompletionMethod);

        binder.bindText(txCardToken, model.cardToken);
        binder.bindText(txCardTokenExpiry, model.cardTokenExpiry);
        binder.bindCheck(chUseExternalPaymentAgreement, model.isExternalAgreement);
        binder.bindInputAndSingleSelection(cvExternalPaymentAgreementToUse,
                model.externalPaymentAccounts, model.selectedExternalPaymentAccount);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // The e-mail is decorated as valid when the open-web-link method is chosen, or else when
        // it is entered and well formed.
        binder.bindDecoration(txEmail.getControl(),
                new OrCondition(new MergeCondition(condValidEmail, condEmailEntered), condOpenWebCompletionLink));
        binder.bindDecoration(txCardToken.getControl(), condCardTokenValid);
        binder.bindDecoration(txCardTokenExpiry.getControl(), condCardTokenExpiryValid);

        // Enabled only with the non-default cycle role and a config count other than one.
        binder.bindEnablementAndTooltip(paymentCycle.getControl(), condCanUseNonDefaultPaymentCycle,
                condMultiplePaymentCycles);

        // Only editable in CREATE or EDIT mode.
        binder.bindEnablementAndTooltip(condNotViewing, txEmail.getControl(), paymentCycle.getControl(),
                chNotifyOnPayment.getCheckboxButton().getControl(), cbIndividualDeductionDay.getControl());
        binder.bindVisibility(lbDescription, this, condNotViewing);

        binder.bindVisibility(condNotCreating, this, cmAgreementDetails);

        binder.bindVisibility(condNotNullClearingHouseReference, new Control[] {
                txClearingHouseReference.getControl(), lbClearingHouseReference.getControl() });
        
        binder.bindEnablementAndTooltip(
            txClubLeadReference.getControl(),
            condCanEditAdvancedEftAgreement,
            condCanBeReinitialized);

        // The cycle and creditor sections show when their own condition holds and either no
        // external agreement is used or an external account exists.
        binder.bindVisibility(scPaymentCycle, this, condPaymentCycleVisible,
          new OrCondition(condExternalPaymentAgreement.negate(), condExternalAgreementExist));
        binder.bindVisibility(scCreditor, this, condCreditorVisible,
          new OrCondition(condExternalPaymentAgreement.negate(), condExternalAgreementExist));
      
        // scCustomer's visibility is also bound below to the card-token and external-agreement
        // conditions.
        binder.bindVisibility(scCustomer, this,
            new ICondition[] { condNotUsingExternFields });

        binder.bindVisibility(condIndividualDeductionDaySet, this, lbIndividualDeductionDay.getControl(),
                cbIndividualDeductionDay.getControl());
         binder.bindVisibility(lbDeductionDayOnInstallmentPlanNotififaction.getControl(), this,
                 condIsInstallmentPlanForCamp, condIndividualDeductionDaySet);
         // Disabled only while creating with the open-web-link method chosen.
         binder.bindEnablement(txEmail, new OrCondition(condNotOpenWebCompletionLink,
                new NegateCondition(condCreating, "")));

        binder.bindEnablement(condEditable, chNotifyOnPayment.getEditButton());
        binder.bindVisibility(condNotCreating, this, chNotifyOnPayment.getEditButton().getControl());

        // Card token, expiry and card-on-file checkbox can only be changed while creating.
        binder.bindEnablementAndTooltip(
            condCreating,
            txCardToken.getControl(),
            txCardTokenExpiry.getControl(),
            chEnableCardOnFile.getControl());

        binder.bindVisibility(scCardDetails, this, condCardTokenVisible);
        binder.bindVisibility(scCustomer, this, new NegateCondition(condCardTokenVisible,null));
        
        // The completion method choice only exists while creating.
        binder.bindVisibility(condCreating, this,
                                  lbCompletionMethod.getControl(),
                                  rbOpenWebCompletionLink.getControl(),
                                  rbCompletionMethodSendMail.getControl(),
                                  rbCompletionMethodUseTerminal.getControl(),
                                  rbManual.getControl());
        
        binder.bindVisibility(cardOnFileAvailable, this, chEnableCardOnFile.getControl());
        
        // Under this compatibility flag the manual-token role locks the other three completion
        // methods.
        if(BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.ENABLE_OLD_PAYMENT_METHOD_ACTION_CC)) {
            binder.bindEnablementAndTooltip(condMustNotUseManualToken, rbOpenWebCompletionLink.getControl(),
                    rbCompletionMethodSendMail.getControl(),
                    rbCompletionMethodUseTerminal.getControl());
        }
       
        // Each remaining radio button gets its own role or support check: send-mail role, web-link
        // role, terminal role and block, signup send type, device and creditor terminal support,
        // token support with manual-token role.
        binder.bindEnablementAndTooltip(condHasRoleSendCompletionMailWithLink,
          rbCompletionMethodSendMail.getControl());
        
        binder.bindEnablementAndTooltip(condHasRoleOpenCompletionPage,
          rbOpenWebCompletionLink.getControl());

        binder.bindEnablementAndTooltip(rbCompletionMethodUseTerminal.getControl(),
                condHasRoleCreditCardTerminal, condTerminalNotBlocked);

        binder.bindEnablementAndTooltip(condAgreementSignupSendTypeCC, rbOpenWebCompletionLink.getControl());

        binder.bindEnablementAndTooltip(
            new MergeCondition(condTerminalCompletionSupportedByDevice,
                condTerminalCompletionSupportedByCreditor), rbCompletionMethodUseTerminal.getControl());

        binder.bindEnablementAndTooltip(rbManual.getControl(), condCardTokenSupported, condHasRoleManualCardToken);

        // Reopening the completion link needs a sent agreement outside view mode.
        binder.bindVisibility(new MergeCondition(condAgreementSent, condNotViewing), this,
                btOpenWebCompletionLink.getControl(), lbWebLinkEdit.getControl());

        // Editing the approval configuration needs an editable mode and the advanced EFT edit
        // role.
        binder.bindEnablementAndTooltip(edPaymentRequestApprovalConfiguration,
                condNotViewing, condCanEditAdvancedEftAgreement);

        binder.bindEnablementAndTooltip(condCreating, scCardDetails);

        binder.bindVisibility(condCanApproveInvoices, this, scPaymentRequestApprovalConfiguration);
        
        binder.bindVisibility(chNotifyOnPayment.getCheckboxButton().getControl(), this, condNotifyOnPaymentVisible);
        binder.bindVisibility(chNotifyOnPayment.getEditButton().getControl(), this, condNotifyOnPaymentVisible);

        // With an external agreement the agreement, completion method, approval and customer
        // sections are hidden.
        binder.bindVisibility(condExternalPaymentAgreement.negate(), new Control[] { scAgreement,
                cmCompletionMethod, scPaymentRequestApprovalConfiguration,
                scCustomer });

        // The external agreement section needs creation mode, the fetch property, at least one
        // external account and the external-agreement role.
        binder.bindVisibility(scExternalAgreement, this,
            new ICondition[] { condCreating, condFetchLTPSAgreement,
                               condExternalAgreementExist, condAllowUseExternalAgreement });
        // The account combo and its label show only after the external checkbox is ticked.
        binder.bindVisibility(cvExternalPaymentAgreementToUse.getControl(), 
            new ICondition[] { condExternalPaymentAgreement, condExternalAgreementExist, 
                                condAllowUseExternalAgreement });
        binder.bindVisibility(lbExternalPaymentAgreementToUse.getControl(),
            new ICondition[] { condExternalPaymentAgreement, condExternalAgreementExist,
                               condAllowUseExternalAgreement });
        // The external checkbox itself is hidden in the membership wizard and without the role.
        binder.bindVisibility(chUseExternalPaymentAgreement, new ICondition[] { condMembershipWizard.negate(),
                                                                                condAllowUseExternalAgreement });
    }

    /**
     * Exposes the creditor controller created in create().
     */
    public SelectCreditorController getCreditorController() {
        return creditorController;
    }

    @Override
    protected void initListeners() {

        // Any change of completion method restores the original e-mail unless extern fields are in
        // use, discarding what was typed.
        model.selectedCompletionMethod.addListener(new IFieldListener<PaymentAgreementCompletionMethod>() {

            @Override
            public void valueChanged(PaymentAgreementCompletionMethod oldValue,
                    PaymentAgreementCompletionMethod newValue) {
                if (!model.usingExternFields.get()) {
                    model.email.set(model.emailOriginal.get());
                }
            }
        });

        // On creditor change the description becomes the creditor's own text when non-empty,
        // otherwise the default; the parent is laid out again for the new text, then the
        // controller refreshes the payment request notification.
        model.selectedClearingHouseCreditor.addListener(new IFieldListener<ClearingHouseCreditorDTO>() {

            @Override
            public void valueChanged(ClearingHouseCreditorDTO oldValue,
                    ClearingHouseCreditorDTO newValue) {
                String description = getCustomText("lbCreditCardAgrementDescription");
                if (newValue != null && !StringUtils.isEmpty(newValue.getDescription())) {
                    description = newValue.getDescription();
                }

                model.description.set(description);
                getParent().layout(true, true);
                getController().updatePaymentRequestNotification();
            }
        });
        
        // When the expiry text loses focus the model value is replaced by CardTokenTool's
        // formatted expiry when valid.
        txCardTokenExpiry.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                model.cardTokenExpiry.set(CardTokenTool.getFormattedExpiryIfValid(model.cardTokenExpiry.get()));
            }
        });
    }
}
