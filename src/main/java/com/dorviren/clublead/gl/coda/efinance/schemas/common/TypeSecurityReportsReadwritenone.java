/*
 * Maps a three-valued XML schema enumeration (read, write, none) onto Java through Apache
 * XMLBeans. The static type field resolves the schema type once, when the interface is first used.
 * Every Factory method hands that same type to XMLBeans, so parsed or newly created objects come
 * back as this interface. The nested Enum class holds the three shared instances in a table keyed
 * both by string and by int code. The interface constants are fetched from that table, so values
 * can be compared with == or switched on by their int codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;

public interface TypeSecurityReportsReadwritenone extends TypeBaseEnum
{
    /**
     * The first string selects a compiled schema type system that must be reachable through this
     * interface's class loader, and the handle picks one type inside it. Every Factory method
     * passes this object on, so changing either string retargets all parsing and creation at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSecurityReportsReadwritenone.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesecurityreportsreadwritenonef03dtype");
    
    /**
     * Returns the current value typed as the library base class; callers compare it with the
     * constants below or switch on its intValue() against the INT_ codes.
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Accepts the library base class, so the value passed should be one of the Enum constants
     * declared in this interface.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Calling Enum.forString triggers Enum's static initialization, which builds the table before
     * this lookup runs. The result is the instance held in that table, not a fresh object, which
     * is what lets == work between values.
     */
    Enum SEC_REPORTS_ACCESS_READ = Enum.forString("sec_reports_access_read");
    Enum SEC_REPORTS_ACCESS_WRITE = Enum.forString("sec_reports_access_write");
    Enum SEC_REPORTS_ACCESS_NONE = Enum.forString("sec_reports_access_none");
    
    /**
     * Enum's int fields are compile-time constants, so these are too, and Java inlines them into
     * the classes that use them; changing a code means rebuilding those callers.
     */
    int INT_SEC_REPORTS_ACCESS_READ = Enum.INT_SEC_REPORTS_ACCESS_READ;
    int INT_SEC_REPORTS_ACCESS_WRITE = Enum.INT_SEC_REPORTS_ACCESS_WRITE;
    int INT_SEC_REPORTS_ACCESS_NONE = Enum.INT_SEC_REPORTS_ACCESS_NONE;
    
    /**
     * The enumeration values of this type, looked up by string or int code.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Each code must equal the number given to the matching entry in table below. For example,
         * forInt(2) returns the write value only because both places say 2.
         */
        static final int INT_SEC_REPORTS_ACCESS_READ = 1;
        static final int INT_SEC_REPORTS_ACCESS_WRITE = 2;
        static final int INT_SEC_REPORTS_ACCESS_NONE = 3;
        
        /**
         * Uses the table's string index, which is an exact match: "sec_reports_access_read" finds
         * its instance, while a string in another case or with extra spaces finds nothing and
         * yields null.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString( s ); }
        
        /**
         * Turns an int code back into its shared instance; readResolve goes through here after
         * deserialization, and codes 1 to 3 are the only ones the table fills.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt( i ); }
        
        /**
         * Private, so the entries built in table are the only instances created by normal code.
         */
        private Enum(java.lang.String s, int i) {
          super( s, i ); }
        
        /**
         * Built during Enum's static initialization. Each entry pairs an XML string with its int
         * code, and the table indexes the entries both ways for forString and forInt.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
          new Enum( "sec_reports_access_read", 1 ),
          new Enum( "sec_reports_access_write", 2 ),
          new Enum( "sec_reports_access_none", 3 ) });
        /**
         * Pins the serialization stream version so that values written earlier still read back
         * while the class shape stays the same.
         */
        private static final long serialVersionUID = 1L;
        
        // Keeps deserialized values identical to the shared instances
        private java.lang.Object readResolve() {
          // Matches on the int code alone. If a number in table were reassigned, older serialized
          // data would resolve to whichever value now carries that number.
          return forInt( intValue() ); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object by asking the schema type itself rather than the context
         * loader; the result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone newInstance() {
          // Uses the type loader bound to the current thread's context class loader; null options
          // means XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML, with this type as the expected document type; input
          // that can't be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file, so I/O failures surface as IOException, separate from the
          // XmlException raised for XML that can't be parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader, with this type as the expected one and default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsReadwritenone) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Does not return a parsed object. Instead, it wraps the given stream in one that checks
         * the events against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
