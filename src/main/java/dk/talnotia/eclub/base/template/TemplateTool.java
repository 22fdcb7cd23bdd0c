package dk.talnotia.eclub.base.template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TemplateTool is a class that enables transformation of an arbitrary document
 * where key elements are marked as special elements and then replaced with
 * values that we need to retrieve. In order to know where a property starts we
 * use start tokens and to know where the property ends we use the end token.
 */
public class TemplateTool {

	/**
	 * getValue(true) gives the formatted form and getValue(false) the raw form. A Value returns
	 * its text or its generated key; tags return themselves either way.
	 */
	public interface TransDocEntry {

		public String getValue(boolean formatted);

	}

	private static final Logger logger = LoggerFactory
			.getLogger(TemplateTool.class);

	public interface Tag extends TransDocEntry {

	}

	/**
	 * Raw output replaces each text run with its key. getDoc later swaps keys for property values.
	 */
	class Value implements TransDocEntry {
		String value = null;
		String key = null;

		public Value(String key, String value) {
			if (key != null && value != null) {
				this.key = key;
				this.value = value;

			} else {
				throw new IllegalArgumentException("null values not allowed");

			}
		}

		public String getValue(boolean f) {
			if (f) {
				return value;
			} else {
				return key;
			}
		}
	}

	class DataTag implements Tag {
		String tag = null;

		public DataTag(String tag) {
			this.tag = tag;
		}

		public String getValue(boolean f) {
			return tag;
		}

	}

	class ClubLeadDataTag implements Tag {
		String tag = null;

		public ClubLeadDataTag(String tag) {
			// A bare "@@" also passes, since it both starts and ends with "@@".
			if (tag.startsWith("@@") && tag.endsWith("@@")) {
				this.tag = tag;
			} else {
				throw new IllegalArgumentException(
						"tag must start and end with @@, but was:" + tag);
			}
		}

		public String getValue(boolean f) {
			return tag;
		}
	}

	class ClubLeadLayoutTag implements Tag {
		String tag = null;

		public ClubLeadLayoutTag(String tag) {
			if (tag.startsWith("!!") && tag.endsWith("!!")) {
				this.tag = tag;
			} else {
				throw new IllegalArgumentException(
						"tag tags must start and end with !!, but was:" + tag);
			}
		}

		public String getValue(boolean f) {
			return tag;
		}
	}

	public class TransformableDoc {

		// the components of this document
		private List<TransDocEntry> entries = new ArrayList<TransDocEntry>();

		public TransformableDoc() {

		}

		public void append(TransDocEntry entry) {
			this.entries.add(entry);
		}

		/**
		 * Only Value entries contribute. Their keys come from one counter, so no entry overwrites
		 * another within a document.
		 */
		public Properties getProperties() {
			Properties return_properties = new Properties();
			for (int i = 0; i < entries.size(); i++) {
				if (entries.get(i) instanceof Value) {
					Value v = (Value) entries.get(i);
					return_properties.put(v.key, v.value);
				}
			}
			return return_properties;
		}

		public String getStringValue(boolean formatted) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < entries.size(); i++) {
				TransDocEntry entry = entries.get(i);
				buf.append(entry.getValue(formatted));
			}
			return buf.toString();
		}

		/**
		 * Builds the raw form with keys in place of text, then replaces every occurrence of each
		 * property key with its value.
		 */
		public String getDoc(Properties properties) {
			String doc = getStringValue(false);
			Iterator it = properties.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry) it.next();
				String key = (String) pairs.getKey();
				String value = (String) pairs.getValue();
				doc = StringUtils.replace(doc, key, value);
			}
			return doc;
		}

	}

	private String doc;

	public TemplateTool(String doc) {
		this.doc = doc;
	}

	public TransformableDoc transformIt() {
		TagProducer p = new TagProducer(doc);
		return p.produce();
	}

	class TagProducer {
		private String doc;
		private StringBuffer buf = new StringBuffer();
		private int count = 0;

		TagProducer(String doc) {
			this.doc = doc;
		}

		private String getNextKey() {
			// Example: count 0 gives KEY_000 and count 12 gives KEY_012. From 1000 on, the number
			// is wider than three digits.
			return "KEY_" + StringUtils.leftPad((count++) + "", 3, '0');
		}

		/**
		 * An empty buffer still becomes a Value with empty text and uses up a key, for example
		 * between "><".
		 */
		public void getAndClear(TransformableDoc document) {
			String s = buf.toString();
			buf = new StringBuffer();
			TransDocEntry entry = null;
			// Complete tags are checked before the trailing-marker cases, so "@@name@@" becomes
			// one tag instead of a value.
			if (s.startsWith("<") && s.endsWith(">")) {
				entry = new DataTag(s);
			} else if (s.startsWith("!!") && s.endsWith("!!")) {
				entry = new ClubLeadLayoutTag(s);
			} else if (s.startsWith("@@") && s.endsWith("@@")) {
				entry = new ClubLeadDataTag(s);
			} else if (s.endsWith("!!")) {
				// the trailing !! starts the next tag, so it is cut off and kept in the buffer
				entry = new Value(getNextKey(), StringUtils.substring(s, 0, -2));
				buf.append("!!");
			} else if (s.endsWith("@@")) {
				// the trailing @@ starts the next tag, so it is cut off and kept in the buffer
				entry = new Value(getNextKey(), StringUtils.substring(s, 0, -2));
				buf.append("@@");
			} else {
				entry = new Value(getNextKey(), s);
			}
			document.append(entry);
		}

		/**
		 * '<' flushes the buffer before it and '>' after it, so each angle-bracket tag becomes its
		 * own DataTag.
		 */
		public TransformableDoc produce() {

			TransformableDoc document = new TransformableDoc();

			for (int i = 0; i < doc.length(); i++) {

				char cur = doc.charAt(i);

				if (cur == '<') {// open tag

					// clear previous value
					getAndClear(document);

					buf.append(cur);

				} else if (cur == '>') {// close tag

					buf.append(cur);
					getAndClear(document);

				} else if (cur == '@' || cur == '!') {
					// tags generated with two tokens like !! and @@
					checkForTag(cur, i, doc, buf, document);

				} else {
					// plain
					buf.append(cur);

				}

			}
			// Flushes text after the last tag or marker, which would otherwise be lost.
			getAndClear(document);
			return document;
		}

		private void checkForTag(char character, int pos, String doc,
				StringBuffer buf, TransformableDoc u) {

			// At position 0 a doubled sign adds nothing here, leaving the pair to be handled at
			// position 1. A single leading sign stays as text.
			if (pos == 0) {
				if (doc.length() < 2 || doc.charAt(1) != character) {
					// a single leading sign is kept as plain text
					buf.append(character);
				}

			} else {
				// A '!' directly after '<' belongs to the angle tag and is kept as text.
				if (character == '!' && doc.charAt(pos - 1) == '<') {
					// '<!' declaration, the sign belongs to the tag
					buf.append(character);

				} else if ((pos - StringUtils.stripEnd(doc.substring(0, pos), String.valueOf(character)).length()) % 2 == 1) {
					// A sign after an odd run of its twin is the second sign of a pair, so a tag
					// right after one with the same signs pairs anew. The second sign appends both
					// signs and flushes unless the buffer was empty. A sign followed by its twin is
					// left for the next position; any other lone sign is kept as text.
					buf.append(new char[] { character, character });
					if (buf.length() > 2) {
						getAndClear(u);
					}
				} else if (pos + 1 < doc.length() && doc.charAt(pos + 1) == character) {
					logger.debug("removing char " + character
							+ " and char before was " + doc.charAt(pos - 1));
				} else {
					buf.append(character);
				}

			}

			return;
		}

	}

}
