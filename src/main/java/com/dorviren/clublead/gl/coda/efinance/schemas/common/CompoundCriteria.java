/*
 * Represents a compound criterion as an XMLBeans-bound complex type that extends Criteria with a
 * Conjunction string and a repeated list of Criteria children. Because this interface is itself a
 * Criteria, one compound can be stored as a child of another through setCriteriaArray, so criteria
 * can form a tree of any depth. Conjunction is typed as a plain XmlString, so this Java interface
 * places no limit on its text. Children are reached by index or as a list, and addNewCriteria and
 * insertNewCriteria create an empty child in place and return it for filling in. Factory creates
 * or parses instances bound to the type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * This is a complex type.
 */
public interface CompoundCriteria extends Criteria
{
    /**
     * Resolved from the same named compiled type system that AllKeysData and AllKeysDataElement
     * use, under this type's own handle. Every Factory method below passes this value, so their
     * results are bound as CompoundCriteria rather than as plain Criteria.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CompoundCriteria.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("compoundcriteriaac8btype");
    
    /**
     * Gets the "Conjunction" element
     */
    java.lang.String getConjunction();
    
    /**
     * Gets (as xml) the "Conjunction" element
     */
    org.apache.xmlbeans.XmlString xgetConjunction();
    
    /**
     * Sets the "Conjunction" element
     */
    void setConjunction(java.lang.String conjunction);
    
    /**
     * Sets (as xml) the "Conjunction" element
     */
    void xsetConjunction(org.apache.xmlbeans.XmlString conjunction);
    
    /**
     * Gets a List of "Criteria" elements
     */
    java.util.List<Criteria> getCriteriaList();
    
    /**
     * Gets array of all "Criteria" elements
     */
    Criteria[] getCriteriaArray();
    
    /**
     * Gets ith "Criteria" element
     */
    Criteria getCriteriaArray(int i);
    
    /**
     * Returns number of "Criteria" element
     */
    int sizeOfCriteriaArray();
    
    /**
     * Sets array of all "Criteria" element
     */
    void setCriteriaArray(Criteria[] criteriaArray);
    
    /**
     * Sets ith "Criteria" element
     */
    void setCriteriaArray(int i, Criteria criteria);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Criteria" element
     */
    Criteria insertNewCriteria(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Criteria" element
     */
    Criteria addNewCriteria();
    
    /**
     * Removes the ith "Criteria" element
     */
    void removeCriteria(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static CompoundCriteria newInstance() {
          // Creates an empty compound with no Conjunction text and no Criteria children, so
          // sizeOfCriteriaArray returns 0 until children are added.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().newInstance( CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria newInstance( XmlOptions options ) {
          // With null options this gives the same result as the overload above.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().newInstance( CompoundCriteria.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static CompoundCriteria parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses a complete XML document held in the string, and any nested Criteria children in
          // it are parsed in the same pass.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( xmlAsString, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( xmlAsString, CompoundCriteria.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static CompoundCriteria parse( java.io.File file ) throws XmlException, IOException {
          // Reading the file may fail with IOException before any parsing starts, or with
          // XmlException if the content is not well-formed.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( file, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( file, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( java.net.URL u ) throws XmlException, IOException {
          // The loader retrieves the document from the URL itself, so remote sources involve
          // network access.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( u, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( u, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( java.io.InputStream is ) throws XmlException, IOException {
          // Given bytes, the XML parser works out the character encoding from the document.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( is, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( is, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( java.io.Reader r ) throws XmlException, IOException {
          // Given a Reader, the characters are already decoded, and any encoding named in the XML
          // declaration does not change them.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( r, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( r, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds from a javax.xml.stream reader and, unlike the byte and file sources, declares
          // no IOException.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( sr, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( sr, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds a typed CompoundCriteria from an in-memory W3C DOM node.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( node, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( node, CompoundCriteria.type, options );
        }
        
        public static CompoundCriteria parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Accepts the XMLBeans event stream, whose reads can also raise XMLStreamException.
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( xis, CompoundCriteria.type, null );
        }
        
        public static CompoundCriteria parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (CompoundCriteria) XmlBeans.getContextTypeLoader().parse( xis, CompoundCriteria.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapper over xis that validates events against CompoundCriteria.type as they
          // are pulled; no object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompoundCriteria.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CompoundCriteria.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
