/*
 * Holds an attribute's value as plain text and shows it unchanged.
 */
package com.dorviren.clublead.common.attributes;

/**
 * A custom attribute value entered as text (a date is kept in its text form).
 */
public class CustomAttributeValueDTO extends CustomAttributeDTO {

    private static final long serialVersionUID = 1L;

    private final String value;

    public CustomAttributeValueDTO(final CustomAttributeConfigDTO config, final String value) {
        super(config);
        this.value = value;
    }

    @Override
    public String getDisplayValue() {
        // Returns the stored text as it is, null included.
        return value;
    }
}
