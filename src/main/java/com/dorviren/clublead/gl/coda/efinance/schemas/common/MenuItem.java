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
 * An XML menuitem.
 *
 * This is a complex type.
 */
public interface MenuItem extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader. MenuItem has no isSet or unset methods, so Text, URL, Application, Shortcut,
     * MenuItems and OpenInNewWindow can be replaced but not removed through this interface.
     * getOpenInNewWindow returns a primitive boolean, so it cannot tell an absent attribute from
     * an explicit false.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MenuItem.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("menuitem1473type");
    
    /**
     * Gets the "Text" element
     */
    java.lang.String getText();
    
    /**
     * Gets (as xml) the "Text" element
     */
    org.apache.xmlbeans.XmlString xgetText();
    
    /**
     * Sets the "Text" element
     */
    void setText(java.lang.String text);
    
    /**
     * Sets (as xml) the "Text" element
     */
    void xsetText(org.apache.xmlbeans.XmlString text);
    
    /**
     * Gets the "URL" element
     */
    java.lang.String getURL();
    
    /**
     * Gets (as xml) the "URL" element
     */
    org.apache.xmlbeans.XmlString xgetURL();
    
    /**
     * Sets the "URL" element
     */
    void setURL(java.lang.String url);
    
    /**
     * Sets (as xml) the "URL" element
     */
    void xsetURL(org.apache.xmlbeans.XmlString url);
    
    /**
     * Gets the "Application" element
     */
    java.lang.String getApplication();
    
    /**
     * Gets (as xml) the "Application" element
     */
    org.apache.xmlbeans.XmlString xgetApplication();
    
    /**
     * Sets the "Application" element
     */
    void setApplication(java.lang.String application);
    
    /**
     * Sets (as xml) the "Application" element
     */
    void xsetApplication(org.apache.xmlbeans.XmlString application);
    
    /**
     * Gets the "Shortcut" element
     */
    Shortcut getShortcut();
    
    /**
     * Sets the "Shortcut" element
     */
    void setShortcut(Shortcut shortcut);
    
    /**
     * Appends and returns a new empty "Shortcut" element
     */
    Shortcut addNewShortcut();
    
    /**
     * Gets the "MenuItems" element
     */
    MenuItems getMenuItems();
    
    /**
     * Sets the "MenuItems" element
     */
    void setMenuItems(MenuItems menuItems);
    
    /**
     * Appends and returns a new empty "MenuItems" element
     */
    MenuItems addNewMenuItems();
    
    /**
     * Gets the "OpenInNewWindow" attribute
     */
    boolean getOpenInNewWindow();
    
    /**
     * Gets (as xml) the "OpenInNewWindow" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOpenInNewWindow();
    
    /**
     * Sets the "OpenInNewWindow" attribute
     */
    void setOpenInNewWindow(boolean openInNewWindow);
    
    /**
     * Sets (as xml) the "OpenInNewWindow" attribute
     */
    void xsetOpenInNewWindow(org.apache.xmlbeans.XmlBoolean openInNewWindow);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new item starts empty. Shortcut and MenuItems children are created on demand with
         * addNewShortcut and addNewMenuItems. Because a MenuItem can hold a MenuItems, which in
         * turn holds MenuItem elements, menus form a tree, and code that walks them must recurse.
         */
        public static MenuItem newInstance() {
          return (MenuItem) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Matches the no-argument form, which passes null options and so uses the library
         * defaults.
         */
        public static MenuItem newInstance( XmlOptions options ) {
          return (MenuItem) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MenuItem parse( java.lang.String xmlAsString ) throws XmlException {
          // Malformed XML raises XmlException. Parsing does not check schema constraints by
          // itself, so call validate() on the result when a required child such as Text must be
          // present.
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static MenuItem parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MenuItem parse( File file ) throws XmlException, IOException {
          // IOException reports a file that cannot be read, and XmlException reports content that
          // cannot be parsed.
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static MenuItem parse( File file, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the resource the URL names before parsing, so this call can block on network
         * I/O.
         */
        public static MenuItem parse( java.net.URL u ) throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static MenuItem parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static MenuItem parse( InputStream is ) throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static MenuItem parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * The Reader's characters are already decoded, so an encoding declared in the XML prolog
         * has no effect.
         */
        public static MenuItem parse( Reader r ) throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static MenuItem parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static MenuItem parse( XMLStreamReader sr ) throws XmlException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static MenuItem parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static MenuItem parse( org.w3c.dom.Node node ) throws XmlException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static MenuItem parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static MenuItem parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Kept only for callers of the deprecated XMLInputStream API. The XMLStreamReader
          // overloads cover the same input.
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static MenuItem parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (MenuItem) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Wraps the stream so its events are checked against this type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory holds only static methods, and the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
