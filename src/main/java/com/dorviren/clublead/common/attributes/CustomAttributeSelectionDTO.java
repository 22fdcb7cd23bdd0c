/*
 * Holds an attribute's value as a reference to one of its configured values.
 */
package com.dorviren.clublead.common.attributes;

/**
 * A custom attribute value chosen from the configured values.
 */
public class CustomAttributeSelectionDTO extends CustomAttributeDTO {

    private static final long serialVersionUID = 1L;

    private final CustomAttributeConfigValueDTO selection;

    public CustomAttributeSelectionDTO(final CustomAttributeConfigDTO config, final CustomAttributeConfigValueDTO selection) {
        super(config);
        this.selection = selection;
    }

    public CustomAttributeConfigValueDTO getSelection() {
        return selection;
    }

    @Override
    public String getDisplayValue() {
        // Shows the chosen value's text, so selection must not be null.
        return selection.getValue();
    }
}
