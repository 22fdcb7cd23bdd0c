/*
 * Models a request message that extends ServiceRequest with nine optional child elements. Each
 * child holds a different request verb: CheckCode, GetDestCmp, GetAccessLevel,
 * GetResponsibleUsers, GetResponsibleUsersWithTolerance, GetResponsibleUsersWithReason,
 * CheckElementResponsibilityAccountAccess, SubstituteAccount and GetDefaultTaxCode. Every child
 * has the same five accessors: get reads it, isSet reports whether it is present, set replaces it,
 * addNew inserts an empty verb and returns it for filling, and unset removes it. The static `type`
 * field ties the interface to its schema type. The nested Factory uses that type with the XMLBeans
 * context type loader to create or parse instances, and AccountRequestDocument wraps one instance
 * as its root element.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AccountRequest type.
 *
 * This is a complex type.
 */
public interface AccountRequest extends com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceRequest
{
    /**
     * Loaded through this interface's own class loader from the same type system name that
     * AccessLevelParams and AccountRequestDocument use, then looked up by handle. The lookup runs
     * once, at first initialisation of the interface. Every Factory call below depends on this
     * SchemaType, which fixes both the shape of new instances and the content parse accepts.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("accountrequest3b86type");
    
    /**
     * Gets the "CheckCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb getCheckCode();
    
    /**
     * True if has "CheckCode" element
     */
    boolean isSetCheckCode();
    
    /**
     * Sets the "CheckCode" element
     */
    void setCheckCode(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb checkCode);
    
    /**
     * Appends and returns a new empty "CheckCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb addNewCheckCode();
    
    /**
     * Unsets the "CheckCode" element
     */
    void unsetCheckCode();
    
    /**
     * Gets the "GetDestCmp" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb getGetDestCmp();
    
    /**
     * True if has "GetDestCmp" element
     */
    boolean isSetGetDestCmp();
    
    /**
     * Sets the "GetDestCmp" element
     */
    void setGetDestCmp(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb getDestCmp);
    
    /**
     * Appends and returns a new empty "GetDestCmp" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb addNewGetDestCmp();
    
    /**
     * Unsets the "GetDestCmp" element
     */
    void unsetGetDestCmp();
    
    /**
     * Gets the "GetAccessLevel" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb getGetAccessLevel();
    
    /**
     * True if has "GetAccessLevel" element
     */
    boolean isSetGetAccessLevel();
    
    /**
     * Sets the "GetAccessLevel" element
     */
    void setGetAccessLevel(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb getAccessLevel);
    
    /**
     * Appends and returns a new empty "GetAccessLevel" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb addNewGetAccessLevel();
    
    /**
     * Unsets the "GetAccessLevel" element
     */
    void unsetGetAccessLevel();
    
    /**
     * Gets the "GetResponsibleUsers" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb getGetResponsibleUsers();
    
    /**
     * True if has "GetResponsibleUsers" element
     */
    boolean isSetGetResponsibleUsers();
    
    /**
     * Sets the "GetResponsibleUsers" element
     */
    void setGetResponsibleUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb getResponsibleUsers);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsers" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequestVerb addNewGetResponsibleUsers();
    
    /**
     * Unsets the "GetResponsibleUsers" element
     */
    void unsetGetResponsibleUsers();
    
    /**
     * Gets the "GetResponsibleUsersWithTolerance" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb getGetResponsibleUsersWithTolerance();
    
    /**
     * True if has "GetResponsibleUsersWithTolerance" element
     */
    boolean isSetGetResponsibleUsersWithTolerance();
    
    /**
     * Sets the "GetResponsibleUsersWithTolerance" element
     */
    void setGetResponsibleUsersWithTolerance(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb getResponsibleUsersWithTolerance);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithTolerance" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithToleranceRequestVerb addNewGetResponsibleUsersWithTolerance();
    
    /**
     * Unsets the "GetResponsibleUsersWithTolerance" element
     */
    void unsetGetResponsibleUsersWithTolerance();
    
    /**
     * Gets the "GetResponsibleUsersWithReason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb getGetResponsibleUsersWithReason();
    
    /**
     * True if has "GetResponsibleUsersWithReason" element
     */
    boolean isSetGetResponsibleUsersWithReason();
    
    /**
     * Sets the "GetResponsibleUsersWithReason" element
     */
    void setGetResponsibleUsersWithReason(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb getResponsibleUsersWithReason);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithReason" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb addNewGetResponsibleUsersWithReason();
    
    /**
     * Unsets the "GetResponsibleUsersWithReason" element
     */
    void unsetGetResponsibleUsersWithReason();
    
    /**
     * Gets the "CheckElementResponsibilityAccountAccess" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb getCheckElementResponsibilityAccountAccess();
    
    /**
     * True if has "CheckElementResponsibilityAccountAccess" element
     */
    boolean isSetCheckElementResponsibilityAccountAccess();
    
    /**
     * Sets the "CheckElementResponsibilityAccountAccess" element
     */
    void setCheckElementResponsibilityAccountAccess(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb checkElementResponsibilityAccountAccess);
    
    /**
     * Appends and returns a new empty "CheckElementResponsibilityAccountAccess" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessRequestVerb addNewCheckElementResponsibilityAccountAccess();
    
    /**
     * Unsets the "CheckElementResponsibilityAccountAccess" element
     */
    void unsetCheckElementResponsibilityAccountAccess();
    
    /**
     * Gets the "SubstituteAccount" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb getSubstituteAccount();
    
    /**
     * True if has "SubstituteAccount" element
     */
    boolean isSetSubstituteAccount();
    
    /**
     * Sets the "SubstituteAccount" element
     */
    void setSubstituteAccount(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb substituteAccount);
    
    /**
     * Appends and returns a new empty "SubstituteAccount" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.SubstituteAccountRequestVerb addNewSubstituteAccount();
    
    /**
     * Unsets the "SubstituteAccount" element
     */
    void unsetSubstituteAccount();
    
    /**
     * Gets the "GetDefaultTaxCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb getGetDefaultTaxCode();
    
    /**
     * True if has "GetDefaultTaxCode" element
     */
    boolean isSetGetDefaultTaxCode();
    
    /**
     * Sets the "GetDefaultTaxCode" element
     */
    void setGetDefaultTaxCode(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb getDefaultTaxCode);
    
    /**
     * Appends and returns a new empty "GetDefaultTaxCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb addNewGetDefaultTaxCode();
    
    /**
     * Unsets the "GetDefaultTaxCode" element
     */
    void unsetGetDefaultTaxCode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * An empty request has none of the nine verbs, so each isSet accessor reports false until
         * a verb is added through addNew or set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest newInstance() {
          // A request is filled by calling an addNew method on the returned object, for example
          // addNewCheckCode(). That method hands back a verb already attached in place, so it can
          // be filled there; the alternative is a set call with a verb built separately. Null here
          // means default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest newInstance(XmlOptions options) {
          // The caller's options are passed to the loader unchanged; this is the only difference
          // from the no-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text holding an existing request. XmlException reports text that is not
          // well-formed or not acceptable for `type`. After a successful parse, the isSet
          // accessors tell which of the verbs the text carried, and get reads them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Two-argument parse forms all pass the caller's options through; their one-argument
          // twins pass null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file from disk, so a missing or unreadable file raises IOException, kept
          // apart from the XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the content at the URL; failures to open or read the connection surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads from the stream's current position, with reading errors as IOException and
          // content errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character-based form of the stream variant, with the same two failure kinds.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the request from a StAX reader's events; only XmlException is declared, since
          // this form takes no stream of its own to read from.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(org.w3c.dom.Node node) throws XmlException {
          // Accepts a DOM node instead of serialized XML, so no IOException can arise from this
          // call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, which adds XMLStreamException to the declared
          // failures for errors raised by that stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountRequest) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against `type` while the caller reads
          // them, instead of building an AccountRequest. Invalid content is reported during that
          // reading, not by this call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the validating wrapper; the options travel to the loader
          // unchanged.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory only groups static methods; the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
