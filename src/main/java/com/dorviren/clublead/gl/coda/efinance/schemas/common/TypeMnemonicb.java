/*
 * Maps a string-valued XML Schema simple type to a Java interface with Apache XmlBeans, separate
 * from TypeMnemonic despite the similar name because it resolves a different handle. The interface
 * holds the resolved schema type as a constant, and the nested Factory forwards that constant plus
 * the caller's input to XmlBeans and casts what comes back. Nothing else keeps state, so the only
 * ordering rule is that the constant is set before any Factory method reads it, which interface
 * initialization guarantees.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlString, each instance carries its value as text reachable through getStringValue and
 * setStringValue.
 */
public interface TypeMnemonicb extends XmlString {
    /**
     * The type system name is shared with TypeMimetype, TypeMixedPeriod and TypeMnemonic; only the
     * handle picks out this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeMnemonicb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemnemonicbc0d5type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeMnemonicb newValue(Object obj) {
            // Creates the value straight from the SchemaType, so the context type loader plays no
            // part here.
            return (TypeMnemonicb) type.newValue(obj);
        }

        public static TypeMnemonicb newInstance() {
            // Produces an empty instance with default options, created by whichever type loader
            // the current thread's context class loader supplies.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeMnemonicb newInstance(XmlOptions options) {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeMnemonicb parse(String xmlAsString) throws XmlException {
            // Expects XML markup rather than a raw value; malformed text ends in XmlException
            // instead of a null result.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeMnemonicb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeMnemonicb parse(File file) throws XmlException, IOException {
            // The caller handles IOException when the file cannot be read and XmlException when
            // its content cannot be parsed.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeMnemonicb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeMnemonicb parse(URL u) throws XmlException, IOException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeMnemonicb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeMnemonicb parse(InputStream is) throws XmlException, IOException {
            // Raw bytes leave encoding detection to the parser.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeMnemonicb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeMnemonicb parse(Reader r) throws XmlException, IOException {
            // Text from a Reader is already decoded, so any encoding declared in the XML is not
            // applied.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeMnemonicb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeMnemonicb parse(XMLStreamReader sr) throws XmlException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeMnemonicb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeMnemonicb parse(Node node) throws XmlException {
            // Uses an existing DOM node as input rather than text.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeMnemonicb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeMnemonicb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeMnemonicb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Forwards caller options with the XmlBeans XMLInputStream source; stream errors
            // surface as XMLStreamException.
            return (TypeMnemonicb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Wraps the stream with validation against this type, using the caller's options; the
            // result is a stream, not an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * With this constructor private, the static methods are all the Factory offers.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
