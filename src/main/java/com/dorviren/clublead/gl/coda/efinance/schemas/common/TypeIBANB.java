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
public interface TypeIBANB extends org.apache.xmlbeans.XmlString {
    /**
     * Resolved once, when this interface is first initialized. The lookup goes through the class
     * loader that loaded this interface, not the thread's context loader, so it finds the compiled
     * type system packaged next to this class. The system name and the handle must both match that
     * compiled type system exactly, because every factory method below relies on this field.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeIBANB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeibanbdf91type");

    /**
     * Factory class
     */
    public static final class Factory {
        /**
         * @return a new <code>TypeIBANB</code> instance holding the given value.
         */
        public static TypeIBANB newValue(final Object obj) {
            // Builds the value straight from the schema type without using the context type
            // loader, so the result does not depend on which class loader is current on the
            // calling thread.
            return (TypeIBANB) type.newValue(obj);
        }

        /**
         * @return a new instance of <code>TypeIBANB</code>.
         */
        public static TypeIBANB newInstance() {
            // A null options argument means the library defaults. The type is passed in
            // explicitly, so the new instance has this type whichever loader the context type
            // loader wraps.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Creates a new <code>TypeIBANB</code> instance.
         * 
         * @param options
         *            Options to use (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         */
        public static TypeIBANB newInstance(final org.apache.xmlbeans.XmlOptions options) {
            // The type stays fixed whatever options are given. Options only change how the
            // instance is created, and null behaves like the no-argument overload.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the specified XML input and returns a <code>TypeIBANB</code> instance.
         *
         * @param xmlAsString
         *            XML input
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must hold XML markup, not a bare value; use newValue to build an instance
            // from a plain value. Text that is not well-formed XML raises XmlException.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Parses the specified XML snippet and returns a <code>TypeIBANB</code> instance.
         * 
         * @param xmlAsString
         *            XML input
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final java.lang.String xmlAsString, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Passing null for options gives the same result as the one-argument overload above.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeIBANB</code> instance.
         *
         * @param file
         *            {@link File} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file is opened and read during the call. A file that cannot be read raises
            // IOException, and content that is not well-formed XML raises XmlException.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Parses the specified {@link File} and returns a <code>TypeIBANB</code> instance.
         *
         * @param file
         *            {@link File} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.File file, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeIBANB</code> instance.
         *
         * @param u
         *            {@link URL} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The URL is opened and read during the call, so a remote URL can block this method on
            // network I/O.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Parses the specified {@link URL} and returns a <code>TypeIBANB</code> instance.
         *
         * @param u
         *            {@link URL} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.net.URL u, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeIBANB</code> instance.
         *
         * @param is
         *            {@link InputStream} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Input arrives as bytes, so the parser takes the character encoding from the XML
            // declaration in the stream.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Parses the specified {@link InputStream} and returns a <code>TypeIBANB</code> instance.
         *
         * @param is
         *            {@link InputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.InputStream is, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeIBANB</code> instance.
         *
         * @param r
         *            {@link Reader} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters are already decoded, so an encoding named in the XML declaration does
            // not change how the text is read.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Parses the specified {@link Reader} and returns a <code>TypeIBANB</code> instance.
         *
         * @param r
         *            {@link Reader} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws IOException
         */
        public static TypeIBANB parse(final java.io.Reader r, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeIBANB</code> instance.
         *
         * @param sr
         *            XMLStreamReader
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // The parse advances the StAX reader, so its position after the call differs from its
            // position before it.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * Parses the specified {@link XMLStreamReader} and returns a <code>TypeIBANB</code> instance.
         * 
         * @param sr
         *            XMLStreamReader
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeIBANB</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Parses the specified W3C DOM node and returns a <code>TypeIBANB</code> instance.
         * 
         * @param node
         *            {@link Node} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         */
        public static TypeIBANB parse(final org.w3c.dom.Node node, final XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeIBANB</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeIBANB parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream belongs to the library's own streaming API, not to StAX; the
            // XMLStreamReader overloads above take the standard interface instead.
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Parses the specified {@link XMLInputStream} and returns a <code>TypeIBANB</code> instance.
         * 
         * @param xis
         *            {@link XMLInputStream} from which to get XML
         * @param options
         *            Options to use for parsing (can be <code>null</code>)
         *
         * @return a new instance of <code>TypeIBANB</code>.
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static TypeIBANB parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                final org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeIBANB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** Wraps the given {@link XMLInputStream} so that it is validated against this type. */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The stream passed in is wrapped, not read, here. Its events are checked against this
            // type while the returned stream is consumed, so problems show up during reading, not
            // when this method returns.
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
         * Private, so Factory can never be instantiated; it exists only to hold the static methods
         * above.
         */
        private Factory() {
        }
    }
}
