/*
 * Ties an XMLBeans decimal schema type, looked up by a handle, to this interface, and provides
 * static methods that create or parse its values. Because the interface extends XmlDecimal,
 * instances carry a decimal value through the usual XmlObject methods. Every Factory method passes
 * the static type field to the type itself or to the context type loader, then casts the result
 * back to this interface. Overloads differ only in the input source and in whether XmlOptions are
 * passed; forms without options pass null.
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
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeNumber2Dp
    extends XmlDecimal {
	/**
	 * Resolved once, when the interface is first initialised, from the type system reached through
	 * this interface's own class loader. If that lookup throws, initialisation fails and so does
	 * every Factory method. The sibling decimal types in this package name the same type system
	 * and differ only in the handle.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNumber2Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenumber2dpf1catype");

    /**
     * Holds static creation and parsing methods; each one targets the type above, so callers never
     * pass the schema type themselves.
     */
    public static final class Factory {
        /**
         * Goes through the schema type's own newValue rather than the context type loader, and the
         * cast assumes the result implements this interface.
         */
        public static TypeNumber2Dp newValue(final Object obj) {
            return (TypeNumber2Dp) TypeNumber2Dp.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader with default options.
         */
        public static TypeNumber2Dp newInstance() {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp newInstance(XmlOptions options) {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumber2Dp.type, options);
        }

        /**
         * Treats the whole string as XML of this type; malformed text surfaces as XmlException.
         */
        public static TypeNumber2Dp parse(String xmlAsString) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumber2Dp.type, options);
        }

        /**
         * Adds IOException for failures to open or read the file, on top of XmlException for bad
         * content.
         */
        public static TypeNumber2Dp parse(File file) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumber2Dp.type, options);
        }

        public static TypeNumber2Dp parse(URL u) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumber2Dp.type, options);
        }

        /**
         * Byte input leaves character decoding to the parser, while the Reader overload takes
         * characters that are already decoded.
         */
        public static TypeNumber2Dp parse(InputStream is) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumber2Dp.type, options);
        }

        public static TypeNumber2Dp parse(Reader r) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumber2Dp.type, options);
        }

        /**
         * Reads from an existing StAX reader; unlike the file, URL and stream forms, it declares
         * no IOException.
         */
        public static TypeNumber2Dp parse(XMLStreamReader sr) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumber2Dp.type, options);
        }

        public static TypeNumber2Dp parse(Node node) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(Node node, XmlOptions options) throws XmlException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumber2Dp.type, options);
        }

        public static TypeNumber2Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumber2Dp.type, null);
        }

        public static TypeNumber2Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeNumber2Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumber2Dp.type, options);
        }

        /**
         * Wraps the given stream so that events passing through are checked against this type,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumber2Dp.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumber2Dp.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, since it only holds
         * static methods.
         */
        private Factory() {
        }
    }
}
