/*
 * Validates an uploaded bank data file line by line. Blank lines are skipped, and every other line
 * must fully match the pattern. The first bad line, or a file without any content lines, is
 * reported as an IOException naming the description. Otherwise all lines, blank ones included, are
 * stored as one plain text document.
 */
package dk.talnotia.eclub.localization.bank;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * A bank data file of text lines of one form: every non-empty line must match the pattern. The file is stored as a
 * plain text document.
 */
public class LineFormatBankValidationDocumentParser implements BankValidationDocumentParser {

	private final Pattern linePattern;
	private final Charset charset;
	private final String description;

	/**
	 * @param description what the file is, named in the errors
	 */
	public LineFormatBankValidationDocumentParser(Pattern linePattern, Charset charset, String description) {
		this.linePattern = linePattern;
		this.charset = charset;
		this.description = description;
	}

	@Override
	public MIMEDocument parse(File file) throws IOException {
		// Reading the whole file with the given charset; bytes that are not valid in that charset
		// make readAllLines throw.
		List<String> lines = Files.readAllLines(file.toPath(), charset);
		int count = 0;
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			if (line.trim().isEmpty()) {
				continue;
			}
			if (!linePattern.matcher(line).matches()) {
				// The line number in the message counts from 1 and includes skipped blank lines,
				// so it matches the file.
				throw new IOException(file.getName() + " is not " + description + ": line " + (i + 1) + " is \"" + line + "\"");
			}
			count++;
		}
		if (count == 0) {
			throw new IOException(file.getName() + " is not " + description + ": it has no lines");
		}
		// The lines are joined with "\n", so any original line endings become "\n" and no newline
		// follows the last line.
		return MIMEDocument.getFromString(MIMEType.PLAINTEXT, String.join("\n", lines));
	}
}
