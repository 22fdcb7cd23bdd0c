/*
 * Pairs one clipcard with the choice made for it when its owner moves center. Both values are set
 * once in the constructor and read back unchanged, and neither is checked for null.
 */
package dk.talnotia.eclub.subscription;

import java.io.Serializable;

/**
 * A clipcard of a person being transferred to another center, with what is to happen to it.
 */
public class ClipcardTransferDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ClipcardDTO clipcardDTO;
	private final ModifyClipcardChoice choice;

	public ClipcardTransferDTO(final ClipcardDTO clipcardDTO, final ModifyClipcardChoice choice) {
		this.clipcardDTO = clipcardDTO;
		this.choice = choice;
	}

	public ClipcardDTO getClipcardDTO() {
		return clipcardDTO;
	}

	public ModifyClipcardChoice getChoice() {
		return choice;
	}
}
