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
public interface TypeISO20022CodeB extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when this interface is initialized, through this interface's own class
     * loader. It uses the same type system name as TypeIBANB, TypeInetAddress and
     * TypeInetAddressb, and only the handle differs. Changing either string breaks the lookup for
     * this type, and the type is the one every method in Factory depends on.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeISO20022CodeB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeiso20022codeb145dtype");

    /**
     * Factory class
     */
    public static final class Factory {
        /**
         * @return a new <code>TypeISO20022CodeB</code> instance holding the given value.
         */
        public static TypeISO20022CodeB newValue(final Object obj) {
            // Goes through the schema type directly, not the context type loader, so the calling
            // thread's context class loader plays no part in building the value.
            return (TypeISO20022CodeB) type.newValue(obj);
        }

        /**
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         */
        public static TypeISO20022CodeB newInstance() {
            // A null options argument selects the library defaults. Because the type is given
            // explicitly, the created instance is always of this type.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    null);
        }

        /**
         * Creates a new <code>TypeISO20022CodeB</code> instance.
         * 
         * @param options
         *            Options to use (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         */
        public static TypeISO20022CodeB newInstance(final org.apache.xmlbeans.XmlOptions options) {
            // Options can affect how the instance is created but not its type, which is always the
            // field above. Null behaves like the no-argument form.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * Parses the specified XML input and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Expects XML text, not the bare code value; newValue is the route for a plain value.
            // Input that is not well-formed XML raises XmlException.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    null);
        }

        /**
         * Parses the specified XML snippet and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final java.lang.String xmlAsString, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // A null options argument makes this identical to the one-argument overload.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param file
         *            {@link File} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file during the call. IOException covers an unreadable file and
            // XmlException covers content that is not well-formed XML.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param file
         *            {@link File} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.File file, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param u
         *            {@link URL} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and its content read before this method returns, so remote sources
            // can make the call wait on the network.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param u
         *            {@link URL} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.net.URL u, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param is
         *            {@link InputStream} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte input, so the parser works out the character encoding from the XML declaration
            // in the stream.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    null);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param is
         *            {@link InputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.InputStream is, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param r
         *            {@link Reader} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The Reader supplies characters that are already decoded, so an encoding in the XML
            // declaration has no effect on how the text is read.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    null);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param r
         *            {@link Reader} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeISO20022CodeB parse(final java.io.Reader r, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param sr
         *            XMLStreamReader
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Parsing moves the StAX reader forward, so the caller must not expect it to sit where
            // it was before the call.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param sr
         *            XMLStreamReader
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Any W3C DOM node can serve as the source of the XML.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         */
        public static TypeISO20022CodeB parse(final org.w3c.dom.Node node, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeISO20022CodeB parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream API rather than StAX; the XMLStreamReader
            // overloads take the standard interface.
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeISO20022CodeB</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeISO20022CodeB</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeISO20022CodeB parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeISO20022CodeB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /** Wraps the given {@link XMLInputStream} so that it is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Nothing is read here; the given stream is only wrapped. Events are checked against
            // this type as the returned stream is consumed, so problems appear during reading.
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
         * Never called inside this class either, so Factory stays a holder for static methods
         * only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
