/*
 * Stored form of a missing-role condition that keeps only the role's integer key. toTO looks the
 * role up again on every call, so the TO carries the role's current data. If the role was deleted
 * after saving, toTO throws EJBException naming the role id and the condition key.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects.ToStringHelper;

import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.person.messaging.MissingRoleEventConditionTO;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A condition that the event's person lacks a role (table EVENT_CONDITIONS_MISSING_ROLE, the role's id).
 */
@Entity
@Table(name = "EVENT_CONDITIONS_MISSING_ROLE")
@DiscriminatorValue(MissingRoleEventCondition.TYPE)
public class MissingRoleEventCondition extends EventConditionConfiguration {

	public static final String TYPE = "MISSING_ROLE";

	@Column(name = "ROLE_ID")
	private int roleId;

	/**
	 * No-argument constructor for JPA. It still passes the discriminator type to the superclass.
	 */
	protected MissingRoleEventCondition() {
		super(TYPE);
	}

	public MissingRoleEventCondition(MissingRoleEventConditionTO to) {
		super(TYPE);
		// Only the key is kept, so any other role data in the TO is not stored.
		this.roleId = to.getRole().getKey();
	}

	public int getRoleId() {
		return roleId;
	}

	@Override
	public MissingRoleEventConditionTO toTO() {
		try {
			// findByPrimaryKey throws ObjectNotFoundException when no role has this id. That
			// checked exception is wrapped so callers such as toTOs need not declare it.
			return new MissingRoleEventConditionTO(RoleUtil.getLocalHome().findByPrimaryKey(roleId).getRoleDTO());
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("The role " + roleId + " of event condition " + getKey() + " is gone", e);
		}
	}

	@Override
	public void buildToString(ToStringHelper helper) {
		super.buildToString(helper);
		helper.add("roleId", roleId);
	}
}
