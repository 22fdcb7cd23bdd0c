package dk.talnotia.eclub.cards;

/**
 * Configuration for the release 2_3 card reader format.
 */
public class CardReaderConfigurationRelease2_3 extends CardReaderConfiguration {

	/**
	 * Eagerly created single instance; the private constructor keeps it the only one.
	 */
	private static final CardReaderConfiguration INSTANCE = new CardReaderConfigurationRelease2_3();

	private CardReaderConfigurationRelease2_3() {}

	@Override
	public String getName() {
		return "2_3";
	}

	@Override
	public CardTrackConfiguration getCardTrackConfiguration1() {
		// Each call returns a new configuration object, so compare configurations by content
		// rather than identity.
		return new CardTrackConfiguration(new Character('?'), new Character('?'), new Character('?'));
	}

	@Override
	public CardTrackConfiguration getCardTrackConfiguration2() {
		return new CardTrackConfiguration(new Character('?'), new Character('?'), new Character('?'));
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
