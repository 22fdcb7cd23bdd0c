package dk.talnotia.eclub.gl.ic.intf;

/**
 *  Marker interface for local gift card products.
 */
public interface LocalGiftCardProductInterface extends LocalProductInterface, GiftCardProductInterface
{
}
