/*
 * Describes an XMLBeans-bound checkcoderequest complex type that carries one chkCodeData element
 * of type ChkAccCodeData, read with getChkCodeData, replaced with setChkCodeData or created empty
 * with addNewChkCodeData. The static type field ties the interface to its compiled schema type.
 * Every method of the nested Factory passes that type to the context type loader, which builds or
 * parses the instance and returns it cast to CheckCodeRequest. A caller either creates an empty
 * request with newInstance and fills it through addNewChkCodeData, or reads one with parse from a
 * string, file, URL, stream, reader or DOM node.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML checkcoderequest.
 *
 * This is a complex type.
 */
public interface CheckCodeRequest extends Request {
    /**
     * Interface fields are implicitly public, static and final, so this lookup runs once, when the
     * interface is first initialized, for example on the first Factory call. It loads the
     * precompiled schema type system through this interface's own class loader and resolves the
     * named handle to the SchemaType that all Factory methods rely on.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(CheckCodeRequest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("checkcoderequest62aetype");

    /**
     * Gets the "chkCodeData" element
     */
    ChkAccCodeData getChkCodeData();

    /**
     * Sets the "chkCodeData" element
     */
    void setChkCodeData(ChkAccCodeData chkCodeData);

    /**
     * Appends and returns a new empty "chkCodeData" element
     */
    ChkAccCodeData addNewChkCodeData();

    /**
     * Factory for CheckCodeRequest
     */
    final class Factory {
        /**
         * Creates an empty instance through the context type loader, which is bound to the current
         * thread's context class loader rather than the interface's own loader used for type.
         * Passing null options leaves every XmlOptions setting at its default.
         */
        public static CheckCodeRequest newInstance() {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().newInstance(CheckCodeRequest.type, null);
        }

        /**
         * Same as the no-argument form, except that the given XmlOptions control how the loader
         * creates the instance.
         */
        public static CheckCodeRequest newInstance(XmlOptions options) {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().newInstance(CheckCodeRequest.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static CheckCodeRequest parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as XML and returns it typed as CheckCodeRequest. Malformed
            // XML surfaces as XmlException, the only checked exception here, since nothing is read
            // from an outside source.
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, CheckCodeRequest.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static CheckCodeRequest parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads also declare IOException, because
            // the loader reads the content itself and the read can fail apart from any problem in
            // the XML.
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(file, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(file, CheckCodeRequest.type, options);
        }

        public static CheckCodeRequest parse(java.net.URL u) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(u, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(u, CheckCodeRequest.type, options);
        }

        public static CheckCodeRequest parse(java.io.InputStream is) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(is, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(java.io.InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(is, CheckCodeRequest.type, options);
        }

        public static CheckCodeRequest parse(java.io.Reader r) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(r, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(r, CheckCodeRequest.type, options);
        }

        /**
         * The XMLStreamReader and DOM Node overloads start from a source that is already open or
         * already parsed, so they declare only XmlException.
         */
        public static CheckCodeRequest parse(XMLStreamReader sr) throws XmlException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(sr, CheckCodeRequest.type, options);
        }

        public static CheckCodeRequest parse(Node node) throws XmlException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(node, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(Node node, XmlOptions options) throws XmlException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(node, CheckCodeRequest.type, options);
        }

        /**
         * XMLInputStream is the XMLBeans streaming interface, distinct from javax.xml.stream, so
         * reading it may also throw that API's XMLStreamException.
         */
        public static CheckCodeRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeRequest.type, null);
        }

        public static CheckCodeRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CheckCodeRequest) XmlBeans.getContextTypeLoader().parse(xis, CheckCodeRequest.type, options);
        }

        /**
         * Returns a wrapper around xis that checks the events it passes on against the
         * CheckCodeRequest schema type as they are read, instead of building an object; this
         * variant uses default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeRequest.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CheckCodeRequest.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only, so it cannot be
         * instantiated from outside.
         */
        private Factory() {
        } // No instance
    }
}
