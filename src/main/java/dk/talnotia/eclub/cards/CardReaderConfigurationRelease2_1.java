package dk.talnotia.eclub.cards;

/**
 * Configuration for the release 2_1 card reader format.
 */
public class CardReaderConfigurationRelease2_1 extends CardReaderConfiguration {

	/**
	 * Eagerly created single instance; the private constructor keeps it the only one.
	 */
	private static final CardReaderConfiguration INSTANCE = new CardReaderConfigurationRelease2_1();
	
	private CardReaderConfigurationRelease2_1() {}
	
	@Override
	public String getName() {
		return "2_1";
	}
	
	@Override
	public CardTrackConfiguration getCardTrackConfiguration1() {
		// Track 1 is framed by '%' and '?', and track 2 by ';' and '?'. For example, "%AB?;12?"
		// splits into "AB" and "12".
		return new CardTrackConfiguration(new Character('%'), new Character('?'), new Character('^'));
	}

	@Override
	public CardTrackConfiguration getCardTrackConfiguration2() {
		return new CardTrackConfiguration(new Character(';'), new Character('?'), new Character('='));
	}

	/**
	 * Determines the only supported {@link CardReaderConfiguration} instance.
	 * 
	 * @return the {@link CardReaderConfiguration} instance
	 */
	public static CardReaderConfiguration getInstance() {
		return INSTANCE;
	}
}
