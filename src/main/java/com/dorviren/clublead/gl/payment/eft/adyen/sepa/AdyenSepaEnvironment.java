/*
 * Lists the two Adyen SEPA environments, test and live.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa;

public enum AdyenSepaEnvironment {
    TEST,
    LIVE
}
