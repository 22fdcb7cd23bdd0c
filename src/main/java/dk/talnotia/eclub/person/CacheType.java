package dk.talnotia.eclub.person;

/**
 * The cached person data a change of an extended attribute makes stale.
 */
public enum CacheType {
	/** The person's messaging preferences: phone numbers, email and the allowed channels. */
	MESSAGEPREFERENCE,
	/** The person's pictures. */
	PICTURE;
}
