/*
 * Warns when the time combo box holds a time that is not valid, and fires a change on every edit
 * so that listeners revalidate.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.comp.time.TimeComboBox;

import dk.talnotia.eclub.time.UncheckedTime;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public final class SimpleTimeCondition extends AbstractCondition {

	TimeComboBox timeComponent;
	String message;

	public SimpleTimeCondition(TimeComboBox timeComponent, String message) {
		this.timeComponent = timeComponent;
		this.message = message;
		// Registered once in the constructor, for the life of the component, independent of how
		// many listeners this condition has.
		timeComponent.addModifyListener(e -> {
			fireChange();
		});
	}

	@Override
	public IStatus validate() {
		UncheckedTime selectedTime = timeComponent.getTime();
		if (selectedTime == null) {
			// An empty box counts as satisfied, so a required time has to be checked by another
			// condition.
			return ValidationStatus.ok();
		}
		if (!selectedTime.isValid()) {
			return ValidationStatus.warning(message);
		}
		return ValidationStatus.ok();
	}

	@Override
	public ConditionDescription getConditionDescription() {
		// Null, so this condition adds no description.
		return null;
	}
}
