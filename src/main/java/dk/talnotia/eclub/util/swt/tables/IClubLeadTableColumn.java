package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Localizable;

/**
 * Interface representing a table column. All eClub tables columns must implement this
 * or extend ClubLeadTableColumn.
 * 
 */
public interface IClubLeadTableColumn extends Localizable {

	int getAlignment();

	/**
	 * ClubLeadTableColumn uses NO_PREFERRED_WIDTH (-1) when there is no preferred width.
	 */
	int getPreferredWidth();

	ColumnType getColumnType();
	
	@Override
	String getResourceKeyName();

}
