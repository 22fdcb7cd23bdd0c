package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.bind.ModelBinder;

/**
 * A view that can be bound to a model.
 */
public interface ModelBindable {

	/**
	 * Bind view widgets to model.
	 * 
	 * @param binder the binder
	 */
	void bind(ModelBinder binder);
}
