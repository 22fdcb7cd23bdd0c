package dk.talnotia.eclub.cards;

/**
 * Factory for creating {@link Card}s.
 */
public interface CardFactory {

	/**
	 * Creates a card instance.
	 * 
	 * @param data The card data to use when initializing the card.
	 * @return The card instance.
	 * @throws CardReadException On failures to read the data.
	 */
	MagneticCard getInstance(final String data) throws CardReadException;
}
