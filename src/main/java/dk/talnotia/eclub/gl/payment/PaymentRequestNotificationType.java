/*
 * Maps stored integer ids 0, 1 and 2 to notification types and gives each a localization resource
 * key such as "PaymentRequestNotificationType.NONE".
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

public enum PaymentRequestNotificationType implements Localizable {
	NONE(0),
	PAYMENT_REQUEST_NOTIFICATION(1),
	ADVANCED_AGREEMENT_NOTIFICATION(2);

	private final int id;

	public static PaymentRequestNotificationType getById(int id) {
		// Delegates with a null default so that a null result means no match, e.g. getById(5)
		// throws IllegalArgumentException.
		PaymentRequestNotificationType type = getById(id, null);

		if (type == null) {
			throw new IllegalArgumentException("No type for id " + id);
		}

		return type;
	}

	public static PaymentRequestNotificationType getById(int id, PaymentRequestNotificationType defaultValue) {
		// Linear scan over all constants; returns defaultValue, which may itself be null, when no
		// id matches.
		for (PaymentRequestNotificationType notification : PaymentRequestNotificationType.values()) {
			if (notification.id == id) {
				return notification;
			}
		}
		return defaultValue;
	}

	private PaymentRequestNotificationType(final int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + "." +  name();
	}
}
