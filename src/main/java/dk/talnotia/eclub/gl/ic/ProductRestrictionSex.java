/*
 * Fixed set of sex restrictions for products, built on Type, so lookup by id or by external name
 * is delegated to that base class's helpers.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.Type;

/**
 * Which sex may buy a product. The id is stored with the product; the external name is used in
 * product XML.
 */
public final class ProductRestrictionSex extends Type<ProductRestrictionSex> {

	private static final long serialVersionUID = 1L;

	public static final ProductRestrictionSex BOTH = new ProductRestrictionSex(0, "both");
	public static final ProductRestrictionSex MALE = new ProductRestrictionSex(1, "male");
	public static final ProductRestrictionSex FEMALE = new ProductRestrictionSex(2, "female");

	private ProductRestrictionSex(final int id, final String externalName) {
		// The message key joins the class name and the external name, so MALE gets
		// "ProductRestrictionSex.male".
		super(id, "ProductRestrictionSex." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no value
	 */
	public static ProductRestrictionSex get(final int id) {
		// The ids are 0 for BOTH, 1 for MALE and 2 for FEMALE, so get(1) gives MALE.
		return getById(ProductRestrictionSex.class, id);
	}

	/**
	 * @throws IllegalArgumentException for a name of no value
	 */
	public static ProductRestrictionSex get(final String externalName) {
		// The names are the lower-case strings given above, so get("female") gives FEMALE.
		return getByExternalName(ProductRestrictionSex.class, externalName);
	}
}
