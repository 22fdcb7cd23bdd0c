package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for a <code>Report</code>.
 */
public abstract class ReportBase implements ReportStringConstants {
	/**
	 * One logger is shared by all subclasses and is named after ReportBase.
	 */
	static final Logger log = LoggerFactory.getLogger(ReportBase.class);

	/* Contains the bundle handle */
	private final BundleHandle bundleHandle;

	/**
	 * Constructor
	 */
	public ReportBase() {
		// getClass() gives the runtime subclass, so each report reads its own custom bundle rather
		// than the bundle of ReportBase.
		bundleHandle = ClientBundleHandleFactory.getCustom(getClass());
	}

	/**
	 * @param textId
	 *            id of the resource .
	 * @param parameters
	 *            strings to insert in the string (with MessageFormat syntax).
	 *
	 * @return The bundle string for the specified <code>textId</code>. Parameters
	 *         in the string is replaced with the given <code>parameters</code>.
	 */
	public final String getCustomText(final String textId, final Object... parameters) {
		// This is final so that every report resolves texts from the bundle fixed at construction.
		return bundleHandle.getText(textId, parameters);
	}

	/**
	 * @param textId
	 *            id of the resource .
	 * @param parameters
	 *            strings to insert in the string (with MessageFormat syntax).
	 *
	 * @return The general bundle string for the specified <code>textId</code>. Parameters
	 *         in the string is replaced with the given <code>parameters</code>.
	 */
	public final String getGeneralText(final String textId, final Object... parameters) {
		// The general bundle is shared by all classes and is looked up on each call.
		return ClientBundleHandleFactory.getGeneral().getText(textId, parameters);
	}

}
