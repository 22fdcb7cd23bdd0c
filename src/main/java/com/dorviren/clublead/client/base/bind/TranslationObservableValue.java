/*
 * Binds the translation source edited in a translation widget as an observable value. The widget's
 * change listener fires a diff from oldValue to each new TranslationSourceDTO it reports. Writes
 * re-initialize the widget with the scope key of the field's current scoped value together with
 * the new source.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;

public class TranslationObservableValue extends AbstractObservableValue {

    private final ClubLeadTranslation widget;
    private final AbstractField<? extends Scoped> scope;
    private TranslationSourceDTO oldValue;

    public TranslationObservableValue(ClubLeadTranslation widget,
            AbstractField<? extends Scoped> scope) {
        // Guava's checkNotNull throws NullPointerException for a null widget or field, so
        // construction fails at once.
        this.widget = Preconditions.checkNotNull(widget);
        this.scope = Preconditions.checkNotNull(scope);

        widget.withChangeListener(translations -> {
            TranslationSourceDTO newValue = translations;
            ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
            fireValueChange(diff);
            oldValue = newValue;
        });
    }

    @Override
    protected Object doGetValue() {
        // Returns null when the widget holds no translation source.
        return widget.getTranslationSource().orNull();
    }

    @Override
    protected void doSetValue(Object value) {
        // The field must already hold its scoped value, since its scope key is read on every
        // write.
        widget.init(scope.get().getScopeKey(), (TranslationSourceDTO) value);
    }

    @Override
    public Object getValueType() {
        return TranslationSourceDTO.class;
    }
}
