/*
 * Final subtype that adds no state or behaviour of its own; it exists so callers can tell this
 * case apart by type.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public final class OtherCenterLocalProductException extends OtherCenterProductException
{
    public OtherCenterLocalProductException(FederatedIntegerKey productKey, String productName, CenterInfo returnCenter)
    {
        super(productKey, productName, returnCenter);
    }
}
