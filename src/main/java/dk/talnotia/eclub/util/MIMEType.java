package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dk.talnotia.eclub.base.Localizable;

/**
 * The types of documents, by their MIME type name and file name extensions. Text types carry the encoding in
 * which the code writes them. A document that is stored compressed is marked by its type's zipped id.
 */
public final class MIMEType implements Localizable, Serializable {

	private static final long serialVersionUID = 1L;

	/** The encoding in which text is kept inside the system. */
	public static final Charset DEFAULT_INTERNAL_ENCODING = StandardCharsets.UTF_8;

	private static final String ZIPPED_SUFFIX = "+zip";

	private static final Map<String, MIMEType> TYPES = new LinkedHashMap<>();

	public static final MIMEType PLAINTEXT = new MIMEType("text/plain", StandardCharsets.UTF_8, "txt", "log");
	public static final MIMEType CSV = new MIMEType("text/csv", StandardCharsets.UTF_8, "csv");
	public static final MIMEType XML = new MIMEType("text/xml", StandardCharsets.UTF_8, "xml");
	public static final MIMEType XSL = new MIMEType("text/xsl", StandardCharsets.UTF_8, "xsl", "xslt");
	public static final MIMEType HTML = new MIMEType("text/html", StandardCharsets.UTF_8, "html", "htm");
	public static final MIMEType RTF = new MIMEType("text/rtf", StandardCharsets.UTF_8, "rtf");
	public static final MIMEType SQL = new MIMEType("text/x-sql", StandardCharsets.UTF_8, "sql");
	public static final MIMEType CPR = new MIMEType("text/x-cpr", StandardCharsets.ISO_8859_1, "cpr");
	public static final MIMEType AGRESSO = new MIMEType("text/x-agresso", StandardCharsets.ISO_8859_1, "txt");
	public static final MIMEType PDF = new MIMEType("application/pdf", null, "pdf");
	public static final MIMEType MSEXCEL = new MIMEType("application/vnd.ms-excel", null, "xls");
	public static final MIMEType MSEXCELX = new MIMEType(
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", null, "xlsx");
	public static final MIMEType ZIP = new MIMEType("application/zip", null, "zip");
	public static final MIMEType PNG = new MIMEType("image/png", null, "png");
	public static final MIMEType BINARY = new MIMEType("application/octet-stream", null, "bin");

	private final String id;
	private final transient Charset encoding;
	private final String[] extensions;

	private MIMEType(String id, Charset encoding, String... extensions) {
		this.id = id;
		this.encoding = encoding;
		this.extensions = extensions;
		TYPES.put(id, this);
	}

	/**
	 * @return the type of the id (plain or zipped), null for an unknown id
	 */
	public static MIMEType get(String id) {
		if (id == null) {
			return null;
		}
		String plain = isCompressed(id) ? id.substring(0, id.length() - ZIPPED_SUFFIX.length()) : id;
		return TYPES.get(plain);
	}

	/**
	 * @return all types (an array: the callers take it as MIMEType[] or list it with Arrays.asList)
	 */
	public static MIMEType[] getAll() {
		return TYPES.values().toArray(new MIMEType[0]);
	}

	/**
	 * @return the type whose extension the file name ends with, null when none does
	 */
	public static MIMEType getByFilename(String filename) {
		int dot = filename == null ? -1 : filename.lastIndexOf('.');
		if (dot < 0) {
			return null;
		}
		String extension = filename.substring(dot + 1).toLowerCase();
		for (MIMEType type : TYPES.values()) {
			for (String e : type.extensions) {
				if (e.equals(extension)) {
					return type;
				}
			}
		}
		return null;
	}

	/**
	 * @return whether the stored type id marks compressed content
	 */
	public static boolean isCompressed(String id) {
		return id != null && id.endsWith(ZIPPED_SUFFIX);
	}

	public String getId() {
		return id;
	}

	/**
	 * @return the id that marks content of this type stored compressed
	 */
	public String getZippedId() {
		return id + ZIPPED_SUFFIX;
	}

	/**
	 * @return the encoding of a text type, null for a binary type
	 */
	public Charset getEncoding() {
		return encoding;
	}

	public boolean isText() {
		return encoding != null;
	}

	public String[] getExtensions() {
		return extensions.clone();
	}

	public String getDefaultExtension() {
		return extensions[0];
	}

	/**
	 * @return the resource key of the type's display name, e.g. "MIMEType.pdf"
	 */
	@Override
	public String getResourceKeyName() {
		return "MIMEType." + getDefaultExtension();
	}

	/**
	 * @return the name of the type in files and settings, its id
	 */
	public String getExternalName() {
		return id;
	}

	private Object readResolve() {
		return get(id);
	}

	@Override
	public String toString() {
		return id;
	}
}
