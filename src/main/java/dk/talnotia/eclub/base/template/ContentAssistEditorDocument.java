package dk.talnotia.eclub.base.template;

/**
 * Supplies content assist entries as rows of two values.
 */
public interface ContentAssistEditorDocument {

	/**
	 * Provides the content assist entries
	 *
	 * @return a 2D String array with rows of 2 values
	 */
	String[][] getContentAssist();

}
