/*
 * Maps the signature table: a center and id, a device key, and for both the document and the
 * signature a hash and a long receipt. It also has three blob columns, two of them with matching
 * mimetype string columns, and a creation time. There is a registered instance and copyForJoin,
 * but no joins.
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
 * The table signature.
 */
@SuppressWarnings("unused")
public class Signature extends ClubLeadTable {

	/**
	 * Registered once at class initialization as t_signature.
	 */
	public static final Signature INSTANCE = register(new Signature("t_signature"));

	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final StringColumn DEVICE_KEY = new StringColumn(this, "device_key");
	public final StringColumn DOCUMENT_HASH = new StringColumn(this, "document_hash");
	public final LongColumn DOCUMENT_RECEIPT = new LongColumn(this, "document_receipt");
	/**
	 * signature_document has no mimetype column of its own, unlike signature_image and
	 * signed_document.
	 */
	public final BlobColumn SIGNATURE_DOCUMENT = new BlobColumn(this, "signature_document");
	public final StringColumn SIGNATURE_IMAGE_MIMETYPE = new StringColumn(this, "signature_image_mimetype");
	public final BlobColumn SIGNATURE_IMAGE = new BlobColumn(this, "signature_image");
	public final StringColumn SIGNATURE_HASH = new StringColumn(this, "signature_hash");
	public final LongColumn SIGNATURE_RECEIPT = new LongColumn(this, "signature_receipt");
	public final StringColumn SIGNED_DOCUMENT_MIMETYPE = new StringColumn(this, "signed_document_mimetype");
	public final BlobColumn SIGNED_DOCUMENT = new BlobColumn(this, "signed_document");
	public final LongColumn CREATION_TIME = new LongColumn(this, "creation_time");


	protected Signature(String shortName) {
		super("signature", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Signature copyForJoin(int number) {
		// Each copy creates its own column objects, all three blob columns included, bound to the
		// copy; for example, 2 gives t_signature_2.
		return new Signature(getSQLShortName() + "_" + number);
	}

}
