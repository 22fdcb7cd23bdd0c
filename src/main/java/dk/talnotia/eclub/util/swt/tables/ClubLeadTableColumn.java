package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Type;

/**
 * Class representing a table column. All eClub tables columns must extend this
 * class!
 * 
 */
public class ClubLeadTableColumn<T extends ClubLeadTableColumn<T>> extends Type<T> implements IClubLeadTableColumn {
	private static final long serialVersionUID = 3691577837129307704L;
	private int alignment;
	private int preferredWidth;
	private ColumnType columnType;
	private boolean onlyDetailedView;
	private Actions requiredAction;
	/**
	 * Pass this as preferredWidth when the column should have no preferred width.
	 */
	public static final int NO_PREFERRED_WIDTH = -1;

	/**
	 * @param resourceKeyName is the resource key from where to get the localized column name
	 * @param columnType is the column content type, such as POSITION, PRICE, or DESCRIPTION
	 * @param SWTAlignment
	 * @param preferredWidth
	 */
	public ClubLeadTableColumn(int columnId, String resourceKeyName, ColumnType columnType, int SWTAlignment, int preferredWidth) {
		// In the short form the column shows in every view and needs no action, because
		// requiredAction is null.
		this(columnId, resourceKeyName, columnType, SWTAlignment, preferredWidth, false, null);
	}
	
	/**
	 * @param resourceKeyName is the resource key from where to get the localized column name
	 * @param columnType is the column content type, such as POSITION, PRICE, or DESCRIPTION
	 * @param SWTAlignment
	 * @param preferredWidth
	 * @param onlyDetailedView
	 * @param requiredAction
	 */
	public ClubLeadTableColumn(int columnId, String resourceKeyName, ColumnType columnType, int SWTAlignment, int preferredWidth,
			boolean onlyDetailedView, Actions requiredAction) {
		// The resource key is handed to Type twice. toString also returns it.
		super(columnId, resourceKeyName, resourceKeyName);
		this.columnType = columnType;
		// This is an SWT alignment style constant. It is stored exactly as given, with no check.
		this.alignment = SWTAlignment;
		this.preferredWidth = preferredWidth;
		this.onlyDetailedView = onlyDetailedView;
		this.requiredAction = requiredAction;
	}
	
	/**
	 * Returns the resource key name of the column
	 */
	@Override
	public String toString(){
		// Lists and logs therefore show the resource key, not the localized text.
		return getResourceKeyName();
	}
	
	@Override
	public int getAlignment() {
		return alignment;
	}

	@Override
	public int getPreferredWidth() {
		return preferredWidth;
	}

	@Override
	public final ColumnType getColumnType() {
		return columnType;
	}
	
	/**
	 * Returns TRUE if this column is only to be shown in the detailed view TABLE_DETAILED of a table.
	 * TABLE_DETAILED is the table without any filtering upon columns and where all columns are visible
	 * for which the current user has authorizations (see getRequiredAction below).
	 * @return
	 */
	public boolean getOnlyDetailedView() {
		return onlyDetailedView;
	}
	
	/**
	 * Returns the Action (link) required from the user in order to display the column.
	 * If returning null, it means that all users should be able to see this column.
	 * @return
	 */
	public Actions getRequiredAction() {
		return requiredAction;
	}

	/**
	 * Sets the Action (link) required from the user in order to display the column.
	 * Set to null if all users should be able to see this column.
	 * @param requiredAction
	 */
	public void setRequiredAction(Actions requiredAction) {
		// This is the only property that can change after construction.
		this.requiredAction = requiredAction;
	}
}
