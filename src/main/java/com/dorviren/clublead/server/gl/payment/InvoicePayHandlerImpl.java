/*
 * Spends an amount from an API payment on the invoices listed in the request, one at a time, and
 * returns what is left. It first collects the payable invoices from the person's payment account
 * receivable, when there is one, and from the cash account receivable, remembering which account
 * owns each invoice. Each requested invoice is then matched and paid from the interim account for
 * at most the remaining amount, and the new AR transaction is settled against the invoice's
 * transaction. A requested invoice that is not among the payable ones raises an exception that
 * reflects why.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableService;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.InvoiceAlreadyPaidException;
import dk.talnotia.eclub.gl.ic.InvoiceNotFoundException;
import dk.talnotia.eclub.gl.ic.InvoiceNotPayableException;
import dk.talnotia.eclub.gl.payment.RegisterAPIPaymentRequest;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InvoicePayHandlerImpl implements RegisterPaymentIntoPaymentRequestAPI.InvoicePayHandler {

    private static final Logger log = LoggerFactory.getLogger(InvoicePayHandlerImpl.class);

    private final RegisterAPIPaymentRequest apiPayment;
    private final RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider;
    private final TransactionService transactionService;
    private final ArTransactionMatchService arTransactionMatchService;
    private final AccountReceivableService accountReceivableService;

    public InvoicePayHandlerImpl(final RegisterAPIPaymentRequest apiPayment,
                                 final RegisterPaymentIntoPaymentRequestAPI.AccountProvider accountProvider,
                                 final TransactionService transactionService,
                                 final ArTransactionMatchService arTransactionMatchService,
                                 final AccountReceivableService accountReceivableService) {
        this.apiPayment = Objects.requireNonNull(apiPayment, "apiPayment must not be null");
        this.accountProvider = Objects.requireNonNull(accountProvider, "accountProvider must not be null");
        this.transactionService = Objects.requireNonNull(transactionService, "transactionService must not be null");
        this.arTransactionMatchService = Objects.requireNonNull(arTransactionMatchService, "arTransactionMatchService must not be null");
        this.accountReceivableService = Objects.requireNonNull(accountReceivableService, "accountReceivableService must not be null");
    }

    @Override
    public BigDecimal payInvoices(final String reference, final BigDecimal remainingAmount) {
        Collection<InvoiceKey> invoiceKeys = apiPayment.getInvoiceKeys();
        // With no invoices requested, the full amount comes back untouched and no accounts are
        // looked up.
        if (invoiceKeys.isEmpty()) {
            return remainingAmount;
        }

        // Maps each payable invoice to the account receivable that owns it, which payInvoice uses
        // as the account to credit. Collectors.toMap throws IllegalStateException if one account's
        // list holds equal invoice DTOs twice.
        Map<InvoicePayableDTO, AccountReceivable> invoices = new HashMap<>();
        AccountReceivable paymentAccount = ARInterface.getPaymentAccountReceivable(apiPayment.getPersonKey());
        // The payment account may be absent, so it is checked; the cash account is used without a
        // null check.
        if (paymentAccount != null) {
            invoices.putAll(accountReceivableService
                    .getInvoicesPayable(paymentAccount.getAccountReceivableKey()).stream()
                    .collect(Collectors.toMap(i -> i, v -> paymentAccount)));
        }
        AccountReceivable cashAccount = ARInterface.getCashAccountReceivable(apiPayment.getPersonKey());
        invoices.putAll(accountReceivableService
                .getInvoicesPayable(cashAccount.getAccountReceivableKey()).stream()
                .collect(Collectors.toMap(i -> i, v -> cashAccount)));

        // AtomicReference lets the lambda carry the running balance from invoice to invoice.
        // Example: with 100 remaining and invoices of 60 and 70, the code pays 60 and then 40,
        // leaving 0, and a third invoice would be paid 0.
        AtomicReference<BigDecimal> remainingAfterInvoicePayments = new AtomicReference<>(remainingAmount);
        invoiceKeys.forEach(k -> remainingAfterInvoicePayments.getAndUpdate(a -> a.subtract(payInvoice(k, invoices, reference, a))));

        log.debug("Remaining amount after paying invoices: {}", remainingAfterInvoicePayments.get());
        return remainingAfterInvoicePayments.get();
    }

    private BigDecimal payInvoice(final InvoiceKey requestedInvoiceKey,
                                  final Map<InvoicePayableDTO, AccountReceivable> payableInvoices,
                                  final String transactionReference,
                                  final BigDecimal remainingAmount) {
        log.debug("Paying invoice: {}. Remaining amount to pay with: {}", requestedInvoiceKey, remainingAmount);
        // Linear search by invoice key, where the first match wins. When nothing matches,
        // getInvalidInvoiceException builds the exception, or throws one itself.
        Map.Entry<InvoicePayableDTO, AccountReceivable> entry = payableInvoices
                .entrySet().stream()
                .filter(e -> e.getKey().getInvoiceKey().equals(requestedInvoiceKey))
                .findFirst()
                .orElseThrow(() -> getInvalidInvoiceException(requestedInvoiceKey));
        AccountReceivable accountReceivable = entry.getValue();
        InvoicePayableDTO invoice = entry.getKey();

        // The ledger text is the translated phrase from the bundle of the owning account's center,
        // with ": " and the reference appended only when the reference is non-empty.
        String arText = ServerBundleHandleFactory
                .get(Bundle.NATIONAL_TRANSLATION, accountReceivable.getKey().getCenterKey())
                .getText("ManualRegisteredPaymentOfInvoice") +
                (Strings.isNullOrEmpty(transactionReference) ? "" : ": " + transactionReference);
        AccountTransactionInfoType transactionInfoType = AccountTransactionInfoType.AR_OWNER_MANUAL_PAYMENT_ON_INVOICE;
        CenterKey center = apiPayment.getPersonKey().getCenterKey();
        // The payment is booked at the start of today in the person's center.
        long transDate = SimpleDate.getToday(center).getStartOfDay(center);
        // This info text pairs the person key with the current time in that center.
        String info = apiPayment.getPersonKey() + "-" + new SimpleTime(Clocks.defaultClock().timeMillis(), center);
        String arInfo = invoice.getInvoiceKey().toString();
        // The interim account is fetched again for each invoice that gets paid.
        Account depositAccount = this.accountProvider.getInterimAccount();
        // Never pays more than the invoice's payable amount or the money left; once nothing is
        // left, this is zero.
        BigDecimal amount = invoice.getAmount().min(remainingAmount);

        log.debug("Paying amount: {} into invoice (which has payable amount: {})", amount, invoice.getAmount());

        TransactionsDTO transaction = transactionService
                .doTransactionForInvoicePay(
                        depositAccount,
                        accountReceivable,
                        amount,
                        arText,
                        arInfo,
                        transactionInfoType,
                        info,
                        transDate
                );

        // Links the new AR transaction to the invoice's own AR transaction through a manual
        // settlement.
        arTransactionMatchService.settleManually(transaction.getArTransaction().getId(),
                invoice.getAccountReceivableTransactionKey().toFederatedIntegerSubKey());

        // Returns the amount actually paid, which payInvoices subtracts from the running balance.
        return amount;
    }

    /**
     * Picks the exception for a requested invoice that is not payable. It returns already paid
     * when the invoice's AR transaction is in a closed state, throws not found when the DAO lookup
     * throws IllegalStateException, and otherwise returns not payable.
     */
    private ClientRuntimeException getInvalidInvoiceException(final InvoiceKey invoiceKey) {
        try {
            ARTransactionDAOBean dao = new ARTransactionDAOBean();
            FederatedIntegerSubKey transactionKey = dao.getInvoice(invoiceKey).getArTransKey();
            AccountReceivableTransaction transaction = dao.getTransaction(transactionKey, false);
            if (transaction.getStatus().isClosedState()) {
                return new InvoiceAlreadyPaidException(invoiceKey);
            }
        } catch (IllegalStateException e) {
            throw new InvoiceNotFoundException(invoiceKey);
        }

        return new InvoiceNotPayableException(invoiceKey);
    }

}
