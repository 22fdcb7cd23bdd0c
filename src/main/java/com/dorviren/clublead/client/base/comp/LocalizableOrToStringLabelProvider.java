/*
 * Produces display text for any element. Localizable ones are translated through the general
 * bundle, and everything else falls back to String.valueOf.
 */
package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.jface.viewers.LabelProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Label provider that translates {@link Localizable} elements and uses {@link String#valueOf(Object)} for all others.
 * 
 */
public final class LocalizableOrToStringLabelProvider extends LabelProvider {
    private static final Logger log = LoggerFactory.getLogger(LocalizableOrToStringLabelProvider.class);

    @Override
    public String getText(Object element) {
        if (element instanceof Localizable) {
            return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
        } else {
            // String.valueOf turns a null element into the text "null" instead of throwing.
            return String.valueOf(element);
        }
    }

}
