/*
 * Turns a list of key and label pairs into one string and back: toString writes key$label items
 * joined by ^, so "a$A^b$B" parses to two pairs.
 */
package dk.talnotia.eclub.exap.param.old;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParameterValueTag {
	private static final Logger log = LoggerFactory.getLogger(ParameterValueTag.class);
	private final List<CustomSelectValue<String>> list = new ArrayList<CustomSelectValue<String>>();

	private ParameterValueTag() {
	}

	private void add(String key, String label) {
		list.add(new CustomSelectValue<String>(key, label));
	}

	public List<CustomSelectValue<String>> getList() {
		return list;
	}

	@Override
	public String toString() {
		String str = "";
		for (CustomSelectValue<String> value : list) {
			// Each item text contains $, so str is empty only before the first item.
			if (!str.equals("")) {
				str += "^";
			}
			str += value.getKey() + "$" + value.getLabel();
		}
		return str;
	}

	public static ParameterValueTag parse(String s) {
		ParameterValueTag tag = new ParameterValueTag();
		// Empty input gives an empty list.
		StringTokenizer st = new StringTokenizer(s, "^");
		while (st.hasMoreTokens()) {
			StringTokenizer keyLabelSt = new StringTokenizer(st.nextToken(), "$");
			String key = keyLabelSt.nextToken();
			// A token without $ makes this call throw NoSuchElementException.
			String label = keyLabelSt.nextToken();
			log.info("'" + key + "' = '" + label + "'");
			tag.add(key, label);
		}
		return tag;
	}
}
