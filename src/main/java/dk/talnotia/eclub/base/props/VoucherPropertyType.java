/*
 * Stores a set of Voucher objects as one XML document, written and read with XStream. The default
 * is an empty set, and the display form lists each voucher as name=account.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.properties.Voucher;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashSet;
import java.util.Set;

public class VoucherPropertyType implements PropertyType<Set<Voucher>> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(Set<Voucher> voucher) {
        if (voucher == null) {
            return null;
        }
        
        String xml = toXml(voucher);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

    private String toXml(Set<Voucher> voucher) {
        XStream stream = new XStream();
        String xml = stream.toXML(voucher);
        return xml;
    }

    @Override
    public Set<Voucher> parse(PropertyValue value) throws PropertyParseException {
        // No value or no document gives null, not the empty default.
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }

        String xml = value.getMimeDocument().getValueAsString();
        XStream stream = new XStream();
        XStream.setupDefaultSecurity(stream);
        // Only XStream's default permitted types and types under dk.talnotia.eclub are accepted
        // when the set is read back.
        stream.allowTypesByWildcard(new String[] {"dk.talnotia.eclub.**"});
        Set<Voucher> set = (Set<Voucher>) stream.fromXML(xml);
        return set;
    }

    @Override
    public Set<Voucher> getDefaultValue() {
        // A new HashSet is returned on every call, so a caller that adds to the default does not
        // change it for others.
        return new HashSet<Voucher>();
    }

    @Override
    public String toDisplayString(Set<Voucher> value, BundleHandle bundle) {
        String display = "";
        for (Voucher voucher : value) {
            // Entries follow set iteration order and each ends with a space: vouchers A with
            // account 1 and B with account 2 give "A=1 B=2 " or "B=2 A=1 ", and an empty set gives
            // an empty string.
            display += voucher.getName() + "=" + voucher.getAccount() + " ";
        }
        return display;
    }

}
