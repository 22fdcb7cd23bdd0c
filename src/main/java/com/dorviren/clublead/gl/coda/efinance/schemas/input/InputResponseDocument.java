/*
 * Binds an XML document whose single root element is an InputResponse as a typed XMLBeans object.
 * Callers read the root with getInputResponse, replace it with setInputResponse, or create an
 * empty one with addNewInputResponse and then fill in its Post, PostToBooks or PostToIntray
 * children. The nested Factory creates or parses these documents: each method passes the static
 * type handle and an optional XmlOptions to the context type loader, then casts the result to this
 * interface. The type field is resolved once, when the interface is initialized, so all factory
 * calls share the same SchemaType.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one InputResponse element.
 *
 * This is a complex type.
 */
public interface InputResponseDocument extends XmlObject {
    /** the type of InputResponseDocument. */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            InputResponseDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle
            ("inputresponse1c4bdoctype");

    /**
     * Gets the "InputResponse" element
     */
    InputResponse getInputResponse();

    /**
     * Sets the "InputResponse" element
     */
    void setInputResponse(InputResponse inputResponse);

    /**
     * Appends and returns a new empty "InputResponse" element
     */
    InputResponse addNewInputResponse();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates a document of this type with no InputResponse element yet; addNewInputResponse
         * is the step that creates one.
         */
        public static InputResponseDocument newInstance() {
            // The context type loader is looked up on each call, so it follows the current
            // thread's context class loader rather than the loader that resolved type.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(InputResponseDocument.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options are passed to the loader
         * instead of null, which selects the defaults.
         */
        public static InputResponseDocument newInstance(XmlOptions options) {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(InputResponseDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static InputResponseDocument parse(java.lang.String xmlAsString) throws
                XmlException {
            // Parses the whole string as XML and binds it to InputResponseDocument.type; malformed
            // text, or a root element the loader cannot match to that type, surfaces as
            // XmlException.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            // The options are handed to the parse call unchanged, so settings such as load
            // behaviour apply only to this one call.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, InputResponseDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static InputResponseDocument parse(java.io.File file) throws XmlException,
                IOException {
            // Problems reading the file surface as IOException, kept apart from XmlException,
            // which reports problems in the XML content.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(java.io.File file, XmlOptions options) throws
                XmlException, IOException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(file, InputResponseDocument.type, options);
        }

        /**
         * @param u the URL referencing the target xml document
         */
        public static InputResponseDocument parse(java.net.URL u) throws XmlException, IOException {
            // The loader reads the document from the URL, so a failed connection or read surfaces
            // as IOException, not as XmlException.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(u, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(java.net.URL u, XmlOptions options) throws
                XmlException, IOException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(u, InputResponseDocument.type, options);
        }

        /**
         * @param is a InputStream containing the target xml document
         */
        public static InputResponseDocument parse(java.io.InputStream is) throws XmlException,
                IOException {
            // The stream supplies raw bytes, so character decoding is left to the XML parser
            // instead of the platform default.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(is, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(is, InputResponseDocument.type, options);
        }

        /**
         * @param r a Reader containing the target xml document
         */
        public static InputResponseDocument parse(java.io.Reader r) throws XmlException,
                IOException {
            // A Reader supplies characters that are already decoded, so an encoding named in the
            // XML declaration does not change how the text is read.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(r, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(r, InputResponseDocument.type, options);
        }

        /**
         * @param sr an XMLStreamReader containing the target xml document
         */
        public static InputResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws
                XmlException {
            // Parsing pulls events from the given StAX reader, which advances that reader as a
            // side effect.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(sr, InputResponseDocument.type, options);
        }

        /**
         * @param node a Node containing the target xml document
         */
        public static InputResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
            // The node and its subtree are the input; the result is typed by
            // InputResponseDocument.type in the same way as the text-based overloads.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(node, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(node, InputResponseDocument.type, options);
        }

        /**
         * @param xis an XMLInputStream containing the target xml document
         */
        public static InputResponseDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream is the older XMLBeans streaming interface, which is why this overload
            // also declares XMLStreamException alongside XmlException.
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis, InputResponseDocument.type, null);
        }

        public static InputResponseDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (InputResponseDocument) XmlBeans.getContextTypeLoader()
                    .parse(xis, InputResponseDocument.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis so that events read through the returned stream are validated against
            // InputResponseDocument.type as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InputResponseDocument.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws
                XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapping as the one-argument form, with the caller's options used for
            // validation in place of the defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    InputResponseDocument.type, options);
        }

        /**
         * Factory holds only static methods, so the private constructor keeps anyone from creating
         * an instance, which would carry no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
