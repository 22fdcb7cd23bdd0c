/*
 * Models a schema string enumeration for an entry's reconciliation status, with two allowed
 * values, each tied to an int code. The nested Enum class keeps one shared table of canonical
 * constants, and every lookup goes through that table, so text and code always resolve to the same
 * instance. The interface constants are drawn from that table when the interface is initialised.
 * The nested Factory class builds or parses values by passing the schema type resolved here to the
 * XmlBeans loader, which checks input against this type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An enumeration holding the reconciliation status of an entry.
 * The possible values are:
 * <UL>
 * <LI>available</LI>
 * <LI>reconciled</LI>
 * </UL>
 */
public interface TypeStatrecSet extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialised, from the type system bound to this
     * interface's class loader. Every Factory method passes this handle on, so a failed lookup
     * here breaks every creation and parse path for the type.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeStatrecSet.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typestatrecset7761type");
    
    /**
     * Taken from the table rather than built afresh, so AVAILABLE is the same object that
     * forString("available") returns and == comparison works. Reading the table here starts Enum's
     * initialisation, and that fills the table first.
     */
    Enum AVAILABLE = Enum.forString("available");
    Enum RECONCILED = Enum.forString("reconciled");
    
    /**
     * These compile-time constants copy the codes inside Enum so callers can switch on intValue();
     * AVAILABLE has code 1 and RECONCILED has code 2.
     */
    int INT_AVAILABLE = Enum.INT_AVAILABLE;
    int INT_RECONCILED = Enum.INT_RECONCILED;
    
    /**
     * Returns the value as one of the table constants; set accepts the base enum type, so one of
     * the constants above can be passed in directly.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);
    
    final class Enum extends StringEnumAbstractBase
    {
        /**
         * Looks the text up in the shared table and returns the canonical constant, or null when
         * the text is not listed. For example, "reconciled" gives RECONCILED, and "Reconciled"
         * gives null.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Maps a code back to its constant: 1 gives AVAILABLE, 2 gives RECONCILED, and any other
         * code finds nothing in the table.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so only the table below can create instances, and each text/code pair has
         * exactly one object.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        static final int INT_AVAILABLE = 1;
        static final int INT_RECONCILED = 2;
        
        /**
         * The single registry behind forString, forInt and readResolve; the strings must match the
         * schema values, and the codes must stay equal to the INT_ constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("available", INT_AVAILABLE),
            new Enum("reconciled", INT_RECONCILED),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization produces a fresh object, so it is replaced with the table entry for the
         * same code; this keeps identity comparison working after serialization. Changing a code
         * would make previously stored values resolve to a different constant.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts an arbitrary object into a value of this schema type through the type handle
         * itself rather than through the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet newValue(Object obj) {
          return (TypeStatrecSet) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet newInstance() {
          // Creates an empty instance through the context type loader; passing null options uses
          // the loader defaults.
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet newInstance(XmlOptions options) {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload follows the same pattern: the single-argument form passes null
          // options, and the two-argument form passes the caller's options.
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.File file) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.net.URL u) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.InputStream is) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.Reader r) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(XMLStreamReader sr) throws XmlException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(Node node) throws XmlException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(Node node, XmlOptions options) throws XmlException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeStatrecSet parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeStatrecSet) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are validated against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Only static members are used, so no instance is needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
