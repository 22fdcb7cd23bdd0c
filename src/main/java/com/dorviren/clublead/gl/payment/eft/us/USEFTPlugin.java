/*
 * Plugs the US EFT configuration into the clearing-house plugin framework, creating a new
 * USEFTClearingHouseConfiguration on each call.
 */
package com.dorviren.clublead.gl.payment.eft.us;

import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

public class USEFTPlugin extends AbstractClearingHousePlugin {


    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new USEFTClearingHouseConfiguration();
    }
}
