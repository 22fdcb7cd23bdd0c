/*
 * A callback through which a show-up person action is handed to a delegate.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.booking.showup.ShowUpPersonWrapper;

import java.util.function.Consumer;

@FunctionalInterface
public interface CardCompositeConsumerDelegation {

	void showupActionDelegate(Consumer<ShowUpPersonWrapper<?>> action);
	
}
