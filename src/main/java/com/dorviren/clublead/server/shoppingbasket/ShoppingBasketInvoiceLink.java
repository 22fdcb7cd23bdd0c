/*
 * JPA entity for a row of SHOPPING_BASKET_INVOICE_LINK that ties a shopping basket id to an
 * invoice given by center and id. The constructor splits the key objects into column values, and
 * the getters build new key objects from those columns.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The connection of invoices to shopping baskets
 */
@Entity(name = "ShoppingBasketInvoiceLink")
@Table(name = "SHOPPING_BASKET_INVOICE_LINK")
public class ShoppingBasketInvoiceLink {

	/**
	 * The basket id is the primary key, so each basket has at most one row here.
	 */
	@Id
	@Column(name = "shopping_basket_id")
	private int shoppingBasketId;

	@Column(name = "INVOICE_CENTER")
	private Integer invoiceCenter;

	@Column(name = "INVOICE_ID")
	private Integer invoiceId;

	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public ShoppingBasketInvoiceLink() {
		// Do nothing
	}

	/**
	 * The invoiceCenter argument supplies both the center and the id columns.
	 */
	public ShoppingBasketInvoiceLink(ShoppingBasketKey shoppingBasketId, InvoiceKey invoiceCenter) {
		super();
		this.shoppingBasketId = shoppingBasketId.getShoppingBasketId();
		this.invoiceCenter = invoiceCenter.getCenter();
		this.invoiceId = invoiceCenter.getId();
	}

	public ShoppingBasketKey getShoppingBasketId() {
		return new ShoppingBasketKey(Integer.valueOf(shoppingBasketId));
	}

	public InvoiceKey getInvoiceKey() {
		return InvoiceKey.from(this.invoiceCenter, this.invoiceId);
	}

}
