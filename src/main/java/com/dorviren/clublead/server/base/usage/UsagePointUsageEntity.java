/*
 * Maps one row of USAGE_POINT_USAGES. The client key and the used object's key are each split into
 * a center column and an id column. The row's own id comes from a table generator backed by
 * TABLE_SEQUENCES. The DAO in this package creates rows through the package-private constructor
 * and afterwards changes only the time.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * The last time a client (a person) used a usage point action or product (USAGE_POINT_USAGES): one row a client and
 * used object.
 */
@Entity(name = "UsagePointUsage")
@Table(name = "USAGE_POINT_USAGES")
@TableGenerator(name = "USAGE_POINT_USAGES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = UsagePointUsageEntity.SEQUENCE_NAME, allocationSize = 20)
@NamedQueries({
	// Parameter order is fixed: ?1 and ?2 are the client's center and id, and ?3 and ?4 are the
	// used object's center and id.
	@NamedQuery(name = UsagePointUsageEntity.FIND_BY_CLIENT_AND_USED, query = "SELECT OBJECT(u) FROM UsagePointUsage AS u WHERE u.clientCenter = ?1 AND u.clientId = ?2 AND u.usedCenter = ?3 AND u.usedId = ?4"),
	@NamedQuery(name = UsagePointUsageEntity.FIND_BY_CLIENT, query = "SELECT OBJECT(u) FROM UsagePointUsage AS u WHERE u.clientCenter = ?1 AND u.clientId = ?2"),
})
public class UsagePointUsageEntity
{
	static final String FIND_BY_CLIENT_AND_USED = "UsagePointUsage.findByClientAndUsed";
	static final String FIND_BY_CLIENT = "UsagePointUsage.findByClient";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "UsagePointUsageId";

	// Ids are reserved from the TABLE_SEQUENCES row in blocks of 20 (allocationSize), so stored
	// ids need not be consecutive.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "USAGE_POINT_USAGES_SEQ")
	@Column(name = "ID")
	private Integer id;

	// Both keys are stored as plain ints with no relation mapping, so nothing here checks that the
	// client or the used object exists.
	@Column(name = "CLIENT_CENTER", nullable = false)
	private int clientCenter;

	@Column(name = "CLIENT_ID", nullable = false)
	private int clientId;

	@Column(name = "USED_CENTER", nullable = false)
	private int usedCenter;

	@Column(name = "USED_ID", nullable = false)
	private int usedId;

	// The DAO stores the caller's timestamp here unchanged.
	@Column(name = "LAST_USAGE_TIME", nullable = false)
	private long lastUsageTime;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected UsagePointUsageEntity()
	{
	}

	// Splits both federated keys into center and id; a null key throws NullPointerException here.
	UsagePointUsageEntity(FederatedIntegerKey clientKey, FederatedIntegerKey usedKey, long lastUsageTime)
	{
		this.clientCenter = clientKey.getCenter();
		this.clientId = clientKey.getId();
		this.usedCenter = usedKey.getCenter();
		this.usedId = usedKey.getId();
		this.lastUsageTime = lastUsageTime;
	}

	long getLastUsageTime()
	{
		return lastUsageTime;
	}

	void setLastUsageTime(long lastUsageTime)
	{
		this.lastUsageTime = lastUsageTime;
	}
}
