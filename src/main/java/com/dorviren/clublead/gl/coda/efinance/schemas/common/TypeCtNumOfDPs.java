/*
 * Models an XML schema enumeration of eleven strings, def_dp followed by 0_dp through 9_dp, and
 * gives code typed access to read, set, create and parse such values through XMLBeans. The nested
 * Enum class owns one shared constant per string, each paired in its lookup table with an int from
 * 1 to 11. The interface's Enum and INT_ fields refer to those same constants and codes. The type
 * field resolves this enumeration's schema type from a type system loaded through the interface's
 * class loader, and each static Factory method passes it to XMLBeans so results come back as this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An implementation holds one of the eleven values; read it with enumValue and compare against the
 * constants below, or switch on its intValue against the INT_ fields.
 */
public interface TypeCtNumOfDPs extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Resolved once at interface initialisation by loading the named type system through this
     * interface's class loader and picking out this enumeration's schema type with resolveHandle;
     * every Factory method depends on it.
     */
    public static final SchemaType type =
            (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtNumOfDPs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectnumofdps02b6type");

    /**
     * Fetched from Enum's table by exact string, so DEF_DP is the table's own instance with code
     * 1, not a new object; a string missing from the table would leave the field null.
     */
    public static final Enum DEF_DP = Enum.forString("def_dp");
    /**
     * The Java names carry an X_ prefix because an identifier cannot begin with a digit, while the
     * lookup still uses the schema string 0_dp as written.
     */
    public static final Enum X_0_DP = Enum.forString("0_dp");
    public static final Enum X_1_DP = Enum.forString("1_dp");
    public static final Enum X_2_DP = Enum.forString("2_dp");
    public static final Enum X_3_DP = Enum.forString("3_dp");
    public static final Enum X_4_DP = Enum.forString("4_dp");
    public static final Enum X_5_DP = Enum.forString("5_dp");
    public static final Enum X_6_DP = Enum.forString("6_dp");
    public static final Enum X_7_DP = Enum.forString("7_dp");
    public static final Enum X_8_DP = Enum.forString("8_dp");
    public static final Enum X_9_DP = Enum.forString("9_dp");

    /**
     * The codes follow table order: def_dp is 1 and each n_dp is n plus 2, so 0_dp is 2, 3_dp is 5
     * and 9_dp is 11. They must match the copies inside Enum, which the table actually uses.
     */
    public static final int INT_DEF_DP = 1;
    public static final int INT_X_0_DP = 2;
    public static final int INT_X_1_DP = 3;
    public static final int INT_X_2_DP = 4;
    public static final int INT_X_3_DP = 5;
    public static final int INT_X_4_DP = 6;
    public static final int INT_X_5_DP = 7;
    public static final int INT_X_6_DP = 8;
    public static final int INT_X_7_DP = 9;
    public static final int INT_X_8_DP = 10;
    public static final int INT_X_9_DP = 11;

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase value);

    /**
     * Only the eleven instances created in table can exist, because the constructor is private;
     * both lookups return those shared instances, which is why identity comparison with the
     * interface constants is valid.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Enum constants
         */
        static final int INT_DEF_DP = 1;
        static final int INT_X_0_DP = 2;
        static final int INT_X_1_DP = 3;
        static final int INT_X_2_DP = 4;
        static final int INT_X_3_DP = 5;
        static final int INT_X_4_DP = 6;
        static final int INT_X_5_DP = 7;
        static final int INT_X_6_DP = 8;
        static final int INT_X_7_DP = 9;
        static final int INT_X_8_DP = 10;
        static final int INT_X_9_DP = 11;

        /**
         * Returns an obj for the string value of the enum
         */
        public static Enum forString(String s) {
            // Exact-match lookup with no trimming or case folding: forString("3_dp") returns the
            // constant with code 5, while "10_dp" or "3_DP" are not in the table and yield null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns an obj for the int value of the enum
         */
        public static Enum forInt(int i) {
            // Searches the same table by code, so forInt(11) returns the 9_dp constant and
            // forInt(1) returns def_dp; only codes 1 to 11 are defined.
            return (Enum) table.forInt(i);
        }

        /**
         * Stores the string and code in the XMLBeans base class, which returns them from toString
         * and intValue.
         */
        private Enum(java.lang.String stringValue, int intValue) {
            super(stringValue, intValue);
        }

        /**
         * Built once when Enum is initialised and indexed by both string and int, so the codes
         * must be distinct; a new value needs an entry here, matching INT_ fields in both places
         * and a constant in the interface, keeping the n plus 2 pattern if the digit values are
         * extended.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("def_dp", INT_DEF_DP),
                        new Enum("0_dp", INT_X_0_DP),
                        new Enum("1_dp", INT_X_1_DP),
                        new Enum("2_dp", INT_X_2_DP),
                        new Enum("3_dp", INT_X_3_DP),
                        new Enum("4_dp", INT_X_4_DP),
                        new Enum("5_dp", INT_X_5_DP),
                        new Enum("6_dp", INT_X_6_DP),
                        new Enum("7_dp", INT_X_7_DP),
                        new Enum("8_dp", INT_X_8_DP),
                        new Enum("9_dp", INT_X_9_DP),
                });

        /**
         * Held fixed so serialised values remain readable while the class stays compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java deserialisation calls this and uses its result in place of the object it read: the
         * code, say 4 for 2_dp, is looked up again so the caller receives the canonical X_2_DP
         * instance.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Turns a Java object into a value of this type through the schema type itself, not the
         * context loader, and casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs newInstance() {
            // Creates an empty value; null means default options, and the overload below takes the
            // caller's options. Both use the type loader tied to the current thread's context
            // class loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload reads XML against this schema type and casts the result;
            // passing null options applies XMLBeans defaults, and malformed or non-conforming
            // input raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.File file) throws XmlException, java.io.IOException {
            // File input adds IOException for read failures, passed straight to the caller.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.net.URL u) throws XmlException, java.io.IOException {
            // The URL is opened and read by XMLBeans, so network or file errors arrive as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // The stream is read by XMLBeans; this overload passes null options so defaults apply.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character input through a Reader, with the same IOException and XmlException
            // outcomes as the byte stream form.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // A StAX reader supplies events directly, so only XmlException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(org.w3c.dom.Node node) throws XmlException {
            // Reads from an existing DOM node rather than raw text, so no IOException is possible.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLBeans XMLInputStream, whose read failures show up as XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtNumOfDPs) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper around the given stream that checks its events against this schema
            // type while they are consumed, instead of producing a value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so the class serves only as a holder for the static factory methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
