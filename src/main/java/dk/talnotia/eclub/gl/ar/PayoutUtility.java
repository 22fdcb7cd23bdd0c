/*
 * Runs the card-terminal part of a payout or refund. An instance is bound to a shell, a payout
 * target and an optional authorization code from the original card payment. sendToTerminal only
 * touches a terminal for a credit-card target when the shop uses a client POS terminal; in every
 * other case it just returns true. In the card case it checks the amount against a configured
 * maximum, picks a terminal and purchase type, lets the user choose the capture mode, runs the
 * refund and keeps its result for getRefundResult. The static check tells whether any
 * refund-capable terminal can refund without a card.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.payment.CaptureEntryModeSelectionAction;
import com.dorviren.clublead.client.gl.payment.ccterm.SelectCreditCardTerminalController;
import com.dorviren.clublead.client.hardware.credit.TransactionTypeController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.CreditCardTransactionReferenceFacade;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.TooMuchPayoutCreditcardException;
import dk.talnotia.eclub.gl.cr.WizCreditNoteUI;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardRefundAction;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains utility methods used during refunds and payouts.
 */
public final class PayoutUtility
{
    private final Shell shell;
    private final PayoutTarget target;
    /**
     * Empty when no authorization code was given; it is passed unchanged to the refund action.
     */
    private final Optional<CardTransactionAuthorizationCode> creditCardPaymentAuthorizationCode;
    private static final Logger log = LoggerFactory.getLogger(PayoutUtility.class);

    private static final BundleHandle RB_HANDLE = ClientBundleHandleFactory.getCustom(WizCreditNoteUI.class);
    /**
     * Result of the last terminal refund in this instance, reset at the start of each
     * sendToTerminal call so it never carries over from an earlier payout.
     */
    @Nullable
    private TerminalRefundResultDTO refundResult;

    public PayoutUtility(@SuppressWarnings("hiding") Shell shell, @SuppressWarnings("hiding") PayoutTarget target,
            @Nullable @SuppressWarnings("hiding") CardTransactionAuthorizationCode creditCardPaymentAuthorizationCode)
    {
        this.shell = shell;
        // A null target fails here at construction rather than later in sendToTerminal.
        this.target = Preconditions.checkNotNull(target);
        this.creditCardPaymentAuthorizationCode = Optional.fromNullable(creditCardPaymentAuthorizationCode);
    }

    /**
     * Determine if missing or non-local authorization codes enables card less refund.
     */
    public static boolean isCardlessRefundPossible(@Nullable CardTransactionAuthorizationCode authCode)
    {
        // True as soon as one refund-capable terminal reports it can refund without a card for
        // this code, which may be null. False when no refund-capable terminal exists.
        return HardwareUtil.getCreditCardTerminalsThatSupportRefund().stream().anyMatch(terminal -> terminal.isCapableOfCardlessRefund(authCode));
    }

    /**
     * Send the refund information to the terminal, if applicable.
     * 
     * @param clubKey the club to process.
     * @param totalAmount the total amount
     * @param refundInfo the refundInfo that will be updated from record lines etc.
     * @param creditCardSessionReference the session that should get the credit card information.
     * @return {@code true} if the payout should proceed, {@code false} if it should be aborted.
     */
    public boolean sendToTerminal(FederatedIntegerKey clubKey, BigDecimal totalAmount, Collection<RefundInformationDTO> refundInfo,
            Integer creditCardSessionReference)
            throws TooMuchPayoutCreditcardException
    {

        // Cleared first so that an abort, a cancel or a non-card target leaves getRefundResult
        // empty.
        refundResult = null;

        // Any other target or payment method skips the whole block and reaches return true, so the
        // payout proceeds without a terminal.
        if (target == PayoutTarget.CREDIT_CARD
                && DataCache.getShopConfiguration().getCreditCardPaymentMethod() == CreditCardPaymentMethod.CLIENT_POS_TERMINAL)
        {
            BigDecimal payoutMaxCreditcard = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PAYOUT_MAX_CREDITCARD, DataCache.getCenter());
            // The limit is inclusive: with a maximum of 1000, an amount of 1000 passes while
            // 1000.01 throws.
            if (payoutMaxCreditcard.compareTo(totalAmount) < 0)
            {
                throw new TooMuchPayoutCreditcardException(payoutMaxCreditcard, totalAmount);
            }

            CreditCardTerminalDevice terminal;
            List<CreditCardTerminalDevice> eligibleTerminals = HardwareUtil.getCreditCardTerminalsThatSupportRefund();
            // A single terminal is used directly. With none or several, the user picks one in a
            // dialog, and cancelling aborts the payout.
            if (eligibleTerminals.size() == 1)
            {
                terminal = eligibleTerminals.get(0);
            }
            else
            {
                SelectCreditCardTerminalController targetControl = new SelectCreditCardTerminalController(shell, eligibleTerminals);
                targetControl.open();

                if (targetControl.wasCancelled())
                {
                    return false;
                }

                terminal = targetControl.getSelectedTerminal();
            }

            // Absent only when the user cancelled the purchase type choice, so the payout is
            // aborted.
            Optional<PurchaseType> purchaseType = getRefundPurchaseType(terminal);
            if (!purchaseType.isPresent())
            {
                return false;
            }

            // Automatic entry is the default. Only terminals supporting manual capture let the
            // user choose, and the action's default applies if no mode is picked.
            CreditCardEntryMode captureMode = CreditCardEntryMode.AUTOMATIC;
            if (terminal.isSupportingManualCaptureMethod())
            {
                CaptureEntryModeSelectionAction action = new CaptureEntryModeSelectionAction(shell);
                action.runIfValid();
                captureMode = action.getEntryModeOrDefault();
            }

            // References of earlier card transactions in the payment session are fetched with a
            // blocking server call and handed to the refund action.
            List<String> creditCardTransactionReference = FacadeClient
                    .blocking(CreditCardTransactionReferenceFacade.class).findByPaymentSession(creditCardSessionReference);

            // Do the credit card part
            CreditCardRefundAction refundAction = new CreditCardRefundAction(clubKey, totalAmount, Prices.ZERO, purchaseType.get(), terminal,
                    creditCardPaymentAuthorizationCode, shell, refundInfo, captureMode, creditCardTransactionReference,
                    DataCache.getShopConfiguration().getCashRegisterKey());

            // A failed refund aborts the payout and leaves refundResult null. A successful one may
            // still yield no result, which is stored as null.
            refundAction.run();
            if (!refundAction.wasSuccessful())
            {
                return false;
            }
            refundResult = refundAction.getRefundResult().orElse(null);

            // The confirmation shows only when the center's system property asks for it; the same
            // text serves as the dialog's title and message.
            Boolean showConfirmation = DataCache.getSystemPropertyValue(SystemPropertyKey.CREDIT_CARD_SUCCESS_CONFIRMATION, DataCache.getCenter());
            if (showConfirmation.booleanValue())
            {
                MessageDialog.openInformation(shell, RB_HANDLE.getText("TITLE_REFUND_SUCCESSFUL"),
                        RB_HANDLE.getText("TITLE_REFUND_SUCCESSFUL"));
            }
            log.debug("Payout was sucessful");
        }
        return true;
    }

    public java.util.Optional<TerminalRefundResultDTO> getRefundResult()
    {
        return java.util.Optional.ofNullable(refundResult);
    }

    /**
     * Returns the purchase type for the refund, or absent only when the user cancels the selection
     * dialog.
     */
    private Optional<PurchaseType> getRefundPurchaseType(CreditCardTerminalDevice terminal)
    {
        final PurchaseType purchaseType;
        List<PurchaseType> purchaseTypes = terminal.getSupportedRefundPurchaseTypes();
        // A single supported type is used as is. With several, the dialog is offered only to users
        // holding the select-transaction-type right in the current center; other users get
        // STANDARD without being asked.
        if (purchaseTypes.size() == 1)
        {
            purchaseType = purchaseTypes.get(0);
        }
        else if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.SELECT_CREDIT_CARD_TRANSACTION_TYPE, DataCache.getCenter()))
        {
            final TransactionTypeController cont = new TransactionTypeController(shell);
            cont.init(purchaseTypes);
            cont.open();
            if (cont.wasCancelled())
            {
                return Optional.absent();
            }
            purchaseType = cont.getType();
        }
        else
        {
            purchaseType = PurchaseType.STANDARD;
        }
        return Optional.of(purchaseType);
    }
}
