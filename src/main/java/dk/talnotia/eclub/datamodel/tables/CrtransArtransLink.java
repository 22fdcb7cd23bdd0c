/*
 * Describes the crtrans_artrans_link table, which holds two center/id/subid triples, one with the
 * art_ prefix and one with the crt_ prefix. It has no joins, and copyForJoin makes copies under
 * new short names for use in one statement.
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
 * The table crtrans_artrans_link.
 */
@SuppressWarnings("unused")
public class CrtransArtransLink extends ClubLeadTable {

	/**
	 * Built once with the short name t_crtrans_artrans_link and passed through register.
	 */
	public static final CrtransArtransLink INSTANCE = register(new CrtransArtransLink("t_crtrans_artrans_link"));

	/**
	 * The art_ triple of center, id and subid.
	 */
	public final CenterColumn ART_CENTER = new CenterColumn(this, "art_center");
	public final IntegerColumn ART_ID = new IntegerColumn(this, "art_id");
	public final IntegerColumn ART_SUBID = new IntegerColumn(this, "art_subid");
	/**
	 * The crt_ triple, laid out like the art_ one. No join is declared for either.
	 */
	public final CenterColumn CRT_CENTER = new CenterColumn(this, "crt_center");
	public final IntegerColumn CRT_ID = new IntegerColumn(this, "crt_id");
	public final IntegerColumn CRT_SUBID = new IntegerColumn(this, "crt_subid");

	/**
	 * Table name crtrans_artrans_link with a null third argument.
	 */
	protected CrtransArtransLink(String shortName) {
		super("crtrans_artrans_link", shortName, null);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public CrtransArtransLink copyForJoin(int number) {
		// For example, t_crtrans_artrans_link with 1 gives t_crtrans_artrans_link_1, and the copy
		// owns its six columns.
		return new CrtransArtransLink(getSQLShortName() + "_" + number);
	}

}
