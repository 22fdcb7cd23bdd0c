/*
 * Immutable value holding a buyout fee's product, price and VAT rate group, compared and hashed on
 * all three. For templates only the product and the customer price are exposed, so the VAT group
 * never reaches rendered output.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Objects;

public class BuyoutFeeDTO implements Serializable, Formattable {
	
	private final SimpleProductDTO product;
	private final ProductPrice price;
	private final VATRatesGroup vatRate;

	public BuyoutFeeDTO(SimpleProductDTO product, ProductPrice price, VATRatesGroup vatRate) {
		this.product = product;
		this.price = price;
		this.vatRate = vatRate;
	}

	public SimpleProductDTO getProduct() {
		return product;
	}

	public ProductPrice getPrice() {
		return price;
	}

	public VATRatesGroup getVatRate() {
		return vatRate;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, which keeps the two consistent when
		// the fee is a map or set key.
		return Objects.hash(product, price, getVatRate());
	}

	@Override
	public boolean equals(Object object) {
		// instanceof also accepts subclasses, and a null argument fails the check and returns
		// false.
		if (object instanceof BuyoutFeeDTO) {
			BuyoutFeeDTO that = (BuyoutFeeDTO) object;
			return
					Objects.equals(this.product, that.product) &&
					Objects.equals(this.price, that.price) &&
					Objects.equals(this.getVatRate(), that.getVatRate());
		}
		else {
			return false;
		}
	}

	@Override
	public String toString() {
		return "BuyoutFeeDTO [product=" + product + ", price=" + price + ", vatRate=" + getVatRate() + "]";
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("product", product);
		// Only the customer price is published, so price must be non-null when rendering.
		data.addNode("price", price.getCustomerPrice());
		return data;
	}
	
	public static BuyoutFeeDTO getDefaultTestInstance() {
		// Test fixture built from the default product and price with a zero VAT rate group.
		return new BuyoutFeeDTO(SimpleProductDTO.getDefaultTestInstance(), ProductPrice.getDefaultTestInstance(), new VATRatesGroup(VATRate.ZERO));
	}

}
