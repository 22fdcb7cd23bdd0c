package dk.talnotia.eclub.cards;

/**
 * Configuration for the card track format.
 */
public class CardTrackConfiguration {

	/**
	 * Any of the three may be null, meaning the format lacks that character. Check the matching
	 * has method before using a getter.
	 */
	private final Character beginSentinel;
	private final Character endSentinel;
	private final Character fieldSeparator;
	
	/**
	 * Creates the configuration.
	 * @param beginSentinel The char marking beginning of track. Can be {@code null}
	 * @param endSentinel The char marking end of track. Can be {@code null}
	 * @param fieldSeparator The char marking end of field
	 */
	public CardTrackConfiguration(final Character beginSentinel, final Character endSentinel, final Character fieldSeparator) {
		this.beginSentinel = beginSentinel;
		this.endSentinel = endSentinel;
		this.fieldSeparator = fieldSeparator;
	}
	
	public Character getBeginSentinel() {
		return beginSentinel;
	}
	
	public boolean hasBeginSentinel() {
		return beginSentinel != null;
	}

	public Character getEndSentinel() {
		return endSentinel;
	}
	
	public boolean hasEndSentinel() {
		return endSentinel != null;
	}
	
	public Character getFieldSeparator() {
		return fieldSeparator;
	}
	
	public boolean hasFieldSeparator() {
		return fieldSeparator != null;
	}
	
	@Override
	public String toString() {
		// A null member prints as "null".
		return this.beginSentinel + ", " + this.endSentinel + ", " + this.fieldSeparator;
	}
}
