/*
 * Kinds of message address, each paired with a fixed database id from 0 to 4 and localized by its
 * constant name.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.Localizable;

public enum MessageAddressType implements Localizable {
	DEFAULT(0),
	REGULAR(1),
	WORK(2),
	INVOICE(3),
	OLD(4);

	private final int databaseId;

	/**
	 * Linear scan over the five constants; an id outside 0 to 4 throws IllegalArgumentException
	 * with the id as message.
	 */
	public static MessageAddressType getByDatabaseId(int id) {
		for (MessageAddressType type : MessageAddressType.values()) {
			if (type.getDatabaseId() == id) {
				return type;
			}
		}
		throw new IllegalArgumentException(String.valueOf(id));
	}

	private MessageAddressType(int databaseId) {
		this.databaseId = databaseId;
	}

	public int getDatabaseId() {
		return this.databaseId;
	}

	@Override
	public String getResourceKeyName() {
		// The resource key is the constant name, for example "INVOICE".
		return toString();
	}
}
