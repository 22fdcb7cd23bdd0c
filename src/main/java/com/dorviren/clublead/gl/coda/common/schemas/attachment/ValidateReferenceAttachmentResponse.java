/*
 * Defines an XML-bound type for a response element that adds two values to the shared Response
 * type: an Output value typed as a URI and a Filename value typed as text. The static type field
 * fixes which schema type this interface stands for. The nested Factory builds empty instances, or
 * parses strings, files, URLs, byte streams, readers, DOM nodes and both kinds of streaming reader
 * into that type. Both elements are exposed twice, as a plain String and as a schema-typed object,
 * for reading and for writing, so callers can use either the text or the typed XML value.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUri;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends Response, so an instance also carries what the shared Response type defines; instances
 * are obtained through the Factory below, which asks the XmlBeans type loader for an object of the
 * schema type held in the type field.
 */
public interface ValidateReferenceAttachmentResponse extends Response {
    /**
     * Resolved once, when the interface is initialized: the named type system is loaded through
     * this interface's own class loader, and the handle selects one type inside it. Every Factory
     * method passes this value to the loader, so all of them depend on this lookup succeeding.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ValidateReferenceAttachmentResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("validatereferenceattachmentresponse99catype");

    /**
     * Holds only static creation and parsing methods. Each one calls the XmlBeans context type
     * loader, which follows the current thread's context class loader rather than the loader used
     * for the type field, and casts the result to this interface.
     */
    public static final class Factory {
        /**
         * Builds an empty instance; passing null for options means no XmlOptions are applied.
         */
        public static ValidateReferenceAttachmentResponse newInstance() {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader()
                    .newInstance(ValidateReferenceAttachmentResponse.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static ValidateReferenceAttachmentResponse newInstance(final XmlOptions options) {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().newInstance(
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Parses a complete XML document held in a String; malformed input raises XmlException,
         * and the cast expects the loader to return an instance of this type.
         */
        public static ValidateReferenceAttachmentResponse parse(final String xmlAsString) throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Reads the file itself, so besides XmlException it can fail with IOException when the
         * file cannot be read.
         */
        public static ValidateReferenceAttachmentResponse parse(final File file) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(file,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final File file, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(file,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Opens the URL and parses what it returns; I/O failures surface as IOException and parse
         * failures as XmlException.
         */
        public static ValidateReferenceAttachmentResponse parse(final URL u) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(u,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(u,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Parses raw bytes, so the parser decides the character decoding rather than a Reader.
         */
        public static ValidateReferenceAttachmentResponse parse(final InputStream is) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(is,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(is,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded.
         */
        public static ValidateReferenceAttachmentResponse parse(final Reader r) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(r,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(r,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Builds the instance from events pulled from a javax.xml.stream reader; only XmlException
         * is declared here, with no IOException.
         */
        public static ValidateReferenceAttachmentResponse parse(final XMLStreamReader sr) throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(sr,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(sr,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Parses from a DOM node that is already in memory instead of from text.
         */
        public static ValidateReferenceAttachmentResponse parse(final Node node) throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(node,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(node,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Reads through the XmlBeans XMLInputStream interface rather than javax.xml.stream, so
         * XMLStreamException may also be thrown.
         */
        public static ValidateReferenceAttachmentResponse parse(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(xis,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static ValidateReferenceAttachmentResponse parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ValidateReferenceAttachmentResponse) XmlBeans.getContextTypeLoader().parse(xis,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        /**
         * Wraps the stream so that reading it checks the content against this type; it returns a
         * stream, not a parsed object, so no instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ValidateReferenceAttachmentResponse.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ValidateReferenceAttachmentResponse.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Returns the Output element's text as a String; xgetOutput returns the same element as a
     * TypeUri, and setOutput and xsetOutput mirror this pair for writing.
     */
    public String getOutput();

    /**
     * Gets (as xml) the "Output" element
     * 
     * @return The "Output" element
     */
    public TypeUri xgetOutput();

    /**
     * Sets the "Output" element
     * 
     * @param output
     *            The "Output" element
     */
    public void setOutput(String output);

    /**
     * Sets (as xml) the "Output" element
     * 
     * @param output
     *            The "Output" element
     */
    public void xsetOutput(TypeUri output);

    /**
     * Gets the "Filename" element
     * 
     * @return The "Filename" element
     */
    public String getFilename();

    /**
     * Gets (as xml) the "Filename" element
     * 
     * @return The "Filename" element
     */
    public TypeText xgetFilename();

    /**
     * Sets the "Filename" element
     * 
     * @param filename
     *            The "Filename" element
     */
    public void setFilename(String filename);

    /**
     * Sets (as xml) the "Filename" element
     * 
     * @param filename
     *            The "Filename" element
     */
    public void xsetFilename(TypeText filename);
}
