package dk.talnotia.eclub.base.diagnostics;

/**
 * Factory for {@link EqualityWrapper}s
 */
public interface EqualityWrapperFactory {

	/**
	 * @see #wrap(Object)
	 */
	boolean canWrap(Object object);

	/**
	 * Wraps {@code object} if possible. Users should call {@link #canWrap(Object)} method before.
	 * 
	 * @return An object wrapping {@code object}.
	 */
	EqualityWrapper wrap(Object object);
}
