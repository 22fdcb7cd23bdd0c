/*
 * Holds the answer to a responsible-users request. It carries the same CompanyCode, Usage,
 * Accounts, Users, CurrencyCode and Value elements as the request, with the same get/xget/set/xset
 * accessor pattern, and adds ResponsibleUsers, FirstFailedAccount and OverLimit, each of which can
 * be tested with isSet and removed with unset. getOverLimit returns a primitive boolean, which
 * cannot express absence, so isSetOverLimit is what tells a missing OverLimit element apart from
 * one holding false. ResponsibleUsers and FirstFailedAccount are nested objects that are either
 * created in place with addNew or replaced with set. The nested Factory creates or parses
 * responses through the context type loader with the static type below.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

/**
 * An XML schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.getresponsibleusersresponse4a31type.
 *
 * This is a complex type.
 */
public interface GetResponsibleUsersResponse extends Response
{
    /**
     * Resolves the response's complex type from the same named type system that the request and
     * verb use, through this interface's own class loader. The Factory methods pass it to the
     * context type loader, which is how parsing yields this response interface. That loader
     * depends on the current thread's context class loader, which can differ from the loader used
     * here.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetResponsibleUsersResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("getresponsibleusersresponse4a31type");
    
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
     * Gets the "ResponsibleUsers" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList getResponsibleUsers();
    
    /**
     * True if has "ResponsibleUsers" element
     */
    boolean isSetResponsibleUsers();
    
    /**
     * Sets the "ResponsibleUsers" element
     */
    void setResponsibleUsers(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList responsibleUsers);
    
    /**
     * Appends and returns a new empty "ResponsibleUsers" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList addNewResponsibleUsers();
    
    /**
     * Unsets the "ResponsibleUsers" element
     */
    void unsetResponsibleUsers();
    
    /**
     * Gets the "FirstFailedAccount" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount getFirstFailedAccount();
    
    /**
     * True if has "FirstFailedAccount" element
     */
    boolean isSetFirstFailedAccount();
    
    /**
     * Sets the "FirstFailedAccount" element
     */
    void setFirstFailedAccount(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount firstFailedAccount);
    
    /**
     * Appends and returns a new empty "FirstFailedAccount" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount addNewFirstFailedAccount();
    
    /**
     * Unsets the "FirstFailedAccount" element
     */
    void unsetFirstFailedAccount();
    
    /**
     * Gets the "OverLimit" element
     */
    boolean getOverLimit();
    
    /**
     * Gets (as xml) the "OverLimit" element
     */
    org.apache.xmlbeans.XmlBoolean xgetOverLimit();
    
    /**
     * True if has "OverLimit" element
     */
    boolean isSetOverLimit();
    
    /**
     * Sets the "OverLimit" element
     */
    void setOverLimit(boolean overLimit);
    
    /**
     * Sets (as xml) the "OverLimit" element
     */
    void xsetOverLimit(org.apache.xmlbeans.XmlBoolean overLimit);
    
    /**
     * Unsets the "OverLimit" element
     */
    void unsetOverLimit();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a response with no child elements. Every isSet method on it reports false until
         * the matching setter or addNew method is called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse newInstance() {
          // Null options means the loader's defaults. The generic XmlObject that comes back is
          // cast to the response interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Identical to the no-argument form apart from the caller's options, which replace the
         * null passed there.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole string into a response. Input that is not well-formed XML raises
          // XmlException, and nothing is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form that forwards the caller's options, so parse behaviour follows them rather
          // than the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads a response from a file. I/O problems arrive as IOException, and XML problems
          // arrive as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads what the URL points to and then parses it. Failures while fetching arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form that forwards the caller's options to the parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a response from bytes, with decoding into characters left to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a response from characters the Reader has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds a response from StAX reader events. This form declares XmlException but not
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Treats an existing DOM node as a response of this type, with no text parsing step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XMLInputStream, which can also throw XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream, not a response: the events of xis are validated against the response
          // type as they are consumed, so errors appear only while reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form that forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, which keeps Factory a holder of static methods that is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
