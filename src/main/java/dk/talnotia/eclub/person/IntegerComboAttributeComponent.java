/*
 * Edits an integer dynamic attribute through a combo. Each possibleValues entry shows its map
 * value as text and carries its key as data, after a placeholder entry at index 0.
 * getComponentValue turns the selection back into an Integer, and setComponentValue selects by
 * display text, adding an entry when no existing one is chosen. Every selection calls
 * signalListeners.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.util.Map;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class IntegerComboAttributeComponent extends AbstractDynamicAttributeComponent<Integer> {
  private static final String DEFAULT_TEXT = ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT");

  private final Map<String, String> possibleValues;
  private ClubLeadCombo<String> cbValue;

  public IntegerComboAttributeComponent(final DynamicAttributeName<Integer> name, final boolean required,
                                        final Map<String, String> possibleValues, final boolean readonly) {
    super(name, required, readonly);
    this.possibleValues = possibleValues;
  }

  @Override
  protected Control createControl(final Composite parent, final FormBuilderInterface formBuilder, final String label) {
    cbValue = new ClubLeadCombo<String>(parent);
    cbValue.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {
        signalListeners();
      }
    });
    // The placeholder is added first and selected, so index 0 means no choice has been made.
    cbValue.add(DEFAULT_TEXT, 0);
    cbValue.select(0);
    for (final Map.Entry<String, String> entry : possibleValues.entrySet()) {
      cbValue.add(entry.getValue(), entry.getKey());
    }

    formBuilder.addDynamicRow(label, cbValue.getControl());
    cbValue.setEnabled(!isReadonly());
    return cbValue.getControl();
  }

  @Override
  protected Integer getComponentValue() {
    // An optional attribute left on the placeholder yields null instead of a parsed number.
    if (!isRequired() && cbValue.getSelectionIndex() == 0) {
      return null;
    }

    // The selection data is a map key, or the number itself for an entry added for a stored value
    // outside the list. The map value, or else that number, is parsed, so the map values must be
    // integer strings such as "5".
    String value = possibleValues.get(cbValue.getSelectionData());
    if (value == null) {
      value = String.valueOf(cbValue.getSelectionData());
    }
    return Integer.parseInt(value);
  }

  @Override
  protected void setComponentValue(final Integer value) {
    final String str = String.valueOf(value);
    cbValue.selectByDisplayString(str);

    // Example: for a stored value 42 with no entry whose text is "42", the selection stays at
    // index 0, so "42" is added as both text and data and then selected. getComponentValue later
    // finds no map value for key "42" and parses "42" itself. A null value skips this step.
    if (value != null && cbValue.getSelectionIndex() == 0) {
      cbValue.add(str, str);
      cbValue.selectByData(str);
    }
  }
}
