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
public interface TypeDataProtectionTypes extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is first initialized, by looking up this handle in the
     * compiled type system named here through this interface's own class loader. Both strings must
     * match the schema metadata on the classpath exactly; if the lookup fails, every use of this
     * type fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        TypeDataProtectionTypes.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typedataprotectiontypes63cbtype");

    /**
     * Taken from forString, not constructed, so each constant is the very instance held in
     * Enum.table and comparing with == is reliable. The string must match a table entry character
     * for character, or the lookup finds nothing and the constant is null.
     */
    static final Enum DATA_PROTECTION_PRIVATE = Enum.forString(
        "data_protection_private");
    static final Enum DATA_PROTECTION_PROTECTED = Enum.forString(
        "data_protection_protected");
    static final Enum DATA_PROTECTION_PUBLIC = Enum.forString(
        "data_protection_public");
    /**
     * Copies of the Enum codes, kept as compile-time constants so they can serve as case labels
     * when switching on enumValue().intValue().
     */
    static final int INT_DATA_PROTECTION_PRIVATE = Enum.INT_DATA_PROTECTION_PRIVATE;
    static final int INT_DATA_PROTECTION_PROTECTED = Enum.INT_DATA_PROTECTION_PROTECTED;
    static final int INT_DATA_PROTECTION_PUBLIC = Enum.INT_DATA_PROTECTION_PUBLIC;

    /**
     * Returns the enum value for a type_data_protection_types.
     * Enum values can be accessed as follows:
     * <code> enum.intValue == TypeDataProtectionTypes.INT_enumName </code>
     * Enum values can also be accessed as follows:
     * <code> enum == te.enumName </code>
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value for a type_data_protection_types, accepting
     * an enum argument.
    * Enum values can be accessed as follows:
     * <code> enum.intValue == TypeDataProtectionTypes.INT_enumName </code>
     * Enum values can also be accessed as follows:
     * <code> enum == te.enumName </code>
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATA_PROTECTION_PRIVATE
     * Enum.forString(s); // returns the corresponding Enum constant
     * Enum.forInt(i); // returns the corresponding Enum constant
     * </pre>
     */
  static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    /**
     * Exact, case-sensitive lookup of the schema string; an unknown string yields null.
     */
    public static Enum forString(String s) {
        return (Enum) table.forString(s);
    }
    /**
     * Looks up by code, 1 to 3 here; no other number maps to a constant.
     */
    public static Enum forInt(int i) {
        return (Enum) table.forInt(i);
    }
    /**
     * Private so the table entries are the only instances that can exist.
     */
    private Enum(String s, int i) {
        super(s, i);
    }
    /**
     * Codes start at 1 and must stay unique. forInt and readResolve both find instances by these
     * numbers, so changing one changes which value a serialized object comes back as.
     */
    static final int INT_DATA_PROTECTION_PRIVATE = 1;
    static final int INT_DATA_PROTECTION_PROTECTED = 2;
    static final int INT_DATA_PROTECTION_PUBLIC = 3;
    /**
     * The only instances of this type; each pairs a schema string with its code, for example
     * "data_protection_protected" with 2. A new value needs an entry here plus a matching Enum
     * constant and int constant in the interface.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
    new org.apache.xmlbeans.StringEnumAbstractBase.Table(
    new Enum[] {
        new Enum("data_protection_private", INT_DATA_PROTECTION_PRIVATE),
        new Enum("data_protection_protected", INT_DATA_PROTECTION_PROTECTED),
        new Enum("data_protection_public", INT_DATA_PROTECTION_PUBLIC),
    }
    );
    /**
     * Fixed so serialized values stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization would otherwise yield a second object, equal in content but not identical,
     * and == comparisons against the constants would fail. This swaps it for the table's instance
     * with the same code.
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
         * Converts a plain Java object into a value of this schema type through the type itself,
         * not the context loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) type.newValue(obj);
        }

        /**
         * Uses the thread's context type loader, so the type system must be reachable from that
         * loader; null options mean library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The parse overloads differ only in their source. Each asks the loader for a document
            // of this type and throws XmlException when the input cannot be read as one.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** @param sr the XMLStreamReader to use as the source of events for building the instance */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /** @param sr the javax.xml.stream.XMLStreamReader to use as the source of events for building the instance */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /** @param node the DOM node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataProtectionTypes) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so that it is checked against this type as it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
