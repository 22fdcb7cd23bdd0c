/*
 * Builds the config-changed event for a clipcard product. The common product fields come from
 * ProductConfigChanged.createProductConfigChangedEventData for the center. The clip count,
 * optional pack size, privilege grants and validity period are read from the master clipcard
 * product. The center info and master product register are held by the
 * AddOnProductConfigChangedEventDataProvider base.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

public class ClipcardProductConfigChangedEventDataProvider extends AddOnProductConfigChangedEventDataProvider {

    private final MasterClipcardProductInterface clipcardProduct;


    public ClipcardProductConfigChangedEventDataProvider(CenterInfo centerInfo, MasterProductRegister masterProductRegister, MasterClipcardProductInterface clipcardProduct) {
        super(centerInfo, masterProductRegister);
        this.clipcardProduct = clipcardProduct;
    }

    @Override
    public EventData getEventData() {
        ProductConfigChanged productConfigChanged = ProductConfigChanged.createProductConfigChangedEventData(centerInfo, masterProductRegister, clipcardProduct);

        // orNull turns an absent pack size into null, which makes ClipcardConfigChangedEventData
        // fall back to the numeric clip count.
        return new ClipcardConfigChangedEventData(productConfigChanged, getPrivilegeGrants(clipcardProduct),
                clipcardProduct.getNumberOfClips(), clipcardProduct.getClipsPackSize().orNull(),
                getValidityPeriod(clipcardProduct));
    }

    private static TimeSpan getValidityPeriod(MasterClipcardProductInterface clipcardProduct) {
        // A product without a validity yields null rather than a span.
        return clipcardProduct.getValidity().isPresent() ? clipcardProduct.getValidity().get().getSpan() : null;
    }


}
