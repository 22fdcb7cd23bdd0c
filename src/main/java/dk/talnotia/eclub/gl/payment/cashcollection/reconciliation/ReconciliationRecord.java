/*
 * Holds one reconciliation line: a type, a person key, a debt amount, a last-changed date and an
 * export timestamp, stored as untyped values under the static RecordField keys. The export
 * timestamp is kept as two fields, a date and a time, so each matches one RecordFieldType; the
 * full constructor splits it and getExported joins the parts again. The typed getters cast
 * whatever was stored, so a value of another class put in through setValue fails at the getter
 * with a ClassCastException.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;
import java.util.TimeZone;

public class ReconciliationRecord extends AbstractRecord {
	
	private static final RecordField TYPE = new RecordField("type", RecordFieldType.TYPE);
	private static final RecordField ID = new RecordField("id", RecordFieldType.ID);
	private static final RecordField DEBT = new RecordField("debt", RecordFieldType.AMOUNT);
	private static final RecordField LAST_CHANGED = new RecordField("lastChanged", RecordFieldType.DATE);
	private static final RecordField EXPORTED_DATE = new RecordField("exportedDate", RecordFieldType.DATE);
	private static final RecordField EXPORTED_TIME = new RecordField("exportedTime", RecordFieldType.TIME);
	
	/**
	 * The order here is the order in which toString prints the fields.
	 */
	public static final RecordField[] FIELDS = {
		TYPE,
		ID,
		DEBT,
		LAST_CHANGED,
		EXPORTED_DATE,
		EXPORTED_TIME	
	};
	
	/**
	 * Leaves every field unset so values can be filled one by one through setValue.
	 */
	public ReconciliationRecord() {
	}
	
	public ReconciliationRecord(
		final ReconciliationType type,
		final FederatedIntegerKey id,
		final BigDecimal debt,
		final SimpleDate lastChanged, 
		final SimpleDateTime exported) {
		
		setValue(TYPE, type);
		setValue(ID, id);
		setValue(DEBT, debt);
		setValue(LAST_CHANGED, lastChanged);
		setValue(EXPORTED_DATE, exported.getDate());
		setValue(EXPORTED_TIME, exported.getTime());
	}
	
	/**
	 * Derives the type from the person's sex (COMPANY only for a company sex) and stamps the
	 * export time from the server clock in GMT.
	 */
	public ReconciliationRecord(
		final Person person,
		final BigDecimal debt,
		final SimpleDate lastChanged) {
		this(
			ReconciliationType.get(person.getSex()),
			(FederatedIntegerKey) person.getPrimaryKey_2(),
			debt,
			lastChanged,
			new SimpleDateTime(ServerTimeSource.getMillis(), TimeZone.getTimeZone("GMT")));
	}
	
	public ReconciliationType getType() {
		return (ReconciliationType) getValue(TYPE);
	}
	
	public FederatedIntegerKey getId() {
		return (FederatedIntegerKey) getValue(ID);
	}
	
	public BigDecimal getDebt() {
		return (BigDecimal) getValue(DEBT);
	}
	
	public SimpleDate getLastChanged() {
		return (SimpleDate) getValue(LAST_CHANGED);
	}
	
	public SimpleDateTime getExported() {
		SimpleDate exportedDate = (SimpleDate) getValue(EXPORTED_DATE);
		SimpleTime exportedTime = (SimpleTime) getValue(EXPORTED_TIME);
		return new SimpleDateTime(exportedDate, exportedTime);
	}

	@Override
	public RecordField[] getFields() {
		return FIELDS;
	}
}
