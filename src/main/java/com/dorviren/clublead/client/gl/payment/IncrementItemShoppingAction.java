/*
 * An abstract action that carries the shopping session, customer key and product needed to put a
 * product into a basket, plus optional extra product info and a cancelled flag that subclasses set
 * while running. It exposes one enablement condition that joins the subclass's preValidation with
 * a non-null product check. The result of that check is cached on first evaluation, so
 * preValidation runs at most once per instance. Subclasses supply preValidation and the behaviour
 * run when the action fires.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import java.util.Arrays;
import java.util.Collection;

public abstract class IncrementItemShoppingAction extends ClubLeadAction {
	private final ShoppingSessionClient shoppingSession;
	private final LocalProductInterface product;
	private final FederatedIntegerKey customerKey;
	private ProductInfoTO extraInfo;
	private boolean cancelled;
	private ICondition condition = new SimpleCondition("") {
		// Cache for the first evaluation; null means the condition has not yet been checked, and
		// once set it never changes for this action.
		private Boolean isValid = null;

		@Override
		protected boolean isValid() {
			if (isValid == null) {
				// preValidation is called before the product null check, so it runs even for a
				// null product. Any error dialog it opens therefore appears only on the first
				// check.
				isValid = preValidation() && (getProduct() != null);
			}
			return this.isValid;
		}
	};

	public IncrementItemShoppingAction(ShoppingSessionClient shoppingSession, FederatedIntegerKey customerKey,
			LocalProductInterface product) {
		super();
		this.shoppingSession = shoppingSession;
		this.customerKey = customerKey;
		this.product = product;
	}

	/**
	 * @return the product
	 */
	public LocalProductInterface getProduct() {
		return product;
	}

	/**
	 * @return the shoppingSession
	 */
	public ShoppingSessionClient getShoppingSession() {
		return shoppingSession;
	}

	/**
	 * @return the customerKey
	 */
	public FederatedIntegerKey getCustomerKey() {
		return customerKey;
	}

	/**
	 * Evaluated once, the first time the enablement condition is checked.
	 *
	 * @return false to disable the action
	 */
	public abstract boolean preValidation();

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// Wraps the same condition instance on every call, so every caller sees the single cached
		// validity result.
		return Arrays.asList(condition);
	}

	public void setExtraInfo(ProductInfoTO extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Optional<ProductInfoTO> getExtraInfo() {
		// Absent until setExtraInfo is called with a non-null value.
		return Optional.fromNullable(extraInfo);
	}

	/**
	 * User cancelled the action.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		// Set to true by run implementations when the user abandons installment plan selection.
		this.cancelled = cancelled;
	}

}
