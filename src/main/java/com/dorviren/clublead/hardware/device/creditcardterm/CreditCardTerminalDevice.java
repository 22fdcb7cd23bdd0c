package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Currency;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface for all credit card terminals (both real hardware as well as simulators).
 */
public interface CreditCardTerminalDevice extends Device {

    /**
     * Sometimes a credit card terminal might require operations
     * that must be protected by a password (like end of day,
     * or shutdown). This method should be cheap -- both in time
     * and memory.
     *
     * @param action The action to be taken.
     * @param password The password typed in by the user.
     * @return {@code true} if the password is correct,
     * {@code false} otherwise.
     */
    public boolean isPasswordCorrect(CreditCardTerminalAdministrationAction action, String password);

    /**
     * Holds actions of the same type as the administrator menu, so each one can be checked with
     * isPasswordCorrect and then run by doAdministrationAction.
     */
    public List<? extends CreditCardTerminalAdministrationAction> getUserActions();

    /**
     * @return The {@link CreditCardTerminalAdministrationAction}s available in
     * the administrator menu. Can be {@code null}.
     */
    public List<? extends CreditCardTerminalAdministrationAction> getAdministrationActions();

    /**
     * @param action An {@link CreditCardTerminalAdministrationAction}
     * to perform.
     * @throws CreditCardTerminalException if anything went
     * wrong.
     */
    public void doAdministrationAction(CreditCardTerminalAdministrationAction action, PropertyConfiguration propertyConfiguration) throws CreditCardTerminalException;

    /**
     * Returns a single action of that type. End of day is one of the operations the password check
     * is meant to guard.
     */
    public CreditCardTerminalAdministrationAction getEndOfDayAction();

    /**
     * Returns a list of supported {@link PurchaseType}s for this credit card terminal.
     * This list MUST contain the {@link PurchaseType#STANDARD} type.
     *
     * @return a list of supported {@link PurchaseType}s for this credit card terminal.
     */
    public List<PurchaseType> getSupportedPurchaseTypes();

    /**
     * Returns a list of {@link PurchaseType}s supported for refunds
     * @return a list of {@link PurchaseType}s supported for refunds
     */
    public List<PurchaseType> getSupportedRefundPurchaseTypes();

    /**
     * Does a purchase on the credit card terminal. Will not print
     * anything; that must be done by the caller.
     *
     * @param purchaseType Any {@link PurchaseType}
     * @param amount The amount to be paid by the credit card.
     * Since this method might be called from multiple threads,
     * this method must be thread safe.
     * @param tipAmount The extra tip amount to charge for the purchase.
     * @param cashBackAmount The amount of cashback to dispense on the purchase.
     *
     * @param currency The {@link Currency} used in the transaction.
     * @param reference The reference of the transaction.
     * @param cardInfoProvider A {@link CreditCardInfoProvider}.
     * @param cashRegisterInformation The {@link CashRegisterInfo} with which
     * the sale is associated.
     * @param callback A callback service object which the credit card terminal
     * might use to contact a payment (clearinghouse) server. Might be ignored.
     * @param salesLines A list of {@link SalesLine} objects to print out on the credit card
     * receipt. This might not always be supported in which case an empty array should be passed.
     * @return The {@link CreditCardPurchaseResult} of the purchase.
     * @throws CreditCardTerminalTransactionException if the card
     * was successfully read, but something went wrong during the credit card
     * transaction.
     * @throws CreditCardTerminalException if some other unrecoverable error
     * occurred.
     */
    public CreditCardPurchaseResult doPurchase(
    		PurchaseType purchaseType,
    		BigDecimal amount,
    		BigDecimal tipAmount,
    		BigDecimal cashBackAmount,
    		Currency currency,
    		String reference,
    		CreditCardInfoProvider cardInfoProvider,
    		CashRegisterInfo cashRegisterInformation,
    		ServerPurchaseCallback callback,
    		SalesLine... salesLines) throws CreditCardTerminalException;

    /**
     * Does this terminal support refunds ?
     * @return true on support false otherwise
     */
	public boolean isRefundSupported();

	/**
     * Does a refund on the credit card terminal.
     * @param purchaseType Any {@link PurchaseType}
     * @param amount The amount to be refunded.
     *  Since this method might be called from multiple threads,
     * this method must be thread safe.
     * @param surchargeAmount The extra surcharge amount to charge for the refund.
     * @param currency The {@link Currency} used in the transaction.
     * @param cardInfoProvider A {@link CreditCardInfoProvider}.
     * @param cashRegisterInformation The {@link CashRegisterInfo} with which
     * the sale is associated.
     * @param callback A callback service object which the credit card terminal
     * might use to contact a refund (clearinghouse) server. Might be ignored.
     * @param refundInformation A Collection of product refunded.
     * @param lineIds A list of line ids to refund
     * @return The {@link TerminalRefundResultDTO} of the refund.
     * @throws CreditCardTerminalTransactionException if the card
     * was successfully read, but something went wrong during the credit card
     * transaction.
     * @throws CreditCardTerminalException if some other unrecoverable error
     * occurred.
     */
	public TerminalRefundResultDTO doRefund(
			PurchaseType purchaseType,
			BigDecimal amount,
			BigDecimal surchargeAmount,
			Currency currency,
			CreditCardInfoProvider cardInfoProvider,
			CashRegisterInfo cashRegisterInformation,
			ClientRefundCallback callback,
			Collection<RefundInformationDTO> refundInformation,
			List<String> lineIds) throws CreditCardTerminalException;

	/**
	 * The purchase is done using the {@link PurchaseType#OFFLINE OFFLINE} type. This acts as reversal for a purchase that went
	 * through with a clearinghouse but was cancelled (partially or fully) before it was
	 * closed, i.e. before the payment went through to the Acquirer.
	 * @param amount The amount of the reversal.
	 * @param currency The currency used for the reversal.
	 * @param transaction The reference of the transaction to reverse.
	 * @param cardInfoProvider A {@code CreditCardInfoProvider} instance for the user
	 *  that will be charged/refunded for this purchase.
	 * @param cashRegisterInformation The current {@link CashRegisterInfo}.
	 * @param callback A callback service instance, which will be used for sending the
	 *  reversal to the clearinghouse server, if necessary.
	 * @throws CreditCardTerminalException
	 */
	public void doReversal(
			BigDecimal amount,
			Currency currency,
			CreditCardTransactionReference transaction,
			CreditCardInfoProvider cardInfoProvider,
			CashRegisterInfo cashRegisterInformation,
			ServerPurchaseCallback callback)
			throws CreditCardTerminalException;

	/**
	 * Abort an ongoing transaction (e.g. waiting for an inserted card to be verified
	 * after having shown the card verification UI screen). This method should return
	 * fast, i.e. within a few - up to 30 - seconds. The method is not applicable
	 * for terminals, where the {@link #mustCountCreditCardAmountOnCashRegisterClose()}
	 * method always returns {@code false}, which is due to the fact that every single
	 * transaction is initiated by the POS system, which will be able to call this
	 * method from the {@link CreditCardInfoProvider#operationDone operation done callback}.
	 * @throws CreditCardTerminalException
	 */
	public void abortTransaction() throws CreditCardTerminalException;

	public String getDisplayName();

	/**
	 * Returning false means every transaction is started by the POS. Per the abortTransaction
	 * contract, that method then does not apply to this terminal.
	 */
	public boolean mustCountCreditCardAmountOnCashRegisterClose();

	/**
	 * Pairs with getAmountForPaymentAgreementCreation, which returns zero unless overridden.
	 */
	public boolean isPaymentAgreementCreationSupported();

	public boolean requiresPersonKey();

	/**
	 * The defaults below all return false, so a terminal gains each of these capabilities only by
	 * overriding the method.
	 */
	default boolean isExternalIntegration() { return false; }

	default boolean isSupportingManualCaptureMethod() { return false; }

	/**
	 * The authorization code may be null, so overrides must handle a missing code.
	 */
	default boolean isCapableOfCardlessRefund(@Nullable CardTransactionAuthorizationCode authorizationCode) { return false; }

	/**
	 * doRefund takes a surcharge amount whatever this method returns.
	 */
	default boolean isSurchargeSupported() { return false; }

	default boolean preselectCardType() { return false; }

	/**
	 * BigDecimal.ZERO by default. Compare with compareTo, because equals treats 0 and 0.00 as
	 * different values.
	 */
	default BigDecimal getAmountForPaymentAgreementCreation(){
		return BigDecimal.ZERO;
	}

}
