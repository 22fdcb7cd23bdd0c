package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Optional;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Label provider that uses a name (if element is Nameable) otherwise it expects the element to implement Localizable
 * 
 *
 */
public class NameableLabelProvider extends LabelProvider {

    private final Localizable dummyValue;

    /**
     * Constructs a new label provider without a dummy value
     */
    public NameableLabelProvider() {
        this.dummyValue = null;
    }

    /**
     * Constructs a new label provider with a dummy value, whose translated text is returned for a null element
     * 
     * @param dummyValue
     */
    public NameableLabelProvider(Localizable dummyValue) {
        this.dummyValue = dummyValue;
    }

    @Override
    public String getText(Object element) {
        // Null shows the translated dummy only when a dummy exists. Otherwise null reaches the
        // exception below.
        if (element == null && dummyValue != null) {
            return CommonBundleHandleFactory.getGeneral().getText(dummyValue);
        }
        // Nameable wins over Localizable when an element implements both.
        if (element instanceof Nameable) {
            Nameable nameable = (Nameable) element;
            return nameable.getName();
        }
        if (element instanceof Localizable) {
            Localizable localizable = (Localizable) element;
            return CommonBundleHandleFactory.getGeneral().getText(localizable);
        }
        // The message names the element class, or "null" for a null element.
        throw new IllegalArgumentException(
            String.format("Object does not implement Nameable, nor Localizable, element class: %s", Optional.ofNullable(element).map(e -> e.getClass().getName()).orElse("null")));
    }
}
