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

/**
 * An XML schema type.
 * 
 */
public interface TypeChangeLoggingOperator extends TypeBaseEnum {
    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * <p>
         * Create new value based on the given object.
         * </p>
         * 
         * @param obj the Object
         * @return TypeChangeLoggingOperator instance based on the object
         */
        public static TypeChangeLoggingOperator newValue(Object obj) {
            // Builds a value of this operator type from a plain Java object through type. The
            // valid values are the twelve entries in this interface's own Enum table.
            return (TypeChangeLoggingOperator) type.newValue(obj);
        }

        /**
         * <p>
         * Instantiates a new TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator newInstance() {
            // Gets the loader from the calling thread's context class loader, while type itself
            // was resolved through this interface's class loader. Null options select defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * <p>
         * Instantiates a new TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param options the options
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator newInstance(XmlOptions options) {
            // Same as the no-argument form, with caller options. Null behaves like the no-argument
            // form.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance.
         */
        public static TypeChangeLoggingOperator parse(String xmlAsString) throws XmlException {
            // The expected type is always this interface's type, so the cast relies on the loader
            // returning an instance of it. Bad input surfaces as XmlException.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(String xmlAsString, XmlOptions options) throws XmlException {
            // String variant with options. The options apply only to this parse, and null means
            // defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param file the file
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(File file) throws XmlException, IOException {
            // Reads the whole file inside the loader. I/O failures arrive as IOException, and
            // malformed content arrives as XmlException.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param file the file
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param url the url
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(URL url) throws XmlException, IOException {
            // Opening and reading the URL happens inside the loader, so access failures surface as
            // IOException.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param url the url
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(URL url, XmlOptions options) throws XmlException, IOException {
            // URL variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(InputStream inputStream) throws XmlException, IOException {
            // The stream is passed through unchanged and is never closed here, so the caller stays
            // responsible for it.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            // InputStream variant with options. The caller still closes the stream.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param reader the reader
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(Reader reader) throws XmlException, IOException {
            // Character-based input, so no byte decoding happens in this method. The caller closes
            // the reader.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param reader the reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(Reader reader, XmlOptions options) throws XmlException,
            IOException {
            // Reader variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Consumes from the StAX reader at its current position. Only XmlException is
            // declared.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            // StAX variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param node the node
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(Node node) throws XmlException {
            // Builds an instance from an existing DOM node, not from raw text.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param node the node
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(XMLInputStream xmlInputStream) throws XmlException,
            XMLStreamException {
            // Takes the XMLBeans XMLInputStream type, which is why XMLStreamException is declared
            // in addition to XmlException.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOperator document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @param options the options
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChangeLoggingOperator document instance
         */
        public static TypeChangeLoggingOperator parse(XMLInputStream xmlInputStream, XmlOptions options)
            throws XmlException, XMLStreamException {
            // XMLInputStream variant with options. Null options mean defaults.
            return (TypeChangeLoggingOperator) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * <p>
         * Create validating xml input stream.
         * </p>
         * 
         * @param xmlInputStream the input stream
         * @throws XmlException the xml exception
         * @throws XMLStreamException the stream exception
         * @return validated input stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
            XMLStreamException {
            // Returns a wrapper stream whose events are checked against type. No parsed instance
            // is produced.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        /**
         * <p>
         * Create validating xml input stream.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @param options the options
         * @throws XmlException the xml exception
         * @throws XMLStreamException the stream exception
         * @return validated input stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
            throws XmlException, XMLStreamException {
            // Validating wrapper with options. Null options mean defaults.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * <p>
         * Instantiates a new factory.
         * </p>
         */
        private Factory() {
            // Intentionally empty
        }
    }

    /** The Constant type. */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        TypeChangeLoggingOperator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typechangeloggingoperator0448type");

    /** The Constant OP_EQ. */
    public static final Enum OP_EQ = Enum.forString("op_eq");
    
    /** The Constant OP_NE. */
    public static final Enum OP_NE = Enum.forString("op_ne");
    
    /** The Constant OP_LT. */
    public static final Enum OP_LT = Enum.forString("op_lt");
    
    /** The Constant OP_LTE. */
    public static final Enum OP_LTE = Enum.forString("op_lte");
    
    /** The Constant OP_GT. */
    public static final Enum OP_GT = Enum.forString("op_gt");
    
    /** The Constant OP_GTE. */
    public static final Enum OP_GTE = Enum.forString("op_gte");
    
    /** The Constant OP_RANGE. */
    public static final Enum OP_RANGE = Enum.forString("op_range");
    
    /** The Constant OP_NRANGE. */
    public static final Enum OP_NRANGE = Enum.forString("op_nrange");
    
    /** The Constant OP_LIKE. */
    public static final Enum OP_LIKE = Enum.forString("op_like");
    
    /** The Constant OP_UNLIKE. */
    public static final Enum OP_UNLIKE = Enum.forString("op_unlike");
    
    /** The Constant OP_ISBLANK. */
    public static final Enum OP_ISBLANK = Enum.forString("op_isblank");
    
    /** The Constant OP_ISNOTBLANK. */
    public static final Enum OP_ISNOTBLANK = Enum.forString("op_isnotblank");

    /** The Constant INT_OP_EQ. */
    public static final int INT_OP_EQ = Enum.INT_OP_EQ;
    
    /** The Constant INT_OP_NE. */
    public static final int INT_OP_NE = Enum.INT_OP_NE;
    
    /** The Constant INT_OP_LT. */
    public static final int INT_OP_LT = Enum.INT_OP_LT;
    
    /** The Constant INT_OP_LTE. */
    public static final int INT_OP_LTE = Enum.INT_OP_LTE;
    
    /** The Constant INT_OP_GT. */
    public static final int INT_OP_GT = Enum.INT_OP_GT;
    
    /** The Constant INT_OP_GTE. */
    public static final int INT_OP_GTE = Enum.INT_OP_GTE;
    
    /** The Constant INT_OP_RANGE. */
    public static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    
    /** The Constant INT_OP_NRANGE. */
    public static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    
    /** The Constant INT_OP_LIKE. */
    public static final int INT_OP_LIKE = Enum.INT_OP_LIKE;
    
    /** The Constant INT_OP_UNLIKE. */
    public static final int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    
    /** The Constant INT_OP_ISBLANK. */
    public static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    
    /** The Constant INT_OP_ISNOTBLANK. */
    public static final int INT_OP_ISNOTBLANK = Enum.INT_OP_ISNOTBLANK;

    /**
     * Gets the enum value.
     *
     * @return the enum value
     */
    StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value.
     *
     * @param e the new enum value
     */
    void set(StringEnumAbstractBase e);

    /**
     * The Class Enum.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * For string.
         *
         * @param str the str
         * @return the enum
         */
        public static Enum forString(String str) {
            // Returns the shared instance from this interface's table, or null for text not
            // listed. This Enum is a separate class from the one in TypeChangeLoggingOpStrings, so
            // "op_eq" from each is never the same object.
            return (Enum) table.forString(str);
        }

        /**
         * For int.
         *
         * @param i the i
         * @return the enum
         */
        public static Enum forInt(int i) {
            // Valid numbers are 1 through 12. For example, forInt(9) gives the "op_like" entry,
            // and a number with no entry gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * Instantiates a new enum.
         *
         * @param s the s
         * @param i the i
         */
        private Enum(String s, int i) {
            // The constructor is private, so table holds the only instances and == comparison
            // stays valid. Each text must keep its matching INT_ constant.
            super(s, i);
        }

        /** The Constant INT_OP_EQ. */
        static final int INT_OP_EQ = 1;
        
        /** The Constant INT_OP_NE. */
        static final int INT_OP_NE = 2;
        
        /** The Constant INT_OP_LT. */
        static final int INT_OP_LT = 3;
        
        /** The Constant INT_OP_LTE. */
        static final int INT_OP_LTE = 4;
        
        /** The Constant INT_OP_GT. */
        static final int INT_OP_GT = 5;
        
        /** The Constant INT_OP_GTE. */
        static final int INT_OP_GTE = 6;
        
        /** The Constant INT_OP_RANGE. */
        static final int INT_OP_RANGE = 7;
        
        /** The Constant INT_OP_NRANGE. */
        static final int INT_OP_NRANGE = 8;
        
        /** The Constant INT_OP_LIKE. */
        static final int INT_OP_LIKE = 9;
        
        /** The Constant INT_OP_UNLIKE. */
        static final int INT_OP_UNLIKE = 10;
        
        /** The Constant INT_OP_ISBLANK. */
        static final int INT_OP_ISBLANK = 11;
        
        /** The Constant INT_OP_ISNOTBLANK. */
        static final int INT_OP_ISNOTBLANK = 12;

        /** The Constant table. */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("op_eq", INT_OP_EQ),
            new Enum("op_ne", INT_OP_NE),
            new Enum("op_lt", INT_OP_LT),
            new Enum("op_lte", INT_OP_LTE),
            new Enum("op_gt", INT_OP_GT),
            new Enum("op_gte", INT_OP_GTE),
            new Enum("op_range", INT_OP_RANGE),
            new Enum("op_nrange", INT_OP_NRANGE),
            new Enum("op_like", INT_OP_LIKE),
            new Enum("op_unlike", INT_OP_UNLIKE),
            new Enum("op_isblank", INT_OP_ISBLANK),
            new Enum("op_isnotblank", INT_OP_ISNOTBLANK), });

        /** The Constant serialVersionUID. */
        private static final long serialVersionUID = 1L;

        /**
         * Read resolve.
         *
         * @return the object
         */
        private Object readResolve() {
            // Swaps a freshly deserialized copy for the table's instance by its int, so identity
            // checks still hold. For example, 12 resolves to OP_ISNOTBLANK.
            return forInt(intValue());
        }
    } // enum Enum
}
