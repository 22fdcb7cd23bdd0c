package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Cost centre.
 *
 * This is a complex type.
 */
public interface CostCentreTYPE extends XmlObject
{
    /**
     * The type system is looked up through the class loader that loaded this interface, so the
     * compiled schema resources must be reachable from it. The handle names this type within that
     * system. resolveHandle returns a general schema component, hence the cast. Every factory
     * method below passes this value, so all of them create or expect this one type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(CostCentreTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costcentretypec46etype");
    
    /**
     * Gets the "number" element
     */
    java.math.BigInteger getNumber();
    
    /**
     * Gets (as xml) the "number" element
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetNumber();
    
    /**
     * Sets the "number" element
     */
    void setNumber(java.math.BigInteger number);
    
    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(se.solvifen.xmlSchemas.CostCentreNumberTYPE number);
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "responsible" element
     */
    java.lang.String getResponsible();
    
    /**
     * Gets (as xml) the "responsible" element
     */
    org.apache.xmlbeans.XmlString xgetResponsible();
    
    /**
     * True if has "responsible" element
     */
    boolean isSetResponsible();
    
    /**
     * Sets the "responsible" element
     */
    void setResponsible(java.lang.String responsible);
    
    /**
     * Sets (as xml) the "responsible" element
     */
    void xsetResponsible(org.apache.xmlbeans.XmlString responsible);
    
    /**
     * Unsets the "responsible" element
     */
    void unsetResponsible();
    
    /**
     * Gets the "validFrom" element
     */
    java.util.Calendar getValidFrom();
    
    /**
     * Gets (as xml) the "validFrom" element
     */
    org.apache.xmlbeans.XmlDate xgetValidFrom();
    
    /**
     * True if has "validFrom" element
     */
    boolean isSetValidFrom();
    
    /**
     * Sets the "validFrom" element
     */
    void setValidFrom(java.util.Calendar validFrom);
    
    /**
     * Sets (as xml) the "validFrom" element
     */
    void xsetValidFrom(org.apache.xmlbeans.XmlDate validFrom);
    
    /**
     * Unsets the "validFrom" element
     */
    void unsetValidFrom();
    
    /**
     * Gets the "validTo" element
     */
    java.util.Calendar getValidTo();
    
    /**
     * Gets (as xml) the "validTo" element
     */
    org.apache.xmlbeans.XmlDate xgetValidTo();
    
    /**
     * True if has "validTo" element
     */
    boolean isSetValidTo();
    
    /**
     * Sets the "validTo" element
     */
    void setValidTo(java.util.Calendar validTo);
    
    /**
     * Sets (as xml) the "validTo" element
     */
    void xsetValidTo(org.apache.xmlbeans.XmlDate validTo);
    
    /**
     * Unsets the "validTo" element
     */
    void unsetValidTo();
    
    /**
     * Gets the "vatRegistrationNumber" element
     */
    java.lang.String getVatRegistrationNumber();
    
    /**
     * Gets (as xml) the "vatRegistrationNumber" element
     */
    org.apache.xmlbeans.XmlString xgetVatRegistrationNumber();
    
    /**
     * True if has "vatRegistrationNumber" element
     */
    boolean isSetVatRegistrationNumber();
    
    /**
     * Sets the "vatRegistrationNumber" element
     */
    void setVatRegistrationNumber(java.lang.String vatRegistrationNumber);
    
    /**
     * Sets (as xml) the "vatRegistrationNumber" element
     */
    void xsetVatRegistrationNumber(org.apache.xmlbeans.XmlString vatRegistrationNumber);
    
    /**
     * Unsets the "vatRegistrationNumber" element
     */
    void unsetVatRegistrationNumber();
    
    /**
     * Gets the "connectedAccounts" element
     */
    java.lang.String getConnectedAccounts();
    
    /**
     * Gets (as xml) the "connectedAccounts" element
     */
    org.apache.xmlbeans.XmlString xgetConnectedAccounts();
    
    /**
     * True if has "connectedAccounts" element
     */
    boolean isSetConnectedAccounts();
    
    /**
     * Sets the "connectedAccounts" element
     */
    void setConnectedAccounts(java.lang.String connectedAccounts);
    
    /**
     * Sets (as xml) the "connectedAccounts" element
     */
    void xsetConnectedAccounts(org.apache.xmlbeans.XmlString connectedAccounts);
    
    /**
     * Unsets the "connectedAccounts" element
     */
    void unsetConnectedAccounts();
    
    /**
     * Gets the "connectedCostUnits" element
     */
    java.lang.String getConnectedCostUnits();
    
    /**
     * Gets (as xml) the "connectedCostUnits" element
     */
    org.apache.xmlbeans.XmlString xgetConnectedCostUnits();
    
    /**
     * True if has "connectedCostUnits" element
     */
    boolean isSetConnectedCostUnits();
    
    /**
     * Sets the "connectedCostUnits" element
     */
    void setConnectedCostUnits(java.lang.String connectedCostUnits);
    
    /**
     * Sets (as xml) the "connectedCostUnits" element
     */
    void xsetConnectedCostUnits(org.apache.xmlbeans.XmlString connectedCostUnits);
    
    /**
     * Unsets the "connectedCostUnits" element
     */
    void unsetConnectedCostUnits();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static se.solvifen.xmlSchemas.CostCentreTYPE newInstance()
        {
          // The instance comes from the thread's context type loader, which must see the same type
          // system as the loader used for type above. Null options means library defaults.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE newInstance(XmlOptions options)
        {
          // Same as the no-argument form, but the caller's options go to the loader in place of
          // defaults.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parsing does not check the content against the schema. Call validate() on the result
          // when conformance matters. Malformed XML raises XmlException.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // I/O failures surface as IOException and malformed XML as XmlException, so callers must
          // handle both.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The loader opens and reads the URL itself, so any file or network access happens on
          // the calling thread.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // The parser decodes the raw bytes using the XML declaration or byte order mark, so pass
          // undecoded bytes here.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // The reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration is not used to decode them.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Events are consumed from the reader's current position onward, so position the reader
          // before calling.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(org.w3c.dom.Node node) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream is the library's own stream interface, separate from javax.xml.stream.
          // Apart from the source, this behaves like the other parse forms.
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostCentreTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (se.solvifen.xmlSchemas.CostCentreTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream that checks events against type as they are read. Validation
          // errors therefore appear while the caller consumes the stream, not at this call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
