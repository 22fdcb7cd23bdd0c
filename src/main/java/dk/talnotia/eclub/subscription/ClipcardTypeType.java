/*
 * A fixed set of clipcard kinds built on the shared Type base. Its two constants are the only
 * instances this class creates. Lookups by id or by external name go through the base class's
 * generic helpers, and two small collection helpers feed product searches that either take every
 * kind or only the standard one.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of clipcard: a standard clipcard, or the clipcard a camp is paid with. The id is the
 * value of the clipcard type's CT_TYPE column.
 */
public final class ClipcardTypeType extends Type<ClipcardTypeType> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids given here are what get(int) resolves through getById, so a stored kind is read back
	 * as whichever constant carries its number.
	 */
	public static final ClipcardTypeType STANDARD = new ClipcardTypeType(0, "STANDARD");

	public static final ClipcardTypeType CAMP = new ClipcardTypeType(1, "CAMP");

	private ClipcardTypeType(final int id, final String name) {
		// The first super argument is the class name plus the name, e.g. "ClipcardTypeType.CAMP".
		// The bare name goes in separately.
		super(id, "ClipcardTypeType." + name, name);
	}

	public static ClipcardTypeType get(final int id) {
		return getById(ClipcardTypeType.class, id);
	}

	/**
	 * @param externalName the form toString gives, e.g. "CAMP"
	 * @throws IllegalArgumentException for an unknown name
	 */
	public static ClipcardTypeType get(final String externalName) {
		return getByExternalName(ClipcardTypeType.class, externalName);
	}

	/**
	 * @return all kinds, ordered by id
	 */
	public static List<ClipcardTypeType> getAll() {
		return getAll(ClipcardTypeType.class);
	}

	/**
	 * @return all kinds, for product searches that take clipcards of any kind
	 */
	public static Collection<ClipcardTypeType> getCollectionAll() {
		// Returns the same id-ordered list as getAll, only typed as a Collection for the search
		// callers.
		return getAll();
	}

	/**
	 * @return the standard kind only, for product searches that leave camp clipcards out
	 */
	public static Collection<ClipcardTypeType> getCollectionStandard() {
		return Collections.singletonList(STANDARD);
	}

	public boolean isCamp() {
		// Compares by identity with the CAMP constant, so STANDARD answers false.
		return this == CAMP;
	}
}
