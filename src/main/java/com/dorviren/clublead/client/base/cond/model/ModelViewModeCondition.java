package com.dorviren.clublead.client.base.cond.model;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;

import java.util.Arrays;
import java.util.List;

/**
 * A condition which is fulfilled if view is in any of the specified view modes.
 *
 * @deprecated Use observables and binding framework with UpdateValueStrategy.
 */
@Deprecated
public final class ModelViewModeCondition<M extends BaseModel> extends BaseModelFieldCondition<ViewMode> {
	private final List<ViewMode> allowedViewModes;
	
	public ModelViewModeCondition(final BaseModel model, final String message, final ViewMode... allowedViewModes) {
		// Always watches the field named "viewMode"; callers cannot choose another field.
		super(model, message, "viewMode");
				
		this.allowedViewModes = Arrays.asList(allowedViewModes);
	}
	
	@Override
	protected boolean isValid(final ViewMode value) {
		// A null view mode is valid only when null is among the allowed modes.
		return allowedViewModes.contains(value);
	}
}
