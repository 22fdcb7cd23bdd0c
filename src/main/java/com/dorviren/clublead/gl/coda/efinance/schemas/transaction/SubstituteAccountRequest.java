/*
 * Defines the typed XML view of one substitute-account request: on top of the shared Request
 * contract, it holds a single SubstituteAccountParams child that can be read, replaced or created
 * in place. The static type field binds the interface to its schema type in a named XmlBeans type
 * system. Every method of the nested Factory passes that same type to the context type loader, so
 * creating, parsing and validating a request from any source all go through one definition.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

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

public interface SubstituteAccountRequest extends Request {
    /**
     * Resolved once, when the interface is initialised. It loads the named type system through
     * this interface's own class loader and then looks up the handle inside it. Every Factory
     * method below depends on this value, so the system name and the handle must match the
     * compiled schema that ships with the code.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    SubstituteAccountRequest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "substituteaccountrequesta2cctype");

    /**
     * Returns the current params child. To get a fresh child, use addNewSubstituteAccount; to put
     * another object in its place, use setSubstituteAccount.
     */
    SubstituteAccountParams getSubstituteAccount();

    /**
     * Replaces whatever params child the request currently holds with the given one.
     */
    void setSubstituteAccount(SubstituteAccountParams substituteaccount);

    /**
     * Creates a new, empty params child inside this request and returns it, so its fields can be
     * filled in place.
     */
    SubstituteAccountParams addNewSubstituteAccount();

    public static final class Factory {
        public static SubstituteAccountRequest newInstance() {
            // Uses the type loader for the current thread's context class loader, not the class
            // loader used to resolve the type field. Passing null as the options selects the
            // library defaults.
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountRequest.type,
                    null);
        }

        /**
         * Same as the no-argument form, except that the given options control how the instance is
         * created.
         */
        public static SubstituteAccountRequest newInstance(final XmlOptions options) {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Parses the whole string as XML of this request type. Malformed input is reported as
         * XmlException.
         */
        public static SubstituteAccountRequest parse(final String xmlAsString)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountRequest.type,
                    null);
        }

        /**
         * The options can change parsing behaviour, for example by collecting errors in a
         * listener, while the target type stays fixed.
         */
        public static SubstituteAccountRequest parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * The File, URL, InputStream and Reader variants also declare IOException, because reading
         * the source can fail before any XML has been seen.
         */
        public static SubstituteAccountRequest parse(final File file)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final File file, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Reads from wherever the URL points, so network or access failures show up as IOException
         * rather than XmlException.
         */
        public static SubstituteAccountRequest parse(final URL u)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountRequest.type,
                    options);
        }

        public static SubstituteAccountRequest parse(final InputStream is)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountRequest.type,
                    options);
        }

        public static SubstituteAccountRequest parse(final Reader r)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Continues from a javax.xml.stream reader the caller has already positioned. No I/O is
         * declared here, only XmlException.
         */
        public static SubstituteAccountRequest parse(final XMLStreamReader sr)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Builds the instance from an existing DOM node instead of from text, so only XmlException
         * can arise.
         */
        public static SubstituteAccountRequest parse(final Node node)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Takes the library's own XMLInputStream. The XMLStreamException declared here is the
         * library's class from its xml.stream package, not the javax.xml.stream one.
         */
        public static SubstituteAccountRequest parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static SubstituteAccountRequest parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountRequest) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * Wraps the given stream so that its events are checked against this request type as they
         * are read. No object is built; the caller consumes the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountRequest.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountRequest.type,
                    options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }
    }
}
