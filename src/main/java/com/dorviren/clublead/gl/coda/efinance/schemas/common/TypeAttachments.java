/*
 * Binds an XML schema string type whose allowed text is none, file or embedded to Java through
 * XMLBeans. The static type handle is resolved once, when the interface is first initialized.
 * Every Factory method passes that handle to an XMLBeans loader and casts the result back to this
 * interface. The nested Enum holds one table that maps each allowed string to an int code, and the
 * interface constants are taken from that table, so values can be compared with == or switched on
 * by code.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeAttachments extends XmlString {
    /**
     * Looked up through the class loader that loaded this interface, using a fixed handle, so the
     * compiled schema resources must be reachable from that loader before any member here can be
     * used.
     */
    public static final SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeAttachments.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeattachmentsf165type");
    
    /**
     * Gives the current text as one of the Enum constants; for example, the text file yields FILE,
     * whose intValue() is 2.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Replaces the text with the string held by the given constant, so passing FILE stores file.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each constant is the single instance kept in Enum.table, so comparing a result of
     * enumValue() with == against it is reliable.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum FILE = Enum.forString("file");
    static final Enum EMBEDDED = Enum.forString("embedded");
    /**
     * Int copies of the Enum codes, equal to 1, 2 and 3, let callers switch on
     * enumValue().intValue(); they must stay in step with the table entries.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_FILE = Enum.INT_FILE;
    static final int INT_EMBEDDED = Enum.INT_EMBEDDED;
    
    /**
     * The private constructor means the only instances are the three built into table, which is
     * what == comparisons and readResolve rely on.
     */
    final static class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_FILE = 2;
        static final int INT_EMBEDDED = 3;
        
        
        /**
         * Exact string lookup in the table, and it is case-sensitive, so "File" does not give
         * FILE.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }
        /**
         * Reverse lookup by code, so forInt(3) gives EMBEDDED; readResolve depends on it.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }
        
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Built once when Enum is initialized; it is the sole source for forString and forInt, so
         * a new value needs both a distinct code and an entry here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
                    new Enum("none", INT_NONE),
                    new Enum("file", INT_FILE),
                    new Enum("embedded", INT_EMBEDDED),
                });
        private static final long serialVersionUID = 1L;
        /**
         * Without this, deserialization would create a new Enum object distinct from NONE, FILE or
         * EMBEDDED; swapping in the table entry with the same code keeps == comparisons true after
         * a serialization round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
    
    
    public static final class Factory {
        /**
         * Converts the given Java object into a value of this type through the schema type itself,
         * not through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments newValue(Object obj) {
            return (TypeAttachments)type.newValue(obj);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments newInstance() {
            // Uses the type loader tied to the current thread's context class loader, so the
            // schema must be visible there too; null options means the loader's defaults.
            return (TypeAttachments)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments newInstance(XmlOptions options) {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }
        
        /**
         * Each parse overload reads a whole XML document and asks the loader to bind it as this
         * type; malformed input surfaces as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(String xmlAsString)
            throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(String xmlAsString,
            XmlOptions options) throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(File file)
            throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(File file,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(URL u)
            throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(URL u,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(InputStream is)
            throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(InputStream is,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(Reader r)
            throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(Reader r,
            XmlOptions options) throws XmlException, IOException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }
        
        /**
         * StAX sources arrive as events rather than raw bytes, so only XmlException is declared
         * here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(XMLStreamReader sr)
            throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(XMLStreamReader sr,
            XmlOptions options) throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(Node node)
            throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(Node node,
            XmlOptions options) throws XmlException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments parse(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAttachments)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }
        
        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
            XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
