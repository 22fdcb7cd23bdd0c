/*
 * Adds to Formattable a flag that marks whether the output is the center's copy.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.templates.Formattable;

public interface DualFormattable extends Formattable {
	public void setCenterCopy(boolean isCopy);
}
