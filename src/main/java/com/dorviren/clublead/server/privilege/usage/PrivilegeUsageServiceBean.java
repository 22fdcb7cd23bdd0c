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
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeIntervalList;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link PrivilegeUsageService}. Planning or using a privilege for a target records a
 * {@link PrivilegeUsage} of the target's quantity under the resolved privilege's source and grant; a planned usage is
 * used or cancelled through its target. Deductions from deductable sources and the misuse and punishment handling are
 * not done here: a member the tree calls that needs them throws an {@link EJBException} naming the member; the others
 * give the plain answer.
 */
@Stateless
public class PrivilegeUsageServiceBean implements PrivilegeUsageService {

	@EJB private PrivilegeUsageEntityService privilegeUsageEntityService;

	@Override
	public PrivilegeUsage plan(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException {
		return create(PrivilegeUsageState.PLANNED, resolvedPrivilege, target, null);
	}

	@Override
	public PrivilegeUsage use(ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target) throws ClientException {
		return create(PrivilegeUsageState.USED, resolvedPrivilege, target, Long.valueOf(ServerTimeSource.getMillis()));
	}

	@Override
	public PrivilegeUsage getByTarget(PrivilegeTarget target) {
		return new PrivilegeUsageDAO().findByTarget(target);
	}

	@Override
	public PrivilegeUsage usePlanned(PrivilegeTarget target, boolean updateUseTime) throws ClientException {
		PrivilegeUsage usage = new PrivilegeUsageDAO().findPlannedByTarget(target);
		if (usage != null) {
			usage.use();
		}
		return usage;
	}

	@Override
	public void cancelByTarget(PrivilegeTarget target) throws ClientException {
		PrivilegeUsage usage = getByTarget(target);
		if (usage != null && usage.getState() != PrivilegeUsageState.CANCELLED) {
			usage.cancel();
		}
	}

	@Override
	public void cancelBySource(PrivilegeUsage usage) throws ClientException {
		if (usage.getState() != PrivilegeUsageState.CANCELLED) {
			usage.cancel();
		}
	}

	@Override
	public Map<TimeInterval, PrivilegeUsage> getExistingDeductionUsages(PrivilegeSource source, IPrivilegeGrantEntity deductionInformation, TimeIntervalList intervals, PersonKey useForPerson, int count) {
		throw new EJBException("PrivilegeUsageService.getExistingDeductionUsages is not written yet");
	}

	@Override
	public List<PrivilegeUsageDTO> getUsages(Privilege specification, SimpleDateInterval interval) {
		throw new EJBException("PrivilegeUsageService.getUsages is not written yet");
	}

	@Override
	public List<PrivilegeUsage> findUsagesForMisuse(CenterScope centerScope, Timestamp stopTime) {
		throw new EJBException("PrivilegeUsageService.findUsagesForMisuse is not written yet");
	}

	@Override
	public void processForMisuse(PrivilegeUsage punishment) throws ClientException {
	}

	@Override
	public boolean cancelMisuseOrPunishment(PrivilegeUsage usage) throws ClientException {
		throw new EJBException("PrivilegeUsageService.cancelMisuseOrPunishment is not written yet");
	}

	@Override
	public boolean cancelPunishment(PrivilegeUsage usage) throws ClientException {
		throw new EJBException("PrivilegeUsageService.cancelPunishment is not written yet");
	}

	@Override
	public boolean cancelMisuse(PrivilegeUsage usage) throws ClientException {
		return false;
	}

	@Override
	public Collection<PrivilegeUsage> getPlannedUsages(PrivilegeSource source, long actualTime) {
		return new PrivilegeUsageDAO().findPlannedBySourceAfter(source, actualTime);
	}

	@Override
	public Collection<PrivilegeUsage> getPlannedUsagesWithoutAlternative(PrivilegeSource source, SimpleDate eventDate) {
		return new ArrayList<>();
	}

	@Override
	public void checkPlannedUsages(Subscription subscription, @Nullable SimpleDateInterval interval, CancelUsageType cancelUsageType) throws ClientException {
		throw new EJBException("PrivilegeUsageService.checkPlannedUsages is not written yet");
	}

	@Override
	public void checkPlannedUsagesNotCoveredAfter(Subscription subscription, SimpleDate cancelDateTime, CancelUsageType cancelUsageType) throws ClientException {
		throw new EJBException("PrivilegeUsageService.checkPlannedUsagesNotCoveredAfter is not written yet");
	}

	@Override
	public void checkPlannedUsages(PrivilegeSource alternative, boolean lastAlternativeToSource, boolean replace) throws ClientException {
		throw new EJBException("PrivilegeUsageService.checkPlannedUsages is not written yet");
	}

	@Override
	public boolean checkPlannedUsage(PrivilegeTarget target, boolean useNow) throws ClientException {
		return false;
	}

	@Override
	public void replacePrivilegeAndDeduct(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException {
	}

	@Override
	public void replacePrivilegeAndUse(PrivilegeUsage usage, ResolvedPrivilege candidate) throws ClientException {
	}

	@Override
	public PrivilegeUsage getUsage(PrivilegeUsageKey usageKey) throws ClientException {
		try {
			return privilegeUsageEntityService.findByPrimaryKey(usageKey.get());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/** A usage of the count of the target by the resolved privilege's source and grant, planned now. */
	private PrivilegeUsage create(PrivilegeUsageState state, ResolvedPrivilege resolvedPrivilege, PrivilegeTarget target, Long useTime) {
		Integer grantId = resolvedPrivilege.getGrant() == null ? null : resolvedPrivilege.getGrant().getId();
		return privilegeUsageEntityService.create(state, target.getQuantity(), resolvedPrivilege.getPrivilege(), resolvedPrivilege.getSource(), target,
				ServerTimeSource.getMillis(), useTime, null, grantId);
	}
}
