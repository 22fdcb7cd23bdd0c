/*
 * Plugs the Norwegian Intrum configuration into the inherited Intrum XML plugin, creating a new
 * configuration on each call.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum.no;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

public class IntrumXmlPlugin extends com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlPlugin {

    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        return new IntrumXmlConfiguration();
    }
}
