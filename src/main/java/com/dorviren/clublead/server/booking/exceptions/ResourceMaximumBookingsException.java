/*
 * A ResourceException named by a resource's federated key and name, which are passed to the parent
 * unchanged and add nothing of their own.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ResourceMaximumBookingsException
    extends ResourceException
{
    public ResourceMaximumBookingsException(FederatedIntegerKey resourceKey, String resourceName)
    {
        super(resourceKey, resourceName);
    }

}
