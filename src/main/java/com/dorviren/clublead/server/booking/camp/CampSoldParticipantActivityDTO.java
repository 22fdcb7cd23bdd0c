/*
 * Immutable line for one product sold to a camp participant, with an optional activity, a price, a
 * product price and a quantity, exposed only as template Data.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class CampSoldParticipantActivityDTO implements Serializable, Formattable {
	private final SimpleProductDTO product;
	private final SimpleActivityDTO activity;
	private final BigDecimal price;
	private final BigDecimal productPrice;
	private final int quantity;

		
	/**
	 * Product and both prices are marked non-null and activity nullable, but nothing is checked at
	 * runtime, and quantity has no range check.
	 */
	public CampSoldParticipantActivityDTO(@NonNull SimpleProductDTO product, @Nullable SimpleActivityDTO activity, @NonNull BigDecimal price, @NonNull BigDecimal productPrice,
			int quantity) {
		this.product = product;
		this.activity = activity;
		this.price = price;
		this.productPrice = productPrice;
		this.quantity = quantity;
	}

	/**
	 * A null activity is added as a node unchanged; price and productPrice stay separate nodes
	 * with no calculation between them or with quantity.
	 */
	public Data toTemplateData() {
		Data res =  new Data();
		res.addNode("product", product);
		res.addNode("activity", activity);
		res.addNode("price", price);
		res.addNode("productPrice", productPrice);
		res.addNode("quantity", quantity);
		return res;
	}

	public static CampSoldParticipantActivityDTO getDefaultTestInstance() {
		// Test instance uses 10 for both prices and a quantity of 1.
		return new CampSoldParticipantActivityDTO(SimpleProductDTO.getDefaultTestInstance(), SimpleActivityDTO.getDefaultTestInstance(), BigDecimal.TEN, BigDecimal.TEN, 1);
	}

}
