package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.base.Localizable;

/**
 * Represents the mode of the view, e.g. if editing, viewing or creating some
 * entity.<p>
 * 
 * Note: This enum is localizable, so components showing the view mode can
 * localize it.
 */
public enum ViewMode implements Localizable {

	CREATE,
	EDIT,
	VIEW,
	SELECT,
	COPY;

	public final boolean isCreating() {
		return this == CREATE;
	}

	public final boolean isEditing() {
		return this == EDIT;
	}

	public final boolean isViewing() {
		return this == VIEW;
	}

	public final boolean isSelecting() {
		return this == SELECT;
	}

	public final boolean isCopying() {
		return this == COPY;
	}

	/**
	 * Returns the resource key to this view mode.
	 * 
	 * @see Localizable#getResourceKeyName()
	 */
	@Override
	public String getResourceKeyName() {
		// The key is the enum's simple name plus the constant name, e.g. EDIT gives
		// "ViewMode.EDIT"; resource bundles must use this form.
		return getClass().getSimpleName() + "." + name();
	}
}
