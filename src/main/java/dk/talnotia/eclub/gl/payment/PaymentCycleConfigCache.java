package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;

/**
 * Process-wide singleton. The "PaymentCycleConfig" cache is looked up once, when the class
 * initialises, so all callers share its entries.
 */
public class PaymentCycleConfigCache {
    /** The singleton */
    private final static PaymentCycleConfigCache INSTANCE = new PaymentCycleConfigCache();

    /** The cache containing payment cycle configurations */
    private final Cache<Integer, PaymentCycleConfigDTO> paymentCycleConfigCache = CacheBinder.lookup("PaymentCycleConfig");


    private PaymentCycleConfigCache() {}
    
    public static PaymentCycleConfigCache getInstance() {    
        return INSTANCE;    
    }

    /**
     * Get the DTO with the given configuration parameters for the payment cycle
     *
     */
    public PaymentCycleConfigDTO getConfiguration(int paymentCycleConfigKey) {
        return paymentCycleConfigCache.get(paymentCycleConfigKey);
    }
    
    /**
     * Flush the given key from the cache
     *
     * @param paymentCycleConfigKey The key to flush
     */
    public void flush(int paymentCycleConfigKey) {
        // The int key is boxed to Integer, matching the cache's key type. Only that one
        // configuration is dropped.
        paymentCycleConfigCache.flush(paymentCycleConfigKey);
    }
    
    /**
     * Flush the whole cache
     */
    public void flush() {
        paymentCycleConfigCache.flush();
    }    
}
