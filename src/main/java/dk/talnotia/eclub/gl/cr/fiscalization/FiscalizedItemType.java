package dk.talnotia.eclub.gl.cr.fiscalization;

/**
 * The kind of item being sold.
 *
 */
public enum FiscalizedItemType
{
	/**
	 * The only kind defined, so every item has type NORMAL.
	 */
	NORMAL
}
