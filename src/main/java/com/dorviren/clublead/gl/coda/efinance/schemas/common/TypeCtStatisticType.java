/*
 * Represents a schema-defined string enumeration of eight statistic kinds and binds it to Java
 * through XmlBeans. The type handle resolved at interface load time anchors every Factory method
 * to this schema type, and the nested Enum class keeps one shared object per allowed value in a
 * table that maps both the string and an int code. Values read through enumValue() can be compared
 * with == against the constants or switched on by intValue() with the INT_ codes.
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

public interface TypeCtStatisticType extends TypeBaseEnum {
   
    /**
     * Declared without modifiers but, as an interface field, it is public, static and final; it is
     * resolved once from the named type system through this interface's class loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtStatisticType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatistictypefd6etype");
    
    /**
     * The held value comes back as the shared base type; since every allowed value has one
     * instance, == against STAT_VALUE and the rest is a valid test.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the table instead of created, so each constant is the very object forString and
     * forInt hand out; reading the first one initializes Enum, which builds the table.
     */
    static final Enum STAT_ITEM_COUNT = Enum.forString("stat_item_count");
    static final Enum STAT_VALUE = Enum.forString("stat_value");
    static final Enum STAT_AVE_VALUE = Enum.forString("stat_ave_value");
    static final Enum STAT_AVE_DAYS = Enum.forString("stat_ave_days");
    static final Enum STAT_WEIGHTED_AVE_DAYS = Enum.forString("stat_weighted_ave_days");
    static final Enum STAT_HIGH_VALUE = Enum.forString("stat_high_value");
    static final Enum STAT_LOW_VALUE = Enum.forString("stat_low_value");
    static final Enum STAT_DSO = Enum.forString("stat_dso");

    /**
     * Compile-time constants copied from Enum, usable as case labels when switching on intValue().
     */
    static final int INT_STAT_ITEM_COUNT = Enum.INT_STAT_ITEM_COUNT;
    static final int INT_STAT_VALUE = Enum.INT_STAT_VALUE;
    static final int INT_STAT_AVE_VALUE = Enum.INT_STAT_AVE_VALUE;
    static final int INT_STAT_AVE_DAYS = Enum.INT_STAT_AVE_DAYS;
    static final int INT_STAT_WEIGHTED_AVE_DAYS = Enum.INT_STAT_WEIGHTED_AVE_DAYS;
    static final int INT_STAT_HIGH_VALUE = Enum.INT_STAT_HIGH_VALUE;
    static final int INT_STAT_LOW_VALUE = Enum.INT_STAT_LOW_VALUE;
    static final int INT_STAT_DSO = Enum.INT_STAT_DSO;
    
    static final class Enum extends StringEnumAbstractBase
    {
        /** Returns the enum value for a string, or null if none. */
        public static Enum forString(String s) {
            // Maps the schema string to its shared object, for example "stat_ave_days" to the
            // value with int code 4.
            return (Enum)table.forString(s);
        }
        /** Returns the enum value corresponding to an int, or null if none. */
        public static Enum forInt(int i) {
            // Looks up by int code, so forInt(8) gives the "stat_dso" value while 0 or 9 gives
            // null.
            return (Enum)table.forInt(i);
        }
        /**
         * Private so the eight entries in the table are the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }
        
        /**
         * Codes run from 1 to 8 without gaps and each matches exactly one table entry; a new value
         * needs both a new code here and a new entry below.
         */
        static final int INT_STAT_ITEM_COUNT = 1;
        static final int INT_STAT_VALUE = 2;
        static final int INT_STAT_AVE_VALUE = 3;
        static final int INT_STAT_AVE_DAYS = 4;
        static final int INT_STAT_WEIGHTED_AVE_DAYS = 5;
        static final int INT_STAT_HIGH_VALUE = 6;
        static final int INT_STAT_LOW_VALUE = 7;
        static final int INT_STAT_DSO = 8;
        
        /**
         * Filled during Enum's static initialization, so lookups always see the complete table.
         */
        public static final Table table =
            new Table(new Enum[] {
                new Enum("stat_item_count", INT_STAT_ITEM_COUNT),
                new Enum("stat_value", INT_STAT_VALUE),
                new Enum("stat_ave_value", INT_STAT_AVE_VALUE),
                new Enum("stat_ave_days", INT_STAT_AVE_DAYS),
                new Enum("stat_weighted_ave_days", INT_STAT_WEIGHTED_AVE_DAYS),
                new Enum("stat_high_value", INT_STAT_HIGH_VALUE),
                new Enum("stat_low_value", INT_STAT_LOW_VALUE),
                new Enum("stat_dso", INT_STAT_DSO),
            });
        private static final long serialVersionUID = 1L;
        /**
         * Swaps the object produced by deserialization for the table entry with the same int code,
         * keeping == comparisons valid after a value is read back.
         */
        private Object readResolve() {
            return forInt(intValue());
        } 
    }
    
    final class Factory {
        /**
         * Converts a Java object into a value of this type by the schema type's own conversion,
         * with no XML parsing.
         */
        public static TypeCtStatisticType newValue(Object obj) {
          return (TypeCtStatisticType) type.newValue( obj );
        }
        
        public static TypeCtStatisticType newInstance() {
          // Uses the type loader of the current thread's context class loader; null options mean
          // the loader's defaults.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        public static TypeCtStatisticType newInstance(XmlOptions options) {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeCtStatisticType parse(String xmlAsString) throws XmlException {
          // Parses the string as XML against this type; each parse overload below follows the same
          // pattern for a different input source and throws XmlException when parsing fails.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        public static TypeCtStatisticType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeCtStatisticType parse(File file) throws XmlException, IOException {
          // File and URL sources also throw IOException when the data cannot be read.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static TypeCtStatisticType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static TypeCtStatisticType parse(URL u) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static TypeCtStatisticType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeCtStatisticType parse(InputStream is) throws XmlException, IOException {
          // Byte stream source; the Reader form below takes already-decoded characters.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static TypeCtStatisticType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeCtStatisticType parse(Reader r) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static TypeCtStatisticType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeCtStatisticType parse(XMLStreamReader sr) throws XmlException {
          // The StAX and DOM forms bind from an existing event reader or node instead of raw text.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static TypeCtStatisticType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeCtStatisticType parse(Node node) throws XmlException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static TypeCtStatisticType parse(Node node, XmlOptions options) throws XmlException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static TypeCtStatisticType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the library's own event stream type, which adds XMLStreamException to the
          // possible failures.
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static TypeCtStatisticType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeCtStatisticType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the given stream so that events read through it are validated against this type;
          // the second form passes options for the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
