/*
 * Binds an XML schema string enumeration with six allowed transaction-type values to Java through
 * XMLBeans, using the same compiled type system as TypeCtSEPAMandateStatus. The SchemaType is
 * resolved once from that type system, and every Factory creation, parse or validating-stream call
 * hands it to the context type loader. Values are read and written as shared Enum instances held
 * in one table. Each instance carries its schema string and an int code from 1 to 6 for comparison
 * or switching.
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

public abstract interface TypeCtSEPATransactionType
  extends TypeBaseEnum
{
  /**
   * Resolved once, when the interface is initialized, from this handle in the named type system on
   * this interface's class loader. Every Factory call passes this object so the loader produces
   * values of this schema type, which lets the casts succeed.
   */
  public static final SchemaType type = 
  
    (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtSEPATransactionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsepatransactiontypeb459type");
  
  /**
   * Returns the held value as a table instance; its intValue() matches one of the INT_ codes
   * below, for example 3 for a one-off transaction.
   */
  public abstract StringEnumAbstractBase enumValue();
  
  /**
   * Writes the value from an enumeration instance; using the constants below keeps it within the
   * six allowed strings.
   */
  public abstract void set(StringEnumAbstractBase value);
  
  /**
   * Holds static methods only. The variants without options send null, so the loader's defaults
   * apply, and the others pass the caller's XmlOptions through unchanged.
   */
  public static final class Factory {
    public static TypeCtSEPATransactionType newValue(Object obj) {
      // Goes through the SchemaType's own conversion rather than through the context type loader.
      return (TypeCtSEPATransactionType)TypeCtSEPATransactionType.type.newValue(obj); }
    
    public static TypeCtSEPATransactionType newInstance() {
      // Produces an instance of this type with no content until it is set or parsed.
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().newInstance(TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType newInstance(XmlOptions options) {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().newInstance(TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(String xmlAsString) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(File file) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(file, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(file, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(URL u) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(u, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(u, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(InputStream is) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(is, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(is, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(Reader r) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(r, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(r, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtSEPATransactionType.type, options); 
    }
    
    public static TypeCtSEPATransactionType parse(Node node) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(node, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(node, TypeCtSEPATransactionType.type, options); 
    }
    
    /**
     * Reading from an XMLInputStream can also raise XMLStreamException, which these overloads let
     * through.
     */
    public static TypeCtSEPATransactionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtSEPATransactionType.type, null); 
    }
    
    public static TypeCtSEPATransactionType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeCtSEPATransactionType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtSEPATransactionType.type, options); 
    }
    
    
    /**
     * Returns a stream wrapper that checks the events passing through it against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtSEPATransactionType.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtSEPATransactionType.type, options); }
    
    /**
     * The private constructor leaves Factory usable only through its static methods.
     */
    private Factory() {} }
  
  /**
   * Calling Enum.forString here initializes Enum first, so its table exists before the lookup;
   * each constant is therefore the same object as its table entry, and FIRST is the instance with
   * code 4.
   */
  public static final Enum NONE = Enum.forString("none");
  public static final Enum SEPA_TRAN_RCUR = Enum.forString("sepa_tran_rcur");
  public static final Enum SEPA_TRAN_OOFF = Enum.forString("sepa_tran_ooff");
  public static final Enum SEPA_TRAN_FIRST = Enum.forString("sepa_tran_first");
  public static final Enum SEPA_TRAN_LAST = Enum.forString("sepa_tran_last");
  public static final Enum SEPA_TRAN_REVERSAL = Enum.forString("sepa_tran_reversal");
  /**
   * These must match the numbers passed to the table entries; a reversal gives intValue() 6, which
   * equals INT_SEPA_TRAN_REVERSAL, and code that switches on intValue() relies on this.
   */
  public static final int INT_NONE = 1;
  public static final int INT_SEPA_TRAN_RCUR = 2;
  public static final int INT_SEPA_TRAN_OOFF = 3;
  public static final int INT_SEPA_TRAN_FIRST = 4;
  public static final int INT_SEPA_TRAN_LAST = 5;
  public static final int INT_SEPA_TRAN_REVERSAL = 6;
  
  /**
   * A closed set of instances pairing each schema string with its code; because the constructor is
   * private, the six table entries are the only instances.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    /**
     * Package-level duplicates of the public codes; all three places (these fields, the public
     * INT_ constants and table) have to agree.
     */
    static final int INT_NONE = 1;
    static final int INT_SEPA_TRAN_RCUR = 2;
    static final int INT_SEPA_TRAN_OOFF = 3;
    static final int INT_SEPA_TRAN_FIRST = 4;
    static final int INT_SEPA_TRAN_LAST = 5;
    static final int INT_SEPA_TRAN_REVERSAL = 6;
    
    /**
     * Returns the table instance whose string equals s exactly.
     */
    public static Enum forString(String s) {
      return (Enum)table.forString(s);
    }
    
    /**
     * Returns the table instance registered under code i; readResolve relies on this lookup.
     */
    public static Enum forInt(int i) {
      return (Enum)table.forInt(i); }
    
    private Enum(String s, int i) { super(s, i); }
    
    /**
     * The single registry of the six instances. A new transaction type needs an entry here with an
     * unused code, plus a matching Enum constant and INT_ codes in both places.
     */
    public static final Table table = new Table(new Enum[] { new Enum("none", 1), new Enum("sepa_tran_rcur", 2), new Enum("sepa_tran_ooff", 3), new Enum("sepa_tran_first", 4), new Enum("sepa_tran_last", 5), new Enum("sepa_tran_reversal", 6)
    });
    private static final long serialVersionUID = 1L;
    
    /**
     * Replaces each deserialized copy with the table instance that has the same code, so a
     * deserialized LAST is still == SEPA_TRAN_LAST.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
}
