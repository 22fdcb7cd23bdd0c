/*
 * Tells the operator, through SWT error dialogs, which payments of a cancelled or failed-to-commit
 * payment session must be settled by hand, and tries to undo client-side card payments at the
 * terminal. Both public entry points walk the payment list in order and pick a message by payment
 * type. Client card payments go to reverseClientSideCardTransaction, which takes the last card
 * result from DataCache, tries a reversal and, if that fails and the terminal allows it, a refund.
 * Every dialog gets its parent from Display.getCurrent(), so these methods must run on the SWT UI
 * thread.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardRefundAction;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardReverseAction;
import dk.talnotia.eclub.util.appframework.server.CreditCardTerminalDevicePurchaseResult;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentFailedHandler {
    private static final Logger log = LoggerFactory.getLogger(PaymentFailedHandler.class);
    private static final BundleHandle RB_HANDLE = ClientBundleHandleFactory.getCustom(PaymentFailedHandler.class);

    /**
     * Shows one modal dialog per non-zero payment, in list order, so the operator confirms each
     * before the next appears; payment types with no branch below get no dialog.
     */
    public static void handlePaymentCancel(List<RegisteredPayment> payments) {
        for (RegisteredPayment payment : payments) {
            // signum() treats every scale of zero alike: new BigDecimal("0.00").signum() is 0,
            // while equals(BigDecimal.ZERO) would be false and let the payment through.
            if (payment.getAmount().signum() == 0) {
                continue;
            }
            log.debug("handlePaymentCancel: payment={}", payment);
            if (payment.getType() == PaymentType.CASH) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_CASH_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CREDITCARD_CLIENT) {
                // true picks the cancel titles and warnings inside the reversal flow.
                reverseClientSideCardTransaction(payment.getAmount(), true);
            } else if (payment.getType() == PaymentType.CREDITCARD_SERVER) {
                // Server card payments are not reversed here; the operator only gets a notice,
                // with no amount.
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_CARD_PAYMENTS_AUTO_REVERSE"));
            } else if (payment.getType() == PaymentType.CASH_ACCOUNT || payment.getType() == PaymentType.PAYMENT_ACCOUNT) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_ACCOUNT_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.GIFTCARD) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_GIFTCARD_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CONFIGURABLE_PAYMENT_METHOD) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_CONFIGURABLE_PAYMENT_METHOD") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CARD_ON_FILE) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_CANCEL_CARD_ON_FILE"));
            }
        }
    }

    /**
     * Unlike the cancel path there is no zero-amount skip, so zero payments still raise a dialog,
     * and DEBITCARD_CLIENT payments join the client card reversal.
     */
    public static void handlePaymentCommitFailure(List<RegisteredPayment> payments) {
        for (RegisteredPayment payment : payments) {
            log.debug("handlePaymentCommitFailure: payment={}", payment);
            if (payment.getType() == PaymentType.CASH) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_CASH_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CREDITCARD_CLIENT || payment.getType() == PaymentType.DEBITCARD_CLIENT) {
                reverseClientSideCardTransaction(payment.getAmount(), false);
            } else if (payment.getType() == PaymentType.CREDITCARD_SERVER) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_CARD_PAYMENTS_AUTO_REVERSE"));
            } else if (payment.getType() == PaymentType.CASH_ACCOUNT || payment.getType() == PaymentType.PAYMENT_ACCOUNT) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_ACCOUNT_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.GIFTCARD) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_GIFTCARD_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CONFIGURABLE_PAYMENT_METHOD) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_CONFIGURABLE_PAYMENT_METHOD") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(payment.getAmount()));
            } else if (payment.getType() == PaymentType.CARD_ON_FILE) {
                openPaymentCancelWarning(getBundleText("PAYMENT_SESSION_COMMIT_FAILED_CARD_ON_FILE"));
            }
        }
    }

    /**
     * registeredAmount only appears in messages; any reversal or refund uses the amount held in
     * the cached terminal result. isCancel selects the dialog title for every warning this method
     * shows.
     */
    private static void reverseClientSideCardTransaction(BigDecimal registeredAmount, final boolean isCancel) {
        CreditCardTerminalDevicePurchaseResult lastResult = DataCache.popLastRegisteredPaymentByCreditCard();
        if (lastResult != null) {
            // Built once because both early exits, reversal unsupported and refund unsupported,
            // show this same text with the registered amount.
            String commonErrorMessage = getBundleText("CARD_PAYMENTS_REVERSAL_NOT_SUPPORTED") + " " +
                    CurrencyTools.amountToStringWithoutCurrencySymbol(registeredAmount);
            // When the purchase cannot be reversed the method only warns and returns, without
            // trying a refund even if the terminal supports refunds.
            if (!lastResult.getPurchaseResult().isReversalSupported()) {
                log.info("Reversal not supported for the last purchase.");
                if (isCancel) {
                    openPaymentCancelWarning(commonErrorMessage);
                } else {
                    openCommitFailedWarning(commonErrorMessage);
                }
                return;
            }

            // A single button at index 0; the value returned by open() is ignored, so the reversal
            // below runs however the dialog is closed.
            String[] buttonNames = new String[]{getBundleText("BT_REVERSE")};
            MessageDialog msgDialog = new MessageDialog(
                    getShell(),
                    isCancel ? getBundleText("TITLE_PAYMENT_CANCEL") : getBundleText("TITLE_PAYMENT_SESSION_COMMIT_FAILED"),
                    null,
                    getBundleText("CARD_REVERSAL"),
                    MessageDialog.ERROR,
                    buttonNames, // first button has 0 index
                    0);
            msgDialog.open();

            CreditCardReverseAction action = new CreditCardReverseAction(
                    null,
                    lastResult.getTerminal(),
                    lastResult.getPurchaseResult());

            action.run();
            log.debug("reverseClientSideCardTransaction: Reversal success={}", action.wasSuccessful());
            // A failed reversal falls back to a refund, but only when the terminal reports refund
            // support; otherwise the operator gets the common warning.
            if (!action.wasSuccessful()) {
                if (!lastResult.getTerminal().isRefundSupported()) {
                    if (isCancel) {
                        openPaymentCancelWarning(commonErrorMessage);
                    } else {
                        openCommitFailedWarning(commonErrorMessage);
                    }
                    return;
                }
                // The refund uses the amount stored with the terminal purchase, not
                // registeredAmount, so the two may differ.
                BigDecimal amount = lastResult.getPurchaseResult().getAmount();
                // The authorization code stays absent unless the purchase carries a server
                // transaction response; the null check keeps that case from throwing.
                Optional<CardTransactionAuthorizationCode> previousPurchaseAuthorizationCode = Optional.absent();
                if (lastResult.getPurchaseResult().getServerPaymentTransactionResponse() != null)
                    previousPurchaseAuthorizationCode = lastResult.getPurchaseResult().getServerPaymentTransactionResponse().getAuthorizationCode();

                // Shown before the refund starts, with the refund amount formatted including its
                // currency symbol.
                DialogFactory.openInformationDialog(getShell(), "PaymentFailedHandler.noReversalDoRefund", CurrencyTools.amountToString(amount));
                CreditCardRefundAction refundAction = new CreditCardRefundAction(
                        null,
                        amount,
                        Prices.ZERO,
                        lastResult.getTerminal(),
                        previousPurchaseAuthorizationCode,
                        getShell(),
                        Lists.newArrayList());

                refundAction.run();
                log.debug("reverseClientSideCardTransaction: Refund success={}", refundAction.wasSuccessful());
            }
        } else {
            // No cached card result exists, so nothing is reversed and the operator is told the
            // registered amount to handle by hand.
            log.warn("The amount stored in Datacache representing the last transaction, does not match the amount the " +
                    "last registered amount in paymentCTR. This could be caused by multi registered card payments");
            if (isCancel) {
                openPaymentCancelWarning(getBundleText("CARD_PAYMENTS_DONT_MATCH_LAST_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(registeredAmount));
            } else {
                openCommitFailedWarning(getBundleText("CARD_PAYMENTS_DONT_MATCH_LAST_PAYMENT") + " " +
                        CurrencyTools.amountToStringWithoutCurrencySymbol(registeredAmount));
            }
        }
    }

    private static String getBundleText(String key) {
        return RB_HANDLE.getText(key);
    }

    private static void openCommitFailedWarning(String msg) {
        MessageDialog.openError(getShell(), getBundleText("TITLE_PAYMENT_SESSION_COMMIT_FAILED"), msg);
    }

    private static void openPaymentCancelWarning(String msg) {
        MessageDialog.openError(getShell(), getBundleText("TITLE_PAYMENT_CANCEL"), msg);
    }

    /**
     * Display.getCurrent() returns null off the SWT UI thread, so a call from any other thread
     * throws NullPointerException here.
     */
    private static Shell getShell() {
        return Display.getCurrent().getActiveShell();
    }
}
