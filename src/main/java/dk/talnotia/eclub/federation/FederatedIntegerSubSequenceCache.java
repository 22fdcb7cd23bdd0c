/*
 * Singleton cache of sub-sequence key generators, keyed by primary sequence name, parent key and
 * sub-sequence name. getKey builds that key. When bulk allocation for sub-sequences is off, it
 * creates a fresh Sequence on every call and skips the parent cache; otherwise it delegates to
 * AbstractSequenceCache.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.AbstractSequenceCache;
import dk.talnotia.eclub.base.ISequenceDAO;
import dk.talnotia.eclub.base.Sequence;

import java.util.Objects;

public class FederatedIntegerSubSequenceCache extends AbstractSequenceCache<FederatedIntegerSubSequencePK, FederatedIntegerSubKey>
{
	/**
	 * The one and only instance of this class.
	 */
	private static final FederatedIntegerSubSequenceCache INSTANCE = new FederatedIntegerSubSequenceCache();

	/**
	 * Hidden constructor.
	 */
	private FederatedIntegerSubSequenceCache()

	{
	}

	protected ISequenceDAO<FederatedIntegerSubSequencePK, FederatedIntegerSubKey> getDAO()
	{
		// Returns a new DAO on each call; the DAO holds no state of its own.
		return new FederatedIntegerSubSequenceDAO();
	}

	// Overrides parent method in order to handle "bulk allocation disabled" mode
	@Override
	protected Sequence<FederatedIntegerSubSequencePK, FederatedIntegerSubKey> init(final FederatedIntegerSubSequencePK pk) {
		// The setting is read on every init, so a changed setting applies to the next sequence
		// created.
		var doNotUseBulkAlloc = FederatedIntegerSubSequenceType.doNotUseBulkAllocationForSubSequences();

		if (doNotUseBulkAlloc) {
			return new Sequence<>(this.getDAO(), pk);
		} else {
			return super.init(pk);
		}
	}

	public FederatedIntegerSubKey getKey(final FederatedIntegerKey key, final FederatedIntegerSubSequenceType type)
	{
		Objects.requireNonNull(key);
		Objects.requireNonNull(type);

		// Both the primary sequence name and the sub-sequence name go into the key, so different
		// sub-sequences under one parent stay separate.
		FederatedIntegerSubSequencePK pk = new FederatedIntegerSubSequencePK(type.getPrimary().getName(), key, type.getName());

		var doNotUseBulkAlloc = FederatedIntegerSubSequenceType.doNotUseBulkAllocationForSubSequences();

		if (doNotUseBulkAlloc) {
			// A new Sequence per call means no reserved block survives between calls.
			return this.init(pk).getKey();
		} else {
			return super.getKey(pk);
		}

	}

	public static final FederatedIntegerSubSequenceCache getInstance()
	{
		return INSTANCE;
	}
}
