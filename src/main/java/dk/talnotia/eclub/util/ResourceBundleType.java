package dk.talnotia.eclub.util;

/**
 * The resource bundle in which a localizable's text is found.
 */
public enum ResourceBundleType {
	/** The general bundle shared by all screens. */
	GENERAL,
	/** The bundle of the localizable's own package, with keys prefixed by its class name. */
	CUSTOM,
	/** The bundle of exception texts. */
	EXCEPTIONS
}
