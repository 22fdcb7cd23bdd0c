/*
 * Client-facing exception for a product belonging to another center. It stores the product key,
 * the product name and the center involved. These values are turned into message arguments only
 * when localization asks for them.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class OtherCenterProductException extends ClientException
{
    private final FederatedIntegerKey productKey;
    private final String productName;
    private final CenterInfo returnCenter;

    public OtherCenterProductException(FederatedIntegerKey productKey, String productName, CenterInfo returnCenter)
    {
        this.productKey = productKey;
        this.productName = productName;
        this.returnCenter = returnCenter;
    }

    /**
     * Returns four positional arguments: product login name, product name, center id, center name.
     * Their order must match the placeholders of the localized message. A null productKey or
     * returnCenter fails here, not at construction.
     */
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        return new Object[] {
                productKey.toLoginName(LoginNameType.PRODUCT),
                productName,
                returnCenter.getId(),
                returnCenter.getName()
        };
    }
}
