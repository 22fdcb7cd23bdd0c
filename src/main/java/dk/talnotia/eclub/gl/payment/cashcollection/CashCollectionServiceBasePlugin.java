/*
 * Provides the shared plumbing for cash collection service plugins. It holds a service's id, name,
 * asset account key and callback, and turns the outgoing-file request into one of two abstract
 * factory calls. Subclasses supply the two out-file factories and reach the callback through the
 * protected final helpers. Those helpers always add this service's id, or its asset account key
 * and name, so a subclass never passes them itself.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for CashCollectionServicePlugins.
 */
public abstract class CashCollectionServiceBasePlugin implements CashCollectionServicePlugin {
    private static final Logger log = LoggerFactory.getLogger(CashCollectionServiceBasePlugin.class);

    /**
     * In this class it is passed to the callback only when looking up a potential duplicate file.
     */
    protected final Integer serviceId;
    private final String serviceName;
    private final FederatedIntegerKey serviceAssetAccountKey;
    private final DebtCollectionCallbackIntf callback;

    /**
     * Values are stored as given, with no null checks, and the same callback instance serves every
     * helper below.
     */
    protected CashCollectionServiceBasePlugin(DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName,
                                              FederatedIntegerKey serviceAccountKey) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.serviceAssetAccountKey = serviceAccountKey;
        this.callback = callback;
    }

    /**
     * Returns the CashCollectionOutFile when CashCollectionRequest's have a positive
     * amount.
     */
    protected abstract CashCollectionOutFile getNewCashcollectionRequestOutFile();

    /**
     * Returns the CashCollectionOutFile when CashCollectionRequest's have a negative
     * amount.
     */
    protected abstract CashCollectionOutFile getChangeCashCollectionRequestOutFile();

    @Override
    public CashCollectionOutFile getCashcollectionRequestOutFile(boolean positiveAmounts) {
        // The flag alone picks the factory; no amount is examined here.
        return positiveAmounts ? getNewCashcollectionRequestOutFile() : getChangeCashCollectionRequestOutFile();
    }

    protected final Optional<String> getPotentialDuplicateFileName(BigDecimal amount) {
        // The lookup is keyed on this service's id and the given amount, e.g. a delivery totalling
        // 155 is checked as serviceId with 155.
        return callback.getPotentialDuplicateFileName(serviceId, amount);
    }

    /**
     * Registers a payment for the given person with the CashCollectionService account
     * through the callback.
     */
    protected final CashCollectionPluginPaymentResult registerPayment(final FederatedIntegerKey personId,
                                                                      final String requestReference,
                                                                      final BigDecimal amount,
                                                                      final BigDecimal totalDebt,
                                                                      final SimpleDate date,
                                                                      final int cashInId) {
        // The service's asset account key and name are placed before the caller's arguments, so
        // every payment registered by a subclass lands on this service's account.
        return callback.registerPayment(serviceAssetAccountKey, serviceName, personId, requestReference, amount, totalDebt, date, cashInId);
    }


    /**
     * Reverses a registered payment through the callback.
     */
    protected final CashCollectionPluginPaymentResult reversePayment(final FederatedIntegerKey personId,
                                                                     final String requestReference,
                                                                     final BigDecimal amount,
                                                                     final SimpleDate date,
                                                                     final int cashInId) {

        // Uses the same account and name as registerPayment, but no total debt is passed for a
        // reversal.
        return callback.reversePayment(serviceAssetAccountKey, serviceName, personId, requestReference, amount, date, cashInId);
    }

    protected final FederatedIntegerKey getAccountKey() {
        return serviceAssetAccountKey;
    }

    protected final String getServiceName() {
        return serviceName;
    }

    protected final DebtCollectionCallbackIntf getCallback() {
        return callback;
    }

    @Override
    public boolean isSupportAllCountriesForCashCollection() {
        // Returns false unless a subclass overrides it.
        return false;
    }

}
