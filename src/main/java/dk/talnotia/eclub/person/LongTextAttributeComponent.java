/*
 * Edits a string-valued dynamic attribute in a scrollable, wrapping multi-line text field, which
 * it adds to the form as a full row through the builder. Every text modification calls
 * signalListeners. The value getter and setter go straight to the field made in createControl, so
 * that method must run before either is used.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Ui component that render a multi-line text field in a FormBuilder form.
 *
 */
public class LongTextAttributeComponent extends AbstractDynamicAttributeComponent<String> {
  /** The value text field. */
  private ClubLeadText txValue;

  public LongTextAttributeComponent(DynamicAttributeName name, boolean required, boolean readonly) {
    super(name, required, readonly);
  }

  @Override
  protected Control createControl(Composite composite, FormBuilderInterface builder, String label) {
    txValue = new ClubLeadText(composite, Integer.MAX_VALUE, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER | SWT.WRAP);
    txValue.addModifyListener(new ModifyListener() {

      @Override
      public void modifyText(ModifyEvent e) {
        signalListeners();
      }
    });
    builder.addFullRow(label, txValue.getControl(), 200);
    // A read-only attribute still shows its field, but the field cannot be edited.
    txValue.setEditable(!isReadonly());
    return txValue.getControl();
  }

  @Override
  protected String getComponentValue() {
    return txValue.getNulledText();
  }

  @Override
  protected void setComponentValue(String value) {
    txValue.setText(value);

  }

}
