/*
 * Caches Ezypay's schedule of customer-paid fees per merchant id, shared through a single
 * instance. setClient has to be called before retrieveFees, because it supplies both the merchant
 * id and the client that EzypayFeeCacheContentFactory uses to load a cache miss. The cache is
 * created with a five-minute timeout. If a lookup gives nothing, the entry is flushed and fetched
 * once more before an empty result is returned.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.cache.CacheImpl;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cache of the customer paid fees applied by Ezypay, keyed by merchant id.
 */
public final class EzypayFeeCache {

	private static final Logger log = LoggerFactory.getLogger(EzypayFeeCache.class);
	/**
	 * 1000 × 60 × 5 = 300000 milliseconds.
	 */
	private static final long TIMEOUT = 1000L * 60 * 5; // 5 minutes

	/**
	 * Client used for the fee lookups, set through {@link #setClient(EzypayClient)}.
	 */
	private EzypayClient client;
	private static final EzypayFeeCache INSTANCE = new EzypayFeeCache();

	private final EzypayFeeCacheContentFactory ezypayFeeCacheContentFactory = new EzypayFeeCacheContentFactory();
	private Cache<String, EzypayCustomerPaidFees> feeCache = new CacheImpl<>(TIMEOUT, ezypayFeeCacheContentFactory, false);

	private EzypayFeeCache() {
	}

	public static EzypayFeeCache getInstance() {
		return INSTANCE;
	}

	/**
	 * Passes the same client to the content factory so that cache loads and merchant-id lookups
	 * stay consistent.
	 */
	public void setClient(EzypayClient client) {
		this.client = client;
		ezypayFeeCacheContentFactory.setClient(client);
	}

	public Optional<EzypayCustomerPaidFees> retrieveFees() {
		// Throws NullPointerException if setClient has not been called yet.
		return retrieveFees(client.getMerchantId(), true);
	}

	private Optional<EzypayCustomerPaidFees> retrieveFees(String merchantId, boolean firstAttempt) {
		Preconditions.checkNotNull(merchantId);
		EzypayCustomerPaidFees ezypayCustomerPaidFees = feeCache.get(merchantId);
		if (ezypayCustomerPaidFees != null) {
			return Optional.of(ezypayCustomerPaidFees);
		}
		// Allows exactly two cache reads: the first null flushes the merchant's entry and retries
		// with firstAttempt false, and a second null ends in a warning and an empty Optional.
		if (firstAttempt) {
			feeCache.flush(merchantId);
			return retrieveFees(merchantId, false);
		}
		log.warn("Ezypay schedule of customer paid fees for merchant with id {} could not be retrieved. We have tried couple of times.", merchantId);
		return Optional.empty();
	}

}
