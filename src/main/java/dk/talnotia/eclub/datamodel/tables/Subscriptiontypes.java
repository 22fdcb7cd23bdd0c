/*
 * Describes the subscriptiontypes table for the ClubLeadTable query model. One shared instance
 * exposes a typed column object per database column, and its inner Joins object lists the foreign
 * keys to Products and Clipcardtypes. Callers build statements from these column and join fields.
 * The constructor passes LoginNameType.SUBSCRIPTION_TYPE to the superclass, where several sibling
 * tables pass null.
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
 * The table subscriptiontypes.
 */
@SuppressWarnings("unused")
public class Subscriptiontypes extends ClubLeadTable {

	/**
	 * Built once when the class initializes, with the short name t_subscriptiontypes. The instance
	 * is passed through register, and register's result is what gets stored. Every column and join
	 * declared below belongs to this instance.
	 */
	public static final Subscriptiontypes INSTANCE = register(new Subscriptiontypes("t_subscriptiontypes"));

	/**
	 * Center and id columns come in pairs that together point at a row elsewhere. This pair has no
	 * matching entry in Joins.
	 */
	public final CenterColumn ADD_ON_TO_CENTER = new CenterColumn(this, "add_on_to_center");
	public final IntegerColumn ADD_ON_TO_ID = new IntegerColumn(this, "add_on_to_id");
	public final CenterColumn ADMINFEEPRODUCT_CENTER = new CenterColumn(this, "adminfeeproduct_center");
	public final IntegerColumn ADMINFEEPRODUCT_ID = new IntegerColumn(this, "adminfeeproduct_id");
	public final IntegerColumn AGE_RESTRICTION_MAX_VALUE = new IntegerColumn(this, "age_restriction_max_value");
	public final IntegerColumn AGE_RESTRICTION_MIN_VALUE = new IntegerColumn(this, "age_restriction_min_value");
	public final IntegerColumn AGE_RESTRICTION_TYPE = new IntegerColumn(this, "age_restriction_type");
	public final IntegerColumn AGE_RESTRICTION_VALUE = new IntegerColumn(this, "age_restriction_value");
	/**
	 * Boolean columns have no dedicated subclass, so they use the generic ClubLeadColumn with the
	 * BOOLEAN tag. The type argument and the tag must agree, because the compiler cannot check one
	 * against the other.
	 */
	public final ClubLeadColumn<Boolean> AUTO_STOP_ON_BINDING_END_DATE = new ClubLeadColumn<>(this, "auto_stop_on_binding_end_date", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn BINDINGPERIODCOUNT = new IntegerColumn(this, "bindingperiodcount");
	/**
	 * CENTER and ID are the pair that the period product join maps straight onto the same-named
	 * columns of products.
	 */
	public final CenterColumn CENTER = new CenterColumn(this, "center");
	public final IntegerColumn CLEARING_HOUSE_RESTRICTION = new IntegerColumn(this, "clearing_house_restriction");
	public final StringColumn FAMILY_MEMBERSHIP_TYPE = new StringColumn(this, "family_membership_type");
	public final BlobColumn FREEZELIMIT = new BlobColumn(this, "freezelimit");
	public final IntegerColumn ID = new IntegerColumn(this, "id");
	public final ClubLeadColumn<Boolean> IS_ADDON_SUBSCRIPTION = new ClubLeadColumn<>(this, "is_addon_subscription", ClubLeadColumnType.BOOLEAN);
	public final ClubLeadColumn<Boolean> IS_PRICE_UPDATE_EXCLUDED = new ClubLeadColumn<>(this, "is_price_update_excluded", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn PERIODCOUNT = new IntegerColumn(this, "periodcount");
	public final IntegerColumn PERIODUNIT = new IntegerColumn(this, "periodunit");
	public final CenterColumn PRODUCTNEW_CENTER = new CenterColumn(this, "productnew_center");
	public final IntegerColumn PRODUCTNEW_ID = new IntegerColumn(this, "productnew_id");
	public final CenterColumn PRORATAPRODUCT_CENTER = new CenterColumn(this, "prorataproduct_center");
	public final IntegerColumn PRORATAPRODUCT_ID = new IntegerColumn(this, "prorataproduct_id");
	public final IntegerColumn RANK = new IntegerColumn(this, "rank");
	public final CenterColumn REASSIGN_PRODUCT_CENTER = new CenterColumn(this, "reassign_product_center");
	public final CenterColumn RECURRING_CLIPCARD_PRODUCT_CENTER = new CenterColumn(this, "recurring_clipcard_product_center");
	public final IntegerColumn RECURRING_CLIPCARD_PRODUCT_CLIPS = new IntegerColumn(this, "recurring_clipcard_product_clips");
	public final IntegerColumn RECURRING_CLIPCARD_PRODUCT_ID = new IntegerColumn(this, "recurring_clipcard_product_id");
	public final IntegerColumn RECURRING_CLIPCARD_TYPE_ID = new IntegerColumn(this, "recurring_clipcard_type_id");
	public final StringColumn REC_CLIPCARD_PACK_SIZE = new StringColumn(this, "rec_clipcard_pack_size");
	public final IntegerColumn ROUNDUP_END_UNIT = new IntegerColumn(this, "roundup_end_unit");
	public final ClubLeadColumn<Boolean> SALE_STARTUP_CLIPCARD = new ClubLeadColumn<>(this, "sale_startup_clipcard", ClubLeadColumnType.BOOLEAN);
	public final IntegerColumn SEX_RESTRICTION = new IntegerColumn(this, "sex_restriction");
	public final IntegerColumn START_DATE_LIMIT_COUNT = new IntegerColumn(this, "start_date_limit_count");
	public final IntegerColumn START_DATE_LIMIT_UNIT = new IntegerColumn(this, "start_date_limit_unit");
	public final StringColumn START_DATE_RESTRICTION = new StringColumn(this, "start_date_restriction");
	public final IntegerColumn ST_TYPE = new IntegerColumn(this, "st_type");

	/** The foreign keys of the table. */
	public final Joins JOIN = new Joins();


	/**
	 * The SQL table name is fixed at subscriptiontypes. Only the short name differs between the
	 * shared instance and its copies.
	 */
	protected Subscriptiontypes(String shortName) {
		super("subscriptiontypes", shortName, LoginNameType.SUBSCRIPTION_TYPE);
	}


	/**
	 * @return a copy of the table under its own short name, for a second use in one statement
	 */
	public Subscriptiontypes copyForJoin(int number) {
		// Builds a new instance, not passed through register, whose short name is the current one
		// plus an underscore and the number. If getSQLShortName() returns t_subscriptiontypes,
		// then 2 gives t_subscriptiontypes_2, and calling it on that copy with 3 gives
		// t_subscriptiontypes_2_3. The copy gets its own columns and its own Joins bound to
		// itself.
		return new Subscriptiontypes(getSQLShortName() + "_" + number);
	}


	/**
	 * The foreign keys of the table.
	 */
	public final class Joins {
		/**
		 * Each join takes the owning instance (so a copy's joins start from the copy), a supplier
		 * for the target table, and two name arrays paired by position: adminfeeproduct_center
		 * goes with center, adminfeeproduct_id with id. The lambda reads Products.INSTANCE only
		 * when it is called, not when this object is built.
		 */
		public final ClubLeadJoin ADMIN_FEE_PRODUCT = new ClubLeadJoin(Subscriptiontypes.this, () -> Products.INSTANCE,
				new String[] { "adminfeeproduct_center", "adminfeeproduct_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin CREATION_PRODUCT = new ClubLeadJoin(Subscriptiontypes.this, () -> Products.INSTANCE,
				new String[] { "productnew_center", "productnew_id" }, new String[] { "center", "id" });
		/**
		 * Both sides use center and id, so a subscription type and its period product share the
		 * same key values.
		 */
		public final ClubLeadJoin PERIOD_PRODUCT = new ClubLeadJoin(Subscriptiontypes.this, () -> Products.INSTANCE,
				new String[] { "center", "id" }, new String[] { "center", "id" });
		public final ClubLeadJoin PRO_RATA_PRODUCT = new ClubLeadJoin(Subscriptiontypes.this, () -> Products.INSTANCE,
				new String[] { "prorataproduct_center", "prorataproduct_id" }, new String[] { "center", "id" });
		public final ClubLeadJoin RECURRING_CLIPCARD_PRODUCT = new ClubLeadJoin(Subscriptiontypes.this, () -> Products.INSTANCE,
				new String[] { "recurring_clipcard_product_center", "recurring_clipcard_product_id" }, new String[] { "center", "id" });
		/**
		 * Matches Clipcardtypes on id alone, with one column on each side, unlike the product
		 * joins above that pair center and id.
		 */
		public final ClubLeadJoin RECURRING_CLIPCARD_TYPE = new ClubLeadJoin(Subscriptiontypes.this, () -> Clipcardtypes.INSTANCE,
				new String[] { "recurring_clipcard_type_id" }, new String[] { "id" });
	}

}
