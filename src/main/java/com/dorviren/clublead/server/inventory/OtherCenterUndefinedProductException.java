/*
 * Subtype that only forwards to its parent; unlike the local variant it is not final.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class OtherCenterUndefinedProductException extends OtherCenterProductException
{
    public OtherCenterUndefinedProductException(FederatedIntegerKey productKey, String productName, CenterInfo returnCenter)
    {
        super(productKey, productName, returnCenter);
    }
}
