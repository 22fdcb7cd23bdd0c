/*
 * Hooks around printing formattable data: a pre-print check that may throw, a text transform, and
 * a post-print step.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.ClientException;

public interface PrintManager<F extends Formattable> {

	boolean prePrint(F data, boolean reprint, boolean isOpenDebt) throws ClientException;
	
	String prePrint(String text, boolean reprint);

	void postPrint(F data, boolean reprint, String text);

}
