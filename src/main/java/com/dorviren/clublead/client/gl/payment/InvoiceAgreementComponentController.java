/*
 * Drives the UI component for creating or reinitialising an invoice-type payment agreement: it
 * builds the view, picks a clearing-house creditor and payment cycle, and turns the model into a
 * create or reinitialise call on save. Constructors fill the model, then initCommon creates the
 * view and a SelectCreditorController bound to the model's selected-creditor field. Field
 * listeners chain the choices: a new creditor reloads its payment cycles and default cycle, and a
 * new cycle recomputes the allowed and default individual deduction day. Saving branches on the
 * view mode, building a CreateInvoiceAgreementDTO when creating and reinitialising by agreement
 * key otherwise.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.payment.PaymentCycleConfigDataIntf;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.SignPaymentAgreementAction;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateInvoiceAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.swt.widget.PaymentAgreementCreationClearingProvider;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InvoiceAgreementComponentController extends BaseController<InvoiceAgreementComponentModel> implements PaymentAgreementComponent {
	private final static Logger log = LoggerFactory.getLogger(InvoiceAgreementComponentController.class);

	private InvoiceAgreementComponentView view;
	private SelectCreditorController creditorController;

	public InvoiceAgreementComponentController(Composite parent, PaymentAgreementCreationInfoDTO creationInfo,
			Optional<PaymentAgreementDTO> replacePaymentAgreement,
			Optional<TimeSpan> paymentCycleInterval,
			CenterField center, PaymentAgreementChangedListener changeListener) {
		// The caller's center field is shared with the model rather than copied, so the customer
		// center follows the caller's field.
		super(new InvoiceAgreementComponentModel(center));
		getModel().viewModeNew.set(ViewMode.CREATE);

		initCommon(parent, creationInfo, replacePaymentAgreement, paymentCycleInterval);
		// Must run after initCommon, because initChangeListener uses creditorController, which
		// initCommon creates; the creditor and cycle chosen during initCommon therefore do not
		// reach changeListener.
		initChangeListener(changeListener);
	}

	public InvoiceAgreementComponentController(Composite parent, ViewMode viewMode, PersonBasedDTO customer,
			PaymentAgreementCreationInfoDTO creationInfo,
			Optional<PaymentAgreementDTO> replacePaymentAgreement,
			Optional<TimeSpan> paymentCycleInterval, boolean isInstallmentPlanForCamp) {
		super(new InvoiceAgreementComponentModel());
		// Customer-derived fields are set before initCommon so that the customer center is already
		// known when deduction-day defaults are computed from today's date.
		getModel().setViewMode(viewMode);
		getModel().isCompany.set(customer.isCompany());
		getModel().customerCenter.set(ScopeProvider.getGlobal().getCenter(customer.getPersonKey()));
		getModel().canUseElectronicSignature.set(canUseElectronicSignature(customer));
		getModel().isInstallmentPlanForCamp.set(isInstallmentPlanForCamp);
		initCommon(parent, creationInfo, replacePaymentAgreement, paymentCycleInterval);
	}

	/**
	 * Private persons always get false; for companies the answer comes from a blocking
	 * CompanyFacade call keyed by the customer's company key.
	 */
	private boolean canUseElectronicSignature(PersonBasedDTO customer) {
		if (!customer.isCompany()) {
			return false;
		}
		CompanyKey companyKey = CompanyKey.fromFederatedIntegerKey(customer.getFederatedIntegerKey());
		return FacadeClient.blocking(CompanyFacade.class).canUseElectronicSignature(companyKey);
	}

	private void initChangeListener(final PaymentAgreementChangedListener changeListener) {
		creditorController.addListener(changeListener);
		// Besides notifying the outside listener on every cycle change, a non-null cycle copies
		// its allowed deduction days into the model and resets the selected day to that cycle's
		// default.
		getModel().selectedPaymentCycleConfig.addListener(new IFieldListener<PaymentCycleConfigDTO>() {
			@Override
			public void valueChanged(PaymentCycleConfigDTO oldValue, PaymentCycleConfigDTO newValue) {
				changeListener.agreementChanged();
				if (newValue != null) {
					getModel().individualDeductionDaysAllowed.set(newValue.getDeductionDaysAllowed());
					updateIndividualDeductionDay(newValue);
				}
			}
		});
	}

	private void initCommon(Composite parent, final PaymentAgreementCreationInfoDTO creationInfo,
			final Optional<PaymentAgreementDTO> replacePaymentAgreement,
			final Optional<TimeSpan> paymentCycleInterval) {
		getModel().agreementCreationInfo.set(creationInfo);

		// The view has to exist before the creditor controller below, which is placed in the
		// view's creditor component.
		this.view = new InvoiceAgreementComponentView(parent, this);
		initController();

		getModel().replacePaymentAgreement.set(replacePaymentAgreement.orNull());

		// A replaced agreement supplies both the approval configuration and the cycle interval;
		// otherwise only the given interval is used and the approval configuration keeps its
		// default.
		if (replacePaymentAgreement.isPresent()) {
			// Use configuration from given payment agreement
			getModel().paymentRequestApprovalConfiguration.set(replacePaymentAgreement.get().getPaymentRequestApprovalConfiguration());
			getModel().paymentCycleInterval.set(replacePaymentAgreement.get().getPaymentCycleConfig().getInterval());
		} else {
			// Use given payment cycle
			getModel().paymentCycleInterval.set(paymentCycleInterval.orNull());
		}

		// Select Creditor Controller
		creditorController = new SelectCreditorController(view.getCreditorComponent().getInnerComposite(), getModel().viewModeNew.get(), getModel().selectedClearingHouseCreditor);
		// The provider and the default-creditor lookup below both read paymentCycleInterval, so it
		// must be set first.
		creditorController.setProvider(new PaymentAgreementCreationClearingProvider(creationInfo, ClearingHouseType.INVOICE, getModel().paymentCycleInterval.getOptional()));
		view.setCreditorVisibleCondition(creditorController.getMultipleCreditorsCondition());

		// Init creditors and paymentCycles
		final List<ClearingHouseCreditorDTO> invoiceCreditors = creationInfo.getCreditorsOfType(ClearingHouseType.INVOICE);
		// Selection order: the default creditor for the interval if it is an invoice creditor,
		// else the first invoice creditor, else nothing; with no invoice creditors the field stays
		// empty and initPaymentCycleConfigs does nothing.
		if (invoiceCreditors.contains(creationInfo.getDefaultCreditor(getModel().paymentCycleInterval.getOptional()))) {
			getModel().selectedClearingHouseCreditor.set(creationInfo.getDefaultCreditor(getModel().paymentCycleInterval.getOptional()));
		} else if (!invoiceCreditors.isEmpty()) {
			getModel().selectedClearingHouseCreditor.set(invoiceCreditors.iterator().next());
		}
		initPaymentCycleConfigs(getModel().selectedClearingHouseCreditor.get());
	}

	/**
	 * A null creditor leaves the cycle list and selection untouched; otherwise the list, the
	 * default cycle and its deduction day are all reset from the creditor controller.
	 */
	private void initPaymentCycleConfigs(ClearingHouseCreditorDTO creditor) {
		if (creditor != null) {
			getModel().paymentCycleConfigs.set(creditorController.getPaymentCycles(creditor));
			getModel().selectedPaymentCycleConfig.set(creditorController.getDefaultPaymentCycle(creditor));
			updateIndividualDeductionDay(getModel().selectedPaymentCycleConfig.get());
		}
	}

	/**
	 * Three cases: no cycle or a FIXED cycle clears the chosen day; a cycle with no allowed days
	 * changes nothing, keeping the previous list and choice; any other cycle stores its allowed
	 * days and picks the default day relative to today in the customer's center.
	 */
	private void updateIndividualDeductionDay(PaymentCycleConfigDataIntf paymentCycleConfig) {
		if (paymentCycleConfig == null || PaymentCycleType.FIXED.equals(paymentCycleConfig.getType())) {
			getModel().selectedIndividualDeductionDay.set(null);
		} else if (paymentCycleConfig.getDeductionDaysAllowed() == null || paymentCycleConfig.getDeductionDaysAllowed().isEmpty()) {
			// nothing to do here
		} else {
			getModel().individualDeductionDaysAllowed.set(paymentCycleConfig.getDeductionDaysAllowed());

			final SimpleDate today = SimpleDate.getToday(getModel().customerCenter.getCenterKey());
			IndividualDeductionDay defaultIndividualDeductionDay = PaymentCycleConfigDTO.getDefaultIndividualDeductionDay(today, paymentCycleConfig);

			getModel().selectedIndividualDeductionDay.set(defaultIndividualDeductionDay);
		}
	}

	@Override
	public InvoiceAgreementComponentView getView() {
		return view;
	}

	/**
	 * Loads an existing agreement into the model for display or reinitialisation; the creditor is
	 * set through the creditor controller so its selection matches the agreement's creditor key.
	 */
	public void initialise(PaymentAgreementDTO paymentAgreement) {
		creditorController.setSelectedClearingHouseCreditor(paymentAgreement.getClearingHouseCreditorPK());
		getModel().agreementKey.set(paymentAgreement.getID());
		getModel().state.set(paymentAgreement.getState());
		getModel().clubLeadReference.set(paymentAgreement.getClubleadReference());
		getModel().exampleReference.set(paymentAgreement.getExamplePaymentReference());
		getModel().selectedPaymentCycleConfig.set(paymentAgreement.getPaymentCycleConfig());
		getModel().ignoreMissingAgreement.set(paymentAgreement.isIgnoreMissingAgreement());
		getModel().paymentRequestApprovalConfiguration.set(paymentAgreement.getPaymentRequestApprovalConfiguration());
		getModel().useElectronicInvoicing.set(paymentAgreement.useElectronicInvoicing());

		// Runs after the cycle config is set, so the agreement's saved deduction day replaces
		// whatever default the cycle listener computed; a null config leaves both deduction-day
		// fields as they were.
		if (paymentAgreement.getPaymentCycleConfig() != null) {
			getModel().individualDeductionDaysAllowed.set(paymentAgreement.getPaymentCycleConfig().getDeductionDaysAllowed());
			getModel().selectedIndividualDeductionDay.set(paymentAgreement.getIndividualDeductionDay());
		}
	}

	@Override
	public PaymentAgreementResultDTO saveForMemberShipWizard(@NonNull PersonKey payerKey) {
		PaymentAgreementResultDTO result;
		if (getModel().getViewMode().isCreating()) {
			// Create new agreement
			CreateInvoiceAgreementDTO createInvoiceAgreementDTO = buildCreateAgreementDTO();
			result = BaseARControl.createAgreement(createInvoiceAgreementDTO, payerKey, true, false);
		} else {
			// Reinitialize with club lead reference and payment request approval configuration
			result = BaseARControl.reinitializeInvoiceAgreement(getModel().agreementKey.get(), getModel().clubLeadReference.get(), getModel().paymentRequestApprovalConfiguration.get());
		}
		return result;
	}

	/**
	 * Without a replaced agreement the replace key is absent and the new agreement is not made
	 * default; with one, the new agreement becomes default exactly when the replaced one was. A
	 * creditor and a payment cycle config must be selected, since their keys are read
	 * unconditionally.
	 */
	private CreateInvoiceAgreementDTO buildCreateAgreementDTO() {
		Optional<FederatedIntegerSubKey> replacePaymentAgreementKey = Optional.absent();
		boolean useNewAgreementAsDefault = false;
		if (getModel().replacePaymentAgreement.isPresent()) {
			replacePaymentAgreementKey = Optional.of(getModel().replacePaymentAgreement.get().getID());
			useNewAgreementAsDefault = getModel().replacePaymentAgreement.get().isDefaultAgreement();
		}

		final boolean useElectronicInvoice  = getModel().useElectronicInvoicing.get();
		// A cleared deduction day, as set for FIXED cycles, becomes an absent Optional.
		final Optional<IndividualDeductionDay> individualDeductionDay = Optional.fromNullable(getModel().selectedIndividualDeductionDay.get());

		CreateInvoiceAgreementDTO createInvoiceAgreementDTO = new CreateInvoiceAgreementDTO(getModel().selectedClearingHouseCreditor.get().getKey(),
				getModel().selectedPaymentCycleConfig.get().getKey(),
				UserInterfaceType.CLIENT,
				getModel().paymentRequestApprovalConfiguration.get(),
				getModel().ignoreMissingAgreement.get(),
				replacePaymentAgreementKey,
				individualDeductionDay,
				useNewAgreementAsDefault,
				useElectronicInvoice,
				null);
		return createInvoiceAgreementDTO;
	}

	@Override
	public boolean save(FederatedIntegerKey payerKey) {
		if (getModel().getViewMode().isCreating()) {
			// Create new agreement
			CreateInvoiceAgreementDTO createInvoiceAgreementDTO = buildCreateAgreementDTO();

			CreateAgreementAction createAction = new CreateAgreementAction(view.getShell(), createInvoiceAgreementDTO, payerKey, false);
			createAction.runIfValid();
			if (!createAction.wasCreated()) {
				return false;
			}

			getModel().resultPaymentAgreement.set(createAction.getResult().getPaymentAgreement().getKey());
		} else {
			// Reinitialize with club lead reference and payment request approval configuration
			PaymentAgreementResultDTO result =
					BaseARControl.reinitializeInvoiceAgreement(getModel().agreementKey.get(), getModel().clubLeadReference.get(), getModel().paymentRequestApprovalConfiguration.get());
			if (result == null) {
				return false;
			}
			getModel().resultPaymentAgreement.set(result.getPaymentAgreement().getKey());
			// Only the reinitialise path starts the signing action, with the reinitialise result.
			new SignPaymentAgreementAction(getView().getShell(), result).runIfValid();
		}
		return true;
	}

	@Override
	public ICondition getValidCondition() {
		return getView().getValidCondition();
	}

	@Override
	public ICondition getAnythingSelectableCondition() {
		return view.getAnythingSelectableCondition();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().selectedClearingHouseCreditor.addListener(new IFieldListener<ClearingHouseCreditorDTO>() {
			@Override
			public void valueChanged(ClearingHouseCreditorDTO oldCreditor, ClearingHouseCreditorDTO newCreditor) {
				// Creditor changed
				initPaymentCycleConfigs(newCreditor);
			}
		});

		getModel().selectedPaymentCycleConfig.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				updateIndividualDeductionDay(newValue);
			}
		});
	}

	@Override
	public void setReplaceAgreement(PaymentAgreementDTO paymentAgreement) {
		getModel().replacePaymentAgreement.set(paymentAgreement);
	}

	@Override
	public ICondition getEmailValidCondition() {
		return null;
	}

	@Override
	public ICondition getSSNValidCondition() {
		return null;
	}
}
