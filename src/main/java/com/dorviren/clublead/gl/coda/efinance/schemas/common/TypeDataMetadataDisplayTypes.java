/*
 * Defines a string enumeration of twenty display-type names, each paired with a fixed integer code
 * from 1 to 20, plus a Factory that creates, parses and validates values of the XMLBeans schema
 * type bound to it. Enum.table holds the one canonical instance for each name. The interface's
 * Enum constants are looked up from that table by name. Its INT_ constants copy the Enum codes so
 * that callers can switch on intValue(). Every Factory method hands the shared static type to the
 * context type loader, so each object created or parsed is typed against that single schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;

public interface TypeDataMetadataDisplayTypes extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's class loader and looking up the handle. The Factory methods and newValue
     * all depend on this one field, so changing the system name or the handle affects every one of
     * them.
     */
    final static SchemaType type =
            (SchemaType) XmlBeans.
                    typeSystemForClassLoader(
                            TypeDataMetadataDisplayTypes.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typedatametadatadisplaytypesaa8btype");

    /**
     * Reads the stored text as an enumeration constant, whose intValue() can then be compared with
     * the INT_ codes below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the stored value with the given constant; passing one of the Enum constants below
     * keeps the value among the names in Enum.table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its exact, case-sensitive name, so the string
     * here must match a table entry character for character, or the field gets no constant. For
     * example, forString("data_metadata_attachment") returns the entry built with code 1.
     */
    final Enum
            DATA_METADATA_ATTACHMENT =
            Enum.forString(
                    "data_metadata_attachment");
    final Enum DATA_METADATA_CODE =
            Enum.forString("data_metadata_code");
    final Enum DATA_METADATA_TEXT =
            Enum.forString("data_metadata_text");
    final Enum DATA_METADATA_DOCNUM =
            Enum.forString("data_metadata_docnum");
    final Enum
            DATA_METADATA_INTEGER =
            Enum.forString(
                    "data_metadata_integer");
    final Enum DATA_METADATA_SMALL_INTEGER =
            Enum.forString("data_metadata_small_integer");
    /**
     * The enumeration and oneofn names are separate entries, codes 7 and 8, and their lookups
     * never return the same instance.
     */
    final Enum DATA_METADATA_ENUMERATION =
            Enum.forString("data_metadata_enumeration");
    final Enum
            DATA_METADATA_ONEOFN =
            Enum.forString(
                    "data_metadata_oneofn");
    final Enum DATA_METADATA_BOOLEAN =
            Enum.forString("data_metadata_boolean");
    final Enum DATA_METADATA_FLOAT =
            Enum.forString("data_metadata_float");
    final Enum DATA_METADATA_PERCENT =
            Enum.forString("data_metadata_percent");
    final Enum DATA_METADATA_RATE =
            Enum.forString("data_metadata_rate");
    final Enum DATA_METADATA_DECIMAL =
            Enum.forString("data_metadata_decimal");
    /**
     * This resolves to the table entry built with INT_DATA_METADATA_MONEY, so
     * DATA_METADATA_MONEY.intValue() is 14 and equals INT_DATA_METADATA_MONEY below.
     */
    final Enum
            DATA_METADATA_MONEY =
            Enum.forString(
                    "data_metadata_money");
    final Enum DATA_METADATA_ID =
            Enum.forString("data_metadata_id");
    final Enum DATA_METADATA_DATETIME =
            Enum.forString("data_metadata_datetime");
    final Enum DATA_METADATA_DATE =
            Enum.forString("data_metadata_date");
    final Enum DATA_METADATA_TIME =
            Enum.forString("data_metadata_time");
    final Enum
            DATA_METADATA_YEAR_PERIOD =
            Enum.forString(
                    "data_metadata_year_period");
    /**
     * This is the same table lookup as the constants above; its code, 20, is the largest and sets
     * the top of the 1 to 20 range.
     */
    final Enum DATA_METADATA_UNSUPPORTED =
            Enum.forString("data_metadata_unsupported");

    /**
     * Each INT_ field copies a compile-time constant code from Enum, so each is itself a constant
     * expression and can serve as a case label when switching on intValue(). Each must stay equal
     * to the code paired with the matching name in Enum.table.
     */
    final int INT_DATA_METADATA_ATTACHMENT = Enum.INT_DATA_METADATA_ATTACHMENT;
    final int INT_DATA_METADATA_CODE = Enum.INT_DATA_METADATA_CODE;
    final int INT_DATA_METADATA_TEXT = Enum.INT_DATA_METADATA_TEXT;
    final int INT_DATA_METADATA_DOCNUM = Enum.INT_DATA_METADATA_DOCNUM;
    final int INT_DATA_METADATA_INTEGER = Enum.INT_DATA_METADATA_INTEGER;
    final int INT_DATA_METADATA_SMALL_INTEGER =
            Enum.
                    INT_DATA_METADATA_SMALL_INTEGER;
    final int INT_DATA_METADATA_ENUMERATION =
            Enum.
                    INT_DATA_METADATA_ENUMERATION;
    final int INT_DATA_METADATA_ONEOFN = Enum.INT_DATA_METADATA_ONEOFN;
    final int INT_DATA_METADATA_BOOLEAN = Enum.INT_DATA_METADATA_BOOLEAN;
    final int INT_DATA_METADATA_FLOAT = Enum.INT_DATA_METADATA_FLOAT;
    final int INT_DATA_METADATA_PERCENT = Enum.INT_DATA_METADATA_PERCENT;
    final int INT_DATA_METADATA_RATE = Enum.INT_DATA_METADATA_RATE;
    final int INT_DATA_METADATA_DECIMAL = Enum.INT_DATA_METADATA_DECIMAL;
    final int INT_DATA_METADATA_MONEY = Enum.INT_DATA_METADATA_MONEY;
    final int INT_DATA_METADATA_ID = Enum.INT_DATA_METADATA_ID;
    final int INT_DATA_METADATA_DATETIME = Enum.INT_DATA_METADATA_DATETIME;
    final int INT_DATA_METADATA_DATE = Enum.INT_DATA_METADATA_DATE;
    final int INT_DATA_METADATA_TIME = Enum.INT_DATA_METADATA_TIME;
    /**
     * For example, INT_DATA_METADATA_YEAR_PERIOD is 19, the same number that table pairs with
     * "data_metadata_year_period".
     */
    final int
            INT_DATA_METADATA_YEAR_PERIOD =
            Enum.
                    INT_DATA_METADATA_YEAR_PERIOD;
    final int
            INT_DATA_METADATA_UNSUPPORTED =
            Enum.
                    INT_DATA_METADATA_UNSUPPORTED;

    /**
     * Value of this base enumeration
     */
    final static class Enum
            extends StringEnumAbstractBase {
        /**
         * The codes run from 1 to 20 with no gaps or repeats, and each is paired with exactly one
         * name in table; forInt and the INT_ copies on the interface rely on that pairing.
         * Renumbering one here also changes its interface copy, so code that compared against the
         * old number would silently match a different name.
         */
        static final int INT_DATA_METADATA_ATTACHMENT = 1;
        static final int INT_DATA_METADATA_CODE = 2;
        static final int INT_DATA_METADATA_TEXT = 3;
        static final int INT_DATA_METADATA_DOCNUM = 4;
        static final int INT_DATA_METADATA_INTEGER = 5;
        static final int INT_DATA_METADATA_SMALL_INTEGER = 6;
        static final int INT_DATA_METADATA_ENUMERATION = 7;
        static final int INT_DATA_METADATA_ONEOFN = 8;
        static final int INT_DATA_METADATA_BOOLEAN = 9;
        static final int INT_DATA_METADATA_FLOAT = 10;
        static final int INT_DATA_METADATA_PERCENT = 11;
        static final int INT_DATA_METADATA_RATE = 12;
        static final int INT_DATA_METADATA_DECIMAL = 13;
        static final int INT_DATA_METADATA_MONEY = 14;
        static final int INT_DATA_METADATA_ID = 15;
        static final int INT_DATA_METADATA_DATETIME = 16;
        static final int INT_DATA_METADATA_DATE = 17;
        static final int INT_DATA_METADATA_TIME = 18;
        static final int INT_DATA_METADATA_YEAR_PERIOD = 19;
        static final int INT_DATA_METADATA_UNSUPPORTED = 20;


        /**
         * Looks up the canonical instance by its exact name through table; a name that is not in
         * table matches no constant. The cast holds because table is built only from Enum
         * instances.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks up an instance by integer code. For example, forInt(17) returns the instance named
         * "data_metadata_date", and because table is the only store, every call with 17 returns
         * that same object.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the only instances are the twenty created in table, which
         * lets callers compare constants with ==.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built once, during Enum's class initialization, from the listed name and code pairs,
         * with every name and every code appearing once. A new value needs a code above, an entry
         * here and matching constants on the interface, or forString and forInt will not find it.
         */
        public static final Table table = new Table
                (
                        new Enum[]
                                {
                                        new Enum("data_metadata_attachment", INT_DATA_METADATA_ATTACHMENT),
                                        new Enum("data_metadata_code", INT_DATA_METADATA_CODE),
                                        new Enum("data_metadata_text", INT_DATA_METADATA_TEXT),
                                        new Enum("data_metadata_docnum", INT_DATA_METADATA_DOCNUM),
                                        new Enum("data_metadata_integer", INT_DATA_METADATA_INTEGER),
                                        new Enum("data_metadata_small_integer", INT_DATA_METADATA_SMALL_INTEGER),
                                        new Enum("data_metadata_enumeration", INT_DATA_METADATA_ENUMERATION),
                                        new Enum("data_metadata_oneofn", INT_DATA_METADATA_ONEOFN),
                                        new Enum("data_metadata_boolean", INT_DATA_METADATA_BOOLEAN),
                                        new Enum("data_metadata_float", INT_DATA_METADATA_FLOAT),
                                        new Enum("data_metadata_percent", INT_DATA_METADATA_PERCENT),
                                        new Enum("data_metadata_rate", INT_DATA_METADATA_RATE),
                                        new Enum("data_metadata_decimal", INT_DATA_METADATA_DECIMAL),
                                        new Enum("data_metadata_money", INT_DATA_METADATA_MONEY),
                                        new Enum("data_metadata_id", INT_DATA_METADATA_ID),
                                        new Enum("data_metadata_datetime", INT_DATA_METADATA_DATETIME),
                                        new Enum("data_metadata_date", INT_DATA_METADATA_DATE),
                                        new Enum("data_metadata_time", INT_DATA_METADATA_TIME),
                                        new Enum("data_metadata_year_period", INT_DATA_METADATA_YEAR_PERIOD),
                                        new Enum("data_metadata_unsupported", INT_DATA_METADATA_UNSUPPORTED),
                                }
                );
        /**
         * Fixed so that serialized instances stay readable while the serial form of this class is
         * unchanged.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java deserialization calls this. It discards the newly read copy and returns the table
         * instance with the same code, so a deserialized constant is the very object in table and
         * == comparisons keep working.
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
         * Builds a value of this type from a plain Java object through the shared type rather than
         * through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader; null options select the
         * defaults, while the overload below passes the caller's options through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string as a document of this type; malformed XML raises XmlException,
         * and the result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants read their source themselves and so also
         * declare IOException. Each one-argument form is its two-argument form with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Starts from the StAX reader's current position; no IOException is declared because the
         * reader performs the I/O.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses an existing DOM node instead of raw text, so no I/O exception is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream variants use XMLBeans' own stream API and report stream errors as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataDisplayTypes) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against the shared type as they are read, instead of
         * parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
