/*
 * Return type of GiftCardFacade.getGiftCardUsage: a gift card together with its usage records,
 * both fixed at construction. The usages collection is returned as stored.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;
import java.util.Collection;

public class GiftCardUsageInfoDTO implements Serializable {

	private final Collection<GiftCardUsageDTO> usages;
	private final GiftCardDTO giftCard;
	
	public GiftCardUsageInfoDTO(GiftCardDTO giftCard, Collection<GiftCardUsageDTO> usages) {
		this.giftCard = giftCard;
		this.usages = usages;
	}
	
	public Collection<GiftCardUsageDTO> getUsages() {
		return usages;
	}

	public GiftCardDTO getGiftCard() {
		return giftCard;
	}
}
