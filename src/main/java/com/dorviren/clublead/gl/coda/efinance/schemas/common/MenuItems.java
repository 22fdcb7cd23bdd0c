/*
 * Declares the typed XML view of a list of repeated MenuItem child elements, bound to a schema
 * type that is resolved once through this interface's own class loader. Callers can read and
 * change the children in several ways: by index, through a List view, or by replacing the whole
 * array. Inserting or removing at index i shifts the positions of every later item. Instances come
 * from the nested Factory, whose methods all hand the shared type and optional XmlOptions to the
 * context type loader and cast the result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML menuItems.
 *
 * This is a complex type.
 */
public interface MenuItems extends XmlObject
{
    /**
     * Looked up once, when the interface is first initialised, and passed by every Factory method
     * so that content created or parsed there is typed as this menu item list and not as a plain
     * XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MenuItems.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("menuitems4b90type");
    
    /**
     * Gets a List of all "MenuItem" elements
     */
    java.util.List<MenuItem> getMenuItemList();
    
    /**
     * Gets array of all "MenuItem" elements
     */
    MenuItem[] getMenuItemArray();
    
    /**
     * Gets ith "MenuItem" element
     */
    MenuItem getMenuItemArray(int i);
    
    /**
     * Returns number of "MenuItem" element
     */
    int sizeOfMenuItemArray();
    
    /**
     * Sets array of all "MenuItem" element
     */
    void setMenuItemArray(MenuItem[] menuItemArray);
    
    /**
     * Sets ith "MenuItem" element
     */
    void setMenuItemArray(int i, MenuItem menuItem);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MenuItem" element
     */
    MenuItem insertNewMenuItem(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MenuItem" element
     */
    MenuItem addNewMenuItem();
    
    /**
     * Removes the ith "MenuItem" element
     */
    void removeMenuItem(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static MenuItems newInstance() {
          // Returns a list holding no MenuItem children, so sizeOfMenuItemArray is 0 until
          // addNewMenuItem or insertNewMenuItem is called.
          return (MenuItems) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static MenuItems newInstance( XmlOptions options ) {
          // Same as the no-argument form, except that the given options control how the empty
          // instance is built.
          return (MenuItems) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MenuItems parse( java.lang.String xmlAsString ) throws XmlException {
          // The whole string must be well-formed XML; bad input ends in XmlException, never in a
          // null result.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static MenuItems parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MenuItems parse( File file ) throws XmlException, IOException {
          // Besides XmlException for bad content, this form can throw IOException when the file
          // itself cannot be read.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static MenuItems parse( File file, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static MenuItems parse( java.net.URL u ) throws XmlException, IOException {
          // The document is fetched through the URL before parsing, so access or network failures
          // arrive as IOException.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static MenuItems parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static MenuItems parse( InputStream is ) throws XmlException, IOException {
          // Reads the bytes from the stream and parses them against the same type as the other
          // overloads; read failures surface as IOException.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static MenuItems parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static MenuItems parse( Reader r ) throws XmlException, IOException {
          // Character-based input: text from the Reader is parsed as it stands, and read failures
          // surface as IOException.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static MenuItems parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static MenuItems parse( XMLStreamReader sr ) throws XmlException {
          // Takes its events from a StAX reader instead of raw text, so it declares only
          // XmlException.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static MenuItems parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static MenuItems parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds the typed list from an existing DOM node, again checked against type.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static MenuItems parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static MenuItems parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Legacy stream form; besides XmlException it can raise the library's own
          // XMLStreamException.
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static MenuItems parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (MenuItems) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Returns a stream that passes on the events of xis while checking them against type,
          // instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          // Same validating wrapper, with options that tune how the checking runs.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
