package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.templates.EventTypeGroup;

import java.io.OutputStream;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link LettersService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class LettersServiceBean implements LettersService {

	@Override
	public ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener, OutputStream generateStream, List<EventTypeGroup> eventTypeGroups, boolean includeInactive) {
		throw new EJBException("LettersService.generate is not written yet");
	}

	@Override
	public ExchangedFileOperationResult cancel(ExchangedFile exchangedFile, ExchangedFileProgressListener scheduleListener) {
		throw new EJBException("LettersService.cancel is not written yet");
	}

}
