/*
 * Drives the Details tab of the subscription dialog. Most actions open a modal dialog and send the
 * accepted change to a server facade. They then call the parent's subscriptionChanged to refetch
 * the subscription and tell the UI which part to refresh. All subscription data is read through
 * the parent, so after a refetch the getters return the new object. Construction loads the
 * upfront-payment period parts used by the installment-plan checks, and create looks up the
 * contract journal entry before building the UI. The last saved comment is kept so unsaved edits
 * can be detected.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.props.PropertiesDialogController;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementSelectionUtil;
import com.dorviren.clublead.client.subscription.ChangeBilledUntilDateController;
import com.dorviren.clublead.client.subscription.UpdateRestrictChangesController;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.dorviren.server.documentation.DocumentationRequirementDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.JournalDocumentController;
import dk.talnotia.eclub.person.JournalDocumentControllerBuilder;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.search.SelectStaffPersonController;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SystemClock;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionDetailsCTR extends UIControl implements TabCTR {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionDetailsCTR.class);

	private final SubscriptionCTR parent;
	private SubscriptionDetailsUI ui;
	/**
	 * Key of the contract journal entry, or null when none was found; isContractAvailable is
	 * decided by this value and viewContract opens this entry.
	 */
	private Integer journalEntryKey;
	/**
	 * The comment as last stored on the server, compared with the text field by
	 * commentTextIsUnsaved.
	 */
	private String savedComment;
	/**
	 * Starts empty and is replaced in the constructor by the period parts whose type is an upfront
	 * payment.
	 */
	private List<SubscriptionPeriodPartInfoTO> upfrontPaymentPeriods = Collections.emptyList();

	public SubscriptionDetailsCTR(final SubscriptionCTR parent) {
		this.parent = parent;
		// Read through the parent, so the parent must already hold a subscription when this
		// controller is constructed.
		savedComment = parent.getSubscriptionDTO().getComment();
		initSubscriptionInitialAndProrataPeriods();
	}

	@Override
	public void create(final Composite composite) {
		ui = new SubscriptionDetailsUI(composite, this, parent.getMembershipType());
		// Runs before createUI, so the contract key is already known by the time the UI exists.
		initJournalEntryKey();
		ui.createUI();
	}

	public PersonDTO reloadPerson() {
		return parent.reloadPerson();
	}

	public SubscriptionDTO getSubscriptionDTO() {
		return parent.getSubscriptionDTO();
	}

	public SimpleEmployeeDTO getSalesEmployeeDTO() {
		return parent.getSalesEmplyeeDTO();
	}

	public SimplePersonDTO getAssignedStaff() {
		return parent.getAssignedStaff();
	}

	public DocumentationRequirementDTO getDocumentationRequirement() {
		return parent.getDocumentationRequirement();
	}

	@Override
	public String getTabKey() {
		return "_eClub_DETAILS";
	}

	@Override
	public String getTabText() {
		return CommonBundleHandleFactory.getGeneral().getText("_eClub_DETAILS");
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public void initTab() {
		//nothing to do, because ui is loaded initially
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	protected void setComment(final String comment) {

		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try {

			// savedComment takes the comment from the object the facade returns rather than the
			// argument, so it matches what the server stored; on EJBException it keeps its old
			// value and the error goes to the system handler.
			savedComment = facade.updateSubscriptionComment(getSubscriptionDTO().getSubscriptionKey().toFederatedIntegerKey(), comment).getComment();
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			// Releasing in finally returns the facade on both success and failure.
			FacadeFactory.releaseFacade(facade);
		}
	}

	public boolean commentTextIsUnsaved() {
		// StringUtils.equals treats two nulls as equal, so a null saved comment with null text
		// counts as saved.
		return !StringUtils.equals(savedComment, ui.getCommentText());
	}

	public SubscriptionCTR getParent() {
		return parent;
	}

	protected void adjustSavedDays() {
		AdjustSavedFreeDaysController controller = new AdjustSavedFreeDaysController(ui.getComposite().getShell(), getSubscriptionDTO());
		controller.open();
		// Only a change reported by the dialog triggers the refetch and the UI refresh.
		boolean updated = controller.isSubscriptionChanged();
		if (updated) {
			parent.subscriptionChanged();
			ui.savedFreeDaysUpdated();
		}
	}

	public void changeBilledUntilDate() {
		ChangeBilledUntilDateController controller = new ChangeBilledUntilDateController(ui.getComposite().getShell());
		controller.init(getSubscriptionDTO());
		controller.open();
		// On cancel nothing is refetched or redrawn.
		if (!controller.wasCancelled()) {
			parent.subscriptionChanged();
			ui.subscriptionBilledUntilDateUpdated();
		}
	}

	public void editStopRequestedByMember() {
		SubscriptionDTO subscription = getSubscriptionDTO();
		// A single yes/no property that starts from the subscription's current flag.
		SimpleProperty<Boolean> stopRequestedByMember = new SimpleProperty<Boolean>("stopRequestedByMember", subscription.isStopRequestedByMember() ? BooleanPropertyType.YES
				: BooleanPropertyType.NO, true);
		List<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(stopRequestedByMember);

		final PropertiesDialogController controller = new PropertiesDialogController(ui.getComposite().getShell(), properties, //
				"editStopRequestedByMember", ScopeProvider.getGlobal().getCenter(subscription.getSubscriptionKey().toCenterKey()));
		controller.open();
		if (!controller.wasCancelled()) {
			FacadeCaller.callFacade(SubscriptionFacade.class, "Updating stop requested by member", new IFacadeCaller<SubscriptionFacade>() {

				@Override
				public void callFacade(final SubscriptionFacade facade) throws EJBException {
					// Sends the value chosen in the dialog together with the subscription's
					// federated key.
					facade.updateStopRequestedByMember(subscription.getSubscriptionKey().toFederatedIntegerKey(), controller.getPropertyValue(stopRequestedByMember));
				}
			});
			// The refetch follows the facade call, so the UI refresh reads the flag from the
			// reloaded subscription.
			parent.subscriptionChanged();
			ui.subscriptionStopRequestedByMemberUpdated();
		}
	}

	public void updateSubscriptionChangeRestriction() {
		SubscriptionDTO subscription = getSubscriptionDTO();
		UpdateRestrictChangesController controller = new UpdateRestrictChangesController(ui.getComposite().getShell(), subscription);
		controller.open();
		if (!controller.wasCancelled()) {
			parent.subscriptionChanged();
			ui.restrictAllChangesUpdated();
		}
	}

	public void initJournalEntryKey() {
		// Asks the journal for an entry that references this subscription and has either the plain
		// or the aggregated subscription-contract type; a null result means no contract.
		journalEntryKey = FacadeCaller.callFacade(JournalFacade.class, "Loading journal entry", new IFacadeCallerProvider<JournalFacade, Integer>() {

			@Override
			public Integer callFacade(final JournalFacade facade) throws EJBException {
				return facade.getJournalEntryKeyByRef(JournalEntryType.SUBSCRIPTION_CONTRACT, JournalEntryType.AGGREGATED_SUBSCRIPTION_CONTRACT, getSubscriptionDTO().getSubscriptionKey()
						.toFederatedIntegerKey());
			}
		});
	}

	public void viewContract() {
		// The document viewer is scoped to the person held by the parent's PersonSubscriptionCTR
		// and opened at the loaded journal entry.
		JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(ui.getComposite().getShell(), parent.getParent().getPersonDTO().getPersonKey());
		JournalDocumentController controller = journalDocumentControllerBuilder//
				.withJournalEntryKey(journalEntryKey) //
				.build();
		controller.open();
	}

	public boolean isContractAvailable() {
		return journalEntryKey != null;
	}

	@Override
	public IHelpContext getHelpContext() {
		// No help context is provided for this tab.
		return null;
	}

	public void actionChangeStartDate() {

		final Optional<PaymentAgreementDTO> paymentAgreementToUse;
		// An explicit payment agreement on the subscription takes precedence; otherwise the
		// owner's default agreement is looked up, and that may be absent.
		Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse = getSubscriptionDTO().getPaymentAgreementKeyToUse();
		if (paymentAgreementKeyToUse.isPresent()) {
			paymentAgreementToUse = Optional.of(FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreement(paymentAgreementKeyToUse.get()));
		} else {
			paymentAgreementToUse = FacadeClient.blocking(AccountReceivableFacade.class).getDefaultPaymentAgreement(getSubscriptionDTO().getOwnerKey().toFederatedIntegerKey());
		}

		// Bounded to 1..31 and preset to the agreement's individual deduction day, or null when
		// there is no agreement.
		SimpleProperty<Integer> deductionDay = new SimpleProperty<Integer>("deductionDay",//
				new IntegerPropertyType(1, 31, paymentAgreementToUse.isPresent() ? paymentAgreementToUse.get().getIndividualDeductionDayInteger() : null), //
				true);

		List<Property<?>> properties = new ArrayList<Property<?>>();

		// The deduction-day field goes into the dialog only when the agreement has an individual
		// deduction day.
		if (paymentAgreementToUse.isPresent() && paymentAgreementToUse.get().getIndividualDeductionDay() != null) {
			properties.add(deductionDay);
		}

		int centerId = getSubscriptionDTO().getOwner().getKey().getCenter();
		// The allowed start range runs from today in the owner's center up to the date
		// getLatestStartDate computes.
		SimpleDate earliestDate = SimpleDate.getToday(centerId);
		SimpleDate latestStartDate = getLatestStartDate(centerId);

		final SimpleProperty<SimpleDate> startDateProperty = //
		new SimpleProperty<SimpleDate>("startDate", new DatePropertyType(getSubscriptionDTO().getStartDate(), earliestDate, latestStartDate), false);
		properties.add(startDateProperty);

		// Defaults to yes. The configurator reacts to the start date field: a new date earlier
		// than the current start disables this field and forces it to true. For example, with a
		// current start of 1 March, choosing 15 February gives disabled and true; a later date
		// makes both hooks return null.
		SimpleProperty<Boolean> updateSubscriptionPricesDates = new SimpleProperty<Boolean>("updateSubscriptionPricesDates", BooleanPropertyType.YES, true,
				new DefaultPropertyBindingConfigurator<Boolean>() {

					private static final long serialVersionUID = 692268376898860466L;

					@Override
					public Boolean isDisableOnValue(final String id, final Object value) {
						if (startDateProperty.getId().equals(id)) {
							return ((SimpleDate) value).before(getSubscriptionDTO().getStartDate());
						}
						// Null for every field other than the start date.
						return null;
					}

					@Override
					public Boolean getValue(final String id, final Object value) {
						if (startDateProperty.getId().equals(id) && ((SimpleDate) value).before(getSubscriptionDTO().getStartDate())) {
							return Boolean.TRUE;
						}
						return null;
					}
				});

		properties.add(updateSubscriptionPricesDates);

		// Defaults to no.
		SimpleProperty<Boolean> generateAdvanceNotice = new SimpleProperty<Boolean>("generateAdvanceNotice", BooleanPropertyType.NO, true);
		properties.add(generateAdvanceNotice);

		PropertiesDialogController controller = new PropertiesDialogController(ui.getComposite().getShell(), properties, "headerChangeStartDate", //
				ScopeProvider.getGlobal().getCenter(getSubscriptionDTO().getOwnerKey().getCenterKey()));
		controller.open();

		if (!controller.wasCancelled()) {

			// Read outside the facade call so the same value is also available for the today check
			// below.
			final SimpleDate startDate = controller.getPropertyValue(startDateProperty);
			FacadeCaller.callFacade(SubscriptionFacade.class, "Changing starting date...", new IFacadeCaller<SubscriptionFacade>() {

				@Override
				public void callFacade(final SubscriptionFacade facade) throws EJBException {
					// Passes the cash register id from the current shop configuration along with
					// the values chosen in the dialog.
					facade.changeStartDate(startDate, controller.getPropertyValue(deductionDay), //
							getSubscriptionDTO().getSubscriptionKey().toFederatedIntegerKey(), DataCache.getShopConfiguration().getCashRegisterId(), //
							controller.getPropertyValue(updateSubscriptionPricesDates), //
							controller.getPropertyValue(generateAdvanceNotice));
				}
			});
			// Both billed-until and start date are refreshed from the refetched subscription.
			parent.subscriptionChanged();
			ui.subscriptionBilledUntilDateUpdated();
			ui.subscriptionStartDateUpdated();
			// The person is reloaded only when the new start date is today in the subscription's
			// center.
			if (startDate.equals(SimpleDate.getToday(getSubscriptionDTO().getSubscriptionKey().toCenterKey()))) {
				parent.getParent().reloadPerson();
			}
		}

	}

	/**
	 * Returns the latest date the subscription can be set to start at. For non-cash subscriptions this is bounded by the start of the first active freeze period in the
	 * future; the result is further constrained by the start date limitation of the subscription type unless the user may override it.
	 *
	 * @param centerId
	 *            the id of the center to check in
	 * @return the latest allowed start date
	 */
	private SimpleDate getLatestStartDate(final int centerId) {
		SubscriptionDTO subscription = getSubscriptionDTO();
		boolean canOverrideStartDateLimitation = canOverrideStartDateLimitation(centerId);
		final TimeSpan startDateLimitation = getStartDateLimitation(subscription);
		SubscriptionFreezePeriodCalculator subscriptionFreezePeriodCalculator = new SubscriptionFreezePeriodCalculator();
		// Cash subscriptions skip the freeze lookup and pass null as the freeze bound.
		if (subscription.getType().isCash()) {
			return subscriptionFreezePeriodCalculator.calculateConstrainedLatestDate(null, subscription.getCreationDate(), startDateLimitation, canOverrideStartDateLimitation);
		}
		SimpleDate latestDate = null;
		List<SubscriptionFreezePeriodDTO> freezePeriods = getSubscriptionFreezes(subscription);
		// The first active freeze in the server's list whose start is still in the future sets the
		// bound, so list order decides which one is used; with none found the bound stays null.
		for (SubscriptionFreezePeriodDTO freezePeriod : freezePeriods) {
			if (SubscriptionPeriodState.ACTIVE.equals(freezePeriod.getState()) && freezePeriod.getInterval().getFromDate().isInTheFuture(centerId)) {
				latestDate = freezePeriod.getInterval().getFromDate();
				break;
			}
		}
		return subscriptionFreezePeriodCalculator.calculateConstrainedLatestDate(latestDate, subscription.getCreationDate(), startDateLimitation, canOverrideStartDateLimitation);
	}

	/**
	 * Blocking server call that lists the subscription's freeze periods for getLatestStartDate.
	 */
	public List<SubscriptionFreezePeriodDTO> getSubscriptionFreezes(final SubscriptionDTO subscription) {
		return FacadeClient.blocking(SubscriptionFacade.class, "Loading freeze details").getFreezePeriods(subscription.getSubscriptionKey(), false, false);
	}

	/**
	 * Same blocking lookup as getSubscriptionFreezes, but for the reduced free periods.
	 */
	public @NonNull List<SubscriptionReducedPeriodDTO> getSubscriptionFreePeriods(SubscriptionDTO subscription) {
		return FacadeClient.blocking(SubscriptionFacade.class, "Loading freeze details").getFreePeriods(subscription.getSubscriptionKey(), false, false);
	}

	/**
	 * Checks if the current user is able to override the date limitation. This is done based on security role.
	 *
	 * @param centerId
	 *            the id of the center to check in
	 * @return if user has role within center
	 */
	private static boolean canOverrideStartDateLimitation(final int centerId) {
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		// The override role is checked only within the given center's scope.
		return securityHandler.hasRoleInScope(Actions.OVERRIDE_STARTDATE_LIMITATION, centerId);
	}

	/**
	 * Calls the server to get the start date limitation on the subscription type of the given subscription.
	 *
	 * @param subscription
	 *            the subscription
	 * @return the start date limitation set on the subscription type of the given subscription
	 */
	private static TimeSpan getStartDateLimitation(final SubscriptionDTO subscription) {
		return FacadeCaller.callFacade(SubscriptionFacade.class, "Getting start date limitation", (SubscriptionFacade facade) -> facade.getStartDateLimitation(subscription.getSubscriptionTypeId()));
	}

	public void changePaymentAgreementToUseForCollection() {
		// The single property offers the owner's payment agreements for this subscription; the
		// list is passed to the dialog as a raw List.
		List<Property<LabelValue<FederatedIntegerSubKey>>> properties = new ArrayList<Property<LabelValue<FederatedIntegerSubKey>>>();
		Property<LabelValue<FederatedIntegerSubKey>> property = PaymentAgreementSelectionUtil.getOptions( //
				getSubscriptionDTO().getOwnerKey(), getSubscriptionDTO(), //
				false);
		properties.add(property);
		PropertiesDialogController controller = new PropertiesDialogController(ui.getComposite().getShell(), (List) properties, "headerChangePaymentAgreement", //
				ScopeProvider.getGlobal().getCenter(getSubscriptionDTO().getOwnerKey().getCenterKey()));
		controller.open();
		if (!controller.wasCancelled()) {
			LabelValue<FederatedIntegerSubKey> paymentAgreement = controller.getPropertyValue(property);
			try {
				FacadeClient.blocking(SubscriptionFacade.class).changePaymentAgreement( //
						getSubscriptionDTO().getSubscriptionKey().toFederatedIntegerKey(), //
						Optional.fromNullable(paymentAgreement.getValue()));
			} catch (ClientException e) {
				// The error is reported, but the UI update, refetch and person reload below still
				// run.
				SystemExceptionHandler.getSingleton().handle(e);
			}

			// The UI label comes from the dialog choice and is set before the refetch.
			ui.subscriptionPaymentAgreementUpdated(paymentAgreement.getLabel());
			parent.subscriptionChanged();
			reloadPerson();
		}

	}

	void reassignToOther() {
		// Reassignment stops when an installment plan is still open; the check shows the warning
		// itself.
		if (checkInstallmentPlanIsPaid()) {
			boolean reassigned = new ReassignSubscriptionUtil(getSubscriptionDTO()).reassignSubscriptionToOtherMember();
			if (reassigned) {
				// A successful reassignment closes the whole subscription dialog.
				parent.close();
			}
		}
	}

	/**
	 * Check if there is an installment plan and whether it's been paid.
	 * 
	 * @return true if there is no installment plan or it has been paid.
	 */
	private boolean checkInstallmentPlanIsPaid() {
		var isPaid = true;
		// Without an installment plan key the subscription counts as paid and no server call is
		// made.
		if (getSubscriptionDTO().getInstallmentPlanKey().isPresent()) {
			isPaid = !FacadeClient.blocking(InstallmentPlanFacade.class).isInstallmentPlanOpen(getSubscriptionDTO().getInstallmentPlanKey().get());
			if(!isPaid) {
				SimpleDialogFactory.openWarningDialog("dialogCannotReassignWithinInstallmentPlan");
				
			}
			
		}

		return isPaid;
	}

	public void assignStaff() {
		SelectStaffPersonController controller = new SelectStaffPersonController(ui.getComposite().getShell());
		controller.init(ScopeProvider.getGlobal(), getAssignedStaff());
		controller.open();
		if (!controller.wasCancelled()) {
			// Clearing the selection gives a null staff key, which is sent as is.
			PersonKey staffKey = controller.getSelectedPerson() //
					.transform(person -> (person).getPersonKey()) //
					.orNull();
			FacadeClient.blocking(SubscriptionFacade.class).assignStaffToSubscription(getSubscriptionDTO().getSubscriptionKey(), staffKey);
			// The UI receives the selected person, or null when none was chosen.
			ui.assignedStaffUpdated(controller.getSelectedPerson().orNull());
		}
	}

	private void initSubscriptionInitialAndProrataPeriods() {
		// Blocking call made during construction; only parts whose type is an upfront payment are
		// kept.
		upfrontPaymentPeriods = FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionPeriodParts(getSubscriptionDTO().getSubscriptionKey(), false).stream()
				.filter(period -> period.getType().isUpFrontPayment()).collect(Collectors.toList());
	}

	public boolean canReassignWhileWithinInstallmentPlan() {
		// Reassignment and transfer share one rule: neither is allowed while today falls inside an
		// upfront period of a subscription that has an installment plan.
		return !onPeriodIncludedInUpfrontPaymentInstallmentPlan();
	}

	public boolean canTransferWhileWithinInstallmentPlan() {
		return !onPeriodIncludedInUpfrontPaymentInstallmentPlan();
	}

	public boolean onPeriodIncludedInUpfrontPaymentInstallmentPlan() {
		// True only with an installment plan key and at least one upfront period whose interval
		// includes today in the subscription's center. For example, a plan plus an upfront period
		// covering the current month gives true, so both can... methods return false.
		if (getSubscriptionDTO().getInstallmentPlanKey().isPresent() && !upfrontPaymentPeriods.isEmpty()) {
			CenterKey subscriptionCenter = getSubscriptionDTO().getSubscriptionKey().toCenterKey();
			SimpleDate now = new SystemClock().today(subscriptionCenter);
			return upfrontPaymentPeriods.stream().anyMatch(period -> period.getInterval().includes(now));
		} else {
			return false;
		}
	}

}
