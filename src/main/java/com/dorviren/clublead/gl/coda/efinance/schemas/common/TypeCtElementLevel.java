/*
 * Represents one XML schema enumeration type as an XMLBeans typed value, allowing nine strings:
 * "summ_el1" through "summ_el8" plus "notset". One type handle, resolved through this interface's
 * class loader when the interface initializes, is passed by every Factory method to XMLBeans,
 * binding each value created, converted or parsed to this schema type. The nested Enum keeps a
 * single instance per allowed string along with its code from 1 to 9. The interface constants are
 * those instances, so values may be compared with == or dispatched on intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtElementLevel extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * The type-system name and handle are fixed strings that must match the compiled schema
     * resources visible to this class loader. Every Factory method depends on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtElementLevel.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectelementlevel2d54type");
    
    /**
     * The constant name carries an underscore before the digit but the string does not.
     * forString("summ_el1") finds this entry, while forString("summ_el_1") finds nothing.
     */
    public static final Enum SUMM_EL_1 = Enum.forString("summ_el1");
    public static final Enum SUMM_EL_2 = Enum.forString("summ_el2");
    public static final Enum SUMM_EL_3 = Enum.forString("summ_el3");
    public static final Enum SUMM_EL_4 = Enum.forString("summ_el4");
    /**
     * Each of these lookups runs after Enum's static table has been built, because calling
     * Enum.forString forces that class to initialize first.
     */
    public static final Enum SUMM_EL_5 = Enum.forString("summ_el5");
    public static final Enum SUMM_EL_6 = Enum.forString("summ_el6");
    public static final Enum SUMM_EL_7 = Enum.forString("summ_el7");
    public static final Enum SUMM_EL_8 = Enum.forString("summ_el8");
    /**
     * Matching is exact and case-sensitive, so "NOTSET" or "not_set" would not resolve to this
     * entry.
     */
    public static final Enum NOTSET = Enum.forString("notset");
    
    /**
     * Codes 1 to 8 follow the digit in each string, and NOTSET takes 9. They must equal the codes
     * inside Enum, since callers switch on these while the table was built from Enum's.
     */
    public static final int INT_SUMM_EL_1 = 1;
    public static final int INT_SUMM_EL_2 = 2;
    public static final int INT_SUMM_EL_3 = 3;
    public static final int INT_SUMM_EL_4 = 4;
    public static final int INT_SUMM_EL_5 = 5;
    public static final int INT_SUMM_EL_6 = 6;
    public static final int INT_SUMM_EL_7 = 7;
    public static final int INT_SUMM_EL_8 = 8;
    /**
     * For example, forString("notset").intValue() is 9, which equals INT_NOTSET, so a switch on
     * intValue() reaches that case.
     */
    public static final int INT_NOTSET = 9;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a value of this type from a plain Java object through the type handle itself
         * rather than a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel newInstance() {
          // Returns a fresh instance of this type from the thread's context type loader, with null
          // options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML holding a value of this type and casts the result. Content
          // that does not fit the type makes XMLBeans throw XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same call as the overload above, except that the caller's options go to the loader in
          // place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read fails with IOException, which stays separate from
          // XmlException for content outside this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so failures while fetching it
          // appear as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The bytes are handed to the XML parser, which determines the character encoding from
          // the content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input is already characters, so decoding is left to the Reader and not to any
          // encoding the document declares.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts at the StAX reader's current event; only XmlException is declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node rather than serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The overloads for XMLBeans' own XMLInputStream may also raise that package's
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtElementLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against this type as they are read,
          // instead of a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    /**
     * With a private constructor, the nine table entries are the only instances, and readResolve
     * preserves that after deserialization.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * As compile-time constants, these can be used by the table initializer below while the
         * class is still initializing.
         */
        static final int INT_SUMM_EL_1 = 1;
        static final int INT_SUMM_EL_2 = 2;
        static final int INT_SUMM_EL_3 = 3;
        static final int INT_SUMM_EL_4 = 4;
        static final int INT_SUMM_EL_5 = 5;
        static final int INT_SUMM_EL_6 = 6;
        static final int INT_SUMM_EL_7 = 7;
        static final int INT_SUMM_EL_8 = 8;
        static final int INT_NOTSET = 9;
        
        /**
         * Returns the shared instance for an exact match. Any other string, such as "summ_el9",
         * gives null, because Table resolves strings through a map.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Maps a code back to its instance; for example, 4 yields SUMM_EL_4 and 9 yields NOTSET.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * The string and code passed to super are what toString() and intValue() return
         * afterwards.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Table files each entry under its own int code, so reordering this array would not change
         * any code. A new value needs a string here, matching INT_ constants in both places, and a
         * schema type that accepts it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("summ_el1", INT_SUMM_EL_1),
                new Enum("summ_el2", INT_SUMM_EL_2),
                new Enum("summ_el3", INT_SUMM_EL_3),
                new Enum("summ_el4", INT_SUMM_EL_4),
                new Enum("summ_el5", INT_SUMM_EL_5),
                new Enum("summ_el6", INT_SUMM_EL_6),
                new Enum("summ_el7", INT_SUMM_EL_7),
                new Enum("summ_el8", INT_SUMM_EL_8),
                new Enum("notset", INT_NOTSET),
            }
        );
        /**
         * Kept at 1 so that serialized instances stay readable while this class keeps the same
         * shape.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Deserialization would otherwise create a second object for a value that already exists.
         * Resolving it again by its code returns the shared instance, so == comparisons and
         * switches on intValue() keep working.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
        
    }
}
