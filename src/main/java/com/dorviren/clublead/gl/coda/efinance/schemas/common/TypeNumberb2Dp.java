/*
 * Defines TypeNumberb2Dp as an XmlDecimal subtype bound to one SchemaType that is resolved a
 * single time and reused by all factory calls. Every parse, newInstance and validating-stream
 * method in the nested Factory hands its input plus that shared type to the calling thread's
 * context type loader, and the parse and newInstance methods cast the result back to this
 * interface. Methods lacking an XmlOptions argument send null, which leaves the loader on its
 * defaults. Apart from the static type, nothing is stored.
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

public interface TypeNumberb2Dp extends XmlDecimal {
    /**
     * Set during interface initialization by resolving a fixed handle in the type system reachable
     * through this interface's class loader; a failing lookup makes initialization fail, taking
     * every Factory method down with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeNumberb2Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenumberb2dp0f40type");

    public static final class Factory {
        /**
         * Skips the type loader and asks the SchemaType itself to build an atomic value from the
         * given Java object, for example a BigDecimal or a numeric string.
         */
        public static TypeNumberb2Dp newValue(Object obj) {
            return (TypeNumberb2Dp) TypeNumberb2Dp.type.newValue(obj);
        }

        /**
         * Produces a fresh empty instance; the loader comes from the current thread's context,
         * which can differ from the class loader that found the type.
         */
        public static TypeNumberb2Dp newInstance() {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp newInstance(XmlOptions options) {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().newInstance(TypeNumberb2Dp.type, options);
        }

        /**
         * The string must hold complete XML; bad markup raises XmlException before any cast to
         * this interface happens.
         */
        public static TypeNumberb2Dp parse(String xmlAsString) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeNumberb2Dp.type, options);
        }

        /**
         * Errors opening or reading the file come out as IOException, while content that fails to
         * parse gives XmlException.
         */
        public static TypeNumberb2Dp parse(File file) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(file, TypeNumberb2Dp.type, options);
        }

        public static TypeNumberb2Dp parse(URL u) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(u, TypeNumberb2Dp.type, options);
        }

        /**
         * Raw bytes are handed over, so the parser determines the character encoding from the
         * content.
         */
        public static TypeNumberb2Dp parse(InputStream is) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(is, TypeNumberb2Dp.type, options);
        }

        /**
         * The reader supplies decoded characters, so its own charset, not any declaration inside
         * the text, determines decoding.
         */
        public static TypeNumberb2Dp parse(Reader r) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(r, TypeNumberb2Dp.type, options);
        }

        public static TypeNumberb2Dp parse(XMLStreamReader sr) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeNumberb2Dp.type, options);
        }

        public static TypeNumberb2Dp parse(Node node) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(Node node, XmlOptions options) throws XmlException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(node, TypeNumberb2Dp.type, options);
        }

        /**
         * Accepts the XMLBeans stream type, whose reading can additionally throw
         * XMLStreamException.
         */
        public static TypeNumberb2Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumberb2Dp.type, null);
        }

        public static TypeNumberb2Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeNumberb2Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeNumberb2Dp.type, options);
        }

        /**
         * Returns a wrapper that checks passing events against this type while they are consumed,
         * so a validation error may show up on a later read rather than here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumberb2Dp.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeNumberb2Dp.type, options);
        }

        /**
         * Private, so the Factory cannot be instantiated from outside and is used only through its
         * static methods.
         */
        private Factory() {
        }
    }
}
