/*
 * Adapts one participation to the privilege service's target contract, so that privileges can be
 * matched against it, charged, cancelled or confirmed. ParticipationPrivilegeTargetDAO builds an
 * instance as a snapshot of a participation's keys, names, time interval and access group. Getters
 * such as getName and getTimeInterval answer from that snapshot. Methods that need live state
 * (getReferencedTarget, getMatcher, confirm, cancel, cancelPrivilegeTarget) reload the entity by
 * participationKey through ParticipationUtil, and wasMisused queries the misuse service by that
 * key. These methods therefore need the key to be set and the row to still exist.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.misuse.ParticipationMisuseService;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.BookingGivenPrivilegeSelectorFactory;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.booking.rules.BookingRules;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used by the privilege service
 */
public final class ParticipationPrivilegeTarget implements PrivilegeTarget<FederatedIntegerKey, ParticipationDTO>
{
	private static final Logger log = LoggerFactory.getLogger(ParticipationPrivilegeTarget.class);

	/**
	 * Key of the participation and the basis for every entity lookup and for getCenter; null means
	 * the target has no referenced participation.
	 */
	private final FederatedIntegerKey participationKey;
	/**
	 * Person whose privileges pay for the participation, chosen once in the constructor.
	 */
	private final FederatedIntegerKey receiverKey;
	private final FederatedIntegerKey participantKey;
	private final PersonName participantName;
	private final String bookingName;
	private final TimeInterval timeInterval;
	private final UserInterfaceType userInterfaceType;
	private final FederatedIntegerSubKey invoiceLineKey;
	private final AccessGroupKey accessGroupKey;

	public ParticipationPrivilegeTarget(final FederatedIntegerKey participationKey, final FederatedIntegerKey participantKey,
			final FederatedIntegerKey ownerKey, final boolean useOwnerPrivilege, final PersonName participantName,
			final FederatedIntegerSubKey invoiceLineKey, final String bookingName, final TimeInterval timeInterval,
			final UserInterfaceType userInterfaceType, final AccessGroupKey accessGroupKey)
	{
		this.participationKey = participationKey;
		// With useOwnerPrivilege true the booking owner becomes the privilege receiver, otherwise
		// the participant does; e.g. a participation owned by person A for participant B with the
		// flag set gives receiverKey = A, while getRecipientKey still reports B.
		this.receiverKey = useOwnerPrivilege ? ownerKey : participantKey;
		this.participantKey = participantKey;
		this.participantName = participantName;
		this.invoiceLineKey = invoiceLineKey;
		this.bookingName = bookingName;
		this.timeInterval = timeInterval;
		this.userInterfaceType = userInterfaceType;
		this.accessGroupKey = accessGroupKey;
	}

	@Override
	public PrivilegeReceiver getReceiver()
	{
		// The receiver is built from the chosen receiverKey, so it can be the owner rather than
		// the participant, plus the invoice line and the center derived from the participation
		// key.
		return PrivilegeReceiverFactory.get(receiverKey, invoiceLineKey, getCenter());
	}

	@Override
	public PersonKey getRecipientKey()
	{
		return PersonKey.orNull(participantKey);
	}

	@Override
	public CenterInfo getCenter()
	{
		// The center comes from the center part of the participation key, not from the participant
		// or owner key, so this needs participationKey to be set.
		return ScopeProvider.getGlobal().getCenter(participationKey.getCenter());
	}

	@Override
	public String getName()
	{
		// Gives "<booking name>: <full name>" when a participant name is known, else only the
		// booking name; e.g. booking "Bike" with no name gives "Bike".
		if (participantName != null)
		{
			return bookingName + ": " + participantName.getFull();
		}
		return bookingName;
	}

	public String getBookingName()
	{
		return bookingName;
	}

	@Override
	public int getQuantity()
	{
		// Never takes more than 1 session.
		return 1;
	}

	@Override
	public FederatedIntegerKey getReference()
	{
		return participationKey;
	}

	@Override
	public boolean hasReferencedTarget()
	{
		// A false result lets ParticipationPrivilegeTargetSQLService.addTargetExpression leave the
		// query unrestricted, covering all participations.
		return this.participationKey != null;
	}

	@Override
	public ParticipationDTO getReferencedTarget()
	{
		// Fails fast with a NullPointerException carrying this message instead of attempting a
		// lookup with a null key.
		Preconditions.checkNotNull(participationKey,
				"Cannot look up referenced participation because no participation key is available.");

		final Participation participation = getParticipation();
		// Loads a fresh full DTO on every call; a participation that no longer exists surfaces as
		// EJBException from getParticipation.
		return participation.getFullParticipationDTO();
	}

	@Override
	public ParticipationPrivilegeTargetService getService()
	{
		// The service holds no state, so a new instance per call is enough.
		return new ParticipationPrivilegeTargetService();
	}

	@Override
	public TimeInterval getTimeInterval()
	{
		return timeInterval;
	}

	@Override
	public boolean wasMisused()
	{
		ParticipationMisuseService service = ServiceLookup.byType(ParticipationMisuseService.class);
		// The misuse decision rests on the participation key alone.
		return service.wasMisused(participationKey);
	}

	@Override
	public boolean cancel()
	{
		// A service obtained from FacadeFactory has to be handed back, which the finally block
		// does on the success and failure paths alike.
		ParticipationManagementService service = FacadeFactory.getService(ParticipationManagementService.class);
		try
		{
			final Participation participation = ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey);
			// Cancels only this occurrence (SINGLE) with reason CENTER, passing the same arguments
			// as cancelPrivilegeTarget so that both cancel paths behave alike.
			service.cancel(participation, ParticipationCancelationReason.CENTER, BookingsToChange.SINGLE, false,
					new ParticipationBookingCancelDTO(null, true, true), UserInterfaceType.CLIENT, null);
			return true;
		}
		catch (ClientException | ObjectNotFoundException e)
		{
			log.error(e.toString(), e);
			return false;
		}
		finally
		{
			FacadeFactory.releaseService(service);
		}
	}

	@Override
	public boolean canBeCancelled()
	{
		// Uses the rules for the CENTER reason, the same reason that cancel and
		// cancelPrivilegeTarget pass.
		BookingRules ruleList = BookingRuleFactory.getParticipationCancelRules(ParticipationCancelationReason.CENTER);
		try
		{
			ruleList.validate(getReferencedTarget());
			return true;
		}
		catch (ClientException e)
		{
			// Any rule violation maps to false, and the exception detail is dropped.
			return false;
		}
	}

	@Override
	public void cancelPrivilegeTarget() throws ClientException
	{
		// Unlike cancel, this obtains the service through ServiceLookup with no release, lets
		// ClientException reach the caller and turns a missing row into EJBException.
		ParticipationManagementService service = ServiceLookup.byType(ParticipationManagementService.class);
		Participation participation = getParticipation();
		service.cancel(participation, ParticipationCancelationReason.CENTER, BookingsToChange.SINGLE, false,
				new ParticipationBookingCancelDTO(null, true, true), UserInterfaceType.CLIENT, null);
	}

	@Override
	public PrivilegeMatcher getMatcher()
	{
		// The default matcher accepts tentative and non-tentative privileges and includes
		// verification; getMatcherNonTentative turns off both.
		return getMatcher(PrivilegeTentativeMode.ANY, true);
	}

	@Override
	public PrivilegeMatcher getMatcherNonTentative()
	{
		return getMatcher(PrivilegeTentativeMode.NOT_TENTATIVE, false);
	}

	public PrivilegeMatcher getMatcher(PrivilegeTentativeMode tentativeMode, boolean includeVerification)
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(participationKey);

		Participation participation = getParticipation();

		// The matching attributes (access group, participant, booking program, recurring series)
		// come from the freshly loaded entity rather than the snapshot fields, so a later change
		// to the participation is seen here; a participation without a recurring series passes
		// null.
		return AccessPrivilegeMatcherFactory.getParticipation(center, 0, userInterfaceType, timeInterval, null,
				participation.getAccessGroupKey().toInt(), participation,
				participation.getParticipantKey(), participation.getBooking().getBookingProgramKey(),
				participation.getRecurringParticipationKey().orElse(null), tentativeMode, includeVerification);
	}

	@Override
	public ResolvedPrivilegeSelector getSelector()
	{
		return BookingGivenPrivilegeSelectorFactory.getSelector();
	}

	@SuppressWarnings("unused")
	public static ParticipationPrivilegeTarget getDefaultTestInstance()
	{
		// Test fixture in which participant and owner are the same person and the owner flag is
		// off, so receiverKey equals participantKey.
		return new ParticipationPrivilegeTarget(TestDataConstants.PARTICIPATION_ID, TestDataConstants.PERSON_ID,
				TestDataConstants.PERSON_ID, false, TestDataConstants.PERSON_NAME, TestDataConstants.SUB_KEY,
				"Bike", TestDataConstants.TIME_INTERVAL, UserInterfaceType.CLIENT, AccessGroupKey.of(1));
	}

	public FederatedIntegerSubKey getInvoiceLineKey()
	{
		return invoiceLineKey;
	}

	public AccessGroupKey getAccessGroupKey()
	{
		return accessGroupKey;
	}

	@Override
	public String toString()
	{
		ToStringBuilder builder = new ToStringBuilder(this);

		builder.append("participationKey", participationKey).
				append("receiverKey", receiverKey).
				append("participantName", participantName).
				append("bookingName", bookingName).
				append("timeInterval", timeInterval).
				append("userInterfaceType", userInterfaceType).
				append("invoiceLineKey", invoiceLineKey).
				append("accessGroupKey", accessGroupKey);

		return builder.toString();
	}

	@Override
	public void confirm()
	{
		final Participation participation = getParticipation();
		// Only a TENTATIVE participation is promoted to BOOKED; every other state is left
		// unchanged, so repeating the call changes nothing.
		if (participation.getState() == ParticipationState.TENTATIVE)
		{
			participation.setState(ParticipationState.BOOKED);
		}
	}

	private Participation getParticipation()
	{
		try
		{
			return ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey);
		}
		catch (ObjectNotFoundException e)
		{
			// A missing row becomes the unchecked EJBException, so callers of getReferencedTarget,
			// getMatcher, cancelPrivilegeTarget and confirm get a runtime failure rather than a
			// checked one.
			throw new EJBException(e);
		}
	}
}
