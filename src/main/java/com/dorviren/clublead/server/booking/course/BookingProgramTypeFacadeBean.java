/*
 * Serves booking program types through a container-managed facade in which each type is a scoped
 * definition whose settings can be overridden per scope. The list queries fetch definition
 * entities by scope, state and type, then pass each key through getBookingProgramTypeResolved.
 * That method can drop the type on availability, state or web visibility, and otherwise merges
 * definition and override data into one BookingProgramTypeDTO. Create and update check the standby
 * list size; for camp types they also require activity items and create or update them through the
 * activity service. Delete removes the activity rows of draft camp definitions.
 */
package com.dorviren.clublead.server.booking.course;

import static com.dorviren.clublead.server.base.scope.DefinitionState.ACTIVE;
import static com.dorviren.clublead.server.base.scope.DefinitionState.DRAFT;
import static com.dorviren.clublead.server.base.scope.DefinitionState.INACTIVE;
import static com.dorviren.clublead.server.booking.ProgramType.CAMP;
import static com.dorviren.clublead.server.booking.StandbyListSizeRange.MAXIMUM_SIZE;
import static com.dorviren.clublead.server.booking.StandbyListSizeRange.MINIMUM_SIZE;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityCache;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.exceptions.ProgramTypeNoActiveActivitiesException;
import com.dorviren.clublead.server.booking.exceptions.ProgramTypeNoActivitiesException;
import com.dorviren.clublead.server.booking.exceptions.StandbyListSizeNotValidException;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.scope.DefinitionOrOverrideEntityService;
import com.dorviren.server.scope.DefinitionOrOverrideFacadeBeanBase;
import com.dorviren.server.scope.DefinitionOrOverrideService;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Only callers in the STAFF or SYSTEM role may invoke it; generic create, update, delete and
 * resolve logic comes from the base class, which reaches this type's services through the two
 * protected getters below.
 */
@Stateless
@RolesAllowed(value = { "STAFF", "SYSTEM" })
public class BookingProgramTypeFacadeBean
	extends DefinitionOrOverrideFacadeBeanBase<BookingProgramType, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, ProgramTypeFullDTO>
	implements BookingProgramTypeFacade
{
	@FlushControl
	@Override
	public List<BookingProgramTypeDTO> getBookingProgramTypes(ScopeKey scopeKey, final ProgramType type)
	{
		// ACTIVE and DRAFT definitions are fetched here, but because resolution runs with the
		// state filter on, any entity whose state does not report isActive() is dropped
		// afterwards.
		List<BookingProgramType> bookingProgramTypes = getAvailableProgramTypes(scopeKey,type,ACTIVE, DRAFT);
		return this.toBookingProgramTypeDTO(bookingProgramTypes, scopeKey,true,false);
	}
	@FlushControl
	@Override
	public List<BookingProgramTypeDTO> getBookingProgramTypesForWeb(ScopeKey scopeKey, final ProgramType type)
	{

		List<BookingProgramType> bookingProgramTypes = getAvailableProgramTypes(scopeKey,type,ACTIVE, DRAFT);
		// Same query as getBookingProgramTypes; the last argument additionally drops types whose
		// resolved override data is not marked available on web.
		return this.toBookingProgramTypeDTO(bookingProgramTypes, scopeKey,true, true);
	}

	private List<BookingProgramType> getAvailableProgramTypes(@NonNull ScopeKey scopeKey, @NonNull ProgramType type, DefinitionState... states) {
		// The varargs states become a list and the single type a one-element list; the trailing
		// true asks the service to filter by availability, as the parameter of that name in
		// getBookingProgramTypesForScope shows.
		return this.bookingProgramTypeService.findDefinitionsByScopeAndStateAndType(scopeKey,Arrays.asList(states),Collections.singletonList(type),true);
	}

	@FlushControl
	@Override
	public List<BookingProgramTypeDTO> getBookingProgramTypesForScope(ScopeKey scopeKey, boolean includeInactive, boolean filterByAvailability, @Nullable List<ProgramType> types)
	{
		// Built as an ArrayList because INACTIVE may be appended, which the fixed-size list from
		// Arrays.asList would reject.
		List<DefinitionState> states = new ArrayList<>(Arrays.asList(ACTIVE, DRAFT));
		if (includeInactive) {
			states.add(INACTIVE);
		}

		// A null types list is passed straight to the service; afterwards only types whose own
		// scope contains the caller's scope are kept.
		List<BookingProgramType> bookingProgramTypes = this.bookingProgramTypeService.findDefinitionsByScopeAndStateAndType(scopeKey, states, types, filterByAvailability).stream()
				.filter(t -> t.getScope().contains(ScopeProvider.getGlobal().getScope(scopeKey)))
				.collect(Collectors.toList());
		// Sorting by entity id gives a stable ascending order regardless of the order the service
		// returns.
		bookingProgramTypes.sort(Comparator.comparing(programType -> programType.getId()));

		// filterByAvailability doubles as the state filter during resolution, so inactive types
		// added by includeInactive can still be dropped there when it is true.
		return this.toBookingProgramTypeDTO(bookingProgramTypes,scopeKey, filterByAvailability,false);
	}

	// Resolves each entity by its definition key in the caller's scope; types resolved as absent
	// are skipped, so the result keeps input order but may be shorter.
	private List<BookingProgramTypeDTO> toBookingProgramTypeDTO(List<BookingProgramType> bookingProgramTypes , ScopeKey scopeKey, boolean filterByAvailabilityAndState, boolean filterOnlyAvailavleOnWeb) {
		List<BookingProgramTypeDTO> dtos = Lists.newArrayList();
		for (BookingProgramType bookingProgramType : bookingProgramTypes) {
			Optional<BookingProgramTypeDTO> resolved = getBookingProgramTypeResolved(bookingProgramType.getDefinitionKey(), scopeKey, filterByAvailabilityAndState, filterOnlyAvailavleOnWeb);
			if (resolved.isPresent()) {
				dtos.add(resolved.get());
			}
		}
		return dtos;
	}

	@FlushControl
	@Override
	public int getLowestRank(BookingProgramTypeKey key)
	{
		// The level service computes the last rank for this program type.
		return this.bookingProgramLevelService.getLastRank(key);
	}

	@Override
	@FlushControl
	public List<BookingProgramTypeDTO> getAvailableBookingProgramTypes(final ScopeKey scopekey)
	{
		return getAvailableBookingProgramTypesInternal(scopekey);
	}

	private List<BookingProgramTypeDTO> getAvailableBookingProgramTypesInternal(
			final ScopeKey scopekey)
	{
		List<BookingProgramTypeDTO> availableBookingProgramTypes = Lists
				.newArrayList();

		// Only ACTIVE definitions with availability filtering on, and an empty rather than null
		// type list.
		List<BookingProgramType> bookingProgramTypes = this.bookingProgramTypeService.findDefinitionsByScopeAndStateAndType(scopekey, Arrays.asList(ACTIVE), Collections.emptyList(), true);
		Scope scope = ScopeProvider.getGlobal().getScope(scopekey);

		for (BookingProgramType bookingProgramType : bookingProgramTypes) {
			// Uses ScopeUtil.isTargetable against the type's scope, a different test from the
			// contains check in getBookingProgramTypesForScope.
			if (ScopeUtil.isTargetable(bookingProgramType.getScope(), scope)) {
				Optional<BookingProgramTypeDTO> resolved = getBookingProgramTypeResolved(bookingProgramType.getDefinitionKey(), scopekey, true, false);
				if (resolved.isPresent()) {
					availableBookingProgramTypes.add(resolved.get());
				}
			}
		}

		return availableBookingProgramTypes;
	}

	public List<BookingProgramTypeDTO> getAvailableBookingProgramTypesByProgramType(final ScopeKey scopeKey, final ProgramType type) {
		// Unlike getBookingProgramTypes, only ACTIVE definitions are fetched before resolution.
		List<BookingProgramType> programs = getAvailableProgramTypes(scopeKey,type, ACTIVE);
		return this.toBookingProgramTypeDTO(programs,scopeKey,true, false);
	}

	@Override
	public BookingProgramLevelKey getBookingProgramLevelKeyByName(final String name)
	{
		return this.bookingProgramLevelService.getBookingProgramByName(name).getKey();
	}

	@Override
	public BookingProgramTypeKey getBookingProgramTypeDefinitionKeyByName(final String name)
	{
		return this.bookingProgramTypeEntityService.getBookingProgramTypeDefinitionByName(name).getKey();
	}

	@Override
	public List<ProgramType> getAvailableProgramTypesForGlobalScope()
	{
		// Always asks for the program types available at the global scope key, whatever scope the
		// caller works in.
		return  this.bookingProgramTypeService.getAvailableProgramTypes(ScopeProvider.getGlobal().getScopeKey());
	}


	@Override
	public List<BookingProgramTypeActivityViewDTO> getBookingProgramTypeActivitiesForView(final BookingProgramTypeKey bookingProgramTypeDefinitionKey, final boolean withInactive)
	{
		BookingProgramType programType = this.bookingProgramTypeEntityService.getByKey(bookingProgramTypeDefinitionKey);
		// Override keys are rejected with IllegalArgumentException; the definition's scope is then
		// used to look up activity names.
		checkArgument(programType.isDefinition(), "Must lookup by definition key");
		Scope scope = programType.getScope();

		List<BookingProgramTypeActivity> items = this.bookingProgramTypeActivityService.findByBookingProgramType(bookingProgramTypeDefinitionKey);
		return filterAndCollect(withInactive, items).stream().map(x -> createBookingProgramTypeActivityViewDTO(scope, x)).collect(Collectors.toList());
	}

	private static List<BookingProgramTypeActivity> filterAndCollect(boolean withInactive, List<BookingProgramTypeActivity> items) {
		// With withInactive the same list is returned unfiltered; otherwise a new list holds only
		// ACTIVE items.
		return withInactive ? items : items.stream().filter(x -> x.getState() == BookingProgramTypeActivityState.ACTIVE).collect(Collectors.toList());
	}

	private BookingProgramTypeActivityViewDTO createBookingProgramTypeActivityViewDTO(Scope scope, BookingProgramTypeActivity entity)
	{

		// Activity name and type come from the activity cache, resolved in the program type's
		// scope rather than the caller's.
		GeneralActivityDTO activityDTO = ActivityCache.getInstance().get(entity.getActivityKey().get(), scope);

		// A null product key leaves name and price null instead of failing the lookup.
		MasterProductRegister globalProduct = entity.getGlobalProductKey() == null ? null : getGlobalProduct(entity.getGlobalProductKey());
		String productName = globalProduct == null ? null : globalProduct.getCachedProductName();
		BigDecimal productPrice = globalProduct == null ? null : globalProduct.getCachedProductPrice();
		return new BookingProgramTypeActivityViewDTO(entity.getKey(), entity.getActivityKey(), activityDTO.getName(), activityDTO.getActivityType(), entity.getGlobalProductKey(), productName, productPrice, entity.getState());
	}

	private MasterProductRegister getGlobalProduct(GlobalProductKey globalProductKey)
	{
		checkNotNull(globalProductKey);

		try
		{
			// A product key with no master record turns into an unchecked EJBException, failing
			// the whole view request.
			return MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(globalProductKey.get());
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	protected @NonNull DefinitionOrOverrideService<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, ProgramTypeFullDTO> getDefinitionOrOverrideService()
	{
		// Hands the base class the service it uses for resolving and writing definitions and
		// overrides.
		return this.bookingProgramTypeService;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected @NonNull DefinitionOrOverrideEntityService<BookingProgramType, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> getDefinitionOrOverrideEntityService()
	{
		return this.bookingProgramTypeEntityService;
	}

	@Override
	public ProgramTypeFullDTO createDefinition(Scope scope, ProgramTypeDefinitionDTO definitionData, ProgramTypeOverrideDTO overrideData)
	{
		// The size is checked before the base class creates anything, so an invalid size leaves no
		// definition behind.
		checkStandbyListSize(definitionData.getStandbyListSize());
		ProgramTypeFullDTO programType = super.createDefinition(scope, definitionData, overrideData);
		// The activity rows need the new definition key, so they are only created after the base
		// create has returned it.
		if (definitionData.getType().isCamp())
		{
			if(definitionData.getActivityItems().isEmpty()){
				throw new ProgramTypeNoActivitiesException();
			}
			createBookingProgramActivities(programType.getDefinitionKey(), definitionData.getActivityItems());
		}
		return programType;
	}

	@Override
	public ProgramTypeFullDTO updateDefinition(BookingProgramTypeKey definitionKey, ProgramTypeDefinitionDTO definitionData, ProgramTypeOverrideDTO overrideData)
	{
		ProgramTypeFullDTO programType = super.updateDefinition(definitionKey, definitionData, overrideData);
		
		checkStandbyListSize(definitionData.getStandbyListSize());
		
		if (definitionData.getType().isCamp())
		{
			// Keys of submitted items that already exist; items without a key are new and are
			// created further down.
			List<BookingProgramTypeActivityKey> oldActivityItemKeys = definitionData.getActivityItems().stream().filter(x -> x.getKey() != null).
					map(BookingProgramTypeActivityViewDTO::getKey).collect(Collectors.toList());
			// Emptiness is checked before the active check so an empty list reports the more
			// specific ProgramTypeNoActivitiesException.
			if(definitionData.getActivityItems().isEmpty()){
				throw new ProgramTypeNoActivitiesException();
			}
			if(!atLeastOneActivityItemActive(definitionData)){
				throw new ProgramTypeNoActiveActivitiesException();
			}
			// Rows are only cleaned up while the updated type is still a draft; for other states
			// existing activity rows are left in place.
			if (programType.getState() == DefinitionState.DRAFT){
				this.bookingProgramTypeActivityService.deleteUnused(definitionKey,oldActivityItemKeys);
			}
			// The example list [A, B, new] would call deleteUnused with [A, B], then create one
			// row and update the state of A and B.
			createBookingProgramActivities(definitionKey, definitionData.getActivityItems());
		}

		return programType;
	}

	// A null size means none was given and is accepted; bounds are inclusive, so with a range of 1
	// to 10 both 1 and 10 pass and 11 throws; the method never returns false.
	public boolean checkStandbyListSize(Integer standbyListSize) {
		if (standbyListSize != null &&
				(standbyListSize < MINIMUM_SIZE.getSize() || standbyListSize > MAXIMUM_SIZE.getSize())
		){
			throw new StandbyListSizeNotValidException(MINIMUM_SIZE.getSize(),MAXIMUM_SIZE.getSize());
		}else {
			return true;
		}
	}

	private void createBookingProgramActivities(BookingProgramTypeKey typeKey, List<BookingProgramTypeActivityViewDTO> activityItems)
	{
		checkNotNull(activityItems);
		// Items without a key become new rows for typeKey; items with a key only get their state
		// changed, so their activity and product keys are not updated here.
		for (BookingProgramTypeActivityViewDTO activityItem : activityItems)
		{
			BookingProgramTypeActivityCreateDTO createDTO = new BookingProgramTypeActivityCreateDTO(activityItem.getActivityKey(), activityItem.getGlobalProductKey(), activityItem.getState());
			createDTO.setBookingProgramTypeKey(typeKey);
			if (activityItem.getKey() == null) {
				this.bookingProgramTypeActivityService.create(createDTO);
			} else {
				this.bookingProgramTypeActivityService.changeActiveState(activityItem.getKey(), activityItem.getState());
			}
		}
	}

	private static boolean atLeastOneActivityItemActive(ProgramTypeDefinitionDTO definitionData)
	{
		// True when any item is ACTIVE; an empty list gives false, though callers check emptiness
		// first.
		return definitionData.getActivityItems()
				.stream()
				.anyMatch(bookingProgramTypeActivityViewDTO -> bookingProgramTypeActivityViewDTO.getState() == BookingProgramTypeActivityState.ACTIVE);
	}

	// Runs the list queries and also serves as the base class's definition-or-override service.
	@EJB
	private BookingProgramTypeService bookingProgramTypeService;
	// Loads program type entities by key or name and serves as the base class's entity service.
	@EJB
	private BookingProgramTypeEntityService bookingProgramTypeEntityService;
	// Answers rank and level-name lookups.
	@EJB
	private BookingProgramLevelService bookingProgramLevelService;
	// Reads, creates, updates and deletes the activity rows attached to a program type.
	@EJB
	private BookingProgramTypeActivityService bookingProgramTypeActivityService;
	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	// Reads the definition entity directly, with no scope resolution, availability check or state
	// check; empty Optional fields become null in the DTO.
	public BookingProgramTypeDTO getBookingProgramTypeDefinitionNoMatterStateAndAvailability(BookingProgramTypeKey definitionkey) {
		BookingProgramType entity = this.bookingProgramTypeEntityService.getDefinitionByKey(definitionkey);
		return new BookingProgramTypeDTO(
				entity.getDefinitionKey(),
				entity.getScope().getScopeKey(),
				entity.getState(),
				entity.getName(),
				entity.getType(),
				entity.getDescription(),
				entity.getTimeConfigKey(),
				entity.getAgeGroupKey().orNull(),
				entity.getSingleDaysBookingConfiguration().orNull(),
				entity.getFullCampGlobalProductKey(),
				entity.getDocumentationSettingKey(),
				entity.getStandbyListSize(),
				entity.isAvailableOnWeb());
	}

	@Override
	public Optional<BookingProgramTypeDTO> getBookingProgramTypeResolved(BookingProgramTypeKey definitionkey, ScopeKey scopeKey, boolean filterByAvailabilityAndState, boolean filterOnlyAvailableOnWeb)
	{
		// Both keys are required; checkNotNull throws NullPointerException for either one.
		checkNotNull(definitionkey);
		checkNotNull(scopeKey);
		if(filterByAvailabilityAndState) {
			// With filtering on, a type is absent when its availability does not contain the
			// caller's scope or its state is not active.
			BookingProgramType entity = this.bookingProgramTypeEntityService.getDefinitionByKey(definitionkey);
			if (!entity.getAvailability().contains(ScopeProvider.getGlobal().getScope(scopeKey))) return Optional.absent();
			if (!entity.getState().isActive()) return Optional.absent();
		}
		// Merges the definition with any override that applies to the caller's scope.
		ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> resolved = super.getResolved(definitionkey, ScopeProvider.getGlobal().getScope(scopeKey));

		if(filterOnlyAvailableOnWeb  && !resolved.getOverrideData().getAvailableOnWeb()){
			return Optional.absent();
		}else {
			return toBookingProgramTypeDTO(definitionkey, resolved);
		}
	}

	// Name, age group, single-day configuration and the web flag come from override data; type,
	// description, time config, full-camp product, documentation setting and standby size come
	// from definition data; the result is always present.
	private static @NonNull Optional<BookingProgramTypeDTO> toBookingProgramTypeDTO(BookingProgramTypeKey definitionkey, ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> resolved) {
		Scope scope = resolved.getScope();
		DefinitionState state = resolved.getState();
		String name = resolved.getOverrideData().getName();
		ProgramType type = resolved.getDefinitionData().getType();
		String description = resolved.getDefinitionData().getDescription();
		TimeConfigKey timeConfigKey = resolved.getDefinitionData().getTimeConfigKey();
		AgeGroupKey ageGroupKey = resolved.getOverrideData().getAgeGroupKey().orNull();
		SingleDaysBookingConfigurationDTO singleDaysBookingConfiguration = resolved.getOverrideData().getSingleDaysBookingConfiguration().orNull();
		GlobalProductKey fullCampGlobalProductKey = resolved.getDefinitionData().getFullCampGlobalProductKey();
		DocumentationSettingKey documentationSettingKey = resolved.getDefinitionData().getDocumentationSettingKey();
		Integer standbyListSize = resolved.getDefinitionData().getStandbyListSize();
		Boolean availableOnWeb = resolved.getOverrideData().getAvailableOnWeb();
		return Optional.of(new BookingProgramTypeDTO(definitionkey, scope.getScopeKey(), state, name, type, description, timeConfigKey, ageGroupKey, singleDaysBookingConfiguration, fullCampGlobalProductKey,documentationSettingKey,standbyListSize,availableOnWeb));
	}

	@Override
	public void deleteDefinition(BookingProgramTypeKey definitionKey)
	{
		// The base delete runs first; the definition is then reloaded by key to decide whether its
		// activity rows must go.
		super.deleteDefinition(definitionKey);
		BookingProgramType definition = this.bookingProgramTypeEntityService.getByKey(definitionKey);
		checkArgument(definition.isDefinition(), "Must be a defintion");
		// Activity rows are removed only for camp types in DRAFT state; other types keep theirs.
		if(definition.getType() == CAMP && definition.getState() == DRAFT){
			this.bookingProgramTypeActivityService.deleteByProgramType(definitionKey);
		}
	}
}
