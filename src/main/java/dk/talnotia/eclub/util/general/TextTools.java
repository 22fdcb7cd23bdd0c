package dk.talnotia.eclub.util.general;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to handle different tasks on texts.
 */
public final class TextTools {
    private static final Logger log = LoggerFactory.getLogger(TextTools.class);

    /**
     * Constructor.
     * All methods in this class are static, and this class thus should not be instantiated.
     */
    private TextTools() {
    }

    /**
     * Replaces all resource references (tokens starting with "_eClub_") with their respective
     * texts from the general bundle.
     *
     * @param originalText String with Words to be replaced.
     * @return Returns String with Words replaced.
     */
    public static String replaceBundleReferencesInText(String originalText) {
        if (originalText != null) {
            // Delimiters are returned as tokens, so they are copied back unchanged. A key must
            // start right after one of them and ends at the next one, so a key containing any of
            // these characters is looked up only up to that character.
            StringTokenizer tokenizer = new StringTokenizer(originalText, " ,.:;\\(){}[]", true);
            StringBuffer newString = new StringBuffer("");

            while (tokenizer.hasMoreTokens()) {
                String nextToken = tokenizer.nextToken();
                if (nextToken.startsWith("_eClub_")) {
                    nextToken = CommonBundleHandleFactory.getGeneral().getText(nextToken);
                }
                newString.append(nextToken);
            }
            return newString.toString();
        } else {
            return null;
        }
    }

    /**
     * Replaces all resource references (tokens starting with "_eClub_") with their respective
     * texts from the general bundle. If a replacing text is shorter than its reference, it is padded
     * with the parameter 'ifOriginalTextShorterThanNewTextReplaceWithThisChar', and a single space
     * between two padding chars is replaced by that char as well.
     *
     * @param originalText String with Words to be replaced.
     * @param ifOriginalTextShorterThanNewTextReplaceWithThisChar Char to pad with in case the new text is shorter than the bundle key text.
     * @return Returns String with Words replaced.
     */
    public static String replaceBundleReferencesInText(String originalText, String ifOriginalTextShorterThanNewTextReplaceWithThisChar) {
        if (originalText != null) {
            StringTokenizer tokenizer = new StringTokenizer(originalText, " ,.", true);
            StringBuffer newString = new StringBuffer("");

            while (tokenizer.hasMoreTokens()) {
                String nextToken = tokenizer.nextToken();

                if (nextToken.startsWith("_eClub_")) {
                    String temp = CommonBundleHandleFactory.getGeneral().getText(nextToken);
                    // Pads up to the key's length and never truncates. A key "_eClub_ok" (9
                    // characters) whose text is "OK" (2) gets 7 pad strings appended.
                    for (int i = temp.length(); i < nextToken.length(); i++) {
                        temp = temp.concat(ifOriginalTextShorterThanNewTextReplaceWithThisChar);
                    }
                    nextToken = temp;
                }
                newString.append(nextToken);
            }

            String temp = newString.toString();
            // The pad string is placed inside a character class, so each of its characters matches
            // on its own, and regex metacharacters in it change the pattern. With "_" as the pad,
            // "a_ _b" becomes "a___b".
            String regExp = "[" + ifOriginalTextShorterThanNewTextReplaceWithThisChar + "]" + " " + "[" + ifOriginalTextShorterThanNewTextReplaceWithThisChar + "]";
            String replacement = ifOriginalTextShorterThanNewTextReplaceWithThisChar + ifOriginalTextShorterThanNewTextReplaceWithThisChar + ifOriginalTextShorterThanNewTextReplaceWithThisChar;
            return temp.replaceAll(regExp, replacement);
        } else {
            return null;
        }
    }

    /**
     * Convert byte array to String.
     *
     * @param value Byte[]
     * @return String, empty if value is null.
     */
    public static String byteArrayToString(byte[] value) {
        if (value == null) {
            return "";
        } else {
            return new String(value);
        }
    }

    /**
     * Convert amount to null if amount is 0.00.
     *
     * @param amount Amount to convert.
     * @return null if amount is zero, otherwise amount.
     */
    public static BigDecimal amountToNull(BigDecimal amount) {
        // compareTo ignores scale, so 0, 0.00 and 0E-3 all map to null, which equals would not do.
        if (amount != null && amount.compareTo(new BigDecimal("0.0000")) == 0) {
            return null;
        } else {
            return amount;
        }
    }

    /**
     * Convert Integer to String.
     *
     * @param value Integer to print.
     * @return String.
     */
    public static String nullToString(Integer value) {
        if (value == null) {
            return "";
        } else {
            return "" + value;
        }
    }

    /**
     * Returns true if the string value is "empty". The method  return true if :
     * <ul>
     *   <li>String is <code>null</code>
     *   <li>String is is empty
     *   <li>String contains only whitespace(s)
     * </ul>
     *
     * @param value the value to inspect.
     * @return true if <code>value</code> holds no String value.
     */
    public static boolean hasNoValue(String value) {
        // trim drops every character up to U+0020, so tabs and line breaks also count as blank.
        return ((value == null) || (value.trim().equalsIgnoreCase("")));
    }

    /**
     * Convert String to Integer.
     *
     * @param value String  to convert.
     * @return Integer.
     */
    public static Integer integerFromString(String value) {
        try {
            // Null, empty, space-padded (" 5") or out-of-range text all give null.
            return new Integer(value);
        } catch (NumberFormatException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Convert String to int.
     *
     * @param value String  to convert.
     * @return int.
     */
    public static int intFromString(String value) {
        try {
            // The same inputs give 0, which cannot be told apart from a parsed "0".
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        } catch (NullPointerException e) {
            return 0;
        }
    }

    /**
     * Convert BigDecimal to String.
     *
     * @param value BigDecimal to convert.
     * @return String.
     */
    public static String stringFromBigDecimal(BigDecimal value) {
        try {
            // A non-null value may come out in exponent form, for example 1E+3.
            String s = value.toString();
            return s;
        } catch (NullPointerException e) {
            return "0.00";
        }
    }

    /**
     * Prints class variables and values.
     *
     * @param object Object to print.
     * @return String.
     */
    public static String printClassVariabelAndValues(Object object) {

        String str = "";
        try {

            if (object == null) {
                return "OBJECT IS NULL";
            }

            Method[] f = object.getClass().getMethods();

            for (int i = 0; i < f.length; i++) {
                // getMethods lists only public methods, inherited ones included, in no fixed
                // order. Only no-argument, non-void methods are called, and equals is left out by
                // its parameter.
                if (!f[i].getReturnType().getName().equals("void")
                        && !f[i].getName().equals("hashCode")
                        && !f[i].getName().equals("toString")
                        && !f[i].getName().equals("getClass")
                        && f[i].getParameterTypes().length == 0) {

                    try {
                        // Method.toString gives text such as "public int a.Foo.getAge()". Removing
                        // every "get", then "()", then everything up to the last dot leaves "Age".
                        // Names starting with "is" keep that prefix.
                        String method = f[i].toString().replaceAll("get", "");
                        method = method.replace("()", "");
                        method = method.substring(method.lastIndexOf(".") + 1, method.length());

                        // Every entry, including the last, ends with ", ". A getter that throws is
                        // logged and skipped. Any other exception ends the loop, and the partial
                        // string is returned.
                        str += method + "=" + f[i].invoke(object) + ", ";

                    } catch (IllegalAccessException e) {
                        log.error("Unexpected exception", e);
                    } catch (InvocationTargetException e) {
                        log.error("Unexpected exception", e);
                    }
                }
            }
        } catch (Exception e) {
            log.warn("Could not print ClassVariabelAndValues for object " + object.getClass().getName(), e);
        }
        return str;
    }


    /**
     * Insert extra char for some labels.
     *
     * @param labelString Label.
     * @return String
     */
    public static String insertXtraCharInLabel(String labelString) {
        String[] xtraLabelChar = {"&"};

        String finalLabelString = labelString;
        for (String element : xtraLabelChar) {
            if (labelString.indexOf(element) > 0) {
                // SWT treats a single & in a label as a mnemonic marker, and doubling it shows it
                // literally.
                finalLabelString = labelString.replaceAll(element, element + element);
            }
        }
        return finalLabelString;
    }

    /**
     * Method replaceAll.
     * Splits 'string' at any of the characters in 'oldStr' and joins the tokens with 'newStr'.
     *
     * @param string String to replace in
     * @param oldStr delimiter characters to replace
     * @param newStr replacement
     * @return the modified string
     */
    public static String replaceAll(String string, String oldStr, String newStr) {
        if (string == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(string, oldStr);

        String s = st.hasMoreTokens() ? st.nextToken() : "";
        while (st.hasMoreTokens()) {
            // oldStr is a set of single delimiter characters, not a substring. Runs of delimiters
            // collapse into one newStr, and leading and trailing ones vanish: ("a,,b,", ",", "-")
            // gives "a-b".
            sb.append(s + newStr);
            s = st.nextToken();
        }
        sb.append(s);

        return sb.toString();
    }

    /**
     * Method replaceCharWithString.
     * replaces a char with a string and return the new string.
     *
     * @param string the string to replace char in.
     * @param c the char to replace.
     * @param sc the string to replace the char with.
     * @return the adjusted string.
     */
    public static String replaceCharWithString(String string, char c, String sc) {
        if (string == null) {
            return null;
        }
        StringBuffer sb;
        // Continue searching after the inserted text, so a replacement containing c is not replaced again
        int from = 0;
        while (string.indexOf(c, from) != -1) {
            int i = string.indexOf(c, from);
            sb = new StringBuffer(string);
            sb.deleteCharAt(i);
            sb.insert(i, sc);
            string = sb.toString();
            from = i + String.valueOf(sc).length();
        }
        return string;
    }

}
