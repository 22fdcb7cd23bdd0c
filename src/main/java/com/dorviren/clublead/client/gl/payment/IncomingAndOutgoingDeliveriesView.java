/*
 * Builds the screen that lists incoming or outgoing payment deliveries for a scope, payment
 * service type, clearing house or cash collection service, state and date interval, and offers
 * actions on the selected delivery. The condition fields read the model's fields and are wired
 * into action enablement and visibility, and into control visibility, by bindConditions. bindModel
 * links the widgets to model fields, and initListeners keeps the title and the selected-scope-only
 * flag in line with later model changes. recreateColumns rebuilds the table columns whenever the
 * mode or payment service type needs a different column set.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.StandardView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.base.date.StandardDateInterval;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.ClearingInState;
import dk.talnotia.eclub.gl.payment.ClearingOutState;
import dk.talnotia.eclub.gl.payment.DeliveryMode;
import dk.talnotia.eclub.gl.payment.ImportDelivery;
import dk.talnotia.eclub.gl.payment.IncomingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryDTO;
import dk.talnotia.eclub.gl.payment.OutgoingDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableColumn;

public class IncomingAndOutgoingDeliveriesView extends StandardView<IncomingAndOutgoingDeliveriesModel, IncomingAndOutgoingDeliveriesController> 
{
    // Conditions
    private final ICondition condOutgoing = new FieldEqualsCondition( getModel().deliveryMode, "", DeliveryMode.OUTGOING );
    private final ICondition condIncoming = new NegateCondition( condOutgoing, "" );
    
    /**
     * Only an exact CASH_COLLECTION selection counts here, so condClearing, its negation, also
     * holds while no payment service type is selected.
     */
    private final ICondition condCashCollection = new FieldEqualsCondition( getModel().selectedPaymentServiceType, "", PaymentServiceType.CASH_COLLECTION );
    private final ICondition condClearing = new NegateCondition( condCashCollection, "" );
    /**
     * Reads the by-scope EFT file generation system property for the currently selected scope and
     * holds when it is true; the field is cast to AbstractField to match this constructor.
     */
    private final ICondition condOutgoingEFTFileGenerationByScopeEnabled = new ScopeFieldSystemPropertyValueCondition( (AbstractField)getModel().selectedScope, "",
            SystemPropertyKey.OUTGOING_EFT_FILE_GENERATION_BY_SCOPE_ENABLED, true );
    private final ICondition condClearingHouseSelected = new FieldNotNullCondition( getModel().selectedClearingHouse, getCustomText( "condClearingHouseSelected" ) );
    /**
     * Enables the selected-scope-only check box and supplies its tooltip text; a null selection
     * fails, because isSelectedScopeOnlySupported returns false for it.
     */
    private final ICondition condSelectedScopeOnlySupportedClearingHouse = new FieldCondition<ClearingHouseData>( getModel().selectedClearingHouse,
            getCustomText( "condSelectedScopeOnlyUnsupportedClearingHouse" ) )
    {
        @Override
        protected boolean isValid( ClearingHouseData value )
        {
            return isSelectedScopeOnlySupported( value );
        }
    };

    private final ICondition condCashCollectionServiceSelected = new FieldNotNullCondition( getModel().selectedCashCollectionService, getCustomText( "condCashCollectionServiceSelected" ) );
    private final ICondition condDeliverySelected = new FieldNotNullCondition( getModel().selectedDelivery, getCustomText( "condDeliverySelected" ) );
    /**
     * Blocks cleaning an incoming clearing delivery that is already HANDLED or CONFIRMED; any
     * other delivery type, for example an incoming cash collection delivery, always passes here.
     */
    private final ICondition condNotHandledOrConfirmed = new FieldCondition<ImportDelivery>( getModel().selectedDelivery, getCustomText( "condNotHandledOrConfirmed" ) )
    {
        @Override
        protected boolean isValid( ImportDelivery value )
        {
            
            if ( value instanceof IncomingDeliveryDTO )
            {
                ClearingInState state = ( (IncomingDeliveryDTO)value ).getState();
                return state != ClearingInState.HANDLED && state != ClearingInState.CONFIRMED;
            }
            else
            {
                return true;
            }
        }
    };
    
    
    /**
     * Forbids manual creation only when three things hold together: the clearing house type is EFT
     * or CREDIT_CARD, its configuration supports API delivery, and the new-batch-job property is
     * true for the selected scope. A null clearing house passes, so the check for a missing
     * selection is left to condClearingHouseSelected.
     */
    private final ICondition condAllowManualCreate = new FieldCondition<ClearingHouseData>( getModel().selectedClearingHouse, 
            getCustomText( "condNotUsesAPI" ) )
    {

        @Override
        protected boolean isValid( ClearingHouseData clearingHouseData )
        {
            if ( clearingHouseData != null ) 
            {
                ClearingHouseType clearingHouseType = clearingHouseData.getClearingHouse().getType().getClearingHouseType();
                if ( clearingHouseType == ClearingHouseType.EFT || clearingHouseType == ClearingHouseType.CREDIT_CARD )
                {
                    final Scope scope = getModel().selectedScope.get();
                    // The property value comes back as an Object and is unboxed by this cast.
                    final boolean useNewApiBatchJob = (boolean) SystemPropertyProviderUtil.getValue( 
                            SystemPropertyKey.USE_NEW_BATCH_JOB_FOR_API_CLEARINGHOUSES, scope );
                    boolean apiSupported = clearingHouseData.getClearingHouse().getConfiguration().isSupported(PaymentRequestDeliveryType.API );
                    if ( apiSupported && useNewApiBatchJob ) 
                    {
                        return false;
                    }
                }
            }
            return true;
        }
        
    };
    
    /**
     * Dereferences the delivery without a null check; actionCancel applies it only under
     * condDeliverySelected. A total of 0.00 has signum 0 and fails, and -5 or 12 pass.
     */
    private final ICondition condTypeIsPayment = new FieldCondition<ImportDelivery>( getModel().selectedDelivery, getCustomText( "condTypeIsNotPayment" ) )
    {
        @Override
        protected boolean isValid( ImportDelivery value )
        {
            BigDecimal amount = value.getTotalAmount();
            return amount != null && amount.signum() != 0;
        }
    };
    
    /**
     * Compares external names case-insensitively against the CANCELLED outgoing state, so any
     * delivery state whose external name matches is treated as cancelled.
     */
    private final ICondition condNotCancelled = new FieldCondition<ImportDelivery>( getModel().selectedDelivery, getCustomText( "condAlreadyCancelled" ) )
    {
        @Override
        protected boolean isValid( ImportDelivery value )
        {
            return !( value.getState().getExternalName().equalsIgnoreCase( ClearingOutState.CANCELLED.getExternalName() ) );
        }
    };
    
    /**
     * Only an incoming cash collection delivery in state HANDLED fails; every other delivery type
     * passes.
     */
    private final ICondition condNotHandled = new FieldCondition<ImportDelivery>( getModel().selectedDelivery, getCustomText( "condNotHandled" ) )
    {
        @Override
        protected boolean isValid( ImportDelivery value )
        {

            if ( value instanceof IncomingCashCollectionDeliveryDTO )
            {
                CashCollectionInState state = ( (IncomingCashCollectionDeliveryDTO)value ).getState();
                return state != CashCollectionInState.HANDLED;
            }
            else
            {
                return true;
            }
        }
    };
    
    /**
     * Asks the current security handler, at each validation, whether isDorviren() holds for the
     * current user.
     */
    private final ICondition condIsDorviren = new SimpleCondition( "You are not Northwind" )
    {

        @Override
        protected boolean isValid()
        {
            return SecurityHandlerManager.getInstance().getCurrent().isDorviren();
        }
        
    };

    /**
     * Fails while the model's deliveries collection is empty, which disables handleAll.
     */
    private final ICondition condDeliveriesExist = new FieldCollectionNotEmptyCondition( getModel().deliveries, getCustomText( "condNoDeliveriesExist" ) );
    
    // Actions
    private final ClubLeadAction actionCreate = new ClubLeadAction( getCustomText( ( getModel().deliveryMode.get() == DeliveryMode.OUTGOING ? "createExport" : "createImport" ) ),
            ShockIconsImageDescriptor.ADD_16 )
    {
        
        @Override
        public void run()
        {
            getController().create();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList( new GateCondition( condClearing, condClearingHouseSelected ), 
                    new GateCondition( condCashCollection, condCashCollectionServiceSelected ), 
                    new GateCondition( condClearingHouseSelected, condAllowManualCreate ) );
        }
    };
    
    /**
     * Enabled by any selected delivery; initListeners also runs this action on a double-click in
     * the table.
     */
    private final ClubLeadAction actionView = new ClubLeadAction( getGeneralText( "_eClub_VIEW" ), ImageButtonType.VIEW.getImageDescriptor() )
    {
        
        @Override
        public void run()
        {
            getController().view();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList( condDeliverySelected );
        }
    };
    
    /**
     * Shown only for incoming deliveries.
     */
    private final ClubLeadAction actionClean = new ClubLeadAction( getCustomText( "clean" ) )
    {
        
        @Override
        public void run()
        {
            getController().clean();
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            return Arrays.asList( condIncoming );
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // The merged part applies only once a delivery is selected: clearing types then need a
            // delivery that is neither handled nor confirmed, and cash collection needs one that
            // is not handled.
            return Arrays.asList( condDeliverySelected, new GateCondition( condDeliverySelected, 
                    new MergeCondition( new ICondition[] { new GateCondition( condClearing, condNotHandledOrConfirmed ),
                            new GateCondition( condCashCollection, condNotHandled ) } ) ) );
        }
    };
    
    /**
     * Like actionCreate, the label is picked once from the deliveryMode present at construction.
     * It is visible only for cash collection, and in outgoing mode it also needs a selected cash
     * collection service.
     */
    private final ClubLeadAction actionReconcile = new ClubLeadAction( getCustomText( 
            getModel().deliveryMode.get() == DeliveryMode.OUTGOING ? "reconcileExport" : "reconcileImport") )
    {
        
        @Override
        public void run()
        {
            getController().reconcile();
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            return Arrays.asList( condCashCollection );
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList( new GateCondition( condOutgoing, condCashCollectionServiceSelected ) );
        }
    };    
    
    private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ), ImageButtonType.VIEW.getImageDescriptor() )
            {

                @Override
                public void run()
                {
                    getController().cancel();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    // Cancel needs a selection, the isDorviren user check, and a selected delivery
                    // with a non-zero total that is not already cancelled.
                    return Arrays.asList( condDeliverySelected, condIsDorviren, new GateCondition( condDeliverySelected, 
                            new ICondition[] { condTypeIsPayment, condNotCancelled } ) );
                }

                // Shown only in outgoing mode.
                public List getVisibilityConditions()
                {
                    return Arrays.asList( condOutgoing );
                };
                
            
            };

    /**
     * Visible only for incoming deliveries and enabled when at least one delivery is listed and
     * the user holds the import and export delivery permission for DataCache.getCenter().
     */
    private final ClubLeadAction actionHandleAll = new ClubLeadAction( getCustomText( "handleAll" ), ImageButtonType.VIEW.getImageDescriptor() )
    {

        @Override
        public void run()
        {
            getController().handleAll();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // A new security condition object is created on each call to this method.
            ICondition handleImportConditionSecurity = new ActionSecurityCondition( Actions.IMPORT_AND_EXPORT_DELIVERY, DataCache.getCenter() );
            return Arrays.asList( condDeliveriesExist, handleImportConditionSecurity );
        }

        public List getVisibilityConditions() 
        {
            return Arrays.asList( condIncoming );
        };
    };
    
    // Components
    private ScopeComponent scope;
    /**
     * Combo for the payment service type; bindModel fills it from paymentServiceTypes and writes
     * the choice to selectedPaymentServiceType.
     */
    private ComboViewer cvPaymentServiceType;
    /**
     * Text comes from the converter in bindModel and switches between the debt collection agency
     * and clearing house captions.
     */
    private ClubLeadLabel lbPaymentService;
    /**
     * Host composite for the clearing house selector; it shares a form-layout parent with
     * cmCashCollectionService, and the visibility bindings show it for clearing types and
     * cmCashCollectionService for cash collection.
     */
    private Composite cmClearingHouse;
    private Composite cmCashCollectionService;
    private ComboViewer cvState;
    /**
     * Label beside the selected-scope-only check box, created empty; both are shown together by
     * the same visibility binding.
     */
    private ClubLeadLabel lbSelectedScopeOnly;
    private ClubLeadButton chSelectedScopeOnly;
    private DateIntervalComposite dateIntervalComposite;
    /**
     * Delivery table; its columns are not fixed here and are built by recreateColumns.
     */
    private TableComposite<Object> tcDeliveries;
    
    // Other
    private TableViewerColumn tvcGeneratedDate;
    
    /**
     * Passes AppStyle.WITH_BUTTON so the base view also calls fillButtonComposite.
     */
    public IncomingAndOutgoingDeliveriesView( Composite parent, IncomingAndOutgoingDeliveriesController controller )
    {
        super( parent, controller, AppStyle.WITH_BUTTON );
    }

    @Override
    protected void fillMainComposite( Composite parent )
    {
        // The parameter area is attached at the top, and the table is attached 5 pixels below it
        // and stretched to the bottom edge.
        setLayout( UITools.getFormLayout( 5 ) );
        Composite cmParameters = UITools.getGridLayoutComposite( parent, 1, 0, 10 );
        cmParameters.setLayoutData( UITools.getFormData( UITools.ZERO, null ) );
        fillParametersComposite( cmParameters );
        
        tcDeliveries = new TableComposite<Object>( parent );
        tcDeliveries.setLayoutData( UITools.getFormData( new FormAttachment( cmParameters, 5 ), UITools.HUNDRED ) );
    }
    
    @SuppressWarnings("deprecation")
    private void fillParametersComposite( Composite parent )
    {
        // Four columns: a label, its control, a separator and the date interval. The separator and
        // date interval each span 5 rows, so the scope, type, payment service, selected-scope-only
        // and state rows fill the first two columns beside them.
        parent.setLayout( GridLayoutFactory.fillDefaults().numColumns( 4 ).create() );

        new ClubLeadLabel( parent, getGeneralText( "_eClub_SCOPE" ) );
        scope = new ScopeComponent( parent, TreeType.CLEARINGHOUSES );
        // Limits scope selection to scopes where the user holds the import and export delivery
        // permission.
        scope.addSelectFilter( new SecurityScopeFilter( Actions.IMPORT_AND_EXPORT_DELIVERY,
                SecurityHandlerManager.getInstance().getSecurityResolver() ) );
        

        Label separator = new Label( parent, SWT.SEPARATOR | SWT.VERTICAL );
        separator.setLayoutData( GridDataFactory.swtDefaults().span( 1, 5 ).hint( ScalingTools.scalePixel( 10 ), SWT.DEFAULT ).align( SWT.CENTER, SWT.FILL ).create() );
        
        dateIntervalComposite = new DateIntervalComposite( parent, DateIntervalComposite.LAST_DATE_INTERVALS, true );
        dateIntervalComposite.setLayoutData( GridDataFactory.fillDefaults().span( 1, 5 ).create() );
        // Defaults to the last month and limits the latest selectable date to today.
        dateIntervalComposite.setSelectedStandardDateInterval( StandardDateInterval.LAST_MONTH );
        dateIntervalComposite.setLatestDate( DateTools.today() );
        
        new ClubLeadLabel( parent, getGeneralText( "_eClub_TYPE" ) );
        cvPaymentServiceType = ComponentFactory.getTypeCombo( parent );
        
        lbPaymentService = new ClubLeadLabel( parent );
        // Form-layout parent for the two host composites, so they occupy the same cell next to
        // lbPaymentService.
        Composite cmSubControllers = UITools.getFormLayoutComposite( parent );
        cmClearingHouse = UITools.getFillLayoutComposite( cmSubControllers );
        cmClearingHouse.setLayoutData( UITools.getFormData() );
        cmCashCollectionService = UITools.getFillLayoutComposite( cmSubControllers );
        cmCashCollectionService.setLayoutData( UITools.getFormData() );
        
        lbSelectedScopeOnly = new ClubLeadLabel( parent );
        chSelectedScopeOnly = new ClubLeadButton( parent, getCustomText( "chSelectedScopeOnly" ), SWT.CHECK );
        
        new ClubLeadLabel( parent, getGeneralText( "_eClub_STATE" ) );
        // The state combo also receives the DummyValueFactory "all" entry, matching the extra
        // value passed to its binding in bindModel.
        cvState = ComponentFactory.getTypeCombo( parent, DummyValueFactory.getAll() );
    }

    @Override
    protected void fillButtonComposite( ButtonComposite parent )
    {
        // Buttons are added in this order from the left; actions whose visibility conditions fail
        // are hidden by those conditions.
        parent.addLeft( actionCreate );
        parent.addLeft( actionView );
        parent.addLeft( actionClean );
        parent.addLeft( actionReconcile );
        parent.addLeft( actionCancel );
        parent.addLeft( actionHandleAll );

    }
    
    /**
     * Gives code in the same package the host composite that the clearing house selector is placed
     * into.
     */
    Composite getClearingHouseComposite()
    {
        return cmClearingHouse;
    }
    
    /**
     * Gives code in the same package the host composite for the cash collection service selector.
     */
    Composite getCashCollectionServiceComposite()
    {
        return cmCashCollectionService;
    }
    
    /**
     * All existing columns are disposed before the new set is built, so calling this again does
     * not stack columns. Outgoing cash collection gets four columns, other outgoing types get the
     * outgoing set for their clearing house type, incoming EFT gets the invoice set plus type and
     * error columns, and every other incoming type gets the invoice set.
     */
    void recreateColumns()
    {
        for ( TableColumn tableColumn : tcDeliveries.getTableViewer().getTable().getColumns() )
        {
            tableColumn.dispose();
        }
        
        DeliveryMode deliveryMode = getModel().deliveryMode.get();
        PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
        if ( deliveryMode == DeliveryMode.OUTGOING )
        {
            if ( paymentServiceType == PaymentServiceType.CASH_COLLECTION )
            {
                createOutgoingCashCollectionColumns();
            }
            else
            {
                createOutgoingColumns( paymentServiceType.getClearingHouseType() );
            }
        }
        else
        {
            if ( paymentServiceType == PaymentServiceType.EFT )
            {
                createIncomingEFTColumns();
            }
            else if ( paymentServiceType == PaymentServiceType.INVOICE || paymentServiceType == PaymentServiceType.CREDIT_CARD )
            {
                createIncomingInvoiceColumns();
            }
            else
            {
                createIncomingCashCollectionColumns();
            }
        }
        
        // Runs after the builders because each one reassigns tvcGeneratedDate to its own new
        // generated-date column; the table is then sorted on that column and laid out again.
        tcDeliveries.sort( tvcGeneratedDate, true );
        tcDeliveries.layout( true, true );
    }
    
    /**
     * Builds the outgoing column set; the agreement or payment type column is added only when the
     * clearing house type is EFT.
     */
    private void createOutgoingColumns( ClearingHouseType clearingHouseType )
    {
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_ID" ), "key" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_REF" ), "reference" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_STATE" ), "state" );
        tvcGeneratedDate = TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_GENERATED" ), "generatedDate" );
        if ( clearingHouseType == ClearingHouseType.EFT )
        {
            TableViewerColumnFactory.addRawColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_TYPE" ), OutgoingDeliveryDTO.class, new AbstractColumnFormatter<OutgoingDeliveryDTO>()
            {
                @Override
                public String getText( OutgoingDeliveryDTO outgoingDelivery )
                {
                    // Without agreements the column always reads payment. With agreements a null
                    // total reads unknown, 0.00 reads agreement, and 150.00 reads payment.
                    if ( outgoingDelivery.getClearingHouseUsesAgreements() )
                    {
                        // With agreements, a zero total marks an agreement delivery
                        if ( outgoingDelivery.getTotalAmount() == null )
                        {
                            return getGeneralText( "_eClub_UNKNOWN" );
                        }
                        else
                        {
                            return outgoingDelivery.getTotalAmount().signum() == 0 ? getGeneralText( "_eClub_AGREEMENT" ) : getGeneralText( "_eClub_PAYMENT" );
                        }
                    }
                    
                    return getGeneralText( "_eClub_PAYMENT" );
                }
            } );
        }

        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_AMOUNT" ), "totalAmount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_COUNT" ), "paymentRequestCount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getCustomText( "lbReversalAmount" ), "totalReversalAmount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getCustomText( "lbReversalCount" ), "reversalCount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getCustomText( "lbDeliveryType" ), "deliveryType" );
        TableViewerColumnFactory.addErrorFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_ERRORED" ), "containsErrorMessages" );
    }
    
    /**
     * Outgoing cash collection shows only id, reference, state and generated date, with no amounts
     * or counts.
     */
    private void createOutgoingCashCollectionColumns()
    {
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_ID" ), "key" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_REF" ), "reference" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_STATE" ), "state" );
        tvcGeneratedDate = TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_GENERATED" ), "generatedDate" );
    }
    
    /**
     * Builds the invoice columns first, which sets tvcGeneratedDate, then appends the agreement or
     * payment type column and the error column.
     */
    private void createIncomingEFTColumns()
    {
        createIncomingInvoiceColumns();
        TableViewerColumnFactory.addRawColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_TYPE" ), IncomingDeliveryDTO.class, new AbstractColumnFormatter<IncomingDeliveryDTO>()
        {
            @Override
            public String getText( IncomingDeliveryDTO incomingDelivery )
            {
                // Same type rule as the outgoing EFT column: with agreements, a null total reads
                // unknown, a zero total reads agreement, and any non-zero total reads payment.
                if ( incomingDelivery.getClearingHouseUsesAgreements() )
                {
                    // With agreements, a zero total marks an agreement delivery
                    if ( incomingDelivery.getTotalAmount() == null )
                    {
                        return getGeneralText( "_eClub_UNKNOWN" );
                    }
                    else
                    {
                        return incomingDelivery.getTotalAmount().signum() == 0 ? getGeneralText( "_eClub_AGREEMENT" ) : getGeneralText( "_eClub_PAYMENT" );
                    }
                }
                return getGeneralText( "_eClub_PAYMENT" );
            }
        } );
        
        TableViewerColumnFactory.addErrorFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_ERRORED" ), "containsErrorMessages" );
    }
    
    /**
     * The base incoming set; it also serves incoming credit card and cash collection, and it
     * assigns tvcGeneratedDate for the sort in recreateColumns.
     */
    private void createIncomingInvoiceColumns()
    {
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_ID" ), "key" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_REF" ), "reference" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_STATE" ), "state" );
        tvcGeneratedDate = TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_GENERATED" ), "generatedDate" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_RECEIVED" ), "receivedDate" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_COUNT" ), "paymentCount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_AMOUNT" ), "totalAmount" );
        TableViewerColumnFactory.addFieldColumn( tcDeliveries.getTableViewer(), getGeneralText( "_eClub_FILENAME" ), "filename" );        
    }
    
    /**
     * Incoming cash collection currently shows exactly the invoice column set.
     */
    private void createIncomingCashCollectionColumns()
    {       
        createIncomingInvoiceColumns();        
    }

    @Override
    protected void initListeners()
    {
        // Base listeners are registered first, then this view's extra ones.
        super.initListeners();
        
        // A change of clearing house or scope can make the selected-scope-only option unavailable,
        // so the flag is checked again on each change.
        getModel().selectedClearingHouse.addListener( (old, selected) -> clearUnavailableSelectedScopeOnly() );
        getModel().selectedScope.addListener( (old, selected) -> clearUnavailableSelectedScopeOnly() );
        // Only a change of payment service type refreshes the title; nothing here listens to
        // deliveryMode.
        getModel().selectedPaymentServiceType.addListener( new IFieldListener<PaymentServiceType>()
        {
            
            @Override
            public void valueChanged( PaymentServiceType oldValue, PaymentServiceType newValue )
            {
                refreshTitle();
            }
        } );
        
        tcDeliveries.addDoubleClickListener( new ActionDoubleClickAdapter( actionView ) );
        
    }

    /**
     * Builds the key "title." plus the mode prefix plus the type suffix; outgoing with INVOICE
     * gives "title.outgoingInvoice". Any type that is not EFT, INVOICE or CREDIT_CARD, including
     * null, falls to the cash collection suffix.
     */
    void refreshTitle()
    {
        DeliveryMode deliveryMode = getModel().deliveryMode.get();
        PaymentServiceType paymentServiceType = getModel().selectedPaymentServiceType.get();
        String titleKey = null;
        if ( deliveryMode == DeliveryMode.OUTGOING )
        {
            if ( paymentServiceType == PaymentServiceType.EFT )
            {
                titleKey = "outgoingEFT";
            }
            else if ( paymentServiceType == PaymentServiceType.INVOICE )
            {
                titleKey = "outgoingInvoice";
            }
            else if ( paymentServiceType == PaymentServiceType.CREDIT_CARD )
            {
                titleKey = "outgoingCreditCard";
            }
            else
            {
                titleKey = "outgoingCashCollection";
            }
        }
        else
        {
            if ( paymentServiceType == PaymentServiceType.EFT )
            {
                titleKey = "incomingEFT";
            }
            else if ( paymentServiceType == PaymentServiceType.INVOICE )
            {
                titleKey = "incomingInvoice";
            }
            else if ( paymentServiceType == PaymentServiceType.CREDIT_CARD )
            {
                titleKey = "incomingCreditCard";
            }
            else
            {
                titleKey = "incomingCashCollection";
            }
        }
        String title = getCustomText( "title." + titleKey );
        getViewBuilder().setTitle( title );
    }
    
    /**
     * The clearing and cash collection host composites are shown in turn by payment service type.
     * The selected-scope-only label and check box appear only for outgoing deliveries with
     * by-scope file generation enabled, and the check box is enabled only for a supported clearing
     * house, with the failure text as its tooltip.
     */
    @Override
    protected void bindConditions( ConditionBinder binder )
    {
        super.bindConditions( binder );
        
        binder.bindVisibility( cmClearingHouse, condClearing );
        binder.bindVisibility( cmCashCollectionService, condCashCollection );
        binder.bindVisibility( new MergeCondition( condOutgoing, condOutgoingEFTFileGenerationByScopeEnabled ), this, lbSelectedScopeOnly.getControl(), chSelectedScopeOnly.getControl() );
        binder.bindEnablementAndTooltip( chSelectedScopeOnly.getControl(), condSelectedScopeOnlySupportedClearingHouse );
    }
    
    @Override
    protected void bindModel( ModelBinder binder )
    {
        super.bindModel( binder );
        
        // The lbPaymentService converter maps CASH_COLLECTION to the debt collection agency
        // caption and every other value, including null, to the clearing house caption.
        binder.bindInputAndSingleSelection( cvPaymentServiceType, getModel().paymentServiceTypes, getModel().selectedPaymentServiceType );
        binder.bindLabel( lbPaymentService, getModel().selectedPaymentServiceType, new ObjectToStringConverter()
        {
            
            @Override
            public Object convert( Object fromObject )
            {
                return getCustomText( ( fromObject == PaymentServiceType.CASH_COLLECTION ? "debtCollectionAgency" : "clearingHouse" ) );                
            }
        } );
        binder.bindInputAndSingleSelection( cvState, getModel().states, getModel().selectedState, DummyValueFactory.getAll() );
        
        binder.bindCheck( chSelectedScopeOnly, getModel().selectedScopeOnly );
        binder.bindDateInterval( dateIntervalComposite, getModel().dateInterval );
        // The table's input is the model's deliveries and its single selection is written to
        // selectedDelivery, which drives the selection-based conditions.
        binder.bindInputAndSingleSelection( tcDeliveries.getTableViewer(), getModel().deliveries, getModel().selectedDelivery );
        binder.bindScope( scope, (AbstractField)getModel().selectedScope );
        
        // Runs once after binding so a flag that is not allowed for the starting mode, scope and
        // clearing house is reset at once rather than at the first change.
        clearUnavailableSelectedScopeOnly();
    }
    
    /**
     * Sets selectedScopeOnly to false unless all three hold: the mode is outgoing, by-scope EFT
     * file generation is enabled for the scope, and the clearing house supports the option. A true
     * flag is never set here, only cleared.
     */
    private void clearUnavailableSelectedScopeOnly()
    {
        if ( !condOutgoing.validate().isOK() || 
                !condOutgoingEFTFileGenerationByScopeEnabled.validate().isOK() ||
                !condSelectedScopeOnlySupportedClearingHouse.validate().isOK() )
        {
            getModel().selectedScopeOnly.set( false );
        }
    }

    @Override
    public IHelpContext getHelpContext()
    {
        // Only INCOMING picks the incoming help page; OUTGOING and a null mode both get the
        // outgoing page.
        return getModel().deliveryMode.get() == DeliveryMode.INCOMING ? ClubLeadHelpPage.FILE_INCOMING_PAGE : ClubLeadHelpPage.FILE_OUTGOING_PAGE;
    }
    
    /**
     * Returns false when either the data or its clearing house is null; otherwise only the
     * GB_EFT_BACS_SIMPLE and SEPA_DD plugin types return true.
     */
    private boolean isSelectedScopeOnlySupported( ClearingHouseData clearingHouseData )
    {
        if ( clearingHouseData == null || clearingHouseData.getClearingHouse() == null )
        {
            return false;
        }

        ClearingHousePluginType type = clearingHouseData.getClearingHouse().getType();
        return type == ClearingHousePluginType.GB_EFT_BACS_SIMPLE || type == ClearingHousePluginType.SEPA_DD;
    }
}
