/*
 * Binds a two-value schema string enumeration, "header_text" and "footer_text", to XmlBeans. The
 * interface resolves its SchemaType once and publishes each value as a shared Enum instance and as
 * an int code. It declares enumValue and set for the held value. Factory turns strings, files,
 * URLs, streams, readers and DOM nodes into instances by passing them with that SchemaType to
 * XmlBeans. Enum owns the table that pairs each string with its code, and the interface constants
 * are looked up in it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtWhichHimText extends TypeBaseEnum
{
    /**
     * Resolved by handle from the compiled type system reachable through this interface's class
     * loader; newValue and every Factory method use this object to say which schema type to
     * produce.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtWhichHimText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectwhichhimtext1f68type");
    
    /**
     * Fetched from Enum.table, so HEADER_TEXT is the very object forString("header_text") returns
     * and == comparison works; a string absent from the table would leave the constant null.
     */
    public static final Enum HEADER_TEXT = Enum.forString("header_text");
    public static final Enum FOOTER_TEXT = Enum.forString("footer_text");
    /**
     * Compile-time copies of Enum's codes, usable as switch labels; INT_FOOTER_TEXT is 2 because
     * "footer_text" is built with 2.
     */
    public static final int INT_HEADER_TEXT = Enum.INT_HEADER_TEXT;
    public static final int INT_FOOTER_TEXT = Enum.INT_FOOTER_TEXT;

    
    /**
     * Reading intValue() from the returned object and comparing it with INT_HEADER_TEXT or
     * INT_FOOTER_TEXT identifies the held value.
     */
    public StringEnumAbstractBase enumValue();
    
    /**
     * Typed against the base class, so the compiler does not restrict the argument; passing
     * HEADER_TEXT or FOOTER_TEXT stays within this type's values.
     */
    public void set(StringEnumAbstractBase e);
    
    
    /**
     * Holds only static helpers, each forwarding to XmlBeans with TypeCtWhichHimText.type and
     * casting the result to this interface.
     */
    public static final class Factory
    {
        /**
         * Conversion goes through the SchemaType directly instead of the context type loader that
         * the later methods call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText newValue(final Object obj) {
            return (TypeCtWhichHimText) type.newValue(obj);
        }
        
        /**
         * Passing null options leaves XmlBeans on its defaults; the overload below takes
         * caller-supplied options instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText newInstance() {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText newInstance(final XmlOptions options) {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichHimText.type, options);
        }
        
        /**
         * The parse overloads all read the input as an instance of this type and differ only in
         * source kind; malformed XML raises XmlException, and the File, URL, stream and reader
         * forms can also raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final String xmlAsString) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final File file) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final URL u) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final InputStream is) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final Reader r) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final XMLStreamReader sr) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichHimText.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final Node node) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichHimText.type, options);
        }
        
        /**
         * These overloads accept the older XmlBeans XMLInputStream, which brings its own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichHimText.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichHimText parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtWhichHimText) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichHimText.type, options);
        }
        
        /**
         * Returns a wrapped stream instead of an object, so that content read from it is validated
         * against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichHimText.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichHimText.type, options);
        }
        
        /**
         * Private to stop anyone creating a Factory; all of its members are static.
         */
        private Factory() {
        }
    }
    
    /**
     * One shared instance per allowed string, each paired with an int code held in the table
     * below.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Exact-text lookup in the table, e.g. "footer_text" returns the entry whose intValue() is
         * 2; any other string yields null.
         */
        public static Enum forString(final String s) {
            return (Enum) Enum.table.forString(s);
        }
        
        /**
         * Lookup by code: forInt(1) returns the "header_text" entry; no entry was built with 0 or
         * with codes above 2.
         */
        public static Enum forInt(final int i) {
            return (Enum) Enum.table.forInt(i);
        }
        
        /**
         * Private so that the table holds the only instances, which is what makes == between
         * values reliable.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * Must equal the numbers passed to the table entries below, because the interface exports
         * them as INT_ constants.
         */
        static final int INT_HEADER_TEXT = 1;
        static final int INT_FOOTER_TEXT = 2;
        /**
         * Created once when Enum is loaded; the array's order and codes define the full set of
         * values.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("header_text", 1), new Enum("footer_text", 2) });
        private static final long serialVersionUID = 1L;
        
        /**
         * Replaces a deserialized copy with the table entry that has the same code, so the
         * shared-instance rule survives serialization.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
