package dk.talnotia.eclub.gl.payment.eft.dataobjects;

/**
 * How the lines of a consolidated invoice were grouped when it was made.
 */
public enum GenerationPluginType {
	/** The grouping of invoices made before consolidated invoices had groups. */
	LEGACY,
	/** One group per invoice, credit note or transaction. */
	NO_AGGREGATION,
	/** One group per member. */
	SIMPLE_MEMBER,
	/** One group per member, lines of the same product summed. */
	MEMBER_AGGREGATION,
	/** One group per member external id. */
	MEMBER_EXTERNAL_ID_AGGREGATION,
	/** One group per product. */
	PRODUCT_AGGREGATION
}
