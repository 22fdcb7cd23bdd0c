/*
 * Turns Localizable elements into display text from the general bundle and rejects any other
 * element. It also offers a comparator that orders Localizable values by that same translated
 * text, ignoring case.
 */
package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Comparator;

import org.eclipse.jface.viewers.LabelProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Label provider that uses {@link Localizable} requires the element to implement {@link Localizable}
 * 
 *
 */
public final class LocalizableLabelProvider extends LabelProvider {
    private static final Logger log = LoggerFactory.getLogger(LocalizableLabelProvider.class);

    @Override
    public String getText(Object element) {
        // A null element also fails this check, but it then throws NullPointerException from
        // element.getClass() rather than IllegalArgumentException.
        if (!(element instanceof Localizable)) {
            throw new IllegalArgumentException("Expected an object that implements Localizable, element class: " + element.getClass());
        }
        Localizable localizable = (Localizable) element;
        return CommonBundleHandleFactory.getGeneral().getText(localizable, new Object[] {});
    }

    /**
     * Both values are translated on every comparison, and case is ignored. For example, a value
     * translated to "apple" sorts before one translated to "Banana".
     */
    public static final Comparator<Localizable> LOCALIZABLE_ORDER = new Comparator<Localizable>() {

        @Override
        public int compare(Localizable o1, Localizable o2) {
            String t1 = CommonBundleHandleFactory.getGeneral().getText(o1, new Object[] {});
            String t2 = CommonBundleHandleFactory.getGeneral().getText(o2, new Object[] {});
            return t1.compareToIgnoreCase(t2);
        }

    };

}
