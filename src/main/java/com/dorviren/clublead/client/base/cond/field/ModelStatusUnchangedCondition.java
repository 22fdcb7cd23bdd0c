/*
 * Condition on the model's modelStatusNew field that is valid only when the value read through
 * getValue equals UNCHANGED, so a null status is invalid.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ModelStatus;

public class ModelStatusUnchangedCondition extends BaseFieldCondition<ModelStatus> {

	public ModelStatusUnchangedCondition(final BaseModel model, final String message) {
		super(model.modelStatusNew, message);
	}

	@Override
	protected boolean isValid(final ModelStatus fieldValue) {
		return ModelStatus.UNCHANGED.equals(getValue());
	}
}
