/*
 * Exposes the BigDecimal held by a number text widget as an observable value for data binding,
 * with an absent number seen as null through orNull. A modify listener fires a value change on
 * every edit, pairing the last value it saw with the current one. Writes from the binding go
 * straight to the widget's setBigDecimal.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class BigDecimalTextObservableValue extends AbstractObservableValue {

    private final ClubLeadNumberText numberText;
    /**
     * The value reported as "old" in the next diff; it starts as the widget's value at
     * construction time.
     */
    private BigDecimal oldValue;

    public BigDecimalTextObservableValue(final ClubLeadNumberText numberText) {

        this.numberText = numberText;

        oldValue = numberText.getBigDecimal().orNull();
        this.numberText.addModifyListener(new ModifyListener() {
            public void modifyText(final ModifyEvent evt) {
                // The diff is built before oldValue is updated, so each change event carries the
                // before and after values of that one edit.
                final ValueDiff diff = Diffs.createValueDiff(oldValue, numberText.getBigDecimal().orNull());
                fireValueChange(diff);
                // The widget is read again here, so the next diff starts from the value the widget
                // holds after this event.
                oldValue = numberText.getBigDecimal().orNull();
            }
        });
    }

    @Override
    public Class<BigDecimal> getValueType() {
        return BigDecimal.class;
    }

    @Override
    protected BigDecimal doGetValue() {
        return numberText.getBigDecimal().orNull();
    }

    @Override
    protected void doSetValue(final Object value) {
        numberText.setBigDecimal((BigDecimal) value);
    }

}
