/*
 * Remote EJB contract for cash register work at a center: listing, creating and updating
 * registers; opening, adjusting, closing and blocking them; cash and card movements such as
 * payouts and bank transfers; logging receipt printing and drawer opening; reading status and
 * session logs; and switching fiscal receipt signing on and off and resolving its failures.
 * Registers are addressed by federated keys, sessions and logs by federated sub keys, and centers
 * by a plain int id or a CenterKey. Because the interface is @Remote, arguments and results cross
 * the call by value, so a caller's edits to a returned DTO stay on the caller's side.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.gl.cr.CashRegisterLogDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptResolution;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface CashRegisterFacade {

    /**
     * The sub key picks one session of the register named by the first key.
     */
    public Collection<CashRegisterStatusDetailsRow> getCashRegisterStatusDetails(
            final FederatedIntegerKey cashRegisterKey,
                      final FederatedIntegerSubKey cashRegisterSessionKey);

    /**
     * This query and the three after it take a plain int center id, not a CenterKey.
     */
    public List<CashRegisterDTO> getAvailablePOSCashRegisters(final int centerKey);

    public List<CashRegisterDTO> getCashPOSCashRegisters(final int centerKey);

    public List<CashRegisterDTO> getUnusedVendingMachineCashRegisters(final int centerKey);

    public List<CashRegisterDTO> getAllCashRegisters(final int centerKey);

    /**
     * Creation declares ExistingWebCashRegisterException, which callers must handle; updating
     * declares no checked exception.
     */
    public CashRegisterDTO createCashRegister(CashRegisterCreateDTO dto) throws ExistingWebCashRegisterException;

    public CashRegisterDTO updateCashRegister(final CashRegisterUpdateDTO dto);

    public PaymentNoteDTO[] getPaymentNotes(final FederatedIntegerKey cashRegisterKey, final int number);

    public PaymentNoteDTO getPaymentNote(final FederatedIntegerSubKey paymentNoteKey);

    /**
     * These amount queries return BigDecimal, so currency values keep an exact decimal scale.
     */
    public BigDecimal getCashBalance(FederatedIntegerKey cashRegisterKey);

    public BigDecimal getCreditCardTotalAmount(FederatedIntegerKey cashRegisterKey);

    public boolean shouldCountCreditCardWhenClosing(FederatedIntegerKey cashRegisterKey);

    public BigDecimal getDefaultAmountToLeave(FederatedIntegerKey cashRegisterKey);

    /**
     * Unlike most methods here it takes a CashRegisterKey rather than a FederatedIntegerKey, and
     * the terminal refund result may be null.
     */
    public PayoutResultDTO payout(final CashRegisterKey cashRegisterKey, final FederatedIntegerKey payoutKey,
                              final BigDecimal amount, final PayoutTarget target, @Nullable final TerminalRefundResultDTO refundResult)
            throws ClientException;

    /**
     * Both methods return a BigDecimal and may throw CashAmountExceedsLimitException;
     * creditCardAdjustment also receives whether the register is being closed.
     */
    public BigDecimal cashPayOut(FederatedIntegerKey cashRegisterKey,
                                BigDecimal amount,
                                String comment) throws CashAmountExceedsLimitException;

    public BigDecimal creditCardAdjustment(FederatedIntegerKey cashRegisterKey,
                                BigDecimal amount,
                                String comment,
                                boolean cashRegisterIsClosing) throws CashAmountExceedsLimitException;

    /**
     * Declares no checked exception, unlike the payout methods above.
     */
    public BigDecimal transferFromCashRegisterToBank(FederatedIntegerKey cashRegisterKey,
                                                      BigDecimal amount,
                                                      BankSlipIdentifier bankSlipIdentifier);

    /**
     * Opening, adjusting and closing take a DTO and may throw ClientException or
     * CashAmountExceedsLimitException, so callers must handle both.
     */
    public CashRegisterStatusDTO openCashRegister(UpdateCashRegisterDTO dto) throws ClientException, CashAmountExceedsLimitException;

    public CashRegisterStatusDTO adjustCashRegister(UpdateCashRegisterDTO dto) throws ClientException, CashAmountExceedsLimitException;

    public CashRegisterStatusDTO closeCashRegister(CloseCashRegisterDTO dto) throws ClientException, CashAmountExceedsLimitException;

    /**
     * Takes no register key and declares no checked exception.
     */
    public CashRegisterStatusDTO closeCashRegisterWeb();

    public CreditCardPaymentMethod getCreditCardPaymentMethod(final FederatedIntegerKey keyCashRegister);

    public Collection<ConfigurablePaymentMethodDTO>getConfigurablePaymentMethods(final int centerId);

    public TableDataDTO getPaymentSessionTransactions(final FederatedIntegerKey subKeyCashRegisterSessionLog, final int centerKey);

    public List<CashRegisterPaymentsTableRowDTO> getCashRegisterPaymentTableData(@NonNull final CashRegisterKey keyCashRegister, @NonNull final PaymentSessionKey keyPaymentSession);

    /**
     * Filtered by denomination kind, CashMoneyUnitType.BANKNOTE or COIN, within one center.
     */
    public CashMoneyUnitDTO[] getCashMoneyUnits(final CashMoneyUnitType type, final int centerKey);

    /**
     * The sales variants take an extra boxed Long invoice key, which may be null; the copy
     * variants take no time.
     */
    public void logPrintSalesReceipt(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
            final long time, final String text, final String host, final String jobName, final Long invoiceRecordKey);

    public void logPrintCreditReceipt(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
            final long time, final String text, final String host, final String jobName);

    public void logPrintSalesReceiptCopy(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
                                     final String text, final String host, final String jobName, final Long invoiceRecordID);

    public void logPrintCreditReceiptCopy(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
                                     final String text, final String host, final String jobName);

    public void logGenerateSalesReceipt(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
                                   final long time, final String text, final String filename, final String jobName, final Long invoiceKey);

    public void logGenerateCreditReceipt(final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey paymentSessionKey,
            final long time, final String text, final String filename, final String jobName);

    /**
     * The receipt size is a boxed Integer and may be null.
     */
    public void logPrintCreditCardPaymentReceipt(final FederatedIntegerKey cashRegisterKey, final Integer size,
            final String terminalDriverName);

    public void logOpenCashDrawer(final FederatedIntegerKey cashRegisterKey);

    /**
     * Overloaded below by a lookup on center id and register name.
     */
    public CashRegisterDTO getCashRegister(FederatedIntegerKey federatedIntegerKey);

    /**
     *
     * @param cashRegisterKey - ID of the cash register to get the status for
     * @param logKey - ID of the cash register session to get the status for
     */
    public CashRegisterStatusDTO getCashRegisterStatus(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey logKey);

    public List<CashRegisterStatusDTO> getCashRegisterStates(FederatedIntegerKey cashRegisterKey, SimpleDate beginDate);

    /**
     * Blocking may throw ClientException; unblocking declares none.
     */
    public void blockCashRegister(FederatedIntegerKey cashRegisterKey) throws ClientException;

    public void unblockCashRegister(final FederatedIntegerKey cashRegisterKey);

    /**
     * Reads the current session's log; the next method reads the log chosen by a given sub key.
     */
    public CashRegisterLogDTO getCashRegisterLogForCurrentSession(final FederatedIntegerKey keyCashRegister) throws ClientException;

    public CashRegisterLogDTO getCashRegisterLogForReport(final FederatedIntegerKey keyCashRegister, final FederatedIntegerSubKey subkeyLog) throws ClientException;

    public CashRegisterDTO getCashRegister(final int centerId, final String name);

    public Collection<CashRegisterListDTO> getCashRegistersForList(final ScopeKey keyScope);

    /**
     * Returns Guava's Optional, so an absent register shows up as absent rather than null.
     */
    public Optional<CashRegisterDTO> getCashRegistersForWeb(final int centerId);

	public CashRegisterState getCashRegisterState(final FederatedIntegerKey keyCashRegister);

    public void updateSalesReceiptPrintTime(final InvoiceKey key, final long time);

    public Collection<CashRegisterFiscalizationPluginDescriptor> getCashRegisterFiscalizationPlugins();

    public void sendZeroFiscalReceipt(final FederatedIntegerKey keyCashRegister);

    public void generateManualMonthlyFiscalReceipt(final FederatedIntegerKey keyCashRegister);

    public void activateFiscalization(@NonNull final CenterKey centerKey);

    @NonNull
    public FiscalizationOverviewDTO readFiscalization(@NonNull final CenterKey centerKey);

    public void deactivateFiscalization(@NonNull final CenterKey centerKey);

    public void resolveFiscalTransaction(@NonNull final FederatedIntegerSubKey subKeyCashRegisterSessionLog, @NonNull final FiscalReceiptResolution resolution, @NonNull final String explainExceptionFound);

    public boolean isFiscalizationSwitchedOnAt(@NonNull final CenterKey centerKey);

    public void refuseASaleThatCouldNotBeSigned(@NonNull final PaymentSessionKey keyPaymentSession);

    public void refuseARefundThatCouldNotBeSigned(@NonNull final FederatedIntegerKey keyCashRegister);

    /**
     * The result is keyed by the given transaction sub keys, each mapped to a list of card payment
     * info.
     */
    public Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> findCreditCardInfoOfCashRegisterTransactions(Set<FederatedIntegerSubKey> cashRegisterTransactionKeys);
}
