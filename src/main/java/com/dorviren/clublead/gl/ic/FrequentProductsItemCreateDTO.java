package com.dorviren.clublead.gl.ic;

import java.io.Serializable;

/**
 * A product to put on a frequent products list, at a rank (its position in the list). The rank
 * can be changed while the list is being edited.
 */
public class FrequentProductsItemCreateDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int productId;
	private int rank;

	public FrequentProductsItemCreateDTO(final int productId, final int rank) {
		this.productId = productId;
		this.rank = rank;
	}

	public int getProductId() {
		return productId;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(final int rank) {
		this.rank = rank;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[productId=" + productId + ", rank=" + rank + "]";
	}
}
