/*
 * Defines an XML schema string enumeration with eleven allowed values: def_dp followed by 0_dp
 * through 9_dp. The nested Enum class holds one instance of each value in a table that maps
 * strings and int codes both ways, and the interface constants come from that table, so ==
 * comparison is valid. The Factory class routes every creation, parse and validating-stream call
 * through the XMLBeans context type loader, always passing this enumeration's schema type, which
 * is resolved once when the interface is initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The type field below is resolved by handle from a compiled type system reached through this
 * interface's class loader, and all Factory methods pass it on. Reading a constant such as DEF_DP
 * initializes the nested Enum class, so the table exists before forString is called.
 */
public interface TypeCtLEDShowDecs extends TypeBaseEnum {
    /**
     * The schema type of this enumeration, resolved from the compiled type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtLEDShowDecs.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectledshowdecs25bdtype");

    /**
     * Enumeration value def_dp.
     */
    Enum DEF_DP = Enum.forString("def_dp");
    /**
     * Enumeration value 0_dp.
     */
    Enum X_0_DP = Enum.forString("0_dp");
    /**
     * Enumeration value 1_dp.
     */
    Enum X_1_DP = Enum.forString("1_dp");
    /**
     * Enumeration value 2_dp.
     */
    Enum X_2_DP = Enum.forString("2_dp");
    /**
     * Enumeration value 3_dp.
     */
    Enum X_3_DP = Enum.forString("3_dp");
    /**
     * Enumeration value 4_dp.
     */
    Enum X_4_DP = Enum.forString("4_dp");
    /**
     * Enumeration value 5_dp.
     */
    Enum X_5_DP = Enum.forString("5_dp");
    /**
     * Enumeration value 6_dp.
     */
    Enum X_6_DP = Enum.forString("6_dp");
    /**
     * Enumeration value 7_dp.
     */
    Enum X_7_DP = Enum.forString("7_dp");
    /**
     * Enumeration value 8_dp.
     */
    Enum X_8_DP = Enum.forString("8_dp");
    /**
     * Enumeration value 9_dp.
     */
    Enum X_9_DP = Enum.forString("9_dp");

    /**
     * Constant expressions copied from Enum, usable as switch case labels on
     * enumValue().intValue(). For example, a value of 2_dp reports 4, which equals INT_X_2_DP.
     */
    int INT_DEF_DP = Enum.INT_DEF_DP;
    int INT_X_0_DP = Enum.INT_X_0_DP;
    int INT_X_1_DP = Enum.INT_X_1_DP;
    int INT_X_2_DP = Enum.INT_X_2_DP;
    int INT_X_3_DP = Enum.INT_X_3_DP;
    int INT_X_4_DP = Enum.INT_X_4_DP;
    int INT_X_5_DP = Enum.INT_X_5_DP;
    int INT_X_6_DP = Enum.INT_X_6_DP;
    int INT_X_7_DP = Enum.INT_X_7_DP;
    int INT_X_8_DP = Enum.INT_X_8_DP;
    int INT_X_9_DP = Enum.INT_X_9_DP;

    /**
     * Typed as the base class; compare the result with the constants above or cast it to Enum.
     */
    StringEnumAbstractBase enumValue();

    /**
     * The base class parameter lets any string enum through at compile time, so callers should
     * pass one of this type's eleven constants.
     */
    void set(StringEnumAbstractBase e);

    /**
     * A type specific for enums.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value.
         */
        public static Enum forString(String s) {
            // The match is exact and case-sensitive, so "3_DP" or "3dp" finds no entry. For
            // example, "5_dp" gives X_5_DP, whose code is 7.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified int value.
         */
        public static Enum forInt(int i) {
            // Reverses the mapping; for example, 1 gives DEF_DP and 11 gives X_9_DP. No constant
            // uses 0, so take codes from intValue or the INT_ fields.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the eleven table entries are the only instances, and
         * every lookup returns one of them.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * def_dp takes code 1 and each digit value takes its digit plus 2, so 0_dp is 2 and 9_dp
         * is 11. The constant names carry an X_ prefix because Java identifiers cannot begin with
         * a digit.
         */
        static final int INT_DEF_DP = 1;
        /**
         * These compile-time constants are copied into calling code, so shifting them, for example
         * to insert a new value, needs every user recompiled.
         */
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
         * Both forString and forInt read this one table. A new value needs an entry here, a code
         * above, and the matching interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("def_dp", INT_DEF_DP), new Enum("0_dp", INT_X_0_DP), new Enum("1_dp", INT_X_1_DP),
                new Enum("2_dp", INT_X_2_DP), new Enum("3_dp", INT_X_3_DP), new Enum("4_dp", INT_X_4_DP),
                new Enum("5_dp", INT_X_5_DP), new Enum("6_dp", INT_X_6_DP), new Enum("7_dp", INT_X_7_DP),
                new Enum("8_dp", INT_X_8_DP), new Enum("9_dp", INT_X_9_DP), });
        /**
         * Kept fixed so that serialized constants remain readable after the class is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization produces a new object, and this swaps it for the table instance with the
         * same int code so that identity checks still hold. Since it goes by code, renumbering
         * would turn old data into a different value; for example, stored code 4 would no longer
         * mean 2_dp.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Converts a plain Java value through the schema type itself. The cast assumes that the
         * result implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) type.newValue(obj);
        }

        /**
         * Null options make the context loader use its default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs newInstance(
                XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(String xmlAsString)
                throws XmlException {
            // Parses XML text whose content must match this enumeration type. The overloads below
            // differ only in the input source and in whether options are given.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(File file)
                throws XmlException, IOException {
            // A file that cannot be read raises IOException, and content that does not fit this
            // type raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(File file,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(URL u,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(InputStream is)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(InputStream is,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(Reader r,
                XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from a StAX stream reader instead of raw text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(
                XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(
                XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Uses an existing DOM node as the input, so no raw text is parsed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(Node node,
                XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(
                XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs parse(
                XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLEDShowDecs) XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the event stream so that each event is checked against this type as it is read; no
         * typed object results.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
