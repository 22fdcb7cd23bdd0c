/*
 * Loads entries for EzypayFeeCache on a cache miss by asking the Ezypay client for the
 * customer-paid fee schedule. The client is set through setClient, which EzypayFeeCache calls.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCustomerPaidFees;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheLoadingException;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayFeeCacheContentFactory implements CacheContentFactory<String, EzypayCustomerPaidFees> {

	private static final Logger log = LoggerFactory.getLogger(EzypayFeeCacheContentFactory.class);

	private EzypayClient client;

	public void setClient(EzypayClient client) {
		this.client = client;
	}

	/**
	 * The key is ignored, and the fees come from whichever merchant the current client is
	 * configured for. A client error is logged and null is returned, which EzypayFeeCache treats
	 * as a miss and retries once.
	 */
	@Override
	public EzypayCustomerPaidFees lookup(String key) {
		try {
			return client.getCustomerPaidFees();
		} catch (EzypayClientException e) {
			log.error("Could not fetch schedule of Ezypay customer paid fees", e);
			return null;
		}
	}

	@Override
	public Map<String, EzypayCustomerPaidFees> lookup(Collection<String> keys) throws CacheLoadingException {
		throw new CacheLoadingException("Method not implemented yet!");
	}

}
