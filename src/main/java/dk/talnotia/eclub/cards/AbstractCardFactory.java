package dk.talnotia.eclub.cards;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for {@link CardFactory}ies.
 */
public abstract class AbstractCardFactory implements CardFactory {

	/** Logging. */
	private static final Logger log = LoggerFactory.getLogger(AbstractCardFactory.class);
	
	/** The configuration to use for parsing tracks 1 value of the card. */
	protected final CardTrackConfiguration track1Conf;
	
	/** The configuration to use for parsing tracks 2 value of the card. */
	protected final CardTrackConfiguration track2Conf;
	
	/**
	 * Creates a {@link CardFactory}.
	 * 
	 * @param cardReaderConfiguration The card reader configuration to use for parsing the card data.
	 */
	protected AbstractCardFactory(final CardReaderConfiguration cardReaderConfiguration) {
		// Both track configurations are fetched once and kept for this factory's lifetime.
		this.track1Conf = cardReaderConfiguration.getCardTrackConfiguration1();
		this.track2Conf = cardReaderConfiguration.getCardTrackConfiguration2();
	}
	
	/**
	 * Splits multiple tracks of data into individual tracks
	 * 
	 * @param data The raw string data to split
	 * @return track data
	 * @throws CardReadException If a sentinel is missing or no track holds data.
	 */
	protected TrackData splitTracks(String data) throws CardReadException {
		int end;
		String track1;
		String track2;
		
		if (track1Conf.hasBeginSentinel()) {
			if (data.charAt(0) == track1Conf.getBeginSentinel()) {
				if (track1Conf.hasEndSentinel()) {
					// With an end sentinel, track 1 ends there. For example, "%AB?;12?" yields
					// "AB" and leaves ";12?" for track 2.
					end = data.indexOf(track1Conf.getEndSentinel(), 1);
					if (end == -1) {
						throw new CardReadException("No end sentinel was found for track 1, even though a start sentinel was present and an end sentinel should be present");
					}
				} else {
					// Without an end sentinel, track 2's begin sentinel marks where track 1 stops.
					// If there is none, track 1 runs to the end of the data.
					if (track2Conf.hasBeginSentinel()) {
						end = data.indexOf(track2Conf.getBeginSentinel());
						if (end == -1) {
							end = data.length();
						}
					} else {
						end = data.length();
					}
				}
				// end == 1 means the two markers are adjacent, so an empty track 1 is stored as
				// null.
				if (end == 1) {
					track1 = null;
				} else {
					track1 = data.substring(1, end);
				}
				data = data.substring(end+1); // Strip track 1 from the data.
			} else {
				track1 = null;
			}
		} else {
			track1 = null;
		}
		
		// Nothing left means only track 1 was present.
		if (data.length() == 0) {
			track2 = null;
		} else if (track2Conf.hasBeginSentinel()) {
			if (data.charAt(0) == track2Conf.getBeginSentinel()) {
				if (track2Conf.hasEndSentinel()) {
					end = data.indexOf(track2Conf.getEndSentinel(), 1);
					if (end == -1) {
						throw new CardReadException("No end sentinel was found for track 2, even though a start sentinel was present and an end sentinel should be present");
					}
				} else {
					end = data.length();
				}
				if (end == 1) {
					track2 = null;
				} else {
					track2 = data.substring(1, end);
				}
			} else {
				// Data that doesn't start with track 2's begin sentinel gives no track 2 rather
				// than an error.
				track2 = null;
			}
		} else {
			// Without a begin sentinel, the whole remainder becomes track 2 unchanged.
			track2 = data;
		}
		
		// At least one track must hold data, so the result always has a non-null track.
		if (track1 == null && track2 == null) {
			throw new CardReadException("No data found in any tracks");
		}
		
		final TrackData trackData = new TrackData(track1, track2);
		log.debug("Split data: " + trackData);
		return trackData;
	}
	
	/**
	 * Raw split strings. Either may be null, but splitTracks never builds one with both null.
	 */
	protected static final class TrackData {

		private final String track1;
		
		private final String track2;

		public TrackData(String track1, String track2) {
			this.track1 = track1;
			this.track2 = track2;
		}

		public String getTrack1() {
			return track1;
		}

		public String getTrack2() {
			return track2;
		}
		
		@Override
		public String toString() {
			return "[" + track1 + "] [" + track2 + "]";
		}
	}
}
