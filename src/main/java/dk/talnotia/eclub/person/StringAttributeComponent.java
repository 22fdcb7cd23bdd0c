package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.util.List;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A dynamic attribute component representing a simple text box
 */
public class StringAttributeComponent extends AbstractDynamicAttributeComponent<String> {

    /**
     * Text for the value
     */
    private ClubLeadMaskableNameText txValue;

    /**
     * Should the field be masked
     */
    private final boolean mask;

    /**
     * A new simple text box. This is meant to represent simple text attributes, not enums.
     *
     * @param name Attribute name
     * @param required Is this a required field
     * @param readonly Is this a readonly field
     * @param allValuesInSqope Not used, placed here to have the same construct signature as Enumerated attribute component
     * @param mask Should the field be masked
     */
    public StringAttributeComponent(DynamicAttributeName name, boolean required, boolean readonly, List<String> allValuesInSqope, boolean mask) {
        // allValuesInSqope is ignored. The signature only mirrors the enumerated component so that
        // both can be built the same way.
        super(name, required, readonly);
        this.mask = mask;
    }

    public StringAttributeComponent(DynamicAttributeName name, boolean required, boolean readonly, boolean mask) {
        super(name, required, readonly);
        this.mask = mask;
    }

    @Override
    protected Control createControl(Composite parent, FormBuilderInterface formBuilder, String label) {
        // The mask flag picks between NORMAL masking and no masking.
        txValue = new ClubLeadMaskableNameText(parent, 200, null, mask ? MaskingLevel.NORMAL : MaskingLevel.NONE);
        txValue.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent modifyEvent) {
                // Every text change notifies the component's listeners, not only a finished edit.
                signalListeners();
            }
        });
        formBuilder.addFixedRow(label, txValue.getControl(), 200);
        // A read-only field is still added to the form but cannot be edited.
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
