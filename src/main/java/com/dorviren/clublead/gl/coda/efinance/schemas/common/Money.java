/*
 * Declares a decimal XML value that also carries two optional attributes, companycode and
 * currencycode, typed by a schema handle resolved once through this interface's class loader.
 * Because it extends XmlDecimal, the amount itself is read and written through the inherited
 * decimal accessors. Each attribute has string and TypeCode accessors, plus isSet and unset
 * methods to test for it and remove it. The nested Factory creates or parses instances by passing
 * the shared type and optional options to the context type loader and casting the result back to
 * Money.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML money.
 *
 * This is a complex type.
 */
public interface Money extends org.apache.xmlbeans.XmlDecimal
{
    /**
     * Resolved when the interface is first initialised; every Factory method passes it, so that
     * created or parsed content carries both the decimal value rules and the two attribute
     * declarations.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Money.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("money37aftype");
    
    /**
     * Gets the "companycode" attribute
     */
    java.lang.String getCompanycode();
    
    /**
     * Gets (as xml) the "companycode" attribute
     */
    TypeCode xgetCompanycode();
    
    /**
     * True if has "companycode" attribute
     */
    boolean isSetCompanycode();
    
    /**
     * Sets the "companycode" attribute
     */
    void setCompanycode(java.lang.String companycode);
    
    /**
     * Sets (as xml) the "companycode" attribute
     */
    void xsetCompanycode(TypeCode companycode);
    
    /**
     * Unsets the "companycode" attribute
     */
    void unsetCompanycode();
    
    /**
     * Gets the "currencycode" attribute
     */
    java.lang.String getCurrencycode();
    
    /**
     * Gets (as xml) the "currencycode" attribute
     */
    TypeCode xgetCurrencycode();
    
    /**
     * True if has "currencycode" attribute
     */
    boolean isSetCurrencycode();
    
    /**
     * Sets the "currencycode" attribute
     */
    void setCurrencycode(java.lang.String currencycode);
    
    /**
     * Sets (as xml) the "currencycode" attribute
     */
    void xsetCurrencycode(TypeCode currencycode);
    
    /**
     * Unsets the "currencycode" attribute
     */
    void unsetCurrencycode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static Money newInstance() {
          // An empty Money has neither attribute, so isSetCompanycode and isSetCurrencycode return
          // false until setCompanycode or setCurrencycode runs.
          return (Money) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static Money newInstance( XmlOptions options ) {
          // Works like newInstance(), except that the supplied options shape how the instance is
          // created.
          return (Money) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Money parse( java.lang.String xmlAsString ) throws XmlException {
          // For example, parsing an element with text 12.50 and a currencycode attribute yields a
          // Money whose inherited decimal value is 12.50 and whose getCurrencycode returns that
          // attribute's text.
          return (Money) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static Money parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException {
          // Same string parse, with options applied to the parsing.
          return (Money) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Money parse( File file ) throws XmlException, IOException {
          // Can fail in two ways: IOException when the file cannot be read, and XmlException when
          // its content does not parse.
          return (Money) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static Money parse( File file, XmlOptions options )
                throws XmlException, IOException {
          // File form with options; it fails in the same two ways as the plain file form.
          return (Money) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static Money parse( java.net.URL u ) throws XmlException, IOException {
          // The content is fetched through the URL first, so an unreachable resource shows up as
          // IOException before any XML is examined.
          return (Money) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static Money parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
          return (Money) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static Money parse( InputStream is ) throws XmlException, IOException {
          // Byte stream input; reading problems become IOException and content problems
          // XmlException.
          return (Money) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static Money parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (Money) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static Money parse( Reader r ) throws XmlException, IOException {
          // Character input from a Reader, with the same split between IOException and
          // XmlException.
          return (Money) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static Money parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (Money) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static Money parse( XMLStreamReader sr ) throws XmlException {
          // Consumes StAX events rather than text; no I/O exception is declared because the reader
          // has already been supplied.
          return (Money) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static Money parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (Money) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static Money parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds a typed Money from an existing DOM node, checked against type like the
          // text-based overloads.
          return (Money) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static Money parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException {
          return (Money) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static Money parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Legacy stream form; besides XmlException it can raise the library's own
          // XMLStreamException.
          return (Money) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static Money parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (Money) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Returns a stream that relays the events of xis while validating them against the Money
          // type, instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @deprecated {@link XMLInputStream} */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          // Same validating wrapper, with options that tune how the validation runs.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
