/*
 * A property type for an archive URL provider that hands storage to a value converter and keeps a
 * default value. The converter decides useDocument, format and parse. The one-argument constructor
 * supplies the XML converter.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.controller.ArchiveURLProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.BundleHandle;

public final class ArchiveURLProviderPropertyType implements PropertyType<ArchiveURLProvider> {

    private final PropertyValueConverter<ArchiveURLProvider> valueConverter;
    private final ArchiveURLProvider defaultValue;

    /**
     * Both arguments are required, and a null for either throws NullPointerException here.
     */
    public ArchiveURLProviderPropertyType(ArchiveURLProvider defaultValue,
            PropertyValueConverter<ArchiveURLProvider> valueConverter) {
        Preconditions.checkNotNull(defaultValue);
        Preconditions.checkNotNull(valueConverter);

        this.defaultValue = defaultValue;
        this.valueConverter = valueConverter;
    }

    public ArchiveURLProviderPropertyType(ArchiveURLProvider defaultValue) {
        this(defaultValue, new ArchiveURLProviderPropertyTypeValueConverter());
    }

    @Override
    public boolean useDocument() {
        return valueConverter.useDocument();
    }

    @Override
    public PropertyValue format(ArchiveURLProvider value) {
        return valueConverter.format(value);
    }

    @Override
    public ArchiveURLProvider parse(PropertyValue value) throws PropertyParseException {
        return valueConverter.parse(value);
    }

    @Override
    public ArchiveURLProvider getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(ArchiveURLProvider value, BundleHandle bundle) {
        // The display text is whatever the bundle returns for the provider object itself.
        return bundle.getText(value);
    }

}
