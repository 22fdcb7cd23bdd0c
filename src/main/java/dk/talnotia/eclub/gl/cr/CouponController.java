package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.externalpaymentprovider.CouponFacade;
import com.dorviren.clublead.server.hook.coupon.model.CouponException;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.CouponDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.jetty.util.StringUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the coupon dialog: a lookup fills the amounts, a confirmed redeem sends them, and
 * the resulting coupon is read through getExternalPaymentProviderDTO.
 */
public final class CouponController extends BaseDialogController<CouponModel> {
	private static final BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(CouponView.class);

	private final CouponView dialog;

	private final PaymentSessionKey paymentSessionKey;
	private final int configurablePaymentMethodId;

	private CouponDTO couponDTO;

	public CouponController(Shell parent, BigDecimal requestedAmount, PaymentSessionKey paymentSessionKey, int configurablePaymentMethodId) {
		super(new CouponModel());

		this.paymentSessionKey = paymentSessionKey;
		this.configurablePaymentMethodId = configurablePaymentMethodId;

		// initialize model with default values
		getModel().requestedAmount.set(requestedAmount);
		// Any edit to the redemption code drops the looked-up amounts. The redeem condition then
		// fails until a new lookup, so a redemption never uses amounts that belong to a different
		// code.
		getModel().redemptionCode.addListener((oldValue, newValue) -> {
			getModel().couponBalanceBeforeRedemption.set(null);
			getModel().amountToRedeem.set(null);
			getModel().couponBalanceAfterRedemption.set(null);
		});

		// create a view and let model listen to view events
		this.dialog = new CouponView(parent, this);

		// initController
		initController();
	}

	@Override
	public CouponView getDialog() {
		return this.dialog;
	}

	public void lookupCoupon() {
		String redemptionCode = getModel().redemptionCode.get();
		if (StringUtil.isBlank(redemptionCode)) {
			showError(BUNDLE.getText("condRedemptionCodeEntered"));

			return;
		}

		// clear coupon amounts, since they are reloaded below or stay cleared if an error occurs
		clearCouponAmounts();

		try {
			CouponFacade couponFacade = FacadeClient.blocking(CouponFacade.class);

			// some shortcuts for more readable code below
			BigDecimal requestedAmount = getModel().requestedAmount.get();

			// Both the remaining balance and the requested amount must be non-null, since min and
			// subtract below are called on them.
			couponDTO = couponFacade.lookupCoupon(DataCache.getCenter().getKey(), configurablePaymentMethodId, redemptionCode);
			getModel().locationId.set(couponDTO.getLocationId());
			getModel().couponBalanceBeforeRedemption.set(couponDTO.getRemainingBalance());

			// if the requested amount is larger than the coupon balance before redemption, then set "amount to redeem" to the entire 
			// coupon balance
			BigDecimal amountToRedeem = couponDTO.getRemainingBalance().min(requestedAmount);
			getModel().amountToRedeem.set(amountToRedeem);

			// The amount to redeem is the smaller of balance and request. For example, balance
			// 50.00 and request 30.00 give 30.00 to redeem and 20.00 left; balance 20.00 and
			// request 30.00 give 20.00 and 0.00.
			BigDecimal couponBalanceAfterRedemption = couponDTO.getRemainingBalance().subtract(amountToRedeem);
			getModel().couponBalanceAfterRedemption.set(couponBalanceAfterRedemption);
		} catch (EJBException e) {
			CouponException couponException = findExternalPaymentProviderException(e);
			if (couponException != null) {
				showError(couponException.getMessage());
			} else {
				// handle exception in the normal way, this might simply be a connection error
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	public void redeemCoupon() {
		String redemptionCode = getModel().redemptionCode.get();
		if (StringUtil.isBlank(redemptionCode)) {
			showError(BUNDLE.getText("condRedemptionCodeEntered"));

			return;
		}

		BigDecimal amountToRedeem = getModel().amountToRedeem.get();
		// Repeats the redeem enablement condition, so a direct call without a positive looked-up
		// amount does nothing.
		if (amountToRedeem == null || amountToRedeem.compareTo(BigDecimal.ZERO) <= 0) {
			return;
		}

		// This is non-null whenever amountToRedeem is, because both are set and cleared together;
		// toPlainString below relies on that.
		BigDecimal couponBalanceAfterRedemption = getModel().couponBalanceAfterRedemption.get();

		// confirm
		boolean confirmed = MessageDialog.openQuestion(
				this.getDialog().getShell(),
				BUNDLE.getText("successMessageTitle"),
				BUNDLE.getText("successMessageBody",
						redemptionCode, amountToRedeem.toPlainString(), couponBalanceAfterRedemption.toPlainString()));
		if (!confirmed) {
			return;
		}

		// Without a payment session the redemption is never sent to the facade.
		if (paymentSessionKey == null) {
			showError(BUNDLE.getText("activePaymentSessionNotFound"));

			return;
		}

		try {
			CouponFacade couponFacade = FacadeClient.blocking(CouponFacade.class);
			// The returned DTO replaces the looked-up one, so after close the caller sees the
			// coupon state after redemption.
			couponDTO = couponFacade.redeemCoupon(DataCache.getCenter().getKey(), configurablePaymentMethodId, getModel().locationId.get(), redemptionCode, amountToRedeem, paymentSessionKey);

			close();
		} catch (EJBException e) {
			CouponException couponException = findExternalPaymentProviderException(e);
			if (couponException != null) {
				// A rejected redemption clears the amounts, so redeem stays disabled until the
				// coupon is looked up again.
				clearCouponAmounts();

				showError(couponException.getMessage());
			} else {
				// handle exception in the normal way, this might simply be a connection error
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	private void showError(String message) {
		MessageDialog.openError(
				this.getDialog().getShell(),
				BUNDLE.getText("errorTitle"),
				message);
	}

	private void clearCouponAmounts() {
		getModel().couponBalanceBeforeRedemption.set(null);
		getModel().amountToRedeem.set(null);
		getModel().couponBalanceAfterRedemption.set(null);
	}

	public CouponDTO getExternalPaymentProviderDTO() {
		return couponDTO;
	}

	/**
	 * EJB exceptions may wrap the actual exception, sometimes multiple times, so find an exception of the
	 * specified type by unwrapping as long as needed.
	 *
	 * @param   throwable
	 *
	 * @return
	 */
	private CouponException findExternalPaymentProviderException(Throwable throwable) {
		// Walks the whole cause chain, preferring EJBException.getCausedByException over getCause,
		// because the provider error may be wrapped several times.
		Throwable current = throwable;
		while (current != null) {
			if (current instanceof CouponException) {
				return (CouponException) current;
			}

			// in the event of an EJBException, unwrap it via getCausedByException to find the actual wrapped exception
			if (current instanceof EJBException) {
				Throwable causedByException = ((EJBException) current).getCausedByException();
				// A self-referencing cause is skipped so the loop does not revisit the same
				// exception; it falls through to getCause instead.
				if (causedByException != null && causedByException != current) {
					current = causedByException;

					// since current is previous wrapped, continue;
					continue;
				}
			}

			// get next wrapped exception
			current = current.getCause();
		}

		// Null means no CouponException was found, and callers then pass the original exception to
		// the system handler.
		return null;
	}
}
