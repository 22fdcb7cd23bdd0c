/*
 * Gives a typed XMLBeans view of a string-valued schema type for a store close reason; the
 * interface adds nothing to XmlString except its schema type, and the nested Factory is how
 * instances are obtained. Each public Factory method works through the one SchemaType held in the
 * type constant, either by calling it directly or by handing it to the XMLBeans context type
 * loader. All but the two validating-stream methods cast the result back to this interface.
 * Methods come in pairs, one passing null options so the loader's defaults apply and one
 * forwarding the caller's options, with one pair per input source: string, file, URL, byte stream,
 * reader, StAX reader, DOM node and XMLInputStream.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * A XML Schema String-like data type that defines the reason for a store
 * close.
 * 
 * 
 */
public interface TypeStoreCloseReason extends XmlString {
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's class loader and looking up the handle inside it. Both names must
     * match the schema type system packaged on the classpath, since every Factory method depends
     * on this value.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeStoreCloseReason.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestoreclosereason7f56type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {

        /**
         * Asks the schema type itself, not the context loader, to build a value from obj; a result
         * that is not this interface fails the cast with ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason newValue(final Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) TypeStoreCloseReason.type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader; null options mean
         * the loader's defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().newInstance(
                    TypeStoreCloseReason.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options reach the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason newInstance(
                final XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().newInstance(
                    TypeStoreCloseReason.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final String xmlAsString)
                throws XmlException {
            // Parses the text as XML typed as this schema type, using default options; text that
            // cannot be parsed surfaces as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, TypeStoreCloseReason.type, null);
        }

        /**
         * Forwards the caller's options to the loader's parse; otherwise this behaves like the
         * one-argument string form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final String xmlAsString,
                final XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, TypeStoreCloseReason.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final File file)
                throws XmlException, IOException {
            // Reads the document from the file; IOException covers failure to read the file, and
            // XmlException covers failure to parse its content.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(file,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * File parse with the caller's options forwarded to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final File file,
                final XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(file,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Loads the document from the URL; failure to open or read it is reported as IOException
         * rather than XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final java.net.URL u)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(u,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * URL parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final java.net.URL u,
                final XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(u,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Parses from raw bytes, leaving the choice of character decoding to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(
                final InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(is,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * Byte-stream parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final InputStream is,
                final XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(is,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Parses from a character stream, so the caller has already fixed the encoding before the
         * loader sees the text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final Reader r)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(r,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * Reader parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final Reader r,
                final XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(r,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Parses from a StAX reader the caller has already positioned; only XmlException is
         * declared here, not IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final XMLStreamReader sr)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(sr,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * StAX parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final XMLStreamReader sr,
                final XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(sr,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Types an existing DOM node as this schema type; no external source is read, so only
         * XmlException can arise.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final Node node)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(node,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * DOM parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(final Node node,
                final XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(node,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream API, whose read errors arrive as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(
                final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(xis,
                    TypeStoreCloseReason.type, null);
        }

        /**
         * XMLInputStream parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason parse(
                final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStoreCloseReason) XmlBeans.getContextTypeLoader().parse(xis,
                    TypeStoreCloseReason.type, options);
        }

        /**
         * Wraps xis in a stream that validates events against this type as they are read, instead
         * of building an instance; the result is a stream, so no cast is applied.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeStoreCloseReason.type, null);
        }

        /**
         * Validating wrapper that forwards the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
                final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeStoreCloseReason.type, options);
        }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }

}
