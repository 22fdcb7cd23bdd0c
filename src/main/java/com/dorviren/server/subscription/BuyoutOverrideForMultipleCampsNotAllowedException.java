/*
 * Client runtime exception that carries no data of its own and adds nothing to
 * ClientRuntimeException beyond its type.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class BuyoutOverrideForMultipleCampsNotAllowedException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    public BuyoutOverrideForMultipleCampsNotAllowedException() {

    }

}
