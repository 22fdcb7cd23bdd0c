/*
 * Models an XML value whose content must be one of 42 fixed names, each paired with an int code
 * from 1 to 42 in the order the names are listed. Many names come in triples of an ongoing, a
 * partial and a finished form, such as printing 12, part_printed 13 and printed 14. The nested
 * Enum keeps one instance per name in a shared table, the interface constants are those same
 * instances, and Factory ties every create, parse and validate call to the schema type held in the
 * type field.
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

public interface TypeCtPrlStatus extends TypeBaseEnum {
/**
 * Resolved once at interface initialization from the type system found through this interface's
 * class loader, then narrowed by the handle to this one type. Every Factory method depends on it;
 * if the lookup throws, the interface cannot initialize.
 */
public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtPrlStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectprlstatus7300type");

/**
 * Reads the current value as a StringEnumAbstractBase; its intValue() can be compared with the
 * INT_ constants, e.g. 27 for void.
 */
public StringEnumAbstractBase enumValue();
/**
 * Takes an enum instance such as POSTED, whose string form is posted and whose int form is 22.
 */
public void set(StringEnumAbstractBase b);

/**
 * Each constant is the shared table instance for its name, so == against a forString result holds.
 * Names also present in the other status type, such as produced or printed, are separate objects
 * with different codes: produced is 11 here but 1 there, so values of the two types cannot be
 * compared by int or by identity.
 */
public static final Enum GENERATING = Enum.forString("generating");
public static final Enum GENERATED = Enum.forString("generated");
public static final Enum MANIPULATING = Enum.forString("manipulating");
public static final Enum MODIFYING = Enum.forString("modifying");
public static final Enum ALLOCATING = Enum.forString("allocating");
public static final Enum MANIPULATED = Enum.forString("manipulated");
public static final Enum PRE_NUMBERING = Enum.forString("pre_numbering");
public static final Enum PART_PRE_NUMBERED = Enum.forString("part_pre_numbered");
public static final Enum PRE_NUMBERED = Enum.forString("pre_numbered");
public static final Enum PRODUCING = Enum.forString("producing");
/**
 * produced sits between producing (10) and printing (12), so it gets 11; its int differs from the
 * produced code used by the print status type.
 */
public static final Enum PRODUCED = Enum.forString("produced");
public static final Enum PRINTING = Enum.forString("printing");
public static final Enum PART_PRINTED = Enum.forString("part_printed");
public static final Enum PRINTED = Enum.forString("printed");
public static final Enum POST_NUMBERING = Enum.forString("post_numbering");
public static final Enum PART_POST_NUMBERED = Enum.forString("part_post_numbered");
public static final Enum POST_NUMBERED = Enum.forString("post_numbered");
/**
 * authorising and authorised take 18 and 19, then posting, part_posted and posted follow with 20
 * to 22.
 */
public static final Enum AUTHORISING = Enum.forString("authorising");
public static final Enum AUTHORISED = Enum.forString("authorised");
public static final Enum POSTING = Enum.forString("posting");
public static final Enum PART_POSTED = Enum.forString("part_posted");
public static final Enum POSTED = Enum.forString("posted");
public static final Enum FINISHING = Enum.forString("finishing");
/**
 * rewinding, recovering and aborting take 24 to 26, ahead of void at 27.
 */
public static final Enum REWINDING = Enum.forString("rewinding");
public static final Enum RECOVERING = Enum.forString("recovering");
public static final Enum ABORTING = Enum.forString("aborting");
/**
 * The Java field is VOID in upper case, so it does not clash with the keyword void.
 */
public static final Enum VOID = Enum.forString("void");
/**
 * Codes 28 to 31 run in the listed order, both writing forms before both written forms, so
 * writing_after_auth is 28 and written_after_auth is 30, not 29.
 */
public static final Enum WRITING_AFTER_AUTH = Enum.forString("writing_after_auth");
public static final Enum WRITING_AFTER_POST = Enum.forString("writing_after_post");
public static final Enum WRITTEN_AFTER_AUTH = Enum.forString("written_after_auth");
public static final Enum WRITTEN_AFTER_POST = Enum.forString("written_after_post");
/**
 * The prod forms come after all four auth and post forms, taking 32 and 33.
 */
public static final Enum WRITING_AFTER_PROD = Enum.forString("writing_after_prod");
public static final Enum WRITTEN_AFTER_PROD = Enum.forString("written_after_prod");
/**
 * The last nine names form three triples of printing, part_printed and printed, one triple each
 * for after_write_after_prod (34 to 36), after_write_after_auth (37 to 39) and
 * after_write_after_post (40 to 42).
 */
public static final Enum PRINTING_AFTER_WRITE_AFTER_PROD = Enum.forString("printing_after_write_after_prod");
public static final Enum PART_PRINTED_AFTER_WRITE_AFTER_PROD = Enum.forString("part_printed_after_write_after_prod");
public static final Enum PRINTED_AFTER_WRITE_AFTER_PROD = Enum.forString("printed_after_write_after_prod");
public static final Enum PRINTING_AFTER_WRITE_AFTER_AUTH = Enum.forString("printing_after_write_after_auth");
public static final Enum PART_PRINTED_AFTER_WRITE_AFTER_AUTH = Enum.forString("part_printed_after_write_after_auth");
public static final Enum PRINTED_AFTER_WRITE_AFTER_AUTH = Enum.forString("printed_after_write_after_auth");
public static final Enum PRINTING_AFTER_WRITE_AFTER_POST = Enum.forString("printing_after_write_after_post");
public static final Enum PART_PRINTED_AFTER_WRITE_AFTER_POST = Enum.forString("part_printed_after_write_after_post");
public static final Enum PRINTED_AFTER_WRITE_AFTER_POST = Enum.forString("printed_after_write_after_post");

/**
 * Copies of the Enum's package-private codes, made public here; as compile-time constants they
 * work as case labels when switching on intValue().
 */
public static final int INT_GENERATING = Enum.INT_GENERATING;
public static final int INT_GENERATED = Enum.INT_GENERATED;
public static final int INT_MANIPULATING = Enum.INT_MANIPULATING;
public static final int INT_MODIFYING = Enum.INT_MODIFYING;
public static final int INT_ALLOCATING = Enum.INT_ALLOCATING;
public static final int INT_MANIPULATED = Enum.INT_MANIPULATED;
public static final int INT_PRE_NUMBERING = Enum.INT_PRE_NUMBERING;
public static final int INT_PART_PRE_NUMBERED = Enum.INT_PART_PRE_NUMBERED;
public static final int INT_PRE_NUMBERED = Enum.INT_PRE_NUMBERED;
public static final int INT_PRODUCING = Enum.INT_PRODUCING;
public static final int INT_PRODUCED = Enum.INT_PRODUCED;
public static final int INT_PRINTING = Enum.INT_PRINTING;
public static final int INT_PART_PRINTED = Enum.INT_PART_PRINTED;
/**
 * Worked example: intValue() of forString("printed") is 14, matching this constant, while
 * forString("printed_after_write_after_post") gives 42.
 */
public static final int INT_PRINTED = Enum.INT_PRINTED;
public static final int INT_POST_NUMBERING = Enum.INT_POST_NUMBERING;
public static final int INT_PART_POST_NUMBERED = Enum.INT_PART_POST_NUMBERED;
public static final int INT_POST_NUMBERED = Enum.INT_POST_NUMBERED;
public static final int INT_AUTHORISING = Enum.INT_AUTHORISING;
public static final int INT_AUTHORISED = Enum.INT_AUTHORISED;
public static final int INT_POSTING = Enum.INT_POSTING;
public static final int INT_PART_POSTED = Enum.INT_PART_POSTED;
public static final int INT_POSTED = Enum.INT_POSTED;
public static final int INT_FINISHING = Enum.INT_FINISHING;
public static final int INT_REWINDING = Enum.INT_REWINDING;
public static final int INT_RECOVERING = Enum.INT_RECOVERING;
public static final int INT_ABORTING = Enum.INT_ABORTING;
/**
 * A void value is stored under the name void with code 27.
 */
public static final int INT_VOID = Enum.INT_VOID;
public static final int INT_WRITING_AFTER_AUTH = Enum.INT_WRITING_AFTER_AUTH;
public static final int INT_WRITING_AFTER_POST = Enum.INT_WRITING_AFTER_POST;
public static final int INT_WRITTEN_AFTER_AUTH = Enum.INT_WRITTEN_AFTER_AUTH;
public static final int INT_WRITTEN_AFTER_POST = Enum.INT_WRITTEN_AFTER_POST;
public static final int INT_WRITING_AFTER_PROD = Enum.INT_WRITING_AFTER_PROD;
public static final int INT_WRITTEN_AFTER_PROD = Enum.INT_WRITTEN_AFTER_PROD;
public static final int INT_PRINTING_AFTER_WRITE_AFTER_PROD = Enum.INT_PRINTING_AFTER_WRITE_AFTER_PROD;
public static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_PROD = Enum.INT_PART_PRINTED_AFTER_WRITE_AFTER_PROD;
public static final int INT_PRINTED_AFTER_WRITE_AFTER_PROD = Enum.INT_PRINTED_AFTER_WRITE_AFTER_PROD;
public static final int INT_PRINTING_AFTER_WRITE_AFTER_AUTH = Enum.INT_PRINTING_AFTER_WRITE_AFTER_AUTH;
public static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_AUTH = Enum.INT_PART_PRINTED_AFTER_WRITE_AFTER_AUTH;
public static final int INT_PRINTED_AFTER_WRITE_AFTER_AUTH = Enum.INT_PRINTED_AFTER_WRITE_AFTER_AUTH;
public static final int INT_PRINTING_AFTER_WRITE_AFTER_POST = Enum.INT_PRINTING_AFTER_WRITE_AFTER_POST;
public static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_POST = Enum.INT_PART_PRINTED_AFTER_WRITE_AFTER_POST;
public static final int INT_PRINTED_AFTER_WRITE_AFTER_POST = Enum.INT_PRINTED_AFTER_WRITE_AFTER_POST;

/**
 * Closed set of string-and-int pairs: the private constructor means the 42 table entries are the
 * only instances created here, and lookups return those same instances.
 */
public static final class Enum extends StringEnumAbstractBase {
  
  /**
   * The codes run without gaps from 1 to 42 in the same order as the table rows below; a new name
   * should take 43 and a matching table row.
   */
  static final int INT_GENERATING = 1;
  static final int INT_GENERATED = 2;
  static final int INT_MANIPULATING = 3;
  static final int INT_MODIFYING = 4;
  static final int INT_ALLOCATING = 5;
  static final int INT_MANIPULATED = 6;
  static final int INT_PRE_NUMBERING = 7;
  static final int INT_PART_PRE_NUMBERED = 8;
  static final int INT_PRE_NUMBERED = 9;
  static final int INT_PRODUCING = 10;
  /**
   * Worked example: forInt(11) finds the row built with this code and returns the produced
   * instance.
   */
  static final int INT_PRODUCED = 11;
  static final int INT_PRINTING = 12;
  static final int INT_PART_PRINTED = 13;
  static final int INT_PRINTED = 14;
  static final int INT_POST_NUMBERING = 15;
  static final int INT_PART_POST_NUMBERED = 16;
  static final int INT_POST_NUMBERED = 17;
  static final int INT_AUTHORISING = 18;
  static final int INT_AUTHORISED = 19;
  static final int INT_POSTING = 20;
  static final int INT_PART_POSTED = 21;
  static final int INT_POSTED = 22;
  static final int INT_FINISHING = 23;
  static final int INT_REWINDING = 24;
  static final int INT_RECOVERING = 25;
  static final int INT_ABORTING = 26;
  /**
   * Worked example: forString("void") and forInt(27) both return this same instance.
   */
  static final int INT_VOID = 27;
  static final int INT_WRITING_AFTER_AUTH = 28;
  static final int INT_WRITING_AFTER_POST = 29;
  static final int INT_WRITTEN_AFTER_AUTH = 30;
  static final int INT_WRITTEN_AFTER_POST = 31;
  static final int INT_WRITING_AFTER_PROD = 32;
  static final int INT_WRITTEN_AFTER_PROD = 33;
  static final int INT_PRINTING_AFTER_WRITE_AFTER_PROD = 34;
  static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_PROD = 35;
  static final int INT_PRINTED_AFTER_WRITE_AFTER_PROD = 36;
  static final int INT_PRINTING_AFTER_WRITE_AFTER_AUTH = 37;
  static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_AUTH = 38;
  static final int INT_PRINTED_AFTER_WRITE_AFTER_AUTH = 39;
  static final int INT_PRINTING_AFTER_WRITE_AFTER_POST = 40;
  static final int INT_PART_PRINTED_AFTER_WRITE_AFTER_POST = 41;
  /**
   * Highest code in use; forInt with 43 or more, or with 0, finds no row and yields null.
   */
  static final int INT_PRINTED_AFTER_WRITE_AFTER_POST = 42;
  
  /**
   * Exact string match against the table, case included, so "Printed" finds nothing and yields
   * null rather than throwing.
   */
  public static Enum forString(String s) { return (Enum)table.forString(s); }
  
  /**
   * Lookup by code; e.g. forInt(35) returns part_printed_after_write_after_prod, and codes outside
   * 1 to 42 return null.
   */
  public static Enum forInt(int i) { return (Enum)table.forInt(i); }
  
  /**
   * Only called while building table, so each name exists exactly once.
   */
  private Enum(String s, int i) { super(s, i); }
  
  /**
   * Both the name and the code lookups come from this one array, so every row must keep its name
   * paired with its own INT_ constant; forString, forInt and the 42 interface constants all read
   * from it.
   */
  public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { 
    new Enum("generating", INT_GENERATING), 
    new Enum("generated", INT_GENERATED), 
    new Enum("manipulating", INT_MANIPULATING), 
    new Enum("modifying", INT_MODIFYING), 
    new Enum("allocating", INT_ALLOCATING), 
    new Enum("manipulated", INT_MANIPULATED), 
    new Enum("pre_numbering", INT_PRE_NUMBERING), 
    new Enum("part_pre_numbered", INT_PART_PRE_NUMBERED), 
    new Enum("pre_numbered", INT_PRE_NUMBERED), 
    new Enum("producing", INT_PRODUCING), 
    new Enum("produced", INT_PRODUCED), 
    new Enum("printing", INT_PRINTING), 
    new Enum("part_printed", INT_PART_PRINTED), 
    new Enum("printed", INT_PRINTED), 
    new Enum("post_numbering", INT_POST_NUMBERING), 
    new Enum("part_post_numbered", INT_PART_POST_NUMBERED), 
    new Enum("post_numbered", INT_POST_NUMBERED), 
    new Enum("authorising", INT_AUTHORISING), 
    new Enum("authorised", INT_AUTHORISED), 
    new Enum("posting", INT_POSTING), 
    new Enum("part_posted", INT_PART_POSTED), 
    new Enum("posted", INT_POSTED), 
    new Enum("finishing", INT_FINISHING), 
    new Enum("rewinding", INT_REWINDING), 
    new Enum("recovering", INT_RECOVERING), 
    new Enum("aborting", INT_ABORTING), 
    new Enum("void", INT_VOID), 
    new Enum("writing_after_auth", INT_WRITING_AFTER_AUTH), 
    new Enum("writing_after_post", INT_WRITING_AFTER_POST), 
    new Enum("written_after_auth", INT_WRITTEN_AFTER_AUTH), 
    new Enum("written_after_post", INT_WRITTEN_AFTER_POST), 
    new Enum("writing_after_prod", INT_WRITING_AFTER_PROD), 
    new Enum("written_after_prod", INT_WRITTEN_AFTER_PROD), 
    new Enum("printing_after_write_after_prod", INT_PRINTING_AFTER_WRITE_AFTER_PROD), 
    new Enum("part_printed_after_write_after_prod", INT_PART_PRINTED_AFTER_WRITE_AFTER_PROD), 
    new Enum("printed_after_write_after_prod", INT_PRINTED_AFTER_WRITE_AFTER_PROD), 
    new Enum("printing_after_write_after_auth", INT_PRINTING_AFTER_WRITE_AFTER_AUTH), 
    new Enum("part_printed_after_write_after_auth", INT_PART_PRINTED_AFTER_WRITE_AFTER_AUTH), 
    new Enum("printed_after_write_after_auth", INT_PRINTED_AFTER_WRITE_AFTER_AUTH), 
    new Enum("printing_after_write_after_post", INT_PRINTING_AFTER_WRITE_AFTER_POST), 
    new Enum("part_printed_after_write_after_post", INT_PART_PRINTED_AFTER_WRITE_AFTER_POST), 
    new Enum("printed_after_write_after_post", INT_PRINTED_AFTER_WRITE_AFTER_POST), 
    });
  /**
   * Fixed at 1 so serialized instances stay readable as long as this class keeps a compatible
   * shape.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Swaps a deserialized copy for the table instance with the same code, e.g. code 22 becomes the
   * shared posted instance, so == with the interface constants still holds after Java
   * serialization.
   */
  private Object readResolve() {
    return forInt(intValue()); } 
}

/**
 * Every method hands this interface's type to the context type loader and casts the result back;
 * overloads without options pass null, which leaves the loader's defaults in place.
 */
public static final class Factory {
  /**
   * Converts a plain object to a value of this schema type through the type itself instead of the
   * context loader.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus newValue(Object obj) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) type.newValue(obj); }
  /**
   * Creates an empty value bound to this type.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus newInstance() { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().newInstance(type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus newInstance(XmlOptions options) { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().newInstance(type, options); }
  /**
   * Parses a whole XML string as this type; content that does not parse as it raises XmlException.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(String xmlAsString) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(String xmlAsString, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
  /**
   * The File, URL, InputStream and Reader overloads read from an outside source and so can throw
   * IOException as well as XmlException.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(File file) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(file, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(File file, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(file, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(URL u) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(u, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(URL u, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(u, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(InputStream is) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(is, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(is, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(Reader r) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(r, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(Reader r, XmlOptions options) throws XmlException, IOException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(r, type, options); }
  /**
   * The StAX reader and DOM node forms take input that is already tokenized or built, so only
   * XmlException is declared.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(XMLStreamReader sr) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(Node node) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(node, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(Node node, XmlOptions options) throws XmlException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(node, type, options); }
  
  /**
   * Accepts the older XmlBeans stream type, which adds that package's XMLStreamException.
   */
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null); }
  public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPrlStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options); }
  
  /**
   * Wraps the stream so that the events read from it are validated against this schema type.
   */
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null); }
  public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options); }
  
  /**
   * Private so that Factory acts only as a holder of static methods.
   */
  private Factory() { } 
}
}
