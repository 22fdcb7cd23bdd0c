package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A schema type holding a list of "Curr" elements, each restricted to the TypeCtWhichCur
 * enumeration. The plain accessors work with enumeration constants, and the "x" accessors work
 * with the XML objects themselves.
 */
public interface WhichCurrs extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * The schema type system must be loadable from that same loader. Every Factory method passes
     * this value as the expected type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(WhichCurrs.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("whichcurrsf684type");
    
    /**
     * Gets a List of "Curr" elements
     */
    List<TypeCtWhichCur.Enum> getCurrList();
    
    /**
     * Gets array of all "Curr" elements
     */
    TypeCtWhichCur.Enum[] getCurrArray();
    
    /**
     * Gets ith "Curr" element
     */
    TypeCtWhichCur.Enum getCurrArray(int i);
    
    /**
     * Gets (as xml) a List of "Curr" elements
     */
    List<TypeCtWhichCur> xgetCurrList();
    
    /**
     * Gets (as xml) array of all "Curr" elements
     */
    TypeCtWhichCur[] xgetCurrArray();
    
    /**
     * Gets (as xml) ith "Curr" element
     */
    TypeCtWhichCur xgetCurrArray(int i);
    
    /**
     * Returns number of "Curr" element
     */
    int sizeOfCurrArray();
    
    /**
     * Sets array of all "Curr" element
     */
    void setCurrArray(TypeCtWhichCur.Enum[] currArray);
    
    /**
     * Sets ith "Curr" element
     */
    void setCurrArray(int i, TypeCtWhichCur.Enum curr);
    
    /**
     * Sets (as xml) array of all "Curr" element
     */
    void xsetCurrArray(TypeCtWhichCur[] curr);
    
    /**
     * Sets (as xml) ith "Curr" element
     */
    void xsetCurrArray(int i, TypeCtWhichCur curr);
    
    /**
     * Inserts the value as the ith "Curr" element
     */
    void insertCurr(int i, TypeCtWhichCur.Enum curr);
    
    /**
     * Appends the value as the last "Curr" element
     */
    void addCurr(TypeCtWhichCur.Enum curr);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Curr" element
     */
    TypeCtWhichCur insertNewCurr(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Curr" element
     */
    TypeCtWhichCur addNewCurr();
    
    /**
     * Removes the ith "Curr" element
     */
    void removeCurr(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Looks the type up through the current thread's context type loader, not the loader used
         * for type above. The new instance starts with no "Curr" elements.
         */
        public static WhichCurrs newInstance() {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().newInstance( WhichCurrs.type, null );
        }
        
        public static WhichCurrs newInstance(XmlOptions options) {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().newInstance( WhichCurrs.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static WhichCurrs parse(String xmlAsString) throws XmlException {
          // Null options mean default parsing. The result is cast to WhichCurrs, so the input must
          // parse as this type, or the call ends in an exception.
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( xmlAsString, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( xmlAsString, WhichCurrs.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static WhichCurrs parse(File file) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( file, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(File file, XmlOptions options) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( file, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(URL u) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( u, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( u, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(InputStream is) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( is, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( is, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(Reader r) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( r, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( r, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(XMLStreamReader sr) throws XmlException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( sr, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( sr, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(Node node) throws XmlException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( node, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(Node node, XmlOptions options) throws XmlException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( node, WhichCurrs.type, options );
        }
        
        public static WhichCurrs parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( xis, WhichCurrs.type, null );
        }
        
        public static WhichCurrs parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (WhichCurrs) XmlBeans.getContextTypeLoader().parse( xis, WhichCurrs.type, options );
        }
        
        /**
         * Wraps the stream so that events are checked against this type as they are read, rather
         * than after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WhichCurrs.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WhichCurrs.type, options );
        }
        
        /**
         * Holds only static methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
