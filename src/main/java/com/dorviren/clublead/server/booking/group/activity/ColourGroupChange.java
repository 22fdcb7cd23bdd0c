/*
 * Records an update to a colour group, holding its key together with before and after update DTOs,
 * and always reports COLOUR_GROUP_UPDATED.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.server.booking.group.ColourGroupUpdateDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;

public class ColourGroupChange extends GroupChange {

	private static final long serialVersionUID = 1L;

	private final ColourGroupUpdateDTO oldColourGroup;
	private final ColourGroupUpdateDTO newColourGroup;
	/**
	 * Boxed Integer, so the key may be null; nothing here checks it.
	 */
	private final Integer colourGroupKey;

	public ColourGroupChange(Scope oldScope, Scope newScope, Integer colourGroupKey, ColourGroupUpdateDTO oldColourGroup, ColourGroupUpdateDTO newColourGroup) {
		super(oldScope, newScope);
		// None of the constructor values is null-checked, so any getter may return null.
		this.oldColourGroup = oldColourGroup;
		this.newColourGroup = newColourGroup;
		this.colourGroupKey = colourGroupKey;
	}

	@Override
	public ChangeType getChangeType() {
		return ChangeType.COLOUR_GROUP_UPDATED;
	}

	public ColourGroupUpdateDTO getOldColourGroup() {
		return oldColourGroup;
	}

	public ColourGroupUpdateDTO getNewColourGroup() {
		return newColourGroup;
	}

	public Integer getColourGroupKey() {
		return colourGroupKey;
	}

	@Override
	public String toString() {
		// Lists the fields through the Guava helper, nesting the superclass string under "super".
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("oldColourGroup", oldColourGroup).add("newColourGroup", newColourGroup)
				.add("colourGroupKey", colourGroupKey).toString();
	}

}
