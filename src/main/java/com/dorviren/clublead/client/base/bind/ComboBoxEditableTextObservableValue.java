/*
 * Exposes the text of an editable ClubLeadCombo as a String observable value. Each modify event
 * fires a diff against the text seen at the previous event or the last set value.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class ComboBoxEditableTextObservableValue extends AbstractObservableValue {
	private String oldValue;
	private final ClubLeadCombo comboBox;

	public ComboBoxEditableTextObservableValue(final ClubLeadCombo comboBox) {		
		this.comboBox = comboBox;
		// Seeded from the widget so the first diff has the real prior text rather than null.
		this.oldValue = comboBox.getText();
		comboBox.addModifyListener(new ModifyListener() {
			@Override
			 public void modifyText(ModifyEvent e) {
				String newValue = comboBox.getText();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}
		});
	}

	@Override public Object getValueType() {
		return String.class;
	}

	@Override
	protected Object doGetValue() {
		return comboBox.getText();
	}

	@Override
	protected void doSetValue(Object value) {
		if (value != null) {
			if (value instanceof String) {
				String valueStr = (String) value;
				List<String> items = Arrays.asList(comboBox.getItems());
				// A value missing from the items is appended first so that selectByDisplayString
				// can find it.
				if (!items.contains(valueStr)) {                    
					comboBox.add(valueStr);
				}
		    	// Updated before selecting, so a modify event raised by the selection diffs
		    	// against this value.
		    	this.oldValue = valueStr;
				comboBox.selectByDisplayString(valueStr);
		    } else {
		    	// Any non-null value that is not a String is rejected.
		    	throw new ClassCastException();
		    }
		}
		else {
			// Null leaves the combo text as it is and only resets the cached old value.
			this.oldValue = null;
		}
	}
}
