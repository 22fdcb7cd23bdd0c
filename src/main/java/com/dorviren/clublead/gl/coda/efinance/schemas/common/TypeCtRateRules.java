/*
 * Represents an XML simple value restricted to the strings "rate_inp" and "rate_doc" using
 * XmlBeans. The constant type resolves this interface's schema definition from the compiled type
 * system by handle; Factory forwards parse, instance creation and validation requests to the
 * context type loader together with that type, and newValue to the type itself. Enum owns the only
 * table from string to integer code, and RATE_INP and RATE_DOC are looked up from it when the
 * interface initializes, so the values callers hold are the table's own entries.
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
 * XmlBeans enumeration type with the values "rate_inp" and "rate_doc".
 */
public interface TypeCtRateRules extends TypeBaseEnum {
    /**
     * Schema type resolved from the compiled XmlBeans type system.
     */
    public final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtRateRules.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
                    resolveHandle("typectraterules573btype");

    /**
     * Compare the result with RATE_INP or RATE_DOC, or switch on its intValue() against
     * INT_RATE_INP (1) and INT_RATE_DOC (2).
     */
    StringEnumAbstractBase enumValue();

    /**
     * Declared with the base type; pass RATE_INP or RATE_DOC so the stored string stays one of
     * this type's two.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration values of this type.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Taken from the interface so table codes match the constants outside code uses; as
         * compile-time constants they need no class initialization.
         */
        static final int INT_RATE_INP = TypeCtRateRules.INT_RATE_INP;
        static final int INT_RATE_DOC = TypeCtRateRules.INT_RATE_DOC;

        /**
         * Exact lookup by string, e.g. "rate_doc" gives RATE_DOC.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Lookup by code, e.g. 1 gives RATE_INP; readResolve uses this path.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so no values exist beyond the table entries; deserialized copies are swapped
         * back by readResolve.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built once when Enum initializes; keep each string paired with the interface code of the
         * same name, since both lookups read only this table.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(
                        new Enum[]{
                                new Enum("rate_inp", INT_RATE_INP),
                                new Enum("rate_doc", INT_RATE_DOC),
                        }
                );
        private static final long serialVersionUID = 1L;

        // Keeps deserialized values identical to the shared instances.
        private Object readResolve() {
            // Maps through the code, so a serialized value with code 2 returns as the RATE_DOC
            // instance.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        public static TypeCtRateRules newValue(Object obj) {
            // Conversion runs through the schema type instead of the loader; a result of any other
            // type makes the cast throw.
            return (TypeCtRateRules) type.newValue(obj);
        }

        public static TypeCtRateRules newInstance() {
            // Null options leave loader defaults in effect.
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtRateRules newInstance(XmlOptions options) {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtRateRules parse(String xmlAsString) throws XmlException {
            // Parses the text as XML of this type; malformed XML raises XmlException.
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtRateRules parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document
         */
        public static TypeCtRateRules parse(File file) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtRateRules parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtRateRules parse(URL u) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtRateRules parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtRateRules parse(InputStream is) throws XmlException, IOException {
            // Read errors arrive as IOException and parse errors as XmlException.
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtRateRules parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtRateRules parse(Reader r) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtRateRules parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtRateRules parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtRateRules parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtRateRules parse(Node node) throws XmlException {
            // Builds the value from an existing DOM node instead of serialized text.
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtRateRules parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtRateRules parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtRateRules parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtRateRules) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapper that checks events against this type while they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private; Factory is only a holder of static methods.
         */
        private Factory() {
        } // No instance.
    }

    /**
     * Integer codes and shared instances of the enumeration values.
     */
    static final int INT_RATE_INP = 1;
    /**
     * Codes count from 1 in table order; Enum copies them, so a change here alters the code of the
     * matching table entry.
     */
    static final int INT_RATE_DOC = 2;
    /**
     * Evaluating this first initializes Enum and builds its table; the field keeps the table's
     * entry rather than a new object.
     */
    public static final Enum RATE_INP = Enum.forString("rate_inp");
    public static final Enum RATE_DOC = Enum.forString("rate_doc");
}
