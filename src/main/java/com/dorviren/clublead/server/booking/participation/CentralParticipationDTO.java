/*
 * Serializable snapshot of one participation: the participant's contact details, the state, the
 * list placement, the show-up flag, the number and the seat. It feeds template rendering through
 * toTemplateData. The constructor fixes every field except markedOnPrintout, which starts false
 * and changes only through its setter. The seat and the extended attributes have no getter, so
 * they leave the object only through toTemplateData and toString. getDefaultTestInstance supplies
 * fixed sample data.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

import javax.ejb.EJBException;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A central participation contains cached information about a participation.
 * Data includes contact details, state, seat, etc.
 */
public final class CentralParticipationDTO implements Formattable, Serializable {

	private final FederatedIntegerKey key;
	private final FederatedIntegerKey participantKey;
	private final PersonName participantName;
	private final PhoneNumber homePhone;
	private final PhoneNumber mobilePhone;
	private final String email;
	private final ParticipationState state;
	private final boolean onWaitingList;
	private final boolean showedUp;
	/**
	 * The only mutable field. It is not a constructor argument, so it stays false until
	 * setMarkedOnPrintout is called, and the value set then shows in both toTemplateData and
	 * toString.
	 */
	private boolean markedOnPrintout;
	private final int participationNumber;
	private final SeatDTO seat;
	private final AttributeValueMap participantExtendedAttributes;

	/** Constructor. */
	public CentralParticipationDTO(final FederatedIntegerKey key,
		final FederatedIntegerKey participantKey,
		final PersonName participantName,
		final PhoneNumber homePhone,
		final PhoneNumber mobilePhone,
		final String email,
		final @Nullable AttributeValueMap participantExtendedAttributes,
		final ParticipationState state,
		final boolean onWaitingList,
		final boolean showedUp,
		final int participationNumber,
		final SeatDTO seat) {
		this.key = key;
		this.participantKey = participantKey;
		this.participantName = participantName;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.email = email;
		// Declared Nullable, so null may be stored here, and toTemplateData passes it on
		// unchanged.
		this.participantExtendedAttributes = participantExtendedAttributes;
		this.state = state;
		this.onWaitingList = onWaitingList;
		this.showedUp = showedUp;
		this.participationNumber = participationNumber;
		this.seat = seat;
	}

	public FederatedIntegerKey getKey() {
		return this.key;
	}

	public FederatedIntegerKey getParticipantKey() {
		return this.participantKey;
	}

	public PersonName getParticipantName() {
		return this.participantName;
	}

	public PhoneNumber getHomePhone() {
		return this.homePhone;
	}

	public PhoneNumber getMobilePhone() {
		return this.mobilePhone;
	}

	public ParticipationState getState() {
		return this.state;
	}

	public boolean isOnWaitingList() {
		return this.onWaitingList;
	}

	public boolean isShowedUp() {
		return this.showedUp;
	}

	public String getEmail() {
		return this.email;
	}

	public void setMarkedOnPrintout(final boolean markedOnPrintout) {
		this.markedOnPrintout = markedOnPrintout;
	}

	public int getParticipationNumber() {
		return this.participationNumber;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		// The participant key is added together with LoginNameType.PERSON under the node name
		// participantMemberId.
		data.addNode("participantMemberId", this.participantKey, LoginNameType.PERSON);
		data.addNode("participantName", this.participantName);
		data.addNode("participantExtendedAttributes", this.participantExtendedAttributes);
		// Each phone node is added only when its number is present, and then only as the bare
		// getPhoneNumber value, so a template may find no homePhone or mobilePhone node.
		if (this.homePhone != null) {
			data.addNode("homePhone", this.homePhone.getPhoneNumber());
		}
		if (this.mobilePhone != null) {
			data.addNode("mobilePhone", this.mobilePhone.getPhoneNumber());
		}
		// A null state leaves out the state node. Otherwise the resource key name is exported
		// rather than the enum constant.
		if (this.state != null) {
			data.addNode("state", this.state.getResourceKeyName());
		}
		data.addNode("onWaitingList", this.onWaitingList);
		data.addNode("showedUp", this.showedUp);
		data.addNode("markedOnPrintout", this.markedOnPrintout);
		// The participation number reaches templates under the name participationIndex.
		data.addNode("participationIndex", this.participationNumber);
		data.addNode("seat", this.seat);
		return data;
	}

	/**
	 * The PhoneNumber constructor declares IllegalPhoneNumberFormatException, so the call is
	 * wrapped even though the sample numbers are fixed. Any such failure surfaces as an
	 * EJBException.
	 */
	public static CentralParticipationDTO getDefaultTestInstance() {
		try {
			return new CentralParticipationDTO(TestDataConstants.KEY,
				TestDataConstants.PERSON_ID,
				new PersonName("first", "middle", "last", "nick"),
				new PhoneNumber("DK", "+45", "11111111"),
				new PhoneNumber("DK", "+45", "22222222"),
				"participant@mail.example",
				AttributeValueMap.getDefaultTestInstance(),
				ParticipationState.BOOKED,
				true,
				false,
				0,
				SeatDTO.getDefaultTestInstance());
		} catch (final IllegalPhoneNumberFormatException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("key", this.key)
			.append("participantKey", this.participantKey)
			.append("participantName", this.participantName)
			.append("homePhone", this.homePhone)
			.append("mobilePhone", this.mobilePhone)
			.append("email", this.email)
			.append("state", this.state)
			.append("onWaitingList", this.onWaitingList)
			.append("showedUp", this.showedUp)
			.append("markedOnPrintout", this.markedOnPrintout)
			.append("participationNumber", this.participationNumber)
			.append("seat", this.seat)
			.append("participantExtendedAttributes", this.participantExtendedAttributes)
			.toString();
	}

}
