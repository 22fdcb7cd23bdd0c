/*
 * Tester for the ALL receiver group that adds no rule of its own: a receiver's validity for a
 * period is exactly what the base class derives from the configured person targets.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginException;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.Collection;
import java.util.List;

@SuppressWarnings("synthetic-access")
public final class AllReceiverGroupPluginTester extends BasePersonReceiverGroupPluginTester
{
	public AllReceiverGroupPluginTester( final List< ReceiverGroupPersonTarget > personTarget )
	{
		super( personTarget );
	}


	@Override
	public Collection< LimitedValidity > getValidity( final PrivilegeReceiver receiver , final TimeInterval period ) throws ReceiverGroupPluginException
	{
		// An empty collection means the receiver is not in the group for that period.
		return super.appliesToPersonTarget( receiver , period );
	}
}
