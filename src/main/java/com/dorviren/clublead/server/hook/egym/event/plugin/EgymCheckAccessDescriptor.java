/*
 * Descriptor named "EGYM Check Access". It fills cache misses in AbstractEgymDescriptor with new
 * EgymCheckAccessEventPlugin instances built from the config.
 */
package com.dorviren.clublead.server.hook.egym.event.plugin;

import com.dorviren.clublead.server.hook.egym.event.model.EgymConfig;

public class EgymCheckAccessDescriptor extends AbstractEgymDescriptor<EgymCheckAccessEventPlugin> {

    @Override
    public String getName() {
        return "EGYM Check Access";
    }

    @Override
    EgymCheckAccessEventPlugin createPlugin(EgymConfig config) {
        return new EgymCheckAccessEventPlugin(config);
    }
}
