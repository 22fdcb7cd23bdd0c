/*
 * Models an XML schema simple value that may hold only one of three fixed strings, "summary",
 * "analysis" and "frmfile", and gives Java code a typed way to read, set, create and parse it. The
 * static `type` handle binds the interface to its compiled schema type, and every Factory method
 * hands that handle to the XMLBeans loader, so creating, parsing and validating all go through it.
 * The nested Enum class holds one immutable singleton per allowed string, each paired with an int
 * code. The interface-level constants are looked up from that class's table when the interface is
 * initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtDoclinetypeNotax extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Schema type handle, found by loading a type system through this interface's own class loader
     * and resolving one named handle inside it. It is set once when the interface initializes, and
     * each Factory method passes it on, so that type system must be reachable from the same
     * loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDoclinetypeNotax.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdoclinetypenotaxfaf0type");
    
    /**
     * Returns the current value as one of the shared singletons; callers can downcast it to Enum
     * and compare it with == against SUMMARY, ANALYSIS or FRMFILE.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the value with the given enum singleton; passing one of the Enum constants declared
     * here keeps the value among the three allowed strings.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its string, so these are the very objects the
     * table holds: forString("analysis") hands back ANALYSIS itself, and == holds between them.
     */
    static final Enum SUMMARY = Enum.forString("summary");
    static final Enum ANALYSIS = Enum.forString("analysis");
    static final Enum FRMFILE = Enum.forString("frmfile");
    /**
     * Compile-time copies of Enum's int codes, so they work as switch labels; for a value whose
     * string is "frmfile", enumValue().intValue() is 3, which matches INT_FRMFILE.
     */
    static final int INT_SUMMARY = Enum.INT_SUMMARY;
    static final int INT_ANALYSIS = Enum.INT_ANALYSIS;
    static final int INT_FRMFILE = Enum.INT_FRMFILE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SUMMARY
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the three entries built in the table below are the only instances there will
         * ever be, which is what makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 3 with no gaps and no repeats, so forInt(0) and forInt(4) match
         * nothing. A new value needs a fresh code here and a matching entry in the table.
         */
        static final int INT_SUMMARY = 1;
        static final int INT_ANALYSIS = 2;
        static final int INT_FRMFILE = 3;
        
        /**
         * Built once from the three instances, this table maps each string and each int code to
         * its singleton. forString, forInt and the interface constants all read from it, so a
         * value left out here cannot be found by either key.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("summary", INT_SUMMARY),
                new Enum("analysis", INT_ANALYSIS),
                new Enum("frmfile", INT_FRMFILE),
            }
        );
        /**
         * Fixed stream id for serialized instances; readResolve below decides what a deserialized
         * instance turns into.
         */
        private static final long serialVersionUID = 1L;
        /**
         * During deserialization, swaps the freshly read object for the table's singleton with the
         * same int code so == keeps working; a stream holding code 2 resolves to ANALYSIS.
         */
        private java.lang.Object readResolve() { return forInt(this.intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this schema type through the type
         * handle itself, not through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax newInstance() {
          // Creates a new instance of this type with no options, using the context type loader,
          // and casts the result to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the caller's XmlOptions go to the loader
          // unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type through the context type loader with no options; bad XML
          // text is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
                public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.File file) throws XmlException, java.io.IOException {
	      // Reads and parses a file; besides XmlException for bad XML, the signature lets a
	      // failure to open or read the file surface as IOException.
	      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the document from a URL and parses it the same way; failures while reading the
          // resource come back as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from a byte stream with no options; read failures on the stream raise
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses from a character stream, so turning bytes into characters is left to the Reader
          // the caller supplies.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader; unlike the stream-based overloads it declares only
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans event stream, whose own read errors are declared as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDoclinetypeNotax) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an object, returns a wrapper around the given event stream that
          // checks its events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
