/*
 * Binds an XML schema string enumeration with five allowed values to Java through XMLBeans. The
 * interface resolves its SchemaType once from a compiled type system on its class loader. Factory
 * sends every creation, parse and validating-stream call through the context type loader with that
 * type. enumValue and set read and write the content as one of the Enum instances kept in a shared
 * table. Each value has a schema string and an int code from 1 to 5, so callers can compare or
 * switch on codes instead of strings.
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

public abstract interface TypeCtSEPAMandateStatus
  extends TypeBaseEnum
{
  /**
   * Looked up once, when the interface is initialized, by resolving this handle in the named type
   * system loaded through this interface's class loader. Every Factory method passes this object,
   * so the loader builds values of this schema type and the casts there can succeed.
   */
  public static final SchemaType type = 
  
    (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtSEPAMandateStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsepamandatestatus3e7btype");
  
  /**
   * Gives the current content as a shared Enum instance; comparing its intValue() with the INT_
   * codes below tells which of the five values is held.
   */
  public abstract StringEnumAbstractBase enumValue();
  
  /**
   * Writes the content from an enumeration value; passing one of the Enum constants below keeps it
   * within the allowed strings.
   */
  public abstract void set(StringEnumAbstractBase value);
  
  /**
   * Holds static entry points only. Overloads without options pass null, so the loader's default
   * options apply, while the others forward the caller's XmlOptions unchanged.
   */
  public static final class Factory {
    public static TypeCtSEPAMandateStatus newValue(Object obj) {
      // Converts an arbitrary object through the SchemaType itself rather than through the context
      // type loader used by the other methods.
      return (TypeCtSEPAMandateStatus)TypeCtSEPAMandateStatus.type.newValue(obj); }
    
    public static TypeCtSEPAMandateStatus newInstance() {
      // Creates an instance of this type that holds no value until set is called or content is
      // parsed into it.
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().newInstance(TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus newInstance(XmlOptions options) {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().newInstance(TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(String xmlAsString) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(File file) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(file, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(File file, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(file, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(URL u) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(u, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(u, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(InputStream is) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(is, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(is, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(Reader r) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(r, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(r, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(XMLStreamReader sr) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(sr, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(sr, TypeCtSEPAMandateStatus.type, options); 
    }
    
    public static TypeCtSEPAMandateStatus parse(Node node) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(node, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(Node node, XmlOptions options) throws XmlException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(node, TypeCtSEPAMandateStatus.type, options); 
    }
    
    /**
     * The XMLInputStream overloads can also throw XMLStreamException raised while the stream is
     * read.
     */
    public static TypeCtSEPAMandateStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(xis, TypeCtSEPAMandateStatus.type, null); 
    }
    
    public static TypeCtSEPAMandateStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeCtSEPAMandateStatus)XmlBeans.getContextTypeLoader().parse(xis, TypeCtSEPAMandateStatus.type, options); 
    }
    
    
    /**
     * Wraps the given stream so the events read through it are checked against this type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtSEPAMandateStatus.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtSEPAMandateStatus.type, options); }
    
    /**
     * A private constructor means Factory is used only through its static methods.
     */
    private Factory() {} }
  
  /**
   * Each call to Enum.forString first initializes Enum, which builds its table, so these constants
   * are the very instances stored there; for example OPEN is the entry created with code 2.
   */
  public static final Enum NONE = Enum.forString("none");
  public static final Enum SEPA_MANDATE_STATUS_OPEN = Enum.forString("sepa_mandate_status_open");
  public static final Enum SEPA_MANDATE_STATUS_COMPLETE = Enum.forString("sepa_mandate_status_complete");
  public static final Enum SEPA_MANDATE_STATUS_AMENDED = Enum.forString("sepa_mandate_status_amended");
  public static final Enum SEPA_MANDATE_STATUS_CANCELLED = Enum.forString("sepa_mandate_status_cancelled");
  /**
   * These codes must equal the numbers given to the table entries: an amended status yields
   * intValue() 4, which matches INT_SEPA_MANDATE_STATUS_AMENDED.
   */
  public static final int INT_NONE = 1;
  public static final int INT_SEPA_MANDATE_STATUS_OPEN = 2;
  public static final int INT_SEPA_MANDATE_STATUS_COMPLETE = 3;
  public static final int INT_SEPA_MANDATE_STATUS_AMENDED = 4;
  public static final int INT_SEPA_MANDATE_STATUS_CANCELLED = 5;
  
  /**
   * A fixed set of instances, each pairing a schema string with an int code; the constructor is
   * private, so only the entries built in table exist.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    /**
     * Package-level copies of the codes, which must stay equal to the public INT_ constants and to
     * the numbers in table.
     */
    static final int INT_NONE = 1;
    static final int INT_SEPA_MANDATE_STATUS_OPEN = 2;
    static final int INT_SEPA_MANDATE_STATUS_COMPLETE = 3;
    static final int INT_SEPA_MANDATE_STATUS_AMENDED = 4;
    static final int INT_SEPA_MANDATE_STATUS_CANCELLED = 5;
    
    /**
     * Finds the instance registered in table whose string equals s.
     */
    public static Enum forString(String s) {
      return (Enum)table.forString(s);
    }
    
    /**
     * Finds the instance by its code, so forInt(x.intValue()) returns x itself for every table
     * entry.
     */
    public static Enum forInt(int i) {
      return (Enum)table.forInt(i); }
    
    private Enum(String s, int i) { super(s, i); }
    
    /**
     * The one registry of all five instances. Adding a value needs a new entry here with an unused
     * code, plus a matching Enum constant and INT_ codes in both places.
     */
    public static final Table table = new Table(new Enum[] { new Enum("none", 1), new Enum("sepa_mandate_status_open", 2), new Enum("sepa_mandate_status_complete", 3), new Enum("sepa_mandate_status_amended", 4), new Enum("sepa_mandate_status_cancelled", 5)
    });
    private static final long serialVersionUID = 1L;
    
    /**
     * Deserialization would otherwise produce a new Enum object. This replaces it with the table
     * instance that has the same code, so == comparisons with the constants still hold after a
     * round trip.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
}
