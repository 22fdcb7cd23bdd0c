/*
 * Builds a receiver's group privileges on demand. Each call reads the unblocked groups through the
 * entity service and keeps those that have a tester and whose interval, if any, overlaps the span
 * of the matcher's time intervals. It asks each kept group's tester for the receiver's validities
 * within that span. It then passes the group's granter and those validities to the shared
 * BasePrivilegeCache matching. Nothing is held between calls; invalidate only touches the separate
 * per-group campaign codes tester cache.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.BasePrivilegeCache;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Matches a receiver's privileges from the receiver groups it belongs to: every group that is not blocked and whose
 * interval meets the matcher's span, for the periods its tester finds the receiver in the group. The groups are read on
 * each call; a group's invalidation drops its cached campaign codes tester.
 */
@Stateless
public class ReceiverGroupCacheServiceBean implements ReceiverGroupCacheService {

	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupCacheServiceBean.class);

	@EJB private ReceiverGroupEntityService receiverGroupEntityService;

	/** The group's campaign codes tester is dropped from the "ReceiverGroupCodesPluginTester" cache. */
	@Override
	public void invalidate(ReceiverGroup receiverGroup) {
		ReceiverGroupCodesPluginTesterCache.getInstance().flush(receiverGroup.getKey());
	}

	/** A group whose tester fails for the receiver is skipped (logged). */
	@Override
	public List<MatchingPrivilege> getMatchingPrivileges(PrivilegeReceiver privilegeReceiver, PrivilegeMatcher matcher) {
		// Groups are filtered and tested over the span alone: with intervals in January and June,
		// a group active only in March still passes the overlap check, and the matcher itself goes
		// on to the shared matching.
		TimeInterval span = matcher.getTimeIntervals().getSpanning();
		// One matcher object serves every group of this call and is new for each call.
		GroupMatcher groupMatcher = new GroupMatcher();
		List<MatchingPrivilege> privileges = new ArrayList<>();
		for (ReceiverGroup group : receiverGroupEntityService.findNotBlocked()) {
			TimeInterval interval = group.getInterval();
			// A null interval means the group has no time limit, so it is always tested.
			if (group.getTester() == null || (interval != null && !interval.overlaps(span))) {
				continue;
			}
			Collection<LimitedValidity> validities;
			try {
				validities = group.getTester().getValidity(privilegeReceiver, span);
			} catch (ReceiverGroupPluginException e) {
				log.warn("Receiver group {} could not test {}", group.getKey(), privilegeReceiver, e);
				continue;
			}
			// A null or empty result means the receiver is not in the group during the span, so
			// the group adds nothing.
			if (validities != null && !validities.isEmpty()) {
				privileges.addAll(groupMatcher.match(matcher, privilegeReceiver,
						new ReceiverGroupPrivilegeSource(group.getPrivilegeGranter(), validities)));
			}
		}
		// Results of all groups are concatenated in the order the query returned the groups;
		// empty, never null, when no group matches.
		return privileges;
	}

	/** Gives this bean the shared matching of source, grant and privilege validities. */
	private static final class GroupMatcher extends BasePrivilegeCache {

		List<MatchingPrivilege> match(PrivilegeMatcher matcher, PrivilegeReceiver receiver, ReceiverGroupPrivilegeSource source) {
			return getMatchingPrivileges(matcher, receiver, source);
		}
	}
}
