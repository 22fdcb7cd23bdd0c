/*
 * Declares an XMLBeans schema simple type whose allowed values are the strings "error" and
 * "warning". Its schema type is resolved once into `type`, and every Factory method passes that
 * handle to the context type loader to create, convert or parse values. The nested Enum holds a
 * table of the two canonical instances, numbered 1 and 2. The constants at interface level are
 * read from that table, so enumValue() results can be compared with ERROR or WARNING by identity.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtDupXR extends TypeBaseEnum {
    /**
     * Set during interface initialization by finding this handle in the schema type system
     * reachable from this interface's class loader. Each Factory method uses it as the expected
     * type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtDupXR.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectdupxr877dtype");

    /**
     * Yields the stored value as a table instance: intValue 1 means "error" and 2 means "warning".
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Takes the base enum type. ERROR, WARNING, or a result of forString or forInt are the values
     * meant to be passed here.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Reading this field initializes Enum first, so the table exists before the "error" lookup.
     * The result is the same object as the table entry.
     */
    public static final Enum ERROR = Enum.forString("error");
    public static final Enum WARNING = Enum.forString("warning");
    /**
     * A compile-time constant copied from Enum, suitable for switch case labels on
     * enumValue().intValue().
     */
    public static final int INT_ERROR = Enum.INT_ERROR;
    public static final int INT_WARNING = Enum.INT_WARNING;

    /**
     * Only static methods. Each takes the type loader from the current thread's context, and null
     * options mean default behaviour.
     */
    public static final class Factory {
        /**
         * Creates a value of this type from a Java object by way of the schema type, with no XML
         * parsing.
         */
        public static TypeCtDupXR newValue(Object o) {
            return (TypeCtDupXR) type.newValue(o);
        }

        /**
         * Produces a new empty instance of this type from the context type loader.
         */
        public static TypeCtDupXR newInstance() {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtDupXR newInstance(XmlOptions options) {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Expects the string to be an XML document holding a value of this type. Syntax or schema
         * problems raise XmlException.
         */
        public static TypeCtDupXR parse(String xmlAsString) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtDupXR parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file, URL, stream and reader variants can also throw IOException while reading
         * input. Each one also has a form that takes XmlOptions.
         */
        public static TypeCtDupXR parse(File file) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtDupXR parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtDupXR parse(URL u) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtDupXR parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtDupXR parse(InputStream is) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtDupXR parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtDupXR parse(Reader r) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtDupXR parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads the value from a StAX reader. The Node and XMLInputStream overloads apply the same
         * idea to their sources.
         */
        public static TypeCtDupXR parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtDupXR parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtDupXR parse(Node node) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtDupXR parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtDupXR parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtDupXR parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeCtDupXR) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks events against this type while they pass through, without
         * building an object.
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
        } // No instance
    }

    /**
     * The constructor is private, so the only instances of this type are the two created in the
     * table below.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the instance registered for the exact string. For example, forString("warning")
         * gives the instance whose intValue is 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Returns the instance registered for the number: forInt(1) is the same object as ERROR,
         * and forInt(2) is the same object as WARNING.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * These numbers are the keys for forInt and readResolve, so changing them remaps any
         * persisted or serialized int codes.
         */
        static final int INT_ERROR = 1;
        static final int INT_WARNING = 2;

        /**
         * Registers each string with its int. These two entries form the complete value set that
         * forString and forInt can find.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("error", INT_ERROR), new Enum("warning", INT_WARNING), });
        private static final long serialVersionUID = 1L;

        /**
         * A deserialized copy is replaced by the table instance that has the same int (for example
         * 1 becomes ERROR), which keeps == comparisons valid after deserialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

}
