package dk.talnotia.eclub.cards;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Card types current in use in the system.
 */
public class CardType extends Type<CardType> implements Serializable {

	private static final long serialVersionUID = -6029023935230586420L;

	/**
	 * get(int) looks types up by id, so ids must stay unique. The external name is passed as both
	 * names to Type.
	 */
	public final static CardType MEMBER_CARD = new CardType(1, "member_card");

	public final static CardType DANISH_HEALTH_CARD = new CardType(2, "danish_health_card");
	
	public final static CardType CREDIT_CARD = new CardType(3, "credit_card");

	/**
	 * Creates a {@link CardType}.
	 * 
	 * @param id The id of the type.
	 * @param externalName The external name of the type.
	 */
	private CardType(final int id, final String externalName) {
		super(id, externalName, externalName);
	}

	public static CardType get(final int id) {
		return Type.getById(CardType.class, id);
	}

	@Override
	public String toString() {
		// Returns only the external name, e.g. "member_card".
		return getExternalName();
	}
}
