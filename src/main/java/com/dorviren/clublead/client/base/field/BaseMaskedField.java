/*
 * Base for fields whose value is shown through a maskable string converter. Subclasses pass the
 * converter in, and getConverter returns it as a plain IConverter.
 */
package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;

import org.eclipse.core.databinding.conversion.IConverter;

public abstract class BaseMaskedField<T> extends AbstractField<T> {

    /**
     * Fixed per instance; neither constructor checks it for null.
     */
    private final AbstractToMaskableStringConverter<T> toStringConverter;

    protected BaseMaskedField(Class type, AbstractToMaskableStringConverter<T> toStringConverter) {
        super(type);
        this.toStringConverter = toStringConverter;
    }

    protected BaseMaskedField(Class type, boolean persist, AbstractToMaskableStringConverter<T> toStringConverter) {
        super(type, persist);
        this.toStringConverter = toStringConverter;
    }

    public IConverter getConverter() {
        return this.toStringConverter;
    }

}
