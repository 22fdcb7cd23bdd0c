package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans string type resolved from the compiled schema type system.
 */
public interface TypeInetAddress extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved a single time, at interface initialization, through the class loader of this
     * interface rather than the thread's context loader. The system name is the same one used by
     * TypeIBANB, TypeISO20022CodeB and TypeInetAddressb; the handle selects this type within it.
     * Both strings must match the compiled type system, or no factory method below can work.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeInetAddress.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeinetaddress0e75type");

    /**
     * Factory class
     */
    public static final class Factory {
        /**
         * @return a new <code>TypeInetAddress</code> instance holding the given value.
         */
        public static TypeInetAddress newValue(final Object obj) {
            // Creates the value from the schema type itself and skips the context type loader, so
            // the thread's current class loader does not matter here.
            return (TypeInetAddress) type.newValue(obj);
        }

        /**
         * @return a new instance of <code>TypeInetAddress</code>.
         */
        public static TypeInetAddress newInstance() {
            // Null options means the library defaults. The type is passed explicitly, so the
            // instance is of this type no matter what the context type loader holds.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Creates a new <code>TypeInetAddress</code> instance.
         * 
         * @param options
         *            Options to use (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         */
        public static TypeInetAddress newInstance(final org.apache.xmlbeans.XmlOptions options) {
            // The options can shape how the instance is created, but the type is always fixed by
            // the field above. Null gives the same result as the no-argument overload.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the specified XML input and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is parsed as an XML document, not taken as a plain value; use newValue
            // for a plain value. Text that is not well-formed XML raises XmlException.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Parses the specified XML snippet and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final java.lang.String xmlAsString, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // With null options this does exactly what the one-argument overload does.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param file
         *            {@link File} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the file during the call. An unreadable file raises IOException, and
            // malformed content raises XmlException.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param file
         *            {@link File} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.File file, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param u
         *            {@link URL} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is fetched inside this call, so a remote address may leave the caller
            // waiting on network I/O.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param u
         *            {@link URL} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.net.URL u, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param is
         *            {@link InputStream} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Because the input is raw bytes, the encoding comes from the XML declaration in the
            // stream.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param is
         *            {@link InputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.InputStream is, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param r
         *            {@link Reader} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters reach the parser already decoded, so any encoding stated in the XML
            // declaration does not alter how they are read.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    null);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param r
         *            {@link Reader} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddress parse(final java.io.Reader r, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param sr
         *            XMLStreamReader
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // The parse consumes events from the StAX reader, so the reader's position changes as
            // a side effect of the call.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param sr
         *            XMLStreamReader
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Accepts any W3C DOM node as the XML source; null options selects the defaults.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         */
        public static TypeInetAddress parse(final org.w3c.dom.Node node, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeInetAddress parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This overload takes the library's own XMLInputStream type, which is separate from
            // StAX; the XMLStreamReader overloads cover the standard interface.
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeInetAddress</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddress</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeInetAddress parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeInetAddress) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /** Wraps the given {@link XMLInputStream} so that it is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Only wraps the given stream and reads nothing itself. Each event is checked against
            // this type as the returned stream is read, so any problem appears at that point, not
            // here.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
                    null);
        }

        /** Wraps the given {@link XMLInputStream} so that it is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so no Factory object can be created; all of its members are static.
         */
        private Factory() {
        }
    }
}
