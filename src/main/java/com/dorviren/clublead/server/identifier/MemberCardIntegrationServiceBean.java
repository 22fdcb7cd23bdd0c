/*
 * Reads an uploaded exchanged file line by line and assigns one member card per line, counting
 * each line as a record or an error. All non-blank lines are read into memory first, and only then
 * processed, so a read failure stops the import before any card is assigned. Each line is split,
 * parsed and checked for its person before the assigner is called, and any failure is caught per
 * line. The result is always DONE, with counts and an error log made of the failing lines and
 * their messages.
 */
package com.dorviren.clublead.server.identifier;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.MemberCardAssigner;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.person.PersonEntityService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Member card files of an external card integration (the "Legacy member cards import" of the LegacyMemberCard
 * exchanged files). The tree holds no layout of such a file (no reader, line or column definition, no export and no
 * client import screen: the file is uploaded through the general exchanged file screens), so the plainest one is read:
 * one card a line, "person;card type;card number" (',' separates too; the person by its login name such as 1p123, the
 * card type as {@link CardTypePropertyParser} reads it: BARCODE, MAGNETIC, RF or RFID); blank lines are skipped. Each
 * card is assigned to the person as a sold member card is ({@link MemberCardAssigner}); a line that cannot be (an
 * unknown person or card type, a card in use by another) is an error of the file, told in its error log. No progress
 * is reported (a file of cards is read at once, as the do-not-call list is).
 */
@Stateless
public class MemberCardIntegrationServiceBean implements MemberCardIntegrationService
{
	/**
	 * Used only to check that a line's person exists before a card is assigned.
	 */
	@EJB
	private PersonEntityService personEntityService;

	@Override
	public ExchangedFileOperationResult importMemberCards(final ExchangedFile exchangedFile, final ExchangedFileProgressListener progressListener)
	{
		List<String> lines = new ArrayList<>();
		// The file is decoded as UTF-8, and try-with-resources closes the stream even when reading
		// fails.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(exchangedFile.getContent().getFileStream(), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Whitespace-only lines are skipped and do not count as records or errors; kept
				// lines are stored untrimmed.
				if (!line.trim().isEmpty()) {
					lines.add(line);
				}
			}
		}
		catch (IOException e) {
			// An unreadable file fails the whole call; no counts or error log are returned.
			throw new EJBException(e);
		}
		int records = 0;
		int errors = 0;
		StringBuilder errorLog = new StringBuilder();
		for (String line : lines) {
			// Lines are independent: one bad line is logged and the loop goes on with the next.
			try {
				assign(line);
				records++;
			}
			catch (RuntimeException | ObjectNotFoundException e) {
				errors++;
				// Each error log line is the raw input line, a colon and the exception message.
				errorLog.append(line).append(": ").append(e.getMessage()).append('\n');
			}
		}
		// DONE even when every line failed. The middle count is passed as null, and the log is
		// null only when no line failed.
		return new ExchangedFileOperationResult(ExchangedFileOperationResultCode.DONE, new ExchangedFileCounts(records, null, errors),
				errorLog.length() == 0 ? null : errorLog.toString());
	}

	/** The line's card assigned to its person. */
	private void assign(String line) throws ObjectNotFoundException
	{
		// "1p123;RFID;0042" gives three fields. "1p123;RFID;" gives two, because split drops
		// trailing empty strings, so it fails here rather than at the card number check, and a
		// card number that contains a comma gives four.
		String[] fields = line.split("[;,]");
		if (fields.length != 3) {
			throw new IllegalArgumentException("not person;card type;card number");
		}
		// An unparsable login name throws here, before the card type is read.
		FederatedIntegerKey person = FederatedIntegerKey.parse(fields[0].trim(), LoginNameType.PERSON);
		IdentityMethod cardType = new CardTypePropertyParser().parse(fields[1].trim());
		String cardId = fields[2].trim();
		// Reached when the third field is only spaces, as in "1p123;RFID; ".
		if (cardId.isEmpty()) {
			throw new IllegalArgumentException("no card number");
		}
		// The result is not kept: the lookup only makes an unknown person fail the line, through
		// ObjectNotFoundException, before any card is assigned.
		personEntityService.findByPrimaryKey(person);
		MemberCardAssigner.assignMemberCard(cardId, cardType, null, person, null, null, Optional.<String> absent());
	}
}
