/*
 * Collects payment for the amount a customer owes when changing subscription, as a wizard page
 * with an embedded payment panel. The page is both the request controller and the listener of the
 * panel's PaymentSessionClient, so amounts, session creation and session events all come back to
 * its own methods. On entry it refreshes the labels and, unless a compatibility flag is set, first
 * tries a ChangeSubscriptionAction redirect that closes the wizard on success. Otherwise a session
 * is created through PaymentFacade against the change's account receivable. A completed session
 * executes the change with the committed session key and closes the wizard.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ActionResult;
import com.dorviren.clublead.client.gl.cr.CreateSessionResult;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.IPaymentRequestController;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.PaymentCTR;
import dk.talnotia.eclub.subscription.ChangeSubscriptionAction;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class WizardPagePayUpgradeDowngrade extends ClubLeadWizardPage implements IPaymentRequestController, IPaymentListener {

	private IWizardCachePayUpgradeDowngrade cache;

	private ClubLeadLabel lbPay;
	private ClubLeadLabel lbAmountToPay;
	private ClubLeadLabel lbAmountRemaining;
	private ClubLeadLabel lbExtendBindingPeriod;

	/**
	 * Built in create() and read by the entering and leaving hooks, so create() must run before
	 * any of them.
	 */
	private PaymentCTR paymentCTR;

	public WizardPagePayUpgradeDowngrade(ClubLeadWizard clubLeadWizard, IWizardCachePayUpgradeDowngrade wizardCachePayUpgradeDowngrade) {
		super(clubLeadWizard, "PayUpgradeDowngrade");
		cache = wizardCachePayUpgradeDowngrade;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Next is never offered here; the wizard ends through the session callbacks, which close
		// it.
		return false;
	}

	@Override
	protected void create() {
		// Layout
		composite.setLayout(UITools.getGridLayout(3, 50, 20, 20, 20));

		Composite cmLeft = UITools.getGridLayoutComposite(composite, 1, 0, 20);

		Separator separator = new Separator(composite, SWT.VERTICAL);
		separator.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(SWT.CENTER, SWT.FILL).hint(10, 0).create());
		separator.setMargin(0);

		Composite cmRight = UITools.getGridLayoutComposite(composite, 1, 0, 20);

		lbExtendBindingPeriod = new ClubLeadLabel(cmLeft, getCustomText("lbExtendBindingPeriod"), SWT.WRAP);
		lbExtendBindingPeriod.setLayoutData(GridDataFactory.fillDefaults().hint(350, -1).create());

		lbPay = new ClubLeadLabel(cmLeft, getCustomText("lbPay"), SWT.WRAP);

		lbAmountToPay = new ClubLeadLabel(cmRight, getCustomText("lbAmountToPay"));
		lbAmountToPay.setLayoutData(GridDataFactory.fillDefaults().hint(250, -1).create());

		lbAmountRemaining = new ClubLeadLabel(cmRight, getCustomText("lbAmountRemaining"));
		lbAmountRemaining.setLayoutData(GridDataFactory.fillDefaults().hint(250, -1).create());

		Composite paymentComposite = new Composite(composite, SWT.NONE);
		paymentComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		paymentComposite.setLayout(UITools.getFormLayout(0, 0));

		// Passing this page twice routes createSession and getRequestedAmount, as well as every
		// session callback, back into this class.
		PaymentSessionClient client = new PaymentSessionClient(this, this);
		client.setCustomer(cache.getPersonDTO().getFederatedIntegerKey());
		paymentCTR = new PaymentCTR(client, PaymentCTR.PayFor.CHANGE_MEMBERSHIP);
		paymentCTR.create(paymentComposite);
		paymentCTR.setEnabled(true);
		paymentComposite.setFocus();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Labels are refreshed on every entry, because the amount comes from the cache's change
		// DTO, which earlier pages may have reloaded.
		updateTexts();

		// Unless the flag is set, the change is first attempted as an action; on SUCCESS the cache
		// closes after the redirect and false keeps the wizard from showing this page.
		if (!BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DISABLE_UPGRADE_DOWNGRADE_REDIRECT_TO_FRONTDESK)) {
			ChangeSubscriptionAction action = new ChangeSubscriptionAction(cache.getChangeSubscriptionDTO(), cache.getPersonDTO().getPersonKey());
			action.runIfValid();

			if (action.getActionResult() == ActionResult.SUCCESS) {
				cache.closeAfterRedirect();
				return false;
			}
		}

		// A zero cash payment is registered only when no session is running, so re-entering leaves
		// a started session alone.
		if (!paymentCTR.getClient().isSessionStarted()) {
			paymentCTR.getClient().registerCashPayment(BigDecimal.ZERO, null);
		}
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	@Override
	protected boolean leavingPageForPrevious() {
		// Going back is blocked once a payment session has started.
		return !paymentCTR.getClient().isSessionStarted();
	}

	@Override
	protected boolean shouldAppear() {
		// The page is skipped when the shop has no cash register, since createSession needs the
		// register id.
		if (DataCache.getShopConfiguration().getCashRegisterId() == null) {
			return false;
		}

		// With no change DTO the page still shows, but createSession then fails; otherwise only a
		// positive amount shows it, so 0 or -50 skips the page.
		if (cache.getChangeSubscriptionDTO() == null)
			return true;
		return cache.getChangeSubscriptionDTO().getCustomerChangeAmountToPay().signum() > 0;
	}

	// /////////////
	// UI Updaters
	// /////////////

	private void updateTexts() {
		BigDecimal amount = getRequestedAmount().getAmount();

		lbAmountToPay.setText(getCustomText("lbAmountToPay", CurrencyTools.amountToString(amount)));
		// The remaining amount starts equal to the amount to pay.
		lbAmountRemaining.setText(getCustomText("lbAmountRemaining", CurrencyTools.amountToString(amount)));

		// The text is set whenever a binding end date exists, but it is only visible when a
		// renewal binding period was also chosen.
		lbExtendBindingPeriod.setVisible(cache.isRenewalBindingPeriodSelected() && cache.getChangeSubscriptionDTO() != null && cache.getChangeSubscriptionDTO().getBindingEndDate() != null);
		if (cache.getChangeSubscriptionDTO() != null && cache.getChangeSubscriptionDTO().getBindingEndDate() != null) {
			lbExtendBindingPeriod.setText(getCustomText("lbExtendBindingPeriod", DateTools.dateToString(cache.getChangeSubscriptionDTO().getBindingEndDate())));
		}

		// Tells the client to re-read getRequestedAmount after the amounts have changed.
		paymentCTR.getClient().requestedAmountChanged();
	}

	// /////////////////////////////////////////
	// IPaymentRequestController getters/setters
	// /////////////////////////////////////////

	@Override
	public boolean isPersistentListener() {
		return true;
	}

	@Override
	public CreateSessionResult createSession(BigDecimal currentAmount) {
		// Without a change DTO there is no account receivable to pay into, so the default failure
		// is returned.
		if (cache.getChangeSubscriptionDTO() == null) {
			return CreateSessionResult.fromDefaultFailure();
		}

		PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);

		try {
			// The session pays the requested amount into the change's account receivable at this
			// shop's register. A ClientException goes to the system handler and ends in the
			// default failure, and the facade is released in every case.
			PaymentSessionKey key = facade.createPaymentIntoAccountPaymentSession(DataCache.getShopConfiguration().getCashRegisterId(), cache.getPersonDTO().getFederatedIntegerKey(),
					getRequestedAmount().getAmount(), cache.getChangeSubscriptionDTO().getAccountReceivableKey(), null, false);
			return CreateSessionResult.fromSession(key);

		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		return CreateSessionResult.fromDefaultFailure();
	}

	@Override
	public void customerChanged(FederatedIntegerKey customerKey) {
		// Ignore
	}

	@Override
	public PaymentAmounts getRequestedAmount() {
		// An empty AmountWithVAT is the fallback, so a PaymentAmounts is still built when no
		// change DTO exists.
		AmountWithVAT amount = new AmountWithVAT();
		if (cache.getChangeSubscriptionDTO() != null) {
			amount = cache.getChangeSubscriptionDTO().getCustomerChangeAmountToPay();
		}

		// The shop's rounding policy rounds only the full amount; PaymentAmounts carries the
		// unrounded full amount, the VAT and the rounded value.
		BigDecimal roundedAmount = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(amount.getFullAmount(), false);

		return new PaymentAmounts(amount.getFullAmount(), amount.getVATAmount(), roundedAmount);
	}

	// ////////////////////////////////////////
	// Payment session callbacks
	// ////////////////////////////////////////

	@Override
	public void sessionStarted() {
		// Ignore
	}

	@Override
	public void sessionCancelled() {
		// Cancelling closes the wizard without executing the change.
		closeWizard();
	}

	@Override
	public void sessionCompleted() {
		// The change is executed only after payment completes, using the committed session key,
		// and before the wizard closes.
		cache.executeChange(paymentCTR.getClient().getCommittedSessionKey());

		closeWizard();
	}

	@Override
	public void sessionFailed() {
		// Ignore
	}

	@Override
	public void remainingAmountChanged(PaymentAmounts remaining, boolean started) {
		// Ignore
	}

	@Override
	public void addDynamicTransactionFeeToRequestedAmount(BigDecimal amount) {
		// Ignore
	}

	@Override
	public void sessionReset() {
		// Ignore
	}

	@Override
	public boolean handleSoldItem(SalesInfoTO sales) {
		// Ignore
		return false;
	}

	@Override
	public void preHandleSoldItems() {
		// Ignore
	}

	@Override
	public void postHandleSoldItems() {
		// Ignore
	}

	@Override
	public void handleBeforeSellingItem(List<ShoppingBasketItemDTO> shoppingBasketItems) {
		// Ignore
	}

	@Override
	public boolean isOnelineCashSale() {
		return false;
	}

	@Override
	public void preRegisterPayment() {
		// Ignore
	}

	@Override
	public void postRegisterPayment() {
		// Ignore
	}
}
