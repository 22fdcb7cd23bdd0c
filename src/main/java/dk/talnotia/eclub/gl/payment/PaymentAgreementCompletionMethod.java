/*
 * Ways a payer completes a new agreement, with localizable keys and tests for three of them.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * How a new payment agreement is completed by the payer.
 */
public enum PaymentAgreementCompletionMethod implements Localizable {
	/**
	 * Stored by name in PaymentAgreementEntity's COMPLETION_METHOD and read back with valueOf, so
	 * renaming a constant breaks reading rows already stored.
	 */
	SEND_EMAIL,
	OPEN_WEB_LINK,
	MANUAL,
	CARD_TERMINAL,
	IN_APP_PURCHASE;

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName() + '.' + name();
	}

	public boolean isSendEmail() {
		return this == SEND_EMAIL;
	}

	public boolean isOpenWebLink() {
		return this == OPEN_WEB_LINK;
	}

	public boolean isCardTerminal() {
		return this == CARD_TERMINAL;
	}
}
