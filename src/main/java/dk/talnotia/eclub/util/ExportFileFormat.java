package dk.talnotia.eclub.util;

import dk.talnotia.eclub.base.Localizable;

/**
 * The file formats that lists can be exported in.
 */
public enum ExportFileFormat implements Localizable {
	/** Semicolon separated text. */
	CSV,
	/** Comma separated text as RFC 4180 describes it. */
	CSV_RFC4180,
	XLS,
	XLSX,
	PDF;

	@Override
	public String getResourceKeyName()
	{
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
