/*
 * Client error raised for a center where the pay-into-account product is missing. It keeps the
 * center key and hands it back as the only argument for the localized message.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PayIntoAccountProductConfigurationException extends ClientException {
    
    private static final long serialVersionUID = 1L;
    
    private final CenterKey centerKey;
    
    /**
     * @param centerKey The key of the center where the pay-into-account (PIA) product is missing.
     */
    public PayIntoAccountProductConfigurationException(CenterKey centerKey) {
        this.centerKey = centerKey;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The formatter is not used; the key object itself is the argument.
        return new Object[] { centerKey };
    }
}
