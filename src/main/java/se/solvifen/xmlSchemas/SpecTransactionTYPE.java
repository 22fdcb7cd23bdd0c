package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML spectransactiontypee0a5type. This is a complex type.
 */
public interface SpecTransactionTYPE extends XmlObject
{
	
	/**
	 * Resolved once, when this interface is first initialized. The named type system is loaded
	 * through this interface's own class loader, and the handle is looked up in it. Both the
	 * handle and the type system name must match the compiled schema on the class path. If the
	 * lookup fails, this interface fails to initialize, and every later use of type or Factory
	 * fails with it. SpecificationNumberTYPE and SupplierInvoiceDeletePermanentlyTYPE name the
	 * same type system, so the three must be deployed together. Elements that have isSet and unset
	 * methods are optional. spec, accountNumber, amount, voucherDate and fiscalYear have neither,
	 * so they can't be tested or removed through this interface. getAccountNumber, getVatCode and
	 * getQuantity return primitives, which can't be null. For the optional vatCode and quantity,
	 * check isSetVatCode or isSetQuantity before relying on the value.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			SpecTransactionTYPE.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
			.resolveHandle("spectransactiontypee0a5type");
	
	/**
	 * Gets the "spec" element
	 */
	java.lang.String getSpec();
	
	/**
	 * Gets (as xml) the "spec" element
	 */
	se.solvifen.xmlSchemas.SpecificationNumberTYPE xgetSpec();
	
	/**
	 * Sets the "spec" element
	 */
	void setSpec(java.lang.String spec);
	
	/**
	 * Sets (as xml) the "spec" element
	 */
	void xsetSpec(se.solvifen.xmlSchemas.SpecificationNumberTYPE spec);
	
	/**
	 * Gets the "accountNumber" element
	 */
	int getAccountNumber();
	
	/**
	 * Gets (as xml) the "accountNumber" element
	 */
	se.solvifen.xmlSchemas.AccountNumberTYPE xgetAccountNumber();
	
	/**
	 * Sets the "accountNumber" element
	 */
	void setAccountNumber(int accountNumber);
	
	/**
	 * Sets (as xml) the "accountNumber" element
	 */
	void xsetAccountNumber(se.solvifen.xmlSchemas.AccountNumberTYPE accountNumber);
	
	/**
	 * Gets the "amount" element
	 */
	java.math.BigDecimal getAmount();
	
	/**
	 * Gets (as xml) the "amount" element
	 */
	org.apache.xmlbeans.XmlDecimal xgetAmount();
	
	/**
	 * Sets the "amount" element
	 */
	void setAmount(java.math.BigDecimal amount);
	
	/**
	 * Sets (as xml) the "amount" element
	 */
	void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);
	
	/**
	 * Gets the "voucherDate" element
	 */
	java.util.Calendar getVoucherDate();
	
	/**
	 * Gets (as xml) the "voucherDate" element
	 */
	org.apache.xmlbeans.XmlDate xgetVoucherDate();
	
	/**
	 * Sets the "voucherDate" element
	 */
	void setVoucherDate(java.util.Calendar voucherDate);
	
	/**
	 * Sets (as xml) the "voucherDate" element
	 */
	void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
	
	/**
	 * Gets the "voucherSerie" element
	 */
	java.lang.String getVoucherSerie();
	
	/**
	 * Gets (as xml) the "voucherSerie" element
	 */
	se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE xgetVoucherSerie();
	
	/**
	 * True if has "voucherSerie" element
	 */
	boolean isSetVoucherSerie();
	
	/**
	 * Sets the "voucherSerie" element
	 */
	void setVoucherSerie(java.lang.String voucherSerie);
	
	/**
	 * Sets (as xml) the "voucherSerie" element
	 */
	void xsetVoucherSerie(se.solvifen.xmlSchemas.VoucherSeriesCodeTYPE voucherSerie);
	
	/**
	 * Unsets the "voucherSerie" element
	 */
	void unsetVoucherSerie();
	
	/**
	 * Gets the "voucherNumber" element
	 */
	java.math.BigInteger getVoucherNumber();
	
	/**
	 * Gets (as xml) the "voucherNumber" element
	 */
	se.solvifen.xmlSchemas.VoucherNumberTYPE xgetVoucherNumber();
	
	/**
	 * True if has "voucherNumber" element
	 */
	boolean isSetVoucherNumber();
	
	/**
	 * Sets the "voucherNumber" element
	 */
	void setVoucherNumber(java.math.BigInteger voucherNumber);
	
	/**
	 * Sets (as xml) the "voucherNumber" element
	 */
	void xsetVoucherNumber(se.solvifen.xmlSchemas.VoucherNumberTYPE voucherNumber);
	
	/**
	 * Unsets the "voucherNumber" element
	 */
	void unsetVoucherNumber();
	
	/**
	 * Gets the "costCentreNumber" element
	 */
	java.math.BigInteger getCostCentreNumber();
	
	/**
	 * Gets (as xml) the "costCentreNumber" element
	 */
	se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentreNumber();
	
	/**
	 * True if has "costCentreNumber" element
	 */
	boolean isSetCostCentreNumber();
	
	/**
	 * Sets the "costCentreNumber" element
	 */
	void setCostCentreNumber(java.math.BigInteger costCentreNumber);
	
	/**
	 * Sets (as xml) the "costCentreNumber" element
	 */
	void xsetCostCentreNumber(se.solvifen.xmlSchemas.CostCentreNumberTYPE costCentreNumber);
	
	/**
	 * Unsets the "costCentreNumber" element
	 */
	void unsetCostCentreNumber();
	
	/**
	 * Gets the "costUnitNumber" element
	 */
	java.math.BigInteger getCostUnitNumber();
	
	/**
	 * Gets (as xml) the "costUnitNumber" element
	 */
	se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnitNumber();
	
	/**
	 * True if has "costUnitNumber" element
	 */
	boolean isSetCostUnitNumber();
	
	/**
	 * Sets the "costUnitNumber" element
	 */
	void setCostUnitNumber(java.math.BigInteger costUnitNumber);
	
	/**
	 * Sets (as xml) the "costUnitNumber" element
	 */
	void xsetCostUnitNumber(se.solvifen.xmlSchemas.CostUnitNumberTYPE costUnitNumber);
	
	/**
	 * Unsets the "costUnitNumber" element
	 */
	void unsetCostUnitNumber();
	
	/**
	 * Gets the "projectNumber" element
	 */
	java.math.BigInteger getProjectNumber();
	
	/**
	 * Gets (as xml) the "projectNumber" element
	 */
	se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProjectNumber();
	
	/**
	 * True if has "projectNumber" element
	 */
	boolean isSetProjectNumber();
	
	/**
	 * Sets the "projectNumber" element
	 */
	void setProjectNumber(java.math.BigInteger projectNumber);
	
	/**
	 * Sets (as xml) the "projectNumber" element
	 */
	void xsetProjectNumber(se.solvifen.xmlSchemas.ProjectNumberTYPE projectNumber);
	
	/**
	 * Unsets the "projectNumber" element
	 */
	void unsetProjectNumber();
	
	/**
	 * Gets the "quantity" element
	 */
	double getQuantity();
	
	/**
	 * Gets (as xml) the "quantity" element
	 */
	org.apache.xmlbeans.XmlDouble xgetQuantity();
	
	/**
	 * True if has "quantity" element
	 */
	boolean isSetQuantity();
	
	/**
	 * Sets the "quantity" element
	 */
	void setQuantity(double quantity);
	
	/**
	 * Sets (as xml) the "quantity" element
	 */
	void xsetQuantity(org.apache.xmlbeans.XmlDouble quantity);
	
	/**
	 * Unsets the "quantity" element
	 */
	void unsetQuantity();
	
	/**
	 * Gets the "vatCode" element
	 */
	int getVatCode();
	
	/**
	 * Gets (as xml) the "vatCode" element
	 */
	se.solvifen.xmlSchemas.VatCodeTYPE xgetVatCode();
	
	/**
	 * True if has "vatCode" element
	 */
	boolean isSetVatCode();
	
	/**
	 * Sets the "vatCode" element
	 */
	void setVatCode(int vatCode);
	
	/**
	 * Sets (as xml) the "vatCode" element
	 */
	void xsetVatCode(se.solvifen.xmlSchemas.VatCodeTYPE vatCode);
	
	/**
	 * Unsets the "vatCode" element
	 */
	void unsetVatCode();
	
	/**
	 * Gets the "comment" element
	 */
	java.lang.String getComment();
	
	/**
	 * Gets (as xml) the "comment" element
	 */
	org.apache.xmlbeans.XmlString xgetComment();
	
	/**
	 * True if has "comment" element
	 */
	boolean isSetComment();
	
	/**
	 * Sets the "comment" element
	 */
	void setComment(java.lang.String comment);
	
	/**
	 * Sets (as xml) the "comment" element
	 */
	void xsetComment(org.apache.xmlbeans.XmlString comment);
	
	/**
	 * Unsets the "comment" element
	 */
	void unsetComment();
	
	/**
	 * Gets the "fiscalYear" element
	 */
	java.util.Calendar getFiscalYear();
	
	/**
	 * Gets (as xml) the "fiscalYear" element
	 */
	org.apache.xmlbeans.XmlDate xgetFiscalYear();
	
	/**
	 * Sets the "fiscalYear" element
	 */
	void setFiscalYear(java.util.Calendar fiscalYear);
	
	/**
	 * Sets (as xml) the "fiscalYear" element
	 */
	void xsetFiscalYear(org.apache.xmlbeans.XmlDate fiscalYear);
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	
	public static final class Factory
	{
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE newInstance()
		{
			// Instances are created through the thread's context type loader, not the class loader
			// that resolved type, so both must see the same compiled schema. Null options means
			// the library defaults. The new instance holds no elements, so the required ones must
			// be set before it is serialized or validated.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().newInstance(
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE newInstance(
				XmlOptions options)
		{
			// Same as newInstance() but with caller-supplied options; passing null behaves like
			// the no-argument form.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().newInstance(
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.lang.String xmlAsString) throws XmlException
		{
			// xmlAsString must hold XML markup for the whole transaction, not a single element
			// value. Text that is not well-formed throws XmlException. Parsing does not check that
			// the required elements are present, so call validate() on the result when
			// completeness matters.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			// Options are passed through unchanged; null gives the same result as parse(String).
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.File file) throws XmlException, java.io.IOException
		{
			// The parser reads the file itself; a read failure throws IOException and malformed
			// content throws XmlException.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(file,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(file,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.net.URL u) throws XmlException, java.io.IOException
		{
			// Opens and reads the URL, so connection or access failures surface as IOException.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(u,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param u the URL from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(u,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.InputStream is) throws XmlException, java.io.IOException
		{
			// The parser decodes the bytes, so the encoding is taken from the document rather than
			// the platform default.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(is,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param is the InputStream from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.InputStream is, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(is,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.Reader r) throws XmlException, java.io.IOException
		{
			// The Reader supplies characters that are already decoded, so the encoding named in
			// the XML declaration has no effect on how they were read.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(r,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param r the Reader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(r,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			// Consumes events from sr; unlike the stream, file and URL overloads it declares only
			// XmlException.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(sr,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param sr
		 *            the XMLStreamReader from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(sr,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				org.w3c.dom.Node node) throws XmlException
		{
			// Builds the instance from an existing DOM tree rather than from text.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(node,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		/** @param node the Node from which to load an xml document */
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(node,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream and its XMLStreamException belong to the library's own streaming
			// package, not to javax.xml.stream.
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(xis,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		public static se.solvifen.xmlSchemas.SpecTransactionTYPE parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (se.solvifen.xmlSchemas.SpecTransactionTYPE) XmlBeans
					.getContextTypeLoader().parse(xis,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a stream that checks the events of xis against this type as they are read,
			// instead of building an instance. Null options means the defaults.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type, null);
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							se.solvifen.xmlSchemas.SpecTransactionTYPE.type,
							options);
		}
		
		/**
		 * Private constructor keeps Factory a holder of static methods; it is never instantiated.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}
}
