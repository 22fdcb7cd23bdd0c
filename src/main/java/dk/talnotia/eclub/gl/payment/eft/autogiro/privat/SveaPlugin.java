package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;

/**
 * Autogiro plugin using the Svea clearing house configuration.
 */
public class SveaPlugin extends AutoGiroPlugin {
    @Override
    public IClearingHouseConfiguration getClearingHouseConfiguration() {
        // Builds a new configuration object on every call rather than sharing one.
        return new SveaConfiguration();
    }
}
