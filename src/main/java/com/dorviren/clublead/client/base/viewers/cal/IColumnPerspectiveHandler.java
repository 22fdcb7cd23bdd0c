package com.dorviren.clublead.client.base.viewers.cal;

import java.util.List;

/**
 * Interface for generating sub columns content for a columns with any number of sub columns in a
 * perspective.
 *
 */
public interface IColumnPerspectiveHandler {
	
	/** @return all sub column entities in the handler */
	public List<List<ISubColumnEntity>> getAllSubColumnEntities();
	
	/**
	 * Gets booking spans for a given sub column entity in the current perspective
	 * 
	 * @param subColumnEntity subColumnEntity
	 * @return subColumnSpans
	 */
	public List<SubColumnSpan> getSubColumnSpans(ISubColumnEntity subColumnEntity);
	
	/** @return true if there are more than one perspectives */
	public boolean hasMultiplePerspectives();
	
	/** Switches to next perspective */
	public void nextPerspective();
	
}
