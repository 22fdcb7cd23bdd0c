/*
 * Shows a password text field whose size in characters and lines comes from the property type, and
 * fires a value change on every edit.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SizedPropertyType;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A password text input component, sized by an optional {@link SizedPropertyType}.
 *
 */
public class PasswordPropertyTypeComponent extends BasePropertyTypeComponent<String> {

    private static final Logger log = LoggerFactory.getLogger(StringPropertyTypeComponent.class);

    /**
     * Defaults of 40 characters by 1 line, used when init gets a type that is not a
     * SizedPropertyType; in that case maximum stays null.
     */
    private int width = 40;
    private int height = 1;
    private Integer minimum;
    private Integer maximum;

    private ClubLeadText txNumber;

    @Override
    public void init(final PropertyType<String> type, final ClientRef clientRef, final Object input) {
        // Only a SizedPropertyType carries a size and bounds; any other type keeps the defaults.
        if (type instanceof SizedPropertyType) {
            SizedPropertyType sizedType = (SizedPropertyType) type;
            this.width = sizedType.getWidth();
            this.height = sizedType.getHeight();
            this.minimum = sizedType.getMinimum();
            this.maximum = sizedType.getMaximum();
        }

    }

    @Override
    public void create(final Composite parent) {
        // maximum, which is null unless a SizedPropertyType supplied it, is handed to the
        // ClubLeadText constructor.
        txNumber = new ClubLeadText(parent, maximum, SWT.BORDER | SWT.PASSWORD);

        final Text textControl = txNumber.getTextControl();

        // A temporary GC reads the font metrics and is disposed straight away, because it holds a
        // native resource.
        final GC gc = new GC(textControl);
        final FontMetrics fm = gc.getFontMetrics();
        gc.dispose();

        // Character counts become pixel hints; for example, the default 40 columns at an average
        // character width of 7 gives 280 pixels, and 1 line gives one line height.
        int widthPx = width * fm.getAverageCharWidth();
        int heightPx = height * textControl.getLineHeight();

        txNumber.setLayoutData(GridDataFactory.swtDefaults()
                .hint(widthPx, heightPx)
                .create());

        // Every text change calls fireValueChange.
        txNumber.addModifyListener((final ModifyEvent e) -> {
            fireValueChange();
        });
    }

    @Override
    public Control getControl() {
        return txNumber.getControl();
    }

    @Override
    public String getValue() {
        return txNumber.getNulledText();
    }

    @Override
    public void setValue(final String value) {
        txNumber.setText(value);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        txNumber.setEnabled(enabled);
    }

}
