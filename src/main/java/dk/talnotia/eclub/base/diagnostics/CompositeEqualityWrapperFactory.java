package dk.talnotia.eclub.base.diagnostics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Composite factory for {@link EqualityWrapperFactory}s. The underlying
 * factories are queried in the order they were passed to the constructor, and
 * the first one that can wrap an object is used.
 */
public final class CompositeEqualityWrapperFactory implements
		EqualityWrapperFactory {

	private final Iterable<EqualityWrapperFactory> factories;

	/**
	 * Creates an instance using the parameters as underlying factories. None of
	 * the elements should be <code>null</code>.
	 */
	public CompositeEqualityWrapperFactory(
			EqualityWrapperFactory... factories) {
		// Copies the arguments so later changes to the caller's array cannot alter the factory
		// order.
		this.factories = new ArrayList<EqualityWrapperFactory>(Arrays
				.asList(factories));
	}

	@Override
	public boolean canWrap(Object object) {
		return factoryFor(object) != null;
	}

	@Override
	public EqualityWrapper wrap(Object object) {
		// Callers must check canWrap first. Otherwise factoryFor returns null and this throws a
		// NullPointerException.
		return factoryFor(object).wrap(object);
	}

	/**
	 * The first factory that accepts the object wins, so constructor order decides overlaps.
	 */
	private EqualityWrapperFactory factoryFor(Object object) {
		for (EqualityWrapperFactory factory : factories) {
			if (factory.canWrap(object))
				return factory;
		}
		return null;
	}

}
