/*
 * Produces and cancels letter files: generate gathers the undelivered letter messages for the
 * file's event types and scope, writes each formatted document as a ZIP entry and marks it
 * delivered under a reference built from the file's key, and cancel finds messages by that same
 * reference and sends them back for delivery. The reference is the only link between a file and
 * its letters, so both methods must build it the same way, from REF_PREFIX and the file key.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.Message;
import dk.talnotia.eclub.person.MessageEntityService;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.templates.EventTypeGroup;

import java.io.OutputStream;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Letters: the messages to be delivered as letters (delivery method LETTER, not yet delivered) of the event types of
 * the file's groups, to persons of the file's scope, written into the file as a ZIP archive with one document per
 * letter (in a folder per center when grouped by center) and marked delivered as letters of the file. Canceling the
 * file makes its letters undelivered again, to go into the next file.
 */
@Stateless
public class LettersServiceBean implements LettersService {

	/**
	 * Prefixed to the file key to form the delivery reference that generate stores and cancel
	 * searches by.
	 */
	private static final String REF_PREFIX = "letters:";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MessageEntityService messageEntityService;

	@Override
	public ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener, OutputStream generateStream, List<EventTypeGroup> eventTypeGroups, boolean includeInactive) {
		// A TreeSet collapses types that appear in several groups into one id each.
		Set<Integer> types = new TreeSet<>();
		for (EventTypeGroup group : eventTypeGroups) {
			for (EventType<?> type : group.getTypes()) {
				types.add(type.getId());
			}
		}
		List<Message> letters = new ArrayList<>();
		// No query runs when the groups hold no types; the file then gets an empty archive and a
		// count of zero.
		if (!types.isEmpty()) {
			// Rows come in center, id, subid order, which is also the order of the archive
			// entries.
			for (Object row : em.createNativeQuery("SELECT center, id, subid FROM messages WHERE deliverymethod = ?1 AND deliverycode = ?2 "
					+ "AND message_type_id IN (?3) ORDER BY center, id, subid").setParameter(1, MessageDeliveryMethod.LETTER.getId())
					.setParameter(2, MessageDeliveryCode.UNDELIVERED.getId()).setParameter(3, types).getResultList()) {
				Object[] key = (Object[]) row;
				int center = ((Number) key[0]).intValue();
				// A null file scope takes letters of all centers; otherwise the message's center
				// must be in the scope.
				if (exchangedFile.getScope() == null || exchangedFile.getScope().contains(ScopeProvider.getGlobal().getCenter(center))) {
					letters.add(message(new FederatedIntegerSubKey(center, ((Number) key[1]).intValue(), ((Number) key[2]).intValue())));
				}
			}
		}
		// The listener learns the total before writing starts.
		scheduleListener.batchStarted(exchangedFile.getReference(), letters.size(), null);
		String ref = REF_PREFIX + exchangedFile.getKey();
		// The wrapper's close only flushes, so closing the ZipOutputStream at the end of the try
		// still writes the archive's closing directory but leaves generateStream open for the
		// caller.
		try (ZipOutputStream zip = new ZipOutputStream(new FilterOutputStream(generateStream) {
			@Override
			public void close() throws IOException {
				flush();
			}
		})) {
			for (Message letter : letters) {
				MIMEDocument document = letter.getFormattedMessage();
				FederatedIntegerSubKey key = letter.getKey();
				// The includeInactive flag is what decides whether entries go into per-center
				// folders.
				zip.putNextEntry(new ZipEntry(entryName(key, document.getType(), includeInactive)));
				zip.write(document.getValue());
				zip.closeEntry();
				// Each letter is marked right after its entry is written, with the reference
				// cancel later looks for.
				letter.markAsDelivered(MessageDeliveryCode.LETTER, ref);
			}
		}
		catch (IOException | BadDataFormatException e) {
			// EJBException is a system exception, so the container rolls back the transaction and
			// the letters marked so far stay undelivered.
			throw new EJBException(e);
		}
		// The suggested file name is the file reference plus .zip; the count is the number of
		// letters written.
		return new ExchangedFileGenerateResult(ExchangedFileOperationResultCode.DONE, exchangedFile.getReference() + ".zip", MIMEType.ZIP,
				new ExchangedFileCounts(letters.size(), null, 0));
	}

	/** The letter's name in the archive: its key, in its center's folder when grouped by center. */
	static String entryName(FederatedIntegerSubKey key, MIMEType type, boolean groupByCenter) {
		// Center 5, id 120, subid 2 with a default extension of pdf gives 5-120-2.pdf, or
		// 5/5-120-2.pdf when grouped by center.
		String name = key.getCenter() + "-" + key.getId() + "-" + key.getSubId() + "." + type.getDefaultExtension();
		return groupByCenter ? key.getCenter() + "/" + name : name;
	}

	@Override
	public ExchangedFileOperationResult cancel(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener) {
		int count = 0;
		// Finds every message stamped with this file's reference, whatever its current delivery
		// code.
		for (Object row : em.createNativeQuery("SELECT center, id, subid FROM messages WHERE delivery_ref = ?1").setParameter(1, REF_PREFIX + exchangedFile.getKey())
				.getResultList()) {
			Object[] key = (Object[]) row;
			// resend puts each letter back so the next generated file picks it up; the count
			// returned is the number of messages resent.
			message(new FederatedIntegerSubKey(((Number) key[0]).intValue(), ((Number) key[1]).intValue(), ((Number) key[2]).intValue())).resend();
			count++;
		}
		return ExchangedFileOperationResult.done(count, null, 0);
	}

	/**
	 * A key read from the messages table that no longer loads ends the whole call with an
	 * EJBException.
	 */
	private Message message(FederatedIntegerSubKey key) {
		try {
			return messageEntityService.findByPrimaryKey(key);
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
