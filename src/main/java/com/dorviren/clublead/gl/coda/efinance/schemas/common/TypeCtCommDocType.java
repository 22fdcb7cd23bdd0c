/*
 * Provides a typed view of an XML simple value that is limited to three strings beginning with
 * "comm_doctype_", built on XmlBeans string enumerations. The schema `type` is resolved when the
 * interface loads. The three constants are looked up from `Enum.table`, and their int codes 1 to 3
 * are mirrored so callers can switch on them. `Factory` hands every creation, parse and
 * validating-stream request to the context type loader with `type` as the expected schema type,
 * and casts the result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtCommDocType extends TypeBaseEnum
{
    /**
     * Resolved once during class initialisation from a fixed handle in the type system loaded
     * through this interface's class loader. Every Factory method passes this field to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCommDocType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcommdoctype79aatype");
    
    /**
     * Returns the current value as the shared enumeration base; it is compared by identity with
     * the three constants below or through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enumeration instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase newValue);
    
    /**
     * Each of these calls starts `Enum` initialisation, which builds `table` before the lookup
     * runs. The constants are therefore the same instances that the table holds.
     */
    static final Enum COMM_DOCTYPE_OBLIGATION = Enum.forString("comm_doctype_obligation");
    static final Enum COMM_DOCTYPE_LIQUIDATION = Enum.forString("comm_doctype_liquidation");
    static final Enum COMM_DOCTYPE_ENCUMBRANCE = Enum.forString("comm_doctype_encumbrance");
    
    /**
     * These compile-time copies of the `Enum` codes can serve as switch labels.
     * COMM_DOCTYPE_ENCUMBRANCE.intValue() is 3, for example, which matches
     * INT_COMM_DOCTYPE_ENCUMBRANCE.
     */
    static final int INT_COMM_DOCTYPE_OBLIGATION = Enum.INT_COMM_DOCTYPE_OBLIGATION;
    static final int INT_COMM_DOCTYPE_LIQUIDATION = Enum.INT_COMM_DOCTYPE_LIQUIDATION;
    static final int INT_COMM_DOCTYPE_ENCUMBRANCE = Enum.INT_COMM_DOCTYPE_ENCUMBRANCE;
    
    
    /**
     * Closed set of three string values with codes 1, 2 and 3. The constructor is private, so
     * there is exactly one instance per string and `==` compares values correctly.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        static final int INT_COMM_DOCTYPE_OBLIGATION = 1;
        static final int INT_COMM_DOCTYPE_LIQUIDATION = 2;
        static final int INT_COMM_DOCTYPE_ENCUMBRANCE = 3;
        
        
        /**
         * Matches `s` exactly against the table entries; forString("comm_doctype_liquidation")
         * returns COMM_DOCTYPE_LIQUIDATION, whose code is 2.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Looks up the instance by its code; forInt(1) returns COMM_DOCTYPE_OBLIGATION, and the
         * only codes registered are 1 to 3.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Holds the only three instances and backs both lookups; every string and every code must
         * appear just once. A new value needs code 4, an entry here and matching constants in the
         * interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("comm_doctype_obligation", INT_COMM_DOCTYPE_OBLIGATION),
                new Enum("comm_doctype_liquidation", INT_COMM_DOCTYPE_LIQUIDATION),
                new Enum("comm_doctype_encumbrance", INT_COMM_DOCTYPE_ENCUMBRANCE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * During deserialisation, the object that was read is swapped for the table instance with
         * the same int code, so identity comparisons with the constants still hold.
         */
        private java.lang.Object readResolve() { return forInt(this.intValue()); } 
    }
    
    
    /**
     * Static helpers that build or parse instances of `type`; overloads that take no options pass
     * null options to the loader.
     */
    static final class Factory
    {
        /**
         * Converts an arbitrary object into a value of `type` and casts the result to this
         * interface.
         */
        public static TypeCtCommDocType newValue(java.lang.Object obj)
          { return (TypeCtCommDocType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of `type` through the context type loader, using default
         * options.
         */
        public static TypeCtCommDocType newInstance()
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeCtCommDocType newInstance(XmlOptions options)
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCommDocType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the string as XML against `type`; a parse failure is reported as XmlException.
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCommDocType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCommDocType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCommDocType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static TypeCtCommDocType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeCtCommDocType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads the whole stream and parses it against `type`; I/O failures come back as
         * IOException.
         */
        public static TypeCtCommDocType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeCtCommDocType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtCommDocType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeCtCommDocType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeCtCommDocType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TypeCtCommDocType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Parses an existing DOM node against `type` instead of reading raw text.
         */
        public static TypeCtCommDocType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TypeCtCommDocType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static TypeCtCommDocType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TypeCtCommDocType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (TypeCtCommDocType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so that its events are validated against `type` while they are read; no
         * instance is built.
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
