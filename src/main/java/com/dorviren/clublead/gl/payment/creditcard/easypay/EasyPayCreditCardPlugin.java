/*
 * Plugin for EasyPay card payments; everything else comes from AbstractEasyPayPlugin, and each
 * call builds a new card configuration.
 */
package com.dorviren.clublead.gl.payment.creditcard.easypay;

import com.dorviren.clublead.gl.payment.generic.easypay.AbstractEasyPayPlugin;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

public final class EasyPayCreditCardPlugin extends AbstractEasyPayPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new EasyPayCreditCardConfiguration();
    }
}
