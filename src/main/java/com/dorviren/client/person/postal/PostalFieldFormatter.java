/*
 * Turns a postal area into the text shown for it.
 */
package com.dorviren.client.person.postal;

import com.dorviren.person.postal.PostalAreaAndKey;

public interface PostalFieldFormatter {
	String format(PostalAreaAndKey area);
}
