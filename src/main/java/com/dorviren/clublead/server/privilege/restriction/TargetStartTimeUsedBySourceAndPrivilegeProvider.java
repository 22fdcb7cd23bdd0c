/*
 * Reads the start times of earlier usages of one privilege from one source, within a time
 * interval, through the privilege usage DAO. The filters are set by init: an optional person, an
 * optional planned usage to leave out, and whether no-shows count. They are then passed unchanged
 * on every call. The constructors that take no source leave the provider unset, so getStartTimes
 * fails its state check until init is called.
 */
package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAOInterface;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * 
 * Provides the target start times of privilege usages for a source and privilege, read through the
 * privilege usage DAO
 *
 */

public class TargetStartTimeUsedBySourceAndPrivilegeProvider implements UsageTimeProvider {

	private @NonNull PrivilegeSource source;

	private @NonNull Privilege privilege;

	private @Nullable PersonKey personKey;

	private @Nullable Integer excludePlannedPrivilegeUsageId;

	private boolean includeNoShows;

	private final PrivilegeUsageDAOInterface dao;

    /**
     * Calls this() first so the default DAO is in place. It then sets no person, no excluded
     * usage, and leaves no-shows out.
     */
    public TargetStartTimeUsedBySourceAndPrivilegeProvider(@NonNull PrivilegeSource source, @NonNull Privilege privilege) {
		this();
        init(source, privilege, null, null, false);
	}

	public TargetStartTimeUsedBySourceAndPrivilegeProvider() {
		// Creates the default DAO. The DAO-taking constructor lets a caller supply another
		// implementation instead.
		this(new PrivilegeUsageDAO());
	}

	public TargetStartTimeUsedBySourceAndPrivilegeProvider(PrivilegeUsageDAOInterface dao) {
		this.dao = dao;
	}

	/**
	 * Can be called again to point the same provider at another source or privilege; each call
	 * replaces all five settings.
	 */
	public final void init(@NonNull PrivilegeSource source, @NonNull Privilege privilege, @Nullable PersonKey personKey,
            @Nullable Integer excludePlannedPrivilegeUsageId, boolean includeNoShows) {
    	this.source = source;
        this.privilege = privilege;
        this.personKey = personKey;
		this.excludePlannedPrivilegeUsageId = excludePlannedPrivilegeUsageId;
        this.includeNoShows = includeNoShows;
	}

	@Override
	public List<Long> getStartTimes(TimeInterval interval) {
		// Only source, privilege and DAO are required; person and excluded usage may stay null.
		Preconditions.checkState(source != null && dao != null && privilege != null,
				"This UsageTimeProvider Must be initialized using TargetStartTimeUsedBySourceAndPrivilegeProvider#init() method");

		// The calculator that uses this result filters it again with the interval's stop excluded,
		// so any usage exactly at the stop is dropped there.
		return dao.findTargetStartTimeUsedBySourceAndPrivilege(source, privilege, personKey, interval.getStart(), interval.getStop(),
				excludePlannedPrivilegeUsageId, includeNoShows);
	}

}
