package dk.talnotia.eclub.cards;

/**
 * Configuration for the release 2_0 card reader format.
 */
public class CardReaderConfigurationRelease2_0 extends CardReaderConfiguration {

	/**
	 * Eagerly created single instance; the private constructor keeps it the only one.
	 */
	private static final CardReaderConfiguration INSTANCE = new CardReaderConfigurationRelease2_0();
	
	private CardReaderConfigurationRelease2_0() {}
	
	@Override
	public String getName() {
		return "2_0";
	}
	
	@Override
	public CardTrackConfiguration getCardTrackConfiguration1() {
		// Neither track has a begin or end sentinel. splitTracks therefore leaves track 1 null and
		// passes all data on as track 2.
		return new CardTrackConfiguration(null, null, new Character('^'));
	}

	@Override
	public CardTrackConfiguration getCardTrackConfiguration2() {
		return new CardTrackConfiguration(null, null, new Character('='));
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
