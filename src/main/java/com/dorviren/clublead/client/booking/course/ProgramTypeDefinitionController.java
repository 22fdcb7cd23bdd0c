/*
 * Edits one booking program type as a definition (shared data such as type, description, camp
 * activities, time config, product, documentation setting, standby list size) plus a scope
 * override (age group, single-day booking, web availability), moving values between server DTOs
 * and ProgramTypeDefinitionModel. postInitController fills the model's choice lists from blocking
 * facade calls. The setModelFrom… methods then pick selections out of those lists by key, and the
 * get…FromModel methods turn selections back into keys. Camp-only values are written back only
 * when the chosen program type is a camp. Because selections are found in the loaded lists, the
 * lists must be loaded before the DTO data is applied.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.scope.DefinitionController;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.course.SingleDaysBookingConfigurationDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

class ProgramTypeDefinitionController
    extends DefinitionController<ProgramTypeDefinitionModel, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, BookingProgramTypeFacade> {

  /**
   * Created in the constructor and used for the shell of child dialogs and for rebinding the view
   * when the documentation setting list grows.
   */
  private ProgramTypeDefinitionDialog dialog;

  ProgramTypeDefinitionController( final @NonNull Shell shell, final @NonNull ProgramTypeController definitionAndOverridesController,
      final @NonNull ProgramTypeDefinitionModel model ) {
    super( definitionAndOverridesController, model );
    // The dialog is assigned before initController runs, so any initialization path that touches
    // the dialog finds it set.
    this.dialog = new ProgramTypeDefinitionDialog( shell, this );
    initController();
  }

  @Override
  protected void postInitController() {

    // Sets programType to the first available type as a default, which later definition data may
    // replace.
    loadProgramTypes();

    loadDocumentationSettings();

    loadAvailableTimeConfigs();

    loadAgeGroups();
  }

  @Override
  protected void setModelFromDefinitionData( final ProgramTypeDefinitionDTO definitionData ) {

    getModel().programType.set( definitionData.getType() );

    getModel().description.set( definitionData.getDescription() );

    // Camp items come from a separate facade query by the model's definition key, not from the
    // definition DTO.
    getModel().campItems.set( FacadeClient.blocking( BookingProgramTypeFacade.class ).getBookingProgramTypeActivitiesForView( getModel().definitionKey.get(), true ) );

    getModel().state.set( definitionData.getState() );

    setSelectedTimeConfig( definitionData );

    getModel().selectedFullCampGlobalProduct.set( getMasterProduct( definitionData.getFullCampGlobalProductKey() ) );

    getModel().standbyListSize.set( definitionData.getStandbyListSize() );

    setSelectedDocumentationSetting( definitionData );

    this.getModel().resetModelStatus();
  }

  /**
   * Returns null for a null key without calling the facade, so a definition with no full-camp
   * product leaves the selection empty. Otherwise resolves the master product in the model's scope
   * by the key's global id.
   */
  MasterProductInterface getMasterProduct( final GlobalProductKey globalProductKey ) {

    if ( globalProductKey == null ) {
      return null;
    }
    return FacadeClient
        .blocking( MasterProductFacade.class )
        .getResolvedByScopeAndGlobalId( getModel().scope.get(), globalProductKey.get() );

  }

  @Override
  protected void setModelFromOverrideData( final ProgramTypeOverrideDTO overrideData ) {

    getModel().name.set( overrideData.getName() );

    setSelectedAgeGroup( overrideData );

    // When the override has no single-day configuration, the single-day fields keep whatever
    // values the model already held.
    if ( overrideData.getSingleDaysBookingConfiguration().isPresent() ) {
      initSingleDaysBooking( overrideData.getSingleDaysBookingConfiguration().get() );
    }

    getModel().availableOnWeb.set( overrideData.getAvailableOnWeb() );
  }

  @Override
  protected ProgramTypeOverrideDTO getOverrideDataFromModel() {

    final ProgramTypeOverrideDTO overrideData = new ProgramTypeOverrideDTO();

    // Age group and single-day settings are sent only for camp types; for other types they stay
    // unset on the DTO. programType must be non-null here.
    if ( getModel().programType.get().isCamp() ) {
      overrideData.setAgeGroupKey( getAgeGroupKey() );
      overrideData.setSingleDaysBookingConfiguration( getSingleDaysBookingConfiguration() );
    }

    overrideData.setAvailableOnWeb( getModel().availableOnWeb.get() );

    return overrideData;
  }

  @Override
  protected ProgramTypeDefinitionDTO getDefinitionDataFromModel() {

    final ProgramTypeDefinitionDTO dto = new ProgramTypeDefinitionDTO();

    dto.setActivityItems( getModel().campItems.get() );
    dto.setDescription( getModel().description.get() );
    dto.setTimeConfigKey( getTimeConfigKey() );
    dto.setType( getModel().programType.get() );
    dto.setFullCampGlobalProductKey( getGlobalProductKey() );
    dto.setDocumentationSettingKey( getDocumentationSettingKey() );
    dto.setStandbyListSize( getModel().standbyListSize.get() );

    return dto;
  }

  /**
   * Maps the selected resolved setting to its definition key, or null when nothing is selected.
   */
  private DocumentationSettingKey getDocumentationSettingKey() {

    return getModel().selectedDocumentationSetting
        .getOptional()
        .transform( x -> x.getDefinitionKey() )
        .orNull();
  }

  /**
   * Rebuilds a GlobalProductKey from the selected master product's global id, or null when no
   * product is selected.
   */
  private GlobalProductKey getGlobalProductKey() {

    return getModel().selectedFullCampGlobalProduct
        .getOptional()
        .transform( x -> GlobalProductKey.from( x.getGlobalId() ) )
        .orNull();
  }

  private void loadDocumentationSettings() {

    // Asks for resolved settings in the model's scope with a null key, then keeps only those whose
    // definition type is a booking program.
    final List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = FacadeClient
        .blocking( DocumentationSettingFacade.class )
        .getResolved( getModel().scope.get(), (DocumentationSettingKey) null );
    final List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> bookingProgramDocumentationSettings = documentationSettings.stream()
        .filter( x -> x.getDefinitionData().getType().isBookingProgram() )
        .collect( Collectors.toList() );
    getModel().documentationSettings.set( bookingProgramDocumentationSettings );
  }

  private void loadAvailableTimeConfigs() {
    final Scope scope = getModel().scope.get();
    final List<TimeConfigDTO> timeConfigs = FacadeClient.blocking( TimeConfigFacade.class )
        .getConfigs( scope, false, false, scope );
    getModel().timeConfigs.set( timeConfigs );
  }

  /**
   * Non-camp types always yield null, so a time config is stored only for camps. For a camp, a
   * selected config with id 7 gives TimeConfigKey.from(7), and no selection gives null.
   */
  private TimeConfigKey getTimeConfigKey() {
    if ( !getModel().programType.get().isCamp() ) {
      return null;
    }

    return getModel().selectedTimeConfig.isNull() ? null
        : TimeConfigKey.from( getModel().selectedTimeConfig.get().getId() );
  }

  private AgeGroupKey getAgeGroupKey() {

    return getModel().selectedAgeGroup.isNull() ? null : getModel().selectedAgeGroup.get().getKey();
  }

  /**
   * The timespan is kept only when single days are enabled and the selection is TIMESPAN. Enabled
   * with ALWAYS gives (true, null); disabled gives (false, null). Boolean.TRUE.equals keeps a null
   * enabled flag from throwing, and that null is passed on unchanged.
   */
  private SingleDaysBookingConfigurationDTO getSingleDaysBookingConfiguration() {

    final Boolean singleDaysEnabled = getModel().singleDaysBookingEnabled.get();

    final TimeSpan allowSingleDaysFrom = Boolean.TRUE.equals( singleDaysEnabled ) && getModel().singleDaysBookingSelection.get().equals( ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN ) ? getModel().allowSingleDaysFrom.get() : null;

    final SingleDaysBookingConfigurationDTO singleDaysBookingConfiguration = new SingleDaysBookingConfigurationDTO( singleDaysEnabled, allowSingleDaysFrom );

    return singleDaysBookingConfiguration;
  }

  @Override
  protected Class<BookingProgramTypeFacade> getFacadeClass() {
    return BookingProgramTypeFacade.class;
  }

  @Override
  protected @NonNull BookingProgramTypeKey createDefinition( final BookingProgramTypeFacade facade, final Scope scope, final ProgramTypeDefinitionDTO definitionData, final ProgramTypeOverrideDTO overrideData ) {

    // The facade returns the created resolved object; only its definition key is handed back.
    return facade.createDefinition( scope, definitionData, overrideData ).getDefinitionKey();
  }

  @Override
  protected void updateDefinition( final BookingProgramTypeFacade facade, final @NonNull BookingProgramTypeKey definitionKey, final ProgramTypeDefinitionDTO definitionData, final ProgramTypeOverrideDTO overrideData ) {

    facade.updateDefinition( definitionKey, definitionData, overrideData );
  }

  @Override
  public ProgramTypeDefinitionDialog getDialog() {

    return dialog;
  }

  /**
   * Selection becomes TIMESPAN when a start timespan is present and ALWAYS when it is absent, and
   * allowSingleDaysFrom is set to that timespan or null. When single days are disabled, only the
   * flag is written and the selection and timespan keep their earlier values.
   */
  private void initSingleDaysBooking( final SingleDaysBookingConfigurationDTO singleDaysBookingConfigurationDTO ) {

    final boolean singleDaysBookingEnabled = singleDaysBookingConfigurationDTO.isSingleDaysBookingEnabled();

    getModel().singleDaysBookingEnabled.set( singleDaysBookingEnabled );

    if ( singleDaysBookingEnabled ) {
      getModel().singleDaysBookingSelection.set(
          singleDaysBookingConfigurationDTO.getAllowSingleDaysFrom()
              .transform( x -> ProgramTypeDefinitionModel.SingleDaysBookingSelection.TIMESPAN )
              .or( ProgramTypeDefinitionModel.SingleDaysBookingSelection.ALWAYS ) );

      getModel().allowSingleDaysFrom.set( singleDaysBookingConfigurationDTO.getAllowSingleDaysFrom().orNull() );
    }
  }

  /**
   * Picks the first loaded age group with an equal key. If the override has no key, or the key is
   * not among the loaded groups, the current selection is left unchanged.
   */
  private void setSelectedAgeGroup( final ProgramTypeOverrideDTO bookingProgramType ) {

    if ( bookingProgramType.getAgeGroupKey().isPresent() ) {
      final AgeGroupKey ageGroupKey = bookingProgramType.getAgeGroupKey().get();
      final Optional<AgeGroupDTO> ageGroupFound = getModel().ageGroups.get().stream().filter( x -> x.getKey().equals( ageGroupKey ) ).findFirst();

      if ( ageGroupFound.isPresent() ) {
        getModel().selectedAgeGroup.set( ageGroupFound.get() );
      }
    }
  }

  /**
   * A null key returns early and leaves the selection untouched. A key found in the loaded list is
   * selected directly.
   */
  private void setSelectedDocumentationSetting( final ProgramTypeDefinitionDTO bookingProgramType ) {
    if ( bookingProgramType.getDocumentationSettingKey() == null ) {
      return;
    }

    final DocumentationSettingKey documentationSettingId = bookingProgramType.getDocumentationSettingKey();
    final Optional<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettingFound = getModel().documentationSettings.get().stream()
        .filter( x -> x.getDefinitionKey().equals( documentationSettingId ) )
        .findFirst();

    if ( documentationSettingFound.isPresent() ) {
      getModel().selectedDocumentationSetting.set( documentationSettingFound.get() );
    } else {
      // The setting is not among the loaded ones, so fetch it and add it to the list to be able to show it
      final ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> inactiveDocumentationSetting = FacadeClient
          .blocking( DocumentationSettingFacade.class )
          .getResolved(
              bookingProgramType.getDocumentationSettingKey(),
              getModel().scope.get() );

      // The fetched setting is appended to the model's current list and that list is set back, so
      // it can be shown and selected. The view is then rebound so the dialog picks up the extended
      // list.
      final Collection<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> extendedDocumentationSettings = getModel().documentationSettings.get();
      extendedDocumentationSettings.add( inactiveDocumentationSetting );
      getModel().documentationSettings.set( extendedDocumentationSettings );
      getModel().selectedDocumentationSetting.set( inactiveDocumentationSetting );

      dialog.rebindView();
    }
  }

  /**
   * Matches the definition's time config id against the ids of the loaded configs. A missing key
   * or an unknown id leaves the current selection unchanged.
   */
  private void setSelectedTimeConfig( final ProgramTypeDefinitionDTO bookingProgramType ) {

    if ( bookingProgramType.getTimeConfigKey() != null ) {
      final Integer timeConfigId = bookingProgramType.getTimeConfigKey().get();
      final Optional<TimeConfigDTO> timeConfigFound = getModel().timeConfigs
          .get()
          .stream().filter( x -> x.getId() == timeConfigId ).findFirst();

      if ( timeConfigFound.isPresent() ) {
        getModel().selectedTimeConfig.set( timeConfigFound.get() );
      }
    }
  }

  private void loadAgeGroups() {

    // Age groups are requested with the scope's key rather than the scope itself.
    final List<AgeGroupDTO> ageGroups = FacadeClient.blocking( GroupFacade.class )
        .getAvailableAgeGroups( getModel().scope.get().getScopeKey() );

    getModel().ageGroups.set( ageGroups );
  }

  private void loadProgramTypes() {

    final List<ProgramType> programTypes = FacadeClient
        .blocking( BookingProgramTypeFacade.class )
        .getAvailableProgramTypesForGlobalScope();

    getModel().availableProgramTypes.set( programTypes );

    // With no available types, programType becomes null; otherwise the first listed type is the
    // default.
    if ( programTypes.isEmpty() ) {
      getModel().programType.set( null );
    } else {
      getModel().programType.set( programTypes.get( 0 ) );
    }
  }

  /**
   * Opens the activity dialog as a child of this dialog's shell, in the model's scope. A cancelled
   * dialog changes nothing.
   */
  public void addCampItem() {

    final BookingProgramTypeActivityController controller = new BookingProgramTypeActivityController( dialog.getShell(),
        getModel().scope.get() );

    controller.open();

    if ( !controller.wasCancelled() ) {
      final BookingProgramTypeActivityViewDTO addedCampItem = controller.getAddedCampItem();
      // An activity already in the list, compared by activity key, triggers an error dialog and is
      // not added again, so each activity appears at most once.
      final boolean alreadyExist = getModel().campItems.stream().anyMatch( c -> c.getActivityKey().equals( addedCampItem.getActivityKey() ) );
      if ( alreadyExist ) {
        SimpleDialogFactory.openErrorDialog( "errorActivityAlreadyExist" );
        return;
      }
      getModel().campItems.add( addedCampItem );
    }
  }

}
