package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML schema type.
 *
 * This object contains a value as a Java enum value.
 * The enum value can be retrieved by calling enumValue(), and the
 * corresponding int value with intValue() on it.
 */
public interface TypeDataviewCalculatedVocab extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialized, by finding this handle in the
     * compiled type system named here through this interface's class loader. It shares that type
     * system with the other types in this package. Both strings must match the schema metadata
     * exactly, or every use of this type fails.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        TypeDataviewCalculatedVocab.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typedataviewcalculatedvocab6733type");

    /**
     * Taken from forString, not constructed, so each constant is the same instance held in
     * Enum.table and == comparison holds. A string that matches no table entry would leave the
     * constant null.
     */
    static final Enum DATAVIEW_CALCULATED_VOCAB_TYPE_STRING = Enum.forString(
        "dataview_calculated_vocab_type_string");
    static final Enum DATAVIEW_CALCULATED_VOCAB_TYPE_DATE = Enum.forString(
        "dataview_calculated_vocab_type_date");
    static final Enum DATAVIEW_CALCULATED_VOCAB_TYPE_DATE_TIME = Enum.forString(
        "dataview_calculated_vocab_type_date_time");
    static final Enum DATAVIEW_CALCULATED_VOCAB_TYPE_TIME = Enum.forString(
        "dataview_calculated_vocab_type_time");
    static final Enum DATAVIEW_CALCULATED_VOCAB_TYPE_NUMBER = Enum.forString(
        "dataview_calculated_vocab_type_number");
    /**
     * Mirrors of the Enum codes. As compile-time constants they work as case labels when switching
     * on enumValue().intValue().
     */
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_STRING = Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_STRING;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE = Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE_TIME = Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE_TIME;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_TIME = Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_TIME;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_NUMBER = Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_NUMBER;

    /**
     * Returns the enum value for a type_dataview_calculated_vocab.
     * Enum values can be accessed as follows:
     * <code> enum.intValue == TypeDataviewCalculatedVocab.INT_enumName </code>
     * Enum values can also be accessed as follows:
     * <code> enum == te.enumName </code>
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value for a type_dataview_calculated_vocab, accepting
     * an enum argument.
    * Enum values can be accessed as follows:
     * <code> enum.intValue == TypeDataviewCalculatedVocab.INT_enumName </code>
     * Enum values can also be accessed as follows:
     * <code> enum == te.enumName </code>
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATAVIEW_CALCULATED_VOCAB_TYPE_STRING
     * Enum.forString(s); // returns the corresponding Enum constant
     * Enum.forInt(i); // returns the corresponding Enum constant
     * </pre>
     */
  static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    /**
     * Exact, case-sensitive match on the schema string; anything else, including a different case,
     * yields null.
     */
    public static Enum forString(String s) {
        return (Enum) table.forString(s);
    }
    /**
     * Accepts only the codes 1 to 5; other numbers map to no constant.
     */
    public static Enum forInt(int i) {
        return (Enum) table.forInt(i);
    }
    /**
     * Private so only the table rows exist as instances; no caller can create a sixth value.
     */
    private Enum(String s, int i) {
        super(s, i);
    }
    /**
     * Codes run 1 to 5 with no gaps and must stay unique. Lookups by number and readResolve depend
     * on them, so renumbering changes what a serialized value turns back into.
     */
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_STRING = 1;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE = 2;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE_TIME = 3;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_TIME = 4;
    static final int INT_DATAVIEW_CALCULATED_VOCAB_TYPE_NUMBER = 5;
    /**
     * The only instances of this type, each pairing a schema string with its code, for example
     * "dataview_calculated_vocab_type_date_time" with 3. A new value needs a row here and matching
     * Enum and int constants in the interface, or callers cannot name it.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
    new org.apache.xmlbeans.StringEnumAbstractBase.Table(
    new Enum[] {
        new Enum("dataview_calculated_vocab_type_string", INT_DATAVIEW_CALCULATED_VOCAB_TYPE_STRING),
        new Enum("dataview_calculated_vocab_type_date", INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE),
        new Enum("dataview_calculated_vocab_type_date_time", INT_DATAVIEW_CALCULATED_VOCAB_TYPE_DATE_TIME),
        new Enum("dataview_calculated_vocab_type_time", INT_DATAVIEW_CALCULATED_VOCAB_TYPE_TIME),
        new Enum("dataview_calculated_vocab_type_number", INT_DATAVIEW_CALCULATED_VOCAB_TYPE_NUMBER),
    }
    );
    /**
     * Fixed so serialized values stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Without this, deserializing creates a fresh object that is equal in content but not
     * identical to the constant, so == tests and switches through the constants would disagree. It
     * returns the table's instance for the same code.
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
         * Turns a plain Java object into a value of this type through the schema type itself, not
         * through the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) type.newValue(obj);
        }

        /**
         * Goes through the thread's context type loader, so the type system must be visible to
         * that loader; null options mean library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The parse overloads differ only in the kind of source. Each builds a document of
            // this type and throws XmlException when the input cannot be read as one.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader to use as the source of events for building the instance */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /** @param sr the javax.xml.stream.XMLStreamReader to use as the source of events for building the instance */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataviewCalculatedVocab) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks its events against this type while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
