/*
 * Builds the form section for an invoice payment agreement: a creditor area, payment cycle and
 * deduction day choices, agreement details, payment request approval settings and an electronic
 * invoicing option. create() builds the SWT widgets, bindModel() ties them to fields of
 * InvoiceAgreementComponentModel, and bindConditions() attaches the condition fields declared
 * below to visibility, enablement and tooltips. Those conditions read the same model fields the
 * widgets write, so choosing a payment cycle, for example, re-evaluates which deduction day
 * widgets show. Other code reads getValidCondition() to gate saving and supplies the creditor
 * visibility rule through setCreditorVisibleCondition().
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.common.payment.PaymentCycleType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.PersonOrCompany;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class InvoiceAgreementComponentView extends
		BaseView<InvoiceAgreementComponentModel, InvoiceAgreementComponentController> {

	private static final Logger log = LoggerFactory.getLogger(InvoiceAgreementComponentView.class);

	/**
	 * Checks the right to pick a non-default payment cycle against the model's customer center;
	 * together with condMultiplePaymentCycles it gates the payment cycle combo.
	 */
	final private ICondition condCanUseNonDefaultPaymentCycle = new FieldSecurityCondition(
			getModel().customerCenter, Actions.USE_NON_DEFAULT_PAYMENT_CYCLE);

	final private ICondition condMultiplePaymentCycles = new FieldCondition<Collection<PaymentCycleConfigDTO>>(
			getModel().paymentCycleConfigs, getCustomText("condNoMultiplePaymentCycles")) {

		@Override
		protected boolean isValid(Collection<PaymentCycleConfigDTO> value) {
			// Passes for null or for any count except one, so only a single available cycle fails:
			// with 3 configs the combo may be enabled, with exactly 1 it is disabled and the text
			// given above serves as the tooltip. An empty collection also passes.
			return value == null || value.size() != 1;
		}

	};

	/**
	 * Holds only in CREATE mode; it gates the cycle combo, the deduction day combo and the
	 * electronic invoicing check box.
	 */
	final private ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condCreating"), ViewMode.CREATE);

	final private ICondition condCanUseElectronicSignature = new FieldEqualsCondition(
			getModel().canUseElectronicSignature, getCustomText("canNotUseElectronicSignature"), true);

	/**
	 * Negation of condCreating, used to hide the agreement section and its state and reference
	 * fields while a new agreement is being created.
	 */
	final private ICondition condNotCreating = new NegateCondition(condCreating,
			getCustomText("condNotCreating"));

	/**
	 * Holds when the view mode is CREATE or EDIT; any other mode fails.
	 */
	final private ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condNotViewing"), ViewMode.CREATE, ViewMode.EDIT);

	/**
	 * Holds no rule until setCreditorVisibleCondition supplies one; the same final object is bound
	 * in bindConditions, so a rule set later still drives the creditor section's visibility.
	 */
	final private DelegateCondition condCreditorVisible = new DelegateCondition();

	final private ICondition condCreditorSelected = new FieldNotNullCondition(
			getModel().selectedClearingHouseCreditor, getCustomText("condCreditorSelected"));

	final private ICondition condAtleastOnePaymentCycleAvailable = new FieldCondition<Collection<PaymentCycleConfigDTO>>(
			getModel().paymentCycleConfigs, getCustomText("condAtleastOnePaymentCycleAvailable")) {

		@Override
		protected boolean isValid(Collection<PaymentCycleConfigDTO> value) {
			// True only for a non-null collection with at least one entry; together with a
			// selected creditor it makes up condIsValid.
			if (value != null && value.size() > 0) {
				return true;
			} else {
				return false;
			}
		}

	};

	final private ICondition condPaymentCycleRelativeWithDeductionDaysAllowed = new FieldCondition<PaymentCycleConfigDTO>(
			getModel().selectedPaymentCycleConfig, getCustomText("condPaymentCycleRelative")) {

		@Override
		protected boolean isValid(PaymentCycleConfigDTO config) {
			// Holds only when a cycle is selected, its type is RELATIVE and it lists at least one
			// allowed deduction day; a RELATIVE cycle with an empty or null list fails, which
			// hides the deduction day combo and its labels.
			if (config == null) {
				return false;
			}

			if (!PaymentCycleType.RELATIVE.equals(config.getType())) {
				return false;
			}

			if (config.getDeductionDaysAllowed() != null && !config.getDeductionDaysAllowed().isEmpty()) {
				return true;
			} else {
				return false;
			}
		}

	};

	/**
	 * Combines creditor selection and cycle availability; getValidCondition returns it, and the
	 * dialog's Save action takes its enablement from it.
	 */
	final private ICondition condIsValid = new MergeCondition(condCreditorSelected,
			condAtleastOnePaymentCycleAvailable);

	final private ICondition condCanEditAdvancedEftAgreement = new FieldSecurityCondition(
			getModel().customerCenter, Actions.EDIT_ADVANCED_EFT_AGREEMENT);

	/**
	 * Passes only for a non-null state that reports it can be reinitialized; with the advanced EFT
	 * right it governs editing of the reference field.
	 */
	final private ICondition condCanBeReinitialized = new BaseFieldCondition<PaymentAgreementState>(
			getModel().state, "") {

		@Override
		protected boolean isValid(PaymentAgreementState state) {
			return state != null && state.canAgreementBeReinitialized();
		}

	};

	final private ICondition condElectronicInvoiceAvailable = new BaseFieldCondition<ClearingHouseCreditorDTO>(
			getModel().selectedClearingHouseCreditor, "") {

		@Override
		protected boolean isValid(ClearingHouseCreditorDTO selectedCreditor) {
			// Electronic invoicing is offered only to companies: a missing creditor or a
			// non-company customer fails early; otherwise the creditor's clearing house is looked
			// up in the agreement creation info, and its configuration decides for
			// PersonOrCompany.COMPANY.
			if (selectedCreditor == null) {
				return false;
			}
			final Boolean isCompany = getModel().isCompany.get();
			if (!isCompany) {
				return false;
			}

			final PaymentAgreementCreationInfoDTO paymentAgreementCreationInfo = getModel().agreementCreationInfo
					.get();
			final ClearingHouseData clearingHouseData = paymentAgreementCreationInfo
					.getClearingHouse(selectedCreditor);
			final ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
			final IClearingHouseConfiguration configuration = clearingHouse.getConfiguration();
			return configuration.isElectronicInvoicingSupported(PersonOrCompany.COMPANY);
		}

	};

	final private ICondition condCanApproveInvoices = new FieldSecurityCondition(getModel().customerCenter,
			Actions.APPROVE_PAYMENT_REQUESTS);
	
	/**
	 * Wraps the model's camp installment flag directly; it is paired with the relative cycle
	 * condition for the notification label.
	 */
	final private ICondition condIsInstallmentPlanForCamp = Conditions.condition(getModel().isInstallmentPlanForCamp);

	private SeparatorComponent scCreditor;
	private SeparatorComponent scAgreement;
	private ClubLeadLabel lbState;
	private ClubLeadText txState;
	private ClubLeadLabel lbClubLeadReference;
	private ClubLeadText txClubLeadReference;
	private ClubLeadLabel lbExampleReference;
	private ClubLeadText txExampleReference;
	private ComboViewer paymentCycle;

	private SeparatorComponent scPaymentCycle;
	private ComboViewer cbIndividualDeductionDay;

	private SeparatorComponent scPaymentRequestApprovalConfiguration;
	private EditorComponent<PaymentRequestApprovalConfiguration> edPaymentRequestApprovalConfiguration;
	private ClubLeadButton chIgnoreMissingAgreement;

	private SeparatorComponent scElectronicInvoice;
	private ClubLeadButton chElectronicInvoice;
	private ClubLeadLabel lbDeductionDate;
	private ClubLeadLabel lbDeductionDayOnInstallmentPlanNotififaction;

	/**
	 * Create this Component.
	 */
	InvoiceAgreementComponentView(Composite parent, InvoiceAgreementComponentController controller) {
		super(parent, controller);
	}

	/**
	 * Exposes the creditor separator so code outside the view can put the creditor selection into
	 * it; it is null until create() has run.
	 */
	SeparatorComponent getCreditorComponent() {
		return scCreditor;
	}

	/**
	 * Create the SWT widgets of this component.
	 */
	@Override
	protected void create() {
		// The single-column grid stacks the separators top to bottom in the order they are created
		// here.
		setLayout(GridLayoutFactory.swtDefaults().create());
		this.scCreditor = new SeparatorComponent(this, UITools.getFillLayout(0),
				getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"));

		// PAYMENT CYCLE
		// ------------------------------------------------------------
		scPaymentCycle = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 8, 10),
				getGeneralText("_eClub_PAYMENT_CYCLE"));

		// -- PAYMENT CYCLE --
		new ClubLeadLabel(scPaymentCycle.getInnerComposite(), getGeneralText("_eClub_PAYMENT_CYCLE"));
		// The label provider casts every element, so the input bound to this combo must hold only
		// PaymentCycleConfigDTO objects.
		paymentCycle = ComponentFactory.getCombo(scPaymentCycle.getInnerComposite());
		paymentCycle.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((PaymentCycleConfigDTO) element).getName();
			}

		});

		// --- DEDUCTION DAYS FOR INSTALMENT PLANS ---
		lbDeductionDate = new ClubLeadLabel(scPaymentCycle.getInnerComposite(),
				getGeneralText("_eClub_DEDUCTION_DAY"));
		cbIndividualDeductionDay = ComponentFactory.getCombo(scPaymentCycle.getInnerComposite());
		cbIndividualDeductionDay.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object object) {
				IndividualDeductionDay value = (IndividualDeductionDay) object;
				// Shows the localized text for the day's resource key rather than the object
				// itself.
				return getGeneralText(value.getResourceKeyName());
			}

		});

		// Notification about the deduction day, shown for camp installment plans
		lbDeductionDayOnInstallmentPlanNotififaction = new ClubLeadLabel(scPaymentCycle.getInnerComposite(),
				getCustomText("lbDeductionDayOnInstallmentPlanNotififaction"), SWT.WRAP);
		// Spans both grid columns and wraps within a scaled 400-pixel width hint, so the long text
		// does not widen the form.
		lbDeductionDayOnInstallmentPlanNotififaction.setLayoutData(GridDataFactory.fillDefaults().span(2, 1)
				.hint(ScalingTools.scalePixel(400), SWT.DEFAULT).create());
		lbDeductionDayOnInstallmentPlanNotififaction.setFont(Fonts.bigText());

		// AGREEMENT
		// ------------------------------------------------------------
		scAgreement = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 5, 0, 0),
				getGeneralText("_eClub_AGREEMENT"));

		// -- STATE --
		lbState = new ClubLeadLabel(scAgreement.getInnerComposite(), getGeneralText("_eClub_STATE"));
		txState = new ClubLeadText(scAgreement.getInnerComposite());
		// State is only displayed; its value comes from the binding in bindModel.
		txState.setEnabled(false);

		// -- CLUB LEAD REFERENCE --
		lbClubLeadReference = new ClubLeadLabel(scAgreement.getInnerComposite(),
				getCustomText("lbClubLeadReference"));
		txClubLeadReference = new ClubLeadText(scAgreement.getInnerComposite());

		// -- EXAMPLE REFERENCE --
		lbExampleReference = new ClubLeadLabel(scAgreement.getInnerComposite(),
				getCustomText("lbExampleReference"));
		txExampleReference = new ClubLeadText(scAgreement.getInnerComposite());
		// Not editable by the user; the text comes from the exampleReference binding.
		txExampleReference.setEditable(false);

		// -- ignoreMissingAgreement --
		new ClubLeadLabel(scAgreement.getInnerComposite(), getCustomText("chIgnoreMissingAgreement"));
		chIgnoreMissingAgreement = new ClubLeadButton(scAgreement.getInnerComposite(), SWT.CHECK);
		// Nothing in this view enables it again, so the check box only displays
		// ignoreMissingAgreement.
		chIgnoreMissingAgreement.setEnabled(false);

		// -- PAYMENT REQUEST APPROVAL CONFIGURATION --
		scPaymentRequestApprovalConfiguration = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 0,
				8, 0), getCustomText("scPaymentRequestApprovalConfiguration"));

		// isCompany and customerCenter are read once here, so they must be set in the model before
		// create() runs; later changes to them do not reach the editor.
		edPaymentRequestApprovalConfiguration = new PaymentRequestApprovalConfigurationEditor(
				scPaymentRequestApprovalConfiguration.getInnerComposite(), SWT.NONE, true,
				getModel().isCompany.get(), getModel().customerCenter.get());

		// -- ELECTRONIC INVOICING --
		scElectronicInvoice = new SeparatorComponent(this, UITools.getGridLayout(2, 15, 0, 8, 0),
				getCustomText("scElectronicInvoicing"));

		// -- chElectronicInvoice --
		chElectronicInvoice = new ClubLeadButton(scElectronicInvoice.getInnerComposite(),
				getCustomText("lbUseElectronicInvoicing"), SWT.CHECK);

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Shows the agreement state through its localizable text.
		binder.bindText(txState, getModel().state, new LocalizableToStringConverter<PaymentAgreementState>());
		binder.bindCheck(chIgnoreMissingAgreement, getModel().ignoreMissingAgreement);
		binder.bindCheck(chElectronicInvoice, getModel().useElectronicInvoicing);
		binder.bindText(txClubLeadReference, getModel().clubLeadReference);
		binder.bindText(txExampleReference, getModel().exampleReference);
		// Each combo takes its list from one model field and writes its single selection to
		// another; the relative cycle condition reads selectedPaymentCycleConfig, so picking a
		// cycle updates the deduction day widgets.
		binder.bindInputAndSingleSelection(paymentCycle, getModel().paymentCycleConfigs,
				getModel().selectedPaymentCycleConfig);
		binder.bindInputAndSingleSelection(cbIndividualDeductionDay,
				getModel().individualDeductionDaysAllowed, getModel().selectedIndividualDeductionDay);
		// The approval editor is bound through the extended binder, which is given the value
		// class.
		new ExtendedModelBinder(binder).bindEditor(edPaymentRequestApprovalConfiguration,
				getModel().paymentRequestApprovalConfiguration, PaymentRequestApprovalConfiguration.class);
	}

	ICondition getValidCondition() {
		return condIsValid;
	}

	/**
	 * Always true, and a new instance is built on each call.
	 */
	ICondition getAnythingSelectableCondition() {
		return new StaticCondition(true);
	}

	void setCreditorVisibleCondition(ICondition creditorVisibleCondition) {
		condCreditorVisible.setCondition(creditorVisibleCondition);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindVisibility(scCreditor, this, condCreditorVisible);
		binder.bindVisibility(scAgreement, condNotCreating);
		// The deduction day combo, its label and the notification appear only for a relative cycle
		// with allowed days; the notification also needs a camp installment plan.
		binder.bindVisibility(cbIndividualDeductionDay.getControl(), this,
				condPaymentCycleRelativeWithDeductionDaysAllowed);
		binder.bindVisibility(lbDeductionDayOnInstallmentPlanNotififaction.getControl(), this,condIsInstallmentPlanForCamp, condPaymentCycleRelativeWithDeductionDaysAllowed);
		binder.bindVisibility(lbDeductionDate.getControl(), this, condPaymentCycleRelativeWithDeductionDaysAllowed);

		// The deduction day can be changed only while creating and only when the cycle allows
		// deduction days.
		binder.bindEnablementAndTooltip(cbIndividualDeductionDay.getControl(),
				condPaymentCycleRelativeWithDeductionDaysAllowed, condCreating);
		
		// Argument order varies between calls: some take the condition first and then one or more
		// controls. The reference field and the cycle combo each get a second enablement binding
		// further down.
		binder.bindEnablementAndTooltip(condNotViewing, txClubLeadReference.getControl());
		binder.bindEnablementAndTooltip(condCreating, paymentCycle.getControl());
		// Electronic invoicing can be toggled only while creating and when the model's
		// canUseElectronicSignature flag is true.
		binder.bindEnablementAndTooltip(chElectronicInvoice.getControl(), condCreating,
				condCanUseElectronicSignature);
		binder.bindVisibility(condNotCreating, lbState.getControl(), txState.getControl(),
				lbClubLeadReference.getControl(), txClubLeadReference.getControl(),
				lbExampleReference.getControl(), txExampleReference.getControl());
		binder.bindEnablementAndTooltip(txClubLeadReference.getControl(),
				condCanEditAdvancedEftAgreement, condCanBeReinitialized);
		binder.bindEnablementAndTooltip(paymentCycle.getControl(), condCanUseNonDefaultPaymentCycle,
				condMultiplePaymentCycles);
		// The approval editor is editable only in CREATE or EDIT mode and with the advanced EFT
		// agreement right.
		binder.bindEnablementAndTooltip(edPaymentRequestApprovalConfiguration, condNotViewing,
				condCanEditAdvancedEftAgreement);
		// The approval section shows only for users with the right to approve payment requests.
		binder.bindVisibility(condCanApproveInvoices, scPaymentRequestApprovalConfiguration);
		binder.bindVisibility(scElectronicInvoice, this, condElectronicInvoiceAvailable);
	}

}
