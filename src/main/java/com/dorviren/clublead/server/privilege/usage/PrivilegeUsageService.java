/*
 * Declares the local EJB contract for the privilege-usage lifecycle. It covers planning and using
 * a resolved privilege on a target, using or cancelling planned usages, and cancelling misuses and
 * punishments. It also covers re-checking planned usages against subscriptions or alternative
 * sources and replacing the privilege behind a usage. Most mutating operations declare
 * ClientException, and usages are reached by target, source, key or center scope.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.privilege.PrivilegeUsageKey;
import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PrivilegeUsageService {
	
	/**
	 * plan and use take the same ResolvedPrivilege and target arguments, and both return a
	 * PrivilegeUsage.
	 */
	public PrivilegeUsage plan(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException;
	
	public PrivilegeUsage use(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException;
	
	public PrivilegeUsage getByTarget(PrivilegeTarget target);
		
	public PrivilegeUsage usePlanned(PrivilegeTarget target, boolean updateUseTime) throws ClientException;
	
	public void cancelByTarget(PrivilegeTarget target) throws ClientException;
	
	public void cancelBySource(PrivilegeUsage usage) throws ClientException;
	
	/**
	 * Results come back as a map keyed by TimeInterval.
	 */
	public Map<TimeInterval, PrivilegeUsage> getExistingDeductionUsages(PrivilegeSource source, IPrivilegeGrantEntity deductionInformation, TimeIntervalList intervals, PersonKey useForPerson, int count);
	
	public List<PrivilegeUsageDTO> getUsages(Privilege specification, SimpleDateInterval interval);
	
	public List<PrivilegeUsage> findUsagesForMisuse(CenterScope centerScope, Timestamp stopTime);

	/**
	 * processForMisuse starts from a punishment usage, as does the DAO's
	 * findOtherUsagesByPunishmentKey.
	 */
	public void processForMisuse(PrivilegeUsage punishment) throws ClientException;
	
	/**
	 * These three cancel methods return a boolean, unlike cancelByTarget and cancelBySource, which
	 * return void.
	 */
	public boolean cancelMisuseOrPunishment(PrivilegeUsage usage) throws ClientException;

	public boolean cancelPunishment(PrivilegeUsage usage) throws ClientException;

	public boolean cancelMisuse(PrivilegeUsage usage) throws ClientException;
	
	public Collection<PrivilegeUsage> getPlannedUsages(PrivilegeSource source, long actualTime);
	
	public Collection<PrivilegeUsage> getPlannedUsagesWithoutAlternative(PrivilegeSource source, SimpleDate eventDate);
	
	/**
	 * The interval is annotated nullable, while the other two arguments carry no such annotation.
	 */
	public void checkPlannedUsages(Subscription subscription, @Nullable SimpleDateInterval interval, CancelUsageType cancelUsageType) throws ClientException;

	public void checkPlannedUsagesNotCoveredAfter(Subscription subscription, SimpleDate cancelDateTime, CancelUsageType cancelUsageType) throws ClientException;
	
	/**
	 * This overload works from an alternative source and two flags instead of a subscription.
	 */
	public void checkPlannedUsages(PrivilegeSource alternative, boolean lastAlternativeToSource, boolean replace) throws ClientException;

	public boolean checkPlannedUsage(PrivilegeTarget target, boolean useNow) throws ClientException;

	/**
	 * Both replace methods take an existing usage and a candidate ResolvedPrivilege.
	 */
	public void replacePrivilegeAndDeduct(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException;

	public void replacePrivilegeAndUse(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException;

	public PrivilegeUsage getUsage(PrivilegeUsageKey usageKey) throws ClientException;

}
