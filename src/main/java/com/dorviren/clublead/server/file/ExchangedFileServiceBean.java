/*
 * Runs the server side of exchanged files, working on ExchangedFileEntity rows and their operation
 * records. createFile and createImportedFile persist a file and, for filesystem storage, fix its
 * location on disk; getExchangedFiles builds one JPQL query from the filters given. execute finds
 * the named operation on the file's agency, checks it against the file's status, runs it according
 * to its kind and records an ExchangedFileOperationEntity. The file's current operation lets a
 * later run, or executeAutomatic through getNextAutomaticOperation, carry on where a deadline
 * stopped it. Chunks of an incoming file are kept as TemporaryChunkFileEntity rows until they are
 * read back together and removed.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.core.entities.TemporaryChunkFileEntity;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The life of exchanged files: creating them, listing them, running their agency's operations
 * (atomic, generating, or one entity at a time until the deadline), recording each run, and
 * receiving incoming files in chunks.
 */
@Stateless
public class ExchangedFileServiceBean implements ExchangedFileService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The callers pass the id of the entity the file refers to as the tenth argument (maxErrors);
	 * it is kept as the file's entity reference. No caller gives a sequence number, batch size or
	 * handling type, and a file has no member that reads them, so they are not kept.
	 */
	@Override
	public ExchangedFile createFile(final Scope scope, final ExchangedFileMode mode, final ExchangedFileAgency agency,
			final PropertyConfiguration agencyConfiguration, final String filename, final ExchangedFileStorageDTO storage,
			final TimeSpan timeToLive, final Long sequenceNumber, final Integer batchSize, final Optional<Integer> maxErrors,
			final @Nullable ExchangedFilesHandlingType handlingType) {
		// timeoutTime is now plus the time to live, counted in the span's calendar unit in the
		// server's default time zone. For example, 2 days from 10:00 gives 10:00 two days later,
		// even across a daylight saving change. A null time to live leaves no timeout.
		Long timeoutTime = null;
		if (timeToLive != null) {
			Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
			calendar.setTimeInMillis(ServerTimeSource.getMillis());
			calendar.add(timeToLive.getUnit().getCalendarId(), timeToLive.getValue());
			timeoutTime = calendar.getTimeInMillis();
		}
		ExchangedFileEntity file = new ExchangedFileEntity(scope, mode, agency, agencyConfiguration, filename, storage, timeoutTime,
				maxErrors == null ? null : maxErrors.orNull());
		// The file is persisted before getFileLocation, which names the file on disk after getPk()
		// and records the path on the entity.
		em.persist(file);
		if (storage.isStoreInFilesystem()) {
			try {
				getFileLocation(file);
			} catch (IOException e) {
				// This is an unchecked exception, so the container rolls back the transaction,
				// including the persisted file.
				throw new IllegalStateException("No place on the server for exchanged file " + file.getPk(), e);
			}
		}
		return file;
	}

	@Override
	public ExchangedFile createFileForQuickProcess(Scope scope, ExchangedFileMode mode, ExchangedFileAgency agency,
			PropertyConfiguration agencyConfiguration, String string, ExchangedFileStorageDTO storage) {
		return createFile(scope, mode, agency, agencyConfiguration, string, storage, null, null, null, Optional.<Integer>absent(), null);
	}

	/**
	 * The files of the kinds (and the agency, direction, when given) entered in the interval, in the
	 * scope or below it, newest first. The last three arguments are taken as the callers pass them:
	 * the earliest run date (files whose earliest execution time is on that day), only the calling
	 * employee's files, and whether cancelled files are included.
	 */
	@Override
	public Collection<? extends ExchangedFile> getExchangedFiles(List<ExchangedFileManager> managers, Scope scope,
			ExchangedFileAgency agency, ExchangedFileMode mode, SimpleDateInterval interval, @Nullable SimpleDate date,
			boolean includeErrored, boolean includeCompleted) {
		// No managers means no services to match, so nothing is queried.
		if (managers.isEmpty()) {
			return Collections.emptyList();
		}
		boolean onlyMyFiles = includeErrored;
		boolean includeCancelled = includeCompleted;
		// Each optional clause has a matching setParameter below under the same condition. Adding
		// one without the other makes the query fail on a missing or unknown parameter.
		StringBuilder jpql = new StringBuilder("SELECT OBJECT(f) FROM ExchangedFile AS f WHERE f.cmpServiceId IN :services");
		if (agency != null) {
			jpql.append(" AND f.cmpAgencyId = :agency");
		}
		if (mode != null) {
			jpql.append(" AND f.cmpMode = :mode");
		}
		// Without a scope the dates are taken in the time zones of all centers.
		Scope zones = scope == null ? ScopeProvider.getGlobal() : scope;
		TimeInterval entered = interval == null ? null : interval.toTimeInterval(zones);
		if (entered != null) {
			jpql.append(" AND f.cmpEntryTime >= :enteredFrom AND f.cmpEntryTime <= :enteredTo");
		}
		// The date runs from its start in the scope's earliest time zone to its end in the latest,
		// so the span covers that date wherever in the scope it falls.
		TimeInterval earliest = date == null ? null : date.toTimeInterval(zones.getEarliestTimeZone(), zones.getLatestTimeZone());
		if (earliest != null) {
			jpql.append(" AND f.cmpEarliestExecutionTime >= :earliestFrom AND f.cmpEarliestExecutionTime <= :earliestTo");
		}
		// The calling employee comes from the security checker; when there is none, only files
		// without an employee match.
		FederatedIntegerKey employee = onlyMyFiles ? getCallerEmployeeKey() : null;
		if (onlyMyFiles) {
			jpql.append(employee == null ? " AND f.cmpEmployeeId IS NULL" : " AND f.cmpEmployeeCenter = :employeeCenter AND f.cmpEmployeeId = :employeeId");
		}
		if (!includeCancelled) {
			jpql.append(" AND f.cmpStatus <> :cancelled");
		}
		jpql.append(" ORDER BY f.cmpEntryTime DESC");

		TypedQuery<ExchangedFileEntity> query = em.createQuery(jpql.toString(), ExchangedFileEntity.class);
		query.setParameter("services", managers.stream().map(ExchangedFileManager::getId).collect(Collectors.toList()));
		if (agency != null) {
			query.setParameter("agency", agency.getId());
		}
		if (mode != null) {
			query.setParameter("mode", mode);
		}
		if (entered != null) {
			query.setParameter("enteredFrom", entered.getStart()).setParameter("enteredTo", entered.getStop());
		}
		if (earliest != null) {
			query.setParameter("earliestFrom", earliest.getStart()).setParameter("earliestTo", earliest.getStop());
		}
		if (employee != null) {
			query.setParameter("employeeCenter", employee.getCenter()).setParameter("employeeId", employee.getId());
		}
		if (!includeCancelled) {
			query.setParameter("cancelled", ExchangedFileStatus.CANCELLED);
		}
		List<ExchangedFileEntity> files = query.getResultList();
		// The scope filter runs in memory after the query, keeping files of the scope and of
		// scopes below it in newest-first order.
		if (scope == null) {
			return files;
		}
		ScopeList scopes = ScopeList.expandDown(scope);
		return files.stream().filter(file -> scopes.contains(file.getScope())).collect(Collectors.toList());
	}

	/**
	 * Runs the operation of the file's agency with the id, when it is valid for the file's status,
	 * and records the run. A run that completes moves the file to the operation's next status and
	 * sets its totals; one that stops at the deadline (or partly done) keeps the operation as the
	 * file's current one, so the next run goes on with it.
	 */
	@Override
	public ExchangedFileOperationResultCode execute(ExchangedFile file, String operation, boolean errorRetry,
			ExchangedFileProgressListener listener, long deadline) throws ClientException {
		ExchangedFileEntity entity = toEntity(file);
		ExchangedFileOperation op = findOperation(entity, operation);
		// findOperation throws IllegalArgumentException for an id the agency does not offer,
		// before validity is checked.
		if (op.getValidity(entity.getStatus(), entity.getFilename(), errorRetry) == ExchangedFileOperationValidity.NOT_VALID) {
			throw new ExchangedFileUnsupportedOperationException();
		}
		// Read before the current operation is overwritten: true when the file's current operation
		// is already this one, as after a run stopped by the deadline.
		boolean continuation = op.getId().equals(entity.getCurrentOperation());
		entity.setCurrentOperation(op.getId());
		long start = ServerTimeSource.getMillis();

		ExchangedFileOperationResultCode code;
		ExchangedFileCounts counts;
		String errorLog = null;
		if (op instanceof ExchangedFileAtomicOperation) {
			ExchangedFileOperationResult result = ((ExchangedFileAtomicOperation) op).execute(entity, listener);
			code = result.getCode();
			counts = result.getProcessed();
			errorLog = result.getErrorLog();
		} else if (op instanceof ExchangedFileGenerateOperation) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ExchangedFileGenerateResult result = ((ExchangedFileGenerateOperation) op).execute(entity, listener, out, deadline);
			code = result.getCode();
			counts = result.getProcessed();
			// Generated content is stored only when the code allows going on; otherwise the bytes
			// written to out are dropped. Generate runs keep no error log.
			if (code.canContinue()) {
				String mimeType = result.getMimeType() == null ? null : result.getMimeType().getId();
				entity.setContent(new ExchangedFileContentDTO(result.getFilename(), result.getMimeType(), out.toByteArray(), false),
						result.getFilename(), mimeType);
			}
		} else if (op instanceof ExchangedFileCollectionOperation) {
			CollectionRun run = runCollection((ExchangedFileCollectionOperation<?>) op, entity, errorRetry, listener, deadline);
			code = run.code;
			counts = new ExchangedFileCounts(run.records, run.amount, run.errors);
			// An empty error log is recorded as null.
			errorLog = run.errorLog.length() == 0 ? null : run.errorLog.toString();
		} else {
			throw new ExchangedFileUnsupportedOperationException();
		}

		// Every run is recorded, whatever its code, with its start and stop times, the caller, and
		// the retry and continuation flags.
		ExchangedFileOperationEntity performed = new ExchangedFileOperationEntity(entity, op.getId(), getCallerEmployeeKey(), start,
				ServerTimeSource.getMillis(), code, counts, errorRetry, continuation);
		performed.setErrorLog(errorLog);
		em.persist(performed);
		entity.addOperation(performed);

		// Totals are set only by a complete run, and only when that run gave counts.
		if (code.isComplete()) {
			entity.setStatus(op.getNextStatus());
			if (counts != null) {
				entity.setTotals(counts);
			}
		}
		// DEADLINE and other codes that are neither complete nor ABORTED keep the operation as
		// current, so getNextAutomaticOperation and the continuation flag pick it up next time.
		if (code.isComplete() || code == ExchangedFileOperationResultCode.ABORTED) {
			entity.setCurrentOperation(null);
		}
		return code;
	}

	@Override
	public File getFileLocation(ExchangedFile file) throws IOException {
		ExchangedFileEntity entity = toEntity(file);
		if (entity.getFilesystemLocation() != null) {
			return new File(entity.getFilesystemLocation());
		}
		String folder = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DEFAULT_OUTPUT_FOLDER, entity.getScope());
		// A leading ~ is replaced by the server's user.home. For example, with folder ~/out, the
		// file with key 42 of a service with id S lands in out/S/42 under that home.
		if (folder.startsWith("~")) {
			folder = System.getProperty("user.home") + folder.substring(1);
		}
		File directory = new File(folder, entity.getAgency().getService().getId());
		// createDirectories does nothing when the folders already exist, and throws IOException
		// when they cannot be made.
		Files.createDirectories(directory.toPath());
		File location = new File(directory, String.valueOf(entity.getPk()));
		// The path is stored, so later calls return it from the early branch even if the output
		// folder property changes.
		entity.setFilesystemLocation(location.getPath());
		return location;
	}

	@Override
	public void setContent(ExchangedFile file, ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException {
		ExchangedFileEntity entity = toEntity(file);
		// Duplicate checks run only when the content asks for them.
		if (content.isPreventDuplicates()) {
			checkNotImported(entity, content);
		}
		entity.setContent(content, content.getFilename(), content.getMimeType() == null ? null : content.getMimeType().getId());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void markEntityAsErrored(ExchangedFileCollectionOperation operation, Object entity) {
		operation.markAsErrored(entity);
	}

	/**
	 * Runs the file's automatic operations one after another (each at most once) until none is left
	 * or one does not complete.
	 */
	@Override
	public ExchangedFileAutomaticResultCode executeAutomatic(ExchangedFile file, long deadline) throws ClientException {
		boolean anyDone = false;
		Collection<String> executed = new ArrayList<>();
		ExchangedFileOperation operation;
		// executed holds each operation run in this call. An operation that completes without
		// moving the status is found again, and this stops the loop there instead of running it
		// forever. The listener passed is null, so no run here is aborted by a listener.
		while ((operation = getNextAutomaticOperation(file)) != null && !executed.contains(operation.getId())) {
			executed.add(operation.getId());
			ExchangedFileOperationResultCode code = execute(file, operation.getId(), false, null, deadline);
			// Example: A gives DONE and B gives DEADLINE, so DEADLINE is returned. A gives DONE
			// and B gives another code, so DONE_PARTIAL. The first operation gives such a code, so
			// NO_OPERATION.
			switch (code) {
				case DONE:
					anyDone = true;
					break;
				case DEADLINE:
					return ExchangedFileAutomaticResultCode.DEADLINE;
				case DONE_PARTIAL:
					return ExchangedFileAutomaticResultCode.DONE_PARTIAL;
				default:
					return anyDone ? ExchangedFileAutomaticResultCode.DONE_PARTIAL : ExchangedFileAutomaticResultCode.NO_OPERATION;
			}
		}
		return anyDone ? ExchangedFileAutomaticResultCode.DONE : ExchangedFileAutomaticResultCode.NO_OPERATION;
	}

	/**
	 * None before the file's earliest execution time or retry timeout; else the unfinished current
	 * operation when it is automatic, or the first automatic operation valid for the file's status.
	 */
	@Override
	public ExchangedFileOperation getNextAutomaticOperation(ExchangedFile file) {
		long now = ServerTimeSource.getMillis();
		// A file waiting for its earliest execution time or its retry timeout gets no operation;
		// null times do not hold it back.
		if ((file.getEarliestExecutionTime() != null && now < file.getEarliestExecutionTime())
				|| (file.getRetryTimeout() != null && now < file.getRetryTimeout())) {
			return null;
		}
		Collection<? extends ExchangedFileOperation> operations = getOperations(file);
		// The current operation comes first and without a validity check, so a stopped run goes
		// on; execute still checks validity when it runs.
		for (ExchangedFileOperation operation : operations) {
			if (operation.isAutomatic() && operation.getId().equals(file.getCurrentOperation())) {
				return operation;
			}
		}
		for (ExchangedFileOperation operation : operations) {
			if (operation.isAutomatic()
					&& operation.getValidity(file.getStatus(), file.getFilename(), false) == ExchangedFileOperationValidity.VALID) {
				return operation;
			}
		}
		return null;
	}

	/**
	 * The operations valid for the file's status, and those valid for its errors when it has any (as
	 * error retries).
	 */
	@Override
	public Collection<ExchangedFileOperationDTO> getValidOperations(ExchangedFile file) {
		Collection<? extends ExchangedFileOperation> operations = getOperations(file);
		ExchangedFileOperationLookup lookup = new ExchangedFileOperationLookup(operations);
		Collection<ExchangedFileOperationDTO> valid = new ArrayList<>();
		for (ExchangedFileOperation operation : operations) {
			boolean continuation = operation.getId().equals(file.getCurrentOperation());
			ExchangedFileOperationValidity validity = operation.getValidity(file.getStatus(), file.getFilename(), false);
			if (validity == ExchangedFileOperationValidity.VALID) {
				// lookup builds each DTO with the error-retry and continuation flags. Operations
				// valid only for errors are offered only when the file has errors.
				valid.add(lookup.getOperation(operation.getId(), false, continuation));
			} else if (validity == ExchangedFileOperationValidity.VALID_FOR_ERRORS && file.anyErrors()) {
				valid.add(lookup.getOperation(operation.getId(), true, continuation));
			}
		}
		return valid;
	}

	/**
	 * A file past its time to live is DELETED (its records stay, as for a generated file).
	 */
	@Override
	public void timeout(ExchangedFile ex) {
		ex.setStatus(ExchangedFileStatus.DELETED);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public ExchangedFileEntityOperationResult executeEntityOperation(ExchangedFileCollectionOperation operation, Object entity) {
		try {
			// Only a ClientException marks the entity errored. Any other exception leaves it
			// unmarked and ends the whole run.
			BigDecimal amount = operation.execute(entity);
			operation.markAsProcessed(entity);
			return ExchangedFileEntityOperationResult.processed(amount);
		} catch (ClientException e) {
			operation.markAsErrored(entity);
			// The error text joins the entity's string form and the exception's, and becomes one
			// line of the run's error log.
			return ExchangedFileEntityOperationResult.errored(entity + ": " + e);
		}
	}

	/**
	 * Keeps the chunk until the file is put together; refused when the file already holds content.
	 */
	@Override
	public void appendChunkContent(int fileId, ExchangedChunkFileContentDTO content) throws ExchangedFileAlreadyImportedException {
		ExchangedFileEntity file = em.find(ExchangedFileEntity.class, fileId);
		// A file id that has no row yet does not stop the chunk from being kept.
		if (file != null && !file.isEmpty()) {
			throw alreadyImported(file);
		}
		// readAll reads the whole chunk stream into memory before it is stored.
		em.persist(TemporaryChunkFileEntity.createFrom(fileId, readAll(content.getRawFileStream())));
	}

	/**
	 * The chunks held for the file, in the order they came, put together; the chunks are then
	 * dropped.
	 */
	@Override
	public ByteBuffer getChunkFileContentAndFlush(int fileId) throws IOException {
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		// Each chunk is removed as it is read, and no chunks give an empty buffer. The IOException
		// comes from OutputStream.write, which ByteArrayOutputStream inherits.
		for (TemporaryChunkFileEntity chunk : findChunks(fileId)) {
			content.write(chunk.getMimeValue());
			em.remove(chunk);
		}
		return ByteBuffer.wrap(content.toByteArray());
	}

	@Override
	public boolean deleteChunkFile(int fileId) {
		List<TemporaryChunkFileEntity> chunks = findChunks(fileId);
		chunks.forEach(em::remove);
		// True when any chunk was held for the file.
		return !chunks.isEmpty();
	}

	/**
	 * An incoming file stored in the database, holding the content. Content that asks for it is
	 * refused when another file of the agency already holds the same, unless existing files are to
	 * be overwritten.
	 */
	@Override
	public ExchangedFile createImportedFile(final Scope scope, final ExchangedFileAgency agency, final PropertyConfiguration configuration,
			final String filename, final ExchangedFileContentDTO content, boolean overwriteExisting) throws ExchangedFileAlreadyImportedException {
		// The file is created and persisted first, with no exports, so the duplicate check can
		// leave it out by its own key.
		ExchangedFileEntity file = (ExchangedFileEntity) createFile(scope, ExchangedFileMode.INCOMING, agency, configuration, filename,
				new ExchangedFileStorageDTO(Collections.<ExchangedFileExportCreateDTO>emptyList()), null, null, null,
				Optional.<Integer>absent(), null);
		if (content.isPreventDuplicates() && !overwriteExisting) {
			checkNotImported(file, content);
		}
		file.setContent(content, content.getFilename(), content.getMimeType() == null ? null : content.getMimeType().getId());
		return file;
	}

	private ExchangedFileEntity toEntity(ExchangedFile file) {
		// A file that is not an entity is reloaded by its key in this persistence context.
		return file instanceof ExchangedFileEntity ? (ExchangedFileEntity) file : em.find(ExchangedFileEntity.class, file.getPrimaryKey());
	}

	private static Collection<? extends ExchangedFileOperation> getOperations(ExchangedFile file) {
		return file.getAgency().getOperations(file.getScope(), file.getMode(), file.getConfiguration());
	}

	private static ExchangedFileOperation findOperation(ExchangedFile file, String id) {
		for (ExchangedFileOperation operation : getOperations(file)) {
			if (operation.getId().equals(id)) {
				return operation;
			}
		}
		throw new IllegalArgumentException("Operation not found " + id);
	}

	/**
	 * Runs the operation on the file's unprocessed entities (its errored ones on an error retry), one
	 * at a time, until all are done, the deadline passes or the listener asks to stop (true from recordProcessed).
	 */
	private <E> CollectionRun runCollection(ExchangedFileCollectionOperation<E> operation, ExchangedFile file, boolean errorRetry,
			ExchangedFileProgressListener listener, long deadline) {
		// On an error retry only the entities marked errored run again; otherwise the unprocessed
		// ones run.
		Collection<E> entities = errorRetry ? operation.getErroredEntities(file) : operation.getUnprocessedEntities(file);
		CollectionRun run = new CollectionRun();
		if (listener != null) {
			listener.batchStarted(operation.getId(), entities.size(), null);
		}
		for (E entity : entities) {
			// The deadline is checked before each entity. A deadline already past runs none and
			// returns DEADLINE with zero counts, while an entity that has started is always
			// finished.
			if (ServerTimeSource.getMillis() > deadline) {
				run.code = ExchangedFileOperationResultCode.DEADLINE;
				return run;
			}
			ExchangedFileEntityOperationResult result = executeEntityOperation(operation, entity);
			if (result.isErrored()) {
				run.errors++;
				run.errorLog.append(result.getError()).append('\n');
			} else {
				run.records++;
				if (result.getAmount() != null) {
					// Example: three entities where the first gives 10, the second errors and the
					// third gives null end with records 2, errors 1 and amount 10.
					run.amount = run.amount.add(result.getAmount());
				}
			}
			// The listener sees every result, errored ones included, and returning true stops the
			// run after that entity has been counted.
			if (listener != null && listener.recordProcessed(result.getAmount())) {
				run.code = ExchangedFileOperationResultCode.ABORTED;
				return run;
			}
		}
		run.code = ExchangedFileOperationResultCode.DONE;
		return run;
	}

	/**
	 * Holds the running totals of one collection run. code stays null until the run ends, and
	 * every return path sets it.
	 */
	private static final class CollectionRun {
		private ExchangedFileOperationResultCode code;
		private int records;
		private int errors;
		private BigDecimal amount = BigDecimal.ZERO;
		private final StringBuilder errorLog = new StringBuilder();
	}

	private void checkNotImported(ExchangedFileEntity file, ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException {
		byte[] bytes = readAll(content.getRawFileStream());
		// The query narrows candidates to incoming, non-cancelled files of the same service and
		// agency, with the same filename and content length, other than this file. The full bytes
		// are then compared.
		List<ExchangedFileEntity> candidates = em.createNamedQuery(ExchangedFileEntity.FIND_SAME_CONTENT, ExchangedFileEntity.class)
				.setParameter(1, file.getCmpServiceId())
				.setParameter(2, file.getCmpAgencyId())
				.setParameter(3, ExchangedFileMode.INCOMING)
				.setParameter(4, content.getFilename())
				.setParameter(5, bytes.length)
				.setParameter(6, ExchangedFileStatus.CANCELLED)
				.setParameter(7, file.getPk())
				.getResultList();
		for (ExchangedFileEntity candidate : candidates) {
			ExchangedFileContentDTO existing = candidate.getContent();
			if (existing != null && Arrays.equals(bytes, readAll(existing.getRawFileStream()))) {
				throw alreadyImported(candidate);
			}
		}
	}

	private static ExchangedFileAlreadyImportedException alreadyImported(ExchangedFile file) {
		FederatedIntegerKey employee = file.getEmployeeKey();
		// The employee's name is looked up only when the existing file has an employee.
		PersonName employeeName = employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee);
		return new ExchangedFileAlreadyImportedException(employee, employeeName, file.getEntryTime(), file.getFilename());
	}

	private List<TemporaryChunkFileEntity> findChunks(int fileId) {
		return em.createNamedQuery(TemporaryChunkFileEntity.QUERY_FILE_CHUNKS, TemporaryChunkFileEntity.class)
				.setParameter("fileId", fileId)
				.getResultList();
	}

	private static FederatedIntegerKey getCallerEmployeeKey() {
		ISecurityChecker checker = SecurityUtil.get();
		// Null when SecurityUtil gives no checker.
		return checker == null ? null : checker.getCallerEmployeeKey();
	}

	private static byte[] readAll(InputStream in) {
		// The stream is closed whether reading succeeds or not, and an IOException becomes an
		// UncheckedIOException.
		try (InputStream stream = in) {
			return stream.readAllBytes();
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
