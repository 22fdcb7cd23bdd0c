/*
 * Holds the raw track 2 text of a card. A null value is rejected when the object is built, so
 * getData never returns null.
 */
package dk.talnotia.eclub.cards;

public abstract class AbstractCardTrack2 implements CardTrack2 {

	private final String data;

	public AbstractCardTrack2(String data) throws CardDataException {
		super();
		
		if (data == null) {
			throw new CardDataException("Data must be non-null");
		}
		
		this.data = data;
	}

	@Override
	public String getData() {
		return data;
	}
}
