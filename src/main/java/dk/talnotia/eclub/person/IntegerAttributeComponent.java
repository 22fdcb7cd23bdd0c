/*
 * Edits an integer dynamic attribute through a number text box. createControl builds the widget
 * and adds its row to the form, and each text change calls signalListeners. getComponentValue and
 * setComponentValue use txValue, so they need createControl to have run first.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerAttributeComponent extends AbstractDynamicAttributeComponent<Integer> {

  private ClubLeadNumberText txValue;

  public IntegerAttributeComponent(final DynamicAttributeName name, final boolean required, final boolean readonly) {
    super(name, required, readonly);

  }

  @Override
  protected Control createControl(final Composite parent, final FormBuilderInterface formBuilder, final String label) {
    // The bounds span the whole int range, so any int value is accepted.
    txValue = new ClubLeadNumberText(parent, Integer.MIN_VALUE, Integer.MAX_VALUE);
    txValue.addModifyListener(new ModifyListener() {
      @Override
      public void modifyText(final ModifyEvent event) {
        signalListeners();
      }
    });

    // The row is fixed at 100 wide.
    formBuilder.addFixedRow(label, txValue.getControl(), 100);
    // A read-only attribute keeps its widget but cannot be edited.
    txValue.setEditable(!isReadonly());

    return txValue.getControl();
  }

  @Override
  protected Integer getComponentValue() {
    return txValue.getInteger();
  }

  @Override
  protected void setComponentValue(final Integer value) {
    txValue.setInteger(value);
  }
}
