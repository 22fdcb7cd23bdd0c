package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceResponse;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML InputResponse.
 *
 * This is a complex type.
 */
public interface InputResponse extends ServiceResponse {
    /** the type of InputResponse. */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            InputResponse.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle
            ("inputresponse8e3btype");

    /**
     * Gets the "Post" element
     */
    PostResponseVerb getPost();

    /**
     * True if has "Post" element
     */
    boolean isSetPost();

    /**
     * Sets the "Post" element
     */
    void setPost(PostResponseVerb post);

    /**
     * Appends and returns a new empty "Post" element
     */
    PostResponseVerb addNewPost();

    /**
     * Unsets the "Post" element
     */
    void unsetPost();

    /**
     * Gets the "PostToBooks" element
     */
    PostToXResponseVerb getPostToBooks();

    /**
     * True if has "PostToBooks" element
     */
    boolean isSetPostToBooks();

    /**
     * Sets the "PostToBooks" element
     */
    void setPostToBooks(PostToXResponseVerb postToBooks);

    /**
     * Appends and returns a new empty "PostToBooks" element
     */
    PostToXResponseVerb addNewPostToBooks();

    /**
     * Unsets the "PostToBooks" element
     */
    void unsetPostToBooks();

    /**
     * Gets the "PostToIntray" element
     */
    PostToXResponseVerb getPostToIntray();

    /**
     * True if has "PostToIntray" element
     */
    boolean isSetPostToIntray();

    /**
     * Sets the "PostToIntray" element
     */
    void setPostToIntray(PostToXResponseVerb postToIntray);

    /**
     * Appends and returns a new empty "PostToIntray" element
     */
    PostToXResponseVerb addNewPostToIntray();

    /**
     * Unsets the "PostToIntray" element
     */
    void unsetPostToIntray();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty InputResponse with default options. None of Post, PostToBooks or
         * PostToIntray is present, so each isSet method returns false until one is added.
         */
        public static InputResponse newInstance() {
            // The loader comes from the calling thread's context class loader, while type was
            // resolved through this interface's own class loader. Both must see the same compiled
            // schema classes for the cast to succeed.
            return (InputResponse) XmlBeans.getContextTypeLoader().newInstance(InputResponse.type,
                    null);
        }

        /**
         * Works like the no-argument form; null options mean the defaults.
         */
        public static InputResponse newInstance(XmlOptions options) {
            return (InputResponse) XmlBeans.getContextTypeLoader().newInstance(InputResponse.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static InputResponse parse(java.lang.String xmlAsString) throws XmlException {
            // Parsing binds the text to this type but does not check it against the schema. Call
            // validate on the result when conformance matters. Malformed XML raises XmlException.
            return (InputResponse) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, InputResponse.type, null);
        }

        /**
         * Options such as an error listener or load flags are passed straight to the loader.
         */
        public static InputResponse parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (InputResponse) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, InputResponse.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static InputResponse parse(java.io.File file) throws XmlException, IOException {
            // The file is read before the object is returned. Failures to open or read it surface
            // as IOException, not XmlException.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(file, InputResponse.type,
                    null);
        }

        public static InputResponse parse(java.io.File file, XmlOptions options) throws
                XmlException, IOException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(file, InputResponse.type,
                    options);
        }

        /**
         * @param u the URL referencing the target xml document
         */
        public static InputResponse parse(java.net.URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so network or resource failures arrive as
            // IOException.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(u, InputResponse.type,
                    null);
        }

        public static InputResponse parse(java.net.URL u, XmlOptions options) throws XmlException,
                IOException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(u, InputResponse.type,
                    options);
        }

        /**
         * @param is a InputStream containing the target xml document
         */
        public static InputResponse parse(java.io.InputStream is) throws XmlException, IOException {
            // The stream is read to its end. The character encoding is detected from the bytes and
            // the XML declaration, as in any XML parse.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(is, InputResponse.type,
                    null);
        }

        public static InputResponse parse(java.io.InputStream is, XmlOptions options) throws
                XmlException, IOException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(is, InputResponse.type,
                    options);
        }

        /**
         * @param r a Reader containing the target xml document
         */
        public static InputResponse parse(java.io.Reader r) throws XmlException, IOException {
            // The characters are already decoded here, so an encoding named in the XML declaration
            // plays no part in decoding them.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(r, InputResponse.type,
                    null);
        }

        public static InputResponse parse(java.io.Reader r, XmlOptions options) throws
                XmlException, IOException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(r, InputResponse.type,
                    options);
        }

        /**
         * @param sr an XMLStreamReader containing the target xml document
         */
        public static InputResponse parse(javax.xml.stream.XMLStreamReader sr) throws
                XmlException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(sr, InputResponse.type,
                    null);
        }

        public static InputResponse parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(sr, InputResponse.type,
                    options);
        }

        /**
         * @param node a Node containing the target xml document
         */
        public static InputResponse parse(org.w3c.dom.Node node) throws XmlException {
            // No I/O happens for a DOM node, so only XmlException is declared.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(node, InputResponse.type,
                    null);
        }

        public static InputResponse parse(org.w3c.dom.Node node, XmlOptions options) throws
                XmlException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(node, InputResponse.type,
                    options);
        }

        /**
         * @param xis an XMLInputStream containing the target xml document
         */
        public static InputResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is XMLBeans' own streaming interface, separate from the standard StAX
            // XMLStreamReader accepted above. Errors from the stream itself surface as
            // XMLStreamException.
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(xis, InputResponse.type,
                    null);
        }

        public static InputResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (InputResponse) XmlBeans.getContextTypeLoader().parse(xis, InputResponse.type,
                    options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read, without
         * binding them to an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InputResponse.type, null);
        }

        /**
         * The options are handed to the validator, for example to collect errors through a
         * listener.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws
                XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InputResponse.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
