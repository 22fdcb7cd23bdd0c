/*
 * Models an XML schema simple value limited to two fixed strings, "typespecify" and "typefrmfile",
 * and offers typed access plus creation and parsing entry points. Everything hangs on the static
 * `type` handle: Factory forwards it to the XMLBeans context loader for each new instance, parse
 * or validating stream. The nested Enum class keeps one singleton per string, keyed both by that
 * string and by an int code. The interface-level constants are resolved from that class's table
 * when the interface is initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtDocumType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Handle to the compiled schema type, resolved by name from a type system that this
     * interface's class loader locates. It is assigned once at interface initialization, and all
     * Factory methods depend on it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtDocumType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectdocumtype3feetype");
    
    /**
     * Yields the stored value as a shared singleton; downcast to Enum, it can be tested with ==
     * against TYPESPECIFY or TYPEFRMFILE.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given singleton as the new value; using the constants below keeps it to one of
     * the two permitted strings.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Resolved through Enum.forString at initialization, so each constant is the same object held
     * in the table and the same one the lookup methods return.
     */
    static final Enum TYPESPECIFY = Enum.forString("typespecify");
    static final Enum TYPEFRMFILE = Enum.forString("typefrmfile");
    /**
     * Int forms of the codes, constant at compile time and so legal in case labels: a value
     * reading "typefrmfile" reports intValue() 2, which equals INT_TYPEFRMFILE.
     */
    static final int INT_TYPESPECIFY = Enum.INT_TYPESPECIFY;
    static final int INT_TYPEFRMFILE = Enum.INT_TYPEFRMFILE;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TYPESPECIFY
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
         * No outside construction is possible, so the two table entries stay the only instances
         * and identity comparison is reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The two codes are 1 and 2; forInt(0) or forInt(3) finds nothing. Adding a value means
         * picking an unused code and adding its entry to the table.
         */
        static final int INT_TYPESPECIFY = 1;
        static final int INT_TYPEFRMFILE = 2;
        
        /**
         * Single lookup structure, created once, that links each string and each code to its
         * instance. The interface constants, forString and forInt all depend on it, so every
         * allowed value must appear here exactly once.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("typespecify", INT_TYPESPECIFY),
                new Enum("typefrmfile", INT_TYPEFRMFILE),
            }
        );
        /**
         * Constant serial id for stream compatibility of serialized instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to the canonical instance by its int code, so identity
         * checks hold afterwards; an incoming code of 1 becomes TYPESPECIFY.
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
         * Turns a plain Java object into a value of this type by asking the type handle directly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType newInstance() {
          // New instance of this type from the context type loader, with no options, cast to this
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType newInstance(XmlOptions options) {
          // Like the previous method, but the supplied XmlOptions are forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text against this type with the context loader and no options; text that
          // cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
            /** @param file the file from which to load an xml document */
                public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.File file) throws XmlException, java.io.IOException {
	      // File variant: malformed content gives XmlException, while trouble opening or reading
	      // the file may give IOException.
	      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads the document located by the URL and parses it; failures while retrieving it are
          // declared as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses bytes from an InputStream with no options; I/O errors on the stream surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters from a Reader, so decoding is whatever the supplied Reader already
          // does.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX XMLStreamReader; only XmlException is declared for this source.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(org.w3c.dom.Node node) throws XmlException {
          // Creates the value from a DOM node that is already in memory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream event source; errors in that stream are declared
          // as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocumType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the event stream so that its events are checked against this type while it is
          // consumed, rather than parsing into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
