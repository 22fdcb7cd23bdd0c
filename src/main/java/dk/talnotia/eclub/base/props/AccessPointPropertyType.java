/*
 * Stores a list of access point ids as one comma-separated text value and reads it back. A null
 * list is displayed as "ALL". It is written as empty text, and blank text parses back to null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AccessPointPropertyType
        implements PropertyType<List<Integer>> {
    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(List<Integer> value) {
        // Null becomes an empty list, so format writes an empty string, which parse turns back
        // into null.
        if (value == null) {
            value = new ArrayList<>();
        }

        StringBuffer values = new StringBuffer();
        for (Integer id : value) {
            if (values.length() > 0) {
                values.append(", ");
            }
            values.append(id);
        }

        return new PropertyValue(values.toString());
    }

    @Override
    public List<Integer> parse(PropertyValue value) throws PropertyParseException {
        List<Integer> values = new ArrayList<>();
        // Blank or null text returns null, not an empty list.
        if (StringUtils.isBlank(value.getTextValue())){
            return null;
        }
        // The text "3, 7" yields [3, 7] because each piece is trimmed before parsing. The text
        // "3,,7" fails on the empty middle piece with a PropertyParseException that names the
        // piece and the whole text.
        String[] split = value.getTextValue().split(",");
        for (String key : split) {
            try {
                values.add(Integer.parseInt(key.trim()));
            } catch (NumberFormatException e) {
                throw new PropertyParseException("Not an access point id: '" + key + "' in '" + value.getTextValue() + "'", e);
            }
        }

        return values;
    }

    @Override
    public List<Integer> getDefaultValue() {
        return null;
    }

    @Override
    public String toDisplayString(List<Integer> value, BundleHandle bundle) {
        if (value == null){
            return "ALL";
        }

        StringBuffer values = new StringBuffer();
        for (Integer id : value) {
            if (values.length() > 0) {
                values.append(", ");
            }
            values.append(id);
        }
        return values.toString();
    }
}
