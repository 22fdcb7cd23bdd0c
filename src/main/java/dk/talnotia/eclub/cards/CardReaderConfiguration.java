package dk.talnotia.eclub.cards;

/**
 * Configuration for the different magnetic card reader release formats.
 */
public abstract class CardReaderConfiguration {

	/** The name of the {@link CardReaderConfiguration}. */
	public abstract String getName();
	
	/** Configuration for retrieving track 1 of a card. */
	public abstract CardTrackConfiguration getCardTrackConfiguration1();
	
	/** Configuration for retrieving track 2 of a card. */
	public abstract CardTrackConfiguration getCardTrackConfiguration2();
	
	@Override
	public String toString() {
		// Built only from the getters, so subclasses need not override it. The text lists the
		// begin, end and separator characters per track.
		return "track1: " + getCardTrackConfiguration1() + ", track2: " + getCardTrackConfiguration2();
	}
}
