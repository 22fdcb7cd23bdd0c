package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.AbstractField;

import java.util.Arrays;
import java.util.List;

/**
 * Condition specifying on which {@link ViewMode}s field is validated. Should be used with similar caution as {@link FieldViewModeCreatingCondition}.
 * <p>
 * Consider a simple usage example:<br>
 * Center and subscription are required for changing subscription roles.<br>
 * If changing a role is done in <b>EditCreate</b> view, center and subscription should be non-null.<br>
 * In <b>EditDelete</b> view center and subscription are non-editable (not displayed as well).
 * <p>
 * From above, center and subscription may be non-null during create dialog and thus required.<br>
 * This mode-dependent behavior is encapsulated in <b>allowedViewModes</b> list.
 */
public final class FieldViewModeCondition extends BaseFieldCondition<ViewMode> {

	/**
	 * Fixed-size list backed by the varargs array. With no modes given, every view mode is
	 * invalid.
	 */
	private final List<ViewMode> allowedViewModes;

	public FieldViewModeCondition(final AbstractField<? extends ViewMode> field, final String message, final ViewMode... allowedViewModes) {
		super(field, message);
		this.allowedViewModes = Arrays.asList(allowedViewModes);
	}

	@Override
	protected boolean isValid(final ViewMode viewMode) {
		// Uses equals, so a null view mode is valid only if null was passed among the allowed
		// modes.
		return allowedViewModes.contains(viewMode);
	}

	@Override
	public String toString() {
		return new StringBuilder().append("[FieldViewModeCondition: message=").append(getMessage()).append(" allowedViewModes=").append(allowedViewModes).append("]")
				.toString();
	}
}
