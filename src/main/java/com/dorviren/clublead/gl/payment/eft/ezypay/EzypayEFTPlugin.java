/*
 * Plugs Ezypay into EFT. Each call builds a new EzyPayEFTConfiguration, and fee lookups get an
 * EzypayEFTFeeHandler wrapped around the client that the base plugin supplies for the given
 * clearing house.
 */
package com.dorviren.clublead.gl.payment.eft.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.AbstractEzypayPlugin;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;

public final class EzypayEFTPlugin extends AbstractEzypayPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new EzyPayEFTConfiguration();
    }

    @Override
    public ITransactionFeeHandler getTransactionFeeAPIHandler(ClearingHouseDO clearinghouse) {
        // A new handler is built per call, around whatever client getClient returns for this
        // clearing house.
        return new EzypayEFTFeeHandler(getClient(clearinghouse));
    }
}
