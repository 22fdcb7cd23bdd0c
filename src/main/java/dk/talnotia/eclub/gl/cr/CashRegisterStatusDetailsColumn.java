/*
 * Defines the columns of a cash register status details table. Each column pairs display metadata
 * (a resource key, an SWT alignment, a preferred width and a ColumnType) with an
 * IColumnValueProvider that reads one cell value from a CashRegisterStatusDetailsRow. The public
 * static constants are the fixed columns, and getValue passes the row to the column's provider.
 * Customer names go through a masking converter whose level is read once from system properties.
 * The payment subclass reuses the same fields but builds its provider inside its own constructor.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.tables.IClubLeadTableColumn;

import org.eclipse.swt.SWT;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Map;

public class CashRegisterStatusDetailsColumn implements IClubLeadTableColumn, AttributeStringConstants, Serializable {

	/**
	 * Shared width for the amount-style columns from SALES through SYSTEM and for every payment
	 * column in the subclass; ERROR uses its own 50.
	 */
	protected static final int AMOUNT_COLUMN_WIDTH = 65;
	
	/**
	 * Stored exactly as given to the constructor and returned unchanged by isDetail; among the
	 * constants here, SALES_VAT, SALES_VAT_RATE, RECEIPT_ID, SYSTEM, ERROR and REF pass true.
	 */
	private boolean detail;
	private int alignment;
	private int preferredWidth;
	private ColumnType columnType;
	private String resourceKeyName;
	/**
	 * Protected so the payment subclass can install its provider after the super constructor has
	 * run, since that provider reads fields the subclass sets only afterwards.
	 */
	protected IColumnValueProvider columnValueProvider;
	
	/**
	 * Static, so the masking level is looked up in the MASKING_LEVELS system property for
	 * DataCache.getCenter() only once, when the class is loaded, and the NAME entry of that map is
	 * used for every row.
	 */
	@SuppressWarnings("serial")
	private static final AbstractToMaskableStringConverter<String> nameConverter = new AbstractToMaskableStringConverter<String>(String.class, (MaskingLevel)((Map)SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())).get(MaskedField.NAME)) {

		@Override
		protected String convertToMaskedString(String object) {
			// The masked form comes from FieldMasker, while the clear form below returns the name
			// untouched.
			return FieldMasker.maskPersonFullName(object);
		}

		@Override
		protected String convertToClearString(String object) {
			return object;
		}
	};
	
	
	
	/**
	 * Leaves every field at its default, including a null provider, so getValue can only work once
	 * a provider has been assigned.
	 */
	public CashRegisterStatusDetailsColumn() {}
	
	public CashRegisterStatusDetailsColumn(String resourceKeyName, int SWTAlignment, int preferredWidth, ColumnType columnType, IColumnValueProvider columnValueProvider, boolean detail) {
		this.resourceKeyName = resourceKeyName;
		this.alignment = SWTAlignment;
		this.preferredWidth = preferredWidth;
		this.columnType = columnType;
		this.columnValueProvider = columnValueProvider;
		this.detail = detail;
	}
	
	/**
	 * Final, so subclasses change what a cell shows by installing a different provider rather than
	 * by overriding this method.
	 */
	public final Object getValue(CashRegisterStatusDetailsRow row) {
		return this.columnValueProvider.getValue(row);
	}
	
	public boolean isPaymentColumn() {
		return false;
	}
	
	public boolean isDetail() {
		return detail;
	}
	
	
	/**
	 * Always true here; the payment subclass overrides it to return false for aggregation columns.
	 */
	public boolean showIfDetails() {
		return true;
	}
		
	
	/**
	 * A blank time is returned for sub-rows, total rows and the INITIAL_AMOUNT row, so only
	 * ordinary transaction rows show a timestamp.
	 */
	public static final CashRegisterStatusDetailsColumn TIME = new CashRegisterStatusDetailsColumn("_eClub_TIME", SWT.LEFT, 115, ColumnType.DATE_AND_TIME_LONG, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		if (row.getRowType().isSubRow() || row.getRowType().isTotal() || row.getRowType() == CashRegisterStatusDetailsRowType.INITIAL_AMOUNT) {
			return null;
		}
		return row.getTransactionTime();
	}}, false);
	
	public static final CashRegisterStatusDetailsColumn TRANSACTION_TYPE = new CashRegisterStatusDetailsColumn("_eClub_TYPE", SWT.LEFT, 80, ColumnType.LOCALIZABLE, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		if (row.getRowType().isSubRow()) {
			return null;
		}
		// The row type object itself becomes the cell value, which fits the LOCALIZABLE column
		// type.
		return row.getRowType();
	}}, false);
	
	public static final CashRegisterStatusDetailsColumn TEXT = new CashRegisterStatusDetailsColumn("_eClub_TEXT", SWT.LEFT, 120, ColumnType.MIXED_RESOURCE_BUNDLE, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getText();
	}}, false);
	
	 
	public static final CashRegisterStatusDetailsColumn SALES = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_SALES", SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.AMOUNT, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getSalesAmount();
	}}, false);
	
	
	public static final CashRegisterStatusDetailsColumn SALES_VAT = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_SALES_VAT", SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.AMOUNT, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getSalesVATAmount();
	}}, true);
	
	public static final CashRegisterStatusDetailsColumn SALES_VAT_RATE = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_SALES_VAT_RATE", SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.STRING, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		// Joins every VAT rate of the row into one string, for example rates 0.25 and 0.12 become
		// "25%, 12%" under a default percent format with no decimals; a null rate list gives an
		// empty string rather than null.
		StringBuffer sb = new StringBuffer();
		if (row.getSalesVATRates() != null) {
			for (BigDecimal rate : row.getSalesVATRates()) {
				if (sb.length() > 0) sb.append(", ");	
				// The percent format follows the JVM default locale, so both the separator and the
				// percent sign depend on it.
				sb.append(NumberFormat.getPercentInstance().format(rate));
			}
		}
		return sb.toString();
	}}, true);
	
	public static final CashRegisterStatusDetailsColumn RECEIPT_ID = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_RECEIPT_ID", SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.INTEGER, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getReceiptId();
	}}, true);
	
	public static final CashRegisterStatusDetailsColumn SYSTEM = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_SYSTEM", SWT.RIGHT, AMOUNT_COLUMN_WIDTH, ColumnType.AMOUNT, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getSystemAmount();
	}}, true);
	
	/**
	 * The resource key says CHECK while the value is the row balance, with a narrower width of 50.
	 */
	public static final CashRegisterStatusDetailsColumn ERROR = new CashRegisterStatusDetailsColumn("_eClub_CR_STATUS_DETAILS_COL_CHECK", SWT.RIGHT, 50, ColumnType.AMOUNT, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getBalance();
	}}, true);

	
	public static final CashRegisterStatusDetailsColumn REF = new CashRegisterStatusDetailsColumn("_eClub_REF", SWT.CENTER, 100, ColumnType.STRING, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getRef();
	}}, true);
	
	public static final CashRegisterStatusDetailsColumn CUSTOMER = new CashRegisterStatusDetailsColumn("_eClub_CUSTOMER", SWT.LEFT, 100, ColumnType.STRING, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		// Only this column passes its value through nameConverter; EMPLOYEE below returns its name
		// as stored.
		return nameConverter.convert(row.getCustomerName());
	}}, false);
	
	
	public static final CashRegisterStatusDetailsColumn EMPLOYEE = new CashRegisterStatusDetailsColumn("_eClub_EMPLOYEE", SWT.LEFT, 100, ColumnType.STRING, new IColumnValueProvider() { public Object getValue(CashRegisterStatusDetailsRow row) {
		return row.getEmployeeName();
	}}, false);
	

	/**
	 * @return the alignment
	 */
	public int getAlignment() {
		return alignment;
	}

	/**
	 * @return the columnType
	 */
	public ColumnType getColumnType() {
		return columnType;
	}

	/**
	 * @return the preferredWidth
	 */
	public int getPreferredWidth() {
		return preferredWidth;
	}

	/**
	 * @return the resourceKeyName
	 */
	public String getResourceKeyName() {
		return resourceKeyName;
	}
	
	
	/**
	 * Serializable because providers are held in fields of this Serializable column class.
	 */
	public interface IColumnValueProvider extends Serializable{
		Object getValue(CashRegisterStatusDetailsRow row);
	}

}
