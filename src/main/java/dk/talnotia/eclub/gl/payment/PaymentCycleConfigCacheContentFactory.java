/*
 * Each cache miss looks the key up through PaymentCycleConfigUtil's local home and stores the
 * entity's DTO as the cached value.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import javax.ejb.ObjectNotFoundException;

/**
 * Loads the "PaymentCycleConfig" cache (PaymentCycleConfigCache): the stored payment cycle
 * configuration with the key; null when none is stored.
 */
public final class PaymentCycleConfigCacheContentFactory implements CacheContentFactory<Integer, PaymentCycleConfigDTO> {

	@Override
	public PaymentCycleConfigDTO lookup(Integer paymentCycleConfigKey) throws CacheLoadingException {
		try {
			// A missing config is returned as null rather than raised as a CacheLoadingException,
			// so its absence is an ordinary result for the cache.
			return PaymentCycleConfigUtil.getLocalHome().findByPrimaryKey(paymentCycleConfigKey).getDTO();
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}
}
