/*
 * Fixes the deductable granter to subscriptions keyed by a federated integer key, and turns on
 * both extension and day-block sanction support.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseSubscriptionPrivilegeGranterService<G> extends
	BaseDeductablePrivilegeGranterService<G, FederatedIntegerKey>
{
	final static Logger LOG = LoggerFactory.getLogger(BaseSubscriptionPrivilegeGranterService.class);

	@Override
	public final RefType<FederatedIntegerKey> getSourceRefType()
	{
		return RefType.FIK;
	}

	/**
	 * True here puts the extension flag into the service info built by the parent.
	 */
	@Override
	public boolean supportsExtension()
	{
		return true;
	}

	@Override
	public boolean supportsDayBlockSanction()
	{
		return true;
	}

	/**
	 * Usage queries are left unchanged for subscriptions.
	 */
	@Override
	public void addValidUsageSQL(final SQLQuery query)
	{
		// Do nothing
	}
}
