package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Type with seven text elements, each with the same six accessors. Each element may be absent, and
 * isSet reports that separately from an empty value.
 */
public interface AddressTYPE extends XmlObject
{
    /**
     * Resolved once at interface load through this interface's own class loader. A type system
     * missing from that loader makes the whole interface unusable.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AddressTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("addresstypeb434type");
    
    /**
     * Returns null when Department is absent. Use isSetDepartment to tell an absent element from
     * empty text.
     */
    public java.lang.String getDepartment();
    
    //gets (as xml) the "Department" element
    /**
     * Gets (as xml) the "Department" element
     */
    public org.apache.xmlbeans.XmlString xgetDepartment();
    
    /**
     * True if has "Department" element
     */
    public boolean isSetDepartment();
    
    //sets the "Department" element
    public void setDepartment(java.lang.String department);
    
    //sets (as xml) the "Department" element
    /**
     * Sets (as xml) the "Department" element
     */
    public void xsetDepartment(org.apache.xmlbeans.XmlString department);
    
    //unsets the "Department" element
    /**
     * Unsets the "Department" element
     */
    public void unsetDepartment();
    
    /**
     * Setting an absent field creates its element where the schema's content model places it, so
     * the order of setter calls does not decide element order in the output.
     */
    public java.lang.String getStreet();
    
    //gets (as xml) the "Street" element
    /**
     * Gets (as xml) the "Street" element
     */
    public org.apache.xmlbeans.XmlString xgetStreet();
    
    /**
     * True if has "Street" element
     */
    public boolean isSetStreet();
    
    //sets the "Street" element
    public void setStreet(java.lang.String street);
    
    //sets (as xml) the "Street" element
    /**
     * Sets (as xml) the "Street" element
     */
    public void xsetStreet(org.apache.xmlbeans.XmlString street);
    
    //unsets the "Street" element
    /**
     * Unsets the "Street" element
     */
    public void unsetStreet();
    
    /**
     * The xget form returns an XmlString tied to this document, so changing it changes the stored
     * VisitingAddress. It is null when the element is absent.
     */
    public java.lang.String getVisitingAddress();
    
    //gets (as xml) the "VisitingAddress" element
    /**
     * Gets (as xml) the "VisitingAddress" element
     */
    public org.apache.xmlbeans.XmlString xgetVisitingAddress();
    
    /**
     * True if has "VisitingAddress" element
     */
    public boolean isSetVisitingAddress();
    
    //sets the "VisitingAddress" element
    public void setVisitingAddress(java.lang.String visitingAddress);
    
    //sets (as xml) the "VisitingAddress" element
    /**
     * Sets (as xml) the "VisitingAddress" element
     */
    public void xsetVisitingAddress(org.apache.xmlbeans.XmlString visitingAddress);
    
    //unsets the "VisitingAddress" element
    /**
     * Unsets the "VisitingAddress" element
     */
    public void unsetVisitingAddress();
    
    /**
     * Unset removes the element entirely, after which getRegion returns null and isSetRegion
     * returns false. Setting an empty string keeps an empty element instead.
     */
    public java.lang.String getRegion();
    
    //gets (as xml) the "Region" element
    /**
     * Gets (as xml) the "Region" element
     */
    public org.apache.xmlbeans.XmlString xgetRegion();
    
    /**
     * True if has "Region" element
     */
    public boolean isSetRegion();
    
    //sets the "Region" element
    public void setRegion(java.lang.String region);
    
    //sets (as xml) the "Region" element
    /**
     * Sets (as xml) the "Region" element
     */
    public void xsetRegion(org.apache.xmlbeans.XmlString region);
    
    //unsets the "Region" element
    /**
     * Unsets the "Region" element
     */
    public void unsetRegion();
    
    /**
     * Held as text rather than a number, so a code with leading zeros, such as 01234, keeps them.
     */
    public java.lang.String getPostalCode();
    
    //gets (as xml) the "PostalCode" element
    /**
     * Gets (as xml) the "PostalCode" element
     */
    public org.apache.xmlbeans.XmlString xgetPostalCode();
    
    /**
     * True if has "PostalCode" element
     */
    public boolean isSetPostalCode();
    
    //sets the "PostalCode" element
    public void setPostalCode(java.lang.String postalCode);
    
    //sets (as xml) the "PostalCode" element
    /**
     * Sets (as xml) the "PostalCode" element
     */
    public void xsetPostalCode(org.apache.xmlbeans.XmlString postalCode);
    
    //unsets the "PostalCode" element
    /**
     * Unsets the "PostalCode" element
     */
    public void unsetPostalCode();
    
    /**
     * Same rule as the other getters: null when City is absent.
     */
    public java.lang.String getCity();
    
    //gets (as xml) the "City" element
    /**
     * Gets (as xml) the "City" element
     */
    public org.apache.xmlbeans.XmlString xgetCity();
    
    /**
     * True if has "City" element
     */
    public boolean isSetCity();
    
    //sets the "City" element
    public void setCity(java.lang.String city);
    
    //sets (as xml) the "City" element
    /**
     * Sets (as xml) the "City" element
     */
    public void xsetCity(org.apache.xmlbeans.XmlString city);
    
    //unsets the "City" element
    /**
     * Unsets the "City" element
     */
    public void unsetCity();
    
    public java.lang.String getCountry();
    
    //gets (as xml) the "Country" element
    /**
     * Gets (as xml) the "Country" element
     */
    public org.apache.xmlbeans.XmlString xgetCountry();
    
    /**
     * True if has "Country" element
     */
    public boolean isSetCountry();
    
    //sets the "Country" element
    public void setCountry(java.lang.String country);
    
    //sets (as xml) the "Country" element
    /**
     * Sets (as xml) the "Country" element
     */
    public void xsetCountry(org.apache.xmlbeans.XmlString country);
    
    //unsets the "Country" element
    /**
     * Unsets the "Country" element
     */
    public void unsetCountry();
    
    /**
     * There is no newValue here because this type has elements and no single simple value to
     * convert from.
     */
    public static final class Factory
    {
        /**
         * Starts with none of the seven elements set, so every getter returns null and every isSet
         * returns false until a value is assigned.
         */
        public static AddressTYPE newInstance() {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static AddressTYPE newInstance(XmlOptions options) {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AddressTYPE parse(java.lang.String xmlAsString) throws XmlException {
          // Malformed input surfaces as XmlException. The result is cast to AddressTYPE.
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static AddressTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AddressTYPE parse(java.io.File file) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static AddressTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static AddressTYPE parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static AddressTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static AddressTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static AddressTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static AddressTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static AddressTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static AddressTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static AddressTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static AddressTYPE parse(org.w3c.dom.Node node) throws XmlException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static AddressTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static AddressTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static AddressTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AddressTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so its events are checked against AddressTYPE as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
