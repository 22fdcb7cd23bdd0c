package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.MIMEDocument;

import org.slf4j.Logger;

/**
 * Class is responsible for handling templates. Getting templates is obviously important feature.
 * Also the possibility to check whether the default template is available is important.
 * 
 *
 */
public final class TemplateClientUtil
{
	private static final Logger	log	= org.slf4j.LoggerFactory
												.getLogger(TemplateClientUtil.class);

	/**
	 * Prevent instantiation.
	 */
	private TemplateClientUtil()
	{
		// Prevent instantiation
	}

	/**
	 * Checks if the receipt exists for given center and document type.
	 * 
	 * @param	center
	 *			Scope of the center
	 * @param	 type
	 *			TemplateType
	 * @return true if Receipt is present, false otherwise
	 */
	public static boolean isReceiptAvailable(final int center, final TemplateType type)
	{
		// Checks the RECEIPT layout, the same one getReceipt formats with.
		return isAvailable(center, type, TemplateLayout.RECEIPT);
	}

	/**
	 * Checks if the normal template exists for given center and document type.
	 * 
	 * @param	center
	 *			Scope of the center
	 * @param type
	 *			TemplateType
	 * @return true if normal template is present, false otherwise.
	 */
	public static boolean isNormalAvailable(final int center, final TemplateType type)
	{
		// "Normal" means the PRINTOUT layout. There is no layout called NORMAL.
		return isAvailable(center, type, TemplateLayout.PRINTOUT);
	}

	/**
	 * Checks if the Web template exists for given center and document type.
	 * 
	 * @param	center
	 *				Scope of the center
	 * @param	type
	 *				TemplateType
	 * @return true if Web template is present, false otherwise.
	 */
	public static boolean isWebAvailable(final int center, final TemplateType type)
	{
		// Checks the WEB layout, the same one getWeb formats with.
		return isAvailable(center, type, TemplateLayout.WEB);
	}

	/**
	 * Returns the Receipt for the document specified in the input for the scope provides. 
	 * If no receipt is available, null will be returned.
	 * 
	 * @param	scope
	 *			Center scope
	 * @param	type
	 *			TemplateType
	 * @param	data
	 *			Formattable type for the document
	 * @return formatted document
	 */
	public static String getReceipt(final int scope, final TemplateType type, final Formattable data)
	{
		// Null when no engine exists for this center, type and layout. The receipt is then
		// returned as the document's string value.
		FormattedDocument fullDocument = getDocument(scope, type, data, TemplateLayout.RECEIPT);

		if (fullDocument != null)
		{
			return fullDocument.getDocument().getValueAsString();
		}

		return null;
	}

	/**
	 * Returns the Web representation of the document
	 * 
	 * @param	scope
	 *			Center scope
	 * @param	type
	 *			TemplateType
	 * @param	data
	 *			Formattable to generate document
	 * @return formatted document
	 */
	public static MIMEDocument getWeb(final int scope, final TemplateType type, final Formattable data)
	{
		// Unlike getReceipt, this returns the MIMEDocument itself rather than its string value.
		FormattedDocument fullDocument = getDocument(scope, type, data, TemplateLayout.WEB);

		if (fullDocument != null)
		{
			return fullDocument.getDocument();
		}

		return null;
	}

	/**
	 * Returns the representation of the document based on normal template
	 * 
	 * @param	scope
	 *			Center scope
	 * @param	type
	 *			TemplateType
	 * @param	data
	 *			Formattable for document generation
	 * @return formatted document
	 */
	public static FormattedDocument getNormal(final int scope, final TemplateType type, final Formattable data)
	{
		// Returns the whole FormattedDocument, and null when no printout template exists.
		return getDocument(scope, type, data, TemplateLayout.PRINTOUT);
	}

	/**
	 * Checks whether the template with given scope, layout and type, exist within the configuration.
	 * 
	 * @param	center
	 *			Scope of the center
	 * @param	type
	 *			TemplateType
	 * @param	layout
	 *			TemplateLayout
	 * @return true if template is present, false otherwise.
	 */
	public static boolean isAvailable(final int center, final TemplateType type, final TemplateLayout layout)
	{
		// A cache miss can load and parse the template. The factory yields null for undefined,
		// unloadable and badly formatted templates alike, so each of these reports false here.
		boolean available = (TemplateEngineCache.getInstance()
				.get(ScopeProvider.getGlobal().getCenter(center), type, layout) != null);

		if (!available)
		{
			// Only logged at debug level; callers decide how to react to a missing template.
			log.debug("Template of type " + type + " is not available in center " + center + " with layout " + layout);
		}

		return available;
	}

	/**
	 * Returns the template for the specified type, center and layout. If no such template is
	 * available, null will be returned
	 * 
	 * @param	center
	 *			Scope of the center
	 * @param	type
	 *			TemplateType
	 * @param	data
	 *			Formattable
	 * @param	layout
	 *			TemplateLayout
	 * @return	formatted document.
	 */
	public static FormattedDocument getDocument(final int center, final TemplateType type, final Formattable data, final TemplateLayout layout)
	{
		try
		{
			// The int center is resolved to a Scope first. The cache key is the triple of scope,
			// type and layout.
			TemplateEngine engine = TemplateEngineCache.getInstance().get(ScopeProvider.getGlobal().getCenter(center), type,
							layout);

			// A missing or unparsable template gives null, not an exception.
			if (engine == null)
			{
				return null;
			}

			return engine.format(data);
		}
		catch (BadDataFormatException e)
		{
			// Only formatting failures get here. They are rethrown with the type and data for
			// context.
			throw new DocumentGenerationFailedException(e, type, data);
		}
	}

	/**
	 * Returns the true if the given template has been properly configured and can be found within
	 * the cached reports.
	 * 
	 * @param	centerId
	 *			Scope of the center
	 * @param	type
	 *			TemplateType
	 * @param	layout
	 *			TemplateLayout
	 * @return true if template is available, false otherwise.
	 */
	public static boolean isTemplateEngineConfigured(int centerId, TemplateType type, TemplateLayout layout)
	{
		// Same lookup as isAvailable, but without the debug log.
		return TemplateEngineCache.getInstance().get(ScopeProvider.getGlobal().getCenter(centerId), type, layout) != null;
	}
}
