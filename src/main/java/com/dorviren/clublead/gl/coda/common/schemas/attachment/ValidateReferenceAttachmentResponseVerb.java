/*
 * Defines an XML-bound wrapper type, built on the shared ResponseVerb type, that holds a repeated
 * Response element whose items are ValidateReferenceAttachmentResponse objects. As in the item
 * type, a static type field fixes the schema type. The nested Factory creates empty wrappers or
 * parses strings, files, URLs, streams, readers, DOM nodes and streaming readers into that type.
 * The accessors at the end read, replace, insert, append, count and remove Response items by
 * index, so callers can build or inspect several responses inside one document.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending ResponseVerb lets code written against the shared verb type accept this wrapper; the
 * items it holds are the single-response type from the same package.
 */
public interface ValidateReferenceAttachmentResponseVerb extends ResponseVerb {
    /**
     * Resolved once at interface initialization from the same named type system as the item type,
     * but with a different handle, so both interfaces look up one type system by name on their
     * class loaders.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ValidateReferenceAttachmentResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("validatereferenceattachmentresponseverbdcc9type");

    /**
     * Same shape as the item type's Factory: each method asks the thread's context type loader for
     * an object of the type above and casts it, so a loader that returned any other type would
     * make the cast throw ClassCastException.
     */
    public static final class Factory {
        /**
         * Creates an empty wrapper holding no Response items; add items afterwards with
         * addNewResponse or insertNewResponse.
         */
        public static ValidateReferenceAttachmentResponseVerb newInstance() {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().newInstance(
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        /**
         * Same empty wrapper, but the caller's options are passed to the loader instead of null.
         */
        public static ValidateReferenceAttachmentResponseVerb newInstance(final XmlOptions options) {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().newInstance(
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Parses a whole document from a String; on malformed XML it throws XmlException and
         * returns nothing.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final String xmlAsString) throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        /**
         * Options-taking variant; a null options argument behaves like the one-argument form,
         * since that form passes null itself.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Reads the file itself, hence the extra IOException when the file is missing or cannot be
         * read.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final File file) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(file,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final File file, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(file,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Opens the URL and parses what it returns; I/O failures surface as IOException and parse
         * failures as XmlException.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final URL u) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(u,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(u,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Parses raw bytes, leaving character decoding to the parser.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final InputStream is) throws XmlException,
                IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(is,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(is,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Parses characters that the Reader has already decoded.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final Reader r) throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(r,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(r,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Pulls events from a javax.xml.stream reader; only XmlException is declared for this
         * form.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final XMLStreamReader sr) throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(sr,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(sr,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Parses from a DOM node that is already in memory.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final Node node) throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(node,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(node,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream interface instead of javax.xml.stream, so
         * XMLStreamException can also be thrown.
         */
        public static ValidateReferenceAttachmentResponseVerb parse(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(xis,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        public static ValidateReferenceAttachmentResponseVerb parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ValidateReferenceAttachmentResponseVerb) XmlBeans.getContextTypeLoader().parse(xis,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        /**
         * Returns a stream that checks its content against this wrapper type as it is read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ValidateReferenceAttachmentResponseVerb.type, null);
        }

        /**
         * Same validating wrapper, with the caller's options handed to the loader instead of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    ValidateReferenceAttachmentResponseVerb.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Gets a list of all "Response" elements
     */
    public List<ValidateReferenceAttachmentResponse> getResponseList();

    /**
     * Gets array of all "Response" elements
     */
    public ValidateReferenceAttachmentResponse[] getResponseArray();

    /**
     * Gets ith "Response" element
     */
    public ValidateReferenceAttachmentResponse getResponseArray(int i);

    /**
     * Returns number of "Response" element
     */
    public int sizeOfResponseArray();

    /**
     * Sets array of all "Response" element
     */
    public void setResponseArray(ValidateReferenceAttachmentResponse[] responseArray);

    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, ValidateReferenceAttachmentResponse response);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    public ValidateReferenceAttachmentResponse insertNewResponse(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public ValidateReferenceAttachmentResponse addNewResponse();

    /**
     * Removes the ith "Response" element
     */
    public void removeResponse(int i);
}
