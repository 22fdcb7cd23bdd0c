/*
 * Defines the XMLBeans schema type for a status code with three allowed strings,
 * ttr_cannot_affect, ttr_will_not_affect and ttr_may_affect, mapped to the int codes 1, 2 and 3.
 * The nested Enum owns one shared instance per value, held in a table that answers both string and
 * int lookups. The interface constants are exactly those instances, so == comparison is valid. The
 * Factory passes every creation, parse and validating-stream call to the library together with the
 * SchemaType kept in `type`, then casts the result to this interface. The constants' forString
 * calls initialise Enum, whose table is filled before any lookup runs.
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
 * An XML schema type that represents Status
 * 
 *         TTR_CANNOT_AFFECT
 *         TTR_WILL_NOT_AFFECT
 *         TTR_MAY_AFFECT
 *       
 */
public interface TypeCtTtrStatus extends TypeBaseEnum {
	/**
	 * Computed once when the interface initialises: the named type system is found through this
	 * interface's class loader and the handle picks this type out of it. The Factory hands this
	 * SchemaType to every library call, so results are typed as this status.
	 */
	static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtTtrStatus.class.getClassLoader(),
																				  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
														.resolveHandle("typectttrstatus2048type");

	/**
	 * forString returns the table's stored instance, so TTR_MAY_AFFECT == Enum.forInt(3) holds.
	 */
	Enum TTR_CANNOT_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.forString("ttr_cannot_affect");
	Enum TTR_WILL_NOT_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.forString("ttr_will_not_affect");
	Enum TTR_MAY_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.forString("ttr_may_affect");

	/**
	 * Compile-time constants copied from Enum, so a switch on intValue() can use them as labels;
	 * case INT_TTR_WILL_NOT_AFFECT matches 2.
	 */
	int INT_TTR_CANNOT_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.INT_TTR_CANNOT_AFFECT;
	int INT_TTR_WILL_NOT_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.INT_TTR_WILL_NOT_AFFECT;
	int INT_TTR_MAY_AFFECT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus.Enum.INT_TTR_MAY_AFFECT;

	/**
	 * Typed as the library base class; treating the result as this type's Enum requires a cast.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Takes the base class, so the signature on its own does not restrict callers to these three
	 * statuses.
	 */
	void set(StringEnumAbstractBase value);

	/**
	 * Enumeration value class for this type.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int equivalent of the enum
	 * enum == otherEnum; // identity comparison is valid
	 * enum == Enum.forString(stringValue); // valid
	 * enum == Enum.forInt(intValue); // valid
	 * </pre>
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Exact, case-sensitive match: "ttr_may_affect" gives the instance coded 3, while the
			// upper-case TTR_MAY_AFFECT spelling from the schema description gives null.
			return (Enum) Enum.table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Codes 1 to 3 are registered; 0, negatives and 4 or above return null.
			return (Enum) Enum.table.forInt(i);
		}

		/**
		 * Private, so only the three instances placed in table ever exist, which keeps identity
		 * comparison valid.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Start at 1 and stay distinct; the table, the interface copies and readResolve all depend
		 * on these exact numbers, so they change together.
		 */
		static final int INT_TTR_CANNOT_AFFECT = 1;
		static final int INT_TTR_WILL_NOT_AFFECT = 2;
		static final int INT_TTR_MAY_AFFECT = 3;

		/**
		 * Populated during Enum's class initialisation, ahead of any forString or forInt call, so
		 * the interface constants resolve to filled entries.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
							new Enum("ttr_cannot_affect", INT_TTR_CANNOT_AFFECT),
					new Enum("ttr_will_not_affect", INT_TTR_WILL_NOT_AFFECT),
					new Enum("ttr_may_affect", INT_TTR_MAY_AFFECT), });
		/**
		 * Fixed so values serialised before a recompile can still be read.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * A deserialised object is a new copy; returning the table instance with the same code
		 * keeps == valid, so a read-back code 1 is TTR_CANNOT_AFFECT itself.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus newValue(Object obj) {
			// Converts obj on the SchemaType directly rather than via a loader; the cast relies on
			// the result implementing this interface.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus newInstance() {
			// Creates an empty value via the current thread's context type loader, with null
			// options giving library defaults.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.newInstance(type,
																												 options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.lang.String xmlAsString)
																						throws XmlException {
			// Reads the text against `type`, the pattern every parse overload follows; malformed
			// input ends in XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.lang.String xmlAsString,
																						  XmlOptions options)
																					   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(xmlAsString, type,
																											   options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.File file)
																				throws XmlException, IOException {
			// A file that cannot be opened or read adds IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.File file,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(file, type,
																											   options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.net.URL u)
																				throws XmlException, IOException {
			// The loader opens the URL, so connection or access failures come back as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.net.URL u,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.InputStream is)
																				throws XmlException, IOException {
			// Gets raw bytes, so the XML parser settles the encoding, whereas the Reader form
			// receives characters already decoded.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.InputStream is,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.Reader r)
																				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(java.io.Reader r,
																							  XmlOptions options)
																				   throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(XMLStreamReader sr)
																				throws XmlException {
			// Reads from a StAX reader; with no source opened here, only XmlException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(XMLStreamReader sr,
																							  XmlOptions options)
																				   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(Node node)
																				throws XmlException {
			// Takes an existing DOM node rather than text to build the value.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(Node node,
																							  XmlOptions options)
																				   throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(XMLInputStream xis)
																				throws XmlException,
																					   XMLStreamException {
			// The library's own event stream can also throw XMLStreamException during reading.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus parse(XMLInputStream xis,
																							  XmlOptions options)
																				   throws XmlException,
																						  XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtTtrStatus) XmlBeans.getContextTypeLoader()
																									.parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
																	   				throws XmlException, XMLStreamException {
			// Wraps xis so events passing through are validated against `type`; this form passes
			// null options.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
																	   				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
