/*
 * Condition on the model's modelStatusNew field that is valid only when the value read through
 * getValue equals CHANGED; a null status is invalid.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ModelStatus;

public class ModelStatusChangedCondition extends BaseFieldCondition<ModelStatus> {

	public ModelStatusChangedCondition(final BaseModel model, final String message) {
		super(model.modelStatusNew, message);
	}

	@Override
	protected boolean isValid(final ModelStatus fieldValue) {
		return ModelStatus.CHANGED.equals(getValue());
	}
}
