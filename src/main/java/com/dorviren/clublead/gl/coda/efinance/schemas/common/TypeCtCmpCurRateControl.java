/*
 * Provides a typed view of an XML simple value that is limited to the two strings "docwide" and
 * "linewide", built on XmlBeans string enumerations. The static `type` field resolves the schema
 * type once, when the class loads. The two value constants and their int codes both come from the
 * table inside `Enum`. `Factory` passes every creation and parse request to the context type
 * loader together with that `type`, then casts the result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtCmpCurRateControl extends TypeBaseEnum
{
    /**
     * Resolved once during interface initialisation by looking up a fixed handle in the type
     * system that is loaded through this interface's own class loader. Every Factory method passes
     * this value to the loader, so it must resolve before any parse or newInstance call can work.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCmpCurRateControl.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcmpcurratecontrolae27type");
    
    /**
     * Reads the current enumeration value as the shared base type; callers compare it by identity
     * with DOCWIDE or LINEWIDE, or switch on its intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enumeration instance, such as LINEWIDE.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase newValue);
    
    /**
     * Looking up these constants forces `Enum` to initialise first, so `table` exists before
     * forString runs, and each constant is the same instance that the table holds.
     */
    static final Enum DOCWIDE = Enum.forString("docwide");
    static final Enum LINEWIDE = Enum.forString("linewide");
    
    /**
     * These int codes copy the compile-time constants in `Enum` so that callers can use them as
     * switch labels. For example, LINEWIDE.intValue() is 2, which matches INT_LINEWIDE.
     */
    static final int INT_DOCWIDE = Enum.INT_DOCWIDE;
    static final int INT_LINEWIDE = Enum.INT_LINEWIDE;
    
    
    /**
     * Closed set of string values, each paired with a 1-based int code. Instances are created only
     * inside this class, so there is one instance per value and identity comparison is reliable.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        static final int INT_DOCWIDE = 1;
        static final int INT_LINEWIDE = 2;
        
        
        /**
         * Finds the instance whose string matches `s` exactly in `table`; forString("docwide")
         * returns the same object as DOCWIDE.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Looks up by int code instead, so forInt(2) gives LINEWIDE; the only codes registered are
         * 1 and 2.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * A private constructor keeps new values from being created outside the table; `super`
         * records both the string and the code.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Holds the only two instances and serves both forString and forInt. If a value is added
         * here, it also needs its own INT_ constant, and the codes must stay unique.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("docwide", INT_DOCWIDE),
                new Enum("linewide", INT_LINEWIDE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * During deserialisation, the copy that was read is replaced with the table instance that
         * has the same int code. Without this, a deserialised LINEWIDE would be a separate object
         * and `==` comparisons would fail.
         */
        private java.lang.Object readResolve() { return forInt(this.intValue()); } 
    }
    
    
    /**
     * Static entry points that create or parse instances of this type; each overload without
     * options passes null options to the loader.
     */
    static final class Factory
    {
        /**
         * Uses `type` to convert an arbitrary object into a value of this simple type, then casts
         * the result.
         */
        public static TypeCtCmpCurRateControl newValue(java.lang.Object obj)
          { return (TypeCtCmpCurRateControl) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of `type` through the context type loader, using default
         * options.
         */
        public static TypeCtCmpCurRateControl newInstance()
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeCtCmpCurRateControl newInstance(XmlOptions options)
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCmpCurRateControl parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as XML against `type`; XmlException signals a parse failure.
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCmpCurRateControl parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCmpCurRateControl parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCmpCurRateControl parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(org.w3c.dom.Node node) throws XmlException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static TypeCtCmpCurRateControl parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TypeCtCmpCurRateControl parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (TypeCtCmpCurRateControl) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that the events it delivers are checked against `type` as they
         * are read; nothing is parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
