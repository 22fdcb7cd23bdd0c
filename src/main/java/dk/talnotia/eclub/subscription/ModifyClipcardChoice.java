package dk.talnotia.eclub.subscription;

/**
 * What happens to a clipcard when its owner is transferred to another center.
 */
public enum ModifyClipcardChoice {
	/** The clipcard moves with the person. */
	TRANSFER_CLIPCARD,
	/** The clipcard is ended. */
	TERMINATE_CLIPCARD
}
