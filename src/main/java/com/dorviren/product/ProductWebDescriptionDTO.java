/*
 * Holds the texts that present a product for sale on the web, stored as given. webname carries no
 * @Nullable, while description, selling points and rank may be null. getDefaultTestInstance builds
 * one with every field filled.
 */
package com.dorviren.product;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

import com.dorviren.clublead.server.product.SellingPoints;

/**
 * How a product is presented for sale on the web: its web name, description, selling points and rank among
 * the products shown.
 */
public final class ProductWebDescriptionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String webname;
	private final @Nullable String description;
	private final @Nullable SellingPoints sellingPoints;
	/**
	 * A boxed Integer so that null can mean no rank; callers must check for null before unboxing.
	 */
	private final @Nullable Integer rank;

	public ProductWebDescriptionDTO(final String webname, @Nullable final String description,
			@Nullable final SellingPoints sellingPoints, @Nullable final Integer rank) {
		this.webname = webname;
		this.description = description;
		this.sellingPoints = sellingPoints;
		this.rank = rank;
	}

	public static ProductWebDescriptionDTO getDefaultTestInstance() {
		// Fills every field, with rank 1, so tests see no nulls.
		return new ProductWebDescriptionDTO("Web name", "Web description", SellingPoints.of("First selling point"), 1);
	}

	public String getWebname() {
		return webname;
	}

	public @Nullable String getDescription() {
		return description;
	}

	public @Nullable SellingPoints getSellingPoints() {
		return sellingPoints;
	}

	public @Nullable Integer getRank() {
		return rank;
	}
}
