/*
 * Builds the SWT form for entering, editing or viewing an EFT payment agreement, with sections for
 * creditor, payment cycle and deduction day, customer identity, agreement details, completion
 * method, bank account and payment request approval. create() lays out the widgets, bindModel()
 * ties them to fields of EFTAgreementComponentModel, and bindConditions() drives their visibility,
 * enablement and decorations from a graph of ICondition fields built when the view is constructed.
 * initListeners() reacts to changes of the completion method and the selected creditor. The
 * controller fills three delegate conditions through setters, reads the combined validity through
 * the package getters, and handles the button and checkbox actions.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.EditCheckboxComponent;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CenterToLocaleConverter;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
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
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.searchcomponent.FieldCenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.person.CompanyIdValidationListener;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonProvider;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.general.validators.controls.SSNPersonConstraintsProvider;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyTextLocaleObservableValue;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.SSNControl;

import java.math.BigDecimal;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>Purpose</b>
 * <p>
 * Control component for entering EFT agreement information
 * <p>
 */
public final class EFTAgreementComponentView extends BaseView<EFTAgreementComponentModel, EFTAgreementComponentController> {
    /**
     * Class logger.
     */
    private static final Logger log = LoggerFactory.getLogger(EFTAgreementComponentView.class);

    /**
     * Separator holding the SSN and company-ID rows; its visibility comes from
     * condCustomerVisible.
     */
    private SeparatorComponent scCustomer;
    private ClubLeadLabel lbSSN;
    /**
     * SSN entry for person customers; it is shown, decorated, enabled and masked by separate
     * conditions in bindConditions().
     */
    private SSNControl txSSN;
    private ClubLeadLabel lbCompanyID;
    /**
     * Company-ID entry for company customers, validated against the customer's center.
     */
    private ClubLeadText txCompanyID;

    /**
     * Wrapping label whose text comes from the model description, which the creditor listener in
     * initListeners() sets.
     */
    private ClubLeadLabel lbDescription;
    private ClubLeadLabel lbEmail;
    /**
     * E-mail entry; its requirement and decoration depend on the creditor's clearing house and on
     * the completion-link roles.
     */
    private ClubLeadText txEmail;

    /**
     * Left empty by create(); getCreditorComponent() hands it out so other code can place the
     * creditor selection inside it.
     */
    private SeparatorComponent scCreditor;

    /**
     * Separator holding the state, the reference fields, the payment channel, the maximum amount
     * and the three flag checkboxes.
     */
    private SeparatorComponent scAgreement;
    private ClubLeadLabel lbState;
    /**
     * Disabled text that shows the agreement state through LocalizableToStringConverter.
     */
    private ClubLeadText txState;
    private ClubLeadLabel lbClearingHouseReference;
    /**
     * Editable only with the advanced-EFT right and while the agreement state allows
     * reinitialisation.
     */
    private ClubLeadText txClearingHouseReference;
    private ClubLeadLabel lbClubLeadReference;
    /**
     * Same enablement rule as the clearing-house reference.
     */
    private ClubLeadText txClubLeadReference;
    private ClubLeadLabel lbExampleReference;
    /**
     * Read-only, bound to the model's exampleReference.
     */
    private ClubLeadText txExampleReference;
    private ClubLeadLabel lbPaymentChannel;
    /**
     * Disabled text showing the model's payment channel.
     */
    private ClubLeadText txPaymentChannel;

    /**
     * Label of the maximum deduction amount row; the row is shown only when
     * condSupportsMaximumDeductionAmount holds.
     */
    private ClubLeadLabel lbMaximumDeductionAmount;
    /**
     * Currency entry whose locale follows the customer center through the custom binding in
     * bindModel().
     */
    private ClubLeadCurrencyText txMaximumDeductionAmount;
    /**
     * Button that runs actionSetMaximumDeductionAmount; it has four separate enablement bindings.
     */
    private ClubLeadButton btMaximumDeductionAmount;

    private ClubLeadLabel lbIndividualDeductionDay;
    /**
     * Combo for choosing the deduction day; shown only while creating.
     */
    private ComboViewer cbIndividualDeductionDay;

    /**
     * Read-only text showing the deduction day of an existing agreement, in place of the combo.
     */
    private ClubLeadText txIndividualDeductionDay;
    /**
     * Button that runs actionEditIndividualDeductionDay.
     */
    private ClubLeadButton btIndividualDeductionDayEdit;

    /**
     * Left empty by create(); getBankAccountComponent() hands it out for the bank account editor.
     */
    private SeparatorComponent scBankAccount;

    // Payment Cycle
    private ComboViewer paymentCycle;

    // Payment Cycle Configuration
    private SeparatorComponent scPaymentCycle;

    // Payment Request Approval Configuration
    private SeparatorComponent scPaymentRequestApprovalConfiguration;

    /**
     * Editor for the approval settings, bound to the model's paymentRequestApprovalConfiguration.
     */
    private EditorComponent<PaymentRequestApprovalConfiguration> edPaymentRequestApprovalConfiguration;

    // Advanced
    private EditCheckboxComponent chNotifyOnPayment;
    /**
     * Checkbox with an edit button for the valid-agreement-change flag; shown only for a recent
     * replaced agreement on a relative cycle when the user holds the matching right.
     */
    private EditCheckboxComponent chValidAgreementChange;
    /**
     * Checkbox with an edit button for ignoring missing agreements.
     */
    private EditCheckboxComponent chIgnoreMissingAgreement;

    /**
     * Column count for this composite's grid layout, taken from the constructor and used at the
     * start of create().
     */
    private int numberOfColumns;

    /**
     * Label next to the payment cycle combo; both are shown only when condPaymentCycleSelection
     * holds.
     */
    private ClubLeadLabel lbPaymentCycle;

    /**
     * Wrapping hint shown while creating an installment plan for a camp on a relative cycle.
     */
    private ClubLeadLabel lbDeductionDayOnInstallmentPlanNotififaction;

    /**
     * Separator for choosing how the payer completes the agreement, by e-mail or by opening a web
     * link.
     */
    private SeparatorComponent scAgreementCompletionMethod;

    private ClubLeadLabel lbCompletionMethod;
    /**
     * Maps the two radio buttons to PaymentAgreementCompletionMethod values so bindRadio() can
     * sync them with the model.
     */
    private ClubLeadRadioGroup rgCompletionMethod;
    private ClubLeadButton rbCompletionMethodSendMail;
    private ClubLeadButton rbOpenWebCompletionLink;
    /**
     * Opens the completion page; shown only while editing with OPEN_WEB_LINK selected.
     */
    private ClubLeadButton btOpenWebCompletionLink;

    /**
     * Stores the column count so that create() can apply it; the controller given here is also
     * cast to several provider interfaces later in create() and bindModel().
     */
    EFTAgreementComponentView(Composite parent, EFTAgreementComponentController controller, int numberOfColumns) {
        super(parent, controller);
        // Kept in a field because create() reads it to size the top-level grid.
        this.numberOfColumns = numberOfColumns;
    }

    /**
     * Exposes the merged input-validity condition so the controller can tell whether all required
     * agreement data is present.
     */
    ICondition getValidCondition() {
        return condValid;
    }

    /**
     * Exposes the SSN check, which only asks for an SSN when identity is required and the customer
     * is a person.
     */
    public ICondition getSSNValidCondition() {
        return condSSNEntered;
    }

    /**
     * Exposes the e-mail check built from the required, valid and skip-right conditions.
     */
    public ICondition getEmailValidCondition() {
        return condEmailCheck;
    }

    /**
     * Exposes the header check, which also includes the bank account warning condition supplied by
     * the controller.
     */
    ICondition getValidHeaderCondition() {
        return condHeaderValid;
    }

    /**
     * Exposes the rule used for the maximum amount field: creating, or an existing agreement whose
     * state allows change or reinitialisation.
     */
    ICondition getBankAccountEditableCondition() {
        return condCreatingCanBeUpdatedOrCanBeReinitialized;
    }

    /**
     * Exposes whether the selected creditor's clearing house asks for a bank account in the client
     * interface.
     */
    ICondition getBankAccountRequiredCondition() {
        return condBankAccountRequired;
    }

    /**
     * Builds every widget top to bottom in the order the sections appear: creditor, payment cycle,
     * customer, agreement, completion method, bank account and approval configuration. Moving a
     * constructor call moves its section in the grid. The creditor and bank account separators
     * stay empty here and are filled through their getters.
     */
    @SuppressWarnings("unchecked")
    protected void create() {

        // The column count from the constructor decides how the sections below flow across this
        // composite.
        Layouts.applyGridLayout(this).numColumns(numberOfColumns);

        // -------------- Clearing House Configuration
        scCreditor = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 8, 8),
                getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"));

        // -------------- Payment Cycle Configuration
        scPaymentCycle = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 8, 8),
                getGeneralText("_eClub_PAYMENT_CYCLE"));

        // The label and the combo fill the two columns of the payment cycle separator's inner
        // layout.
        lbPaymentCycle = new ClubLeadLabel(scPaymentCycle.getInnerComposite(),
                getGeneralText("_eClub_PAYMENT_CYCLE"));

        // The combo's input and selection are bound in bindModel() to paymentCycleConfigs and
        // selectedPaymentCycleConfig.
        paymentCycle = ComponentFactory.getCombo(scPaymentCycle.getInnerComposite());

        // Each element is cast to PaymentCycleConfigDTO, so the bound collection must hold only
        // that type, or rendering fails with a ClassCastException.
        paymentCycle.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return ((PaymentCycleConfigDTO) element).getName();
            }
        });

        // Sub-composite spanning both separator columns, so that the deduction-day row can use its
        // own three columns: label, combo or text, and edit button.
        Composite cmIndividualDeductionDay = new Composite(scPaymentCycle.getInnerComposite(), SWT.NONE);
        Layouts.applyGridData(cmIndividualDeductionDay).horizontalSpan(2);
        // Zero margins keep the row aligned with the label column of the enclosing separator.
        Layouts.applyGridLayout(cmIndividualDeductionDay).numColumns(3).margins(0, 0);

        // Shown only when condCanSetIndividualDeductionDay holds, which needs a relative payment
        // cycle.
        lbIndividualDeductionDay = new ClubLeadLabel(cmIndividualDeductionDay,
                getGeneralText("_eClub_DEDUCTION_DAY"));

        // Its input is the model's individualDeductionDaysAllowed, and the chosen day goes to
        // selectedIndividualDeductionDay.
        cbIndividualDeductionDay = ComponentFactory.getCombo(cmIndividualDeductionDay);

        // Each IndividualDeductionDay is shown through its resource key, resolved with
        // getGeneralText.
        cbIndividualDeductionDay.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object object) {
                return getGeneralText(((IndividualDeductionDay) object).getResourceKeyName());
            }
        });

        // Takes the spare width of the row; the model's invidualDeductionDay is shown in it
        // through LocalizableToStringConverter.
        txIndividualDeductionDay = new ClubLeadText(cmIndividualDeductionDay);
        Layouts.applyGridData(txIndividualDeductionDay).grabExcessHorizontalSpace(true);
        // Changing the day of an existing agreement goes through the edit button, never through
        // this text.
        txIndividualDeductionDay.setEditable(false);

        // Spans all three columns of the row.
        lbDeductionDayOnInstallmentPlanNotififaction = new ClubLeadLabel(cmIndividualDeductionDay,
                getCustomText("lbDeductionDayOnInstallmentPlanNotififaction"), SWT.WRAP);
        // The scaled width hint makes the SWT.WRAP label wrap instead of widening the section. The
        // height is left to the text.
        lbDeductionDayOnInstallmentPlanNotififaction.setLayoutData(GridDataFactory.fillDefaults().span(3, 1)
                .hint(ScalingTools.scalePixel(400), SWT.DEFAULT).create());
        // Larger font so the camp installment hint stands out below the combo.
        lbDeductionDayOnInstallmentPlanNotififaction.setFont(Fonts.bigText());

        // Runs the controller's deduction-day edit for an existing agreement.
        btIndividualDeductionDayEdit = new ClubLeadButton(cmIndividualDeductionDay, actionEditIndividualDeductionDay);

        // ---------------------- Customer
        scCustomer = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 5, 5),
                getGeneralText("_eClub_CUSTOMER"));

        // Row shown only for person customers.
        lbSSN = new ClubLeadLabel(scCustomer.getInnerComposite(), getGeneralText("_eClub_SSN"));
        // The controller is cast to PersonProvider, SSNPersonConstraintsProvider and
        // CountryProvider, so it must implement all three interfaces, or construction fails with a
        // ClassCastException.
        txSSN = new SSNControl(scCustomer.getInnerComposite(), (PersonProvider) getController(),
                (SSNPersonConstraintsProvider) getController(), (CountryProvider) getController());
        // The country is taken once from the customer center current at creation time, and
        // customerCenter must already hold a center.
        txSSN.setCountry(getModel().customerCenter.get().getCountryInfo());
        // Fixed-width grid data of 100 for the SSN control.
        txSSN.setLayoutData(UITools.getGridData(100));

        // Row shown only for company customers.
        lbCompanyID = new ClubLeadLabel(scCustomer.getInnerComposite(), getGeneralText("_eClub_COMPANY_ID"));
        txCompanyID = new ClubLeadText(scCustomer.getInnerComposite());
        // Validates the entered ID against the country of the center held in the model's
        // customerCenter field, read through FieldCenterProvider.
        txCompanyID.addValidationListener(
                new CompanyIdValidationListener(txCompanyID, true, new FieldCenterProvider(getModel().customerCenter)));
        // Same width of 100 as the SSN control so that the two rows line up.
        txCompanyID.setLayoutData(UITools.getGridData(100));

        // -------------- Agreement

        scAgreement = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 8, 8),
                getGeneralText("_eClub_AGREEMENT"));

        // Wrapping description whose text is replaced by the model's description binding.
        lbDescription = new ClubLeadLabel(scAgreement.getInnerComposite(),
                getCustomText("lbEftAgreementDescription"), SWT.WRAP);

        // Spans both columns, with a scaled width hint of 400 so long text wraps, and sits 10
        // pixels below the row above.
        lbDescription.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(ScalingTools.scalePixel(400), -1)
                .indent(0, 10).create());

        // E-mail row; the label and the text have the same visibility rule in bindConditions().
        lbEmail = new ClubLeadLabel(scAgreement.getInnerComposite(), getGeneralText("_eClub_E_MAIL"));
        txEmail = new ClubLeadText(scAgreement.getInnerComposite());
        txEmail.setLayoutData(UITools.getGridData(100));

        // State row, shown only for existing agreements.
        lbState = new ClubLeadLabel(scAgreement.getInnerComposite(), getGeneralText("_eClub_STATE"));
        txState = new ClubLeadText(scAgreement.getInnerComposite());
        // The state is display-only.
        txState.setEnabled(false);

        // Reference rows, shown only when not creating.
        lbClearingHouseReference = new ClubLeadLabel(scAgreement.getInnerComposite(),
                getCustomText("lbClearingHouseReference"));
        txClearingHouseReference = new ClubLeadText(scAgreement.getInnerComposite());

        lbClubLeadReference = new ClubLeadLabel(scAgreement.getInnerComposite(),
                getCustomText("lbClubLeadReference"));
        txClubLeadReference = new ClubLeadText(scAgreement.getInnerComposite());

        lbExampleReference = new ClubLeadLabel(scAgreement.getInnerComposite(),
                getCustomText("lbExampleReference"));
        txExampleReference = new ClubLeadText(scAgreement.getInnerComposite());
        // Example reference is never editable by the user.
        txExampleReference.setEditable(false);

        lbPaymentChannel = new ClubLeadLabel(scAgreement.getInnerComposite(),
                getCustomText("lbPaymentChannel"));
        txPaymentChannel = new ClubLeadText(scAgreement.getInnerComposite());
        // The payment channel is display-only.
        txPaymentChannel.setEnabled(false);

        // Ignore missing agreements
        Composite cmIgnoreMissingAgreement = new Composite(scAgreement.getInnerComposite(), SWT.NONE);
        Layouts.applyGridData(cmIgnoreMissingAgreement).horizontalSpan(2);
        Layouts.applyGridLayout(cmIgnoreMissingAgreement).numColumns(3).margins(0, 0);
        // Checkbox with an edit button. setFlag writes the chosen value to the model first and
        // then asks the controller to apply it, returning the controller's result. The dialog
        // title and button texts come from the IgnoreMissingAgreement.* custom texts.
        chIgnoreMissingAgreement = new EditCheckboxComponent(scAgreement.getInnerComposite()) {

            @Override
            public boolean setFlag(boolean flag) {
                // The model field is set before the controller call, so
                // setIgnoreMissingAgreement() reads the new value from the model.
                EFTAgreementComponentView.this.getModel().ignoreMissingAgreement.set(flag);
                // The boolean returned by the controller is passed back as the result of setFlag.
                return EFTAgreementComponentView.this.getController().setIgnoreMissingAgreement();
            }

            @Override
            public BooleanField getFlagField() {
                // The field returned here is the one bound to the checkbox in bindModel().
                return EFTAgreementComponentView.this.getModel().ignoreMissingAgreement;
            }

            @Override
            public String getCheckboxText() {
                return EFTAgreementComponentView.this.getCustomText("IgnoreMissingAgreement.checkbox");
            }

            @Override
            public String getEditButtonText() {
                return EFTAgreementComponentView.this.getCustomText("IgnoreMissingAgreement.edit");
            }

            @Override
            public String getTitleText() {
                return EFTAgreementComponentView.this.getCustomText("IgnoreMissingAgreement.title");
            }
        };

        // -------------- Advanced

        Composite cmMaximumDeductionAmount = new Composite(scAgreement.getInnerComposite(), SWT.NONE);
        Layouts.applyGridData(cmMaximumDeductionAmount).horizontalSpan(2);
        Layouts.applyGridLayout(cmMaximumDeductionAmount).numColumns(3).margins(0, 0);

        lbMaximumDeductionAmount = new ClubLeadLabel(cmMaximumDeductionAmount,
                getCustomText("lbMaximumDeductionAmount"));

        // Starts at zero in the customer center's locale; the binding at bindModel() later keeps
        // the locale in step with the customer center.
        txMaximumDeductionAmount = new ClubLeadCurrencyText(cmMaximumDeductionAmount,
                BigDecimal.ZERO, null, getModel().customerCenter.get().getLocale());

        // Narrower fixed width of 80 than the text rows.
        txMaximumDeductionAmount.setLayoutData(UITools.getGridData(80));
        // The button opens the controller's maximum-amount edit and is indented 8 pixels from the
        // amount field.
        btMaximumDeductionAmount = new ClubLeadButton(cmMaximumDeductionAmount, actionSetMaximumDeductionAmount);
        Layouts.applyGridData(btMaximumDeductionAmount).horizontalIndent(8);

        Composite cmNotifyOnPayment = new Composite(scAgreement.getInnerComposite(), SWT.NONE);
        Layouts.applyGridData(cmNotifyOnPayment).horizontalSpan(2);
        Layouts.applyGridLayout(cmNotifyOnPayment).numColumns(3).margins(0, 0);

        // Same pattern as the ignore-missing-agreement checkbox, for the notify-on-payment flag
        // and the NotifyOnPayment.* texts.
        chNotifyOnPayment = new EditCheckboxComponent(scAgreement.getInnerComposite()) {

            @Override
            public boolean setFlag(boolean flag) {
                // Written before the controller call so setNotifyOnPayment() sees the new value.
                EFTAgreementComponentView.this.getModel().notifyOnPayment.set(flag);
                return EFTAgreementComponentView.this.getController().setNotifyOnPayment();
            }

            @Override
            public BooleanField getFlagField() {
                return EFTAgreementComponentView.this.getModel().notifyOnPayment;
            }

            @Override
            public String getCheckboxText() {
                return EFTAgreementComponentView.this.getCustomText("NotifyOnPayment.checkbox");
            }

            @Override
            public String getEditButtonText() {
                return EFTAgreementComponentView.this.getCustomText("NotifyOnPayment.edit");
            }

            @Override
            public String getTitleText() {
                return EFTAgreementComponentView.this.getCustomText("NotifyOnPayment.title");
            }
        };

        // Same pattern for the valid-agreement-change flag; the model field is set before the
        // controller's setValidAgreementChange().
        chValidAgreementChange = new EditCheckboxComponent(scAgreement.getInnerComposite()) {

            @Override
            public boolean setFlag(final boolean flag) {
                // Model first, then the controller, as in the other two checkboxes.
                EFTAgreementComponentView.this.getModel().validAgreementChange.set(flag);
                return EFTAgreementComponentView.this.getController().setValidAgreementChange();
            }

            @Override
            public BooleanField getFlagField() {
                return EFTAgreementComponentView.this.getModel().validAgreementChange;
            }

            @Override
            public String getCheckboxText() {
                return EFTAgreementComponentView.this.getCustomText("ValidAgreementChange.checkbox");
            }

            @Override
            public String getEditButtonText() {
                return EFTAgreementComponentView.this.getCustomText("ValidAgreementChange.edit");
            }

            @Override
            public String getTitleText() {
                return EFTAgreementComponentView.this.getCustomText("ValidAgreementChange.title");
            }
        };

        // -------------- Agreement Completion Method

        scAgreementCompletionMethod = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 0, 0),
                getGeneralText("_eClub_AGREEMENT_COMPLETION_METHOD"));

        // One-column composite so the label and both radio buttons stack vertically.
        Composite cmCompletionMethod = UITools.getGridLayoutComposite(scAgreementCompletionMethod.getInnerComposite(), 1, 0, 5);
        cmCompletionMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Prompt above the two completion choices.
        lbCompletionMethod = new ClubLeadLabel(cmCompletionMethod, getCustomText("lbCompletionMethod"));
        lbCompletionMethod.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // The group only maps buttons to values; its selection is tied to selectedCompletionMethod
        // by bindRadio().
        rgCompletionMethod = new ClubLeadRadioGroup();

        // The e-mail choice is enabled only when the user holds the send-mail-with-link right.
        rbCompletionMethodSendMail = new ClubLeadButton(cmCompletionMethod,
                getCustomText("rbCompletionMethodSendMail"), SWT.RADIO);
        rbCompletionMethodSendMail.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());

        // Selecting this button puts SEND_EMAIL into the model.
        rgCompletionMethod.add(rbCompletionMethodSendMail, PaymentAgreementCompletionMethod.SEND_EMAIL);

        // The web-link choice is enabled only when the user holds the open-completion-page right.
        rbOpenWebCompletionLink = new ClubLeadButton(cmCompletionMethod,
                getCustomText("OpenLink"), SWT.RADIO);
        rbOpenWebCompletionLink.setLayoutData(GridDataFactory.fillDefaults().indent(20, 0).create());

        // Selecting this button puts OPEN_WEB_LINK into the model.
        rgCompletionMethod.add(rbOpenWebCompletionLink, PaymentAgreementCompletionMethod.OPEN_WEB_LINK);

        // Placed in the separator's own layout next to the radio column, and run through
        // actionOpenLink.
        btOpenWebCompletionLink = new ClubLeadButton(scAgreementCompletionMethod.getInnerComposite(),
                actionOpenLink);
        btOpenWebCompletionLink.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Bank account
        scBankAccount = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 8, 8),
                getCustomText("chBankAccount"));

        // Payment Request Approval Configuration
        scPaymentRequestApprovalConfiguration = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 0, 8, 0),
                getCustomText("scPaymentRequestApprovalConfiguration"));
        // The company flag and the customer center are passed as their current values when the
        // editor is created.
        edPaymentRequestApprovalConfiguration = new PaymentRequestApprovalConfigurationEditor(
                scPaymentRequestApprovalConfiguration.getInnerComposite(),
                SWT.NONE, true, getModel().isCompany.get(), getModel().customerCenter.get());
    }

    @Override
    @SuppressWarnings({})
    protected void bindModel(ModelBinder binder) {
        // The superclass bindings are applied before this view's own bindings.
        super.bindModel(binder);

        // Wraps the binder for the SSN, company-ID and editor bindings that the base binder does
        // not offer.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
        extendedBinder.bindSSN(txSSN, getModel().ssn);
        // The controller is cast to ICenterProvider, so it must implement that interface as well.
        extendedBinder.bindCompanyId(txCompanyID.getTextControl(), getModel().companyID,
                (ICenterProvider) getController());

        // PaymentAgreementState is shown as localized text.
        binder.bindText(txState, getModel().state, new LocalizableToStringConverter());
        binder.bindText(txClearingHouseReference, getModel().clearingHouseReference);
        binder.bindText(txClubLeadReference, getModel().clubLeadReference);
        binder.bindText(txExampleReference, getModel().exampleReference);

        // The three checkboxes are bound to the same BooleanFields that their setFlag overrides
        // write.
        binder.bindCheck(chIgnoreMissingAgreement.getCheckboxButton(), getModel().ignoreMissingAgreement);

        // The amount as a BigDecimal in the model.
        binder.bindBigDecimal(txMaximumDeductionAmount, getModel().maximumDeductionAmount);

        // Binds only in the model-to-widget direction (no reverse converter) and turns the
        // customer center into a locale, so the currency formatting follows the center.
        binder.bindCustom(new ClubLeadCurrencyTextLocaleObservableValue(txMaximumDeductionAmount),
                getModel().customerCenter, null, new CenterToLocaleConverter());

        binder.bindCheck(chNotifyOnPayment.getCheckboxButton(), getModel().notifyOnPayment);

        binder.bindCheck(chValidAgreementChange.getCheckboxButton(), getModel().validAgreementChange);

        // The combo's items and its selection both come from the model.
        binder.bindInputAndSingleSelection(paymentCycle, getModel().paymentCycleConfigs,
                getModel().selectedPaymentCycleConfig);

        binder.bindText(txEmail, getModel().email);
        // The description text follows the model field set by the creditor listener in
        // initListeners().
        binder.bindLabel(lbDescription, getModel().description);

        // Combo input is the allowed days and its selection goes to
        // selectedIndividualDeductionDay.
        binder.bindInputAndSingleSelection(cbIndividualDeductionDay, getModel().individualDeductionDaysAllowed,
                getModel().selectedIndividualDeductionDay);

        // The read-only text shows invidualDeductionDay, a separate model field from the combo's
        // selection.
        binder.bindText(txIndividualDeductionDay, getModel().invidualDeductionDay,
                new LocalizableToStringConverter());

        // The editor is bound to the approval configuration as a
        // PaymentRequestApprovalConfiguration value.
        new ExtendedModelBinder(binder).bindEditor(edPaymentRequestApprovalConfiguration,
                getModel().paymentRequestApprovalConfiguration, PaymentRequestApprovalConfiguration.class);

        // The radio group and selectedCompletionMethod stay in step; the listener in
        // initListeners() reacts to changes of that field.
        binder.bindRadio(rgCompletionMethod, getModel().selectedCompletionMethod);
        binder.bindText(txPaymentChannel, getModel().paymentChannel);
    }

    /**
     * Ties visibility, enablement, tooltips and decorations to the condition fields declared
     * below. The conditions are built during construction and are already in place when this runs;
     * several widgets get more than one binding.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Superclass condition bindings come first.
        super.bindConditions(binder);

        // SSN label and control are shown only for person customers.
        binder.bindVisibility(lbSSN, this, condPerson);
        binder.bindVisibility(txSSN, this, condPerson);
        // The decoration shows whether condSSNEntered holds.
        binder.bindDecoration(txSSN, condSSNEntered);
        // Enablement and tooltip follow the EDIT_SSN right in the customer center.
        binder.bindEnablementAndTooltip(txSSN.getControl(), condCanEditSSN);
        // The SSN is masked unless the user may view SSN numbers.
        binder.bindEchoChar(txSSN.getTextControl(), condCanViewSSN);

        // Company-ID label and text are shown only for non-person customers.
        binder.bindVisibility(lbCompanyID, this, condCompany);
        binder.bindVisibility(txCompanyID, this, condCompany);
        // Decorated only through the identity-required and company gates.
        binder.bindDecoration(txCompanyID, condCompanyIDEntered);

        // In view mode these inputs are disabled and show condNotViewing's text as a tooltip.
        binder.bindEnablementAndTooltip(condNotViewing, txSSN.getControl(), txCompanyID.getControl(),
                txClearingHouseReference.getControl(),
                txClubLeadReference.getControl(),
                txMaximumDeductionAmount.getControl(),
                cbIndividualDeductionDay.getControl(),
                chNotifyOnPayment.getCheckboxButton().getControl(),
                chValidAgreementChange.getCheckboxButton().getControl(),
                chIgnoreMissingAgreement.getCheckboxButton().getControl());

        // The condition comes from the controller through setCreditorVisibleCondition().
        binder.bindVisibility(scCreditor, this, condCreditorVisible);

        // The agreement section appears for existing agreements, or while creating when the
        // notify-on-payment option applies.
        binder.bindVisibility(scAgreement, this, new OrCondition(condNotifyOnPaymentVisible, condNotCreating));

        // The amount row's label, field and button share one visibility rule.
        binder.bindVisibility(lbMaximumDeductionAmount, this, condSupportsMaximumDeductionAmount);
        binder.bindVisibility(txMaximumDeductionAmount, this, condSupportsMaximumDeductionAmount);
        binder.bindVisibility(btMaximumDeductionAmount, this, condSupportsMaximumDeductionAmount);
        // The amount field can be edited while creating or when the agreement state allows a
        // change or reinitialisation.
        binder.bindEnablementAndTooltip(txMaximumDeductionAmount.getControl(), condCreatingCanBeUpdatedOrCanBeReinitialized);
        // The button has four enablement conditions: an editable customer, an amount or system
        // property present, the company-edit right for companies, and the person-accounts right
        // for persons.
        binder.bindEnablement(btMaximumDeductionAmount, condEditable);
        binder.bindEnablement(btMaximumDeductionAmount, condMaximumDeductionAmount);
        binder.bindEnablement(btMaximumDeductionAmount, condMaximumDeductionEditCompanyRole);
        binder.bindEnablement(btMaximumDeductionAmount, condMaximumDeductionEditAccountsRole);

        // The notify checkbox and its edit button are shown only for OPTIONAL or OPTIONAL_TRUE
        // notification modes.
        binder.bindVisibility(chNotifyOnPayment.getCheckboxButton().getControl(), this, condNotifyOnPaymentVisible);
        binder.bindVisibility(chNotifyOnPayment.getEditButton().getControl(), this, condNotifyOnPaymentVisible);
        binder.bindEnablement(chNotifyOnPayment.getEditButton(), condEditable);
        // The edit button is needed only for existing agreements.
        binder.bindVisibility(chNotifyOnPayment.getEditButton(), condNotCreating);

        // Visible only for a replaced agreement created within the last month on a relative cycle,
        // when the user has the edit right.
        binder.bindVisibility(chValidAgreementChange.getCheckboxButton().getControl(), this, condValidAgreementChangeVisible, condIsRelativePaymentCycle, condHasEditValidAgreementChangeAction);

        binder.bindVisibility(chValidAgreementChange.getEditButton().getControl(), this, condValidAgreementChangeVisible, condIsRelativePaymentCycle, condHasEditValidAgreementChangeAction);

        // The edit button is enabled for an editable customer or when the user holds the
        // ignore-missing-agreement-cases right.
        binder.bindEnablement(chIgnoreMissingAgreement.getEditButton(), new OrCondition(condEditable, condFeatureExistsToIgnoreMissingAgreementCases));
        binder.bindVisibility(chIgnoreMissingAgreement.getEditButton(), condNotCreating);
        // The whole ignore-missing-agreement component follows condDisplayAgreement.
        binder.bindVisibility(chIgnoreMissingAgreement, condDisplayAgreement);

        binder.bindEnablement(chValidAgreementChange.getEditButton(), condEditable);

        // State, reference and channel rows exist only for saved agreements and are hidden while
        // creating.
        binder.bindVisibility(condNotCreating, this, lbState.getControl(), txState.getControl(),
                lbClearingHouseReference.getControl(), txClearingHouseReference.getControl(),
                lbClubLeadReference.getControl(), txClubLeadReference.getControl(),
                lbExampleReference.getControl(), txExampleReference.getControl(),
                lbPaymentChannel.getControl(), txPaymentChannel.getControl());
        // Both reference fields need the advanced-EFT right and a state that allows
        // reinitialisation.
        binder.bindEnablementAndTooltip(txClearingHouseReference.getControl(), condCanEditAdvancedEftAgreement, condCanBeReinitialized);
        binder.bindEnablementAndTooltip(txClubLeadReference.getControl(), condCanEditAdvancedEftAgreement, condCanBeReinitialized);

        // The cycle combo can be changed only while creating, with the non-default-cycle right,
        // and when there is not exactly one cycle to choose from.
        binder.bindEnablementAndTooltip(paymentCycle.getControl(), condCanUseNonDefaultPaymentCycle, condMultiplePaymentCycles, condCreating);

        // The cycle section is shown if there is a cycle choice or a deduction day to set.
        binder.bindVisibility(scPaymentCycle, this, condPaymentCycleVisible);
        binder.bindVisibility(condPaymentCycleSelection, lbPaymentCycle.getControl(), paymentCycle.getControl());
        // Bank account is shown only when the payer authorizes at the club and link completion is
        // not supported.
        binder.bindVisibility(scBankAccount, condPayerGivesAuthorizationAtClub, new NegateCondition(condIsOpenLinkCompletionSupported));
        // The customer section needs an identity mode other than UNUSED and no external fields.
        binder.bindVisibility(scCustomer, this, condCustomerVisible);
        // The e-mail row is shown when the clearing house needs it, or when the user may send or
        // open completion links.
        binder.bindVisibility(lbEmail, this, new OrCondition(condMailVisible, condHasRoleOpenCompletionPage, condHasRoleSendCompletionMailWithLink));
        binder.bindVisibility(txEmail, this, new OrCondition(condMailVisible, condHasRoleOpenCompletionPage, condHasRoleSendCompletionMailWithLink));

        // The e-mail decoration uses the same Or pattern on the role conditions as the e-mail
        // row's visibility.
        binder.bindDecoration(txEmail.getControl(), new OrCondition(condEmailCheck, condHasRoleOpenCompletionPage, condHasRoleSendCompletionMailWithLink));
        // The e-mail is disabled only while creating with OPEN_WEB_LINK chosen: creating with
        // SEND_EMAIL gives true from the first operand, and editing with OPEN_WEB_LINK gives true
        // from the second.
        binder.bindEnablement(txEmail, new OrCondition(condNotOpenWebCompletionLink, new NegateCondition(condCreating, "")));

        // The description is shown only where link completion is supported and the view is not
        // read-only.
        binder.bindVisibility(lbDescription, this, condIsOpenLinkCompletionSupported, condNotViewing);

        // The label appears whenever a deduction day can be set, for new or existing agreements.
        binder.bindVisibility(lbIndividualDeductionDay, this, condCanSetIndividualDeductionDay);
        // The combo is decorated as invalid when a relative cycle has no day selected.
        binder.bindDecoration(cbIndividualDeductionDay.getControl(), condDeductionDayOk);
        // Combo edits need the EDIT_INVIDUAL_DEDUCTION_DAY right in the customer center.
        binder.bindEnablementAndTooltip(cbIndividualDeductionDay.getControl(), condRoleEditIndivualDeductionDay);

        // Existing agreements show the read-only text and new ones the combo, so only one of the
        // two occupies the middle column.
        binder.bindVisibility(txIndividualDeductionDay.getControl(), this, condCanSetIndividualDeductionDay, condNotCreating);
        binder.bindVisibility(cbIndividualDeductionDay.getControl(), this, condCanSetIndividualDeductionDay, condCreating);
        // The camp installment hint is shown only while creating a relative-cycle camp installment
        // plan.
        binder.bindVisibility(lbDeductionDayOnInstallmentPlanNotififaction.getControl(), this, condCanSetIndividualDeductionDay, condCreating, condIsInstallmentPlanForCamp);

        binder.bindVisibility(btIndividualDeductionDayEdit, (Control c) -> {
            Composite cmParent = c.getParent();
            GridData data = (GridData) cmParent.getLayoutData();
            int span = 2;
            if (c.isVisible()) {
                data.horizontalSpan = 3;
            }
            data.horizontalSpan = span;
        }, condCanSetIndividualDeductionDayOnExistingAgreement);

        // The approval editor needs a non-view mode, the advanced-EFT right and an editable
        // customer.
        binder.bindEnablementAndTooltip(edPaymentRequestApprovalConfiguration, condNotViewing,
                condCanEditAdvancedEftAgreement, condEditable);

        // The approval section is shown only to users who may approve payment requests in the
        // customer center.
        binder.bindVisibility(condCanApproveInvoices, scPaymentRequestApprovalConfiguration);

        // The completion-method section needs a non-view mode, both completion roles and link
        // completion support, and its enablement uses the same four conditions.
        binder.bindVisibility(scAgreementCompletionMethod, condNotViewing, condHasRoleSendCompletionMailWithLink, condHasRoleOpenCompletionPage, condIsOpenLinkCompletionSupported);
        binder.bindEnablementAndTooltip(scAgreementCompletionMethod, condNotViewing, condHasRoleSendCompletionMailWithLink, condHasRoleOpenCompletionPage, condIsOpenLinkCompletionSupported);

        // The web-link radio and the open-link button both depend on the open-completion-page
        // right.
        binder.bindEnablementAndTooltip(condHasRoleOpenCompletionPage, rbOpenWebCompletionLink.getControl(), btOpenWebCompletionLink.getControl());
        // The open-link button appears only while editing an existing agreement with OPEN_WEB_LINK
        // selected.
        binder.bindVisibility(btOpenWebCompletionLink.getControl(), condEditing, condOpenWebCompletionLink);

        // The e-mail radio depends on the send-mail-with-link right.
        binder.bindEnablementAndTooltip(condHasRoleSendCompletionMailWithLink, rbCompletionMethodSendMail.getControl());
    }

    /**
     * Registers the model listeners and fills the two completion-link role flags that the role
     * conditions read.
     */
    @Override
    protected void initListeners() {

        // restore the saved customer e-mail when the completion method changes
        getModel().selectedCompletionMethod.addListener((oldValue, newValue) -> {
            // When external fields are not in use, switching the completion method restores
            // emailOriginal and discards any e-mail typed since.
            if (!getModel().usingExternFields.get()) {
                getModel().email.set(getModel().emailOriginal.get());
            }
        });

        // On each creditor change, refreshes the description, relayouts the form and lets the
        // controller update the payment request notification.
        getModel().selectedClearingHouseCreditor.addListener((oldValue, newValue) -> {

            // Fallback text used when no creditor is selected or its description is empty.
            String description = getCustomText("lbEFTAgreementDescription");

            // StringUtils.isEmpty treats both null and "" as empty, so either one keeps the
            // fallback.
            if ((newValue != null) && !StringUtils.isEmpty(newValue.getDescription())) {
                description = newValue.getDescription();
            }

            getModel().description.set(description);

            // Changed text can alter the wrapped label's height, so the parent relayouts all its
            // descendants.
            getParent().layout(true, true);
            // Called after the description is set, for the newly selected creditor.
            getController().updatePaymentRequestNotification();
        });

        // The current security handler answers both role questions below.
        ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();

        // Checked once in the scope of the customer center's key; the flag backs
        // condHasRoleOpenCompletionPage.
        getModel().canUseWebLink.set(securityHandler.hasRoleInScope(Actions.USE_EFT_CREDITOR_OPEN_COMPLETION_PAGE,
                getModel().customerCenter.getCenterKey().getScopeKey().getScope()));

        // Same scope check for sending the completion mail; the flag backs
        // condHasRoleSendCompletionMailWithLink.
        getModel().canSendEmail.set(securityHandler.hasRoleInScope(Actions.USE_EFT_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK,
                getModel().customerCenter.getCenterKey().getScopeKey().getScope()));
    }

    /**
     * Placeholder filled by setCreditorVisibleCondition(); it exists from construction so other
     * conditions can refer to it before the controller supplies the real rule.
     */
    private final DelegateCondition condCreditorVisible = new DelegateCondition();

    /**
     * Filled by setBankAccountValidCondition() and used in condBankAccountOk.
     */
    private final DelegateCondition condBankAccountValid = new DelegateCondition();

    /**
     * Filled by setBankAccountValidHeaderCondition() and merged into condHeaderValid.
     */
    private final DelegateCondition condBankAccountValidWarningsHeaders = new DelegateCondition();

    /**
     * Field initializers run in textual order after the superclass constructor, so getModel() must
     * already return the model here, and each condition can only use conditions declared above it.
     */
    private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condCreating"),
            ViewMode.CREATE);

    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condCreating"),
            ViewMode.EDIT);

    /**
     * True for EDIT and VIEW modes.
     */
    private final ICondition condNotCreating = new NegateCondition(condCreating, getCustomText("condNotCreating"));

    /**
     * True in CREATE and EDIT, false only in read-only view.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condNotViewing"),
            ViewMode.CREATE, ViewMode.EDIT);

    /**
     * Holds when the user has the ignore-missing-agreement-cases right.
     */
    private final ICondition condFeatureExistsToIgnoreMissingAgreementCases = new ActionSecurityCondition(Actions.IGNORE_MISSING_AGREEMENT_CASES);

    /**
     * False with no creditor; otherwise asks the creditor's validator whether its clearing house
     * uses identity numbers at all, i.e. a mode other than UNUSED.
     */
    private final ICondition condIdentityUsed = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            // Requires agreementCreationInfo to be set once a creditor is selected.
            PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(clearingHouseCreditor);
            return validator.getClearingHouseConfig().getIdentityNumberMode() != IdentityNumberMode.UNUSED;
        }
    };

    /**
     * True only when the clearing house marks identity numbers REQUIRED and the validator forbids
     * incomplete agreements without an SSN; a REQUIRED mode that still allows incomplete
     * agreements gives false.
     */
    private final ICondition condIdentityRequired = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            if (getCreditorController().getClearingHouse(getModel().selectedClearingHouseCreditor.get())
                    .getConfiguration()
                    .getIdentityNumberMode() != IdentityNumberMode.REQUIRED) {
                return false;
            }

            PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(clearingHouseCreditor);
            return !validator.isCreationOfIncompleteEFTAgreementWithoutSSNAllowed();
        }
    };

    /**
     * True while external fields are not in use.
     */
    private final ICondition condNotUsingExternFields = new FieldEqualsCondition(getModel().usingExternFields, "", false);

    /**
     * Package-visible so other classes in the package can read the completion choice.
     */
    final ICondition condOpenWebCompletionLink = new FieldEqualsCondition(getModel().selectedCompletionMethod,
            getCustomText("condOpenWebCompletionLink"),
            PaymentAgreementCompletionMethod.OPEN_WEB_LINK);

    final ICondition condSendEmailWebCompletionLink = new FieldEqualsCondition(getModel().selectedCompletionMethod,
            getCustomText("condSendEmailWebCompletionLink"),
            PaymentAgreementCompletionMethod.SEND_EMAIL);

    /**
     * Holds when no completion method is selected.
     */
    final ICondition condNoExternalCompletionNeeded = new FieldNullCondition(getModel().selectedCompletionMethod, "");

    private final ICondition condNotOpenWebCompletionLink = new NegateCondition(condOpenWebCompletionLink, getCustomText("condNotOpenWebCompletionLink"));

    /**
     * Reads the flag filled in initListeners() from the user's role.
     */
    private final ICondition condHasRoleOpenCompletionPage = new FieldEqualsCondition(getModel().canUseWebLink,
            getCustomText("condHasRoleOpenCompletionPage"),
            true);

    private final ICondition condHasRoleSendCompletionMailWithLink = new FieldEqualsCondition(getModel().canSendEmail,
            getCustomText("condHasRoleSendCompletionMailWithLink"),
            true);

    /**
     * Reads the model's isOpenLinkCompletionSupported flag.
     */
    private final ICondition condIsOpenLinkCompletionSupported = new FieldEqualsCondition(getModel().isOpenLinkCompletionSupported,
            getCustomText("condIsOpenLinkCompletionSupported"),
            true);

    /**
     * False with no creditor; otherwise the e-mail is required exactly when the clearing house
     * lets the payer authorize externally.
     */
    private final ICondition condEmailRequired = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            // In case we give autorization via link, the mail is required
            return getCreditorController().getClearingHouse(getModel().selectedClearingHouseCreditor.get())
                    .isPayerGivesAuthorizationExternally();
        }
    };

    /**
     * Holds only for a selected cycle of type RELATIVE; null gives false.
     */
    private final ICondition condRelativePaymentCycle = new FieldCondition<PaymentCycleConfigDTO>(getModel().selectedPaymentCycleConfig, "") {
        @Override
        protected boolean isValid(final PaymentCycleConfigDTO value) {
             return (value != null) && (value.getType() == PaymentCycleType.RELATIVE);

        }
    };

    /**
     * Holds once a deduction day is chosen in the combo.
     */
    private final ICondition condIndividualDeductionDaySet = new FieldNotNullCondition(getModel().selectedIndividualDeductionDay, getCustomText("condNoIndividualDeductionDay"));

    /**
     * The customer center is read once here, at construction.
     */
    final ICondition condRoleEditIndivualDeductionDay = new ActionSecurityCondition(Actions.EDIT_INVIDUAL_DEDUCTION_DAY,
            getModel().customerCenter.get());

    /**
     * Condition on viewModeNew being CREATE, and its opposite on the next line.
     */
    private final ICondition condNewAgreement = new FieldEqualsCondition(getModel().viewModeNew, null, ViewMode.CREATE);
    private final ICondition condExistingAgreement = new FieldNotEqualsCondition(getModel().viewModeNew, null, ViewMode.CREATE);

    /**
     * An existing agreement needs a relative cycle and an already-set day before the day can be
     * edited.
     */
    private final ICondition condCanSetIndividualDeductionDayOnExistingAgreement = new MergeCondition(
            condExistingAgreement,
            condRelativePaymentCycle,
            condIndividualDeductionDaySet
            );

    /**
     * A new agreement needs only a relative cycle.
     */
    private final ICondition condCanSetIndividualDeductionDayOnNewAgreement = new MergeCondition(
            condRelativePaymentCycle,
            condNewAgreement
            );

    /**
     * Holds if either the existing-agreement or the new-agreement rule holds.
     */
    private final ICondition condCanSetIndividualDeductionDay = new OrCondition(
            condCanSetIndividualDeductionDayOnExistingAgreement,
            condCanSetIndividualDeductionDayOnNewAgreement);

    /**
     * Holds once an e-mail is entered; condEmailNotEntered is its negation.
     */
    private final ICondition condEmailEntered = new FieldNotNullCondition(getModel().email, getCustomText("condEmailNotEntered"));
    private final ICondition condEmailNotEntered = new NegateCondition(condEmailEntered, getCustomText("condEmailEntered"));

    /**
     * Checks the e-mail's format.
     */
    private final ICondition condEmailValid = new FieldEmailCondition(getModel().email);

    /**
     * The PersonSex value is not read; the answer comes from the controller's isPerson(), and
     * customerSex is only the field the condition is attached to.
     */
    private final ICondition condPerson = new BaseFieldCondition<PersonSex>(getModel().customerSex, "") {
        @Override
        protected boolean isValid(PersonSex value) {
            return getController().isPerson();
        }
    };

    /**
     * Both rights are checked in the customer center held by the model.
     */
    private final ICondition condCanViewSSN = new FieldSecurityCondition(getModel().customerCenter, Actions.VIEW_SSN_NUMBERS);
    private final ICondition condCanEditSSN = new FieldSecurityCondition(getModel().customerCenter, Actions.EDIT_SSN);

    /**
     * The SSN is only demanded when identity is required and the customer is a person; a company
     * customer never needs one here.
     */
    private final ICondition condSSNEntered = new GateCondition(condIdentityRequired,
            new GateCondition(condPerson,
                    new FieldNotNullCondition(getModel().ssn, getCustomText("condSSNEntered"))));

    /**
     * The opposite of condPerson, again decided by the controller's isPerson().
     */
    private final ICondition condCompany = new BaseFieldCondition<PersonSex>(getModel().customerSex, "") {
        @Override
        protected boolean isValid(PersonSex value) {
            return !getController().isPerson();
        }
    };

    /**
     * Same nesting as condSSNEntered, for a company customer's company ID.
     */
    private final ICondition condCompanyIDEntered = new GateCondition(condIdentityRequired,
            new GateCondition(condCompany,
                    new FieldNotNullCondition(getModel().companyID, getCustomText("condCompanyIDEntered"))));

    /**
     * Holds once a creditor is chosen.
     */
    private final ICondition condCreditorSelected = new FieldNotNullCondition(getModel().selectedClearingHouseCreditor,
            getCustomText("condCreditorSelected"));

    /**
     * Needs both clearing house support for a maximum amount and a non-null EFT_MAX_DEBIT_AMOUNT
     * system property for the customer center; either one missing hides the amount row.
     */
    private final ICondition condSupportsMaximumDeductionAmount = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "condSupportsMaximumDeductionAmount") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            return getCreditorController().getClearingHouse(getModel().selectedClearingHouseCreditor.get()).getConfiguration().supportsMaximumDeductionAmount() && (DataCache.getSystemPropertyValue(SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT, getModel().customerCenter.get()) != null);
        }
    };

    /**
     * False with no creditor; otherwise follows the clearing house's
     * isMaximumAmountRequiredForSignup flag.
     */
    private final ICondition condRequiresMaximumDeductionAmount = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "condRequiresMaximumDeductionAmount") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            return getCreditorController().getClearingHouse(getModel().selectedClearingHouseCreditor.get()).getConfiguration().isMaximumAmountRequiredForSignup();
        }
    };

    /**
     * The amount is only checked for presence when the clearing house requires it at signup.
     */
    private final ICondition condMaximumDeductionAmountEntered = new GateCondition(condRequiresMaximumDeductionAmount,
            new FieldNotNullCondition(getModel().maximumDeductionAmount,
                    getCustomText("condMaximumDeductionAmountEntered")));

    /**
     * Agreement details show for existing agreements, or while creating when a maximum amount is
     * supported.
     */
    private final ICondition condDisplayAgreement = new OrCondition(condNotCreating, condSupportsMaximumDeductionAmount);

    /**
     * Advanced agreement edits need the EDIT_ADVANCED_EFT_AGREEMENT right in the customer center.
     */
    private final ICondition condCanEditAdvancedEftAgreement = new FieldSecurityCondition(getModel().customerCenter, Actions.EDIT_ADVANCED_EFT_AGREEMENT);

    /**
     * False with no creditor; with a creditor, true only for the notification modes OPTIONAL and
     * OPTIONAL_TRUE.
     */
    private final ICondition condNotifyOnPaymentVisible = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor, "condNotifyOnPaymentVisible") {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            return (getModel().paymentRequestNotificationMode.get() == PaymentRequestNotificationMode.OPTIONAL) || (getModel().paymentRequestNotificationMode.get() == PaymentRequestNotificationMode.OPTIONAL_TRUE);
        }
    };

    /**
     * True only when a replaced agreement exists, a customer is set, and the agreement's creation
     * date is after the date one month before today, both taken in the customer's center.
     */
    private final ICondition condValidAgreementChangeVisible = new BaseFieldCondition<PaymentAgreementDTO>(getModel().replacePaymentAgreement, "condValidAgreementChangeVisible") {
        @Override
        protected boolean isValid(PaymentAgreementDTO replacePaymentAgreement) {

            // Only agreements created within the last month
            if ((replacePaymentAgreement != null) && (getModel().customerKey.isNull() == false)) {
                SimpleDate creationDate = replacePaymentAgreement.getCreationDateTime().getDate();
                SimpleDate oneMonthAgo = SimpleDate
                        .getToday(getModel().customerKey.get().getCenter())
                        .getPrevious(TimeUnit.MONTH);

                return creationDate.after(oneMonthAgo);
            }

            return false;
        }
    };

    /**
     * Not attached to a field; checks each step from the replaced agreement down to its cycle type
     * for null, so a missing agreement or cycle gives false.
     */
    private final ICondition condIsRelativePaymentCycle = new SimpleCondition(getCustomText("condIsRelativePaymentCycle")) {
        protected boolean isValid() {

            return (getModel().replacePaymentAgreement.get() != null) && (getModel().replacePaymentAgreement.get().getPaymentCycleConfig() != null) && (getModel().replacePaymentAgreement.get().getPaymentCycleConfig().getType() == PaymentCycleType.RELATIVE);
        }
    };

    /**
     * The customer center is captured at construction.
     */
    private final ICondition condHasEditValidAgreementChangeAction = new ActionSecurityCondition(Actions.EDIT_VALID_AGREEMENT_CHANGE, getModel().customerCenter.get());

    /**
     * The amount button is usable if an amount is set or the EFT_MAX_DEBIT_AMOUNT system property
     * applies in the customer center.
     */
    private final ICondition condMaximumDeductionAmount = new OrCondition(
            new FieldNotNullCondition(getModel().maximumDeductionAmount,
                    getCustomText("condNoMaximumDeductionAmount")),
            new SystemPropertyValueCondition(SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT, getModel().customerCenter, true,
                    getCustomText("condNoMaximumDeductionAmountInProperty")));

    /**
     * Gates the EDIT_COMPANY right behind condCompany, and the next field gates
     * EDIT_PERSON_ACCOUNTS behind condPerson, so each customer type gets its own right.
     */
    private final ICondition condMaximumDeductionEditCompanyRole = new GateCondition(condCompany,
            new ActionSecurityCondition(Actions.EDIT_COMPANY, getModel().customerCenter.get()));
    private final ICondition condMaximumDeductionEditAccountsRole = new GateCondition(condPerson,
            new ActionSecurityCondition(Actions.EDIT_PERSON_ACCOUNTS, getModel().customerCenter.get()));

    /**
     * Holds when the agreement state is set and allows a change.
     */
    private final ICondition condCanBeUpdated = new BaseFieldCondition<PaymentAgreementState>(getModel().state, "") {
        @Override
        protected boolean isValid(PaymentAgreementState state) {
            return (state != null) && (state.canAgreementBeChanged());
        }
    };

    /**
     * Holds when the state is set and allows reinitialisation.
     */
    private final ICondition condCanBeReinitialized = new BaseFieldCondition<PaymentAgreementState>(getModel().state, "") {
        @Override
        protected boolean isValid(PaymentAgreementState state) {
            return (state != null) && (state.canAgreementBeReinitialized());
        }
    };

    /**
     * Used for the amount field and returned by getBankAccountEditableCondition().
     */
    private final ICondition condCreatingCanBeUpdatedOrCanBeReinitialized = new OrCondition(condCreating, condCanBeUpdated, condCanBeReinitialized);

    /**
     * False with no creditor or when the clearing house gives no bank account configuration under
     * the system-property rule provider; otherwise asks the validator whether the configuration
     * requires an account in the client interface.
     */
    private final ICondition condBankAccountRequired = new BaseFieldCondition<ClearingHouseCreditorDTO>(getModel().selectedClearingHouseCreditor,
            getCustomText("condBankAccountRequired")) {
        @Override
        protected boolean isValid(ClearingHouseCreditorDTO clearingHouseCreditor) {
            if (clearingHouseCreditor == null) {
                return false;
            }

            // Goes from the creation info to the clearing house data and then to its DTO.
            PaymentAgreementCreationInfoDTO creationInfo = getModel().agreementCreationInfo.get();
            ClearingHouseData clearingHouse = creationInfo.getClearingHouse(clearingHouseCreditor);
            ClearingHouseDTO clearingHouseDTO = clearingHouse.getClearingHouse();

            // No bank account is required when the clearing house has no bank account configuration
            BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
            BankAccountConfiguration configuration = clearingHouseDTO.getConfiguration().getBankAccountConfiguration(bankAccountRuleProviderImpl);

            if (configuration == null) {
                return false;
            }

            // The validator decides the final answer for UserInterfaceType.CLIENT.
            return getModel().agreementCreationInfo.get().getValidator(clearingHouseCreditor).isBankAccountRequiredByConfiguration(
                    UserInterfaceType.CLIENT);
        }
    };

    /**
     * True for null or any size other than one: size 1 gives false, so the combo stays disabled,
     * while 0 or 3 give true.
     */
    private final ICondition condMultiplePaymentCycles = new FieldCondition<Collection<PaymentCycleConfigDTO>>(getModel().paymentCycleConfigs, getCustomText("condNoMultiplePaymentCycles")) {
        @Override
        protected boolean isValid(final Collection<PaymentCycleConfigDTO> value) {
            return (value == null) || (value.size() != 1);
        }
    };

    /**
     * Outside CREATE always true; while creating, true only if at least one cycle exists.
     */
    private final ICondition condPaymentCycleSelection = new FieldCondition<Collection<PaymentCycleConfigDTO>>(getModel().paymentCycleConfigs, "") {
        @Override
        protected boolean isValid(final Collection<PaymentCycleConfigDTO> value) {
            return (getModel().viewModeNew.get() != ViewMode.CREATE) || ((value != null) && (value.size() > 0));
        }
    };

    /**
     * Condition that specifies if payment cycle related controls can be displayed.
     */
    private final ICondition condPaymentCycleVisible = new OrCondition(condPaymentCycleSelection, condCanSetIndividualDeductionDay);

    // Editable for companies, or if the person is allowed to be changed
    private final ICondition condEditable = new OrCondition(
            condCompany,
            new SimpleCondition(getGeneralText("condNotEditablePerson")) {
                // The customer is cast to PersonDTO; a null customer or a non-editable person
                // gives false.
                protected boolean isValid() {
                    PersonDTO person = (PersonDTO) getModel().customer.get();
                    return (person != null) && (person.isEditable());
                }
            });

    /**
     * Lets the user create an agreement without an e-mail address.
     */
    private final ICondition condCanSkipEmailAddress = new ActionSecurityCondition(Actions.CREATE_EXTERNAL_EFT_AGREEMENT_WITHOUT_NOTIFICATION_INFO,
            getModel().customerCenter.get());

    /**
     * An entered e-mail must be valid, and a missing one is accepted only with the skip right.
     */
    private ICondition condEmailEmptyOrValid = new GateCondition(condEmailEntered, condEmailValid);
    private ICondition condEmaiEnteredOrCanSkip = new GateCondition(condEmailNotEntered, condCanSkipEmailAddress);

    /**
     * These checks apply only when the creditor's clearing house needs an e-mail.
     */
    private final ICondition condEmailCheck = new GateCondition(condEmailRequired, condEmailEmptyOrValid, condEmaiEnteredOrCanSkip);

    /**
     * With a relative cycle, a deduction day must be chosen.
     */
    private final ICondition condDeductionDayOk = new GateCondition(condRelativePaymentCycle, new FieldNotNullCondition(getModel().selectedIndividualDeductionDay, getCustomText("condIndividualDeductionDayMissing")));

    /**
     * The controller-supplied bank account check applies only when an account is required.
     */
    private final ICondition condBankAccountOk = new GateCondition(condBankAccountRequired, condBankAccountValid);

    // Valid when all required input for the agreement is present
    private final ICondition condValid = new MergeCondition(condSSNEntered, condCompanyIDEntered, condCreditorSelected, condMaximumDeductionAmountEntered, condBankAccountOk, condEmailCheck,
            condDeductionDayOk);

    // Valid header requires all controls to be valid and the bank account to be valid.
    private final ICondition condHeaderValid = new MergeCondition(condValid, condBankAccountValidWarningsHeaders);

    /**
     * A null flag counts as false, so the club-side authorization path is the default.
     */
    private final ICondition condPayerGivesAuthorizationExternally = new FieldCondition<Boolean>(getModel().payerGivesAuthorizationExternally, "") {
        @Override
        protected boolean isValid(Boolean value) {
            if (value != null) {
                return value;
            }

            return false;
        }
    };

    /**
     * Drives the bank account section's visibility.
     */
    private final ICondition condPayerGivesAuthorizationAtClub = new NegateCondition(condPayerGivesAuthorizationExternally, "");

    /**
     * The cycle combo needs the USE_NON_DEFAULT_PAYMENT_CYCLE right.
     */
    private final ICondition condCanUseNonDefaultPaymentCycle = new FieldSecurityCondition(getModel().customerCenter, Actions.USE_NON_DEFAULT_PAYMENT_CYCLE);

    /**
     * Package-visible, as are the next two conditions.
     */
    final ICondition condCustomerVisible = new MergeCondition(condIdentityUsed, condNotUsingExternFields);

    final ICondition condMailVisible = new MergeCondition(condEmailRequired, condNotUsingExternFields);

    /**
     * Holds when any section has something to show.
     */
    final ICondition condAnythingSelectable = new OrCondition(condPaymentCycleVisible,
            condPayerGivesAuthorizationAtClub,
            condCreditorVisible,
            condDisplayAgreement,
            condCustomerVisible,
            condMailVisible);

    /**
     * Shows the approval section to users with the APPROVE_PAYMENT_REQUESTS right.
     */
    private final ICondition condCanApproveInvoices = new FieldSecurityCondition(getModel().customerCenter,
            Actions.APPROVE_PAYMENT_REQUESTS);

    /**
     * Wraps the model's camp installment flag as a condition.
     */
    final ICondition condIsInstallmentPlanForCamp = Conditions.condition(getModel().isInstallmentPlanForCamp);

    /**
     * Action of the deduction-day edit button; the controller does the work.
     */
    private final ClubLeadAction actionEditIndividualDeductionDay = new ClubLeadAction(
            getCustomText(
                    "btEditIndividualDeductionDay")) {
        @Override
        public void run() {
            getController().editInvidualDeductionDay();
        }
    };

    /**
     * Action of the maximum-amount button, handed to the controller.
     */
    private final ClubLeadAction actionSetMaximumDeductionAmount = new ClubLeadAction(getCustomText("setMaximumDeductionAmount")) {
        @Override
        public void run() {
            getController().editSetMaximumDeductionAmount();
        }
    };

    /**
     * Looks up the selected creditor and its clearing house, opens the completion link for the
     * customer and the agreement key, then runs the controller's callback if one is present. A
     * creditor and a customer must be selected, or the lookups fail with a NullPointerException.
     */
    private final ClubLeadAction actionOpenLink = new ClubLeadAction(getCustomText("btOpenLinkFinishSignup")) {

        @Override
        public void run() {
            // Takes the creditor from the creation info by key, not the model's selected object
            // itself.
            ClearingHouseCreditorDTO creditor = getModel().agreementCreationInfo.get().getClearingHouseCreditor(getModel().selectedClearingHouseCreditor.get().getKey());
            ClearingHouseDTO clearingHouse = getModel().agreementCreationInfo.get().getClearingHouse(creditor).getClearingHouse();

            // Passes the customer's person key, its company flag, the clearing house configuration
            // and the agreement key.
            BaseARControl.openCompletionLink(getModel().customer.get().getPersonKey(),
                    getModel().customer.get().isCompany(),
                    clearingHouse.getConfiguration(),
                    PaymentAgreementKey.of(getModel().agreementKey.get()));

            // Execute callback immediately
            if (getController().getCallback().isPresent()) {
                // The callback runs right after the link opens, not after the payer finishes.
                getController().getCallback().get().runAfterOpeningCompletionLink();
            }

        }
    };

    /**
     * Supplies the rule behind condCreditorVisible, which the creditor section and
     * condAnythingSelectable read.
     */
    void setCreditorVisibleCondition(ICondition creditorVisibleCondition) {
        condCreditorVisible.setCondition(creditorVisibleCondition);
    }

    /**
     * Supplies the bank account check used by condBankAccountOk and therefore by condValid.
     */
    void setBankAccountValidCondition(ICondition bankAccountValidCondition) {
        condBankAccountValid.setCondition(bankAccountValidCondition);
    }

    /**
     * Supplies the extra header check merged into condHeaderValid.
     */
    void setBankAccountValidHeaderCondition(ICondition bankAccountValidHeaderCondition) {
        condBankAccountValidWarningsHeaders.setCondition(bankAccountValidHeaderCondition);
    }

    /**
     * Re-applies the model bindings through the base rebind().
     */
    void rebindModel() {
        rebind();
    }

    /**
     * Gives the empty creditor separator to the code that fills it.
     */
    SeparatorComponent getCreditorComponent() {
        return scCreditor;
    }

    /**
     * Gives the empty bank account separator to the code that fills it.
     */
    SeparatorComponent getBankAccountComponent() {
        return scBankAccount;
    }

    /**
     * The creditor controller, used to look up the clearing house of the selected creditor.
     */
    private SelectCreditorController getCreditorController() {
        return getController().getCreditorController();
    }
}
