/*
 * Holds the list of show-up wrappers that the relatives dialog binds to its card composite, and
 * fills it from the list passed to the constructor.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.collect.Lists;

import java.util.List;

public class MultiShowupRelativesModel extends BaseModel {

	private static final long serialVersionUID = 82242477212324L;

	/**
	 * Starts as an empty ArrayList and is replaced in the constructor; the false argument is
	 * passed to ListField.create as given.
	 */
	protected ListField<ShowUpPersonWrapper> potentialShowupPersonList = ListField
			.create(ShowUpPersonWrapper.class, false, Lists.newArrayList());

	/**
	 * Instantiates a new multi showup relatives model.
	 * 
	 * @param showUpWrapperList
	 *            the show up wrapper list
	 */
	public MultiShowupRelativesModel(List<ShowUpPersonWrapper> showUpWrapperList) {
		// Stores a new ArrayList holding the same elements, so later adds or removals on the
		// caller's list do not change the field.
		potentialShowupPersonList.set(Lists.newArrayList(showUpWrapperList));
	}
}
