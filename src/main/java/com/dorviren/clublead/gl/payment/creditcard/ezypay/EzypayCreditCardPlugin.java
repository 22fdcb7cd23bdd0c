/*
 * Ezypay plugin for credit cards. Each call supplies a new card configuration, and the fee handler
 * is EzypayCCFeeHandler, built on the client that the inherited getClient returns for the given
 * clearing house.
 */
package com.dorviren.clublead.gl.payment.creditcard.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.AbstractEzypayPlugin;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ITransactionFeeHandler;

public class EzypayCreditCardPlugin extends AbstractEzypayPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new EzypayCreditCardConfiguration();
    }

    @Override
    public ITransactionFeeHandler getTransactionFeeAPIHandler(ClearingHouseDO clearinghouse) {
        return new EzypayCCFeeHandler(getClient(clearinghouse));
    }
}
