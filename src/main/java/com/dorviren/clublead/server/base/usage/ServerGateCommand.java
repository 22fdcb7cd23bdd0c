/*
 * Carries a gate decision for one card in final fields: whether to open, the person's name, an
 * optional salutation, localizable details and an optional clipcard usage description. It has no
 * behaviour beyond getters and a toString that lists every field.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.util.ExtendedLocalizable;

import java.io.Serializable;

public final class ServerGateCommand implements Serializable {

	private final String cardId;
	private final boolean open;
	private final PersonName name;
	private final Optional<String> salutation;
	private final ExtendedLocalizable details;
	private final Optional<GateClipcardUsageDescriptionDTO> clipcardUsageDescription;

	/**
	 * Arguments are stored without checks or copies, so a null value, including a null Optional,
	 * passes straight through to its getter.
	 */
	public ServerGateCommand(String cardId, boolean open, PersonName name, Optional<String> salutation, ExtendedLocalizable details, Optional<GateClipcardUsageDescriptionDTO> clipcardUsageDescription) {
		this.cardId = cardId;
		this.salutation = salutation;
		this.details = details;
		this.name = name;
		this.open = open;
		this.clipcardUsageDescription = clipcardUsageDescription;
	}

	public String getCardId() {
		return cardId;
	}

	public boolean shouldOpen() {
		return open;
	}

	public PersonName getName() {
		return name;
	}

	public Optional<String> getSalutation() {
		return salutation;
	}

	public ExtendedLocalizable getDetails() {
		return details;
	}

	public Optional<GateClipcardUsageDescriptionDTO> getClipcardUsageDescription() {
		return clipcardUsageDescription;
	}

	@Override
	public String toString() {
		return "ServerGateCommand [cardId=" + cardId + ", open=" + open
				+ ", name=" + name + ", salutation=" + salutation
				+ ", details=" + details + ", clipcardUsageDescription="
				+ clipcardUsageDescription + "]";
	}

}
