/*
 * Base for magnetic cards that keeps the given track 1 and track 2 objects, either of which may be
 * null, and returns them unchanged. Subclasses supply the card type.
 */
package dk.talnotia.eclub.cards;

/**
 * Abstract class for {@link Card}s.
 */
public abstract class AbstractCard implements MagneticCard {

	private final CardTrack1 track1;
	
	private final CardTrack2 track2;
	
	public AbstractCard(CardTrack1 track1, CardTrack2 track2) {
		this.track1 = track1;
		this.track2 = track2;
	}

	@Override
	public CardTrack1 getTrack1() {
		return track1;
	}

	@Override
	public CardTrack2 getTrack2() {
		return track2;
	}
	
	@Override
	public String toString() {
		StringBuffer bf = new StringBuffer();

		// Null tracks are skipped, so a card holding neither track prints as an empty string.
		if (track1 != null) {
			bf.append("Track1: " + track1);
		}

		if (track2 != null) {
			bf.append("Track2: " + track2);
		}

		return bf.toString();
	}
}
