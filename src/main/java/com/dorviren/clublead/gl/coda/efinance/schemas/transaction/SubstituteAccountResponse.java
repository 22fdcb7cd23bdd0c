/*
 * Describes the typed XML response to a substitute-account request, extending the shared Response
 * contract. It carries the same SubstituteAccountParams child used by the request, plus an
 * optional account code. The account code can be read and written either as a plain String or as
 * the schema-typed TypeAcCode value, and it can be tested for presence and removed. The type field
 * resolves the response's handle from the shared type system. Every Factory method hands that type
 * to the context type loader to create, parse or validate a response from strings, files, URLs,
 * streams, readers, DOM nodes or event streams.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;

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

public interface SubstituteAccountResponse extends Response {
    /**
     * Uses the same type system name as the request and verb interfaces, with this interface's own
     * handle. It is resolved when the interface is initialised and reused by every Factory call.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    SubstituteAccountResponse.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "substituteaccountresponse22c6type");

    /**
     * Returns the params child. addNewSubstituteAccount creates a blank child in place, and
     * setSubstituteAccount replaces the current one.
     */
    SubstituteAccountParams getSubstituteAccount();

    void setSubstituteAccount(SubstituteAccountParams substituteaccount);

    SubstituteAccountParams addNewSubstituteAccount();

    /**
     * String form of the account code.
     */
    String getAccountCode();

    /**
     * Schema-typed form of the same value, returned as a TypeAcCode so callers can work with it as
     * an XML value rather than a bare String.
     */
    TypeAcCode xgetAccountCode();

    /**
     * Tells whether the optional account code element is present. Check this before relying on the
     * value from getAccountCode.
     */
    boolean isSetAccountCode();

    /**
     * Sets the code from a plain String. xsetAccountCode takes a TypeAcCode instead, for callers
     * that already hold the typed value.
     */
    void setAccountCode(String accountcode);

    void xsetAccountCode(TypeAcCode accountcode);

    /**
     * Removes the account code element, after which isSetAccountCode reports false.
     */
    void unsetAccountCode();

    public static final class Factory {
        /**
         * Creates a response of this type through the loader for the current thread's context
         * class loader. Passing null selects the default options.
         */
        public static SubstituteAccountResponse newInstance() {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse newInstance(final XmlOptions options) {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().newInstance(
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * Parses text into a response. Malformed XML raises XmlException.
         */
        public static SubstituteAccountResponse parse(final String xmlAsString)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountResponse.type,
                    null);
        }

        /**
         * The options can alter parsing, for example by collecting errors in a listener, while the
         * response type stays fixed.
         */
        public static SubstituteAccountResponse parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * Reading from a File, URL, InputStream or Reader can fail before parsing begins, so these
         * overloads also declare IOException.
         */
        public static SubstituteAccountResponse parse(final File file)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final File file, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    file,
                    SubstituteAccountResponse.type,
                    options);
        }

        public static SubstituteAccountResponse parse(final URL u)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    u,
                    SubstituteAccountResponse.type,
                    options);
        }

        public static SubstituteAccountResponse parse(final InputStream is)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    is,
                    SubstituteAccountResponse.type,
                    options);
        }

        public static SubstituteAccountResponse parse(final Reader r)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    r,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * The reader is already open and positioned by the caller, so only XmlException is
         * declared.
         */
        public static SubstituteAccountResponse parse(final XMLStreamReader sr)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    sr,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * Builds the response from an in-memory DOM node, so no IOException can arise.
         */
        public static SubstituteAccountResponse parse(final Node node)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    node,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * These overloads take the library's own XMLInputStream event stream, and their
         * XMLStreamException comes from the library's xml.stream package.
         */
        public static SubstituteAccountResponse parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static SubstituteAccountResponse parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (SubstituteAccountResponse) XmlBeans.getContextTypeLoader().parse(
                    xis,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * Wraps the stream so that events are validated against the response type as they are
         * read. The returned stream must still be consumed by the caller.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountResponse.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    SubstituteAccountResponse.type,
                    options);
        }

        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() {
        }
    }
}
