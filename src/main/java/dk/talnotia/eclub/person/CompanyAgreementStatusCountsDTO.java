/*
 * Counts how often each relation status is recorded for one company agreement, alongside the name
 * that the base class keeps.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.HashMap;
import java.util.Map;

final public class CompanyAgreementStatusCountsDTO extends BaseStatusCountsDTO
{
	private final FederatedIntegerSubKey key;
	private final Map<RelationStatus, Integer> documentationStatusCounts = new HashMap<RelationStatus, Integer>();

	public CompanyAgreementStatusCountsDTO(String name, FederatedIntegerSubKey key)
	{
		super(name);
		this.key = key;
	}

	public FederatedIntegerSubKey getKey()
	{
		return key;
	}

	public void addDocumentationStatus(RelationStatus status)
	{
		Integer counts = documentationStatusCounts.get(status);
		if (counts != null)
		{
			// Incrementing a boxed Integer creates a new object, so the put below is what stores
			// the new count; adding one status twice gives 2.
			++counts;
		}
		else
		{
			counts = 1;
		}
		documentationStatusCounts.put(status, counts);
	}

	@Override
	public int getDocumentationStatus(RelationStatus status)
	{
		Integer counts = documentationStatusCounts.get(status);
		if (counts == null)
		{
			// A status that was never added reads as 0 instead of null.
			return 0;
		}
		return counts;
	}

}
