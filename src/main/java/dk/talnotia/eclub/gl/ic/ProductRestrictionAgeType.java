/*
 * Fixed set of four age-restriction kinds. Each has a stored id from 0 to 3, a name built as
 * "ProductRestrictionAgeType." plus the external name, and the external name itself. The static
 * get methods look a type up by id or by external name through the Type base class. isRestricted
 * and isBetweenRestriction let callers choose between no value, a single-limit value and a range
 * value.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.Type;

/**
 * How a product limits the age of its buyer: not at all, below a limit, above a limit, or within a
 * range. The id is stored with the product; the external name is used in product XML.
 */
public final class ProductRestrictionAgeType extends Type<ProductRestrictionAgeType> {

	private static final long serialVersionUID = 1L;

	public static final ProductRestrictionAgeType NORESTRICTION = new ProductRestrictionAgeType(0, "noRestriction");
	public static final ProductRestrictionAgeType LESSTHAN = new ProductRestrictionAgeType(1, "lessThan");
	public static final ProductRestrictionAgeType MORETHAN = new ProductRestrictionAgeType(2, "moreThan");
	public static final ProductRestrictionAgeType BETWEEN = new ProductRestrictionAgeType(3, "between");

	/**
	 * The constructor is private, so only the four constants are built here, and the two tests
	 * compare by identity against them.
	 */
	private ProductRestrictionAgeType(final int id, final String externalName) {
		// Example: LESSTHAN gets id 1, the name "ProductRestrictionAgeType.lessThan" and the
		// external name "lessThan".
		super(id, "ProductRestrictionAgeType." + externalName, externalName);
	}

	/**
	 * @throws IllegalArgumentException for an id of no type
	 */
	public static ProductRestrictionAgeType get(final int id) {
		return getById(ProductRestrictionAgeType.class, id);
	}

	/**
	 * @throws IllegalArgumentException for a name of no type
	 */
	public static ProductRestrictionAgeType get(final String externalName) {
		return getByExternalName(ProductRestrictionAgeType.class, externalName);
	}

	public boolean isRestricted() {
		return this != NORESTRICTION;
	}

	/**
	 * True for {@link #BETWEEN}, whose value is a range rather than one age.
	 */
	public boolean isBetweenRestriction() {
		return this == BETWEEN;
	}
}
