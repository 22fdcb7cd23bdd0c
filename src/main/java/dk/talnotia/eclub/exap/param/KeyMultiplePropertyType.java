/*
 * Converts a list of FederatedIntegerKey to and from comma-separated text, using a converter tied
 * to one LoginNameType. Display text and stored text are the same CSV string. Parsing reverses the
 * conversion through the same converter.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.base.CSVConverter;
import com.dorviren.clublead.server.base.CSVUtil;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class KeyMultiplePropertyType implements PropertyType<List<FederatedIntegerKey>> {

    private final LoginNameType loginNameType;
    private final List<FederatedIntegerKey> defaultValue;
    /**
     * Built once in the constructor from the login name type and reused by display, format and
     * parse, so all three share one text form.
     */
    private final CSVConverter<FederatedIntegerKey> converter;

    public KeyMultiplePropertyType(LoginNameType loginNameType, List<FederatedIntegerKey> defaultValue) {
        this.loginNameType = loginNameType;
        this.defaultValue = defaultValue;
        converter = new FederatedIntegerKeyConverter(loginNameType);
    }

    public LoginNameType getLoginNameType() {
        return loginNameType;
    }

    @Override
    public List<FederatedIntegerKey> getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(List<FederatedIntegerKey> value, BundleHandle bundle) {
        // Display text is the same CSV string that format stores, not a localised label, so the
        // bundle is not consulted.
        return CSVUtil.toCSV(value, converter);
    }

    @Override
    public PropertyValue format(List<FederatedIntegerKey> value) {
        return new PropertyValue(CSVUtil.toCSV(value, converter));
    }

    @Override
    public List<FederatedIntegerKey> parse(PropertyValue value) throws PropertyParseException {
        // Reverses format through the same converter; how blank text or a malformed entry is
        // handled is left to CSVUtil.fromCSV.
        return CSVUtil.fromCSV(value.getTextValue(), converter);
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}
