/*
 * Joins the local product and add-on contracts, and adds a federated key that points to the main
 * subscription product.
 */
package dk.talnotia.eclub.gl.ic.intf;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface LocalAddOnProductInterface extends LocalProductInterface, AddOnProductInterface
{
    FederatedIntegerKey getMainSubscriptionProductKey();
    void setMainSubscriptionProductKey(FederatedIntegerKey productKey);
}
