/*
 * Joins the master product and add-on contracts without adding any methods.
 */
package dk.talnotia.eclub.gl.ic.intf;

public interface MasterAddOnProductInterface extends MasterProductInterface, AddOnProductInterface
{
}
