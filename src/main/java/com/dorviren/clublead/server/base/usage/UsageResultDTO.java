/*
 * Holds one usage at a usage point: who it was, when it happened, which action ran with what
 * result, the dashboard, the gate data and any access attributes. All fields are final, so the
 * with/without methods and updateUsageResultDTO make a new instance with one part replaced and
 * every other field passed on by reference. getStatuses feeds the client-status interface by
 * merging the action result's status with the dashboard's statuses. Equality and hashing use only
 * the person and the timestamp, so two results with different actions or gates still compare equal
 * when the person and time match.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UsageResultDTO implements Serializable, IClientStatusProvider {
	
	private final FederatedIntegerKey usagePointKey;
	private final String usagePointName;
	private final ClientInstanceRef clientInstanceRef;
	private final String clientName;
	private final SimplePersonDTO person;
	/**
	 * Raw timestamp; getTime pairs it with the usage point's center, and getTimestamp returns it
	 * as is.
	 */
	private final long time;
	private final FederatedIntegerKey actionKey;
	private final String actionName;
	private final AccessPointActionResult actionResult;
	private final PersonDashBoardDTO dashBoard;
	private final boolean unattended;
	private final GateControlData gateData;
	private final FederatedIntegerKey gateKey;
	/**
	 * Stored as the reference passed in; withoutAccessAttributes swaps it for an immutable empty
	 * map.
	 */
	private final Map<String, String> accessAttributes;
	

	/**
	 * Parameter order differs from field order: time comes before person, and gateControlData
	 * comes before gateKey. Nothing is null-checked here, but getTime needs usagePointKey,
	 * getStatuses needs actionResult, and updateUsageResultDTO needs person.
	 */
	public UsageResultDTO(FederatedIntegerKey usagePointKey, String usagePointName, ClientInstanceRef clientInstanceRef, String clientName, long time, 
			SimplePersonDTO person, FederatedIntegerKey actionKey, String actionName, AccessPointActionResult actionResult, 
			PersonDashBoardDTO dashBoard, boolean unattended, GateControlData gateControlData, 
			FederatedIntegerKey gateKey, Map<String, String> accessAttributes) {
		this.usagePointKey = usagePointKey;
		this.usagePointName = usagePointName;
		this.clientInstanceRef = clientInstanceRef;
		this.clientName = clientName;
		this.time = time;
		this.person = person;
		this.actionKey = actionKey;
		this.actionName = actionName;
		this.actionResult = actionResult;
		this.dashBoard = dashBoard;
		this.unattended = unattended;
		this.gateKey = gateKey;
		this.gateData = gateControlData;
		this.accessAttributes = accessAttributes;
	}

	public FederatedIntegerKey getUsagePointKey() {
		return usagePointKey;
	}

	public String getUsagePointName() {
		return usagePointName;
	}
	
	public ClientInstanceRef getClientInstanceRef() {
		return clientInstanceRef;
	}

	public String getClientName() {
		return clientName;
	}

	public PersonDashBoardDTO getDashBoard() {
		return dashBoard;
	}
	
	public SimplePersonDTO getPerson() {
		return person;
	}
	
	/**
	 * Builds a new SimpleTime on each call from the stored timestamp and the center of
	 * usagePointKey.
	 */
	public SimpleTime getTime() {
		return new SimpleTime(time, usagePointKey.getCenter()); 
	}

	public long getTimestamp() {
		return time;
	}
	
	public AccessPointActionResult getActionResult() {
		return actionResult;
	}
	
	public FederatedIntegerKey getActionKey() {
		return actionKey;
	}
	
	public String getActionName() {
		return actionName;
	}

	public GateControlData getGateData() {
		return gateData;
	}
	
	public FederatedIntegerKey getGateKey() {
		return gateKey;
	}
	
	public boolean isUnattended() {
		return unattended;
	}
	
	public Map<String, String> getAccessAttributes() {
		return accessAttributes;
	}
	
	@Override
	public List<? extends IClientStatus> getStatuses() {
		// A fresh list on each call, so the caller may change it without touching this object.
		List<IClientStatus> statuses = new ArrayList<>();
		
		// The action result's status, when there is one, goes first, followed by the dashboard
		// statuses; a null dashboard adds nothing.
		if (actionResult.getStatus() != null) {
			statuses.add(actionResult.getStatus());
		}
		if (dashBoard != null) {
			statuses.addAll(dashBoard.getStatuses());
		}
		return statuses;
	}
	
	@Override
	public String toString() {
		// Leaves out accessAttributes.
		return "UsageResultDTO [usagePointKey=" + usagePointKey + ", usagePointName=" + usagePointName
				+ ", clientInstanceRef=" + clientInstanceRef + ", clientName=" + clientName
				+ ", person=" + person + ", time=" + time + ", actionKey=" + actionKey + ", actionName=" + actionName
				+ ", actionResult=" + actionResult + ", dashBoard=" + dashBoard + ", unattended=" + unattended					
				+ ", gateData=" + gateData + ", gateKey=" + gateKey
				+ "]";
	}
	
	/**
	 * Copies only when the given key differs from the current person's key. For the same key with
	 * a new name or externalId it returns this, and the name is not replaced.
	 */
	public UsageResultDTO updateUsageResultDTO(PersonKey personKey, PersonName personName, String externalId) {
		if (!person.getPersonKey().equals(personKey)) {
			return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, new SimplePersonDTO(personKey, personName, externalId),
					actionKey, actionName, actionResult, dashBoard, unattended, gateData, gateKey, accessAttributes);
		}
		return this;
	}
	
	public UsageResultDTO withActionResult(AccessPointActionResult actionResult) {
		return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, person, actionKey, actionName, actionResult, 
				dashBoard, unattended, gateData, gateKey, accessAttributes);
	}

	public UsageResultDTO withGateControlData(GateControlData gateData) {
		return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, person, actionKey, actionName, actionResult, 
				dashBoard, unattended, gateData, gateKey, accessAttributes);
	}
	
	public UsageResultDTO withGateKey(FederatedIntegerKey gateKey) {
		return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, person, actionKey, actionName, actionResult, 
				dashBoard, unattended, gateData, gateKey, accessAttributes);
	}

	/**
	 * The copy gets Collections.emptyMap, which rejects changes.
	 */
	public UsageResultDTO withoutAccessAttributes() {
		return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, person, actionKey, actionName, actionResult, 
				dashBoard, unattended, gateData, gateKey,  Collections.<String, String>emptyMap());
	}

	/**
	 * Clears only the gate data; gateKey stays as it is.
	 */
	public UsageResultDTO withoutGateControlData() {
		return new UsageResultDTO(usagePointKey, usagePointName, clientInstanceRef, clientName, time, person, actionKey, actionName, actionResult, 
				dashBoard, unattended, null, gateKey, accessAttributes);
	}

	
	
	
	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal objects always get the same hash.
		return Objects.hash(person,  time);
	}
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(!(obj instanceof UsageResultDTO)) {
			return false;
		}
		UsageResultDTO other = (UsageResultDTO) obj;
		// Objects.equals boxes both long values and compares them by value.
		return Objects.equals(person, other.getPerson()) && Objects.equals(time, other.time);
	}
	
	
}
