package dk.talnotia.eclub.cards;

/**
 * Configuration for the release 2_2 card reader format.
 */
public class CardReaderConfigurationRelease2_2 extends CardReaderConfiguration {

	/**
	 * Eagerly created single instance; the private constructor keeps it the only one.
	 */
	private static final CardReaderConfiguration INSTANCE = new CardReaderConfigurationRelease2_2();
	
	private CardReaderConfigurationRelease2_2() {}
	
	@Override
	public String getName() {
		return "2_2";
	}
	
	@Override
	public CardTrackConfiguration getCardTrackConfiguration1() {
		return new CardTrackConfiguration(new Character('?'), new Character('?'), new Character('?'));
	}

	@Override
	public CardTrackConfiguration getCardTrackConfiguration2() {
		return new CardTrackConfiguration(new Character('\u00e6'), new Character('_'), new Character('?'));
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
