/*
 * Immutable, serializable view of one relation as seen from a given person. It holds the other
 * party's key, name, status and type, the kind of relation, its state, and a from/to pair. All
 * values are fixed at construction and read through getters. The relation queries return lists of
 * these, and callers find the other party through getOtherKey and getOtherName.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTargetType;

import java.io.Serializable;

public class SingleRelationDTO implements Serializable{
	
	/**
	 * The fixed serialVersionUID keeps serialized instances readable across builds as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = 784768304450879344L;
	private final FederatedIntegerKey otherKey;
	private final String otherName;
	private final PersonStatus otherStatus;
	private final RelationTargetType otherType;
	private final SingleRelationTarget target;
	private final RelationStatus state;
	/**
	 * from and to are boxed Longs, so either bound may be null and must be checked before
	 * unboxing.
	 */
	private final Long from;
	private final Long to;

	public SingleRelationDTO(FederatedIntegerKey otherKey, String otherName, PersonStatus otherStatus, RelationTargetType otherType, SingleRelationTarget target, RelationStatus state, Long from, Long to) {
		super();
		this.otherKey = otherKey;
		this.otherName = otherName;
		this.otherStatus = otherStatus;
		this.otherType = otherType;
		this.target = target;
		this.state = state;
		this.from = from;
		this.to = to;
	}

	public FederatedIntegerKey getOtherKey() {
		return otherKey;
	}

	public String getOtherName() {
		return otherName;
	}
	
	public PersonStatus getOtherStatus() {
		return otherStatus;
	}

	public RelationTargetType getOtherType() {
		return otherType;
	}



	public SingleRelationTarget getTarget() {
		return target;
	}


	public RelationStatus getState() {
		return state;
	}

	public Long getFrom() {
		return from;
	}

	public Long getTo() {
		return to;
	}

	

}
