/*
 * Adapts the generic sequence DAO interface to FederatedIntegerSubSequenceService by forwarding
 * each call to it. getMode decides single or block allocation from the sub-sequence type's block
 * size.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.ISequenceDAO;
import dk.talnotia.eclub.base.SequenceMode;

public final class FederatedIntegerSubSequenceDAO implements ISequenceDAO<FederatedIntegerSubSequencePK, FederatedIntegerSubKey>
{

	@Override
	public SequenceMode getMode(final FederatedIntegerSubSequencePK pk)
	{
		int blockSize = FederatedIntegerSubSequenceType.get(pk).getBlockSize();

		// For example, a block size of 1 gives SINGLE, while 200 gives BLOCK.
		return blockSize == 1 ? SequenceMode.SINGLE : SequenceMode.BLOCK;
	}

	@Override
	public FederatedIntegerSubKey getSingle(final FederatedIntegerSubSequencePK pk)
	{
		return service().getSingle(pk);
	}

	@Override
	public FederatedIntegerSubKey[] getBlock(final FederatedIntegerSubSequencePK pk)
	{
		return service().getBlock(pk);
	}

	@Override
	public boolean update(final FederatedIntegerSubSequencePK pk)
	{
		return service().update(pk);
	}

	@Override
	public boolean create(final FederatedIntegerSubSequencePK pk)
	{
		return service().create(pk);
	}

	private FederatedIntegerSubSequenceService service()
	{
		// The service is looked up on every call, not held in a field.
		return ServiceLookup.byType(FederatedIntegerSubSequenceService.class);
	}
}
