/*
 * Local EJB interface for creating, finding and removing Activity entities: top nodes by name or
 * scope, activities by scope, group, age group or colour group, and single lookups by primary key
 * or ActivityKey.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ActivityEntityService {

	//C
	public Activity create(GeneralActivityCreateDTO activityCreateDTO);

	//R
	public Collection<? extends Activity> findTopNodes();

	public Collection<? extends Activity> findTopNodeByName(String name);

	/**
	 * Scope filters take a scope type string together with an int scope key.
	 */
	public Collection<? extends Activity> findByScopeAndTopNode(String scopeType, int scopeKey, Activity topNode);

	public Collection<? extends Activity> findTopNodeByScope(String scopeType, int scopeKey);

	public Collection<? extends Activity> findByScope(String scopeType, int scopeKey);

	public Collection<? extends Activity> findByGroup(int activityGroupKey);

	public Collection<? extends Activity> findUsingAgeGroup(int ageGroupKey);

	public Collection<? extends Activity> findUsingActivityGroup(int activityGroupKey);

	public Collection<? extends Activity> findUsingColourGroup(int colourGroupKey);

	/**
	 * Declares the checked javax.ejb ObjectNotFoundException, which callers must handle, unlike
	 * findByActivityKey.
	 */
	public Activity findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	public Collection<? extends Activity> findAll();

	public void remove(Activity activity);

	public Activity findByActivityKey(ActivityKey activityKey);
}
