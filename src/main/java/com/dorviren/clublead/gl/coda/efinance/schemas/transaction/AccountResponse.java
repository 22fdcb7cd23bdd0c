package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceResponse;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML AccountResponse.
 *
 * This is a complex type.
 */
public interface AccountResponse extends ServiceResponse
{
    /**
     * Resolves the schema type for this interface from the compiled schema type system, using the
     * class loader that loaded this interface. The lookup runs once, when the field is first used.
     * If that loader cannot see the type system resources, initialising the interface fails, and
     * every later use of it fails too. The cast is needed because resolveHandle returns a general
     * schema component. Every Factory method below passes this field, so new and parsed objects
     * are typed as AccountResponse.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountResponse.class.getClassLoader(), 
                                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("accountresponsea14ctype");
    
    /**
     * Gets the "CheckCode" element
     */
    CheckCodeResponseVerb getCheckCode();
    
    /**
     * True if has "CheckCode" element
     */
    boolean isSetCheckCode();
    
    /**
     * Sets the "CheckCode" element
     */
    void setCheckCode(CheckCodeResponseVerb checkCode);
    
    /**
     * Appends and returns a new empty "CheckCode" element
     */
    CheckCodeResponseVerb addNewCheckCode();
    
    /**
     * Unsets the "CheckCode" element
     */
    void unsetCheckCode();
    
    /**
     * Gets the "GetDestCmp" element
     */
    GetDestResponseVerb getGetDestCmp();
    
    /**
     * True if has "GetDestCmp" element
     */
    boolean isSetGetDestCmp();
    
    /**
     * Sets the "GetDestCmp" element
     */
    void setGetDestCmp(GetDestResponseVerb getDestCmp);
    
    /**
     * Appends and returns a new empty "GetDestCmp" element
     */
    GetDestResponseVerb addNewGetDestCmp();
    
    /**
     * Unsets the "GetDestCmp" element
     */
    void unsetGetDestCmp();
    
    /**
     * Gets the "GetAccessLevel" element
     */
    GetAccessLevelResponseVerb getGetAccessLevel();
    
    /**
     * True if has "GetAccessLevel" element
     */
    boolean isSetGetAccessLevel();
    
    /**
     * Sets the "GetAccessLevel" element
     */
    void setGetAccessLevel(GetAccessLevelResponseVerb getAccessLevel);
    
    /**
     * Appends and returns a new empty "GetAccessLevel" element
     */
    GetAccessLevelResponseVerb addNewGetAccessLevel();
    
    /**
     * Unsets the "GetAccessLevel" element
     */
    void unsetGetAccessLevel();
    
    /**
     * Gets the "GetResponsibleUsers" element
     */
    GetResponsibleUsersResponseVerb getGetResponsibleUsers();
    
    /**
     * True if has "GetResponsibleUsers" element
     */
    boolean isSetGetResponsibleUsers();
    
    /**
     * Sets the "GetResponsibleUsers" element
     */
    void setGetResponsibleUsers(GetResponsibleUsersResponseVerb getResponsibleUsers);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsers" element
     */
    GetResponsibleUsersResponseVerb addNewGetResponsibleUsers();
    
    /**
     * Unsets the "GetResponsibleUsers" element
     */
    void unsetGetResponsibleUsers();
    
    /**
     * Gets the "GetResponsibleUsersWithTolerance" element
     */
    GetResponsibleUsersWithToleranceResponseVerb getGetResponsibleUsersWithTolerance();
    
    /**
     * True if has "GetResponsibleUsersWithTolerance" element
     */
    boolean isSetGetResponsibleUsersWithTolerance();
    
    /**
     * Sets the "GetResponsibleUsersWithTolerance" element
     */
    void setGetResponsibleUsersWithTolerance(GetResponsibleUsersWithToleranceResponseVerb getResponsibleUsersWithTolerance);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithTolerance" element
     */
    GetResponsibleUsersWithToleranceResponseVerb addNewGetResponsibleUsersWithTolerance();
    
    /**
     * Unsets the "GetResponsibleUsersWithTolerance" element
     */
    void unsetGetResponsibleUsersWithTolerance();
    
    /**
     * Gets the "GetResponsibleUsersWithReason" element
     */
    GetResponsibleUsersWithReasonResponseVerb getGetResponsibleUsersWithReason();
    
    /**
     * True if has "GetResponsibleUsersWithReason" element
     */
    boolean isSetGetResponsibleUsersWithReason();
    
    /**
     * Sets the "GetResponsibleUsersWithReason" element
     */
    void setGetResponsibleUsersWithReason(GetResponsibleUsersWithReasonResponseVerb getResponsibleUsersWithReason);
    
    /**
     * Appends and returns a new empty "GetResponsibleUsersWithReason" element
     */
    GetResponsibleUsersWithReasonResponseVerb addNewGetResponsibleUsersWithReason();
    
    /**
     * Unsets the "GetResponsibleUsersWithReason" element
     */
    void unsetGetResponsibleUsersWithReason();
    
    /**
     * Gets the "CheckElementResponsibilityAccountAccess" element
     */
    CheckElementResponsibilityAccountAccessResponseVerb getCheckElementResponsibilityAccountAccess();
    
    /**
     * True if has "CheckElementResponsibilityAccountAccess" element
     */
    boolean isSetCheckElementResponsibilityAccountAccess();
    
    /**
     * Sets the "CheckElementResponsibilityAccountAccess" element
     */
    void setCheckElementResponsibilityAccountAccess(CheckElementResponsibilityAccountAccessResponseVerb checkElementResponsibilityAccountAccess);
    
    /**
     * Appends and returns a new empty "CheckElementResponsibilityAccountAccess" element
     */
    CheckElementResponsibilityAccountAccessResponseVerb addNewCheckElementResponsibilityAccountAccess();
    
    /**
     * Unsets the "CheckElementResponsibilityAccountAccess" element
     */
    void unsetCheckElementResponsibilityAccountAccess();
    
    /**
     * Gets the "SubstituteAccount" element
     */
    SubstituteAccountResponseVerb getSubstituteAccount();
    
    /**
     * True if has "SubstituteAccount" element
     */
    boolean isSetSubstituteAccount();
    
    /**
     * Sets the "SubstituteAccount" element
     */
    void setSubstituteAccount(SubstituteAccountResponseVerb substituteAccount);
    
    /**
     * Appends and returns a new empty "SubstituteAccount" element
     */
    SubstituteAccountResponseVerb addNewSubstituteAccount();
    
    /**
     * Unsets the "SubstituteAccount" element
     */
    void unsetSubstituteAccount();
    
    /**
     * Gets the "GetDefaultTaxCode" element
     */
    GetDefaultTaxCodeResponseVerb getGetDefaultTaxCode();
    
    /**
     * True if has "GetDefaultTaxCode" element
     */
    boolean isSetGetDefaultTaxCode();
    
    /**
     * Sets the "GetDefaultTaxCode" element
     */
    void setGetDefaultTaxCode(GetDefaultTaxCodeResponseVerb getDefaultTaxCode);
    
    /**
     * Appends and returns a new empty "GetDefaultTaxCode" element
     */
    GetDefaultTaxCodeResponseVerb addNewGetDefaultTaxCode();
    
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
         * Creates an empty AccountResponse that is not attached to any document. No verb element
         * is present, so every isSet method returns false and every verb getter returns null until
         * one is set or added. The object comes from the calling thread's context type loader.
         * This is the same call as the options overload with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * A null options argument gives the library defaults. That is exactly what the no-argument
         * overload passes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string in memory. Malformed XML throws XmlException. The content is
          // not checked against the schema, so call validate() on the result when the verb
          // elements must conform.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(String) but with explicit options. Null options behave like the
         * one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The library opens and reads the file. Read failures surface as IOException and bad XML
          // as XmlException, so callers can tell the two apart.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(File) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens the URL and reads its content. Connection or access failures surface as
          // IOException, not XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(URL) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The encoding is worked out from the bytes and the XML declaration, so the stream
          // should be positioned at the start of the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(InputStream) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The characters are already decoded, so an encoding named in the XML declaration has no
          // effect here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(Reader) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Reads events from the reader's current position. Only XmlException is declared,
          // because the reader owns the underlying input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(XMLStreamReader) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from an existing DOM node. Only XmlException is declared, because
          // the DOM is already in memory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(Node) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the library's own XMLInputStream type, not javax.xml.stream. Stream errors
          // arrive as that package's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same as parse(XMLInputStream) with explicit options. Null options give the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Does not build an object. It wraps the stream so that events read through the result
          // are checked against the AccountResponse type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, null );
        }
        
        /**
         * Same validating wrapper with explicit options. Null options give the defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccountResponse.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, since all its members are
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
