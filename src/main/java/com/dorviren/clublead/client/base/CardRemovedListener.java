/*
 * Receives the card's value after the card's remove icon is clicked.
 */
package com.dorviren.clublead.client.base;

public interface CardRemovedListener<T> {

	void cardRemoved(T card);
	
}
