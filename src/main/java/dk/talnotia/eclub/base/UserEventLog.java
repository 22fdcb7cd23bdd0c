/*
 * Wraps a list of event log lines and converts it to and from JDOM XML, and to encoded text bytes.
 * The XML has a userEventLog root with one userEvents element, which holds one child per line
 * built by UserEventLogLine.toXml. fromXml reverses this through UserEventLogLine.fromXml.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.jdom.Element;

public class UserEventLog implements Serializable {

	/**
	 * Held exactly as passed in. equals and hashCode accept a null list, but toXml and toByteArray
	 * iterate over it.
	 */
	private final List<UserEventLogLine> userEvents;

	public UserEventLog(List<UserEventLogLine> userEvents) {
		this.userEvents = userEvents;
	}

	public List<UserEventLogLine> getUserEvents() {
		return userEvents;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((userEvents == null) ? 0 : userEvents.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		UserEventLog other = (UserEventLog) obj;
		if (userEvents == null) {
			if (other.userEvents != null) {
				return false;
			}
		} else if (!userEvents.equals(other.userEvents)) {
			return false;
		}
		return true;
	}

	public Element toXml() {
		Element rootElement = new Element("userEventLog");

		Element userEventsElement = new Element("userEvents");

		for (UserEventLogLine userEvent : userEvents) {
			userEventsElement.addContent(userEvent.toXml());
		}

		rootElement.addContent(userEventsElement);

		return rootElement;
	}

	/**
	 * Returns null for a null root. The root must have a userEvents child, or getChild returns
	 * null and the getChildren call fails. Every child of userEvents is read, whatever its element
	 * name.
	 */
	public static UserEventLog fromXml(Element rootElement) {
		if (rootElement == null) {
			return null;
		}

		Element userEventsElement = rootElement.getChild("userEvents");

		List<UserEventLogLine> userEvents = new ArrayList<UserEventLogLine>();

		@SuppressWarnings("unchecked")
		List<Element> children = userEventsElement.getChildren();

		for (Element element : children) {
			userEvents.add(UserEventLogLine.fromXml(element));
		}

		return new UserEventLog(userEvents);
	}

	/**
	 * Writes one line per event in list order, as the SimpleDateTime built from the timestamp and
	 * center, then ": ", the line's toString, and "\n". Each line is encoded with the given
	 * charset, so two events give two newline-ended lines. IOException is declared by
	 * OutputStream.write and is rethrown wrapped in EJBException.
	 */
	public byte[] toByteArray(int center, Charset encoding) {
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			for (UserEventLogLine userEvent : userEvents) {
				outputStream.write(
						(new SimpleDateTime(userEvent.getTimeStamp(), center)
								+ ": " + userEvent.toString() + "\n")
								.getBytes(encoding));
			}
			outputStream.flush();
			return outputStream.toByteArray();
		} catch (IOException e) {
			throw new EJBException(e);
		}
	}
}
