/*
 * Supplies text, colours and fonts for each cell of the AR transaction tree by mapping the column
 * index to an ARTransactionTableColumn and then to a field of the row's
 * ARTransactionTableRecordDTO. getColumnText blanks most columns for child rows (rows with a
 * parent) and otherwise hands over to getText, which subclasses override to change single columns.
 * A row with children counts as a header: its deposit and withdrawal cells show the net of both
 * amounts on the side matching its sign, and getForeground greys those cells out when the net is
 * zero. getColumnText, getFont and getForeground first pass the row through
 * castRowToArTransactionTableRecordDTO.
 */
package dk.talnotia.eclub.gl.ar;

import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.BALANCE;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.BOOK_DATE;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.CENTER;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.DEPOSIT;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.DUE_DATE;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.EMPLOYEE;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.ENTRY_TIME;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.INFO;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.OPEN;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.PAYMENT_AGREEMENT;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.SETTLEMENT_STATE;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.TEXT;
import static dk.talnotia.eclub.gl.ar.ARTransactionTableColumn.WITHDRAWAL;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to modify the presentation of cells in table from <code>ARTransactionTableRecordDTO</code>
 */
public class ARTransTableTreeLabelProvider implements ITableLabelProvider, ITableColorProvider, ITableFontProvider {

	protected static final Logger log = LoggerFactory.getLogger(ARTransTableTreeLabelProvider.class);

	public static final BigDecimal ZERO = Prices.ZERO;
	/**
	 * The colours are fetched once, at class load, from the shared ColorMap, and every instance
	 * returns the same Color objects; dispose leaves them alone.
	 */
	public static final Color COLOR_GREEN = ColorMap.getInstance().getColor(47, 187, 0);
	public static final Color COLOR_DARK_GREY = ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_GRAY);
	public static final Color COLOR_RED = ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
	public static final Color COLOR_BLUE = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE);
	public static final Color COLOR_BLACK = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK);
	public static final Color COLOR_AMOUNT_COLUMN = ColorMap.getInstance().getColor(246, 246, 246);
	public static final Color COLOR_BALANCE_COLUMN = ColorMap.getInstance().getColor(232, 232, 232);

	/**
	 * The row MUST be of class ARTransactionTableRecordDTO, otherwise a ClassCastException is thrown.
	 */
	@Override
	public String getColumnText(Object row, int columnIndex)
	{
		ARTransactionTableRecordDTO dto = castRowToArTransactionTableRecordDTO(row);

		// Child rows keep only these eight columns, so ENTRY_TIME, BALANCE, EMPLOYEE, CENTER and
		// PAYMENT_AGREEMENT come out blank for them.
		if (dto.getParent() != null) { // its a leaf: only some columns are shown

			ARTransactionTableColumn ec = ARTransactionTableColumn.getById(columnIndex);
			if (!(ec == TEXT
					|| ec == DEPOSIT
					|| ec == WITHDRAWAL
					|| ec == INFO
					|| ec == BOOK_DATE
					|| ec == OPEN
					|| ec == SETTLEMENT_STATE
					|| ec == DUE_DATE )) { return ""; }
		}

		// Going through the overridable getText lets a subclass replace single columns while this
		// method keeps the rule for child rows.
		return getText(dto, columnIndex);
	}

	protected ARTransactionTableRecordDTO castRowToArTransactionTableRecordDTO(Object row)
	{
		// A null row also ends in an exception here, because instanceof is false for null and
		// row.getClass() is then called on it.
		if (!(row instanceof ARTransactionTableRecordDTO)) { throw new ClassCastException("Illegal class: " + row.getClass()); }
		return (ARTransactionTableRecordDTO) row;
	}

	protected String getText(ARTransactionTableRecordDTO dto, int columnIndex)
	{
		ARTransactionTableColumn ec = ARTransactionTableColumn.getById(columnIndex);
		BigDecimal withdrawn = dto.getWithdrawn();
		BigDecimal deposited = dto.getDeposit();

		// Header rows are the ones with children; deposit and withdrawal below are rendered
		// differently for them.
		boolean isHeaderRecord = dto.hasChildren();

		if (ec == ENTRY_TIME) {
			return DateTools.dateAndTimeToString(dto.getEntryTime());
		}

		// Strips every " (digits ss digits)" group from the text; for example, "Monthly fee
		// (12ss3)" becomes "Monthly fee".
		if (ec == TEXT) return dto.getText().replaceAll(" \\([0-9]+ss[0-9]+\\)", "");

		if (ec == DEPOSIT) {
			if (isHeaderRecord) {
				// Header rows need non-null deposit and withdrawn amounts, or the add throws
				// NullPointerException. With withdrawn -100 and deposited 150, the net is 50, so
				// DEPOSIT shows 50 and WITHDRAWAL stays blank. When the net is zero, each column
				// shows its own amount instead.
				if (withdrawn.add(deposited).signum() > 0) {
					return CurrencyTools.amountToStringWithoutCurrencySymbol(withdrawn.add(deposited));
				} else if (withdrawn.add(deposited).signum() == 0) {
					return CurrencyTools.amountToStringWithoutCurrencySymbol(deposited);
				} else
					return "";
			} else {
				// Leaf rows show their own deposit and leave the cell blank when it is null or
				// zero.
				return (dto.getDeposit() != null && dto.getDeposit().signum() != 0) ?
						CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getDeposit())
						: "";
			}
		}

		if (ec == WITHDRAWAL) {
			if (isHeaderRecord) {
				// This mirrors the deposit case: with withdrawn -150 and deposited 100, the net of
				// -50 lands here and DEPOSIT stays blank.
				if (withdrawn.add(deposited).signum() < 0) {
					return CurrencyTools.amountToStringWithoutCurrencySymbol(withdrawn.add(deposited));
				} else if (withdrawn.add(deposited).signum() == 0) {
					return CurrencyTools.amountToStringWithoutCurrencySymbol(withdrawn);
				} else
					return "";
			} else {
				return (dto.getWithdrawn() != null && dto.getWithdrawn().signum() != 0) ?
						CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getWithdrawn())
						: "";
			}
		}

		if (ec == EMPLOYEE) return dto.getEmployeeName();

		if (ec == CENTER) return dto.getCenterName();

		if (ec == DUE_DATE) return DateTools.dateToString(dto.getDueDate());

		if (ec == INFO) return dto.getInfo();

		if (ec == PAYMENT_AGREEMENT) {
			if (dto.getAgreementToUseForCollection().isPresent()) {
				return Integer.toString(dto.getAgreementToUseForCollection().get().getSubId());
			}
			// This column, OPEN and BALANCE return null rather than "" when empty; containsText in
			// the right-click menu skips null cell text.
			return null;
		}

		if (ec == BOOK_DATE) {
			// The date is built from the book time together with the center taken from the row's
			// key, so that key chain must be set for every row shown.
			SimpleDate bookDate = new SimpleDate(dto.getBookTime(), dto.getKey().getKey().getCenter());
			return DateTools.dateToString(bookDate);
		}

		if (ec == SETTLEMENT_STATE) {
			// The state's resource-bundle key is looked up in the general client bundle, so the
			// text follows the client's bundle.
			return ClientBundleHandleFactory.getGeneral()
					.getText(dto.getArTransactionSettlementState().getResourceBundleKey());
		}

		if (ec == OPEN) {
			// The unsettled amount is shown only when it is non-null and non-zero.
			return (dto.getUnsettledAmount() != null && dto.getUnsettledAmount().signum() != 0) ?
					CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getUnsettledAmount())
					: null;
		}

		if (ec == BALANCE) {
			return (dto.getAccountBalanceAfterTransaction() != null) ?
					CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getAccountBalanceAfterTransaction())
					: null;
		}


		// Any column not matched above renders as an empty string.
		return "";
	}

	/** {@inheritDoc} */
	public Font getFont(Object row, int columnIndex)
	{

		ARTransactionTableRecordDTO dto = castRowToArTransactionTableRecordDTO(row);

		// Header and leaf rows both get the body-text font.
		if (dto.getChildren().length > 0) return Fonts.bodyText();

		return Fonts.bodyText();

	}

	/** {@inheritDoc} */
	public Color getForeground(Object row, int id)
	{
		ARTransactionTableRecordDTO dto = castRowToArTransactionTableRecordDTO(row);
		BigDecimal withdrawn = dto.getWithdrawn();
		BigDecimal deposited = dto.getDeposit();

		boolean isHeaderRecord = dto.getChildren().length > 0;

		// On header rows, deposit, withdrawal and open cells turn dark grey when deposit plus
		// withdrawn nets to zero. Otherwise they are green, red or black, and every other header
		// cell is dark grey.
		if (isHeaderRecord) {
			if (ARTransactionTableColumn.getById(id) == DEPOSIT) {
				return (withdrawn.add(deposited).signum() == 0) ? COLOR_DARK_GREY : COLOR_GREEN;
			} else if (ARTransactionTableColumn.getById(id) == WITHDRAWAL) {
				return (withdrawn.add(deposited).signum() == 0) ? COLOR_DARK_GREY : COLOR_RED;
			} else if (ARTransactionTableColumn.getById(id) == OPEN) {
				return (withdrawn.add(deposited).signum() == 0) ? COLOR_DARK_GREY : COLOR_BLACK;
			} else
				return COLOR_DARK_GREY;
		} else {
			if (ARTransactionTableColumn.getById(id) == DEPOSIT) {
				return COLOR_GREEN;
			} else if (ARTransactionTableColumn.getById(id) == WITHDRAWAL) {
				return COLOR_RED;
			} else if (ARTransactionTableColumn.getById(id) == OPEN) {
				return COLOR_BLACK;
			} else if (ARTransactionTableColumn.getById(id) == BALANCE) {
				return COLOR_BLACK;
			} else if (ARTransactionTableColumn.getById(id) == SETTLEMENT_STATE) {
				// On leaf rows, the settlement state is coloured CLOSED green, NEW blue, OPEN red
				// and LEGACY dark grey; any other state is black.
				if (dto.getArTransactionSettlementState() == ArTransactionSettlementState.CLOSED) {
					return COLOR_GREEN;
				} else if (dto.getArTransactionSettlementState() == ArTransactionSettlementState.NEW) {
					return COLOR_BLUE;
				} else if (dto.getArTransactionSettlementState() == ArTransactionSettlementState.OPEN) {
					return COLOR_RED;
				} else if (dto.getArTransactionSettlementState() == ArTransactionSettlementState.LEGACY) {
					return COLOR_DARK_GREY;
				} else
					return COLOR_BLACK;
			} else
				return COLOR_BLACK;
		}
	}

	/** {@inheritDoc} */
	public Color getBackground(Object element, int columnIndex)
	{
		// Returning null keeps the viewer's default background for every cell.
		return null;
	}

	/** {@inheritDoc} */
	public boolean isLabelProperty(Object element, String property)
	{
		// Returning false means no property change makes the viewer relabel a row.
		return false;
	}

	/** {@inheritDoc} */
	public Image getColumnImage(Object element, int columnIndex)
	{
		return null;
	}

	/** {@inheritDoc} */
	public void addListener(ILabelProviderListener arg0)
	{/* nothing to do */}

	/** {@inheritDoc} */
	public void dispose()
	{/* nothing to do */}

	/** {@inheritDoc} */
	public void removeListener(ILabelProviderListener arg0)
	{/* nothing to do */}

	/** {@inheritDoc} */
	public Image getImage(Object arg0)
	{
		return null;
	}

}
