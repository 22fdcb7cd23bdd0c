/*
 * Serves exchanged-file operations, and the settings behind scheduled file transfers, to staff and
 * system callers. Services come from ExchangedFileServiceFactory and are narrowed by mode,
 * recurring support, license and caller permissions. Their agencies are then narrowed by mode or
 * by scope. Imports, chunked uploads, exports, listings and detail views go to
 * ExchangedFileService and ExchangedFileExportService, with the caller's scoped role checked
 * against a file's scope where shown. SFTP targets and file import configurations go through their
 * entity services, and every change to an existing one first loads it so the role check runs
 * against its stored scope.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.schedule.ExchangedFileKey;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.core.entities.FileImportConfigurationBean;
import com.dorviren.clublead.server.core.entities.SFTPTargetBean;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SFTPTargetPasswordEncrypter;
import com.dorviren.clublead.server.security.SFTPTargetPrivateKeyEncrypter;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.security.Username;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade implementation to the File API.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class FileFacadeBean extends FacadeBeanBase implements FileFacade {

	private static final Logger log = LoggerFactory.getLogger(FileFacadeBean.class);

	// Used only by exportFile(int) to hand waiting exports on.
	@EJB
	private ExchangedFileExportService exchangedFileExportService;
	
	// Creates files, stores and reassembles their content, and answers the listing and operation
	// queries for most methods here.
	@EJB
	private ExchangedFileService exchangedFileService;
	
	// Finds, creates and changes SFTP targets; its find result supplies the scope for the role
	// checks on existing targets.
	@EJB
	private SFTPTargetEntityService sftpTargetEntityService;

	// Finds, creates and updates file import configurations; its find result supplies the scope
	// for the EDIT_SCHEDULE checks.
	@EJB
	private FileImportConfigurationEntityService fileImportConfigurationEntityService;

	public void ejbCreate() {
	}

	// Starts from the license- and permission-filtered list and, when a mode is given, keeps only
	// services with at least one agency supporting that mode; a null mode returns the list
	// unfiltered. CollectionUtils.filter removes entries in place, so the list from
	// getServices(boolean) must be mutable.
	@FlushControl
	@Override
	public List<ExchangedFileManager> getServices(final ExchangedFileMode mode, final boolean automated) {
		List<ExchangedFileManager> services = getServices(automated);
		if (mode != null) {
			CollectionUtils.filter(services, new Predicate<ExchangedFileManager>() {
				@Override
				public boolean evaluate(ExchangedFileManager service) {
					return !getAgenciesWithMode(service, mode).isEmpty();
				}
			});
		}
		return services;
	}
	
	// A null mode skips the lookup entirely and yields an empty list. Results are sorted by name
	// ignoring case, so "beta", "Alpha" comes back as "Alpha", "beta".
	private List<ExchangedFileAgency> getAgenciesWithMode(ExchangedFileManager service, ExchangedFileMode mode) {
		List<ExchangedFileAgency> outAgencies = new ArrayList<>();
		if (mode != null) {
			Collection<ExchangedFileAgency> agencies = service.getAgencies(mode);
			for (ExchangedFileAgency agency : agencies) {
				// Keeps only agencies that list the mode among their own supported modes, on top
				// of what getAgencies(mode) returned.
				if (agency.getSupportedModes().contains(mode)) {
					outAgencies.add(agency);
				}
			}
		}
		outAgencies.sort((o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
		return outAgencies;
	}
	
	
	// Resolves the service by id and applies the same mode filter and name ordering, so a null
	// mode gives an empty list here too.
	@FlushControl
	@Override
	public List<ExchangedFileAgency> getAgencies(String serviceId, ExchangedFileMode mode) {
		ExchangedFileManager service = ExchangedFileServiceFactory.getById(serviceId);
		return getAgenciesWithMode(service, mode);
	}

	@FlushControl
	@Override
	public List<ExchangedFileManager> getServices(final boolean automated) {
		// The resolver and the full center list are built once, outside the predicate, and reused
		// for every service tested.
		final LicenseResolver licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
		final Collection<CenterInfo> allCenters = ScopeProvider.getGlobal().getAllCenters();
		List<ExchangedFileManager> services = ExchangedFileServiceFactory.getAll();

		CollectionUtils.filter(services, new Predicate<ExchangedFileManager>() {
			@Override
			public boolean evaluate(ExchangedFileManager service) {
				// Automated callers only see services that support recurring runs.
				if (automated && !service.supportsRecurring()) {
					return false;
				}
				// A service with no required license for this kind of use is kept without looking
				// at any center.
				if (service.getRequiredLicense(automated) == null) {
					return true;
				}

				// Otherwise one licensed center anywhere in the system is enough: a license
				// enabled in one of ten centers keeps the service. The center list is global, not
				// limited to what the caller can see.
				for (CenterInfo center : allCenters) {
					boolean enabled = licenseResolver.isLicenseEnabled(service.getRequiredLicense(automated), center);
					if (enabled) {
						return true;
					}
				}
				return false;
			}
		});

		// Callers holding EDIT_EXCHANGE_FILES in some scope see every licensed service. Others
		// keep only services whose required actions they each hold in some scope, and a service
		// with no required actions is always kept.
		if (!getSecurityChecker().isCallerInRoleInSomeScope(Actions.EDIT_EXCHANGE_FILES)) {
			CollectionUtils.filter(services, new Predicate<ExchangedFileManager>() {
				@Override
				public boolean evaluate(ExchangedFileManager service) {
					Collection<Actions> actions = service.getRequiredActions();

					for (Actions action : actions) {
						if (!getSecurityChecker().isCallerInRoleInSomeScope(action)) {
							return false;
						}
					}

					return true;
				}
			});
		}

		return services;
	}

	@FlushControl
	@Override
	public List<ExchangedFileAgency> getAgencies(String serviceId, Scope scope) {
		ExchangedFileManager service = ExchangedFileServiceFactory.getById(serviceId);
		// The scope list spans the given scope plus its ancestors and descendants in the service's
		// own tree type, so agencies set above or below the given scope are returned too.
		ScopeList allScopes = ScopeList.expandUpAndDown(scope, service.getTreeType(), null);

		// Agencies are fetched with a null mode and then kept by scope alone; the list is copied
		// so the in-place filter does not touch the service's collection.
		List<ExchangedFileAgency> agencies = new ArrayList<>(service.getAgencies(null));
		CollectionUtils.filter(agencies, agency -> allScopes.contains(agency.getScope()));

		return agencies;
	}

	@Override
	public Integer importFile(String serviceId, int agencyId, Scope scope, PropertyConfiguration configuration, String comment,
	        ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException {
		ExchangedFileManager service = ExchangedFileServiceFactory.getById(serviceId);
		ExchangedFileAgency agency = service.loadAgency(agencyId);

		// The agency's own scope takes precedence and the given scope is used only when the agency
		// has none. If both are null, Guava's Optional.get throws IllegalStateException before any
		// file is created.
		Optional<Scope> agencyScope = Optional.fromNullable(agency.getScope());
		Optional<Scope> defaultScope = Optional.fromNullable(scope);

		ExchangedFile file = exchangedFileService.createImportedFile(agencyScope.or(defaultScope).get(), agency, configuration,
		        comment, content, false);

		return file.getPrimaryKey();
	}

	@Override
	public ExchangedChunkFileContentResultDTO importChunkedFile(String serviceId, int agencyId, Scope scope,
	        PropertyConfiguration configuration, String comment, ExchangedChunkFileContentDTO chunkFileContentDTO)
	        throws ExchangedFileAlreadyImportedException {
		ExchangedFileManager service = ExchangedFileServiceFactory.getById(serviceId);
		ExchangedFileAgency agency = service.loadAgency(agencyId);

		try {
			Optional<Scope> agencyScope = Optional.fromNullable(agency.getScope());

			// The file id is present when appending to an existing file; otherwise a new file instance is created.
			ExchangedFile file = null;
			// With no file id, fileId is overwritten below with the new file's key, so 0 is never
			// used as a key. For example, a first chunk creates file 42 and returns 42, which
			// later chunks must carry to append to the same file.
			int fileId = chunkFileContentDTO.getFileId().or(0);

			if (!chunkFileContentDTO.getFileId().isPresent()) {
				Optional<Integer> entityReferenceId = Optional.absent();
				// The first chunk creates an empty INCOMING file in the agency's scope, or the
				// given scope when the agency has none, so later chunks and the final reassembly
				// have a file to attach to.
				file = exchangedFileService.createFile(agencyScope.or(scope), ExchangedFileMode.INCOMING, agency, configuration,
				        comment, new ExchangedFileStorageDTO(Collections.emptyList()), null, null, null, entityReferenceId, null);
				fileId = file.getPrimaryKey();
			}

			// A recompound request ends the upload. Stored chunks are read back as one buffer by
			// the DTO's own file id and set as content, together with this final DTO's filename,
			// mime type, zip flag, reference file and duplicate setting.
			if (chunkFileContentDTO.isRecompound()) {
				file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(fileId);
				ByteBuffer contentBuffer = exchangedFileService.getChunkFileContentAndFlush(chunkFileContentDTO.getFileId().get());
				exchangedFileService.setContent(file,
				        new ExchangedFileContentDTO(chunkFileContentDTO.getFilename(), chunkFileContentDTO.getMimeType(),
				                contentBuffer.array(), chunkFileContentDTO.isZipped(), chunkFileContentDTO.getReferenceFileId(),
				                chunkFileContentDTO.isPreventDuplicates()));
			} else {
				// Any other request only appends this chunk; the file's content is not set until a
				// recompound request arrives.
				exchangedFileService.appendChunkContent(fileId, chunkFileContentDTO);
			}

			// Both paths return the file id, either the newly created one or the one the caller
			// sent.
			return new ExchangedChunkFileContentResultDTO(fileId);
		} catch (IOException e) {
			// IO and lookup failures are rethrown unchecked, so a missing file or an unreadable
			// chunk fails the whole call.
			throw new EJBException(e);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public ExchangedFileDetailsDTO getDetails(int fileId) {
		Collection<ExchangedFileOperationDTO> validOperations = new ArrayList<>();
		List<ExchangedFilePerformedOperationDTO> performedOperations = new ArrayList<>();
		Collection<ExchangedFileExportDTO> exportDTOs = new ArrayList<>();

		try {
			// The scoped VIEW_EXCHANGE_FILES check needs the loaded file's scope, so the lookup
			// has to come first; an unknown id surfaces as EJBException.
			ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(fileId);
			getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_EXCHANGE_FILES, file.getScope());

			validOperations = exchangedFileService.getValidOperations(file);

			// Every operation the agency offers for this file's scope, mode and configuration
			// feeds a lookup that each performed-operation entity uses when building its DTO.
			Collection<? extends ExchangedFileOperation> allOperations = file.getAgency().getOperations(file.getScope(),
			        file.getMode(), file.getConfiguration());
			ExchangedFileOperationLookup lookup = new ExchangedFileOperationLookup((Collection) allOperations);

			Collection<? extends IExchangedFileOperationEntity> operations = file.getOperations();
			for (IExchangedFileOperationEntity operation : operations) {
				performedOperations.add(operation.getDTO(lookup));
			}
			// Performed operations are returned in their DTO's natural order; valid operations and
			// exports keep the order they were produced in.
			Collections.sort(performedOperations);

			Collection<? extends ExchangedFileExport> exports = file.getExports();
			for (ExchangedFileExport export : exports) {
				exportDTOs.add(export.getDTO());
			}

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		return new ExchangedFileDetailsDTO(performedOperations, validOperations, exportDTOs);
	}

	@Override
	public int exportFile(String serviceId, int agencyId, Scope scope, PropertyConfiguration configuration, String comment,
	        ExchangedFileStorageDTO storage, String format, Optional<Integer> entityReferenceId) {

		ExchangedFileManager service = ExchangedFileServiceFactory.getById(serviceId);
		ExchangedFileAgency agency = service.loadAgency(agencyId);

		// Creates an OUTGOING file in the given scope from the supplied storage. Unlike
		// importFile, the agency's own scope is not consulted.
		ExchangedFile file = exchangedFileService.createFile(scope, ExchangedFileMode.OUTGOING, agency, configuration, comment,
		        storage, null, null, null, entityReferenceId, null);

		return file.getPrimaryKey();
	}

	@FlushControl
	@Override
	public List<ExchangedFileListDTO> getFiles(String serviceId, Scope scope, Integer agencyId, ExchangedFileMode mode,
	        SimpleDateInterval dateInterval, @Nullable SimpleDate earliestDate, boolean onlyMyFiles, boolean includeCancelled) {
		// The role check runs against the requested scope before any service or agency lookup.
		getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_EXCHANGE_FILES, scope);

		List<ExchangedFileManager> services = null;
		// A service id narrows the search to that one service. Without one, every permitted
		// non-automated service with an agency for the mode is searched, and a null mode leaves
		// all of them.
		if (serviceId != null) {
			ExchangedFileManager singleService = ExchangedFileServiceFactory.getById(serviceId);
			services = Collections.singletonList(singleService);
		} else {
			services = getServices(mode, false);
		}

		ExchangedFileAgency agency = null;
		// The agency id is matched across every selected service's agencies. If several match, the
		// last one found wins; if none match, agency stays null exactly as when no id was given.
		if (agencyId != null) {
			for (ExchangedFileManager service : services) {
				Collection<? extends ExchangedFileAgency> agencies = service.getAgencies(null);
				for (ExchangedFileAgency pAgency : agencies) {
					if (pAgency.getId() == agencyId) {
						agency = pAgency;
					}
				}
			}
		}

		// With the rollback flag set, files are added to a tree set to sort and remove duplicates in one go.
		Collection<ExchangedFileListDTO> result = BackwardsCompatibilityFlags.instance()
		        .isSet(BackwardsCompatibilityFlag.ROLLBACK_FILE_MANAGEMENT_SET) ? new TreeSet<ExchangedFileListDTO>()
		                : new ArrayList<ExchangedFileListDTO>();
		Collection<? extends ExchangedFile> files = exchangedFileService.getExchangedFiles(services, scope, agency, mode,
		        dateInterval, earliestDate, onlyMyFiles, includeCancelled);

		for (ExchangedFile file : files) {
			ExchangedFileListDTO dto = file.getListDTO();
			// Each list entry is given the file's next automatic operation as computed by the
			// service.
			ExchangedFileOperation nextAutomaticOperation = exchangedFileService.getNextAutomaticOperation(file);
			dto.setNextAutomaticOperation(nextAutomaticOperation);
			result.add(dto);
		}

		// Copying into an ArrayList gives one return type whether the TreeSet or the plain list,
		// which keeps the service's order and any duplicates, was filled.
		return new ArrayList<>(result);
	}

	@FlushControl
	@Override
	public ExchangedFileListDTO getExchangedFile(int id) {
		try {
			// Loaded before the check because the required scope is the file's own; an unknown id
			// surfaces as EJBException.
			ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(id);
			getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_EXCHANGE_FILES, file.getScope());

			return file.getListDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@FlushControl
	@Override
	public ExchangedFileContentDTO getContent(int id) {
		try {
			ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(id);
			getSecurityChecker().checkCallerInScopedRole(Actions.VIEW_EXCHANGE_FILES, file.getScope());

			// The role check comes before reading, and exported() is called on the file on every
			// successful read, not only the first.
			ExchangedFileContentDTO content = file.getContent();
			file.exported();

			return content;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void exportFile(int id) {
		try {
			ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(id);

			Collection<? extends ExchangedFileExport> exports = file.getExports();

			for (ExchangedFileExport export : exports) {

				// Only exports still in WAITING status are handed to the export service; exports
				// in any other status are left untouched by this call.
				if (export.getStatus() == ExchangedFileExportStatus.WAITING) {
					exchangedFileExportService.export(export);
				}

			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ExchangedFileKey getExchangedFileKeyByScheduleCenterAndDate(Integer scheduleId, CenterKey centerKey,
	        SimpleDate date) {
		// The date becomes the start of that day as resolved for the center, and the center key is
		// wrapped as a CENTER scope key, so the lookup matches the schedule's file for that center
		// and day.
		long time = date.getStartOfDay(centerKey);
		ScopeKey scopeKey = new ScopeKey(ScopeType.CENTER, centerKey.toInt());
		ExchangedFile fileEntity = ExchangedFileUtil.getLocalHome().findByScheduleScopeAndTime(scheduleId, scopeKey,
		        time);
		return ExchangedFileKey.of(fileEntity.getKey());
	}

	@Override
	public Collection<SFTPTargetListDTO> getSFTPTargetsForList(ScopeKey scopeKey, boolean includeInactive) {
		// A null scope key fails fast with NullPointerException. The search covers the scope with
		// its ancestors and descendants; without includeInactive only ACTIVE and DRAFT targets are
		// returned.
		Preconditions.checkNotNull(scopeKey);
		ScopeList scopeList = ScopeList.expandUpAndDown(scopeKey);
		if (includeInactive) {
			return FileScheduleDAO.searchSFTPTargets(scopeList);
		}
		return FileScheduleDAO.searchSFTPTargets(scopeList, CommonState.ACTIVE, CommonState.DRAFT);
	}

	@Override
	public Collection<SFTPTargetSelectionDTO> getSFTPTargetsForSelection(ScopeKey scopeKey) {
		Preconditions.checkNotNull(scopeKey);
		// Selection looks only upward in the SYSTEM tree and only at ACTIVE targets, so a target
		// in a child scope or still in draft cannot be picked. Results are reduced to key and
		// name.
		ScopeList scopeList = ScopeList.expandUp(scopeKey, TreeType.SYSTEM);
		return FileScheduleDAO.searchSFTPTargets(scopeList, CommonState.ACTIVE)
		        .stream()
		        .map(dto -> new SFTPTargetSelectionDTO(dto.getKey(), dto.getName()))
		        .collect(Collectors.toList());
	}

	@Override
	public SFTPTargetEditDTO getSFTPTargetForEdit(SFTPTargetKey key) {
		SFTPTargetBean bean = sftpTargetEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, bean.getScope());
		ScopeKey scopeKey = bean.getScope().getScopeKey();
		String name = bean.getName();
		String host = bean.getHost();
		int port = bean.getPort();
		Username username = Username.of(bean.getUsername());
		// The password is never returned: it becomes asterisks matching its decrypted length, so
		// an eight-character password gives "********".
		String passwordSubstitute = StringUtils.repeat("*", getSFTPPasswordLength(bean.getPassword()));
		int privateKeyLength = getSFTPPrivateKeyLength(bean.getPrivateKey());
		// A null or empty private key gives an absent value rather than an empty string, so "no
		// key" stays distinct from a masked key; a null public key likewise becomes absent.
		Optional<String> privateKeySubstitute = privateKeyLength == 0 ? Optional.absent()
		        : Optional.of(StringUtils.repeat("*", privateKeyLength));
		Optional<String> publicKey = Optional.fromNullable(bean.getPublicKey());
		return new SFTPTargetEditDTO(key, scopeKey, name, host, port, username, passwordSubstitute,
		        privateKeySubstitute, publicKey);
	}

	// Decrypts only to measure the length and keeps nothing else. There is no empty check here, so
	// the stored password is always passed to the decrypter.
	private int getSFTPPasswordLength(String encrypted) {
		String plain = SFTPTargetPasswordEncrypter.getInstance().decrypt(encrypted);
		return plain.length();
	}

	private int getSFTPPrivateKeyLength(String encrypted) {
		// A null or empty value counts as no key and returns 0 without calling the decrypter.
		if (Strings.isNullOrEmpty(encrypted)) {
			return 0;
		}
		String plain = SFTPTargetPrivateKeyEncrypter.getInstance().decrypt(encrypted);
		return plain.length();
	}

	@Override
	public void activateSFTPTarget(SFTPTargetKey key) {
		Preconditions.checkNotNull(key);
		// Activate, deactivate, delete and update all load the target first, so EDIT_SFTP_TARGET
		// is checked against its stored scope before the entity service changes it.
		SFTPTargetBean bean = sftpTargetEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, bean.getScope());
		sftpTargetEntityService.activate(key);
	}

	@Override
	public void deactivateSFTPTarget(SFTPTargetKey key) throws FileImportTargetInUseException {
		Preconditions.checkNotNull(key);
		SFTPTargetBean bean = sftpTargetEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, bean.getScope());
		// FileImportTargetInUseException from the entity service passes straight through to the
		// caller, for deactivation and deletion alike.
		sftpTargetEntityService.deactivate(key);
	}

	@Override
	public void deleteSFTPTarget(SFTPTargetKey key) throws FileImportTargetInUseException {
		Preconditions.checkNotNull(key);
		SFTPTargetBean bean = sftpTargetEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, bean.getScope());
		sftpTargetEntityService.delete(key);
	}

	@Override
	public SFTPTargetKey createSFTPTarget(SFTPTargetCreateDTO dto) {
		Preconditions.checkNotNull(dto);
		// No stored target exists yet, so the scope to check is resolved from the DTO's scope key.
		Scope scope = ScopeProvider.getGlobal().getScope(dto.getScopeKey());
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, scope);
		return sftpTargetEntityService.create(dto);
	}

	@Override
	public void updateSFTPTarget(SFTPTargetUpdateDTO dto) {
		Preconditions.checkNotNull(dto);
		SFTPTargetBean bean = sftpTargetEntityService.find(dto.getKey());
		// Checked against the stored target's scope rather than anything the update DTO carries.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SFTP_TARGET, bean.getScope());
		sftpTargetEntityService.update(dto);
	}

	// Reduces a target to the key and name used for selection lists.
	private SFTPTargetSelectionDTO toSelectionDTO(SFTPTargetBean bean) {
		return new SFTPTargetSelectionDTO(bean.getKey(), bean.getName());
	}

	@Override
	public FileImportConfigurationKey createFileImportConfiguration(FileImportConfigurationCreateDTO dto) {
		Preconditions.checkNotNull(dto);
		Scope scope = ScopeProvider.getGlobal().getScope(dto.getScopeKey());
		// File import configurations are guarded by EDIT_SCHEDULE rather than the SFTP target
		// action.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, scope);
		return fileImportConfigurationEntityService.create(dto);
	}

	@Override
	public void updateFileImportConfiguration(FileImportConfigurationUpdateDTO dto) {
		Preconditions.checkNotNull(dto);
		FileImportConfigurationBean bean = fileImportConfigurationEntityService.find(dto.getKey());
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, bean.getScope());
		fileImportConfigurationEntityService.update(dto);
	}

	@Override
	public FileImportConfigurationDTO getFileImportConfiguration(FileImportConfigurationKey key) {
		Preconditions.checkNotNull(key);
		return toDTO(fileImportConfigurationEntityService.find(key));
	}

	@Override
	public void activateFileImportConfiguration(FileImportConfigurationKey key) {
		Preconditions.checkNotNull(key);
		FileImportConfigurationBean bean = fileImportConfigurationEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, bean.getScope());
		// Status changes are set on the loaded bean directly rather than passed through the entity
		// service.
		bean.setStatus(CommonState.ACTIVE);
	}

	@Override
	public void deactivateFileImportConfiguration(FileImportConfigurationKey key) {
		Preconditions.checkNotNull(key);
		FileImportConfigurationBean bean = fileImportConfigurationEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, bean.getScope());
		bean.setStatus(CommonState.INACTIVE);
	}

	@Override
	public void deleteFileImportConfiguration(FileImportConfigurationKey key) {
		Preconditions.checkNotNull(key);
		FileImportConfigurationBean bean = fileImportConfigurationEntityService.find(key);
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SCHEDULE, bean.getScope());
		// Deletion only marks the status DELETED; the bean itself is not removed here.
		bean.setStatus(CommonState.DELETED);
	}

	@Override
	public Collection<FileImportConfigurationListDTO> getFileImportConfigurationsForList(ScopeKey scopeKey,
	        boolean includeInactive) {
		// Unlike the SFTP target search, the scope key goes to the DAO unexpanded. Without
		// includeInactive only ACTIVE and DRAFT configurations are returned.
		Preconditions.checkNotNull(scopeKey);
		if (includeInactive) {
			return FileScheduleDAO.searchFileImportConfigurations(scopeKey);
		}
		return FileScheduleDAO.searchFileImportConfigurations(scopeKey, CommonState.ACTIVE, CommonState.DRAFT);
	}

	// Copies the bean's fields into the DTO, reducing the linked SFTP target to key and name
	// through toSelectionDTO.
	private FileImportConfigurationDTO toDTO(FileImportConfigurationBean bean) {
		FileImportConfigurationKey key = bean.getKey();
		ScopeKey scopeKey = bean.getScope().getScopeKey();
		String name = bean.getName();
		String serviceId = bean.getService();
		int agencyId = bean.getAgency();
		SFTPTargetSelectionDTO sftpTarget = toSelectionDTO(bean.getSftpTarget());
		String source = bean.getSource();
		String filenamePattern = bean.getFilenamePattern();
		String description = bean.getDescription();
		boolean quickFileProcess = bean.isQuickFileProcess();
		return new FileImportConfigurationDTO(key, scopeKey, name, serviceId, agencyId, sftpTarget, source,
		        filenamePattern, description, quickFileProcess);
	}

}
