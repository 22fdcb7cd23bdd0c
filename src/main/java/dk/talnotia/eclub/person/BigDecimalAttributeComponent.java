/*
 * Edits a decimal attribute value as a BigDecimal in a number text field placed in a fixed form
 * row, notifying the attribute listeners on each text change.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.math.BigDecimal;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Attribute component for DynamicAttributeValueDTO data with the BigDecimal value, which in ECLUB is handled by
 * the data type DOUBLE
 */
public class BigDecimalAttributeComponent extends AbstractDynamicAttributeComponent<BigDecimal> {

	private ClubLeadNumberText txValue;

	public BigDecimalAttributeComponent(DynamicAttributeName name, boolean isRequired, boolean isReadOnly) {
		super(name, isRequired, isReadOnly);
	}

	@Override
	protected Control createControl(Composite parent, FormBuilderInterface formBuilder, String labelString) {
		// The accepted range runs from minus to plus Double.MAX_VALUE, converted to BigDecimal.
		txValue = new ClubLeadNumberText(parent, new BigDecimal(-Double.MAX_VALUE), new BigDecimal(Double.MAX_VALUE), 5);
		txValue.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				signalListeners();
			}
		});
		formBuilder.addFixedRow(labelString, txValue.getControl(), 100);
		// A read-only component stays visible but its text cannot be edited.
		txValue.setEditable(!isReadonly());
		return txValue.getControl();
	}

	@Override
	protected BigDecimal getComponentValue() {
		// When the field holds no number, the absent value comes back as null.
		return txValue.getBigDecimal().orNull();
	}

	@Override
	protected void setComponentValue(BigDecimal value) {
		txValue.setBigDecimal(value);
	}

}
