/*
 * Models an XML schema string enumeration that allows only the values "pay" and "collect". The
 * static type handle is resolved once, through this interface's class loader, from a compiled
 * XMLBeans type system. The Factory methods hand that handle to the context type loader and cast
 * each result back to this interface. The nested Enum holds the only two value objects, so string
 * lookups, int lookups and deserialization all yield those same shared instances.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtPayCollect extends TypeBaseEnum {

    /**
     * Every Factory method depends on this handle, and it is resolved during interface
     * initialization. If the type system or handle cannot be found, the error appears on first use
     * of the interface rather than at parse time.
     */
    SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtPayCollect.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typectpaycollectc4cetype");

    /**
     * Fetched from the table rather than constructed, so PAY is the same object that
     * Enum.forString("pay") returns and can be compared with ==.
     */
    Enum PAY = Enum.forString("pay");

    Enum COLLECT = Enum.forString("collect");

    /**
     * Int codes let callers switch on intValue() instead of comparing strings: PAY is 1 and
     * COLLECT is 2.
     */
    int INT_PAY = Enum.INT_PAY;

    int INT_COLLECT = Enum.INT_COLLECT;

    /**
     * The value objects returned and accepted here are the shared Enum entries, so the result can
     * be compared by identity with PAY or COLLECT.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);

    /**
     * The private constructor means the two table entries are the only instances that can exist.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_PAY = 1;
        static final int INT_COLLECT = 2;

        /**
         * Looks the value up by its exact stored string, so "pay" resolves to PAY. The cast is
         * safe because every table entry is an Enum.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Resolves the code back to its entry; for example, forInt(2) returns COLLECT.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The int passed with each string must match the INT_ constants, because forInt,
         * readResolve and the interface's INT_ fields all rely on that pairing.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("pay", INT_PAY),
                new Enum("collect", INT_COLLECT), });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a fresh copy. Swapping it for the table entry
         * with the same code keeps == comparisons against PAY and COLLECT valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    final class Factory {
        /**
         * Builds an instance of this schema type from a plain object, such as the string
         * "collect", by passing it to the resolved type.
         */
        public static TypeCtPayCollect newValue(Object obj) {
            return (TypeCtPayCollect) type.newValue(obj);
        }

        public static TypeCtPayCollect newInstance() {
            // Passing null options means the loader uses its default settings.
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtPayCollect newInstance(XmlOptions options) {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtPayCollect parse(java.lang.String xmlAsString) throws XmlException {
            // Every parse overload passes the type handle so the loader treats the document as
            // this type. Malformed input raises XmlException.
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtPayCollect parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCtPayCollect parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads can also throw IOException when
            // reading the source fails.
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtPayCollect parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtPayCollect parse(java.net.URL u) throws XmlException, IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtPayCollect parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtPayCollect parse(java.io.InputStream is) throws XmlException,
                IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtPayCollect parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtPayCollect parse(java.io.Reader r) throws XmlException, IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtPayCollect parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtPayCollect parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtPayCollect parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtPayCollect parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtPayCollect parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtPayCollect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtPayCollect parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                     XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayCollect) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory offers only static methods, so the private constructor blocks instantiation.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
