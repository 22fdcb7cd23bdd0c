/*
 * Drives the dialog that creates, copies or edits a subscription campaign, keeping all form state
 * in a SubscriptionCampaignModel. The constructor fills defaults, loads the campaign codes plugins
 * from the server, builds the dialog and then the plugin configuration controller that lives in
 * the dialog's plugins tab. The init methods load either a bare scope or an existing campaign DTO
 * into the model. ok() turns the model into a create or update DTO and sends it through blocking
 * facade calls. generateCodes first saves the campaign, then asks the server for codes and writes
 * them to a file.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.privilege.ProductReferenceController;
import com.dorviren.clublead.client.privilege.group.config.PrivilegeGroupPluginConfigurationController;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.campaign.FixedSubscriptionCampaignPeriod;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.RelativeSubscriptionCampaignPeriod;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignCreateDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFacade;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPeriod;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegePeriodType;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignSubscriptionDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignUpdateDTO;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodTypes;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.LocalizableComparator;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SubscriptionCampaignController
extends BaseDialogController<SubscriptionCampaignModel>
{
   /**
    * Assigned in the constructor before the plugin controller is built. The anonymous controller's
    * overrides forward to it.
    */
   private final SubscriptionCampaignDialog dialog;
   /**
    * Created last in the constructor because it needs the dialog's plugins tab composite. Both
    * init methods and both save paths call it, so it must be set before any of them runs.
    */
   private final PrivilegeGroupPluginConfigurationController pluginConfigurationController;
//Constructor----------------------------------------------------------------------------------------------------------
   public SubscriptionCampaignController( Shell parent, ViewMode viewMode, String granterName )
   {
      super( new SubscriptionCampaignModel() );

      getModel().viewModeNew.set( viewMode );
      getModel().campaignApplyForList.set( Arrays.asList( SubscriptionCampaignApplyFor.values() ) );
      // The dropdown offers every enum value, and new campaigns start as NEW_SALE.
      getModel().campaignApplyFor.set( SubscriptionCampaignApplyFor.NEW_SALE );

      // Defaults give a relative one-month period with rounding. The fixed interval below is
      // filled too, so both period types already hold a value if the user switches between them.
      getModel().periodType.set( SubscriptionCampaignPrivilegePeriodType.RELATIVE );
      getModel().periodSpan.set( new TimeSpan( 1, TimeUnit.MONTH ) );
      getModel().periodRound.set( true );

      getModel().privileges.set( Collections.<PrivilegeGrantDTO>emptyList() );

      final CenterInfo centerInfo = DataCache.getCenterInfo();
      getModel().privilegeChangesBindingEndDateModel.initDefaults( centerInfo );

      getModel().name.set( granterName );

      // The default fixed period runs from today until the same day one month later, using the
      // center's calendar.
      getModel().periodInterval.set( new SimpleDateInterval( SimpleDate.getToday( centerInfo ), SimpleDate.getToday( centerInfo ).add( TimeUnit.MONTH, 1 ) ) );

      // The validity interval runs from the start of today to the end of the day that today rounds
      // up to by month, both computed for the center.
      final long start = DateTools.today().getStartOfDay( centerInfo );
      final long stop = DateTools.today().roundUp( TimeUnit.MONTH ).getEndOfDay( centerInfo );
      getModel().interval.set( new TimeInterval( start, stop ) );

      // Runs before the dialog is built, so the model already holds the sorted plugin list and the
      // no-codes default when the dialog is created.
      initCampaignCodesPlugin();

      dialog = new SubscriptionCampaignDialog( parent, this );
      initController();

      // Must follow the dialog assignment, because the controller is built on the dialog's plugins
      // tab composite.
      pluginConfigurationController = initReceiverGroupPluginConfigurationController();
   }
   /**
    * The anonymous subclass forwards the plugin save conditions and relayout requests to this
    * dialog. That way, plugin validation takes part in the dialog's save checks.
    */
   private PrivilegeGroupPluginConfigurationController initReceiverGroupPluginConfigurationController()
   {
      return new PrivilegeGroupPluginConfigurationController(
            dialog.getPluginsTabComposite(), getModel().getViewMode() )
      {
         @Override
         public void appendSaveConditions( Collection<ICondition> conditions )
         {
            SubscriptionCampaignController.this.dialog.appendPluginSaveConditions( conditions );
         }
         @Override
         public void removeSaveConditions( Collection<ICondition> conditions )
         {
            SubscriptionCampaignController.this.dialog.removePluginSaveConditions( conditions );
         }
         @Override
         public void relayout()
         {
            SubscriptionCampaignController.this.dialog.relayout();
         }
      };
   }
   private void initCampaignCodesPlugin()
   {
      // The server collection is copied into a list so it can be sorted with LocalizableComparator
      // before it reaches the model.
      final Collection<CampaignCodesPlugin> plugins = FacadeClient
            .blocking( CampaignFacade.class, "Loading campain codes plugins" )
            .getCampaignCodesPlugins();
      final List<CampaignCodesPlugin> sortedPlugins = new ArrayList<>( plugins );
      Collections.sort( sortedPlugins, new LocalizableComparator() );
      getModel().campaignCodesPlugins.set( sortedPlugins );
      // The initial selection is a NoCampaignCodesPlugin instance rather than null, so later calls
      // on the selected plugin have an object to work on.
      getModel().campaignCodesPlugin.set( new NoCampaignCodesPlugin() );
   }
//Methods--------------------------------------------------------------------------------------------------------------
   protected Point getSizeHint()
   {
      // Only the width is fixed, at 530 pixels scaled for the display; SWT.DEFAULT lets the height
      // follow the content.
      return new Point( ScalingTools.scalePixel( 530 ), SWT.DEFAULT );
   }
   /**
    * For a scope that is not a center, the user may pick sub-scopes. The root scope set is just
    * this scope, and the scope list is pre-filled with everything the global provider holds under
    * it. For a center scope, selection is disabled, and both save paths then send a ScopeList with
    * only this scope.
    */
   public void init( final Scope scope )
   {
      getModel().scope.set( scope );
      // Scope types are compared by id, not by object identity.
      if ( !scope.getScopeType().getId().equals( ScopeType.CENTER.getId() ) )
      {
         getModel().availableRootScopes.set( Collections.singleton( scope ) );
         getModel().disableScopesSelection.set( false );

         if ( getModel().scope.isPresent() )
         {
            getModel().scopeList.set( new ArrayList<>( ScopeProvider.getGlobal().getScope( getModel().scope.getScopeKey() ).getAll() ) );
         }
      }
      else
      {
         getModel().disableScopesSelection.set( true );
      }
      resetModelStatus();

      // Passes the scope to the plugin controller so its configuration matches the campaign's
      // scope.
      pluginConfigurationController.changeScope( scope );
   }
   /**
    * Starts the plugin configuration from a new MultiplePropertyConfiguration, for a campaign that
    * has no stored configuration.
    */
   public void initPluginConfiguration( final Scope scope )
   {
      pluginConfigurationController.init( new MultiplePropertyConfiguration(), scope );
   }
   /**
    * Scope, apply-for, subscriptions, period and binding end date are copied in every mode.
    * Identity, name, texts, validity interval, codes plugin and all privileges are copied only
    * when not in COPY mode. A copy keeps only privileges whose privilege set is ACTIVE, and leaves
    * the name and interval at their constructor defaults.
    */
   public void init( final SubscriptionCampaignDTO dto )
   {
      getModel().scope.set( dto.getScope() );
      getModel().campaignApplyFor.set( dto.getCampaignApplyFor() );
      getModel().subscriptions.set( dto.getSubscriptions() );
      setPeriod( dto.getPeriod() );
      getModel().privilegeChangesBindingEndDateModel.set( dto.getPrivilegeChangesBindingEndDate(), DataCache.getCenterInfo() );

      // COPY mode produces a new campaign through createSubscriptionCampaign, so the source id is
      // not taken into the model.
      if ( getModel().viewModeNew.get() != ViewMode.COPY )
      {
         getModel().id.set( dto.getId() );
         getModel().name.set( dto.getName() );
         getModel().webText.set( dto.getWebText() );

         getModel().interval.set( dto.getInterval() );

         getModel().campaignCodesPlugin.set( dto.getCampaignCodesPlugin() );
         getModel().campaignCodesPluginConfiguration.set( dto.getCampaignCodesPluginConfiguration() );
         // The code generation switch follows the loaded plugin's own setting.
         getModel().enableCampaignCodeGeneration.set( dto.getCampaignCodesPlugin().isCodeGenerationEnabled() );

         /* Do not allow to change the plugin once a codes plugin is set */
         if ( !dto.getCampaignCodesPlugin().getId().equals( "NO_CODES" ) )
         {
            // Nothing in this controller sets the flag back to true.
            getModel().allowPluginCodesChange.set( false );
         }

         // Must come after the id and plugin are stored, because getCampaignCodesInformation reads
         // both from the model.
         getDialog().setCodesInfo( getCampaignCodesInformation() );

         getModel().privileges.set( dto.getPrivilegeGrants() );
         getModel().applyToExistingAddonSales.set( dto.isApplyToExistingAddonSales() );
      }
      else
      {
         /* For copying we add all the active privileges */
         getModel().privileges.set( dto.getPrivilegeGrants().stream()
               .filter( privilege -> privilege.getPrivilegeSet().getState() == PrivilegeSetState.ACTIVE )
               .collect( Collectors.toList() ) );
      }

      // This depends on disableScopesSelection, which init(Scope) sets. A center scope keeps scope
      // selection off and ignores the DTO's scope list.
      if ( !getModel().disableScopesSelection.get() )
      {
         getModel().scopeList.set( new ArrayList<>( dto.getAvailableScopes().getAll() ) );
      }

      // The free period is optional. Without one, the free-period fields keep whatever values the
      // model already had.
      if ( dto.getFreePeriod() != null )
      {
         getModel().freePeriodSpan.set( dto.getFreePeriod().getPeriodSpan() );
         // The free period type is stored as a boolean: true when the type is before the binding
         // end date. The save paths map it back to BEFORE_BINDING or AFTER_BINDING.
         getModel().freePeriodWithinBinding.set( dto.getFreePeriod().getType().isBeforeBindingEndDate() );
         getModel().freePeriodExtendsBinding.set( dto.getFreePeriod().isExtendingBinding() );
      }

      pluginConfigurationController.init( dto.getConfiguration(), dto.getScope() );

      // The DTO id keys the translation fetch for this campaign and the name and web text lookups
      // below, in every mode.
      final int key = dto.getId();
      final TranslationsDTO translations = FacadeClient.blocking( TranslationFacade.class )
            .getTranslationsForUpdate( dto.getScope().getScopeKey(), TranslationSourceType.STARTUP_CAMPAIGN, Integer.valueOf( key ) );

      getModel().translationsForName.set(
            TranslationsDTO.getSourceNullable( translations, TranslationSourceType.STARTUP_CAMPAIGN_NAME, key ) );
      getModel().translationsForDescription.set(
            TranslationsDTO.getSourceNullable( translations, TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT, key ) );

      resetModelStatus();
   }
   /**
    * Reads the campaign id and the selected plugin from the model and asks the server, in a
    * blocking call, how the campaign's codes are used.
    */
   private CampaignCodesInfo getCampaignCodesInformation()
   {
      return FacadeClient
            .blocking( CampaignFacade.class, "getting campaign codes usage information..." )
            .getCampaignCodesInformation(
                  CampaignType.STARTUP,
                  getModel().id.get(),
                  getModel().campaignCodesPlugin.get() );
   }
   /**
    * Copies only the fields of the period's own type into the model. The other type's fields keep
    * their earlier values. For any other type, only periodType is set.
    */
   private void setPeriod( final SubscriptionCampaignPeriod period )
   {
      getModel().periodType.set( period.getType() );
      if ( period.getType() == SubscriptionCampaignPrivilegePeriodType.FIXED )
      {
         final FixedSubscriptionCampaignPeriod fixedPeriod = (FixedSubscriptionCampaignPeriod)period;
         getModel().periodInterval.set( fixedPeriod.getInterval() );
      }
      else if ( period.getType() == SubscriptionCampaignPrivilegePeriodType.RELATIVE )
      {
         final RelativeSubscriptionCampaignPeriod relativePeriod = (RelativeSubscriptionCampaignPeriod)period;
         getModel().periodSpan.set( relativePeriod.getPeriod() );
         getModel().periodRound.set( relativePeriod.isRound() );
      }
   }
   /**
    * The reverse of setPeriod: it builds a period from the model fields of the chosen type. It
    * returns null for any type other than FIXED or RELATIVE, including a null type.
    */
   private SubscriptionCampaignPeriod getPeriod()
   {
      final SubscriptionCampaignPrivilegePeriodType type = getModel().periodType.get();
      if ( type == SubscriptionCampaignPrivilegePeriodType.FIXED )
      {
         return new FixedSubscriptionCampaignPeriod( getModel().periodInterval.get() );
      }
      else if ( type == SubscriptionCampaignPrivilegePeriodType.RELATIVE )
      {
         return new RelativeSubscriptionCampaignPeriod( getModel().periodSpan.get(), getModel().periodRound.get() );
      }
      return null;
   }
   @Override
   public SubscriptionCampaignDialog getDialog()
   {
      return dialog;
   }
   /* ACTIONS */
   void ok() throws ProductReferenceNotValidException
   {
      // Both creating and copying make a new campaign; every other mode updates the existing one.
      // close() is reached only if the save throws nothing, so a failed save leaves the dialog
      // open.
      if ( getModel().viewModeNew.get().isCreating() || getModel().viewModeNew.get().isCopying() )
      {
         createSubscriptionCampaign();
      }
      else
      {
         updateSubscriptionCampaign();
      }
      close();
   }
   private void createSubscriptionCampaign() throws ProductReferenceNotValidException
   {
      final SubscriptionCampaignCreateDTO dto = new SubscriptionCampaignCreateDTO();
      dto.setScope( getModel().scope.get() );
      dto.setName( getModel().name.get() );
      dto.setWebText( getModel().webText.get() );
      dto.setCampaignApplyFor( getModel().campaignApplyFor.get() );
      dto.setInterval( getModel().interval.get() );
      dto.setConfiguration( pluginConfigurationController.getConfiguration() );
      dto.setSubscriptions( getModel().subscriptions.get() );
      dto.setPeriod( getPeriod() );
      dto.setPrivilegeChangesBindingEndDate( getModel().privilegeChangesBindingEndDateModel.get() );
      dto.setPrivilegeGrants( getModel().privileges.get() );
      dto.setCampaignCodesPlugin( getModel().campaignCodesPlugin.get() );
      // The plugin configuration is sent only when the DTO reports that the chosen plugin is
      // configured; otherwise null is sent.
      final PropertyConfiguration campaignCodesPluginConfiguration = dto.isCampaignCodePluginConfigured()
            ? getModel().campaignCodesPluginConfiguration.get() : null;
      dto.setCampaignCodesPluginConfiguration( campaignCodesPluginConfiguration );

      // There are three cases. Disabled selection sends just the campaign scope. A chosen list is
      // consolidated against TreeType.SYSTEM. With no list, null is sent.
      if ( getModel().disableScopesSelection.get() )
      {
         dto.setAvailableScopes( new ScopeList( getModel().scope.get() ) );
      }
      else if ( getModel().scopeList.get() != null )
      {
         dto.setAvailableScopes( new ScopeList( getModel().scopeList.get() ).consolidate( TreeType.SYSTEM ) );
      }
      else
      {
         dto.setAvailableScopes( null );
      }

      SubscriptionFreePeriodDTO freePeriodDTO = null;
      // The free period is built only when a span is set. If withinBinding is null, the type is
      // null; true maps to BEFORE_BINDING and false to AFTER_BINDING. For example, a one-month
      // span with withinBinding false gives a one-month AFTER_BINDING free period.
      if ( !getModel().freePeriodSpan.isNull() )
      {
         final SubscriptionFreePeriodTypes startupFreePeriodType;
         if ( getModel().freePeriodWithinBinding.isNull() )
         {
            startupFreePeriodType = null;
         }
         else if ( getModel().freePeriodWithinBinding.get() )
         {
            startupFreePeriodType = SubscriptionFreePeriodTypes.BEFORE_BINDING;
         }
         else
         {
            startupFreePeriodType = SubscriptionFreePeriodTypes.AFTER_BINDING;
         }
         freePeriodDTO = new SubscriptionFreePeriodDTO(
               getModel().freePeriodSpan.get(),
               startupFreePeriodType,
               getModel().freePeriodExtendsBinding.get() );

      }

      dto.setFreePeriod( freePeriodDTO );

      dto.setApplyToExistingAddonSales( getModel().applyToExistingAddonSales.get() );

      final SubscriptionCampaignDTO campaign = FacadeClient
            .blocking( SubscriptionCampaignFacade.class, "Creating campaign" )
            .createCampaign( dto );
      // Stores the new id so getId and later code generation refer to the created campaign.
      getModel().id.set( campaign.getId() );
   }
   private void updateSubscriptionCampaign() throws ProductReferenceNotValidException
   {
      // An update is keyed by the model id and sends no scope, unlike the create DTO.
      final SubscriptionCampaignUpdateDTO dto = new SubscriptionCampaignUpdateDTO( getModel().id.get() );
      dto.setName( getModel().name.get() );
      dto.setWebText( getModel().webText.get() );
      dto.setCampaignApplyFor( getModel().campaignApplyFor.get() );
      dto.setInterval( getModel().interval.get() );
      dto.setSubscriptions( getModel().subscriptions.get() );
      dto.setPeriod( getPeriod() );
      dto.setConfiguration( pluginConfigurationController.getConfiguration() );
      dto.setPrivilegeChangesBindingEndDate( getModel().privilegeChangesBindingEndDateModel.get() );
      dto.setPrivilegeGrants( getModel().privileges.get() );
      dto.setCampaignCodesPlugin( getModel().campaignCodesPlugin.get() );
      final PropertyConfiguration campaignCodesPluginConfiguration = dto.isCampaignCodePluginConfigured()
            ? getModel().campaignCodesPluginConfiguration.get() : null;
      dto.setCampaignCodesPluginConfiguration( campaignCodesPluginConfiguration );
      if ( getModel().disableScopesSelection.get() )
      {
         dto.setAvailableScopes( new ScopeList( getModel().scope.get() ) );
      }
      else if ( getModel().scopeList.get() != null )
      {
         dto.setAvailableScopes( new ScopeList( getModel().scopeList.get() ).consolidate( TreeType.SYSTEM ) );
      }
      else
      {
         dto.setAvailableScopes( null );
      }

      SubscriptionFreePeriodDTO freePeriodDTO = null;
      if ( !getModel().freePeriodSpan.isNull() )
      {
         final SubscriptionFreePeriodTypes startupFreePeriodType;
         if ( getModel().freePeriodWithinBinding.isNull() )
         {
            startupFreePeriodType = null;
         }
         else if ( getModel().freePeriodWithinBinding.get() )
         {
            startupFreePeriodType = SubscriptionFreePeriodTypes.BEFORE_BINDING;
         }
         else
         {
            startupFreePeriodType = SubscriptionFreePeriodTypes.AFTER_BINDING;
         }
         freePeriodDTO = new SubscriptionFreePeriodDTO(
               getModel().freePeriodSpan.get(),
               startupFreePeriodType,
               getModel().freePeriodExtendsBinding.get() );

      }
      dto.setFreePeriod( freePeriodDTO );

      dto.setApplyToExistingAddonSales( getModel().applyToExistingAddonSales.get() );
      // Edited translations for the name and web text are sent only on update;
      // createSubscriptionCampaign sends none.
      dto.setUpdatedTranslations( TranslationsDTO.build()
                                                 .withNullable(
                                                       TranslationSourceType.STARTUP_CAMPAIGN_NAME,
                                                       getModel().translationsForName.get() )
                                                 .withNullable(
                                                       TranslationSourceType.STARTUP_CAMPAIGN_WEB_TEXT,
                                                       getModel().translationsForDescription.get() ) );

      FacadeClient.blocking( SubscriptionCampaignFacade.class, "Updating campaign" ).updateCampaign( dto );
   }
   /**
    * Returns the id loaded by init(SubscriptionCampaignDTO) outside COPY mode, or the id stored
    * after a create.
    */
   public Integer getId()
   {
      return getModel().id.get();
   }
   void actionAddSubscription()
   {
      // The product picker offers only SUBSCRIPTION_PERIOD products within the campaign scope.
      // Nothing is added if it is cancelled.
      final ProductReferenceController subController = new ProductReferenceController( getDialog().getShell(),
            getModel().scope.get(), Arrays.asList( ProductType.SUBSCRIPTION_PERIOD ), null );
      subController.open();
      if ( !subController.wasCancelled() )
      {
         // A new collection is built and set, rather than adding to the old one, and a null
         // existing collection is treated as empty.
         final Collection<SubscriptionCampaignSubscriptionDTO> newSubscriptions = new ArrayList<>();

         final Collection<SubscriptionCampaignSubscriptionDTO> oldSubscriptions = getModel().subscriptions.get();
         if ( oldSubscriptions != null )
         {
            newSubscriptions.addAll( oldSubscriptions );
         }

         newSubscriptions.add( new SubscriptionCampaignSubscriptionDTO(
               null,
               subController.getReference() ) );

         getModel().subscriptions.set( newSubscriptions );
      }
   }
   void actionRemoveSubscription()
   {
      // Works on a copy of the list and removes the selected entry by equality. With no selection,
      // nothing matches unless the list holds a null. The selection is then cleared because its
      // entry is gone.
      final List<SubscriptionCampaignSubscriptionDTO> newProducts =
            new ArrayList<>( getModel().subscriptions.get() );
      newProducts.remove( getModel().selectedSubscription.get() );
      getModel().subscriptions.set( newProducts );
      getModel().selectedSubscription.set( null );
   }
   /**
    * Saves the current edits as an update first, so the campaign must already exist under the
    * model id. It then generates codes with the saved plugin settings and refreshes the dialog's
    * codes info. Finally, it writes the codes as UTF-8, one per line. A null result skips the
    * file.
    */
   public void generateCodes( final File file ) throws ClientException
   {
      updateSubscriptionCampaign();

      final Collection<String> campaigns = generateCampaignCodes();
      getDialog().setCodesInfo( getCampaignCodesInformation() );

      if ( campaigns != null )
      {
         try
         {
            final PrintWriter writer = new PrintWriter( file, "UTF-8" );
            for ( final String campaign : campaigns )
            {
               writer.println( campaign );
            }
            writer.close();
            // PrintWriter does not throw on failed writes, so checkError after close is how a
            // write failure is detected.
            if ( writer.checkError() )
            {
               throw new IOException( "Could not write campaign codes to " + file );
            }
         }
         catch ( final IOException e )
         {
            // I/O failures are passed to the system exception handler and not rethrown, so the
            // caller sees normal completion.
            SystemExceptionHandler.getSingleton().handle( e );
         }
      }
   }
   private Collection<String> generateCampaignCodes() throws ClientException
   {
      return FacadeClient.blocking( CampaignFacade.class, "Creating campaign codes..." )
            .generateCampaignCodes(
                  getModel().campaignCodesPlugin.get(),
                  getModel().campaignCodesPluginConfiguration.get(),
                  CampaignType.STARTUP,
                  getModel().id.get(),
                  getModel().scope.get() );
   }
   /**
    * Validates a span by measuring it forward from today in the center's calendar, because month
    * and year lengths vary. Null counts as valid. The limit is 732 days: 24 months gives about 730
    * days and passes, while 25 months gives over 750 and fails.
    */
   static boolean spansMax2Years( final TimeSpan value )
   {
      if ( value == null )
      {
         return true;
      }

      final SimpleDate today = SimpleDate.getToday( DataCache.getCenter() );
      final SimpleDateInterval interval = new SimpleDateInterval(
            today,
            today.add( value.getUnit(), value.getValue() ) );

      return interval.getDays() <= 366 * 2;
   }
}
