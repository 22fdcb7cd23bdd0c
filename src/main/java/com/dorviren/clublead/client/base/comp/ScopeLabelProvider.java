package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Column label provider showing the name of a {@link Scope}
 * 
 *
 */
public class ScopeLabelProvider extends ColumnLabelProvider {

    private static final Logger log = LoggerFactory.getLogger(ScopeLabelProvider.class);

    @Override
    public String getText(Object element) {
        // Every element must be a Scope; anything else throws ClassCastException.
        return ((Scope) element).getName();
    }
}
