/*
 * Chosen by the plugin: TEST for test or dev versions, LIVE otherwise.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

public enum PPSEnvironment {
	LIVE, TEST
}
