/*
 * Drives the credit-card payment agreement form by keeping all state in one shared model. Three
 * constructors fill that model (wizard or existing-customer mode, the replaced agreement, the
 * cycle interval), build the view and call initController. The overridden hooks register model
 * listeners, fetch external LTPS accounts, and hide LTPS creditors when that fetching is disabled.
 * Selecting a creditor recomputes which completion methods are possible, picks a default method
 * and loads that creditor's payment cycles. Selecting a cycle then sets the deduction day and the
 * payment notification. save and saveForMemberShipWizard turn the model into a creation DTO, while
 * init and updateAgreement load an existing agreement and reinitialize it.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.payment.IndividualDeductionDayToUseProvider;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.CreditCardTypeMatcher;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.BaseARControl;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.SignPaymentAgreementAction;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.CreateCreditCardAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TodayProvider;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as a PaymentAgreementComponent, so a host dialog or wizard can ask it for validity
 * conditions and tell it to save or update; every value it works on is read from or written to the
 * model.
 */
public final class CreditCardAgreementComponentController extends
		BaseController<CreditCardAgreementComponentModel> implements
		PaymentAgreementComponent {

	private static final Logger log = LoggerFactory.getLogger(CreditCardAgreementComponentController.class);

	/**
	 * Assigned in each constructor only after the model has been filled, and then used for the
	 * creditor controller and the validity conditions.
	 */
	private CreditCardAgreementComponentView view;
	private PaymentViewRefresherDelegate refresherDelegate;
	/**
	 * Only the existing-customer constructor assigns this, so with the other two constructors it
	 * stays null rather than absent.
	 */
	private Optional<AgreementCreationCallback> callback;

	/**
	 * Used on wizards
	 */
	public CreditCardAgreementComponentController(Composite parent,
			PaymentAgreementCreationInfoDTO creationInfo,
			Optional<TimeSpan> paymentCycleInterval,
			StringField email,
			CenterField center,
			PaymentAgreementChangedListener changeListener,
			final PersonDTO person,
			final boolean isExternalAgreement,
			List<PaymentAccount> externalAgreements,
			Optional<PaymentAgreementDTO> replacePaymentAgreement
			) {
		super(new CreditCardAgreementComponentModel(center, email));
		getModel().isMembershipWizard.set(true);
		getModel().viewModeNew.set(ViewMode.CREATE);
		getModel().agreementCreationInfo.set(creationInfo);
		getModel().person.set(person);
		// Replace-agreement defaults go into the model before the view exists and before
		// initController runs.
		setAgreementAndTimeUnit(replacePaymentAgreement, paymentCycleInterval);
		view = new CreditCardAgreementComponentView(parent, this);
		initController();
		// The wizard also gets told about every creditor or payment-cycle change through its own
		// listener.
		initChangeListener(changeListener);
		// The isExternalAgreement listener in initListeners reacts to true by limiting creditors
		// to LTPS credit cards and clearing the completion method; the passed accounts then
		// replace whatever account list the model held.
		if (isExternalAgreement) {
			getModel().isExternalAgreement.set(true);
			getModel().externalPaymentAccounts.set(externalAgreements);
		}
	}

	/**
	 * Used for new payment agreements.
	 */
	public CreditCardAgreementComponentController(Composite parent,
			PaymentAgreementCreationInfoDTO creationInfo,
			Optional<PaymentAgreementDTO> replacePaymentAgreement,
			Optional<TimeSpan> paymentCycleInterval,
			StringField email,
			CenterField center,
			PaymentAgreementChangedListener changeListener) {
		super(new CreditCardAgreementComponentModel(center, email));
		// Neither a person nor a customer is set in this mode, so fetchExternalPaymentAgreements
		// finds no member id and stores an empty account list.
		boolean isMembershipWizard = true;
		getModel().isMembershipWizard.set(isMembershipWizard);
		getModel().viewModeNew.set(ViewMode.CREATE);
		getModel().agreementCreationInfo.set(creationInfo);
		setAgreementAndTimeUnit(replacePaymentAgreement, paymentCycleInterval);
		view = new CreditCardAgreementComponentView(parent, this);
		initController();
		initChangeListener(changeListener);
	}

	/**
	 * Used for persons already in the system.
	 */
	public CreditCardAgreementComponentController(Composite parent,
			PersonBasedDTO customer,
			ViewMode viewMode,
			PaymentAgreementCreationInfoDTO creationInfo,
			Optional<PaymentAgreementDTO> replacePaymentAgreement,
			Optional<TimeSpan> paymentCycleInterval,
			Optional<AgreementCreationCallback> callback,
			boolean isInstallmentPlanForCamp
			) {

		// Uses the model's no-argument constructor; the center is looked up from the customer's
		// person key through the global scope provider instead of being passed in.
		super(new CreditCardAgreementComponentModel());
		boolean isMembershipWizard = false;
		this.callback = callback;
		CenterInfo center = ScopeProvider.getGlobal().getCenter(customer.getPersonKey());

		getModel().isMembershipWizard.set(isMembershipWizard);
		getModel().viewModeNew.set(viewMode);
		getModel().isCompany.set(customer.isCompany());
		getModel().customerCenter.set(center);
		getModel().agreementCreationInfo.set(creationInfo);
		// Keeps an unedited copy of the customer's email next to the editable one.
		getModel().emailOriginal.set(customer.getEmail());
		getModel().email.set(customer.getEmail());
		getModel().isInstallmentPlanForCamp.set(isInstallmentPlanForCamp);
		getModel().customer.set(customer);

		setAgreementAndTimeUnit(replacePaymentAgreement, paymentCycleInterval);


		view = new CreditCardAgreementComponentView(parent, this);
		// No change listener exists in this mode, so initChangeListener is not called.
		initController();
	}

	@Override
	protected void postInitController() {
		fetchExternalPaymentAgreements();
		excludeLtpsCreditorsWhenFetchDisabled();
	}

	/**
	 * Helper method to get timeunit from replace agreement if this exists
	 */
	private void setAgreementAndTimeUnit(Optional<PaymentAgreementDTO> replacePaymentAgreement,
			Optional<TimeSpan> paymentCycleInterval) {

		// The model always gets the replaced agreement, or null when the Optional is absent.
		getModel().replacePaymentAgreement.set(replacePaymentAgreement.orNull());

		// Special handling for replace agreements
		if (replacePaymentAgreement.isPresent()) {
			PaymentAgreementDTO replacePaymentAgreementDTO = replacePaymentAgreement.get();

			// If this is a replace, then be default use the old approval configuration
			getModel().paymentRequestApprovalConfiguration.set(replacePaymentAgreementDTO.getPaymentRequestApprovalConfiguration());

			// default to the previously set payment cycle interval
			getModel().paymentCycleInterval.set(replacePaymentAgreementDTO.getPaymentCycleConfig().getInterval());

			// The old deduction day is carried over only when the replaced agreement asks for it;
			// otherwise the selection stays empty, and the cycle listener later lets
			// IndividualDeductionDayToUseProvider choose one.
			if (replacePaymentAgreementDTO.isCarryOnIndividualSettingsOnChange()) {
				getModel().selectedIndividualDeductionDay.set(replacePaymentAgreementDTO.getIndividualDeductionDay());
			}
		} else {
			// Without a replaced agreement the caller's interval is used, null if absent; with
			// one, the argument is ignored in favour of the old cycle's interval.
			getModel().paymentCycleInterval.set(paymentCycleInterval.orNull());
		}
	}

	/**
	 * Both fields share one callback, so any creditor or cycle change reaches the wizard as a
	 * single agreementChanged call.
	 */
	private void initChangeListener(final PaymentAgreementChangedListener changeListener) {
		getModel().selectedClearingHouseCreditor.addListener(getModelChangeListener(changeListener));
		getModel().selectedPaymentCycleConfig.addListener(getModelChangeListener(changeListener));
	}

	/**
	 * Generic so one listener body fits both field types; it ignores the old and new values.
	 */
	private <T> IFieldListener<T> getModelChangeListener(final PaymentAgreementChangedListener changeListener){
		return new IFieldListener<T>() {

			@Override
			public void valueChanged(T oldValue, T newValue) {
				changeListener.agreementChanged();
			}
		};
	}

	@Override
	protected void initListeners() {

		// Clearing the cycle (newValue null) changes nothing, so the previous deduction-day
		// settings and notification mode stay in the model.
		getModel().selectedPaymentCycleConfig.addListener(new IFieldListener<PaymentCycleConfigDTO>() {
			@Override
			public void valueChanged(PaymentCycleConfigDTO oldValue, PaymentCycleConfigDTO newValue) {

				if (newValue != null) {
					getModel().individualDeductionDaysAllowed.set(newValue.getDeductionDaysAllowed());
					// The provider combines the customer's center, the new cycle and the current
					// selection into the day to use; an empty result clears the selected deduction
					// day.
					IndividualDeductionDayToUseProvider individualDeductionDayToUseProvider = new IndividualDeductionDayToUseProvider(new DefaultIndividualDeductionDayProviderImpl(),
							TodayProvider.defaultProvider);
					Optional<IndividualDeductionDay> individualDeductionDayToUse = individualDeductionDayToUseProvider.getIndividualDeductionDayToUse(getModel().customerCenter.getCenterKey(), newValue,
							getModel().selectedIndividualDeductionDay.getOptional());
					getModel().selectedIndividualDeductionDay.set(individualDeductionDayToUse.orNull());

					// Recomputed on every non-null cycle change, so notifyOnPayment follows the
					// new cycle's notification mode.
					updatePaymentRequestNotification();
				}
			}
		});


		getModel().selectedClearingHouseCreditor.addListener(new IFieldListener<ClearingHouseCreditorDTO>() {

			@Override
			public void valueChanged(ClearingHouseCreditorDTO oldValue, ClearingHouseCreditorDTO newValue){
				// The cached support flags and the card-on-file reset come before
				// initDefaultCompletionMethod, and cycles are loaded last so the cycle listener
				// sees the new creditor already selected.
				getModel().isTerminalCompletionSupportedByDevice.set(isTerminalCompletionSupportedByDevice());
				getModel().isTerminalCompletionSupportedByCreditor.set(isTerminalCompletionSupportedByCreditor());
				getModel().isOpenLinkCompletionSupported.set(isOpenLinkCompletionSupported());
				getModel().isCardTokenSupported.set(isCardTokenSupported());
				getModel().enableCardOnFile.set(false);
				initDefaultCompletionMethod();

				// With a null creditor this does nothing, so the previous cycle list and selection
				// remain.
				updatePaymentCycleConfigs(newValue);
			}


		});

		getModel().isExternalAgreement.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// true shows only LTPS credit-card creditors and drops the completion method.
				// false removes the filter, excludes LTPS creditors again when fetching them is
				// disabled, and recomputes the default method.
				if (newValue) {
					getView().creditorController.filterCreditors(ClearingHousePluginType.LTPS_CREDIT_CARD);
					getModel().selectedCompletionMethod.set(null);
				} else {
					getView().creditorController.filterCreditors(null);
					excludeLtpsCreditorsWhenFetchDisabled();
					initDefaultCompletionMethod();
				}
			}
		});
	}



	public void setRefresherDelegate(PaymentViewRefresherDelegate refresherDelegate) {
		this.refresherDelegate = refresherDelegate;
	}

	@Override
	public CreditCardAgreementComponentView getView() {
		return view;
	}

	/**
	 * The creditor is selected first; the agreement's own cycle, deduction day and approval
	 * settings are written afterwards, so they take precedence over any defaults that selection
	 * triggers.
	 */
	public void init(PaymentAgreementDTO paymentAgreement) {
		view.getCreditorController().setSelectedClearingHouseCreditor(paymentAgreement.getClearingHouseCreditorPK());
		getModel().agreementKey.set(paymentAgreement.getID());
		getModel().state.set(paymentAgreement.getState());
		getModel().clubLeadReference.set(paymentAgreement.getClubleadReference());
		getModel().exampleReference.set(paymentAgreement.getExamplePaymentReference());
		getModel().selectedPaymentCycleConfig.set(paymentAgreement.getPaymentCycleConfig());
		getModel().selectedIndividualDeductionDay.set(paymentAgreement.getIndividualDeductionDay());
		getModel().paymentRequestApprovalConfiguration.set(paymentAgreement.getPaymentRequestApprovalConfiguration());
		getModel().notifyOnPayment.set(paymentAgreement.getNotifyPayment());
		getModel().expiryDate.set(paymentAgreement.getExpirationDate());
		// Stores the card type's resource key name, or an empty string when the agreement has no
		// card type.
		getModel().paymentChannel.set(paymentAgreement.getCreditCardType() != null ? paymentAgreement.getCreditCardType().getResourceKeyName() : "");
		if (paymentAgreement.getClearingHouseReference() != null) {
			// The masked token is what the view shows, while clearingHouseReference keeps the full
			// value; with a null reference both keep their earlier contents.
			getModel().cardToken.set(CardTokenTool.mask(paymentAgreement.getClearingHouseReference()));
			getModel().clearingHouseReference.set(paymentAgreement.getClearingHouseReference());
		}

		if (paymentAgreement.getExpirationDate() != null) {
			getModel().cardTokenExpiry.set(CardTokenTool.format(paymentAgreement.getExpirationDate()));
		}

		getModel().enableCardOnFile.set(paymentAgreement.isEnableCardOnFile());
	}

	@Override
	public ICondition getValidCondition() {
		// Valid either when the completion method, creditor, agreement, card token and token
		// expiry conditions all hold, or when the external-agreement condition holds on its own.
		return new OrCondition(
					new MergeCondition(
							getCreditCardAgreementCompletionMethodValid(),
							view.condCreditorSelected,
							view.condAgreementSelected,
							view.condCardTokenValid,
							view.condCardTokenExpiryValid
					),
					view.condExternalPaymentAgreement
		);

	}

	@Override
	public ICondition getEmailValidCondition() {
		return new MergeCondition(view.condEmailEntered, view.condValidEmail);
	}
	/**
	 * Satisfied by a valid entered email, or by choosing to open the web completion link instead.
	 */
	public ICondition getCreditCardAgreementCompletionMethodValid(){
		return new OrCondition(getEmailValidCondition(),
							view.condOpenWebCompletionLink);
	}

	// Called when the clearing house creditor is changed.
	void updatePaymentCycleConfigs(ClearingHouseCreditorDTO creditor) {
		// A null creditor leaves the cycle list and selection untouched; setting the default cycle
		// fires the cycle listener, which updates the deduction day and notification.
		if (creditor != null) {
			// Set list of payment cycle configs relating to this creditor
			getModel().paymentCycleConfigs.set(view.getCreditorController().getPaymentCycles(creditor));

			// Set default payment cycle config
			getModel().selectedPaymentCycleConfig.set(view.getCreditorController().getDefaultPaymentCycle(creditor));
		}
	}

	@Override
	public boolean save(final FederatedIntegerKey payerKey) {

		// A null DTO means no payment cycle was selected; the error dialog has already been shown,
		// so nothing is created.
		CreateCreditCardAgreementDTO createDTO = getCreateDTO();
		if (createDTO == null) {
			return false;
		}

		// Create agreement action
		CreateAgreementAction createAction = new CreateAgreementAction(getView().getShell(), createDTO, payerKey,
				getModel().isExternalAgreement.get());
		// Execute the creation
		createAction.runIfValid();

		// The created agreement is stored in the model only after runIfValid reports success.
		boolean wasCreated = createAction.wasCreated();
		if (wasCreated) {
			getModel().createdPaymentAgreement.set(createAction.getResult().getPaymentAgreement());
		}
		return wasCreated;
	}

	@Override
	public PaymentAgreementResultDTO saveForMemberShipWizard(@NonNull PersonKey payerKey) {
		// Returns null under the same missing-cycle condition as save, after the same error
		// dialog.
		CreateCreditCardAgreementDTO createDTO = getCreateDTO();
		if (createDTO == null) {
			return null;
		}

		//Check if the center allows selling multiple subscriptions.
		if (!Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE, getModel().customerCenter.getCenterKey()))) {
			//If not, let the online finish event of the agreement be delayed.
			createDTO.setAllowCreditCardAgreementFinishOnlineEventDelayFromCode();
		}
		// Only a property value of exactly Boolean.TRUE skips the delay flag, so a missing value
		// is treated as not allowing multiple subscriptions.
		return BaseARControl.createAgreement(createDTO, payerKey, true, getModel().isExternalAgreement.get());
	}

	/**
	 * Assumes a creditor is selected, because both the error message and the DTO read from it; the
	 * dialog key is shown with the creditor's name.
	 */
	private CreateCreditCardAgreementDTO getCreateDTO() {
		if (getModel().selectedPaymentCycleConfig.get() == null) {
			SimpleDialogFactory.openErrorDialog("errorNoPaymentCycleConfigured",
					getModel().selectedClearingHouseCreditor.get().getName()
					);
			return null;
		}
		Optional<FederatedIntegerSubKey> replacePaymentAgreementKey;
		boolean useNewAgreementAsDefault;
		// When replacing, the new agreement takes over the old one's key reference and its
		// default-agreement status; otherwise it is never made the default here.
		if (getModel().replacePaymentAgreement.get() != null) {
			replacePaymentAgreementKey = Optional.of(getModel().replacePaymentAgreement.get().getID());
			useNewAgreementAsDefault = getModel().replacePaymentAgreement.get().isDefaultAgreement();
		} else {
			replacePaymentAgreementKey = Optional.absent();
			useNewAgreementAsDefault = false;
		}

		Optional<SimpleDate> cardTokenExpiry = Optional.absent();
		String clearingHouseReference = null;
		PaymentAgreementCompletionMethod completionMethod = getModel().selectedCompletionMethod.get();
		PaymentRequestApprovalConfiguration requestApprovalConfiguration = getModel().paymentRequestApprovalConfiguration.get();
		CreditCardType creditCardType = null;
		Optional<String> maskedCreditCardNumber = Optional.absent();
		Boolean notifyOnPayment = getModel().notifyOnPayment.get();
		// Defaults describe a freshly created agreement that still has to be completed; only the
		// external-account branch changes them.
		PaymentAgreementState state = PaymentAgreementState.CS_AGR_CREATED;

		// Wizard: external selected
		if (getModel().isExternalAgreement.get()) {
			PaymentAccount paymentAccount = getModel().selectedExternalPaymentAccount.get();
			// If external mode is on but no account is picked, every default above is kept: state
			// CS_AGR_CREATED, no reference, no card type.
			if (paymentAccount != null) {
				cardTokenExpiry = Optional.of(new SimpleDate(paymentAccount.getExpirationDate()));
				clearingHouseReference = paymentAccount.getAccountId().toString();

				completionMethod = null;
				// An unrecognised card type name is only logged; creditCardType stays null and
				// creation continues.
				try {
					creditCardType = CreditCardTypeMatcher.findCardTypeFromName(paymentAccount.getType());
				} catch (Exception exception){
					log.error("Credit card type {} not found in dorviren", paymentAccount.getType());
				}
				maskedCreditCardNumber = Optional.fromNullable(paymentAccount.getAccountNumber());
				// An already existing external card needs no approval configuration, no payment
				// notification and no completion method.
				requestApprovalConfiguration = null;
				notifyOnPayment = false;

				// Written to the model for display only; the DTO below always sends false for
				// card-on-file in external mode.
				getModel().enableCardOnFile.set(paymentAccount.getEnableCardOnFile());

				// The external account already exists, so the agreement starts as a finished
				// agreement rather than a created one.
				state = PaymentAgreementState.CS_AGREEMENT;
			}
		} else if (!getModel().cardToken.isNull()) {
			// A manually entered token is sent as the reference, and its expiry is moved to the
			// last day of its month, so any day in a month becomes that month's final day.
			clearingHouseReference = getModel().cardToken.get();
			SimpleDate expiry = CardTokenTool.toDate(getModel().cardTokenExpiry.get());
			expiry = expiry.getLastOfMonth();
			cardTokenExpiry = Optional.of(expiry);
		} else {
			cardTokenExpiry = Optional.absent();
			clearingHouseReference = null;
		}

		// Create agreement DTO
		CreateCreditCardAgreementDTO createDTO = new CreateCreditCardAgreementDTO(
				getModel().selectedClearingHouseCreditor.get().getKey(),
				getModel().selectedPaymentCycleConfig.get().getKey(),
				getModel().email.get(),
				clearingHouseReference,
				UserInterfaceType.CLIENT, getModel().selectedIndividualDeductionDay.get(),
				completionMethod,
				requestApprovalConfiguration,
				state,
				null,
				null,
				null,
				notifyOnPayment,
				Optional.absent(),
				Optional.absent(),
				replacePaymentAgreementKey,
				useNewAgreementAsDefault,
				maskedCreditCardNumber,
				cardTokenExpiry,
				Optional.absent(),
				Optional.absent(),
				!getModel().isExternalAgreement.get() ? getModel().enableCardOnFile.get() : false,
				creditCardType
				,
				null
		);
		return createDTO;
	}

	/**
	 * First stores the notify-on-payment flag with its own facade call, whose result is not
	 * checked, and then reinitializes the agreement. The deduction day is passed as its id, or
	 * null when none is selected.
	 */
	public boolean updateAgreement() {
		setNotifyOnPayment();

		PaymentAgreementResultDTO result = FacadeCaller.callFacade(
				AccountReceivableFacade.class,
				"Updating agreement",
				new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementResultDTO>() {
					@Override
					public PaymentAgreementResultDTO callFacade(AccountReceivableFacade facade)
							throws EJBException, ClientException {
						return facade.reinitializeCreditCardAgreement(
								getModel().agreementKey.get(),
								getModel().clubLeadReference.get(),
								getModel().paymentRequestApprovalConfiguration.get(),
								getModel().selectedIndividualDeductionDay.get() == null ? null : getModel().selectedIndividualDeductionDay.get().getId());

					}
				});


		// A null result is treated as failure and skips the signing step; otherwise the agreement
		// is sent for signing.
		if (result == null) {
			return false;
		} else {
			new SignPaymentAgreementAction(getView().getShell(), result).runIfValid();
			return true;
		}

	}

	public void setEmail(String email) {
		getModel().email.set(email);

	}

	@Override
	public ICondition getAnythingSelectableCondition() {
		return getView().condAnythingSelectable;
	}

	/**
	 * Returns the FacadeCaller outcome; updateAgreement calls this but ignores the value.
	 */
	public boolean setNotifyOnPayment() {
		return FacadeCaller.callFacade(
				AccountReceivableFacade.class,
				"Setting notify on payment",
				new IFacadeCaller<AccountReceivableFacade>() {
					@Override
					public void callFacade(AccountReceivableFacade facade)
							throws EJBException {
						facade.setNotifyOnPayment(getModel().agreementKey.get(),
							getModel().notifyOnPayment.get());
					}
				});
	}

	/**
	 * Runs only with both a creditor and a cycle. ALWAYS and OPTIONAL_TRUE turn notification on,
	 * and every other mode turns it off; for example, OPTIONAL_FALSE yields false.
	 */
	public void updatePaymentRequestNotification() {
		PaymentCycleConfigDTO paymentCycle = getModel().selectedPaymentCycleConfig.get();
		if (getModel().selectedClearingHouseCreditor.isPresent() && paymentCycle != null) {
			PaymentRequestNotificationMode mode = paymentCycle.getPaymentRequestNotificationMode();
			getModel().paymentRequestNotificationMode.set(mode);
			getModel().notifyOnPayment.set(
					mode == PaymentRequestNotificationMode.ALWAYS
					|| mode == PaymentRequestNotificationMode.OPTIONAL_TRUE
					);
		}
	}

	public Optional<AgreementCreationCallback> getCallback() {
		return callback;
	}

	/**
	 * Needs customerCenter to be set, since every role check is scoped to its center. A manual
	 * card token wins whenever the role allows it and the creditor supports it. Otherwise the
	 * center's configured default is used, fallen back to SEND_EMAIL when its role or support is
	 * missing, and cleared entirely without the mail role.
	 */
	public void initDefaultCompletionMethod() {
		// Default completion method, based on state, settings and roles.

		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		boolean canUseCardToken = securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_MANUAL_CARD_TOKEN,
				getModel().customerCenter.getCenterKey().getScopeKey().getScope());

		if(canUseCardToken && isCardTokenSupported()) {
			getModel().selectedCompletionMethod.set(PaymentAgreementCompletionMethod.MANUAL);
			return;
		}

		CenterInfo centerInfo = getModel().customerCenter.get();
		boolean isMembershipWizard = getModel().isMembershipWizard.get();

		PaymentAgreementCompletionMethod defaultMethod =
				DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_CREDIT_CARD_AGREEMENT_COMPLETION_METHOD, centerInfo);
		boolean CanUseCreditTerminal = securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_CARD_TERMINAL,
				getModel().customerCenter.getCenterKey().getScopeKey().getScope());
		boolean CanUseWebLink = securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_OPEN_COMPLETION_PAGE,
				getModel().customerCenter.getCenterKey().getScopeKey().getScope());
		boolean canSendEmail = securityHandler.hasRoleInScope(Actions.USE_CREDIT_CARD_CREDITOR_SEND_COMPLETION_MAIL_WITH_LINK,
				getModel().customerCenter.getCenterKey().getScopeKey().getScope());

		//System property gives the default method, the roles decide whether it can be used
		if(defaultMethod.isCardTerminal() && CanUseCreditTerminal){
			// Card terminal completion checks:
			// - device support
			// - wizard creation only
			// - creditor support
			if(!isTerminalCompletionSupportedByDevice()
			|| !isMembershipWizard
			|| !isTerminalCompletionSupportedByCreditor()){
				defaultMethod = (PaymentAgreementCompletionMethod.SEND_EMAIL);
			}
		}else if(defaultMethod.isOpenWebLink() && CanUseWebLink){
			if(!isOpenLinkCompletionSupported())
				defaultMethod = (PaymentAgreementCompletionMethod.SEND_EMAIL);
		}else
			defaultMethod = (PaymentAgreementCompletionMethod.SEND_EMAIL);

		if(defaultMethod.isSendEmail() && !canSendEmail)
			defaultMethod = null;

		getModel().selectedCompletionMethod.set(defaultMethod);
	}

	// Checks if any of the card terminal devices supports payment agreement creation
	private boolean isTerminalCompletionSupportedByDevice(){
		// Only started terminals are asked; with none the result is false.
		List<CreditCardTerminalDevice> terminals = HardwareUtil.getCreditCardTerminals(DeviceState.STARTED);
		for (CreditCardTerminalDevice device : terminals) {
			if(device.isPaymentAgreementCreationSupported())
				return true;
		}
		return false;
	}

	// If no creditor is selected, return false;
	// Otherwise check settings
	private boolean isTerminalCompletionSupportedByCreditor(){
		ClearingHouseCreditorDTO creditorDTO = getModel().selectedClearingHouseCreditor.get();

		if(creditorDTO == null)
			return false;

		// Relies on agreementCreationInfo, which every constructor sets; the creditor's validator
		// supplies its clearing house configuration.
		PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(creditorDTO);
		return validator.getClearingHouseConfig().isAgreementCompletionTerminalSupported();
	}

	private boolean isOpenLinkCompletionSupported() {
		ClearingHouseCreditorDTO creditorDTO = getModel().selectedClearingHouseCreditor.get();

		if(creditorDTO == null)
			return false;

		PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(creditorDTO);
		AgreementSignupSendType agreementSignupSendType = validator.getClearingHouseConfig().getAgreementSignupSendType();
		// Link completion counts as supported only for the CARD_CAPTURE signup send type.
		return agreementSignupSendType == AgreementSignupSendType.CARD_CAPTURE;
	}

	private boolean isCardTokenSupported() {
		ClearingHouseCreditorDTO creditorDTO = getModel().selectedClearingHouseCreditor.get();

		if(creditorDTO == null)
			return false;

		PaymentAgreementValidator validator = getModel().agreementCreationInfo.get().getValidator(creditorDTO);
		return validator.getClearingHouseConfig().isManuallyEnteredCardTokenSupported();
	}

	@Override
	public void setReplaceAgreement(PaymentAgreementDTO paymentAgreement) {
		// Unlike the constructors, this only swaps the agreement; the approval configuration,
		// interval and deduction day are not copied from it.
		getModel().replacePaymentAgreement.set(paymentAgreement);
	}

	@Override
	public ICondition getSSNValidCondition() {
		// Credit-card agreements have no SSN requirement, so callers receive null instead of a
		// condition.
		return null;
	}

	public boolean isTerminalCompletion(){
		// The two support flags are cached and refreshed only when the creditor changes, so a
		// terminal started later counts only after the next creditor change.
		return PaymentAgreementCompletionMethod.CARD_TERMINAL.equals(getModel().selectedCompletionMethod.get())
				&& getModel().isTerminalCompletionSupportedByCreditor.get() && getModel().isTerminalCompletionSupportedByDevice.get();
	}

	public void setTerminalCondition(ICondition condition) {
		// Replaces the inner condition that the view's terminal-not-blocked condition evaluates.
		getView().condTerminalNotBlocked.setCondition(condition);
	}

	/**
	 * Fetches payment agreements from external LTPS system.
	 */
	void fetchExternalPaymentAgreements() {
		// Starts as an empty list, so the model always receives a list, even when fetching is
		// disabled, no member id exists or the call fails.
		List<PaymentAccount> paymentAgreements = Collections.emptyList();
		if (getView().condFetchLTPSAgreement.validate().isOK()) {
			try {
				// The customer's external id is preferred, then the person's; with neither, no
				// facade call is made.
				String memberId = getModel().customer.isPresent()
						? getModel().customer.get().getExternalId()
						: getModel().person.isPresent()
								? getModel().person.get().getExternalId()
								: null;
						if (memberId != null) {
							paymentAgreements = FacadeClient.blocking(LtpsFacade.class)
									.getPaymentAccountForMember(getModel().customerCenter.get().getKey(), memberId);
							log.debug("External payment agreements fetched : {}", paymentAgreements.size());
						}
			} catch (Exception exception) {
				// Only the message is logged; the empty list stays, because the assignment never
				// completes when the call throws.
				log.error("Exception while getting payment agreements from LTPS: {}", exception.getMessage());
			}
		}
		getModel().externalPaymentAccounts.set(paymentAgreements);
	}

	private void excludeLtpsCreditorsWhenFetchDisabled() {
		// Filter out LTPS creditors if LTPS payment agreement fetching is disabled
		CenterInfo centerInfo = getModel().customerCenter.get();
		// Without a center (no customer center set yet) no filtering is done, so LTPS creditors
		// stay visible.
		if (centerInfo == null) {
			return;
		}
		boolean fetchLtpsEnabled = DataCache.getSystemPropertyValue(SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS, centerInfo);
		// A false property hides LTPS credit-card creditors; the isExternalAgreement listener
		// calls this again after clearing its filter.
		if (!fetchLtpsEnabled) {
			getView().getCreditorController().excludeCreditors(ClearingHousePluginType.LTPS_CREDIT_CARD);
		}
	}
}
