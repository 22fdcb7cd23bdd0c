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

/**
 * A dynamic attribute component representing a simple text combo
 */
public class StringComboAttributeComponent extends AbstractDynamicAttributeComponent<String> {
    /**
     * Text to be shown in combo as default text
     */
    private static final String DEFAULT_TEXT = ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT");
    
    /**
     * Combo for the value
     */
    private ClubLeadCombo<String> cbValue;
    
    /**
     * All the possible values of the field
     */
    private final Map<String, String> possibleValues;

    /**
     * A combobox representation of a string attribute
     * @param name Attribute name
     * @param required If the field is required
     * @param possibleValues All the possible values of the field, as a Map code->displayvalue
     * @param readonly If the field is readonly
     */
    public StringComboAttributeComponent(DynamicAttributeName<String> name, boolean required, Map<String, String> possibleValues, boolean readonly) {
        super(name, required, readonly);
        this.possibleValues = possibleValues;
    }

    @Override
    protected Control createControl(Composite parent, FormBuilderInterface formBuilder, String label) {
        cbValue = new ClubLeadCombo<String>(parent);
        cbValue.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent selectionEvent) {
                signalListeners();
            }
        });
        // Index 0 is the placeholder entry. getComponentValue and setComponentValue treat it as
        // "nothing chosen".
        cbValue.add(DEFAULT_TEXT, 0); //default selection
        cbValue.select(0);
        // The choices appear in the iteration order of possibleValues, after the placeholder.
        for (Map.Entry<String, String> orderedClassEntry : possibleValues.entrySet()) {
            cbValue.add(orderedClassEntry.getValue(), orderedClassEntry.getKey());
        }

        formBuilder.addDynamicRow(label, cbValue.getControl());
        cbValue.setEnabled(!isReadonly());
        return cbValue.getControl();
    }

    @Override
    protected String getComponentValue() {
        // An optional field on the placeholder yields null. A required field returns the selection
        // data even at index 0.
        if(isRequired() || cbValue.getSelectionIndex() != 0) {
            return cbValue.getSelectionData();
        }
        return null;
    }

    @Override
    protected void setComponentValue(String value) {
        cbValue.selectByData(value);
        if(value != null) {
            // The value is not among the known codes, so the placeholder is still selected.
            if(cbValue.getSelectionIndex() == 0) { //not found (it's the first)
                // The value is added once as its own entry (display = code), so a stored value
                // missing from possibleValues is still shown and kept. A repeated call does not
                // duplicate it.
                if(cbValue.getData(value) == null) {
                    cbValue.add(value, value);
                }
                cbValue.selectByDisplayString(value);
            }
        }
    }
}
