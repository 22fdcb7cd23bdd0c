package dk.talnotia.eclub.gl.ic.intf;

/**
 * Marker interface for master gift card products.
 */
public interface MasterGiftCardProductInterface extends GiftCardProductInterface, MasterProductInterface
{
}
