/*
 * Keeps the push_messages log with native SQL. record inserts one row per post. The readers share
 * one column list (COLUMNS) and one row mapper (list), so every query returns PushMessageDTOs of
 * the same shape. Each row's target is looked up through PushService by its stored id. Content is
 * stored with its MIME type id and is read back only by getPushMessageContent, never by the
 * listings.
 */
package com.dorviren.clublead.server.pushmessage;

import com.dorviren.clublead.server.events.PushService;
import com.dorviren.clublead.server.person.PushMessageDTO;
import com.dorviren.clublead.server.person.PushMessageKey;
import com.dorviren.clublead.server.person.PushMessageResponseCode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * The push messages posted to outside targets about a person (table push_messages, written by
 * {@link PushService#postMessage} for every post of an event with a receiver): found by key, by the person and the
 * dates they were sent on, and by their answer (SUCCESS when the target took the post, else FAILURE).
 */
@Stateless
public class PushMessageServiceBean implements PushMessageService {

	/**
	 * The column order here is the index order that list() reads, from 0 for id to 9 for the
	 * target id, so a change to one needs the same change to the other. The trailing space lets a
	 * WHERE clause be appended directly.
	 */
	private static final String COLUMNS = "SELECT id, person_center, person_id, template_id, template_type, sent_time, subject, response_code, "
			+ "error_message, push_message_target_id FROM push_messages ";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private PushService pushService;

	@Override
	public void record(FederatedIntegerKey personKey, EventConfigurationDTO configuration, EventType<?> eventType, PushMessageTargetDTO target, boolean taken,
			MIMEDocument content) {
		// Template key and subject come from the configuration and are null without one, and the
		// template type id is null when the event type has none. The response code is stored as
		// the enum name, which list() reads back with valueOf. The error text is set only when the
		// target did not take the post.
		em.createNativeQuery("INSERT INTO push_messages (person_center, person_id, template_id, template_type, sent_time, subject, response_code, "
				+ "error_message, push_message_target_id, content_type, content) VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11)")
				.setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId())
				.setParameter(3, configuration == null ? null : configuration.getTemplateKey())
				.setParameter(4, eventType.getTemplateType() == null ? null : eventType.getTemplateType().getId())
				.setParameter(5, ServerTimeSource.getMillis()).setParameter(6, configuration == null ? null : configuration.getSubject())
				.setParameter(7, (taken ? PushMessageResponseCode.SUCCESS : PushMessageResponseCode.FAILURE).name())
				.setParameter(8, taken ? null : "The target " + target.getName() + " did not take the message")
				.setParameter(9, target.getKey().get()).setParameter(10, content == null ? null : content.getType().getId())
				.setParameter(11, content == null ? null : content.getValue()).executeUpdate();
	}

	/** The push message with the key; null when there is none. */
	@Override
	public PushMessageDTO findById(PushMessageKey key) {
		List<PushMessageDTO> found = list(em.createNativeQuery(COLUMNS + "WHERE id = ?1").setParameter(1, key.get()));
		return found.isEmpty() ? null : found.get(0);
	}

	/** The content posted; none when the message is unknown or had none. */
	@Override
	public MIMEDocument getPushMessageContent(PushMessageKey key) throws BadDataFormatException {
		List<?> rows = em.createNativeQuery("SELECT content_type, content FROM push_messages WHERE id = ?1").setParameter(1, key.get()).getResultList();
		// A row with no content type counts as having no content, so null is returned even though
		// the message exists.
		if (rows.isEmpty() || ((Object[]) rows.get(0))[0] == null) {
			return null;
		}
		Object[] row = (Object[]) rows.get(0);
		// The stored type id is resolved to a MIMEType and paired with the raw bytes; a
		// BadDataFormatException from building the document reaches the caller.
		return MIMEDocument.getFromBytes(MIMEType.get((String) row[0]), (byte[]) row[1]);
	}

	@Override
	public Collection<PushMessageDTO> findByPersonAndDate(PersonKey personKey, SimpleDateInterval simpleDates) {
		// Without dates the interval runs from 0 to Long.MAX_VALUE and so covers every message.
		// With dates it is built from them and the person's center.
		TimeInterval interval = simpleDates == null ? new TimeInterval(0, Long.MAX_VALUE) : new TimeInterval(simpleDates, personKey.getCenter());
		// The start is inclusive, the stop exclusive, and rows come oldest first.
		return list(em.createNativeQuery(COLUMNS + "WHERE person_center = ?1 AND person_id = ?2 AND sent_time >= ?3 AND sent_time < ?4 ORDER BY sent_time")
				.setParameter(1, personKey.getCenter()).setParameter(2, personKey.getId()).setParameter(3, interval.getStart())
				.setParameter(4, interval.getStop()));
	}

	@Override
	public Collection<PushMessageDTO> findByPersonAndResponseCode(PersonKey personKey, SimpleDateInterval simpleDates, PushMessageResponseCode responseCode) {
		List<PushMessageDTO> found = new ArrayList<>();
		// Filters the date listing in memory. A null responseCode matches no row, because every
		// row's code comes from valueOf.
		for (PushMessageDTO message : findByPersonAndDate(personKey, simpleDates)) {
			if (message.getResponseCode() == responseCode) {
				found.add(message);
			}
		}
		return found;
	}

	/**
	 * Maps each row in COLUMNS order. Id, person, sent time, response code and target id must be
	 * non-null or the casts and valueOf throw; template id and type may be null.
	 */
	private List<PushMessageDTO> list(Query query) {
		List<PushMessageDTO> messages = new ArrayList<>();
		for (Object result : query.getResultList()) {
			Object[] row = (Object[]) result;
			messages.add(new PushMessageDTO(PushMessageKey.from(((Number) row[0]).intValue()),
					PersonKey.of(((Number) row[1]).intValue(), ((Number) row[2]).intValue()), number(row[3]), number(row[4]),
					((Number) row[5]).longValue(), (String) row[6], PushMessageResponseCode.valueOf((String) row[7]), (String) row[8],
					pushService.getPushMessageTarget(((Number) row[9]).intValue())));
		}
		return messages;
	}

	/**
	 * Keeps SQL NULL as null and narrows any numeric JDBC type to int.
	 */
	private static Integer number(Object value) {
		return value == null ? null : ((Number) value).intValue();
	}
}
