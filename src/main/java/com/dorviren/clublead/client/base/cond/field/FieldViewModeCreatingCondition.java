package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * Condition valid only in <em>create</em> view mode.
 * <p>
 * Should be used only as sub-condition of more complex condition. Cases when field should be editable only during creation are very rare.
 * Including mode creating condition not as sub-condition (and expecting validation on static fields) leads to fields
 * that cannot be filled at all, because at the time of static validation, field is not filled yet. So field cannot be validated statically.
 */
public final class FieldViewModeCreatingCondition extends BaseFieldCondition<ViewMode> {

	public FieldViewModeCreatingCondition(final BaseModel model) {
		// Checks the model's viewModeNew field. The message comes from this class's bundle under
		// the key "condOnlyEditableDuringCreation".
		super(model.viewModeNew, ClientBundleHandleFactory.getCustom(FieldViewModeCreatingCondition.class).getText("condOnlyEditableDuringCreation"));
	}

	@Override
	protected boolean isValid(final ViewMode fieldValue) {
		// Enum identity check. Any other mode, including null, is invalid.
		return fieldValue == ViewMode.CREATE;
	}

}
