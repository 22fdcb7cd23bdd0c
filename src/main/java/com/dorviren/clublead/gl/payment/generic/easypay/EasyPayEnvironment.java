package com.dorviren.clublead.gl.payment.generic.easypay;

/**
 * The two environments a payment service can target; AbstractEasyPayPlugin picks TEST in test or
 * dev builds.
 */
public enum EasyPayEnvironment {
    LIVE, TEST;
}
