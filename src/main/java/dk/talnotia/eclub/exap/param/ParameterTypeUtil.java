/*
 * Static helpers that build placeholder text for parameters in SQL strings. They produce
 * positional "?" lists, "(?, ?)" tuples for keys, a fixed dummy integer literal and numbered named
 * placeholders.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

public final class ParameterTypeUtil {

    private ParameterTypeUtil() {

    }

    /**
     * With count 3 this gives "?, ?, ?"; a count of zero or less gives an empty string.
     */
    public static String expandSimpleParameter(int count) {
        String replacement = "";
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                replacement = replacement.concat(", ");
            }
            replacement = replacement.concat("?");
        }
        return replacement;
    }

    public static String expandDummyIntegerParameter() {
        // fixed dummy value used in place of a real id
        return "99999999999";
    }

    /**
     * Writes two placeholders per key, as a tuple; two keys give "(?, ?), (?, ?)" and an empty
     * list gives an empty string.
     */
    public static String expandMultipleKeyParameters(List<FederatedIntegerKey> value) {
        String replacement = "";
        for (int i = 0; i < value.size(); i++) {
            if (i > 0) {
                replacement = replacement.concat(", ");
            }
            replacement = replacement.concat("(?, ?)");
        }

        return replacement;
    }

    /**
     * Same shape as one entry of expandMultipleKeyParameters.
     */
    public static String expandSingleKeyParameter() {
        return "(?, ?)";
    }

    /**
     * Named placeholders are numbered from 1; name "id" with count 2 gives ":id1, :id2", and a
     * count of zero or less gives an empty string.
     */
    public static String expandName(String name, int count) {
        StringBuffer replacement = new StringBuffer();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                replacement.append(", ");
            }
            replacement.append(":");
            replacement.append(name);
            replacement.append(i + 1);
        }
        return replacement.toString();
    }


}
