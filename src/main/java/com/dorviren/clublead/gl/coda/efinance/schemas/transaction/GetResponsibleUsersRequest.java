/*
 * Models one responsible-users request as an XMLBeans-bound object with six child elements:
 * CompanyCode, Usage, Accounts, Users, CurrencyCode and Value. Each simple element can be read and
 * written as a plain Java value (get/set) or as its schema-typed XML object (xget/xset). Accounts,
 * Users, CurrencyCode and Value can be tested with isSet and removed with unset, but this
 * interface gives CompanyCode and Usage no such methods. The two nested lists, Accounts and Users,
 * are built in place with addNew or replaced whole with set. The nested Factory creates an empty
 * instance or parses one from text, a file, a URL, a stream, a reader, a DOM node or an event
 * stream, always handing the shared static type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

/**
 * An XML schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.getresponsibleusersrequest6201type.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersRequest extends Request
{
    /**
     * Resolved once, when the interface is first initialized: the named schema type system is
     * loaded through this interface's own class loader, and the handle picks out this complex type
     * within it. Every Factory method passes this same object to the loader, which is how a parse
     * or newInstance call knows to build a GetResponsibleUsersRequest rather than a generic XML
     * object. The Factory reaches that loader through the current thread's context class loader,
     * which need not be the class loader used on this line.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetResponsibleUsersRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleusersrequest6201type");
    
    /**
     * Gets the "CompanyCode" element
     */
    java.lang.String getCompanyCode();
    
    /**
     * Gets (as xml) the "CompanyCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCompanyCode();
    
    /**
     * Sets the "CompanyCode" element
     */
    void setCompanyCode(java.lang.String companyCode);
    
    /**
     * Sets (as xml) the "CompanyCode" element
     */
    void xsetCompanyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode companyCode);
    
    /**
     * Gets the "Accounts" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList getAccounts();
    
    /**
     * True if has "Accounts" element
     */
    boolean isSetAccounts();
    
    /**
     * Sets the "Accounts" element
     */
    void setAccounts(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList accounts);
    
    /**
     * Appends and returns a new empty "Accounts" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList addNewAccounts();
    
    /**
     * Unsets the "Accounts" element
     */
    void unsetAccounts();
    
    /**
     * Gets the "Usage" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum getUsage();
    
    /**
     * Gets (as xml) the "Usage" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage xgetUsage();
    
    /**
     * Sets the "Usage" element
     */
    void setUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage.Enum usage);
    
    /**
     * Sets (as xml) the "Usage" element
     */
    void xsetUsage(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtResponsibilityUsage usage);
    
    /**
     * Gets the "Users" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getUsers();
    
    /**
     * True if has "Users" element
     */
    boolean isSetUsers();
    
    /**
     * Sets the "Users" element
     */
    void setUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList users);
    
    /**
     * Appends and returns a new empty "Users" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewUsers();
    
    /**
     * Unsets the "Users" element
     */
    void unsetUsers();
    
    /**
     * Gets the "CurrencyCode" element
     */
    java.lang.String getCurrencyCode();
    
    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB xgetCurrencyCode();
    
    /**
     * True if has "CurrencyCode" element
     */
    boolean isSetCurrencyCode();
    
    /**
     * Sets the "CurrencyCode" element
     */
    void setCurrencyCode(java.lang.String currencyCode);
    
    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    void xsetCurrencyCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB currencyCode);
    
    /**
     * Unsets the "CurrencyCode" element
     */
    void unsetCurrencyCode();
    
    /**
     * Gets the "Value" element
     */
    java.math.BigDecimal getValue();
    
    /**
     * Gets (as xml) the "Value" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB xgetValue();
    
    /**
     * True if has "Value" element
     */
    boolean isSetValue();
    
    /**
     * Sets the "Value" element
     */
    void setValue(java.math.BigDecimal value);
    
    /**
     * Sets (as xml) the "Value" element
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyB value);
    
    /**
     * Unsets the "Value" element
     */
    void unsetValue();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance with no child elements filled in yet. The caller completes it through
         * the setters, for example setCompanyCode and setUsage, and through addNewAccounts or
         * addNewUsers for the nested lists.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest newInstance() {
          // Null options means the library defaults. The loader returns a plain XmlObject of the
          // given schema type, and the cast narrows it to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, which is simply this call with null options. Here the
         * caller's options are applied to the creation of the new object.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type. Text that is not well-formed XML fails
          // with XmlException, and no object is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options to the loader unchanged, so every parse-time setting comes
          // from them rather than from the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. A failure to read the file surfaces as IOException,
          // while bad XML content surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file form with caller-supplied options. The two exceptions split in the same way
          // as in the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the resource that the URL points to. A connection or protocol failure
          // therefore shows up as IOException before any parsing takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL form with caller-supplied options. These apply to the parse, not to how the
          // URL is fetched.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the decoding of characters to the parser, unlike the Reader
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte-stream form with caller-supplied options. A null options argument makes it
          // identical to the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that the Reader has already decoded, so turning bytes into text is
          // the caller's side of the work.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader. This form and the DOM forms
          // declare only XmlException, not IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The StAX form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node as XML of this type, instead of parsing text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream of events, which adds XMLStreamException to the
          // failures a caller must handle.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLInputStream form with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersRequest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a request object. The events of xis are passed on and checked
          // against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating-stream form with caller-supplied options. The result is still a stream
          // that the caller must read to trigger the checks.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory is never instantiated and is reached only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
