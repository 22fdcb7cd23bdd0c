/*
 * Wraps center info as a formattable object for templates, and returns null for a null center.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Formattable;

public class CenterAttributesProvider {

    public static Formattable expand(CenterInfo center) {
        if (center == null) {
            return null;
        }
        return new CenterWithAttributesTO(center);
    }

}
