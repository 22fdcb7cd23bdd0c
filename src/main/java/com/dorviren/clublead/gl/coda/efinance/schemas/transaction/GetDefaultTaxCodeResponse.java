/*
 * Binds one response record to XML through Apache XmlBeans; it carries a company code, an optional
 * destination code, an account code and an optional tax code. The interface declares typed
 * accessors over the underlying XML, and the static type field ties the interface to its compiled
 * schema type. The nested Factory creates or parses instances: each of its methods hands its input
 * and that type to the context type loader, then casts the result back to this interface.
 * GetDefaultTaxCodeResponseVerb holds a sequence of these as its Response elements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each element has two kinds of accessor. The String get/set pair works on the text value. The
 * xget/xset pair works on the schema-typed XML object, and in XmlBeans that object stays attached
 * to the document, so edits made through it change this response. DestinationCode and TaxCode also
 * have isSet and unset, which means they may be absent; their getters then return null.
 * CompanyCode and AccountCode have no isSet/unset pair, so neither of them can be removed through
 * this interface.
 */
public interface GetDefaultTaxCodeResponse extends com.dorviren.clublead.gl.coda.efinance.schemas.common.Response
{
    /**
     * The schema type is resolved once, when the interface is initialized. The compiled type
     * system is looked up through the class loader that loaded this interface, and a fixed handle
     * is then resolved in it. If that loader cannot find the compiled schema resources,
     * initialization throws and the interface cannot be used. The handle must match the compiled
     * schema exactly, so it should not be edited by hand.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(GetDefaultTaxCodeResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getdefaulttaxcoderesponse3c8ctype");

    /**
     * Gets the "CompanyCode" element
     */
    java.lang.String getCompanyCode();

    /**
     * Gets (as xml) the "CompanyCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode xgetCompanyCode();

    /**
     * Sets the "CompanyCode" element
     */
    void setCompanyCode(java.lang.String companyCode);

    /**
     * Sets (as xml) the "CompanyCode" element
     */
    void xsetCompanyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode companyCode);

    /**
     * Gets the "DestinationCode" element
     */
    java.lang.String getDestinationCode();

    /**
     * Gets (as xml) the "DestinationCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeB xgetDestinationCode();

    /**
     * True if has "DestinationCode" element
     */
    boolean isSetDestinationCode();

    /**
     * Sets the "DestinationCode" element
     */
    void setDestinationCode(java.lang.String destinationCode);

    /**
     * Sets (as xml) the "DestinationCode" element
     */
    void xsetDestinationCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeB destinationCode);

    /**
     * Unsets the "DestinationCode" element
     */
    void unsetDestinationCode();

    /**
     * Gets the "AccountCode" element
     */
    java.lang.String getAccountCode();

    /**
     * Gets (as xml) the "AccountCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode xgetAccountCode();

    /**
     * Sets the "AccountCode" element
     */
    void setAccountCode(java.lang.String accountCode);

    /**
     * Sets (as xml) the "AccountCode" element
     */
    void xsetAccountCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode accountCode);

    /**
     * Gets the "TaxCode" element
     */
    java.lang.String getTaxCode();

    /**
     * Gets (as xml) the "TaxCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode xgetTaxCode();

    /**
     * True if has "TaxCode" element
     */
    boolean isSetTaxCode();

    /**
     * Sets the "TaxCode" element
     */
    void setTaxCode(java.lang.String taxCode);

    /**
     * Sets (as xml) the "TaxCode" element
     */
    void xsetTaxCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode taxCode);

    /**
     * Unsets the "TaxCode" element
     */
    void unsetTaxCode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance of this type, not attached to any larger document, using
         * default options (null). The Factory goes through the context type loader, which is based
         * on the current thread's context class loader, so that loader must be able to resolve
         * this schema type as well as the loader used for the type field.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * The options object is passed straight to the loader. Passing null gives exactly the same
         * result as the no-argument overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML string as this type, and malformed XML raises XmlException.
          // Parsing does not check schema validity by itself, so a missing CompanyCode or
          // AccountCode is only reported by a separate validation step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * Same as the one-argument parse, with the options forwarded unchanged; null options
         * behave like that overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file and parses it. File access problems surface as IOException, and
          // bad XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * File variant that forwards caller-supplied options, such as parser or loading settings,
         * to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the document from the URL and then parses it, so network or I/O failures come
          // out as IOException before any XML is examined.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * URL variant with options forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.InputStream is) throws XmlException, IOException {
          // Reads raw bytes, so the XML parser works out the character encoding from the content
          // and its declaration rather than from the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * Byte-stream variant with options forwarded; this is where an encoding or other load
         * setting would be supplied.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.Reader r) throws XmlException, IOException {
          // A Reader delivers characters that have already been decoded, so the encoding in the
          // XML declaration does not affect how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * Reader variant with options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /**
         * Builds the instance from the events of an existing StAX reader instead of from raw text.
         * Because no file or stream is opened here, only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * StAX variant with options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /**
         * Converts an existing DOM node into this type, for callers that already hold a parsed DOM
         * tree.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * DOM variant with options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /**
         * Reads from the XmlBeans-specific XMLInputStream API, which is why XMLStreamException is
         * declared alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * XMLInputStream variant with options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        /**
         * Unlike parse, this returns a stream rather than an instance. Events read through the
         * returned stream are checked against this type as they pass, and problems are reported as
         * XmlException or XMLStreamException.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, null ); }
        
        /**
         * Validating-stream variant with options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
