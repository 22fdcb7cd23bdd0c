/*
 * Binds a schema-defined string enumeration with twelve allowed values to XmlBeans. The interface
 * resolves its SchemaType once and exposes each allowed value both as a shared Enum instance and
 * as an int code. It declares enumValue and set for reading and writing the value an instance
 * holds. Factory creates and parses instances by handing every call to XmlBeans together with that
 * SchemaType. Enum holds the table that maps each string to its code and back, and the interface's
 * Enum constants are looked up in that table, so the table must contain every string they name.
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

public interface TypeCtWhichCur extends TypeBaseEnum
{
    /**
     * The SchemaType is found by handle inside the compiled type system loaded through this
     * interface's own class loader; newValue and every Factory method pass this object on, so it
     * fixes the schema type of each created or parsed instance.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCtWhichCur.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectwhichcur2fcftype");
    
    /**
     * Each constant is taken from Enum.table rather than built here, so CURR_DOC and
     * Enum.forString("curr_doc") are the same object and can be compared with ==; a string missing
     * from the table would leave its constant null.
     */
    public static final Enum CURR_DOC = Enum.forString("curr_doc");
    public static final Enum CURR_HOME = Enum.forString("curr_home");
    public static final Enum CURR_DUAL = Enum.forString("curr_dual");
    public static final Enum CURR_EL_1 = Enum.forString("curr_el1");
    public static final Enum CURR_EL_2 = Enum.forString("curr_el2");
    public static final Enum CURR_EL_3 = Enum.forString("curr_el3");
    public static final Enum CURR_EL_4 = Enum.forString("curr_el4");
    public static final Enum CURR_EL_5 = Enum.forString("curr_el5");
    public static final Enum CURR_EL_6 = Enum.forString("curr_el6");
    public static final Enum CURR_EL_7 = Enum.forString("curr_el7");
    public static final Enum CURR_EL_8 = Enum.forString("curr_el8");
    public static final Enum CURR_PARENT = Enum.forString("curr_parent");
    /**
     * These copy Enum's compile-time int constants, so they can serve as switch labels; each
     * equals the number given to the matching table entry, e.g. INT_CURR_EL_1 is 4 because
     * "curr_el1" is built with 4.
     */
    public static final int INT_CURR_DOC = Enum.INT_CURR_DOC;
    public static final int INT_CURR_HOME = Enum.INT_CURR_HOME;
    public static final int INT_CURR_DUAL = Enum.INT_CURR_DUAL;
    public static final int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    public static final int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    public static final int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    public static final int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    public static final int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    public static final int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    public static final int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    public static final int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    public static final int INT_CURR_PARENT = Enum.INT_CURR_PARENT;

    
    /**
     * The held value comes back typed as the base class; comparing its intValue() with the INT_
     * constants tells which of the twelve entries it is.
     */
    public StringEnumAbstractBase enumValue();
    
    /**
     * Declared against the base class, so the compiler accepts any StringEnumAbstractBase; passing
     * one of the constants above keeps the argument within this type's values.
     */
    public void set(StringEnumAbstractBase e);
    
    
    /**
     * Static holder only: each method forwards to XmlBeans with TypeCtWhichCur.type and casts the
     * result back to this interface.
     */
    public static final class Factory
    {
        /**
         * Converts the given object through the SchemaType itself rather than through the context
         * type loader that the methods below use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur newValue(final Object obj) {
            return (TypeCtWhichCur) type.newValue(obj);
        }
        
        /**
         * The forms without options pass null, which leaves XmlBeans on its default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur newInstance() {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur newInstance(final XmlOptions options) {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().newInstance(TypeCtWhichCur.type, options);
        }
        
        /**
         * All parse overloads read their source as an instance of this type and differ only in
         * input kind; malformed XML surfaces as XmlException, and the File, URL, stream and reader
         * forms also declare IOException for read failures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final String xmlAsString) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final String xmlAsString, final XmlOptions options) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final File file) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final File file, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(file, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final URL u) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final URL u, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(u, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final InputStream is) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final InputStream is, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(is, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final Reader r) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final Reader r, final XmlOptions options) throws XmlException, IOException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(r, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final XMLStreamReader sr) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final XMLStreamReader sr, final XmlOptions options) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(sr, TypeCtWhichCur.type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final Node node) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final Node node, final XmlOptions options) throws XmlException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(node, TypeCtWhichCur.type, options);
        }
        
        /**
         * The XMLInputStream forms use the older XmlBeans stream API and so also declare its
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichCur.type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur parse(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtWhichCur) XmlBeans.getContextTypeLoader().parse(xis, TypeCtWhichCur.type, options);
        }
        
        /**
         * Builds no object: the stream comes back wrapped so that reading it is checked against
         * this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichCur.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtWhichCur.type, options);
        }
        
        /**
         * Private so that Factory is never instantiated; all of its members are static.
         */
        private Factory() {
        }
    }
    
    /**
     * Gives each allowed string one shared instance paired with an int code; forString, forInt and
     * readResolve all consult the same table.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * A lookup of the exact text in the table, so "curr_el1" is found while a string differing
         * in case or spacing yields null.
         */
        public static Enum forString(final String s) {
            return (Enum) Enum.table.forString(s);
        }
        
        /**
         * A lookup by code, e.g. forInt(6) returns the entry built as ("curr_el3", 6); codes start
         * at 1, so no entry answers to 0.
         */
        public static Enum forInt(final int i) {
            return (Enum) Enum.table.forInt(i);
        }
        
        /**
         * Private so that only the table below creates instances, which keeps one instance per
         * value.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }
        
        /**
         * Each code must match the number passed to its table entry, because the interface
         * re-exports these as the INT_ constants that callers compare with intValue().
         */
        static final int INT_CURR_DOC = 1;
        static final int INT_CURR_HOME = 2;
        static final int INT_CURR_DUAL = 3;
        static final int INT_CURR_EL_1 = 4;
        static final int INT_CURR_EL_2 = 5;
        static final int INT_CURR_EL_3 = 6;
        static final int INT_CURR_EL_4 = 7;
        static final int INT_CURR_EL_5 = 8;
        static final int INT_CURR_EL_6 = 9;
        static final int INT_CURR_EL_7 = 10;
        static final int INT_CURR_EL_8 = 11;
        static final int INT_CURR_PARENT = 12;
        /**
         * Built once when Enum is loaded; codes run 1 to 12 in the order listed, from "curr_doc"
         * to "curr_parent".
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("curr_doc", 1), new Enum("curr_home", 2), new Enum("curr_dual", 3), new Enum("curr_el1", 4), new Enum("curr_el2", 5), new Enum("curr_el3", 6), new Enum("curr_el4", 7), new Enum("curr_el5", 8), new Enum("curr_el6", 9), new Enum("curr_el7", 10), new Enum("curr_el8", 11), new Enum("curr_parent", 12) });
        private static final long serialVersionUID = 1L;
        
        /**
         * Deserialization would otherwise yield a fresh object; returning forInt(intValue())
         * substitutes the table's own instance, so == against the constants keeps working.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
