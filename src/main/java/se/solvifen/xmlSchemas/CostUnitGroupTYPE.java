package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Cost unit group.
 *
 * This is a complex type.
 */
public interface CostUnitGroupTYPE extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system reachable through
     * this interface's class loader. The handle must name a type in that system. Every factory
     * method below depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(CostUnitGroupTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costunitgrouptype091atype");
    
    /**
     * Gets the "number" element
     */
    java.math.BigInteger getNumber();
    
    /**
     * Gets (as xml) the "number" element
     */
    org.apache.xmlbeans.XmlInteger xgetNumber();
    
    /**
     * Sets the "number" element
     */
    void setNumber(java.math.BigInteger number);
    
    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(org.apache.xmlbeans.XmlInteger number);
    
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
     * Gets a List of all "costUnitNumbersIncluded" elements
     */
    java.util.List<java.lang.String> getCostUnitNumbersIncludedList();
    
    /**
     * Gets array of all "costUnitNumbersIncluded" elements
     */
    java.lang.String[] getCostUnitNumbersIncludedArray();
    
    /**
     * Gets ith "costUnitNumbersIncluded" element
     */
    java.lang.String getCostUnitNumbersIncludedArray(int i);
    
    /**
     * Gets (as xml) a list of "costUnitNumbersIncluded" elements
     */
    java.util.List<org.apache.xmlbeans.XmlString> xgetCostUnitNumbersIncludedList();
    
    /**
     * Gets (as xml) array of all "costUnitNumbersIncluded" elements
     */
    org.apache.xmlbeans.XmlString[] xgetCostUnitNumbersIncludedArray();
    
    /**
     * Gets (as xml) ith "costUnitNumbersIncluded" element
     */
    org.apache.xmlbeans.XmlString xgetCostUnitNumbersIncludedArray(int i);
    
    /**
     * Returns number of "costUnitNumbersIncluded" element
     */
    int sizeOfCostUnitNumbersIncludedArray();
    
    /**
     * Sets array of all "costUnitNumbersIncluded" element
     */
    void setCostUnitNumbersIncludedArray(java.lang.String[] costUnitNumbersIncludedArray);
    
    /**
     * Sets ith "costUnitNumbersIncluded" element
     */
    void setCostUnitNumbersIncludedArray(int i, java.lang.String costUnitNumberIncluded);
    
    /**
     * Sets (as xml) array of all "costUnitNumbersIncluded" element
     */
    void xsetCostUnitNumbersIncludedArray(org.apache.xmlbeans.XmlString[] costUnitNumbersIncludedArray);
    
    /**
     * Sets (as xml) ith "costUnitNumbersIncluded" element
     */
    void xsetCostUnitNumbersIncludedArray(int i, org.apache.xmlbeans.XmlString costUnitNumberIncluded);
    
    /**
     * Inserts the value as the ith "costUnitNumbersIncluded" element
     */
    void insertCostUnitNumbersIncluded(int i, java.lang.String costUnitNumberIncluded);
    
    /**
     * Appends the value as the last "costUnitNumbersIncluded" element
     */
    void addCostUnitNumbersIncluded(java.lang.String costUnitNumberIncluded);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "costUnitNumbersIncluded" element
     */
    org.apache.xmlbeans.XmlString insertNewCostUnitNumbersIncluded(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "costUnitNumbersIncluded" element
     */
    org.apache.xmlbeans.XmlString addNewCostUnitNumbersIncluded();
    
    /**
     * Removes the ith "costUnitNumbersIncluded" element
     */
    void removeCostUnitNumbersIncluded(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE newInstance()
        {
          // A new empty group is created, so number and name have no values yet. Set both before
          // relying on the result being schema-valid.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE newInstance(XmlOptions options)
        {
          // Same as the no-argument form, but the given options replace the library defaults.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.lang.String xmlAsString) throws XmlException
        {
          // A group parsed here can hold any count of costUnitNumbersIncluded elements, including
          // none, because parsing does not validate. Call validate() when the schema's limits
          // matter.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // I/O failures raise IOException and malformed XML raises XmlException.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The loader reads the URL on the calling thread, so slow sources block the caller.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // Raw bytes are decoded by the parser from the XML declaration or byte order mark.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // Characters arrive already decoded, so the declared encoding plays no part in decoding.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Parsing reads events from the reader's current position.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(org.w3c.dom.Node node) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This form takes the library's own stream interface rather than javax.xml.stream.
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static se.solvifen.xmlSchemas.CostUnitGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (se.solvifen.xmlSchemas.CostUnitGroupTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validation happens lazily as the returned stream is read, so errors show up during
          // consumption rather than here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
