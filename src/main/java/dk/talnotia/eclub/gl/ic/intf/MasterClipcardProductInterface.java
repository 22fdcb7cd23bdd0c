/*
 * Joins the master add-on and clipcard contracts without adding any methods.
 */
package dk.talnotia.eclub.gl.ic.intf;

public interface MasterClipcardProductInterface extends MasterAddOnProductInterface, ClipcardProductInterface
{
}
