/*
 * Holds the raw track 1 text of a card. A null value is rejected when the object is built, so
 * getData never returns null.
 */
package dk.talnotia.eclub.cards;

public abstract class AbstractCardTrack1 implements CardTrack1 {

	private final String data;
	
	
	public AbstractCardTrack1(String data) throws CardDataException {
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
