/*
 * Provides a typed view of an XML simple value that can be one of ten fixed strings, from
 * "address_cat" to "sepa_reason_cancel", on top of XmlBeans string enumerations. The static `type`
 * is resolved from a named type system when the interface loads. The public constants are fetched
 * from `Enum.table`, and the int codes are mirrored from `Enum` so callers can switch on them.
 * `Factory` sends each creation, parse and validating-stream request to the context type loader
 * with `type` as the expected schema type, and casts the result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface TypeCtCmpEntityType extends TypeBaseEnum
{
    /**
     * Resolved once at class initialisation by looking up a fixed handle in the type system that
     * is loaded through this interface's own class loader. Every Factory method depends on it, so
     * a failed resolution stops all parsing of this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtCmpEntityType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectcmpentitytype12e7type");
    
    /**
     * Returns the stored value as the enumeration base type, so the caller can compare it by
     * identity with one of the ten constants below or read its int code.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration instance as this value, for example REPORTING_CODE_2.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase newValue);
    
    /**
     * Each constant is obtained through forString, which makes `Enum` initialise and build `table`
     * first. The constants are therefore the very instances kept in the table, not copies.
     */
    static final Enum ADDRESS_CAT = Enum.forString("address_cat");
    static final Enum ELM_STATUS_CAT = Enum.forString("elm_status_cat");
    static final Enum REASON_CODE_CAT = Enum.forString("reason_code_cat");
    static final Enum DIARY_ACTION_CODE = Enum.forString("diary_action_code");
    static final Enum RESOLUTION_CODE = Enum.forString("resolution_code");
    static final Enum REPORTING_CODE_1 = Enum.forString("reporting_code_1");
    static final Enum REPORTING_CODE_2 = Enum.forString("reporting_code_2");
    static final Enum REPORTING_CODE_3 = Enum.forString("reporting_code_3");
    static final Enum SEPA_REASON_AMEND = Enum.forString("sepa_reason_amend");
    static final Enum SEPA_REASON_CANCEL = Enum.forString("sepa_reason_cancel");
    
    /**
     * These mirror the compile-time codes in `Enum` so that callers can write a switch on
     * enumValue().intValue(). SEPA_REASON_AMEND, for example, has intValue() 9 and matches
     * INT_SEPA_REASON_AMEND.
     */
    static final int INT_ADDRESS_CAT = Enum.INT_ADDRESS_CAT;
    static final int INT_ELM_STATUS_CAT = Enum.INT_ELM_STATUS_CAT;
    static final int INT_REASON_CODE_CAT = Enum.INT_REASON_CODE_CAT;
    static final int INT_DIARY_ACTION_CODE = Enum.INT_DIARY_ACTION_CODE;
    static final int INT_RESOLUTION_CODE = Enum.INT_RESOLUTION_CODE;
    static final int INT_REPORTING_CODE_1 = Enum.INT_REPORTING_CODE_1;
    static final int INT_REPORTING_CODE_2 = Enum.INT_REPORTING_CODE_2;
    static final int INT_REPORTING_CODE_3 = Enum.INT_REPORTING_CODE_3;
    static final int INT_SEPA_REASON_AMEND = Enum.INT_SEPA_REASON_AMEND;
    static final int INT_SEPA_REASON_CANCEL = Enum.INT_SEPA_REASON_CANCEL;
    
    
    /**
     * Closed set of ten string values. The private constructor guarantees one instance per string,
     * so `==` is enough to compare values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * The codes run from 1 to 10 without gaps, in the same order as the table entries below. A
         * new value needs the next free code, 11, and a matching table entry and interface
         * constant.
         */
        static final int INT_ADDRESS_CAT = 1;
        static final int INT_ELM_STATUS_CAT = 2;
        static final int INT_REASON_CODE_CAT = 3;
        static final int INT_DIARY_ACTION_CODE = 4;
        static final int INT_RESOLUTION_CODE = 5;
        static final int INT_REPORTING_CODE_1 = 6;
        static final int INT_REPORTING_CODE_2 = 7;
        static final int INT_REPORTING_CODE_3 = 8;
        static final int INT_SEPA_REASON_AMEND = 9;
        static final int INT_SEPA_REASON_CANCEL = 10;
        
        
        /**
         * Matches `s` exactly against the table entries. forString("reporting_code_3") returns
         * REPORTING_CODE_3, whose code is 8.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Looks up the instance by its int code; forInt(5) gives RESOLUTION_CODE, and the only
         * codes registered are 1 through 10.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so that no instances can exist apart from the ten built in `table`.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Holds the only ten instances and backs both lookups. Each string and each code has to
         * appear exactly once here; otherwise forString or forInt could return the wrong constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("address_cat", INT_ADDRESS_CAT),
                new Enum("elm_status_cat", INT_ELM_STATUS_CAT),
                new Enum("reason_code_cat", INT_REASON_CODE_CAT),
                new Enum("diary_action_code", INT_DIARY_ACTION_CODE),
                new Enum("resolution_code", INT_RESOLUTION_CODE),
                new Enum("reporting_code_1", INT_REPORTING_CODE_1),
                new Enum("reporting_code_2", INT_REPORTING_CODE_2),
                new Enum("reporting_code_3", INT_REPORTING_CODE_3),
                new Enum("sepa_reason_amend", INT_SEPA_REASON_AMEND),
                new Enum("sepa_reason_cancel", INT_SEPA_REASON_CANCEL),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * After deserialisation, the instance that was read is replaced by the table entry with
         * the same code. A deserialised DIARY_ACTION_CODE is therefore the same object as the
         * constant, and identity checks keep working.
         */
        private java.lang.Object readResolve() { return forInt(this.intValue()); } 
    }
    
    
    /**
     * Static creation and parsing helpers; each overload without options passes null options to
     * the context type loader.
     */
    static final class Factory
    {
        /**
         * Converts an arbitrary object into a value of `type` using the schema type's own
         * conversion, then casts the result to this interface.
         */
        public static TypeCtCmpEntityType newValue(java.lang.Object obj)
          { return (TypeCtCmpEntityType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of `type` through the context type loader, using default
         * options.
         */
        public static TypeCtCmpEntityType newInstance()
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static TypeCtCmpEntityType newInstance(XmlOptions options)
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCmpEntityType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the string as an XML document against `type`; a parse failure comes back as
          // XmlException.
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtCmpEntityType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCmpEntityType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtCmpEntityType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the document from the URL and parses it against `type`; reading it can raise
         * IOException as well as XmlException.
         */
        public static TypeCtCmpEntityType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static TypeCtCmpEntityType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeCtCmpEntityType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static TypeCtCmpEntityType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtCmpEntityType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static TypeCtCmpEntityType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from the StAX reader's current position against `type`.
         */
        public static TypeCtCmpEntityType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static TypeCtCmpEntityType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeCtCmpEntityType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static TypeCtCmpEntityType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static TypeCtCmpEntityType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static TypeCtCmpEntityType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (TypeCtCmpEntityType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream wrapper that validates events against `type` as they pass; the caller
         * still has to read through the stream for the checks to happen.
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
