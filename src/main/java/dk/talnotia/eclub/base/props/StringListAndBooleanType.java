/*
 * Stores a StringListAndBoolean as an XML document written and read with XStream. Each call builds
 * a new XStream that starts from no allowed types and admits only null, primitives, String,
 * StringListAndBoolean and any Collection type, so parse fails on XML naming other classes.
 * Display text shows only the reason list, joined with ", ", and leaves out the boolean.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

public final class StringListAndBooleanType implements PropertyType<StringListAndBoolean> {
    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(StringListAndBoolean value) {
        if (value == null) {
            return null;       
        }
        XStream xs = getXStreamer();
        String xml = xs.toXML(value);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

    @Override
    public StringListAndBoolean parse(PropertyValue value) throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }
        XStream xs = getXStreamer();
        return (StringListAndBoolean) xs.fromXML(value.getMimeDocument().getValueAsString());
    }

    @Override
    public StringListAndBoolean getDefaultValue() {
        // A fresh object on each call, holding false and a new empty list, so callers never share
        // one default list.
        return new StringListAndBoolean(Boolean.FALSE, new ArrayList<String>());
    }

    @Override
    public String toDisplayString(StringListAndBoolean value, BundleHandle bundle) {
        StringBuffer buf = new StringBuffer();
        for (String string : value.getReasonList()) {
            // The first item goes in without a separator; reasons x and y display as "x, y".
            if (buf.length() == 0) {
                buf.append(string);
                continue;
            }
            buf.append(", " + string);
        }
            
        return buf.toString();
    }
    
    /**
     * Built anew on each call, so format and parse share no XStream state.
     */
    private XStream getXStreamer() {
        XStream xs = new XStream();
        xs.addPermission(NoTypePermission.NONE);
        xs.addPermission(NullPermission.NULL);
        xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xs.allowTypes(new Class[] {String.class, StringListAndBoolean.class});
        xs.allowTypeHierarchy(Collection.class);
        return xs;
    }
}
