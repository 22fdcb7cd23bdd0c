/*
 * Maps a two-valued XML schema enumeration (yes, no) onto Java through Apache XMLBeans. The type
 * field resolves the schema type when the interface is first used. Each Factory method passes that
 * type to XMLBeans so that results come back as this interface. The nested Enum keeps the two
 * shared instances in a table indexed by string and by int code. The interface constants are read
 * from that table, so values compare with == and can be switched on by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;

public interface TypeSecurityReportsYesno extends TypeBaseEnum
{
    /**
     * Looks up one type, by handle, inside the compiled schema type system found through this
     * interface's class loader. All Factory methods use the object resolved here, so the two
     * strings decide what every parse and creation targets.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSecurityReportsYesno.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesecurityreportsyesno29e4type");
    
    /**
     * Gives back the current value as the library base class; compare it with
     * SEC_REPORTS_ACCESS_YES or SEC_REPORTS_ACCESS_NO, or switch on intValue() using the INT_
     * codes.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Takes the library base class, so pass one of the two Enum constants declared here.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * The first touch of Enum here runs its static initializer, so table exists before forString
     * reads it. The constant is the very instance stored in the table.
     */
    Enum SEC_REPORTS_ACCESS_YES = Enum.forString("sec_reports_access_yes");
    Enum SEC_REPORTS_ACCESS_NO = Enum.forString("sec_reports_access_no");
    
    /**
     * These copy compile-time constants and are themselves constants, so Java inlines them into
     * callers; after changing a code, the callers must be recompiled.
     */
    int INT_SEC_REPORTS_ACCESS_YES = Enum.INT_SEC_REPORTS_ACCESS_YES;
    int INT_SEC_REPORTS_ACCESS_NO = Enum.INT_SEC_REPORTS_ACCESS_NO;
    
    /**
     * The enumeration values of this type, looked up by string or int code.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Must match the numbers in the table entries below. For example, forInt(1) yields the yes
         * value only because the entry "sec_reports_access_yes" is also given 1.
         */
        static final int INT_SEC_REPORTS_ACCESS_YES = 1;
        static final int INT_SEC_REPORTS_ACCESS_NO = 2;
        
        /**
         * Looks the string up exactly in the table. "sec_reports_access_no" finds its instance,
         * while any other spelling finds none and returns null.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString( s ); }
        
        /**
         * Returns the shared instance for a code, and only 1 and 2 are filled. readResolve depends
         * on this to swap deserialized copies for the shared ones.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt( i ); }
        
        /**
         * Kept private so ordinary code can't create values beyond the two in table.
         */
        private Enum(java.lang.String s, int i) {
          super( s, i ); }
        
        /**
         * Created when Enum is initialized. Each entry ties an XML string to an int code, and the
         * table indexes both so that forString and forInt reach the same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
          new Enum( "sec_reports_access_yes", 1 ),
          new Enum( "sec_reports_access_no", 2 ) });
        /**
         * Fixes the serialization version so values stored before still deserialize while the
         * class is unchanged.
         */
        private static final long serialVersionUID = 1L;
        
        // Keeps deserialized values identical to the shared instances
        private java.lang.Object readResolve() {
          // Resolves by int code only, so renumbering an entry in table would make older
          // serialized data come back as whichever value now holds that number.
          return forInt( intValue() ); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the schema type directly to turn a plain Java object into a value of this type,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno newInstance() {
          // Creates an empty instance through the loader tied to the current thread's context
          // class loader; null options means XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a complete XML text and expects this type; text that can't be
          // parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from disk, so a missing or unreadable file raises IOException, while bad XML
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL's content, so network or I/O failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls its input from a StAX reader instead of raw text, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node rather than from characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsYesno) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Hands back a wrapping stream that validates events against this type while they are
         * read, not a parsed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
