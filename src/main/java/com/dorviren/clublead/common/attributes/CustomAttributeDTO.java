/*
 * The common base of a custom attribute value: it ties the value to its configuration and leaves
 * the text form to each subclass.
 */
package com.dorviren.clublead.common.attributes;

import java.io.Serializable;

/**
 * The value of one custom attribute, with the configuration it is a value of.
 */
public abstract class CustomAttributeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CustomAttributeConfigDTO config;

    protected CustomAttributeDTO(final CustomAttributeConfigDTO config) {
        this.config = config;
    }

    /**
     * The configuration object given at construction, so several values may share one instance.
     */
    public CustomAttributeConfigDTO getConfig() {
        return config;
    }

    /**
     * @return the value as text
     */
    public abstract String getDisplayValue();
}
