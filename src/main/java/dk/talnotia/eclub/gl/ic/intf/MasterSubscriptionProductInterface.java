/*
 * Joins the master add-on and subscription contracts without adding any methods.
 */
package dk.talnotia.eclub.gl.ic.intf;

public interface MasterSubscriptionProductInterface extends MasterAddOnProductInterface, SubscriptionProductInterface
{
}
