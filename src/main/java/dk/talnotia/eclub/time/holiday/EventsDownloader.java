/*
 * Fetches holiday dates per country and year from a remote XML service and saves them through
 * EventIO. loadDates maps the country code to a region id via CountryMap, requests one year and
 * turns each occurrence's month and day attributes into a date in that year. main runs saveDates
 * for the seven codes CountryMap knows, each collecting the years 2009 through 2020 into one
 * sorted file.
 */
package dk.talnotia.eclub.time.holiday;

import com.dorviren.clublead.http.xml.HttpXmlUtil;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;

public class EventsDownloader {
	private EventsDownloader() {

	}

	public static Collection<SimpleDate> loadDates(final String countryId, final int year) {
		final Integer regionId = CountryMap.getId(countryId);
		// An unknown code returns an immutable empty list without any network request.
		if(regionId == null) {
			return Collections.emptyList();
		}
		final Collection<SimpleDate> dates = new ArrayList<SimpleDate>();
		final String request = "http://api.daybase.eu/getEvents?year=" + year + "&pid=9&rid=" + regionId + "&p=0&c=1&w=0";
		final Element response = HttpXmlUtil.getResponse(request);
		@SuppressWarnings("unchecked")
		final List<Element> eventEles = response.getChildren("event");
		for(final Element eventEle : eventEles) {
			final Element occurrencesEle = eventEle.getChild("occurrences");
			@SuppressWarnings("unchecked")
			final List<Element> occurrenceEles = occurrencesEle.getChildren("occurrence");
			for(final Element occurrenceEle : occurrenceEles) {
				// A missing or non-numeric attribute makes parseInt throw NumberFormatException;
				// for example, year 2015 with month 12 and day 25 gives SimpleDate(2015, 12, 25).
				final int month = Integer.parseInt(occurrenceEle.getAttributeValue("month"));
				final int day = Integer.parseInt(occurrenceEle.getAttributeValue("day"));
				final SimpleDate date = new SimpleDate(year, month, day);
				dates.add(date);
			}
		}
		return dates;
	}

	public static void main(final String[] args) throws IOException {
		saveDates("DK");
		saveDates("SE");
		saveDates("NO");
		saveDates("FI");
		saveDates("FR");
		saveDates("DE");
		saveDates("UK");
	}

	private static void saveDates(final String countryId) throws IOException {
		final List<SimpleDate> allDates = new ArrayList<SimpleDate>();
		for(int i = 2009 ; i <= 2020 ; i++) {
			final Collection<SimpleDate> dates = loadDates(countryId, i);
			allDates.addAll(dates);
		}
		// Sorting relies on SimpleDate's natural order; dates that appear under several events are
		// kept as duplicates.
		Collections.sort(allDates);
		EventIO.writeEvents(countryId, allDates);
	}
}
