package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

/**
 * DeductionDay validation plugin descriptor
 *
 */
public abstract class DeductionDayValidationPluginDescriptor<I extends DeductionDayValidationPlugin> extends ClubLeadPluginDescriptor<I> {

    /**
     * @return the plugin id
     */
    public abstract String getPluginId();
}
