package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type_ct_addProgressStatus.
 * 
 * This is an enumeration type.
 */
public interface TypeCtAddProgressStatus extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
	/**
	 * The schema type is resolved once, through this interface's own class loader, from the
	 * compiled type system named here. The handle string has to match an entry in that system, or
	 * every factory method below has no type to work with.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
			TypeCtAddProgressStatus.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typectaddprogressstatus2944type");

	/**
	 * Gets the enumeration value of this instance of type_ct_addProgressStatus. This is
	 * an enumeration type so the enumeration value can be used as a 'java switch' case.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Sets the enumeration value of type_ct_addProgressStatus.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * An immutable value object that contains an enum value and is the return for
	 * {@link #enumValue()} when this is an enumeration type.
	 * 
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		 * Returns the enum instance for the given String value, or null if there is none.
		 */
		public static Enum forString(java.lang.String s)
		{
			// Lookup is by exact string, for example "aud_bal_halted" gives the instance with int
			// 3. Any other string, including different case, yields null. The cast holds because
			// the table holds only Enum objects.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum instance for the given int value, or null if there is none.
		 */
		public static Enum forInt(int i)
		{
			// Only 1 to 4 map to an instance. Any other int, such as 0 or 5, yields null.
			return (Enum) table.forInt(i);
		}

		/**
		 * A private constructor keeps every instance inside the table above, which the identity
		 * guarantee relies on.
		 */
		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}

		static final int INT_AUD_DOC_INIT = 1;
		static final int INT_AUD_DOC_READING = 2;
		static final int INT_AUD_BAL_HALTED = 3;
		static final int INT_AUD_DOC_COMPLETE = 4;

		/**
		 * This table is the only place Enum instances are created, so forString and forInt hand
		 * out these four objects and == comparison between values holds. Each int must equal its
		 * INT_ constant (1 to 4). A new value needs both a constant and an entry here.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("aud_doc_init", INT_AUD_DOC_INIT),
						new Enum("aud_doc_reading", INT_AUD_DOC_READING),
						new Enum("aud_bal_halted", INT_AUD_BAL_HALTED),
						new Enum("aud_doc_complete", INT_AUD_DOC_COMPLETE), });

		/**
		 * A fixed serial version keeps earlier serialized instances readable after recompiling
		 * this class.
		 */
		private static final long serialVersionUID = 1L;

		private java.lang.Object readResolve()
		{
			// Serialization would otherwise build a fresh Enum copy, breaking identity checks
			// against the shared constants. This maps it back to the single table instance with
			// the same int. An int not in the table resolves to null.
			return forInt(intValue());
		}
	}

	/**
	 * Enumeration value "aud_doc_init".
	 */
	public static final Enum AUD_DOC_INIT = Enum.forString("aud_doc_init");
	/**
	 * Enumeration value "aud_doc_reading".
	 */
	public static final Enum AUD_DOC_READING = Enum.forString("aud_doc_reading");
	/**
	 * Enumeration value "aud_bal_halted".
	 */
	public static final Enum AUD_BAL_HALTED = Enum.forString("aud_bal_halted");
	/**
	 * Enumeration value "aud_doc_complete".
	 */
	public static final Enum AUD_DOC_COMPLETE = Enum.forString("aud_doc_complete");

	/**
	 * These copy the nested constants with constant expressions, so they stay compile-time
	 * constants. Callers can use them as switch case labels on enumValue().intValue().
	 */
	public static final int INT_AUD_DOC_INIT = Enum.INT_AUD_DOC_INIT;
	public static final int INT_AUD_DOC_READING = Enum.INT_AUD_DOC_READING;
	public static final int INT_AUD_BAL_HALTED = Enum.INT_AUD_BAL_HALTED;
	public static final int INT_AUD_DOC_COMPLETE = Enum.INT_AUD_DOC_COMPLETE;

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory
	{
		/**
		 * Converts an arbitrary object into an instance of this type through the schema type's own
		 * conversion rules.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus newValue(
				java.lang.Object obj)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus newInstance()
		{
			// Null options means the loader's defaults apply. The thread's context type loader is
			// used here, not the class loader that resolved the type above.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus newInstance(
				org.apache.xmlbeans.XmlOptions options)
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Every parse overload asks the context type loader for this schema type and casts the
			// result. Passing null options, as here, keeps the loader's defaults. Input that
			// cannot be read as XML surfaces as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Besides parse failures, reading the file can raise IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		/** @param u the URL from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/** @param sr the XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		/** @param sr the XMLStreamReader from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/** @param node the Node from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		/** @param node the Node from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAddProgressStatus) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the given stream so events passing through are checked against this type.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		/**
		 * Only static methods exist, so instances are never needed.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
