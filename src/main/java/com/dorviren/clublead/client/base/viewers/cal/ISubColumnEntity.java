package com.dorviren.clublead.client.base.viewers.cal;

/**
 * Interface that each sub column entity in the schedule must implement
 *
 */
public interface ISubColumnEntity {
	
	/** @return key of the entity */
	public Object getKey();
	
	/** @return name of the entity */
	public String getName();
	
	/**
	 * @param subEntity possible parent sub column entity of this entity
	 * @return true if this entity is a child of the given entity
	 */
	public boolean isChild(ISubColumnEntity subEntity);
	
}
