/*
 * Binds a five-value string enumeration to the XmlBeans runtime so that it can be created, parsed
 * and switched on as typed Java values. The nested Factory turns text, files, URLs, byte and
 * character streams, StAX readers, DOM nodes or XMLInputStreams into instances. It does so by
 * handing the source and the schema type held in the static type field to the context type loader,
 * then casting the result. The nested Enum class owns a table that pairs each allowed string with
 * an int code from 1 to 5. The interface's Enum constants are looked up in that table by string,
 * and its INT_ constants copy the codes so callers can switch on them. An instance's value is read
 * and replaced through enumValue() and set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Deprecation warnings are suppressed because the XMLInputStream overloads below use the XmlBeans
 * xml.stream API, which the library marks as deprecated.
 */
@SuppressWarnings({"deprecation", "unused"})
public interface TypeCtPPMListType extends TypeBaseEnum
{
    /**
     * A factory class to allow construction of TypeCtPPMListType objects.
     */
    public final static class Factory
    {
        /**
         * Converts an arbitrary Java object by calling the schema type itself rather than the
         * context loader; which object kinds are accepted is decided by the XmlBeans runtime, and
         * the cast assumes the result belongs to this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options; passing null for XmlOptions is how each
         * overload here without an options parameter, apart from newValue, asks the loader for
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        /**
         * The caller's options reach the loader unchanged, so a null argument behaves exactly like
         * the no-argument form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Parses XML text against this schema type; a parse failure is reported through the
         * declared XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * The File, URL, InputStream and Reader variants also declare IOException, because reading
         * the source itself can fail before any XML has been seen.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * The loader opens and reads the URL, so access or network errors surface as IOException
         * rather than XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Byte input leaves character decoding to the XML parser, whereas the Reader overload
         * below receives characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Reads from a StAX reader the caller has already positioned; unlike the byte and
         * character sources, this overload declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Uses the deprecated XmlBeans XMLInputStream, so it declares that API's
         * XMLStreamException alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType) XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        /**
         * Rather than building an instance, returns a stream that wraps the given one and checks
         * its events against this schema type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }

    // Resolved once, when the interface is initialized: the named type system is loaded through
    // this interface's own class loader, and the handle picks this type out of it. Every Factory
    // method either passes this field to the loader or calls it directly. Interface fields
    // initialize in textual order, so this one is set before the Enum constants below.
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeCtPPMListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectppmlisttype81c9type");
    
    // Returns the current value as an enum object; comparing it with == against the constants
    // below works because Enum has only the instances held in its table.
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    // Replaces the current value; passing one of this interface's Enum constants keeps the value
    // among the five allowed strings.
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    // Each constant is fetched from Enum's table by its exact string, so it is the very object the
    // table returns for that string; a string missing from the table would leave the constant
    // null.
    static final Enum PPM_LISTTYPE_HEADER = Enum.forString("ppm_listtype_header");
    static final Enum PPM_LISTTYPE_PO_LINE = Enum.forString("ppm_listtype_po_line");
    static final Enum PPM_LISTTYPE_ANALYSIS = Enum.forString("ppm_listtype_analysis");
    static final Enum PPM_LISTTYPE_MATCHED = Enum.forString("ppm_listtype_matched");
    static final Enum PPM_LISTTYPE_FINDOC = Enum.forString("ppm_listtype_findoc");
    
    // These copy Enum's compile-time int codes, so they can be used as case labels when switching
    // on intValue(); for example, a value whose code is 4 selects the INT_PPM_LISTTYPE_MATCHED
    // case.
    static final int INT_PPM_LISTTYPE_HEADER = Enum.INT_PPM_LISTTYPE_HEADER;
    static final int INT_PPM_LISTTYPE_PO_LINE = Enum.INT_PPM_LISTTYPE_PO_LINE;
    static final int INT_PPM_LISTTYPE_ANALYSIS = Enum.INT_PPM_LISTTYPE_ANALYSIS;
    static final int INT_PPM_LISTTYPE_MATCHED = Enum.INT_PPM_LISTTYPE_MATCHED;
    static final int INT_PPM_LISTTYPE_FINDOC = Enum.INT_PPM_LISTTYPE_FINDOC;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPPMListType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1:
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
         * Private, so the five objects created in table are the only instances and == comparison
         * stays valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 with no gaps; forInt finds nothing for any other number, such as 0
         * or 6.
         */
        static final int INT_PPM_LISTTYPE_HEADER = 1;
        static final int INT_PPM_LISTTYPE_PO_LINE = 2;
        static final int INT_PPM_LISTTYPE_ANALYSIS = 3;
        static final int INT_PPM_LISTTYPE_MATCHED = 4;
        static final int INT_PPM_LISTTYPE_FINDOC = 5;
        
        /**
         * Maps strings and codes both ways: forString("ppm_listtype_po_line") and forInt(2) return
         * the same object. Adding a value means adding an entry here, an INT_ code above, and
         * matching Enum and INT_ constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("ppm_listtype_header", INT_PPM_LISTTYPE_HEADER),
            new Enum("ppm_listtype_po_line", INT_PPM_LISTTYPE_PO_LINE),
            new Enum("ppm_listtype_analysis", INT_PPM_LISTTYPE_ANALYSIS),
            new Enum("ppm_listtype_matched", INT_PPM_LISTTYPE_MATCHED),
            new Enum("ppm_listtype_findoc", INT_PPM_LISTTYPE_FINDOC),
            }
        );
        /**
         * Fixed so that the serialized form does not depend on a class hash computed from the
         * class's members.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization alone would yield a fresh object; looking it up by its int code swaps in
         * the table singleton instead. For example, a stream holding code 3 resolves to
         * PPM_LISTTYPE_ANALYSIS, which keeps == comparisons true.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
