/*
 * Saves and loads lists of dates per country as plain text, one date per line, in a file named
 * holidays_ plus the country code plus .txt. Writing goes to a fixed directory path on disk, while
 * reading looks the same name up as a classpath resource beside this class.
 */
package dk.talnotia.eclub.time.holiday;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class EventIO {
	private static final String DELIMITER = "\n";

	private EventIO() {

	}

	private static String getFilename(final String countryId) {
		return "holidays_" + countryId + ".txt";
	}

	public static void writeEvents(final String countryId, final Collection<SimpleDate> dates) throws IOException {
		// The stream is closed in the finally block even when building or writing the lines fails.
		final OutputStream fos = new FileOutputStream("ext\\impl-src\\dk\\procard\\eclub\\time\\holiday\\" + getFilename(countryId));
		try {
			final Collection<String> lines = new ArrayList<String>();
			for(final SimpleDate date : dates) {
				lines.add(date.toString());
			}
			IOUtils.writeLines(lines, DELIMITER, fos);
		} finally {
			fos.close();
		}
	}

	public static Collection<SimpleDate> readEvents(final String countryId) throws IOException {
		final Collection<SimpleDate> dates = new ArrayList<SimpleDate>();
		// A missing resource is not an error: the caller gets an empty collection.
		final InputStream is = EventIO.class.getResourceAsStream(getFilename(countryId));
		if(is == null) {
			return dates;
		}
		try {
			final List<String> lines = IOUtils.readLines(is);
			for(final String line : lines) {
				// Comment lines starting with # and blank lines are skipped; every other line must
				// be text the SimpleDate string constructor accepts.
				if(!line.startsWith("#") && !StringUtils.isBlank(line)) {
					dates.add(new SimpleDate(line));
				}
			}
		} finally {
			is.close();
		}
		return dates;
	}
}
