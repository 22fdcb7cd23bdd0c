package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo
 */
public interface CurrencyInfo extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system named here
     * through this interface's own class loader. If that type system is missing or lacks this
     * handle, initialization fails, and so does every later use of the interface. DeniedAccounts
     * and DestAndAccount load the same type system name, so all three must stay visible to the
     * same class loader. Of the elements below, only ParentCode has isSet and unset methods, so it
     * is the only one a caller can test for or remove.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CurrencyInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("currencyinfod629type");
    
    /**
     * Gets the "Code" element
     */
    java.lang.String getCode();
    
    /**
     * Gets (as xml) the "Code" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();
    
    /**
     * Sets the "Code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "Code" element
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);
    
    /**
     * Gets the "Which" element
     */
    WhichCurrs getWhich();
    
    /**
     * Sets the "Which" element
     */
    void setWhich(WhichCurrs which);
    
    /**
     * Appends and returns a new empty "Which" element
     */
    WhichCurrs addNewWhich();
    
    /**
     * Gets the "Value" element
     */
    java.math.BigDecimal getValue();
    
    /**
     * Gets (as xml) the "Value" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney xgetValue();
    
    /**
     * Sets the "Value" element
     */
    void setValue(java.math.BigDecimal value);
    
    /**
     * Sets (as xml) the "Value" element
     */
    void xsetValue(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney value);
    
    /**
     * Gets the "ValidRate" element
     */
    boolean getValidRate();
    
    /**
     * Gets (as xml) the "ValidRate" element
     */
    org.apache.xmlbeans.XmlBoolean xgetValidRate();
    
    /**
     * Sets the "ValidRate" element
     */
    void setValidRate(boolean validRate);
    
    /**
     * Sets (as xml) the "ValidRate" element
     */
    void xsetValidRate(org.apache.xmlbeans.XmlBoolean validRate);
    
    /**
     * Gets the "LinkType" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurLinkType.Enum getLinkType();
    
    /**
     * Gets (as xml) the "LinkType" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurLinkType xgetLinkType();
    
    /**
     * Sets the "LinkType" element
     */
    void setLinkType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurLinkType.Enum linkType);
    
    /**
     * Sets (as xml) the "LinkType" element
     */
    void xsetLinkType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtCurLinkType linkType);
    
    /**
     * Gets the "ParentCode" element
     */
    java.lang.String getParentCode();
    
    /**
     * Gets (as xml) the "ParentCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetParentCode();
    
    /**
     * True if has "ParentCode" element
     */
    boolean isSetParentCode();
    
    /**
     * Sets the "ParentCode" element
     */
    void setParentCode(java.lang.String parentCode);
    
    /**
     * Sets (as xml) the "ParentCode" element
     */
    void xsetParentCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode parentCode);
    
    /**
     * Unsets the "ParentCode" element
     */
    void unsetParentCode();
    
    /**
     * Gets the "DecimalPlaces" element
     */
    short getDecimalPlaces();
    
    /**
     * Gets (as xml) the "DecimalPlaces" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWord xgetDecimalPlaces();
    
    /**
     * Sets the "DecimalPlaces" element
     */
    void setDecimalPlaces(short decimalPlaces);
    
    /**
     * Sets (as xml) the "DecimalPlaces" element
     */
    void xsetDecimalPlaces(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWord decimalPlaces);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance in which no element below is present until it is set or added.
         * The context type loader follows the thread's context class loader, not the loader that
         * resolved type above. If that loader cannot see this type system, the call fails, and an
         * object of another Java type would fail the cast with ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        /**
         * Passing null options behaves exactly like the no-argument overload, which passes null
         * itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.lang.String xmlAsString) throws XmlException {
          // Binds the document to this type but does not run full schema validation, so call
          // validate() on the result when content must be checked. Text that is not well-formed,
          // or whose root does not fit this type, throws XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.File file) throws XmlException, java.io.IOException {
          // Besides XmlException, this throws IOException when the file cannot be opened or read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opening the URL may need network access, so this call can block and can throw
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The parser receives raw bytes and works out the character encoding itself, normally
          // from the XML declaration. Use the Reader form when the characters are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parsing starts at the reader's current position. Unlike the file, URL, stream and
          // reader forms, this one declares no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an in-memory DOM node, so only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the library's own stream type, not javax.xml.stream, so its stream
          // errors arrive as XMLStreamException alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they pass. Errors
          // therefore surface while the caller reads the returned stream, not when this method
          // returns.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CurrencyInfo.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
