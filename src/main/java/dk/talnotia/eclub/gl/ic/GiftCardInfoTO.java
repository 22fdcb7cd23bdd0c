/*
 * Immutable value object that carries a gift card's id and the way the card is read as product
 * info. Two instances are equal exactly when both fields are equal under Objects.equals, and
 * hashCode uses the same two fields, so the object can serve inside hash keys such as
 * PersonAndProductKey.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.util.Objects;

/**
 * Product info of a gift card being sold: the id of the card handed out and how it is read (for
 * example a barcode or a magnetic stripe). Either may be null when not yet known.
 */
public class GiftCardInfoTO extends ProductInfoTO {

	private static final long serialVersionUID = 1L;

	private final String cardId;
	private final IdentityMethod cardType;

	public GiftCardInfoTO(final String cardId, final IdentityMethod cardType) {
		this.cardId = cardId;
		this.cardType = cardType;
	}

	public String getCardId() {
		return cardId;
	}

	public IdentityMethod getCardType() {
		return cardType;
	}

	@Override
	public boolean equals(final Object obj) {
		// The instanceof test also returns false for null.
		if (!(obj instanceof GiftCardInfoTO)) {
			return false;
		}
		final GiftCardInfoTO other = (GiftCardInfoTO) obj;
		// Objects.equals lets two null ids or two null card types match.
		return Objects.equals(cardId, other.cardId) && Objects.equals(cardType, other.cardType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cardId, cardType);
	}

	@Override
	public String toString() {
		return "GiftCardInfoTO[cardId=" + cardId + ", cardType=" + cardType + "]";
	}
}
