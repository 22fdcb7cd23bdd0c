package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.time.SimpleDate;

/**
 *
 * Generates ClubLead general ledger files with the VAT included in the transaction lines
 */
public class ClubLeadGLExportVATIncludedPlugin extends ClubLeadGLExportBasePlugin {

	public ClubLeadGLExportVATIncludedPlugin(boolean additonalInfo)
	{
		super(additonalInfo);
	}
	
	/**
	 * @see dk.talnotia.eclub.gl.export.ClubLeadGLExportBasePlugin#isVATSeparated()
	 */
	@Override
	public boolean isVATSeparated() {
		// False keeps VAT amount and total on the transaction line and writes false in the header.
		return false;
	}

	/**
	 * @return the resource key of the plugin name
	 */
	@Override
	public String getResourceKeyName() {
		return "GLExportPlugin.ClubLeadVATIncluded";
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#getFileName(dk.talnotia.eclub.time.SimpleDate)
	 */
	public String getFileName(SimpleDate date) {
		// The date's toString follows the prefix directly, with no separator or extension.
		return "ClubLeadGLExportVATIncluded" + date;
	}

}
