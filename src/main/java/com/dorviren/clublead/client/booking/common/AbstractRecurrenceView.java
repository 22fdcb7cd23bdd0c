/*
 * Base for views bound to RecurrenceModel and RecurrenceController, passing the parent composite
 * and controller to BaseView and leaving each subclass to supply its own conditions.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractRecurrenceView extends BaseView<RecurrenceModel, RecurrenceController>
{
	protected AbstractRecurrenceView(Composite parent, RecurrenceController controller)
	{
		super(parent, controller);
	}

	protected abstract Collection<ICondition> getConditions();
}
