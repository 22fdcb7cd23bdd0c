/*
 * Defines six columns (cash register pair, center, id, entry time, pay session id) for subclasses
 * to inherit. It is abstract and declares no INSTANCE, copyForJoin or joins, so each subclass must
 * supply its own. Java runs these field initializers before any subclass fields, so these columns
 * exist by the time a subclass builds its own columns and joins.
 */
package dk.talnotia.eclub.datamodel.tables;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadIndex;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.DateColumn;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.federation.LoginNameType;

/**
 * The columns that invoices and credit notes share, so that code can treat either table alike.
 */
@SuppressWarnings("unused")
public abstract class BaseInvoiceCreditNote extends ClubLeadTable {

	public final CenterColumn CASHREGISTER_CENTER = new CenterColumn(this, "cashregister_center");
	public final IntegerColumn CASHREGISTER_ID = new IntegerColumn(this, "cashregister_id");
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final LongColumn ENTRY_TIME = new LongColumn(this, "entry_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final IntegerColumn PAYSESSIONID = new IntegerColumn(this, "paysessionid");

	/**
	 * Forwards the SQL name, short name and LoginNameType unchanged, leaving every naming choice,
	 * including a null type, to the subclass.
	 */
	protected BaseInvoiceCreditNote(String sqlName, String shortName, LoginNameType loginNameType) {
		super(sqlName, shortName, loginNameType);
	}
}
