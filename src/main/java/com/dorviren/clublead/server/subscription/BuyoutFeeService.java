/*
 * Local EJB contract that computes the buyout fee result for one subscription from a start date,
 * with a flag for whether advance notice is included; key and fromDate are declared non-null.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.BuyoutFeeResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface BuyoutFeeService {

	public BuyoutFeeResultDTO getBuyoutFeeResult(@NonNull SubscriptionKey key, @NonNull SimpleDate fromDate, boolean includeAdvanceNotice);

}
