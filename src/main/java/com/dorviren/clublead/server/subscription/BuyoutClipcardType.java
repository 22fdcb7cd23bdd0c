/*
 * Two clipcard buyout kinds, CREDIT and FREE, used as a plain choice value.
 */
package com.dorviren.clublead.server.subscription;

public enum BuyoutClipcardType {

	CREDIT,

	FREE;

}
