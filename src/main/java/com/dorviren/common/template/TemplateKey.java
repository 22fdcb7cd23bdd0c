/*
 * Holds a template id in an IntegerWrapper. Instances come only from of, which makes a new one on
 * each call, since the constructor is private; keys order by their wrapped values.
 */
package com.dorviren.common.template;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a template: its id.
 */
public final class TemplateKey extends IntegerWrapper implements Key<TemplateKey> {

    private static final long serialVersionUID = 1L;

    private TemplateKey(final int id) {
        super(id);
    }

    public static TemplateKey of(final int id) {
        return new TemplateKey(id);
    }

    @Override
    public int compareTo(final TemplateKey o) {
        return get().compareTo(o.get());
    }
}
