/*
 * Declares one place to register a payment session client, read the current session key, and
 * unregister or reset the session named by a key.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

public interface PaymentSessionGlobalManager {
	
	void register(PaymentSessionClient pc);
	
	PaymentSessionKey getSessionKey();
	
	void unregisterCurrent(PaymentSessionKey key);
	
	void unregisterCurrentForWaitingInBackground(PaymentSessionKey key);
	
	void resetCurrentSession( PaymentSessionKey key);
	
}
