/*
 * Static helper with a private constructor. getUrl filters by card type first and looks up
 * SmartPassService only after that, so other card types never reach the service.
 */
package com.dorviren.identifier;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.identifier.smartpass.SmartPassService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

/**
 * Finds the address a member opens to fetch a newly assigned member card. Only wallet passes
 * (Apple and Google) have one: it is the retrieval address of the pass at the smart pass
 * provider, with the settings of the member's center.
 */
public final class MemberCardRetrievalUrlUtil {

	private MemberCardRetrievalUrlUtil() {
	}

	/**
	 * @param cardType the type of the card
	 * @param centerKey the member's center
	 * @param cardId the card id (for a wallet pass, the pass record id)
	 * @return the retrieval address, or absent for other card types and when the provider knows
	 *         no pass by that id
	 */
	public static Optional<String> getUrl(IdentityMethod cardType, CenterKey centerKey, String cardId) {
		// A null cardType matches neither pass type and gives absent.
		if (cardType != IdentityMethod.APPLE_PASS && cardType != IdentityMethod.GOOGLE_PASS) {
			return Optional.absent();
		}
		// Uses Guava's Optional, not java.util's; fromNullable turns a null address from the
		// service into absent.
		return Optional.fromNullable(ServiceLookup.byType(SmartPassService.class).getRetrievalUrl(centerKey, cardId));
	}
}
