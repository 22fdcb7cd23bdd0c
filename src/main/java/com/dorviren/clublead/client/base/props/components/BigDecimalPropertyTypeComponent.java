package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Components for editing properties of type {@link BigDecimal}.
 */
public class BigDecimalPropertyTypeComponent extends BasePropertyTypeComponent<BigDecimal> {

    /**
     * Two decimal places unless a constructor says otherwise.
     */
    public static final int DEFAULT_DECIMALS_ALLOWED = 2;

    private ClubLeadNumberText txNumber;
    private final int decimalsAllowed;
    private final BigDecimal min;
    private final BigDecimal max;

    /**
     * Initializes a new component.
     */
    public BigDecimalPropertyTypeComponent() {
        // Defaults to two decimals, a minimum of zero and a null maximum.
        this(DEFAULT_DECIMALS_ALLOWED, BigDecimal.ZERO, null);
    }

    /**
     * Initializes a new component with the specified number of allowed decimals.
     *
     * @param decimalsAllowed the number of allowed decimals.
     */
    public BigDecimalPropertyTypeComponent(int decimalsAllowed) {
        // Keeps the zero minimum and null maximum; only the decimals change.
        this(decimalsAllowed, BigDecimal.ZERO, null);
    }

    /**
     * Initializes a new component with the specified values.
     *
     * @param decimalsAllowed     the number of allowed decimals.
     * @param overrideMinimumValue overrides the minimum value.
     * @param overrideMaximumValue overrides the maximum value.
     */
    public BigDecimalPropertyTypeComponent(int decimalsAllowed, BigDecimal overrideMinimumValue,
                                           BigDecimal overrideMaximumValue) {
        // The bounds are kept as given, including null, and passed to the text widget in create.
        this.decimalsAllowed = decimalsAllowed;
        this.min = overrideMinimumValue;
        this.max = overrideMaximumValue;
    }

    @Override
    public void create(Composite parent) {
        // create must run before any other method, since txNumber is only assigned here.
        txNumber = new ClubLeadNumberText(parent, min, max, decimalsAllowed);
        // Width hint of 50 pixels, default height.
        txNumber.setLayoutData(GridDataFactory.swtDefaults().hint(50, SWT.DEFAULT).create());
        txNumber.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent event) {
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return txNumber.getControl();
    }

    @Override
    public BigDecimal getValue() {
        // Returns null when the field holds no number.
        return txNumber.getBigDecimal().orNull();
    }

    @Override
    public void setValue(BigDecimal value) {
        txNumber.setBigDecimal(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        txNumber.setEnabled(enabled);
    }
}
