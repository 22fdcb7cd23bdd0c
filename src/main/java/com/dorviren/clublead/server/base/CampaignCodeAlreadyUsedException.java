/*
 * A client-facing runtime exception for a campaign code that has already been used. Throwing it
 * makes the container roll back the transaction, and subclasses do not inherit this setting.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.core.entities.CampaignCode;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class CampaignCodeAlreadyUsedException extends ClientRuntimeException {

    private CampaignCode code;

    public CampaignCodeAlreadyUsedException(CampaignCode code) {
        super();
        this.code = code;
    }

    /**
     * The used code is the only argument passed to the localized message.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { code };
    }
}
