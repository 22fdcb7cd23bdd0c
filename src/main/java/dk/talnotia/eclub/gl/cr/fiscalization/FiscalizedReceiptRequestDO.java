/*
 * Immutable description of one receipt-fiscalization request. The public constructor fills the
 * core sale data and leaves the five optional fields null. Four fluent methods each return a new
 * copy with one or two optional fields replaced. Calls can be chained in any order: every copy
 * carries forward all fields it does not set, so a later call never clears an earlier one, and the
 * receiver itself is left unchanged. The three lists are held as passed, not copied.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.CountryCode;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class FiscalizedReceiptRequestDO {
    
    private final @NonNull FiscalizedReceiptRequestType type;
    private final Timestamp timestamp;
    private final List<Integer> receiptIds;
    private final List<FiscalizedItemDO> items;
    private final List<FiscalizedPaymentDO> payments;
    private final String employeeName;
    private final @NonNull CountryCode countryCode;
    private final @Nullable String transactionNumber;
    private final @Nullable String originalTransactionNumber;
    private final @Nullable PropertyConfiguration originalRegisterConfiguration;
    private final @Nullable String reason;
    private final @Nullable BigDecimal settledAmount;
    
    /**
     * Callers can reach the private full constructor only through this constructor and the copy
     * methods, so every new request starts with transaction numbers, register configuration,
     * reason and settled amount all null.
     */
    public FiscalizedReceiptRequestDO(@NonNull FiscalizedReceiptRequestType type,
                                      Timestamp timestamp,
                                      List<Integer> receiptIds,
                                      List<FiscalizedItemDO> items,
                                      List<FiscalizedPaymentDO> payments,
                                      String employeeName,
                                      @NonNull CountryCode countryCode) {
        this(type, timestamp, receiptIds, items, payments, employeeName, countryCode, null, null, null, null, null);
    }
    
    private FiscalizedReceiptRequestDO(@NonNull FiscalizedReceiptRequestType type,
                                      Timestamp timestamp,
                                      List<Integer> receiptIds,
                                      List<FiscalizedItemDO> items,
                                      List<FiscalizedPaymentDO> payments,
                                      String employeeName,
                                      @NonNull CountryCode countryCode,
                                      @Nullable String transactionNumber,
                                      @Nullable String originalTransactionNumber,
                                      @Nullable PropertyConfiguration originalRegisterConfiguration,
                                      @Nullable String reason,
                                      @Nullable BigDecimal settledAmount) {
        this.type = type;
        this.timestamp = timestamp;
        // Lists are stored by reference, so later changes the caller makes to a passed list are
        // visible through the getters of this and every copy.
        this.receiptIds = receiptIds;
        this.items = items;
        this.payments = payments;
        this.employeeName = employeeName;
        this.countryCode = countryCode;
        this.transactionNumber = transactionNumber;
        this.originalTransactionNumber = originalTransactionNumber;
        this.originalRegisterConfiguration = originalRegisterConfiguration;
        this.reason = reason;
        this.settledAmount = settledAmount;        
    }
    
    /**
     * Returns a copy with only the reason replaced; passing null yields a copy whose reason is
     * cleared, with all other fields carried over.
     */
    public @NonNull FiscalizedReceiptRequestDO because(@Nullable String reason) {
        return new FiscalizedReceiptRequestDO(type, timestamp, receiptIds, items, payments, employeeName, countryCode, transactionNumber, originalTransactionNumber,
                originalRegisterConfiguration, reason, settledAmount);
    }
    
    /**
     * Returns a copy with only originalRegisterConfiguration replaced; a settled amount and
     * transaction numbers set by earlier calls are kept.
     */
    public @NonNull FiscalizedReceiptRequestDO givingMoneyBackForASaleSignedOn(@Nullable PropertyConfiguration originalRegisterConfiguration) {
        return new FiscalizedReceiptRequestDO(type, timestamp, receiptIds, items, payments, employeeName, countryCode, transactionNumber, originalTransactionNumber,
                originalRegisterConfiguration, reason, settledAmount);
    }
    
    /**
     * Replaces both settledAmount and originalRegisterConfiguration in the copy; the parameter
     * names shadow the fields, so the arguments, not the current values, go into the new object.
     */
    public @NonNull FiscalizedReceiptRequestDO settlingTheOpenBalanceOf(@NonNull BigDecimal settledAmount, @Nullable PropertyConfiguration originalRegisterConfiguration) {
        return new FiscalizedReceiptRequestDO(type, timestamp, receiptIds, items, payments, employeeName, countryCode, transactionNumber, originalTransactionNumber,
                originalRegisterConfiguration, reason, settledAmount);
    }
    
    /**
     * Sets both transaction numbers together, so a null originalTransactionNumber overwrites any
     * value set before.
     */
    public @NonNull FiscalizedReceiptRequestDO signedUnder(@NonNull String transactionNumber, @Nullable String originalTransactionNumber) {
        return new FiscalizedReceiptRequestDO(type, timestamp, receiptIds, items, payments, employeeName, countryCode,
                transactionNumber, originalTransactionNumber, originalRegisterConfiguration, reason, settledAmount);
    }
    
    public @NonNull FiscalizedReceiptRequestType getType() {
        return type;
    }
    
    public Timestamp getTimestamp() {
        return timestamp;
    }
    
    public List<Integer> getReceiptIds() {
        return receiptIds;
    }
    
    public List<FiscalizedItemDO> getItems() {
        return items;
    }
    
    public List<FiscalizedPaymentDO> getPayments() {
        return payments;
    }
    
    public String getEmployeeName() {
        return employeeName;
    }
    
    public @NonNull CountryCode getCountryCode() {
        return countryCode;
    }
    
    public @Nullable String getTransactionNumber() {
        return transactionNumber;
    }
    
    public @Nullable String getOriginalTransactionNumber() {
        return originalTransactionNumber;
    }

    public @Nullable PropertyConfiguration getOriginalRegisterConfiguration() {
        return originalRegisterConfiguration;
    }

    public @Nullable String getReason() {
        return reason;
    }

    public @Nullable BigDecimal getSettledAmount() {
        return settledAmount;
    }
}
