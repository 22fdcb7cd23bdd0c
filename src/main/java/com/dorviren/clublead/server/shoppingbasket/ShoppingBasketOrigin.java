/*
 * The service uses CLIENT for every basket except staff app ones.
 */
package com.dorviren.clublead.server.shoppingbasket;

/**
 * The shopping basket origin values. Stored by name.
 */
public enum ShoppingBasketOrigin
{
	CLIENT,
	DORVIREN_GO;
}
