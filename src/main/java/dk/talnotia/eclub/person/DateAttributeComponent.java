/*
 * Adapts a DateComboBox to the dynamic-attribute component contract, with SimpleDate values.
 * createControl builds the combo, adds it as a form row and forwards each selection to
 * signalListeners. getComponentValue and setComponentValue read and write the combo's date.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Component for handling a dynamic attribute whose value is a date, edited with a date combo box.
 */
public class DateAttributeComponent extends AbstractDynamicAttributeComponent<SimpleDate> {

	private static final Logger log = LoggerFactory.getLogger(DateAttributeComponent.class);

	/**
	 * Assigned only in createControl, so getComponentValue and setComponentValue must not be
	 * called before createControl has run.
	 */
	private DateComboBox dcbValue;

	public DateAttributeComponent(final DynamicAttributeName name, final boolean isRequired, final boolean isReadonly) {
		super(name, isRequired, isReadonly);
	}

	@Override
	protected Control createControl(final Composite parent, final FormBuilderInterface formBuilder, final String label) {
		this.dcbValue = new DateComboBox(parent, 2248);
		// Every user selection notifies the base class listeners, so dependants see the new date
		// without polling.
		this.dcbValue.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				signalListeners();
			}
		});
		formBuilder.addDynamicRow(label, this.dcbValue.getControl());
		// Disabling blocks only user edits. setComponentValue can still change the date of a
		// read-only attribute.
		this.dcbValue.setEnabled(!isReadonly());
		// Returns the combo's underlying control, the same one that was added to the form row.
		return this.dcbValue.getControl();
	}

	@Override
	protected SimpleDate getComponentValue() {
		return dcbValue.getDate();
	}

	@Override
	protected void setComponentValue(final SimpleDate value) {
		dcbValue.setDate(value);
	}
}
