/*
 * Column headers and their column types for two tables, one for clearing houses and one for their
 * creditors. Each header array lines up by position with its types array, so adding, removing or
 * reordering a column means changing both arrays together.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

public interface ClearingHouseFacadeInterface extends TableDataITO
{
	public static final String[] CLEARING_HOUSES_HEADER = new String[] { "_eClub_ID", "_eClub_NAME", "_eClub_STATE", "_eClub_SCOPE" };
	public static final ColumnType[] CLEARING_HOUSES_TYPES = new ColumnType[] { ColumnType.INTEGER, ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING };
	
	/**
	 * The same columns as the clearing house table, except that there is no ID column at the
	 * front.
	 */
	public static final String[] CLEARING_HOUSE_CREDITORS_HEADER = { "_eClub_NAME", "_eClub_STATE", "_eClub_SCOPE" };
	public static final ColumnType[] CLEARING_HOUSE_CREDITORS_TYPES = new ColumnType[] { ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING };
}
