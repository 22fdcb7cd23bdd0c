/*
 * Converts a TemplateType to and from its numeric id for change-log keys, e.g. id 7 becomes "7"
 * and parses back through TemplateType.get(7). toString gives the bundle text for display.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * KeyConverter for {@link TemplateType}
 */
public class TemplateTypeKeyConverter
        implements KeyConverter<TemplateType> {

    @Override
    public String format(final TemplateType key) {
        return Integer.toString(key.getId());
    }

    @Override
    public TemplateType parse(final String value) {
        // Text that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
        return TemplateType.get(Integer.parseInt(value));
    }

    @Override
    public String toString(
            final TemplateType key,
            final BundleHandle bundle) {
        return bundle.getText(key);
    }
}
