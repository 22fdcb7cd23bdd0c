/*
 * Binds a two-value schema string enumeration, "short_name" and "long_name", to XmlBeans. The
 * interface resolves its SchemaType once, offers each value as a shared Enum instance and an int
 * code, and declares enumValue and set for the held value. Factory builds and parses instances by
 * handing each source, together with that SchemaType, to XmlBeans. Enum keeps the table that
 * converts between strings, codes and instances, and the interface constants are read from it.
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

public interface TypeCtWhichName extends TypeBaseEnum
{
    /**
     * Found by handle in the compiled type system loaded through this interface's class loader;
     * newValue and every Factory method pass it along as the type to produce.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtWhichName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectwhichname2c0ctype");


    /**
     * Taken from Enum.table rather than constructed, so SHORT_NAME is identical to
     * forString("short_name"); a string not in the table would make the constant null.
     */
    public static final Enum SHORT_NAME = Enum.forString("short_name");
    public static final Enum LONG_NAME = Enum.forString("long_name");
    /**
     * Compile-time constants copied from Enum and usable in switch statements; INT_SHORT_NAME is 1
     * and INT_LONG_NAME is 2, matching the table entries.
     */
    public static final int INT_SHORT_NAME = Enum.INT_SHORT_NAME;
    public static final int INT_LONG_NAME = Enum.INT_LONG_NAME;

    
    /**
     * The returned object's intValue() matches one of the INT_ constants, which is the usual way
     * to branch on the held value.
     */
    public StringEnumAbstractBase enumValue();
    
    /**
     * The parameter is typed as the base class, so the compiler does not enforce this enumeration;
     * SHORT_NAME or LONG_NAME keep the argument within its values.
     */
    public void set(StringEnumAbstractBase e);
    
    
    /**
     * Static holder whose methods forward to XmlBeans with TypeCtWhichName.type and cast what
     * comes back to this interface.
     */
    public static final class Factory
    {
        /**
         * Uses the SchemaType's own conversion instead of the context type loader that the other
         * methods go through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName newValue(final Object obj) {
            return (TypeCtWhichName) type.newValue(obj);
        }
        
        /**
         * The no-options variants pass null, so XmlBeans applies its defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName newInstance() {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName newInstance(final XmlOptions options) {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichName.type, options);
        }
        
        /**
         * Every parse overload reads its input as an instance of this type; they differ only in
         * source kind, with malformed XML reported as XmlException and read failures in the File,
         * URL, stream and reader forms as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final String xmlAsString) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final File file) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final URL u) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final InputStream is) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final Reader r) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final XMLStreamReader sr) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichName.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final Node node) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichName.type, options);
        }
        
        /**
         * The XMLInputStream overloads work with the older XmlBeans stream API and may throw its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichName.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichName parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtWhichName) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichName.type, options);
        }
        
        /**
         * Gives back the stream wrapped so that reading it validates against this type, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichName.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichName.type, options);
        }
        
        /**
         * Private so that Factory cannot be instantiated; it only groups static methods.
         */
        private Factory() {
        }
    }
    
    /**
     * Keeps exactly one instance for each of the two strings, each tied to an int code in the
     * table below.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Matches the exact text against the table: "long_name" returns the entry with code 2, and
         * anything else returns null.
         */
        public static Enum forString(final String s) {
            return (Enum) Enum.table.forString(s);
        }
        
        /**
         * Finds the entry by code, e.g. forInt(2) returns "long_name"; codes outside 1 and 2 match
         * no entry.
         */
        public static Enum forInt(final int i) {
            return (Enum) Enum.table.forInt(i);
        }
        
        /**
         * Private so that only the table's own entries exist, which lets values be compared with
         * ==.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * Each code must agree with the number used for its table entry below, since callers
         * compare intValue() against the INT_ constants.
         */
        static final int INT_SHORT_NAME = 1;
        static final int INT_LONG_NAME = 2;
        /**
         * Built once at class load; the two entries and their codes are the whole value set.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("short_name", 1), new Enum("long_name", 2) });
        private static final long serialVersionUID = 1L;
        
        /**
         * Swaps a deserialized copy for the table's instance with the same code, keeping one
         * object per value after serialization.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
