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
public interface TypeInetAddressb extends org.apache.xmlbeans.XmlString {
    /**
     * Looked up once, when the interface is initialized, via the class loader that loaded this
     * interface. It uses the same type system name as TypeIBANB, TypeISO20022CodeB and
     * TypeInetAddress, with a handle of its own. If the system name or the handle drifts from the
     * compiled type system, resolution fails, and every factory method below depends on it.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeInetAddressb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeinetaddressba73dtype");

    /**
     * Factory class
     */
    public static final class Factory {
        /**
         * @return a new <code>TypeInetAddressb</code> instance holding the given value.
         */
        public static TypeInetAddressb newValue(final Object obj) {
            // Uses the schema type directly instead of the context type loader, so the value is
            // built the same way whatever class loader the calling thread has set.
            return (TypeInetAddressb) type.newValue(obj);
        }

        /**
         * @return a new instance of <code>TypeInetAddressb</code>.
         */
        public static TypeInetAddressb newInstance() {
            // Null options stands for the library defaults. The explicit type argument guarantees
            // the new instance is of this type.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    null);
        }

        /**
         * Creates a new <code>TypeInetAddressb</code> instance.
         * 
         * @param options
         *            Options to use (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddressb</code>.
         */
        public static TypeInetAddressb newInstance(final org.apache.xmlbeans.XmlOptions options) {
            // Options may influence how the instance is set up, but its type is always the field
            // above. Passing null matches the no-argument form.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * Parses the specified XML input and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param xmlAsString
         *            XML input
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string is parsed as XML markup; a plain value should go through newValue
            // instead. Input that is not well-formed XML raises XmlException.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    null);
        }

        /**
         * Parses the specified XML snippet and returns a <code>TypeInetAddressb</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final java.lang.String xmlAsString, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Passing null here is the same as calling the one-argument overload.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param file
         *            {@link File} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is read during the call. A missing or unreadable file raises IOException,
            // and malformed XML raises XmlException.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param file
         *            {@link File} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.File file, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param u
         *            {@link URL} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opening the URL and reading its content happen inside this call, so a remote source
            // can hold the caller up on network I/O.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param u
         *            {@link URL} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.net.URL u, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param is
         *            {@link InputStream} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The input is bytes, so the parser determines the character encoding from the XML
            // declaration at the start of the stream.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    null);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param is
         *            {@link InputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.InputStream is, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param r
         *            {@link Reader} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader delivers decoded characters, so an encoding in the XML declaration does not
            // change how the text is read.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    null);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param r
         *            {@link Reader} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeInetAddressb parse(final java.io.Reader r, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param sr
         *            XMLStreamReader
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // The StAX reader is advanced as the parse consumes its events, so it ends up at a
            // different position than it started.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param sr
         *            XMLStreamReader
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param node
         *            {@link Node} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Any kind of W3C DOM node can be handed in as the XML source.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param node
         *            {@link Node} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         */
        public static TypeInetAddressb parse(final org.w3c.dom.Node node, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeInetAddressb parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is the library's own streaming interface, separate from StAX; callers
            // with a standard reader use the XMLStreamReader overloads.
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeInetAddressb</code> instance.
         *
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeInetAddressb</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeInetAddressb parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeInetAddressb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /** Wraps the given {@link XMLInputStream} so that it is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The given stream is wrapped, not read, here. Checking against this type happens
            // event by event as the returned stream is consumed, so problems show up during
            // reading.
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
         * Private, so Factory cannot be instantiated and serves only as a holder for static
         * methods.
         */
        private Factory() {
        }
    }
}
