package dk.talnotia.eclub.base.diagnostics;

/**
 * Used to wrap arbitrary objects for use with {@link java.util.HashMap} for equality, by means of their {@link #hashCode()} and
 * {@link #equals(Object)} implementations. The wrapper must pass through these things.
 */
public interface EqualityWrapper {

	/**
	 * Both methods are redeclared to stress the contract: equal wrappers must return equal hash
	 * codes, or HashMap lookups miss.
	 */
	@Override
	boolean equals(Object object);

	@Override
	int hashCode();

}
