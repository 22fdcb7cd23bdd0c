/*
 * Joins the local add-on and clipcard contracts without adding any methods.
 */
package dk.talnotia.eclub.gl.ic.intf;

public interface LocalClipcardProductInterface extends LocalAddOnProductInterface, ClipcardProductInterface
{
}
