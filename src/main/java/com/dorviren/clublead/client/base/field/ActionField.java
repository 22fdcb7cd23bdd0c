package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.base.Actions;

/**
 * This class describes a field that is usually part of a model. It contains a single value.
 */
public final class ActionField extends AbstractField<Actions> {

    /**
     * Persisted by default; the boolean constructor can exclude it from serialization.
     */
    public ActionField() {
        super(Actions.class);
    }

    public ActionField(boolean persist) {
        super(Actions.class, persist);
    }

}
