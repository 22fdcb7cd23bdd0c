/*
 * Represents the schema's due-date calculation choice, which has two values, as an XmlBeans type.
 * The type field looks up the schema type when the interface initializes. Enum holds one shared
 * instance per allowed string with codes 1 and 2. Factory turns text, files, streams and DOM nodes
 * into instances checked against that type. The constants come from the Enum table, so they are
 * identical to what the lookups return.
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
 * XmlBeans enumeration type with the values rules and doc_date.
 */
public interface TypeCtCalcDueDate extends TypeBaseEnum {
    /**
     * Resolved through this interface's class loader; if the type system cannot be found from
     * there, Factory has no schema type to work with.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtCalcDueDate.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectcalcduedate6ef1type");

    /**
     * Taken from Enum.table by string, so RULES and DOC_DATE are the same objects that
     * forString("rules") and forString("doc_date") return.
     */
    Enum RULES = Enum.forString("rules");
    Enum DOC_DATE = Enum.forString("doc_date");

    /**
     * Constant ints mirrored from Enum so that switch statements on intValue() can use them as
     * case labels; INT_DOC_DATE is 2.
     */
    int INT_RULES = Enum.INT_RULES;
    int INT_DOC_DATE = Enum.INT_DOC_DATE;

    /**
     * The private constructor limits the class to the two entries built in table, so one instance
     * stands for each allowed string.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_RULES = 1;
        static final int INT_DOC_DATE = 2;

        /**
         * Matches the string exactly against the two table entries, so text such as "docdate"
         * finds nothing.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Code-to-instance lookup, e.g. forInt(1) returns the rules entry; only 1 and 2 are
         * present.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The one table that forString, forInt and readResolve all consult. Strings and codes must
         * stay unique, because each lookup expects a single match.
         */
        public static final Table table = new Table(new Enum[]
                {
                        new Enum("rules", INT_RULES),
                        new Enum("doc_date", INT_DOC_DATE),
                });

        /**
         * Pinned, so serialized instances remain compatible across recompiles.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialized object with the shared entry for its code, so a restored
         * doc_date (code 2) is again DOC_DATE and == still works.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Static helpers only. Shorter overloads pass null options, and all of them except newValue
     * obtain the context type loader on each call.
     */
    final class Factory {
        /**
         * Builds a value from obj through the schema type itself.
         */
        public static TypeCtCalcDueDate newValue(Object obj) {
            return (TypeCtCalcDueDate) TypeCtCalcDueDate.type.newValue(obj);
        }

        public static TypeCtCalcDueDate newInstance() {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().newInstance(TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate newInstance(XmlOptions options) {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().newInstance(TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(String xmlAsString) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(File file) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(file, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(file, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(URL u) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(u, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(u, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(InputStream is) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(is, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(is, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(Reader r) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(r, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(r, TypeCtCalcDueDate.type, options);
        }

        /**
         * The XMLStreamReader and Node forms report only XmlException, since they read from an
         * already open source.
         */
        public static TypeCtCalcDueDate parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(sr, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(sr, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(Node node) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(node, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(node, TypeCtCalcDueDate.type, options);
        }

        public static TypeCtCalcDueDate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(xis, TypeCtCalcDueDate.type, null);
        }

        public static TypeCtCalcDueDate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtCalcDueDate) XmlBeans.getContextTypeLoader().parse(xis, TypeCtCalcDueDate.type, options);
        }

        /**
         * Returns a stream over xis whose contents are validated against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCalcDueDate.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtCalcDueDate.type, options);
        }

        private Factory() { } // No instance
    }

    /**
     * Returns the stored value; its intValue() matches INT_RULES or INT_DOC_DATE.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Supply RULES or DOC_DATE so the value stays within the schema's two choices.
     */
    void set(StringEnumAbstractBase e);
}
