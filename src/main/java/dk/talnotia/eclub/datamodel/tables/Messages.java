/*
 * Describes the messages database table for building statements. It holds one shared instance,
 * made when the class loads, and one typed column object per database column, each bound to the
 * table object that created it. Callers read columns off INSTANCE, or off a renamed copy from
 * copyForJoin when the table appears twice in one statement. No joins are declared here, so the
 * paired and tripled key columns, such as sender, delivered_by and invoice_line, have no foreign
 * key objects in this class.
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
 * The table messages.
 */
@SuppressWarnings("unused")
public class Messages extends ClubLeadTable {

	/**
	 * The object handed to register is built with the short name t_messages, and what register
	 * returns is stored as the single static INSTANCE. Copies made later by copyForJoin never pass
	 * through register.
	 */
	public static final Messages INSTANCE = register(new Messages("t_messages"));

	/**
	 * Instance field initializers run for every new object, after the super call returns, so each
	 * copy gets its own column objects that point at that copy and not at INSTANCE.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final CenterColumn DELIVERED_BY_CENTER = new CenterColumn(this, "delivered_by_center");
	public final IntegerColumn DELIVERED_BY_ID = new IntegerColumn(this, "delivered_by_id");
	public final IntegerColumn DELIVERYCODE = new IntegerColumn(this, "deliverycode");
	public final IntegerColumn DELIVERYMETHOD = new IntegerColumn(this, "deliverymethod");
	public final LongColumn EARLIEST_DELIVERY_TIME = new LongColumn(this, "earliest_delivery_time");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final CenterColumn INVOICE_LINE_CENTER = new CenterColumn(this, "invoice_line_center");
	public final IntegerColumn INVOICE_LINE_ID = new IntegerColumn(this, "invoice_line_id");
	public final IntegerColumn INVOICE_LINE_SUBID = new IntegerColumn(this, "invoice_line_subid");
	public final LongColumn LAST_MODIFIED = new LongColumn(this, "last_modified");
	public final IntegerColumn MESSAGE_TYPE_ID = new IntegerColumn(this, "message_type_id");
	public final StringColumn MIMETYPE = new StringColumn(this, "mimetype");
	public final BlobColumn MIMEVALUE = new BlobColumn(this, "mimevalue");
	public final LongColumn RECEIVEDTIME = new LongColumn(this, "receivedtime");
	public final StringColumn S3BUCKET = new StringColumn(this, "s3bucket");
	public final StringColumn S3KEY = new StringColumn(this, "s3key");
	public final CenterColumn SENDERCENTER = new CenterColumn(this, "sendercenter");
	public final IntegerColumn SENDERID = new IntegerColumn(this, "senderid");
	public final StringColumn SENDER_EXT_REF = new StringColumn(this, "sender_ext_ref");
	public final LongColumn SENTTIME = new LongColumn(this, "senttime");
	public final IntegerColumn SUBID = new IntegerColumn(this, "subid");
	public final StringColumn SUBJECT = new StringColumn(this, "subject");
	public final IntegerColumn TEMPLATEID = new IntegerColumn(this, "templateid");

	protected Messages(String shortName) {
		// Passes the table name, the short name and no LoginNameType. The base constructor
		// finishes before any column field below is assigned, so it cannot see them.
		super("messages", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Messages copyForJoin(int number) {
		// Appends an underscore and the number to this object's current short name. With short
		// name t_messages and number 2 the copy is t_messages_2, and calling it on that copy with
		// 3 gives t_messages_2_3. Nothing here stops two copies from getting the same number and
		// so the same name.
		return new Messages(getSQLShortName() + "_" + number);
	}

}
