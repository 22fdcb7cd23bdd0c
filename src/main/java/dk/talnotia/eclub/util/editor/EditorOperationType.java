/*
 * Names the three purposes a document is opened for externally; each maps to a resource key, such
 * as "EditorOperationType.preview" for PREVIEW.
 */
package dk.talnotia.eclub.util.editor;

import dk.talnotia.eclub.base.Localizable;

/**
 * What a document is opened in an external program for.
 */
public enum EditorOperationType implements Localizable {
	EDIT, PREVIEW, PRINT;

	public static EditorOperationType[] getAll() {
		return values();
	}

	@Override
	public String getResourceKeyName() {
		return "EditorOperationType." + name().toLowerCase();
	}
}
