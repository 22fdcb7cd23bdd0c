/*
 * A modal dialog where the user picks a scope, a subject, an event type and an action type for an
 * event configuration, then fills in the property panels those choices bring up. fillMainComposite
 * builds the widgets and the property, message, push and Facebook sub-controllers. bindModel links
 * them to the dialog model and to the sub-controllers' models, and bindConditions ties field
 * checks to decorations, enablement and visibility. The listeners from initListeners swap the
 * property holders shown when the event type, action type, event configuration or scope changes.
 * initData preloads an existing configuration, and the public getters hand sub-controller results
 * back to the controller.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.client.event.EventConditionsEditor;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.SingleSelectionObservableValue;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldLicenseCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.searchtype.SearchTypeComponent;
import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.EventPlugin;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ActionGlobalKeyAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The SelectEventTypeDialog allow for the user to select what type of Event and what type of Action he wants to connect
 * to it.
 */
public final class SelectEventTypeDialog extends BaseDialogView< SelectEventTypeModel, SelectEventTypeController > implements IMultiOptionParentController {

    //*********************************************************************************************
    // Conditions
    //*********************************************************************************************

    private final ICondition condNameNotEmpty = new FieldNotNullCondition( getModel().name, getCustomText( "condNameEmpty" ) );
    /**
     * Also gates the message option panel's enablement, is one of the OK conditions, and feeds the
     * push gate below.
     */
    private final ICondition condScopeNotEmpty = new FieldNotNullCondition( getModel().scope, getCustomText( "condScopeEmpty" ));
    /**
     * Checks the EDIT_PUSH_MESSAGE_TARGETS right; it is used only inside the push gate condition.
     */
    private final ICondition condHasPushRole = new ActionSecurityCondition( Actions.EDIT_PUSH_MESSAGE_TARGETS );

    /**
     * Holds only while the dialog is creating a new entry; it enables the scope, event type and
     * action widgets, so an existing entry keeps those three fixed.
     */
    private final ICondition condCreate = new FieldEqualsCondition( getModel().viewModeNew, "", ViewMode.CREATE );
    /**
     * Pairs two merged conditions: the first is "scope set and action is PUSH", the second is "the
     * scope carries the PUSH license and the user has the push role". It is one of the OK button's
     * conditions.
     */
    private final ICondition condHasPushFeatureAndRole = new GateCondition(
            new MergeCondition( condScopeNotEmpty, new FieldEqualsCondition( getModel().selectedActionType, "", ActionType.PUSH ) ),
            new MergeCondition( new ScopeFieldLicenseCondition( getModel().scope, LicenseType.PUSH ), condHasPushRole ) );
    /**
     * Its message decorates the event type field; it also enables OK and is one of the conditions
     * that show the overridable properties panel.
     */
    private final ICondition condEventNotEmpty = new FieldNotNullCondition( getModel().selectedEventType, getCustomText( "condEventEmpty" ) );
    /**
     * Holds only when an event type is selected, its plugin (looked up with a null configuration)
     * exists, and that plugin has at least one property. It controls whether the event
     * configuration label and composite are visible.
     */
    private final ICondition condEventPluginNotNull = new FieldCondition< EventType >( getModel().selectedEventType, "" ) {

        @Override
        protected boolean isValid( EventType value ) {
            return value != null && value.getEventPlugin( null ) != null && !value.getEventPlugin( null ).getProperties().isEmpty();
        }
    };
    /**
     * The action plugin is built for the currently selected event type, so the result can change
     * when only the event changes; valid when the plugin's properties are non-null and non-empty.
     */
    private final ICondition condActionPropertiesNotNull = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            return value != null && value.getActionPluginInstance( getModel().selectedEventType.get() ).getProperties() != null
                    && !value.getActionPluginInstance( getModel().selectedEventType.get() ).getProperties().isEmpty();
        }
    };

    /**
     * Holds when the action plugin's overridable holder, built from the event plugin's transferred
     * properties, exists and has properties; it drives the overridable properties panel.
     */
    private final ICondition condActionOverridablePropertiesNotNull = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            // Computed before the null check on value; it is null whenever no event type or no
            // event plugin is available.
            Property[] transProperties = getCurrentTransferredProperties();
            return value != null
                    && value.getActionPluginInstance( getModel().selectedEventType.get() ).getOverridablePropertiesHolder( transProperties ) != null
                    && !value.getActionPluginInstance( getModel().selectedEventType.get() ).getOverridablePropertiesHolder( transProperties )
                            .getProperties()
                            .isEmpty();
        }
    };

    /**
     * Its message decorates the action combo, and it is also required for OK and for showing
     * overridable properties.
     */
    private final ICondition condActionNotEmpty = new FieldNotNullCondition( getModel().selectedActionType, getCustomText( "condActionEmpty" ) );

    /**
     * Enables the asynchronous checkbox only when the action type leaves the choice open.
     */
    private final ICondition condCanBeSynchronous = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            // For example, an action whose isAsynchronous() returns TRUE disables the checkbox,
            // and the action listener then forces the model value to true. No selection keeps it
            // enabled.
            return value == null ? true : value.isAsynchronous() == null;
        }
    };

    /**
     * Carries no message, so it serves only to enable the action combo once an event type is
     * chosen.
     */
    private final ICondition condEventTypeSelected = new FieldNotNullCondition( getModel().selectedEventType, "" );
    /**
     * True for both message action types; it shows the message option label and panel.
     */
    private final ICondition condActionMessage = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            return value != null && (value == ActionType.MESSAGE || value == ActionType.MESSAGE_TO_CLUBSTAFF);
        }
    };
    /**
     * Shows the push panel, and its negation lets OK through for non-push actions without a push
     * target.
     */
    private final ICondition condActionPush = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            return value == ActionType.PUSH;
        }
    };
    /**
     * Shows the Facebook configuration label and panel.
     */
    private final ICondition condActionFacebook = new FieldCondition< ActionType >( getModel().selectedActionType, "" ) {

        @Override
        protected boolean isValid( ActionType value ) {
            return value == ActionType.FACEBOOK;
        }
    };

    /**
     * Unlike the visibility check above, this looks the plugin up with the configuration currently
     * held by the event configuration controller, so it validates the values the user is editing.
     * The controller is read when validate runs, not at construction.
     */
    private final ICondition condEventPluginValidated = new AbstractFieldCondition< EventType >( getModel().selectedEventType ) {

        @Override
        public IStatus validate() {
            // With no event type there is nothing to validate, so the status is OK.
            if (getModel().selectedEventType.get() == null) {
                return ValidationStatus.ok();
            }
            EventType eventSelected = getModel().selectedEventType.get();

            ConfigurationValidationResult validateConfig = null;
            // The plugin validates its configuration against the center returned by
            // DataCache.getCenter().
            if (eventSelected != null && eventSelected.getEventPlugin( eventConfigurationController.getConfiguration() ) != null) {
                validateConfig = eventSelected.getEventPlugin( eventConfigurationController.getConfiguration() )
                        .validateConfig( DataCache.getCenter() );
            }

            // A missing result and a valid result both give OK; an invalid result gives a warning
            // rather than an error, carrying the joined error texts.
            return validateConfig == null ? ValidationStatus.ok() : validateConfig.isValid() ? ValidationStatus.ok() :
                    ValidationStatus.warning( getMessage( validateConfig ) );
        }

        // Joins errors so the first has no prefix and each later one starts with "\r  "; for
        // example ["A", "B"] becomes "A\r  B", and an empty list gives "".
        private String getMessage( ConfigurationValidationResult validateConfig ) {
            String errors = "";
            for (String error : validateConfig.getErrors()) {
                errors += errors.isEmpty() ? error : "\r  " + error;
            }
            return errors;
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription( 4, "" );
        }
    };

    //*********************************************************************************************
    // Actions
    //*********************************************************************************************

    private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( getModel().viewModeNew.get().equals( ViewMode.CREATE )
            ? "_eClub_CREATE" : "_eClub_SAVE" ) ) {

        // The list is rebuilt on each call and reads the sub-controllers' views and models, so it
        // depends on fillMainComposite having assigned them. The OrCondition lets OK pass when the
        // action is not PUSH, or when a push target is selected.
        @Override
        public Collection< ICondition > getEnablementConditions() {
            return Arrays.asList( condNameNotEmpty, condEventNotEmpty, condActionNotEmpty, condScopeNotEmpty, condHasPushFeatureAndRole,
                    eventConfigurationController.getView().getValidCondition(),
                    actionConfigurationController.getView().getValidCondition(),
                    actionOverridableConfigurationController.getView().getValidCondition(), condEventPluginValidated,
                    new OrCondition(
                            new NegateCondition(condActionPush,""),
                            new FieldNotNullCondition( pushConfigurationController.getModel().selectedPushMessageTarget,
                                    getCustomText( "condNoPushTargetSelected" ) ) ),
                    messageOptionController.getSubControllerConditions() );
        }

        @Override
        public void run() {
            // The button label was chosen once at construction from viewModeNew: create text in
            // CREATE mode, save text otherwise.
            getController().actionOk();
        }
    };

    /**
     * Also triggered by the ESC key through the adapter registered in initListeners.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ) {

        @Override
        public void run() {
            // Delegates closing to the controller.
            getController().cancel();
        }
    };

    //*********************************************************************************************
    // Components
    //*********************************************************************************************

    private ComboViewer cvActions;
    /**
     * Scope picker; its selection feeds the dialog model and the message, push and Facebook
     * sub-models.
     */
    private ScopeComponent scopeComponent;
    private ClubLeadText txName;
    /**
     * Its current configuration is what event plugin lookups in the listeners, the validation
     * condition and getCurrentTransferredProperties pass to getEventPlugin.
     */
    private PropertyConfigurationController eventConfigurationController;
    private PropertyConfigurationController actionConfigurationController;
    /**
     * Receives the action plugin's overridable properties holder, which depends on the event
     * plugin's transferred properties.
     */
    private PropertyConfigurationController actionOverridableConfigurationController;
    private EventConditionsEditor edEventConditions;

    private ClubLeadButton chAsynchronous;
    private ClubLeadLabel lbEventConfiguration;
    private Composite cmOverridableProperties;
    private Composite cmEventConfig;
    private ClubLeadLabel lbOverridableProperties;
    private ClubLeadLabel lbActionConfiguration;
    private ClubLeadLabel lbMessageProperties;
    /**
     * Created with this dialog as its parent controller, and told about each action type change.
     */
    private MultiOptionController messageOptionController;
    private PushMessageTargetConfigurationController pushConfigurationController;
    private FacebookActionController facebookActionController;
    private ClubLeadLabel lbFacebookConfiguration;
    private ClubLeadLabel lbPushConfiguration;
    private Composite cmActionConfiguration;
    /**
     * Offers the event types returned by getTypes.
     */
    private SearchTypeComponent<EventType> txEventType;

    /**
     * The constructor.
     *
     * @param parent
     *            the parent
     * @param controller
     *            the controller
     */
    public SelectEventTypeDialog( Shell parent, SelectEventTypeController controller ) {
        // A resizable, application-modal dialog with a standard title bar.
        super( parent, controller, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL );
    }

    @Override
    protected void fillMainComposite( Composite parent ) {
        // FillLayout makes the scroller take the whole main area.
        parent.setLayout( new FillLayout() );

        // Only vertical scrolling is requested; all sections live in one content composite.
        ScrolledComposite scroller = ComponentFactory.getScrolledComposite( parent, SWT.V_SCROLL );
        // INHERIT_FORCE pushes the white background down to every child.
        scroller.setBackgroundMode( SWT.INHERIT_FORCE );
        scroller.setBackground( ColorMap.getInstance().getWhiteColor() );
        scroller.setLayout( UITools.getFillLayout() );
        Composite content = new Composite( scroller, SWT.NONE );
        scroller.setContent( content );
        // Two columns: each section adds a label and then its control, which keeps each label
        // beside its field.
        content.setLayout( GridLayoutFactory.swtDefaults().margins( 0, 0 ).spacing( 10, 5 ).numColumns( 2 ).create() );

        // --------------------------------------------------------------
        // Scope
        // --------------------------------------------------------------

        new ClubLeadLabel( content, getGeneralText( "_eClub_SCOPE" ) );
        // The selectable scopes are limited to those the user may edit events in, and to tree,
        // area and center scope types.
        scopeComponent = new ScopeComponent( content, TreeType.TEMPLATES );
        scopeComponent.addSelectFilter( new SecurityScopeFilter( Actions.EDIT_EVENTS,
                SecurityHandlerManager.getInstance().getSecurityResolver() ) );
        scopeComponent.addSelectFilter( new ScopeTypeScopeFilter( Arrays.asList( ScopeType.TREE, ScopeType.AREA, ScopeType.CENTER ) ) );

        // --------------------------------------------------------------
        // Name
        // --------------------------------------------------------------

        new ClubLeadLabel( content, getGeneralText( "_eClub_SUBJECT" ) );
        txName = new ClubLeadText( content, 500 );
        txName.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

        // --------------------------------------------------------------
        // Event Type
        // --------------------------------------------------------------

        new ClubLeadLabel( content, getGeneralText( "_eClub_EVENT_TYPE" ) );
        // The title text is shown by the search component when choosing a type.
        txEventType = new SearchTypeComponent<>(content, getCustomText( "titleSelectEventType" ), getTypes());

        new ClubLeadLabel( content, getCustomText( "eventConditions" ) );
        // Starts with an empty list; the real conditions arrive through the editor binding in
        // bindModel.
        edEventConditions = new EventConditionsEditor( content, SWT.NONE,
                Collections.emptyList() );

        // Visibility bound to condEventPluginNotNull, together with cmEventConfig.
        lbEventConfiguration = new ClubLeadLabel( content, getCustomText( "event.configuration" ) );

        // --------------------------------------------------------------
        // Event configuration
        // --------------------------------------------------------------
        cmEventConfig = new Composite( content, SWT.NONE );
        // One column span puts the composite in the field column beside its label.
        cmEventConfig.setLayoutData( GridDataFactory.fillDefaults().span( 1, 1 ).create() );
        cmEventConfig.setLayout( GridLayoutFactory.fillDefaults().numColumns( 1 ).create() );
        // Gets the scope at build time; later scope changes reach it through the scope listener in
        // initListeners.
        eventConfigurationController = new PropertyConfigurationController( cmEventConfig, getModel().getViewMode(),
                getModel().scope.get() );

        // --------------------------------------------------------------
        // Action
        // --------------------------------------------------------------

        new ClubLeadLabel( content, getGeneralText( "_eClub_ACTION" ) );
        // Contents come from the model's actionTypes via bindInput.
        cvActions = ComponentFactory.getTypeCombo( content );

        new ClubLeadLabel( content, getCustomText( "asynchronous" ) );
        // Enablement follows condCanBeSynchronous, and its value is reset by the action type
        // listener.
        chAsynchronous = new ClubLeadButton( content, SWT.CHECK );

        // --------------------------------------------------------------
        // Push configuration
        // --------------------------------------------------------------

        lbPushConfiguration = new ClubLeadLabel( content, getCustomText( "pushConfiguration" ) );
        // Receives the scope and event type as they stand at build time; bindModel then keeps its
        // model's scope and event type in sync.
        pushConfigurationController = new PushMessageTargetConfigurationController( content, scopeComponent.getSelectedScope(),
                txEventType.getValue() );

        // --------------------------------------------------------------
        // Action configuration
        // --------------------------------------------------------------

        lbActionConfiguration = new ClubLeadLabel( content, getCustomText( "action.properties" ) );
        // Shown only when the selected action plugin has properties.
        cmActionConfiguration = new Composite( content, SWT.NONE );
        cmActionConfiguration.setLayoutData( GridDataFactory.fillDefaults().span( 1, 1 ).create() );
        cmActionConfiguration.setLayout( GridLayoutFactory.fillDefaults().numColumns( 1 ).create() );
        // Holder is set by the action type listener from the chosen action plugin.
        actionConfigurationController = new PropertyConfigurationController( cmActionConfiguration, getModel().getViewMode(),
                getModel().scope.get() );

        // --------------------------------------------------------------
        // Overridable properties
        // --------------------------------------------------------------
        lbOverridableProperties = new ClubLeadLabel( content, getCustomText( "overridableProperties" ) );
        // Shown only with an event, an action, and a non-empty overridable holder.
        cmOverridableProperties = new Composite( content, SWT.NONE );
        cmOverridableProperties.setLayoutData( GridDataFactory.fillDefaults().span( 1, 1 ).create() );
        cmOverridableProperties.setLayout( GridLayoutFactory.fillDefaults().numColumns( 1 ).create() );
        actionOverridableConfigurationController = new PropertyConfigurationController( cmOverridableProperties, getModel().getViewMode(),
                getModel().scope.get(), true, null );

        // --------------------------------------------------------------
        // Message properties
        // --------------------------------------------------------------

        lbMessageProperties = new ClubLeadLabel( content, getCustomText( "messageConfiguration" ) );
        // Visible for message actions and enabled only once a scope is set.
        messageOptionController = new MultiOptionController( content, scopeComponent.getSelectedScope(), this );

        // --------------------------------------------------------------
        // Facebook properties
        // --------------------------------------------------------------

        lbFacebookConfiguration = new ClubLeadLabel( content, getCustomText( "facebookConfiguration" ) );
        // Visible only for the FACEBOOK action; its url and template are read back through the
        // getters below.
        facebookActionController = new FacebookActionController( content, scopeComponent.getSelectedScope() );
    }

    /**
     * Copies into an ArrayList because the list from Arrays.asList is fixed-size and would reject
     * remove.
     */
    private static @NonNull EventType[] getTypes() {
        List<EventType> eventTypes = new ArrayList<>(Arrays.asList(EventType.getTypes()));
        // Without the EMAIL_RECEIPT_FRAMEWORK flag, the improved email receipt event type is left
        // out of the choices.
        if (!FeatureFlags.instance().isSet(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK)) {
            eventTypes.remove(EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL);
        }
        return eventTypes.toArray(new EventType[0]);
    }

    @Override
    protected void fillButtonComposite( ButtonComposite buttonComposite ) {
        // OK is added before Cancel.
        buttonComposite.addRight( actionOk );
        buttonComposite.addRight( actionCancel );
    }

    @Override
    protected void bindConditions( ConditionBinder binder ) {
        // Base bindings first; the rest add this dialog's decorations, enablement and visibility.
        super.bindConditions( binder );
        binder.bindDecoration( txName.getControl(), condNameNotEmpty );
        binder.bindDecoration( txEventType.getControl(), condEventNotEmpty );
        binder.bindDecoration( cvActions.getControl(), condActionNotEmpty );
        binder.bindDecoration( scopeComponent, condScopeNotEmpty );
        // These three widgets share condCreate, so the scope, event and action choices are locked
        // outside create mode.
        binder.bindEnablement( txEventType.getControl(), condCreate );
        binder.bindEnablement( scopeComponent, condCreate );
        binder.bindEnablement( cvActions.getControl(), condCreate );
        binder.bindEnablement( chAsynchronous.getControl(), condCanBeSynchronous );
        // This overload takes the condition first and the control second, the reverse of the calls
        // above.
        binder.bindEnablement( condEventTypeSelected,cvActions.getControl());
        binder.bindVisibility( lbEventConfiguration, condEventPluginNotNull );
        binder.bindVisibility( cmEventConfig, condEventPluginNotNull );
        binder.bindVisibility( cmActionConfiguration, condActionPropertiesNotNull );
        binder.bindVisibility( lbActionConfiguration, condActionPropertiesNotNull );
        // The panel and its label are passed three conditions each.
        binder.bindVisibility( cmOverridableProperties, condEventNotEmpty, condActionNotEmpty, condActionOverridablePropertiesNotNull );
        binder.bindVisibility( lbOverridableProperties, condEventNotEmpty, condActionNotEmpty, condActionOverridablePropertiesNotNull );
        // Condition-first overload applied to both the label and the sub-controller's control; the
        // push and Facebook lines follow the same pattern.
        binder.bindVisibility( condActionMessage, lbMessageProperties.getControl(), messageOptionController.getView().getControl() );
        binder.bindVisibility( condActionPush, lbPushConfiguration.getControl(), pushConfigurationController.getView().getControl() );
        binder.bindVisibility( condActionFacebook, lbFacebookConfiguration.getControl(), facebookActionController.getView().getControl() );
        // The message panel is enabled only once a scope is set.
        binder.bindEnablement( condScopeNotEmpty, messageOptionController.getView().getControl() );
    }

    @Override
    protected void bindModel( ModelBinder binder ) {
        // Binds the dialog's own fields first, then mirrors the scope and event type into each
        // sub-controller model.
        binder.bindText( txName, getModel().name );
        binder.bindInput( cvActions, getModel().actionTypes );
        // The same event type component is bound here and again to the message, push and Facebook
        // models below.
        binder.bindSingleSelection( txEventType, getModel().selectedEventType );
        binder.bindSingleSelection( cvActions, getModel().selectedActionType );
        binder.bindScope( scopeComponent, getModel().scope );
        // These adapters carry each property controller's configuration into the matching model
        // field.
        binder.bindCustom(
                new PropertyConfigurationConfigurationObservableValue( eventConfigurationController ),
                getModel().eventConfiguration );
        binder.bindCustom(
                new PropertyConfigurationConfigurationObservableValue( actionConfigurationController ),
                getModel().actionConfiguration );
        binder.bindCustom(
                new PropertyConfigurationConfigurationObservableValue( actionOverridableConfigurationController ),
                getModel().overridableActionConfiguration );
        binder.bindCheck( chAsynchronous, getModel().asynchronous );

        // Message Controller
        binder.bindScope( scopeComponent, messageOptionController.getModel().scope );
        // The message sub-model gets the event type straight from the component.
        binder.bindSingleSelection( txEventType, messageOptionController.getModel().eventType );

        // Push Controller
        binder.bindScope( scopeComponent, pushConfigurationController.getModel().scope );
        // The push and Facebook models get the event type through a SingleSelectionObservableValue
        // over the same component.
        binder.bindCustom( new SingleSelectionObservableValue( txEventType, null), pushConfigurationController.getModel().eventType );
        
        // Facebook Controller
        binder.bindScope( scopeComponent, facebookActionController.getModel().scope );
        binder.bindCustom( new SingleSelectionObservableValue( txEventType, null), facebookActionController.getModel().eventType );

        // The event conditions editor is bound through ExtendedModelBinder, which wraps the plain
        // binder.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder( binder );
        extendedBinder.bindEditor( edEventConditions, getModel().eventConditions );
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // ESC runs the cancel action.
        new ActionGlobalKeyAdapter( actionCancel, this, SWT.ESC );

        //Event Type Selected Listener.
        getModel().selectedEventType.addListener( (oldValue, newValue) -> {
            //Relayout the event configuration
            layoutChanged( eventConfigurationController.getView() );

            // A null event type or a missing plugin clears the event configuration holder.
            EventPlugin eventPlugin = newValue != null ? newValue.getEventPlugin( eventConfigurationController.getConfiguration() ) : null;
            if (eventPlugin != null) {
                eventConfigurationController.setHolder( eventPlugin );
            } else {
                eventConfigurationController.setHolder( null );
            }

            // The action plugin is rebuilt for the new event type, because getActionPluginInstance
            // takes the event type.
            ActionPlugin actionPlugin = getModel().selectedActionType.get() != null
                    ? getModel().selectedActionType.get().getActionPluginInstance( newValue ) : null;

            Property[] transferredProperties = getCurrentTransferredProperties();

            // Only a non-null, non-empty overridable holder is applied; there is no else branch,
            // so the previously set holder stays in place.
            if ( actionPlugin != null && actionPlugin.getOverridablePropertiesHolder( transferredProperties ) != null
                    && !actionPlugin.getOverridablePropertiesHolder( transferredProperties ).getProperties().isEmpty() ) {
                // init with the event type runs before setHolder; the other two listeners keep the
                // same order.
                actionOverridableConfigurationController.init( getModel().selectedEventType.get() );
                actionOverridableConfigurationController.setHolder( actionPlugin.getOverridablePropertiesHolder( transferredProperties ) );
            }
        } );

        //Action Type Listener.
        getModel().selectedActionType.addListener( ( oldValue, newValue ) -> {
            // The message controller is told first, even when the action is cleared.
            messageOptionController.setActionType(newValue);
            //Relayout the action configuration
            layoutChanged( actionConfigurationController.getView() );
            // On a cleared action the listener stops after relayout, leaving the action and
            // overridable holders as they were.
            if ( newValue == null ) {
                return;
            }

            // A null isAsynchronous() means the action allows either mode, and the model defaults
            // to true; a TRUE or FALSE from the action is copied in as-is.
            getModel().asynchronous.set( newValue.isAsynchronous() == null ? true : newValue.isAsynchronous() );

            ActionPlugin actionPlugin = newValue.getActionPluginInstance( getModel().selectedEventType.get() );
            // The holder is the plugin only when its properties are non-null; otherwise it is
            // cleared.
            actionConfigurationController.setHolder( actionPlugin.getProperties() != null ? actionPlugin : null );
            Property[] transferredProperties = getCurrentTransferredProperties();

            // This branch checks only that an event type is set and the holder is non-null, not
            // that it has properties, unlike the event type listener.
            if ( !getModel().selectedEventType.isNull() && actionPlugin.getOverridablePropertiesHolder( transferredProperties ) != null ) {
                actionOverridableConfigurationController.init( getModel().selectedEventType.get() );
                actionOverridableConfigurationController
                        .setHolder( actionPlugin.getOverridablePropertiesHolder( transferredProperties ) );
            }
        } );

        // Editing the event configuration can change the event plugin's transferred properties, so
        // the overridable holder is rebuilt each time.
        eventConfigurationController.addConfigurationChangeListener( () -> {
            ActionPlugin actionPlugin = getModel().selectedActionType.get() != null
                    ? getModel().selectedActionType.get().getActionPluginInstance( getModel().selectedEventType.get() ) : null;
            Property[] transferredProperties = getCurrentTransferredProperties();

            if ( actionPlugin != null && actionPlugin.getOverridablePropertiesHolder( transferredProperties ) != null
                    && !actionPlugin.getOverridablePropertiesHolder( transferredProperties ).getProperties().isEmpty() ) {
                actionOverridableConfigurationController.init( getModel().selectedEventType.get() );
                actionOverridableConfigurationController.setHolder( actionPlugin.getOverridablePropertiesHolder( transferredProperties ) );
            }
        } );

        // Update the scope of all property configuration controllers when the scope changes.
        getModel().scope.addListener( new IFieldListener< Scope >() {
            @Override
            public void valueChanged( Scope oldValue, Scope newValue ) {
                // Keeps all three property controllers on the model's current scope.
                eventConfigurationController.setScope( newValue );
                actionConfigurationController.setScope( newValue );
                actionOverridableConfigurationController.setScope( newValue );
            }
        } );
    }

    /**
     * Returns null when no event type is selected or no event plugin exists for the current event
     * configuration; otherwise it returns the plugin's dynamic overridden properties as an array.
     */
    private Property[] getCurrentTransferredProperties() {
        if (!getModel().selectedEventType.isNull()) {
            EventPlugin eventPlugin = getModel().selectedEventType.get()
                    .getEventPlugin( eventConfigurationController.getConfiguration() );
            if (eventPlugin != null) {
                // Lists.newArrayList copies the properties into a list, which is then turned into
                // an array of the same size.
                List< Property > transferredPropertiesList = Lists.newArrayList( eventPlugin.getDynamicOverridenProperties() );
                //Get new properties that needed to be overriden.
                return transferredPropertiesList.toArray( new Property[transferredPropertiesList.size()] );
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Simulates what happens when a user selects an event type. Sets the configuration values of the
     * PropertyConfigurationControllers.
     *
     * @param eventConfigurationDTO
     *            the event configuration to show
     */
    public void initData( EventConfigurationDTO eventConfigurationDTO ) {
        //Set Event configuration.

        eventConfigurationController
                .setConfiguration( eventConfigurationDTO.getEventConfiguration() != null ? eventConfigurationDTO.getEventConfiguration() : null );
        // A null overridable configuration is passed through as null.
        actionOverridableConfigurationController.setConfiguration( eventConfigurationDTO.getOverridableActionConfiguration() != null
                ? eventConfigurationDTO.getOverridableActionConfiguration() : null );
        // A missing mapping is replaced by an empty map, so the controller receives a map in
        // either case.
        actionOverridableConfigurationController.setActionPropertiesMapping( eventConfigurationDTO.getActionPropertiesMapping() == null
                ? new HashMap< String, String >() : eventConfigurationDTO.getActionPropertiesMapping() );
        // The configurations above are set first, because this set fires the event type listener,
        // which looks the plugin up with the event controller's current configuration.
        getModel().selectedEventType.set( eventConfigurationDTO.getEventType() );

        // The search component's text is set explicitly to the event type's display text.
        txEventType.setText( ClientBundleHandleFactory.getGeneral().getText( eventConfigurationDTO.getEventType()));

        // Relays out the dialog so panels whose visibility changed are sized.
        layout( true, true );

        // A missing action configuration leaves the action controller's configuration untouched.
        if (eventConfigurationDTO.getActionConfiguration() != null) {
            actionConfigurationController.setConfiguration( eventConfigurationDTO.getActionConfiguration() );
        }

        // Set Action Configuration.
        switch (eventConfigurationDTO.getActionType()) {

        // Both message action types load options, passing the event type and the action type
        // currently held in the model.
        case MESSAGE:
        case MESSAGE_TO_CLUBSTAFF:
            messageOptionController.initData( eventConfigurationDTO.getOptions(), eventConfigurationDTO.getEventType(), getModel().selectedActionType.get() );
            break;
        // The push controller reads what it needs from the whole configuration.
        case PUSH:
            //Init push configuration controller.
            pushConfigurationController.init( eventConfigurationDTO );
            break;
        case FACEBOOK:
            //Init facebook action controller.
            facebookActionController.init( eventConfigurationDTO );
            break;
        // Other action types need no extra setup.
        default:
            break;
        }
    }

    /**
     * Returns the action properties mapping of the overridable action configuration.
     *
     * @return the action properties mapping {@link HashMap}.
     */
    public HashMap< String, String > getActionPropertiesMapping() {
        // Delegates to the overridable properties controller, which received the mapping in
        // initData.
        return actionOverridableConfigurationController.getActionPropertiesMapping();
    }

    @Override
    public void resizeDialog() {
        // Sizes the shell to its content when a sub-controller reports a change.
        DialogHelper.autoSizeShell( getShell(), null );
    }


    /**
     * The message options as collected by the message sub-controller.
     */
    public Collection< MessageTypeConfigurationOptionDTO > getOptions() {
        return messageOptionController.getOptions();
    }

    /**
     * Reads the push controller's selected target, which OK requires whenever the action is PUSH.
     */
    public Integer getSelectedPushMessageTargetId() {
        PushMessageTargetDTO target = pushConfigurationController.getModel().selectedPushMessageTarget.get();
        return target.getKey().get();
    }

    /**
     * PUSH reads the push controller's template; every other action type, message types included,
     * reads the Facebook controller's template. Returns null when none is chosen.
     */
    public Integer getTemplateKey() {
        Field<TemplateTO> templateField;
        if (getModel().selectedActionType.get() == ActionType.PUSH) {
            templateField = pushConfigurationController.getModel().template;
        } else {
            templateField = facebookActionController.getModel().template;
        }
        return templateField.get()==null ? null : templateField.get().getId();
    }

    public String getFacebookURL() {
        // The URL currently held in the Facebook controller's model.
        return facebookActionController.getModel().url.get();
    }

}
