/*
 * Holds a rule array given at construction and returns it from getRules whatever the threshold
 * flag is; subclasses can override getRules to choose rules by that flag.
 */
package dk.talnotia.eclub.gl.ar.matching;

import java.io.Serializable;
import java.util.Arrays;

public class ArTransactionMatchRuleCollection implements Serializable {

    private static final long serialVersionUID = 8744654805856107008L;
    private final ArTransactionMatchRule[] rules;

    public ArTransactionMatchRuleCollection(final ArTransactionMatchRule... p_rule) {
        rules = p_rule;
    }

    public ArTransactionMatchRule[] getRules(final boolean p_useSettlementsThreshold) {
        return rules;
    }

    /**
     * A shared instance built with no arguments, so its getRules returns a zero-length array.
     */
    public static final ArTransactionMatchRuleCollection EMPTY = new ArTransactionMatchRuleCollection();

    @Override
    public String toString() {
        return Arrays.toString(rules);
    }

}
