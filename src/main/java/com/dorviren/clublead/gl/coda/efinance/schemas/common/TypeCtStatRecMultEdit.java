/*
 * Models a schema enumeration with texts no_change, available and reconciled, coded 1 to 3. The
 * nested Enum builds a two-way table between text and code, and the outer constants are drawn from
 * it by text when the interface initializes. The Factory makes new values, converts objects and
 * parses XML from many sources, each time handing over the schema type resolved once at load.
 * Apart from no_change, the texts here are the same as in TypeCtStatRec, but the codes differ.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtStatRecMultEdit extends TypeBaseEnum
{
    /**
     * Looked up through this interface's class loader at initialization; every static Factory
     * method relies on this single resolved type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtStatRecMultEdit.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatrecmulteditd8datype");
    
    /**
     * Returned as the shared enum base; identity comparison with NO_CHANGE, AVAILABLE or
     * RECONCILED works because lookups yield table singletons.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetching by text initializes Enum and its table before these fields are assigned.
     */
    static final Enum NO_CHANGE = Enum.forString("no_change");
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum RECONCILED = Enum.forString("reconciled");
    /**
     * Compile-time copies of the codes, so they serve as switch labels; reconciled is 3 here but 2
     * in TypeCtStatRec, so a code only has meaning within its own type.
     */
    static final int INT_NO_CHANGE = Enum.INT_NO_CHANGE;
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_RECONCILED = Enum.INT_RECONCILED;
    
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1 and follow table order; forInt(0) or forInt(4) matches nothing.
         */
        static final int INT_NO_CHANGE = 1;
        static final int INT_AVAILABLE = 2;
        static final int INT_RECONCILED = 3;
        
        /**
         * Exact text match: forString("no_change") returns the NO_CHANGE instance with code 1, and
         * unknown text gives null.
         */
        public static Enum forString(String s)
        {
            return (Enum)table.forString(s);
        }
        /**
         * Lookup by code, also used by readResolve to recover the singleton after deserialization.
         */
        public static Enum forInt(int i)
        {
            return (Enum)table.forInt(i);
        }
        /**
         * Private, so the table entries are the only instances made here.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        /**
         * Builds the three singletons; adding a value needs a fresh code, an entry here and
         * matching outer constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("no_change", INT_NO_CHANGE),
                new Enum("available", INT_AVAILABLE),
                new Enum("reconciled", INT_RECONCILED),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table instance with the same code, so == checks keep
         * working after serialization.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    public static final class Factory
    {
        public static TypeCtStatRecMultEdit newValue(Object obj) {
          // Converts an object through the type itself instead of the context loader.
          return (TypeCtStatRecMultEdit) type.newValue( obj ); }
        
        public static TypeCtStatRecMultEdit newInstance() {
          // Creates an empty value; null options leaves the loader on its defaults.
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtStatRecMultEdit newInstance(XmlOptions options) {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtStatRecMultEdit parse(java.lang.String xmlAsString) throws XmlException {
          // Bad XML text is reported as XmlException.
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtStatRecMultEdit parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file can also fail with IOException.
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtStatRecMultEdit parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtStatRecMultEdit parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtStatRecMultEdit parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes a StAX reader from its current position.
         */
        public static TypeCtStatRecMultEdit parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtStatRecMultEdit parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the library's older stream API, which has its own XMLStreamException.
         */
        public static TypeCtStatRecMultEdit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtStatRecMultEdit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatRecMultEdit) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Gives back a stream that validates events against this type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Prevents instances, so Factory only groups static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
