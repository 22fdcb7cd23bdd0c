/*
 * Exposes one schema simple type, whose values are 16-bit shorts, as a Java interface that can be
 * created, parsed and checked against the schema while streaming. The type constant is looked up
 * once, through this interface's own class loader. Every Factory method passes that constant to
 * either the type itself or the thread's context type loader. The overloads differ only in where
 * the XML comes from and whether options are supplied.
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
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlShort means the value is held as a Java short, so only numbers from -32768 to 32767
 * can be stored.
 */
public interface TypePasswordRollover extends XmlShort {
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is initialized. An exception thrown here appears as an initialization error on
     * first use, and no Factory method can then run.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypePasswordRollover.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepasswordrollover49a7type");

    public static final class Factory {
        /**
         * Builds the value through the schema type itself, not through a loader, and converts obj
         * to this type's short form. For example, a Short holding 30 gives a value whose short
         * value is 30.
         */
        public static TypePasswordRollover newValue(Object obj) {
            return (TypePasswordRollover)type.newValue(obj);
        }

        /**
         * Uses the thread's context type loader, and null options mean the loader's defaults
         * apply.
         */
        public static TypePasswordRollover newInstance() {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordRollover newInstance(XmlOptions options) {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string and casts the result to this interface. Malformed XML is
         * reported as an XmlException.
         */
        public static TypePasswordRollover parse(String xmlAsString) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordRollover parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Declares IOException because the loader must open and read the file before it can parse
         * anything.
         */
        public static TypePasswordRollover parse(File file) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordRollover parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordRollover parse(URL u) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordRollover parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypePasswordRollover parse(InputStream is) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordRollover parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * A Reader supplies characters that are already decoded, so an encoding named inside the
         * XML does not change how the text is read.
         */
        public static TypePasswordRollover parse(Reader r) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordRollover parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypePasswordRollover parse(XMLStreamReader sr) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordRollover parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Binds XML that is already held as a DOM node, so no file or stream is read and only
         * XmlException is declared.
         */
        public static TypePasswordRollover parse(Node node) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordRollover parse(Node node, XmlOptions options) throws XmlException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypePasswordRollover parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordRollover parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypePasswordRollover)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper stream that checks events against this schema type as they are read.
         * Callers must read from the returned stream, not the original, for that checking to
         * happen.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor stops anyone from creating a Factory, so it is used only through
         * its static methods.
         */
        private Factory() {
        }
    }
}
