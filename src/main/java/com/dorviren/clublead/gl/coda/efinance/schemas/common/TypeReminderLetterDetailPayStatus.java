/*
 * Binds an XML schema enumeration of four text values to Java, so code can read, set and compare a
 * pay status as fixed objects instead of raw strings. The schema type is resolved once through
 * this interface's class loader, and every Factory method hands it to the XMLBeans loader to
 * create, parse or validate values of exactly this type. Text and int codes map both ways through
 * the single table in Enum. The interface-level constants and codes are taken from that table, so
 * a value read from XML can be compared with them by identity or by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

//These schema types have a base type that consists of a set of enumerations (or is derived from such a type).
public interface TypeReminderLetterDetailPayStatus extends TypeBaseEnum
{
    /**
     * Looked up through this interface's own class loader when the interface is initialized, and
     * shared by every Factory method below, which pass it so the loader builds or parses values of
     * this schema type and no other.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeReminderLetterDetailPayStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typereminderletterdetailpaystatusea06type");

    /**
     * Gives the stored value as a StringEnumAbstractBase; cast it to Enum or compare its
     * intValue() with the INT_ codes below.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Counterpart of enumValue(): takes an enumeration instance such as HELD rather than its text.
     */
    void set(StringEnumAbstractBase e); 

    /**
     * Calling Enum.forString here initializes Enum first, so its table exists before these
     * constants are read, and each constant is the very object the table returns for that text.
     */
    static final Enum AVAILABLE = Enum.forString("available");

    static final Enum HELD = Enum.forString("held");
    
    static final Enum PROPOSED = Enum.forString("proposed");
    
    /**
     * The lexical value is the four-character text "null"; the constant is a real instance, not a
     * Java null reference.
     */
    static final Enum NULL = Enum.forString("null");
    /**
     * Copied from Enum so callers can switch on enumValue().intValue() without naming the nested
     * class; in this type the codes run from 1 to 4.
     */
    final static int INT_AVAILABLE = Enum.INT_AVAILABLE;
    final static int INT_HELD = Enum.INT_HELD;
    final static int INT_PROPOSED = Enum.INT_PROPOSED;
    final static int INT_NULL = Enum.INT_NULL;
    
    /**
     * Each instance pairs one text value with one int code, and the private constructor means only
     * the table below creates them.
     */
    final static class Enum extends StringEnumAbstractBase
    {

        static final int INT_AVAILABLE = 1;
        static final int INT_HELD = 2;
        static final int INT_PROPOSED = 3;
        static final int INT_NULL = 4;

        /**
         * Looks the text up in the shared table, so the same text always yields the same instance.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        /**
         * Reverse lookup by code, for example forInt(3) gives PROPOSED because the table registers
         * "proposed" with 3.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The codes written here must agree with the INT_ constants above, since forInt and
         * readResolve rely on them; "null" is registered as 4 to match INT_NULL.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {new Enum("available", 1),new Enum("held", 2),new Enum("proposed", 3),new Enum("null", 4),});

        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the newly read object with the table's instance of the same
         * code, so == comparisons against the constants still hold after a round trip.
         */
        private Object readResolve() {return forInt(intValue());}

    }

    /**
     * Static entry points for creating and parsing values of this type; the private constructor
     * keeps the class itself from being instantiated.
     */
    final class Factory
    {
        private Factory() {}
        
        /**
         * Converts a plain Java object through the schema type itself rather than through the
         * context type loader.
         */
        public static TypeReminderLetterDetailPayStatus newValue(Object obj) {
            return (TypeReminderLetterDetailPayStatus) type.newValue(obj);
        }

        public static TypeReminderLetterDetailPayStatus newInstance() {
            // Passing null for the options means the loader's defaults apply; the overload below
            // lets callers supply their own.
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeReminderLetterDetailPayStatus newInstance(XmlOptions options) {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.lang.String xmlAsString) throws XmlException {
            // Each parse overload passes type so the input is read as this schema type, passes
            // null options unless given some, and casts the result to this interface.
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

          public static TypeReminderLetterDetailPayStatus parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeReminderLetterDetailPayStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeReminderLetterDetailPayStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeReminderLetterDetailPayStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the given stream so its events are checked against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

    }
}
