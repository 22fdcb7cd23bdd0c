package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.time.SimpleDate;

/**
 *
 * Generates ClubLead general ledger files with the VAT as separate transaction lines
 */
public class ClubLeadGLExportVATSeparatedPlugin extends ClubLeadGLExportBasePlugin {

	public ClubLeadGLExportVATSeparatedPlugin(boolean additonalInfo)
	{
		super(additonalInfo);
	}
	
	/**
	 * @see dk.talnotia.eclub.gl.export.ClubLeadGLExportBasePlugin#isVATSeparated()
	 */
	@Override
	public boolean isVATSeparated() {
		// True writes a second line for VAT when a debit VAT account exists, and leaves the VAT
		// amount and total columns empty.
		return true;
	}

	/**
	 * @return the resource key of the plugin name
	 */
	@Override
	public String getResourceKeyName() {
		return "GLExportPlugin.ClubLeadVATSeparated";
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#getFileName(dk.talnotia.eclub.time.SimpleDate)
	 */
	public String getFileName(SimpleDate date) {
		// The date's toString follows the prefix directly, with no separator or extension.
		return "ClubLeadGLExportVATSeparated" + date;
	}

}
