/*
 * Restricts a base enumeration to a fixed set of twelve operator codes and maps each code both to
 * a string and to an int. The nested Enum class holds one immutable object for each code in a
 * shared Table. The interface constants look those objects up by string, so each code has exactly
 * one object and can be compared with ==. The INT_ constants copy the Enum ints, so switch
 * statements can branch on intValue(). Deserialization goes back through the same table, so it
 * keeps that identity. Factory resolves to the same shared SchemaType for every build or parse,
 * and passes null options wherever the caller gives none.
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

/**
 * A restriction on base type TypeBaseEnum.
 */
public interface TypeVocabOpList extends TypeBaseEnum {

    /**
     * Resolves this enumeration's SchemaType from the same named type system, using this
     * interface's class loader. Every Factory method uses this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeVocabOpList.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typevocaboplistcb1ftype");

    /**
     * Returns the current value as the shared enum object, so the result can be compared by
     * identity against the OP_ constants below.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Stores the value given as an enum object. Passing one of the OP_ constants keeps the value
     * within the allowed codes.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Reading this constant forces the Enum class to initialize first, so the table already exists
     * when forString runs. For example, "op_eq" finds the object created with INT_OP_EQ, which is
     * 1.
     */
    Enum OP_EQ = Enum.forString("op_eq");
    Enum OP_NE = Enum.forString("op_ne");
    Enum OP_GT = Enum.forString("op_gt");
    Enum OP_GTE = Enum.forString("op_gte");
    Enum OP_LT = Enum.forString("op_lt");
    Enum OP_LTE = Enum.forString("op_lte");
    Enum OP_LIKE = Enum.forString("op_like");
    Enum OP_UNLIKE = Enum.forString("op_unlike");
    Enum OP_RANGE = Enum.forString("op_range");
    Enum OP_NRANGE = Enum.forString("op_nrange");
    Enum OP_ISBLANK = Enum.forString("op_isblank");
    /**
     * A string missing from the table would leave a constant null, so every string here must match
     * an entry in the table exactly.
     */
    Enum OP_NOTREQ = Enum.forString("op_notreq");
    
    /**
     * Enum.INT_OP_EQ is a constant variable, so this copy is a compile-time constant too and can
     * serve as a case label in a switch on intValue().
     */
    int INT_OP_EQ = Enum.INT_OP_EQ;
    int INT_OP_NE = Enum.INT_OP_NE;
    int INT_OP_GT = Enum.INT_OP_GT;
    int INT_OP_GTE = Enum.INT_OP_GTE;
    int INT_OP_LT = Enum.INT_OP_LT;
    int INT_OP_LTE = Enum.INT_OP_LTE;
    int INT_OP_LIKE = Enum.INT_OP_LIKE;
    int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    int INT_OP_RANGE = Enum.INT_OP_RANGE;
    int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    int INT_OP_NOTREQ = Enum.INT_OP_NOTREQ;
    

    /**
     * Enumeration value class for TypeVocabOpList.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OP_EQ
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends StringEnumAbstractBase {
    	
    	/**
    	 * These ints are the second half of each table entry. Each one is unique, from 1 to 12, so
    	 * forInt can map it back to a single object.
    	 */
    	static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_GT = 3;
        static final int INT_OP_GTE = 4;
        static final int INT_OP_LT = 5;
        static final int INT_OP_LTE = 6;
        static final int INT_OP_LIKE = 7;
        static final int INT_OP_UNLIKE = 8;
        static final int INT_OP_RANGE = 9;
        static final int INT_OP_NRANGE = 10;
        static final int INT_OP_ISBLANK = 11;
        static final int INT_OP_NOTREQ = 12;
        

        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // The lookup goes through the shared table. For example, "op_gte" returns the object
            // whose intValue() is 4, and a string not in the table returns null, as the doc above
            // says.
            return (Enum)table.forString(s); }
            
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // The inverse of intValue(). For example, forInt(9) returns the op_range object, while
            // an int outside 1 to 12 gives null, as the doc above says.
            return (Enum)table.forInt(i); }
            
        /**
         * Private, so the table entries below are the only instances that can exist. This is what
         * makes == comparison reliable.
         */
        private Enum(String s, int i) {
            super(s, i); }

        /**
         * Built once during class initialization. It holds one object for each code, pairing its
         * string with its int, and both forString and forInt read from it.
         */
        public static final Table table = new Table
        ( new Enum[] {
        	new Enum("op_eq", INT_OP_EQ), 
        	new Enum("op_ne", INT_OP_NE), 
        	new Enum("op_gt", INT_OP_GT), 
        	new Enum("op_gte", INT_OP_GTE), 
        	new Enum("op_lt", INT_OP_LT), 
        	new Enum("op_lte", INT_OP_LTE), 
        	new Enum("op_like", INT_OP_LIKE), 
        	new Enum("op_unlike", INT_OP_UNLIKE), 
        	new Enum("op_range", INT_OP_RANGE), 
        	new Enum("op_nrange", INT_OP_NRANGE), 
        	new Enum("op_isblank", INT_OP_ISBLANK), 
        	new Enum("op_notreq", INT_OP_NOTREQ), 
        });

        /**
         * A fixed serial version lets serialized values be read back as long as the class shape
         * stays compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a freshly deserialized copy for the table's shared object with the same int, so ==
         * comparison still works after deserialization.
         */
        private Object readResolve() { return forInt(intValue()); }
    }

    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
    	
        /**
         * Wraps a Java value through the SchemaType rather than the context loader. The cast
         * assumes this type yields an instance of this interface.
         */
        public static TypeVocabOpList newValue(Object obj) {
            return (TypeVocabOpList) type.newValue( obj ); }
            
        
        public static TypeVocabOpList newInstance() {
          // Creates an empty instance through the current thread's context type loader, with
          // default options because null is passed.
          return (TypeVocabOpList) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        public static TypeVocabOpList newInstance(XmlOptions options) {
          return (TypeVocabOpList) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TypeVocabOpList parse( String xmlAsString ) throws XmlException {
          // Parses the text as this enumeration type and throws XmlException if the text cannot be
          // parsed as XML.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        public static TypeVocabOpList parse( String xmlAsString, XmlOptions options )
                throws XmlException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TypeVocabOpList parse( File file ) 
                throws XmlException, IOException {
          // File reading can also raise IOException, in addition to XmlException for parse
          // failures.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        public static TypeVocabOpList parse( File file, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static TypeVocabOpList parse( URL u )
                throws XmlException, IOException {
          // The URL's content is fetched and parsed, so access failures surface as IOException.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        public static TypeVocabOpList parse( URL u, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static TypeVocabOpList parse( InputStream is )
                throws XmlException, IOException {
          // Consumes the byte stream. Closing it remains the caller's job.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        public static TypeVocabOpList parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static TypeVocabOpList parse( Reader r )
                throws XmlException, IOException {
          // Reads characters, so the text arrives already decoded.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        public static TypeVocabOpList parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static TypeVocabOpList parse( XMLStreamReader sr )
                throws XmlException {
          // Takes events from a StAX reader that the caller supplies and positions.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        public static TypeVocabOpList parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static TypeVocabOpList parse( Node node )
                throws XmlException {
          // Builds the value from a DOM node already held in memory.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        public static TypeVocabOpList parse( Node node, XmlOptions options )
                throws XmlException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        public static TypeVocabOpList parse( XMLInputStream xis )
                throws XmlException, XMLStreamException {
          // Pulls events from an XMLBeans input stream, and reports stream errors as
          // XMLStreamException.
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        public static TypeVocabOpList parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
          return (TypeVocabOpList)XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            // Returns a stream that validates passing events against this type instead of building
            // a value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
