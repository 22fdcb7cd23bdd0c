/*
 * Holds the state of the activities screen on top of the shared scope-structure model: the group
 * and type filter choices with their option lists, the include-inactive flag, and the scopes of
 * the availability tree. The tree keeps two collections: the scopes it shows and the scopes that
 * are checked. The two accessor methods convert the checked collection to and from ScopeList.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.scope.BaseScopeStructuresModel;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.FullSimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.HashSet;
import java.util.Set;

public class ActivitiesModel extends BaseScopeStructuresModel<FullSimpleActivityDTO, SimpleActivityDTO>
{

	final CollectionField<ActivityGroupDTO> groups = new CollectionField<ActivityGroupDTO>();
	final Field<ActivityGroupDTO> selectedGroup = new Field<ActivityGroupDTO>(ActivityGroupDTO.class);
	final CollectionField<ActivityType> types = new CollectionField<ActivityType>();
	final Field<ActivityType> selectedType = new Field<ActivityType>(ActivityType.class);
	final BooleanField includeInactive = new BooleanField(false);

	// INPUT
	final CollectionField<Scope> scopeAvailabilityInput = new CollectionField<>();
	/**
	 * Scopes that are checked in the availability tree, a subset of the shown scopes.
	 */
	final CollectionField<Scope> scopeAvailability = new CollectionField<>();

	ActivitiesModel()
	{}

	ScopeList getScopeAvailability()
	{
		// Builds a new ScopeList from the checked scopes on each call.
		return new ScopeList(scopeAvailability.get());
	}

	/**
	 * A null list clears the checks by storing an empty set, and the HashSet drops any repeated
	 * scope before the field is set.
	 */
	void setScopeAvailability(ScopeList scopeAvailability)
	{
		Set<Scope> scopeSet = new HashSet<Scope>();
		if (scopeAvailability != null)
		{
			scopeSet.addAll(scopeAvailability.getAll());
		}
		this.scopeAvailability.set(scopeSet);
	}
}
