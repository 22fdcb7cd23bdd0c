/*
 * Exposes the EasyPay EFT variant as a plugin. Its only override hands out a new
 * EasyPaySEPAConfiguration on every call, and the rest comes from AbstractEasyPayPlugin.
 */
package com.dorviren.clublead.gl.payment.eft.easypay;

import com.dorviren.clublead.gl.payment.generic.easypay.AbstractEasyPayPlugin;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Easypay payment plugin for EFT
 */
public final class EasyPaySEPAPlugin extends AbstractEasyPayPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new EasyPaySEPAConfiguration();
    }
}
