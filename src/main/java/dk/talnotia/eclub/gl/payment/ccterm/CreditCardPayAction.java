/*
 * Runs a credit card purchase on a terminal device for a given amount, where purchaseAmount is the
 * goods part and any excess is cash back. runWithDevice first checks that cash back against the
 * center's system properties. It then builds a DefaultCreditCardInfoProvider and calls doPurchase
 * with the currency, authorization code, cash register info and optional sales lines. When the
 * terminal result asks for it, notifyLtps creates a payment account on the server and stores its
 * id as a recurring reference on the result. Only after that is the result pushed to DataCache as
 * the last credit card payment, and getResult exposes it to the caller.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.hardware.device.creditcardterm.ClearingHouseRecurringRef;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPurchaseCallback;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreditCardPayAction extends AbstractCreditCardTerminalAction {

    private static final Logger log = LoggerFactory.getLogger(CreditCardPayAction.class);

    private final FederatedIntegerKey customerKey;
    private final BigDecimal amount;
    private final BigDecimal purchaseAmount;
    private final BigDecimal purchaseVat;
    private final PurchaseType type;
    private final String authorizationCode;
    /**
     * Stays null until runWithDevice completes doPurchase, including when the cash back check
     * fails.
     */
    private CreditCardPurchaseResult result;
    private ServerPurchaseCallback serverPurchase;
    private List<SalesLine> lines;
    /**
     * Passed through to the info provider and never reassigned after construction.
     */
    private boolean clearinghouseAgreementCreation;
    private final ClearingHousePluginType clearingHousePluginType;
    private final CreditCardEntryMode creditCardEntryMode;
    private final PaymentCardType paymentCardType;

    public CreditCardPayAction(CreditCardTerminalDevice terminal, FederatedIntegerKey customerKey,
            BigDecimal amount, BigDecimal purchaseAmount, BigDecimal purchaseVat, PurchaseType type,
            boolean clearinghouseAgreementCreation, String authorizationCode, Shell shell,
            ServerPurchaseCallback serverPurchase, @Nullable ClearingHousePluginType clearingHousePluginType, List<SalesLine> lines,
            @Nullable PaymentCardType paymentCardType) {
        // Defaults the entry mode to CreditCardEntryMode.AUTOMATIC; otherwise identical to the
        // full constructor.
        this(terminal,customerKey, amount, purchaseAmount, purchaseVat, type, clearinghouseAgreementCreation, authorizationCode, shell,
                serverPurchase, clearingHousePluginType, lines, CreditCardEntryMode.AUTOMATIC,
                paymentCardType);
    }

    public CreditCardPayAction(CreditCardTerminalDevice terminal, FederatedIntegerKey customerKey,
            BigDecimal amount, BigDecimal purchaseAmount, BigDecimal purchaseVat, PurchaseType type,
            boolean clearinghouseAgreementCreation, String authorizationCode, Shell shell,
            ServerPurchaseCallback serverPurchase, @Nullable ClearingHousePluginType clearingHousePluginType, List<SalesLine> lines,
            @NonNull CreditCardEntryMode creditCardEntryMode, @Nullable PaymentCardType paymentCardType) {
        super(shell, terminal);
        this.customerKey = customerKey;
        this.amount = amount;
        this.purchaseAmount = purchaseAmount;
        this.purchaseVat = purchaseVat;
        this.type = type;
        this.clearinghouseAgreementCreation = clearinghouseAgreementCreation;
        this.authorizationCode = authorizationCode;
        this.serverPurchase = serverPurchase;
        this.lines = lines;
        this.clearingHousePluginType = clearingHousePluginType;
        // requireNonNull fails construction with a NullPointerException if no entry mode is given,
        // while clearingHousePluginType and paymentCardType may be null.
        this.creditCardEntryMode = Objects.requireNonNull(creditCardEntryMode);
        this.paymentCardType = paymentCardType;
    }

    @Override
    protected boolean runWithDevice(CreditCardTerminalDevice device) throws CreditCardTerminalException {

        boolean allowCashBack = SystemPropertyProviderUtil.getValue(
                SystemPropertyKey.ALLOW_POS_CASH_BACK_CREDIT_CARD, DataCache.getCenter());
        // Both settings are read for the current center taken from DataCache.
        BigDecimal maxCashBack = SystemPropertyProviderUtil.getValue(
                SystemPropertyKey.CASH_REGISTER_MAX_CASH_BACK, DataCache.getCenter());
        if (!allowCashBack) {
            // With cash back switched off the limit becomes zero, so amount may not exceed
            // purchaseAmount at all.
            maxCashBack = new BigDecimal(0);
        }

        // The part of the amount exceeding the purchase is cash back and must stay within the limit
        if (amount.subtract(purchaseAmount).compareTo(maxCashBack) > 0) {
            // Example: amount 150, purchaseAmount 100 and a limit of 40 give 50 > 40 and end here;
            // a limit of 50 passes, as does any amount at or below purchaseAmount, whose
            // difference is zero or negative.
            try {
                throw new WrongTerminalAmountException(amount, purchaseAmount);
            } catch (WrongTerminalAmountException e) {
                // The exception is reported through SystemExceptionHandler instead of propagating,
                // and the method returns false without ever calling doPurchase.
                SystemExceptionHandler.getSingleton().handleEx(e);
                return false;
            }
        }
        if (log.isInfoEnabled()) {
            log.info(
                    "Credit card purchase: type: {}, amount: {}, purchaseAmount: {}, purchaseVat: {}, currency: {}, salesLines: {}, customerKey: {}",
                    type, amount, purchaseAmount, purchaseVat, DataCache.getCurrency(), lines, customerKey);
        }
        // Optional.absent() leaves that provider argument empty; the other values come straight
        // from the constructor.
        DefaultCreditCardInfoProvider infoProvider = new DefaultCreditCardInfoProvider(customerKey,
                this.clearinghouseAgreementCreation, Optional.absent(), this.clearingHousePluginType, creditCardEntryMode, paymentCardType);
        // A CreditCardTerminalException from doPurchase propagates out of runWithDevice and leaves
        // result unassigned.
        result = device
                .doPurchase(type, amount, purchaseAmount, purchaseVat, DataCache.getCurrency(),
                        authorizationCode, infoProvider, CashRegisterInfoFactory.get(), serverPurchase,
                        lines != null ? lines.toArray(new SalesLine[0]) : null);
        // Only a result whose required action is NOTIFY_LTPS triggers the server account creation;
        // any other goes straight to logging and caching.
        if (result.getRequiredAction() == CreditCardPurchaseAction.NOTIFY_LTPS) {
            notifyLtps();
        }
        if (log.isInfoEnabled()) {
            log.info("Credit card purchase result " + result);
        }
        // Runs after notifyLtps, so the cached result already carries the recurring reference when
        // one was created.
        DataCache.pushLastRegisteredPaymentByCreditCard(device, result);
        return true;
    }

    private void notifyLtps() {
        // Requires result to be set, because the purchase result is sent with the current center
        // through FacadeClient.blocking to create the account.
        Integer accountId = FacadeClient.blocking(LtpsFacade.class).createPaymentAccount(
                DataCache.getCenter(), result);
        // The returned account id, as a string, becomes the clearing house recurring reference.
        ClearingHouseRecurringRef clearingHouseRecurringRef = new ClearingHouseRecurringRef(
                accountId.toString());
        result.getServerPaymentTransactionResponse().setClearingHouseRecurringReference(
                clearingHouseRecurringRef);
    }

    public CreditCardPurchaseResult getResult() {
        // Null until a purchase has run through runWithDevice.
        return result;
    }

}
