/*
 * Stateless EJB that decides and applies a person's member status. statusFor derives the target
 * status from the person, changeOf wraps any difference as a MemberStatusChange, and
 * updateMemberStatus writes that change to the person. getMemberStatusChange runs the same
 * derivation for a person looked up by key but changes nothing. The historic change log methods
 * report that there is no log and do nothing when asked to build or rebuild one.
 */
package com.dorviren.clublead.server.person.memberstatus;

import com.google.common.base.Optional;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.MemberStatus;
import dk.talnotia.eclub.person.MemberStatusChange;
import dk.talnotia.eclub.person.MemberStatusContext;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonStatus;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * A person's member status follows its person status: companies are not applicable; an active or temporarily inactive
 * person is a member; an inactive person, or a member who is no longer active, is a former member. Any other person
 * keeps its member status (non, secondary or extra member, which this service does not work out). A change is pending
 * when that status differs from the person's; it comes without a context.
 */
@Stateless
public class MemberStatusServiceBean implements MemberStatusService {

	@EJB
	private PersonEntityService personEntityService;

	@Override
	public void updateMemberStatus(Person person) {
		Optional<MemberStatusChange> change = changeOf(person);
		// A change is applied when the person had no member status before, or when the change
		// reports itself valid. Otherwise the person keeps its status.
		if (change.isPresent() && (change.get().getFrom() == null || change.get().isValid())) {
			person.setMemberStatus(change.get().getTo(), change.get().getContext());
		}
	}

	@Override
	public void updateMemberStatusInBatchJob(Person person, Long updateId) {
		// The batch path runs exactly the same update as a single call.
		updateMemberStatus(person);
	}

	@Override
	public Optional<MemberStatusChange> getMemberStatusChange(FederatedIntegerKey key) {
		try {
			return changeOf(personEntityService.findByPrimaryKey(key));
		}
		catch (ObjectNotFoundException e) {
			// The checked ObjectNotFoundException is wrapped in the unchecked EJBException, so
			// callers must not expect an empty Optional for an unknown key.
			throw new EJBException("No person " + key, e);
		}
	}

	private Optional<MemberStatusChange> changeOf(Person person) {
		MemberStatus current = person.getMemberStatus();
		MemberStatus status = statusFor(person, current);
		// When the derived status is the same as the current one, no change is reported. For
		// example, an active member who is already MEMBER gets an absent result.
		if (status == current) {
			return Optional.absent();
		}
		return Optional.of(new MemberStatusChange(current, status, MemberStatusContext.NONE));
	}

	/**
	 * The member status the person's status gives it, from its current member status.
	 */
	static MemberStatus statusFor(Person person, MemberStatus current) {
		// The company check comes first, so a company is NOT_APPLICABLE even when its status is
		// active.
		if (person.isCompany()) {
			return MemberStatus.NOT_APPLICABLE;
		}
		if (person.isStatusActive()) {
			return MemberStatus.MEMBER;
		}
		// Either condition leads to EX_MEMBER. An INACTIVE person becomes EX_MEMBER whatever it
		// was before. A non-active person with some other status becomes EX_MEMBER only if it was
		// MEMBER; otherwise it keeps its current status.
		if (person.getStatus() == PersonStatus.INACTIVE || current == MemberStatus.MEMBER) {
			return MemberStatus.EX_MEMBER;
		}
		return current;
	}

	@Override
	public boolean hasHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey) {
		// Always reports that no historic log exists, in line with the build and rebuild methods
		// below doing nothing.
		return false;
	}

	@Override
	public void buildHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey) {
	}

	@Override
	public void rebuildHistoricMemberStatusChangeLog(FederatedIntegerKey clubLocationKey) {
	}
}
