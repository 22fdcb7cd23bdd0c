package dk.talnotia.eclub.gl.payment.eft.dataobjects;

// SKELETON
public enum GenerationPluginType {
	NO_AGGREGATION,
	SIMPLE_MEMBER,
	MEMBER_AGGREGATION,
	PRODUCT_AGGREGATION,
	LEGACY,
	MEMBER_EXTERNAL_ID_AGGREGATION;
}
