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
public interface TypeChangeLoggingOpStrings extends TypeBaseEnum {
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
         * @return TypeChangeLoggingOpStrings instance based on the object
         */
        public static TypeChangeLoggingOpStrings newValue(Object obj) {
            // Builds a value of this enumerated schema type from a plain Java object through type,
            // with no document around it. The interface constants OP_EQ to OP_ISNOTBLANK are the
            // twelve values the Enum table defines.
            return (TypeChangeLoggingOpStrings) type.newValue(obj);
        }

        /**
         * <p>
         * Instantiates a new TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings newInstance() {
            // Gets the loader from the calling thread's context class loader, not from the loader
            // that resolved type. Null options select the loader's defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * <p>
         * Instantiates a new TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param options the options
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings newInstance(XmlOptions options) {
            // Same as the no-argument form, but passes the caller's options. Null behaves like the
            // no-argument form.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance.
         */
        public static TypeChangeLoggingOpStrings parse(String xmlAsString) throws XmlException {
            // The expected type is always this interface's type, so the cast depends on the loader
            // returning an instance of it. Parse errors surface as XmlException.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlAsString the xml as string
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Like the single-argument form. Any options given apply only to this parse, and null
            // means defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param file the file
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(File file) throws XmlException, IOException {
            // Reads the whole file through the context type loader. I/O failures surface as
            // IOException, and malformed content surfaces as XmlException.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param file the file
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(File file, XmlOptions options) throws XmlException, IOException {
            // File variant with options. Null options behave like the one-argument form.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param url the url
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(URL url) throws XmlException, IOException {
            // Opening and reading the URL happens inside the loader, so network or resource
            // failures arrive as IOException.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param url the url
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(URL url, XmlOptions options) throws XmlException, IOException {
            // URL variant with options. Null options mean defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(InputStream inputStream) throws XmlException, IOException {
            // The stream is handed to the loader as it is. This method never closes it, so the
            // caller keeps ownership.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param inputStream the input stream
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(InputStream inputStream, XmlOptions options)
            throws XmlException, IOException {
            // InputStream variant with options. The caller still owns and closes the stream.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param reader the reader
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(Reader reader) throws XmlException, IOException {
            // Character-based variant, so no byte decoding happens here. The caller owns and
            // closes the reader.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param reader the reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(Reader reader, XmlOptions options) throws XmlException,
            IOException {
            // Reader variant with options. Null options mean defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(XMLStreamReader xmlStreamReader) throws XmlException {
            // Reads from the StAX reader at its current position. Only XmlException is declared,
            // because stream errors are reported through it.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlStreamReader the xml stream reader
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(XMLStreamReader xmlStreamReader, XmlOptions options)
            throws XmlException {
            // StAX variant with options. Null options mean defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param node the node
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(Node node) throws XmlException {
            // Builds an instance from an existing DOM node, with no text parsing of raw input.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param node the node
         * @param options the options
         * @throws XmlException On error
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(Node node, XmlOptions options) throws XmlException {
            // DOM variant with options. Null options mean defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(XMLInputStream xmlInputStream) throws XmlException,
            XMLStreamException {
            // Uses the XMLBeans XMLInputStream type rather than StAX, which is why
            // XMLStreamException is declared in addition to XmlException.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        /**
         * <p>
         * Parses the TypeChangeLoggingOpStrings document instance.
         * </p>
         * 
         * @param xmlInputStream the xml input stream
         * @param options the options
         * @throws XmlException On error
         * @throws XMLStreamException the XML stream exception
         * @return TypeChangeLoggingOpStrings document instance
         */
        public static TypeChangeLoggingOpStrings parse(XMLInputStream xmlInputStream, XmlOptions options)
            throws XmlException, XMLStreamException {
            // XMLInputStream variant with options. Null options mean defaults.
            return (TypeChangeLoggingOpStrings) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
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
            // Wraps the given stream so that its events are checked against type. It returns
            // another XMLInputStream instead of a parsed instance.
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
        TypeChangeLoggingOpStrings.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typechangeloggingopstrings946dtype");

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
            // Looks the text up in table and returns the one shared instance. For example,
            // "op_range" gives the entry whose intValue() is 7. Text not listed in table gives
            // null, so callers must check before dereferencing.
            return (Enum) table.forString(str);
        }

        /**
         * For int.
         *
         * @param i the i
         * @return the enum
         */
        public static Enum forInt(int i) {
            // Looks the number up in table, so valid arguments are 1 through 12. For example,
            // forInt(4) returns the "op_lte" entry. A number with no entry gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * Instantiates a new enum.
         *
         * @param s the s
         * @param i the i
         */
        private Enum(String s, int i) {
            // The constructor is private, so the twelve entries built in table are the only
            // instances. That lets values be compared with ==. Each text must stay paired with its
            // own INT_ constant.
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
            // Deserialization would otherwise produce a second object with the same content but a
            // different identity, which breaks == checks. Mapping back through the int returns the
            // table's instance, so a stream holding 7 resolves to OP_RANGE.
            return forInt(intValue());
        }
    } // enum Enum
}
