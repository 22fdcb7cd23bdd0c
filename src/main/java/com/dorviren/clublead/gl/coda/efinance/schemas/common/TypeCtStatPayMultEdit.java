/*
 * Models one enumeration from the schema whose allowed texts are no_change, available, held,
 * draft_available and draft_held, coded 1 to 5 in that order. The nested Enum owns a table that
 * maps both ways between text and code, and the outer constants are fetched from that table by
 * text. The Factory creates, converts and parses values by handing the schema type resolved at
 * load time to the thread's context type loader, so each value it returns is built for this one
 * type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtStatPayMultEdit extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized: the type system is found through this
     * interface's own class loader and the handle is looked up inside it. Every static Factory
     * method passes this value on, so if resolution throws, initialization fails and the Factory
     * cannot be used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtStatPayMultEdit.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatpaymultedit74f2type");
    
    /**
     * Typed as the shared enum base; a result can be compared with the constants below by ==
     * because forString returns the same table instance for a given text.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum's table by its text, so Enum and its table are
     * initialized before these fields get their values; NO_CHANGE, for example, is the entry built
     * with code 1.
     */
    static final Enum NO_CHANGE = Enum.forString("no_change");
    static final Enum AVAILABLE = Enum.forString("available");
    static final Enum HELD = Enum.forString("held");
    static final Enum DRAFT_AVAILABLE = Enum.forString("draft_available");
    static final Enum DRAFT_HELD = Enum.forString("draft_held");
    /**
     * These copy compile-time constants from Enum, so they work as switch case labels; the codes
     * belong to this type only, where available is 2, while TypeCtStatRec codes available as 1.
     */
    static final int INT_NO_CHANGE = Enum.INT_NO_CHANGE;
    static final int INT_AVAILABLE = Enum.INT_AVAILABLE;
    static final int INT_HELD = Enum.INT_HELD;
    static final int INT_DRAFT_AVAILABLE = Enum.INT_DRAFT_AVAILABLE;
    static final int INT_DRAFT_HELD = Enum.INT_DRAFT_HELD;
    
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes follow table order from 1 to 5; forInt with any other value, such as 0 or 6, finds
         * no entry.
         */
        static final int INT_NO_CHANGE = 1;
        static final int INT_AVAILABLE = 2;
        static final int INT_HELD = 3;
        static final int INT_DRAFT_AVAILABLE = 4;
        static final int INT_DRAFT_HELD = 5;
        
        /**
         * Exact text lookup: forString("held") returns the HELD instance whose intValue is 3, and
         * text absent from the table gives null.
         */
        public static Enum forString(String s)
        {
            return (Enum)table.forString(s);
        }
        /**
         * Reverse lookup by code, so forInt(4) gives the draft_available instance; readResolve
         * relies on this path.
         */
        public static Enum forInt(int i)
        {
            return (Enum)table.forInt(i);
        }
        /**
         * Private, so the table entries are the only instances created here, which keeps ==
         * comparison between values reliable.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }
        /**
         * Builds the five singletons and indexes them by text and by code; a new value needs an
         * unused code, an entry here and matching outer constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("no_change", INT_NO_CHANGE),
                new Enum("available", INT_AVAILABLE),
                new Enum("held", INT_HELD),
                new Enum("draft_available", INT_DRAFT_AVAILABLE),
                new Enum("draft_held", INT_DRAFT_HELD),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization the copy read from the stream is swapped for the table instance with
         * the same code, so == against the constants still holds.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary object through the resolved type itself rather than through the
         * context loader.
         */
        public static TypeCtStatPayMultEdit newValue(Object obj) {
          return (TypeCtStatPayMultEdit) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader; null options means defaults
         * apply.
         */
        public static TypeCtStatPayMultEdit newInstance() {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static TypeCtStatPayMultEdit newInstance(XmlOptions options) {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtStatPayMultEdit parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text against this type; malformed input surfaces as XmlException.
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtStatPayMultEdit parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file's contents, so I/O failures come back as IOException alongside parse
          // errors.
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static TypeCtStatPayMultEdit parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static TypeCtStatPayMultEdit parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static TypeCtStatPayMultEdit parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * A StAX reader is consumed from its current position, which is why no IOException is
         * declared here.
         */
        public static TypeCtStatPayMultEdit parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static TypeCtStatPayMultEdit parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the library's own older stream API, which brings its own XMLStreamException.
         */
        public static TypeCtStatPayMultEdit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static TypeCtStatPayMultEdit parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeCtStatPayMultEdit) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so events read through it are checked against this type, instead of
         * building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
