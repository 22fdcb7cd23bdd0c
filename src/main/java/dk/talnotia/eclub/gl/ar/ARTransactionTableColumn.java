/*
 * Declares the fixed columns of the AR transaction tree as static instances. Each one carries a
 * resource key, a column type, an SWT alignment, a preferred width, a numeric id and a flag saying
 * whether it appears only in the detailed view. The ids run from 0 to 12 in declaration order, and
 * label providers resolve the column index they receive back to these instances through getById,
 * so every id must stay unique.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.util.swt.tables.ClubLeadTableColumn;

import org.eclipse.swt.SWT;

public class ARTransactionTableColumn extends ClubLeadTableColumn<ARTransactionTableColumn> {

	private static final long serialVersionUID = 4842461238531399062L;

	/**
	 * The arguments are resource key, type, alignment, preferred width, id and detailed-view-only.
	 * ENTRY_TIME, TEXT, DEPOSIT, WITHDRAWAL, OPEN and EMPLOYEE are the six columns whose flag is
	 * false.
	 */
	public static final ARTransactionTableColumn ENTRY_TIME = new ARTransactionTableColumn("_eClub_ENTRY_TIME", ColumnType.DATETIME, SWT.LEFT, 175, 0, false);
	public static final ARTransactionTableColumn TEXT = new ARTransactionTableColumn("_eClub_TEXT", ColumnType.MIXED_RESOURCE_BUNDLE, SWT.LEFT, 350, 1, false);
	public static final ARTransactionTableColumn DUE_DATE = new ARTransactionTableColumn("_eClub_DUE_DATE", ColumnType.SIMPLEDATE, SWT.LEFT, 80, 2, true);
	public static final ARTransactionTableColumn DEPOSIT = new ARTransactionTableColumn("_eClub_DEPOSIT", ColumnType.AMOUNT, SWT.RIGHT, 75, 3, false);
	public static final ARTransactionTableColumn WITHDRAWAL = new ARTransactionTableColumn("_eClub_WITHDRAWN", ColumnType.AMOUNT, SWT.RIGHT, 75, 4, false);
	public static final ARTransactionTableColumn OPEN = new ARTransactionTableColumn("_eClub_OPEN", ColumnType.AMOUNT, SWT.RIGHT, 75, 5, false);
	public static final ARTransactionTableColumn BALANCE = new ARTransactionTableColumn("_eClub_BALANCE", ColumnType.AMOUNT, SWT.RIGHT, 75, 6, true);
	public static final ARTransactionTableColumn EMPLOYEE = new ARTransactionTableColumn("_eClub_EMPLOYEE", ColumnType.STRING, SWT.LEFT, 100, 7, false);
	public static final ARTransactionTableColumn CENTER = new ARTransactionTableColumn("_eClub_CENTER", ColumnType.STRING, SWT.LEFT, 100, 8, true);
	/**
	 * This is the only column built with an Actions value, which it passes on to the superclass.
	 */
	public static final ARTransactionTableColumn SETTLEMENT_STATE = new ARTransactionTableColumn("_eClub_SETTLEMENTS", ColumnType.LOCALIZABLE, SWT.LEFT, 75, 9, true, Actions.VIEW_ACCOUNT_SETTLEMENTS);
	public static final ARTransactionTableColumn BOOK_DATE = new ARTransactionTableColumn("_eClub_BOOK_KEEPING_DATE", ColumnType.DATE, SWT.LEFT, 100, 10, true);
	public static final ARTransactionTableColumn INFO = new ARTransactionTableColumn("_eClub_INFO", ColumnType.STRING, SWT.LEFT, 100, 11, true);
	public static final ARTransactionTableColumn PAYMENT_AGREEMENT = new ARTransactionTableColumn("_eClub_PAYMENT_AGREEMENT", ColumnType.INTEGER, SWT.LEFT, 100, 12, true);

	/**
	 * Reorders the arguments into the superclass's order, with the id first, and passes a null
	 * action.
	 */
	public ARTransactionTableColumn(String resourceKeyName, ColumnType columnType, int SWTAlignment, int preferredWidth, int columnId, boolean onlyDetailedView)
	{
		super(columnId, resourceKeyName, columnType, SWTAlignment, preferredWidth, onlyDetailedView, null);
	}

	public ARTransactionTableColumn(String resourceKeyName, ColumnType columnType, int SWTAlignment, int preferredWidth, int columnId, boolean onlyDetailedView, Actions action)
	{
		super(columnId, resourceKeyName, columnType, SWTAlignment, preferredWidth, onlyDetailedView, action);
	}

	/**
	 * Looks up the predefined column with the given id.
	 */
	public static ARTransactionTableColumn getById(int id)
	{
		// Delegates to the inherited generic lookup with this class as the key.
		return getById(ARTransactionTableColumn.class, id);
	}

	public static ARTransactionTableColumn[] getAll()
	{
		// Copies the inherited collection of columns into a new typed array.
		return getAll(ARTransactionTableColumn.class).toArray(new ARTransactionTableColumn[0]);
	}

}
