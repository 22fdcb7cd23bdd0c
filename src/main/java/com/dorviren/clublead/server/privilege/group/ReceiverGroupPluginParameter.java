/*
 * Immutable, serializable description of one plugin parameter: its name, an explanatory comment,
 * and whether a value must be given.
 */
package com.dorviren.clublead.server.privilege.group;

import java.io.Serializable;

public final class ReceiverGroupPluginParameter implements Serializable {

    private static final long serialVersionUID = -3690146891343750816L;

    private final String name;
    private final String comment;
    /**
     * Only records whether the parameter is mandatory; nothing in this class enforces it.
     */
    private final boolean required;

    public ReceiverGroupPluginParameter(String name, String comment, boolean required) {
        super();
        this.name = name;
        this.comment = comment;
        this.required = required;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

}
