package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.FiscalizationPluginConfigurationDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Fiscalization of cash register sales, refunds and reports.
 */
@Local
public interface CashRegisterFiscalizeService {

    /**
     * Lock the sales settled by the payment session.
     */
    void lockTheSalesItSettles(PaymentSessionKey paymentSessionKey);

    /**
     * Fiscalize the sale of the payment session.
     *
     * @return the signing outcome
     */
    @NonNull
    FiscalSigningOutcome fiscalizePaymentSession(PaymentSessionKey paymentSessionKey,
	    BigDecimal paid, boolean allowRetry) throws ClientException;

    /**
     * Mark the fiscalized sale as committed.
     */
    void markSaleCommitted(@NonNull FiscalSigningOutcome outcome);

    /**
     * Mark the fiscalized sale as failed.
     */
    void markSaleFailed(@NonNull FiscalSigningOutcome outcome,
	    @Nullable Throwable cause);

    /**
     * Initialise the fiscal plugin of a cash register.
     */
    void initFiscalPlugin(CashRegister cashRegister);

    /**
     * Refuse a cash register whose fiscalization plugin configuration
     * duplicates another register's identity.
     */
    void refuseADuplicateRegisterIdentity(@Nullable CashRegister cashRegister,
	    @Nullable FiscalizationPluginConfigurationDTO configuration);

    /**
     * The fiscalization provider of a cash register, or {@code null}.
     */
    @Nullable
    String fiscalizationProviderOf(@NonNull CashRegister cashRegister);

    /**
     * Record a change of the register's fiscalization provider.
     */
    void recordAChangeOfFiscalizationProvider(@NonNull CashRegister cashRegister,
	    @Nullable String providerName);

    /**
     * Undo the signing work for a payment session that could not be
     * completed.
     */
    void refuseWhatCouldNotBeSignedLater(@NonNull PaymentSessionKey paymentSessionKey);

    /**
     * Undo the signing work for a refund that could not be completed.
     */
    void refuseARefundThatCouldNotBeSignedLater(@NonNull FederatedIntegerKey refundKey);

    /**
     * Fiscalize a credit note.
     *
     * @param cashRegister the register signing the credit receipt
     * @param creditNote   the credit note
     * @param payoutTarget where the money is paid out to
     */
    @NonNull
    FiscalSigningOutcome fiscalizeCreditNote(CashRegister cashRegister,
	    CreditNote creditNote,
	    PayoutTarget payoutTarget);

    /**
     * Fiscalize a subscription change.
     *
     * @param cashRegister      the register, may be {@code null}
     * @param invoices          the invoices of the change
     * @param paymentSessionKey the payment session, may be {@code null}
     */
    @NonNull
    FiscalSigningOutcome fiscalizeASubscriptionChange(@Nullable CashRegister cashRegister,
	    @NonNull List<Invoice> invoices,
	    @Nullable PaymentSessionKey paymentSessionKey);

    /**
     * Send the plugin's zero request for the register.
     */
    void sendZeroRequest(CashRegister registerKey);

    /**
     * Generate the monthly fiscal receipt for the register.
     */
    void generateMonthlyReceipt(CashRegister registerKey);

    /**
     * Generate the yearly fiscal receipt for the register.
     */
    void generateYearlyReceipt(CashRegister registerKey);

    /**
     * Generate the daily fiscal receipt for the register.
     */
    boolean generateDailyReceipt(@NonNull CashRegister cashRegister);

    /**
     * Generate the daily fiscal receipt for the register asynchronously.
     */
    void generateDailyReceiptAsync(@NonNull FederatedIntegerKey cashRegisterKey,
	    @Nullable EmployeeKey receivingEmployee);
}
