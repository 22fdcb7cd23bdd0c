/*
 * Represents a schema-defined string enumeration with three allowed values and binds it to Java
 * through XmlBeans. The type handle resolved at interface load fixes the schema type used by every
 * Factory method, and the nested Enum class holds one shared object per value in a table keyed by
 * both string and int code. Callers compare enumValue() against the constants with == or switch on
 * intValue() using the INT_ codes.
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

public interface TypeCtStmFolderType extends TypeBaseEnum {
   
    /**
     * Implicitly public, static and final; resolved once from the named type system through this
     * interface's class loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtStmFolderType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstmfoldertypebdd8type");
    
    /**
     * Callers can cast the result to Enum or compare it with == against the three constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from Enum's table so each constant is the same object later lookups return; the first
     * access initializes Enum and builds the table.
     */
    static final Enum SPR_FLD_POSTED = Enum.forString("spr_fld_posted");
    static final Enum SPR_FLD_REMAINING = Enum.forString("spr_fld_remaining");
    static final Enum SPR_FLD_USER = Enum.forString("spr_fld_user");

    /**
     * Compile-time copies of Enum's codes, so they can serve as switch case labels.
     */
    static final int INT_SPR_FLD_POSTED = Enum.INT_SPR_FLD_POSTED;
    static final int INT_SPR_FLD_REMAINING = Enum.INT_SPR_FLD_REMAINING;
    static final int INT_SPR_FLD_USER = Enum.INT_SPR_FLD_USER;
    
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Looks the string up in the table, for example "spr_fld_remaining" gives the value with
         * code 2; unknown strings give null.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }
        /**
         * By int code: forInt(3) gives the "spr_fld_user" value, while 0 or 4 has no entry and
         * gives null.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }
        
        /**
         * Private so the three table entries stay the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Codes 1 to 3, one per table entry; new values need a code here and a matching entry
         * below.
         */
        static final int INT_SPR_FLD_POSTED = 1;
        static final int INT_SPR_FLD_REMAINING = 2;
        static final int INT_SPR_FLD_USER = 3;
        
        /**
         * Built in Enum's static initializer, before any lookup can run.
         */
        public static final Table table =
            new Table(new Enum[] {
                new Enum("spr_fld_posted", INT_SPR_FLD_POSTED),
                new Enum("spr_fld_remaining", INT_SPR_FLD_REMAINING),
                new Enum("spr_fld_user", INT_SPR_FLD_USER),
            });
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the deserialized copy with the table entry of the same code so == still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        } 
    }
    
    final class Factory {
        /**
         * Converts a Java object to this type using the schema type's conversion, not XML parsing.
         */
        public static TypeCtStmFolderType newValue(Object obj) {
          return (TypeCtStmFolderType) type.newValue( obj );
        }
        
        public static TypeCtStmFolderType newInstance() {
          // Works through the current thread's context type loader; null options mean defaults, as
          // in every method here that takes no options.
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        public static TypeCtStmFolderType newInstance(XmlOptions options) {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        public static TypeCtStmFolderType parse(String xmlAsString) throws XmlException {
          // Parses the text against this type; this and the overloads below differ only in input
          // source and throw XmlException when parsing fails, with file, URL, stream and reader
          // sources also throwing IOException.
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        public static TypeCtStmFolderType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        public static TypeCtStmFolderType parse(File file) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static TypeCtStmFolderType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
         
        public static TypeCtStmFolderType parse(URL u) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static TypeCtStmFolderType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeCtStmFolderType parse(InputStream is) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static TypeCtStmFolderType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
         
        public static TypeCtStmFolderType parse(Reader r) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static TypeCtStmFolderType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeCtStmFolderType parse(XMLStreamReader sr) throws XmlException {
          // The StAX and DOM forms bind from an existing reader or node rather than raw text.
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static TypeCtStmFolderType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeCtStmFolderType parse(Node node) throws XmlException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static TypeCtStmFolderType parse(Node node, XmlOptions options) throws XmlException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static TypeCtStmFolderType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The library's own event stream can also fail with XMLStreamException.
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static TypeCtStmFolderType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtStmFolderType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so events read through it are validated against this type; the next
          // method passes options for that validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        // No instance of this class allowed
        private Factory() { }
    }
}
