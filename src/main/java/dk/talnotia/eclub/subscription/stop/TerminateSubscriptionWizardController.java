/*
 * Drives a wizard that either applies a retention campaign to a member's subscription or stops the
 * subscription. The constructor fills one shared model from server lookups (period parts,
 * installment plan state, possible termination dates, best retention campaign), and the page
 * controllers read and edit that model. finish() picks the outcome. When the stop carries a buyout
 * fee, the fee and payout items are handed to the shop app as a basket. Otherwise the subscription
 * is terminated directly, the basket is shown if needed, the requested-by-member flag is synced
 * and the stop is logged in the journal.
 */
package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.campaign.RetentionCampaignAlreadyAppliedException;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.subscription.TerminationDatesInsideOutsideBindingDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.SubscriptionBuyoutFeeInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminateSubscriptionWizardController extends BaseWizardController<TerminateSubscriptionWizardModel> {

	private static final Logger log = LoggerFactory.getLogger(TerminateSubscriptionWizardController.class);

	public TerminateSubscriptionWizardController(PersonDTO personDTO, SubscriptionDTO subscriptionDTO, SubscriptionDTO mainSubscriptionDTO) {
		// The super call can only use static helpers because the instance is not built yet. The
		// model must be filled before initController and resetModelStatus run, so the pages start
		// from loaded data.
		super(getMainWindowShell(), createModel());
		fillModel(personDTO, subscriptionDTO, mainSubscriptionDTO);
		initController();
		resetModelStatus();
	}

	@Override
	protected Point getSizeHint() {
		return ScalingTools.scalePoint(600, 500);
	}

	@SuppressWarnings("null")
	private static Shell getMainWindowShell() {
		return Main.getInstance().getMainWindow().getShell();
	}

	/**
	 * Creates the page controllers.
	 * @param parent The composite on which the controllers could register their controls in order to lay out.
	 */
	@Override
	protected void createPageControllers(@NonNull Composite parent) {
		// Each page controller gets this controller, which gives it access to the shared model and
		// the helpers below.
		new RetentionCampaignController(parent, this);
		new TerminateSubscriptionWizardSelectPageController(parent, this);
		new TerminateSubscriptionWizardPrivilegePageController(parent, this);
		new TerminateSubscriptionWizardSummaryController(parent, this);
		new TerminateSubscriptionWizardQuestionnaireController(parent, this);
	}

	@Override
	protected boolean finish() {
		// A selected retention campaign takes precedence over termination. If neither a campaign
		// nor a last paying date is set, finish succeeds without any server call.
		if (getModel().selectedRetentionCampaign.isPresent()) {
			//A retention campaign is selected, which should be applied to the subscription
			//but no subscription should be terminated
			return applySelectedRetentionCampaign();
		} else if (getModel().selectedLastPayingDate != null) {
			//No retention campaign is selected/available, then a subscription should be terminated
			return terminateSubscription();
		}
		return true;
	}

	private boolean applySelectedRetentionCampaign() {

		try {
			// On a ClientException the error is logged and reported, and false is returned so the
			// caller sees the failure.
			FacadeClient.blocking(SubscriptionCampaignPrivilegeFacade.class).applyRetentionCampaign(getModel().subscriptionDTO.get().getSubscriptionKey(), getModel().campaignCode.getNulledText());
			return true;
		} catch (ClientException e) {
			log.error("Cannot apply retention campaign!", e);
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}

	}

	private boolean terminateSubscription() {

		// This list is changed in place below, by clear and add, before it is handed to the
		// basket.
		List<ShoppingBasketItemDTO> shoppingBasketItems = getModel().terminationInfo.get().getPayoutShoppingBasketItems();

		BuyoutFeeDTO buyoutFee = getModel().terminationInfo.get().getBuyoutFee();
		// Boolean.TRUE.equals treats an unset (null) flag as false.
		boolean requestedByMember = Boolean.TRUE.equals(getModel().requestedByMember.get());
		// Read before any update so updateStopRequestedBy can tell whether the flag changed.
		boolean previousRequestedByMember = getModel().subscriptionDTO.get().isStopRequestedByMember();
		if (buyoutFee != null) {
			// Only an explicit FALSE drops the payout items. A null flag keeps them here, whereas
			// the no-fee branch below needs an explicit TRUE to show them.
			if (Boolean.FALSE.equals(getModel().payUpToEndDateSelected.get())) {
				shoppingBasketItems.clear();
			}
			// Stop subscription
			SubscriptionBuyoutFeeInfoTO stopSubscriptionInfoTO = new SubscriptionBuyoutFeeInfoTO(getModel().subscriptionDTO.get(),
					getModel().selectedLastPayingDate.get(), getModel().entryQuestionnairesDTO.get(), requestedByMember);
			// With an overridden price, the privilege of the original fee is kept, but any
			// sponsored share is recomputed from the override. For example, a sponsored privilege
			// gets sponsorPrice = sponsorship.getSponsored(override). An unsponsored or absent
			// privilege leaves sponsorPrice null.
			if (getModel().overriddenBuyoutPrice.get() != null) {
				ResolvedPrivilege privilege = buyoutFee.getPrice().getPrivilege();
				BigDecimal sponsorPrice = null;
				if (privilege != null && privilege.isSponsored()) {
					Sponsorship sponsorship = privilege.getGrant().getSponsorship();
					sponsorPrice = sponsorship.getSponsored(getModel().overriddenBuyoutPrice.get());
				}
				shoppingBasketItems.add(new ShoppingBasketItemDTO(buyoutFee.getProduct(), new ShoppingBasketItemPrice(getModel().overriddenBuyoutPrice.get(), sponsorPrice, privilege), true, stopSubscriptionInfoTO, null, 1, getModel().personDTO.get().getFederatedIntegerKey(), ARLineReasonType.STOP_MEMBERSHIP));
			} else {
				// Without an override, the server-computed fee price is used as is.
				shoppingBasketItems.add(new ShoppingBasketItemDTO(buyoutFee.getProduct(), new ShoppingBasketItemPrice(buyoutFee.getPrice()), true, stopSubscriptionInfoTO, null, 1, getModel().personDTO.get().getFederatedIntegerKey(), ARLineReasonType.STOP_MEMBERSHIP));
			}

			// On this path the stop info travels with the fee item in the basket.
			// terminationExecuted, the requested-by flag and the journal are not touched here.
			ShoppingBasketActionData data = ShoppingBasketDataFactory.get().items(shoppingBasketItems).create();
			Main.getInstance().getMainWindow().getShopApp().show(data);
		} else {
			// No price - NO pay -> Stop subscription
			if (!BaseSubscriptionCTR.terminateSubscription(getModel().subscriptionDTO.get(), getModel().selectedLastPayingDate.get(), getModel().entryQuestionnairesDTO.get())) {
				// If direct termination fails, nothing else runs and no flag is set.
				return false;
			}
			// Set only after a successful direct termination; isTerminationExecuted reports it.
			getModel().terminationExecuted.set(true);

			// The basket opens only when paying up to the end date was explicitly chosen and there
			// are payout items to charge.
			if (Boolean.TRUE.equals(getModel().payUpToEndDateSelected.get()) && !shoppingBasketItems.isEmpty()) {
				ShoppingBasketActionData data = ShoppingBasketDataFactory.get().items(shoppingBasketItems).create();
				Main.getInstance().getMainWindow().getShopApp().show(data);
			}
			// Runs after termination, so the flag is only synced for a stop that happened.
			updateStopRequestedBy(requestedByMember, previousRequestedByMember);

			// Journal failures are handled inside the call, so finish still returns true.
			logSubscriptionTerminationInJournal();

		}
		return true;
	}

	private void updateStopRequestedBy(boolean requestedByMember, boolean previousRequestedByMember) {
		// Skips the server round trip when the member flag did not change. When it did change, the
		// local DTO is updated to match the server.
		if (requestedByMember != previousRequestedByMember) {
			FacadeClient.blocking(SubscriptionFacade.class).updateStopRequestedByMember(getModel().subscriptionDTO.get().getSubscriptionKey().toFederatedIntegerKey(), requestedByMember);
			getModel().subscriptionDTO.get().setStopRequestedByMember(requestedByMember);
		}
	}

	/**
	 * True only after the no-fee direct termination path succeeded.
	 */
	public boolean isTerminationExecuted() {
		return getModel().terminationExecuted.get();
	}

	/**
	 * Create the model.
	 *
	 * @return TerminateSubscriptionWizardModel
	 */
	private static TerminateSubscriptionWizardModel createModel() {
		return new TerminateSubscriptionWizardModel();
	}

	/**
	 * Fill model.
	 *
	 * @param personDTO
	 *        the person.
	 * @param subscriptionDTO
	 *        subscriptionDTO.
	 * @param mainSubscriptionDTO
	 *        mainSubscriptionDTO.
	 */
	private void fillModel(PersonDTO personDTO, SubscriptionDTO subscriptionDTO, SubscriptionDTO mainSubscriptionDTO) {
		getModel().personDTO.set(personDTO);
		getModel().subscriptionDTO.set(subscriptionDTO);
		getModel().mainSubscriptionDTO.set(mainSubscriptionDTO);
		// Starts on the outside-binding date list. This matches the preselection of the first
		// outside-binding date further down.
		getModel().stopDateSelectionType.set(StopDateSelectionType.OUTSIDE_BINDING_LIST);
		getModel().terminationExecuted.set(false);
		getModel().payUpToEndDateSelected.set(false);

		// The member flag starts from the subscription's stored value, which is also the baseline
		// for updateStopRequestedBy.
		getModel().requestedByMember.set(subscriptionDTO.isStopRequestedByMember());

		List<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = getSubscriptionPeriodParts(subscriptionDTO);
		getModel().subscriptionPeriodParts.set(subscriptionPeriodParts);

		SimpleDate installmentPlanEndDate = getInstallmentPlanEndDate(subscriptionDTO);
		getModel().installmentPlanEndDate.set(installmentPlanEndDate);

		boolean isInstallmentPlanPaid = isInstallmentPlanPaid(subscriptionDTO);
		getModel().isInstallmentPlanPaid.set(isInstallmentPlanPaid);

		// The manual date defaults to today in the person's center.
		getModel().selectedLastPayingDateManual.set(SimpleDate.getToday(personDTO.getCenterKey()));

		// A null result (after a reported error) leaves both date lists and their selections
		// unset.
		TerminationDatesInsideOutsideBindingDTO terminationDates = loadTerminationDates(subscriptionDTO, personDTO.getCenterKey());

		if (terminationDates != null) {
			List<TerminationDate> datesOutsideBinding = terminationDates.getOutsideBinding();
			getModel().terminationDatesOutsideBinding.set(datesOutsideBinding);
			if (datesOutsideBinding != null && !datesOutsideBinding.isEmpty()) {
				// The earliest listed date is preselected. An empty or null list leaves the
				// selection unset.
				getModel().selectedLastDateOutsideBinding.set(datesOutsideBinding.get(0));
			}
			List<TerminationDate> datesInsideBinding = terminationDates.getInsideBinding();
			getModel().terminationDatesInsideBinding.set(datesInsideBinding);
			if (datesInsideBinding != null && !datesInsideBinding.isEmpty()) {
				getModel().selectedLastDateInsideBinding.set(datesInsideBinding.get(0));
			}
		}
		// The initial last paying date and termination info come from the first outside-binding
		// date, matching the OUTSIDE_BINDING_LIST selection type set above. Without such a date
		// both stay unset.
		if (getModel().selectedLastDateOutsideBinding.get() != null) {
			getModel().selectedLastPayingDate.set(getModel().selectedLastDateOutsideBinding.get().getLastPayingDate());
			getModel().terminationInfo.set(getSubscriptionTerminationDTO(subscriptionDTO, getModel().selectedLastDateOutsideBinding.get().getLastPayingDate()));
		}
		// Looked up without a campaign code. The result may be null if the license is off, an
		// error occurs, or a campaign was already applied.
		getModel().availableRetentionCampaign.set(getRetentionCampaign(null));
	}

	protected @Nullable AvailableRetentionCampaignDTO getRetentionCampaign(String campaignCode) {
		// Campaigns are looked up only where the center has the retention campaign license;
		// otherwise null is returned.
		if (DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.RETENTION_CAMPAIGNS, getModel().subscriptionDTO.get().getCenterKey())) {
			try {
				return FacadeClient.blocking(SubscriptionCampaignPrivilegeFacade.class).getBestRetentionCampaign(getModel().subscriptionDTO.get().getSubscriptionKey(), campaignCode);
			} catch (RetentionCampaignAlreadyAppliedException e) {
				// An already-applied campaign is not an error. The model flag records it and null
				// is returned.
				getModel().retentionCampaignAlreadyApplied.set(true);
			} catch (ClientException e) {
				// Other client errors are reported and also give null.
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
		return null;
	}

	private static boolean hasAction(Actions action, CenterKey centerKey) {
		// Checks the current user's role for the action within the given center's scope.
		return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(action, centerKey);
	}

	/**
	 * Gets the subscription period parts.
	 *
	 * @param subscription
	 *        the subscription.
	 *
	 * @return the subscription period parts.
	 */
	private static List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(SubscriptionDTO subscription) {
		return FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionPeriodParts(subscription.getSubscriptionKey(), false);
	}

	/**
	 * Gets the subscription termination dto.
	 *
	 * @param subscriptionDTO
	 *        the subscriptionDTO.
	 * @param lastPayingDate
	 *        the lastPayingDate.
	 *
	 * @return the subscription termination dto.
	 */
	private static SubscriptionTerminationDTO getSubscriptionTerminationDTO(SubscriptionDTO subscriptionDTO, SimpleDate lastPayingDate) {
		return FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionTerminationDTO(subscriptionDTO.getSubscriptionKey(), lastPayingDate);
	}

	/**
	 * Gets the installment plan end date.
	 *
	 * @param subscription
	 *        the subscription.
	 *
	 * @return the installmentPlan end date.
	 */
	private static SimpleDate getInstallmentPlanEndDate(SubscriptionDTO subscription) {
		// A subscription without an installment plan has no end date, so null is returned.
		if (!subscription.getInstallmentPlanKey().isPresent()) {
			return null;
		}
		return FacadeClient.blocking(InstallmentPlanFacade.class).getInstallmentPlanEndDate(subscription.getInstallmentPlanKey().get());
	}

	/**
	 * Checks if is installment plan paid.
	 *
	 * @param subscriptionDTO
	 *        the subscriptionDTO.
	 * @return true, if is installment plan paid, else false.
	 */
	private static boolean isInstallmentPlanPaid(SubscriptionDTO subscriptionDTO) {
		// A plan counts as paid when the server says it is no longer open.
		if (subscriptionDTO.getInstallmentPlanKey().isPresent()) {
			return !FacadeClient.blocking(InstallmentPlanFacade.class).isInstallmentPlanOpen(subscriptionDTO.getInstallmentPlanKey().get());
		}
		// No installment plan at all counts as paid.
		return true;
	}

	@SuppressWarnings("rawtypes")
	FieldCondition getAppearCondition() {
		// The condition's value parameter is ignored. It reads the model directly and is valid
		// when no campaign is selected or the user chose TERMINATE, so termination pages appear
		// only in those cases.
		return new FieldCondition<TerminateSubscriptionWizardModel.RetentionCampaignSelection>(getModel().retentionCampaignSelection, "") {
			@Override
			protected boolean isValid(TerminateSubscriptionWizardModel.RetentionCampaignSelection value) {
				return TerminateSubscriptionWizardController.this.getModel().selectedRetentionCampaign.get() == null || TerminateSubscriptionWizardController.this.getModel().retentionCampaignSelection.get() == TerminateSubscriptionWizardModel.RetentionCampaignSelection.TERMINATE;
			}
		};
	}

	static @Nullable TerminationDatesInsideOutsideBindingDTO loadTerminationDates(@NonNull SubscriptionDTO subscriptionDTO, @NonNull CenterKey centerKey) {

		// True only for a user who has the right to stop add-on and main inside binding when the
		// membership is outside binding, but who has neither the stop-no-matter-what right nor the
		// stop-within-binding right. For example, having all three rights gives false.
		boolean fromSubscriptionBindingEndDate = hasAction(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD, centerKey)
				&& !hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT, centerKey) && !hasAction(Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD, centerKey);

		try {
			// The label is passed to the blocking call to describe the load.
			return FacadeClient.blocking(SubscriptionFacade.class, "Load possible end dates").getPossibleTerminationDates(subscriptionDTO.getSubscriptionKey(),
					fromSubscriptionBindingEndDate);
		} catch (ClientException e) {
			// Both client and EJB failures are reported and then fall through to return null.
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		return null;
	}

	/**
	 * Log subscription termination in member journal
	 */
	private void logSubscriptionTerminationInJournal() {
		try {
			// Logs the last paying date chosen in the wizard, not necessarily the first listed
			// date.
			SimpleDate lastPayingDate = getModel().selectedLastPayingDate.get();
			PersonDTO employee = SecurityHandlerManager.getInstance().getCurrent().getPerson();
			// When the current user has no person record, the termination is logged without an
			// employee key.
			FederatedIntegerKey employeeKey = (employee != null) ? employee.getPersonKey().toFederatedIntegerKey() : null;
			FacadeClient.blocking(SubscriptionFacade.class).logSubscriptionTermination(getModel().subscriptionDTO.get().getSubscriptionKey().toFederatedIntegerKey(), lastPayingDate, employeeKey);
		} catch (EJBException e) {
			// Only EJBException is caught here; it is reported so the completed termination still
			// counts as done.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
