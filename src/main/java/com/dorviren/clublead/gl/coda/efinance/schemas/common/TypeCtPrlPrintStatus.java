/*
 * Models an XML value whose content must be one of three names: produced, part_printed and
 * printed, paired with the int codes 1, 2 and 3. The nested Enum holds one instance per name in a
 * shared lookup table, and the interface constants fetch those same instances through forString.
 * Factory ties every create, parse and validate call to the schema type held in the type field,
 * then casts the loader's result back to this interface.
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

public interface TypeCtPrlPrintStatus extends TypeBaseEnum {
/**
 * Resolved once, when the interface is first initialized: the type system is found through this
 * interface's class loader by its compiled name, and the handle then picks out this single type.
 * Every Factory method passes this value to the loader, so if the lookup throws, the interface
 * fails to initialize and no Factory call can work.
 */
public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtPrlPrintStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectprlprintstatus0ee1type");

/**
 * Reads the current value as a StringEnumAbstractBase; its intValue() can be matched against the
 * INT_ constants below, for example 2 for part_printed.
 */
public StringEnumAbstractBase enumValue();
/**
 * Takes an enum instance such as PRINTED, whose string form is printed and whose int form is 3.
 */
public void set(StringEnumAbstractBase b);

/**
 * Each constant is fetched from Enum.table rather than built anew, so it is the same object that
 * forString("produced") returns later, and == comparison with table results holds.
 */
public static final Enum PRODUCED = Enum.forString("produced");
public static final Enum PART_PRINTED = Enum.forString("part_printed");
public static final Enum PRINTED = Enum.forString("printed");

/**
 * Copies of the Enum's int codes, exposed here because the Enum's own fields are package-private;
 * being compile-time constants, they can serve as switch case labels on intValue().
 */
public static final int INT_PRODUCED = Enum.INT_PRODUCED;
public static final int INT_PART_PRINTED = Enum.INT_PART_PRINTED;
public static final int INT_PRINTED = Enum.INT_PRINTED;

/**
 * Closed set of string-and-int pairs: the constructor is private, so the three instances in table
 * are the only ones created here, and lookups hand back those same instances.
 */
public static final class Enum extends StringEnumAbstractBase {
  
  /**
   * Codes start at 1 and follow the table order; a new name needs the next free number and a
   * matching table entry.
   */
  static final int INT_PRODUCED = 1;
  static final int INT_PART_PRINTED = 2;
  static final int INT_PRINTED = 3;
  
  /**
   * Looks the name up in table by exact string match, e.g. "part_printed" gives the instance with
   * int 2; a name not in the table yields null, not an exception.
   */
  public static Enum forString(String s) { return (Enum)table.forString(s); }
  
  /**
   * Looks the code up in table, e.g. 3 gives printed; codes outside 1 to 3 find no entry and yield
   * null.
   */
  public static Enum forInt(int i) { return (Enum)table.forInt(i); }
  
  private Enum(String s, int i) { super(s, i); }
  
  /**
   * Builds both lookups from this one array, so each name and its code must stay paired here;
   * forString, forInt and the interface constants all read from it.
   */
  public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { 
    new Enum("produced", INT_PRODUCED), 
    new Enum("part_printed", INT_PART_PRINTED), 
    new Enum("printed", INT_PRINTED), 
    });
  private static final long serialVersionUID = 1L;
  
  /**
   * Swaps a deserialized copy for the table instance with the same int code, so identity
   * comparison with PRODUCED and the other constants still works after Java serialization.
   */
  private Object readResolve() {
    return forInt(intValue()); } 
}

/**
 * Every method delegates to the context type loader with this interface's type and casts the
 * result; the overloads without options pass null, so the loader's defaults apply.
 */
public static final class Factory {
  /**
   * Turns a plain object into a value of this schema type through the type itself rather than
   * through the context loader.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) type.newValue(obj); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().newInstance(type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus newInstance(XmlOptions options) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().newInstance(type, options); }
  /**
   * Each parse overload reads a whole XML source and throws XmlException when the content does not
   * parse as this type; the File, URL, InputStream and Reader forms can also throw IOException.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(String xmlAsString) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(String xmlAsString, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(File file) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(file, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(File file, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(file, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(URL u) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(u, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(URL u, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(u, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(InputStream is) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(is, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(is, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(Reader r) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(r, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(Reader r, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(r, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(XMLStreamReader sr) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(Node node) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(node, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(Node node, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(node, type, options); }
  
  /**
   * Accepts the older XmlBeans stream type, so XMLStreamException from that package can be thrown
   * as well.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlPrintStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options); }
  
  /**
   * Wraps the stream so that the events read from it are checked against this schema type.
   */
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
  
  /**
   * Private so that Factory serves only as a holder of static methods.
   */
  private Factory() { } 
}
}
