/*
 * Represents an XML simple value limited to three strings, "never", "doc_mas_permitting" and
 * "always", on top of XmlBeans. The constant type binds the interface to its compiled schema
 * definition by handle; Factory passes it to the context type loader, with null or caller options,
 * for parsing, creation and validation, and newValue uses the type directly, so the objects
 * produced are of this type. Enum keeps the single table from string to code, and NEVER,
 * DOC_MAS_PERMITTING and ALWAYS are fetched from it, so identity comparison and switching on
 * intValue() both work.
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
 * XmlBeans enumeration type with the values "never", "doc_mas_permitting" and "always".
 */
public interface TypeCtProtectIntrayDocs extends TypeBaseEnum {
    /**
     * Schema type resolved from the compiled XmlBeans type system.
     */
    public final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtProtectIntrayDocs.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
                    resolveHandle("typectprotectintraydocs3929type");

    /**
     * The result can be compared with the three shared constants, or its intValue() with codes 1,
     * 2 and 3.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Typed as the general base, so the compiler accepts any enumeration; pass one of this type's
     * constants to stay within its three strings.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Enumeration values of this type.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Mirror the interface codes so table entries carry the numbers callers switch on; being
         * compile-time constants, they are fixed before either type initializes.
         */
        static final int INT_NEVER = TypeCtProtectIntrayDocs.INT_NEVER;
        static final int INT_DOC_MAS_PERMITTING = TypeCtProtectIntrayDocs.INT_DOC_MAS_PERMITTING;
        static final int INT_ALWAYS = TypeCtProtectIntrayDocs.INT_ALWAYS;

        /**
         * Exact-string lookup in the shared table, e.g. "always" gives the ALWAYS instance.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Code lookup, e.g. 2 gives DOC_MAS_PERMITTING; deserialization resolves through it.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so outside code cannot add values; the table entries are the only instances
         * built through it.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Created during Enum's static initialization and consulted by both lookups; a new value
         * needs an entry here, a new interface code and a shared constant, with string and code
         * kept in step.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(
                        new Enum[]{
                                new Enum("never", INT_NEVER),
                                new Enum("doc_mas_permitting", INT_DOC_MAS_PERMITTING),
                                new Enum("always", INT_ALWAYS),
                        }
                );
        private static final long serialVersionUID = 1L;

        // Keeps deserialized values identical to the shared instances.
        private Object readResolve() {
            // Uses the code, so a serialized value with code 3 resolves to ALWAYS.
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        public static TypeCtProtectIntrayDocs newValue(Object obj) {
            // Builds the value through the schema type rather than the loader; a result of another
            // type makes the cast throw ClassCastException.
            return (TypeCtProtectIntrayDocs) type.newValue(obj);
        }

        public static TypeCtProtectIntrayDocs newInstance() {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtProtectIntrayDocs newInstance(XmlOptions options) {
            // Caller options are passed to the loader for this one creation.
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtProtectIntrayDocs parse(String xmlAsString) throws XmlException {
            // Parses the string as an XML document of this type; broken XML raises XmlException.
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document
         */
        public static TypeCtProtectIntrayDocs parse(File file) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(URL u) throws XmlException, IOException {
            // Fetch failures surface as IOException, parse failures as XmlException.
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(InputStream is) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(Reader r) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(Node node) throws XmlException {
            // Builds the value from an existing DOM node rather than from text.
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtProtectIntrayDocs parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtProtectIntrayDocs parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtProtectIntrayDocs) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so events are validated against this type while read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private; Factory exists only for its static methods.
         */
        private Factory() {
        } // No instance.
    }

    /**
     * Integer codes and shared instances of the enumeration values.
     */
    static final int INT_NEVER = 1;
    /**
     * Codes ascend from 1 in table order; Enum copies them, so editing a number here also changes
     * its table entry.
     */
    static final int INT_DOC_MAS_PERMITTING = 2;
    static final int INT_ALWAYS = 3;
    /**
     * Reading this first triggers Enum initialization and table construction; the field then holds
     * the table's entry, not a copy.
     */
    public static final Enum NEVER = Enum.forString("never");
    public static final Enum DOC_MAS_PERMITTING = Enum.forString("doc_mas_permitting");
    public static final Enum ALWAYS = Enum.forString("always");
}
