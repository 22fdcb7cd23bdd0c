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
 * An XML schema type.
 * 
 */
public interface TypeChar extends XmlString {
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * <p>
         * Create new value based on the given object.
         * </p>
         * 
         * @param obj the Object
         * @return TypeChar instance based on the object
         */
        public static TypeChar newValue(Object obj) {
            // Builds a value of this string-based schema type from a plain Java object through
            // type. Any restrictions come from the schema, not from this interface.
            return (TypeChar) type.newValue(obj);
        }

        /**
         * <p>
         * Instantiates a new TypeChar document instance.
         * </p>
         * 
         * @return TypeChar document instance
         */
        public static TypeChar newInstance() {
            // Uses the calling thread's context class loader. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * <p>
         * Instantiates a new TypeChar document instance.
         * </p>
         * 
         * @param options the options
         * @return TypeChar document instance
         */
        public static TypeChar newInstance(XmlOptions options) {
            // Same as the no-argument form, with caller options. Null behaves the same as no
            // options.
            return (TypeChar) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @throws XmlException On error
         * @return TypeChar document instance.
         */
        public static TypeChar parse(String xmlAsString) throws XmlException {
            // The expected type is always type, so the cast relies on the loader returning a
            // TypeChar. Bad input surfaces as XmlException.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(String xmlAsString, XmlOptions options) throws XmlException {
            // String variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param file the file
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(File file) throws XmlException, IOException {
            // Reads the whole file inside the loader. I/O failures surface as IOException.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param file the file
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param url the url
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(URL url) throws XmlException, IOException {
            // Opening the URL happens inside the loader, so access failures arrive as IOException.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param url the url
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(URL url, XmlOptions options) throws XmlException, IOException {
            // URL variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(InputStream inputStream) throws XmlException, IOException {
            // Passes the stream through without closing it, so the caller owns it.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            // InputStream variant with options. The caller still closes the stream.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param reader the reader
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(Reader reader) throws XmlException, IOException {
            // Character input, with no byte decoding here. The caller closes the reader.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param reader the reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            // Reader variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Consumes from the StAX reader at its current position.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            // StAX variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param node the node
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(Node node) throws XmlException {
            // Builds an instance from an existing DOM node, not from raw text.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param node the node
         * @param options the options
         * @throws XmlException On error
         * @return TypeChar document instance
         */
        public static TypeChar parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChar document instance
         */
        public static TypeChar parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            // Takes the XMLBeans XMLInputStream type, which is why XMLStreamException is declared.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChar document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @param options the options
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChar document instance
         */
        public static TypeChar parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
            XMLStreamException {
            // XMLInputStream variant with options. Null options mean defaults.
            return (TypeChar) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * <p>
         * Create validating xml input stream.
         * </p>
         * 
         * @param xmlInputStream the input stream
         * @throws XmlException the xml exception
         * @throws XMLStreamException the stream exception
         * @return validated input stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
            XMLStreamException {
            // Returns a wrapper stream checked against type rather than a parsed value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        /**
         * <p>
         * Create validating xml input stream.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @param options the options
         * @throws XmlException the xml exception
         * @throws XMLStreamException the stream exception
         * @return validated input stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
            throws XmlException, XMLStreamException {
            // Validating wrapper with options. Null options mean defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * <p>
         * Instantiates a new factory.
         * </p>
         */
        private Factory() {
            // Intentionally empty
        }
    }

    /** The Constant type. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeChar.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typechar97f1type");
}
