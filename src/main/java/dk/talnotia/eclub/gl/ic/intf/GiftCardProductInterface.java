package dk.talnotia.eclub.gl.ic.intf;

/**
 * Marker interface for gift card products, implemented by
 * LocalGiftCardProductInterface and MasterGiftCardProductInterface.
 */
public interface GiftCardProductInterface extends ProductInterface
{
}
