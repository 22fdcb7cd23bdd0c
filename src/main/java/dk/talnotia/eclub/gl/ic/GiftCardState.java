/*
 * Lists the states of a gift card, each with a fixed numeric id and a resource key built from the
 * enum's name.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.Localizable;

public enum GiftCardState implements Localizable {
	ISSUED(0),
	CANCELLED(1),
	EXPIRED(2),
	USED(3),
	PARTIAL_USED(4);

	private final int id;

	private GiftCardState(int id) {
		this.id = id;
	}

	public String getResourceKeyName() {
		return this.getClass().getSimpleName() + '.' + this.name();
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Scans values() one by one; an id with no match, such as 7, returns null.
	 */
	public static GiftCardState get(int id) {
		for (GiftCardState value : values()) {
			if (value.getId() == id){
				return value;
			}
		}
		return null;
	}
}
