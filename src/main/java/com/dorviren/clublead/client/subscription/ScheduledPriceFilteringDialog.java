/*
 * Builds the scheduled price filter dialog: two checkboxes, for showing subscriptions in binding
 * and excluded ones, and two combos, for price state and person type, laid out in a two-column
 * grid, plus OK and Cancel buttons that call the controller. Each widget is bound to a model
 * field; the combos take their entries from the model's lists and are also given the values from
 * DummyValueFactory. The in-binding checkbox is enabled only when the user holds the security
 * right for the manual binding price adjustment action.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScheduledPriceFilteringDialog extends BaseDialogView<ScheduledPriceFilteringModel, ScheduledPriceFilteringController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger( ScheduledPriceFilteringDialog.class );

    /**
     * OK is added as the default button, so triggering the default calls the controller's ok,
     * which closes the dialog.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_OK" ) ) {

        @Override
        public void run() {
            getController().ok();
        }

    };

    /**
     * Cancel goes to the cancel method the controller inherits from its base class.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ) {

        @Override
        public void run() {
            getController().cancel();
        }

    };

    public ScheduledPriceFilteringDialog( Shell parent, ScheduledPriceFilteringController controller ) {
        super( parent, controller );
    }

    /**
     * Checked against the single action ADJUST_BINDING_PRICE_MANUALLY; bindConditions ties it to
     * the in-binding checkbox.
     */
    private final ICondition condModifyInBinding = new ActionSecurityCondition( new Actions[] { Actions.ADJUST_BINDING_PRICE_MANUALLY } );


    private ClubLeadButton chShowInBinding;
    private ClubLeadButton chShowExcluded;
    private ComboViewer cbSubscriptionPriceState;
    private ComboViewer cbPersonType;

    protected void fillMainComposite( Composite mainComposite ) {

        // Both checkboxes span the two columns; each combo then shares a row with its label in the
        // first column.
        Layouts.applyGridLayout( mainComposite ).numColumns( 2 );

        chShowInBinding = new ClubLeadButton( mainComposite, getCustomText( "chShowInBinding" ), SWT.CHECK );
        Layouts.applyGridData( chShowInBinding ).horizontalSpan( 2 );

        chShowExcluded = new ClubLeadButton( mainComposite, getCustomText( "chShowExcluded" ), SWT.CHECK );
        Layouts.applyGridData( chShowExcluded ).horizontalSpan( 2 );

        new ClubLeadLabel( mainComposite, getCustomText( "cbSubscriptionPriceState" ) );
        // The combo is created with the dummy values, so its label provider must also handle
        // entries that are not price states.
        cbSubscriptionPriceState = ComponentFactory.getCombo( mainComposite, DummyValueFactory.getAll() );
        cbSubscriptionPriceState.setLabelProvider( new LabelProvider() {

            @Override
            public String getText( final Object element ) {

                // Price states are named by their own resource key; the else branch casts every
                // other entry, such as a dummy value, to Localizable and names it that way.
                if ( element instanceof SubscriptionPriceState ) {
                    return getGeneralText(((SubscriptionPriceState)element).getResourceKeyName());
                } else {

                    return getGeneralText((Localizable)element);
                }
            }

        } );

        new ClubLeadLabel( mainComposite, getCustomText( "cbPersonType" ) );
        cbPersonType = ComponentFactory.getCombo( mainComposite, DummyValueFactory.getAll() );
        cbPersonType.setLabelProvider( new LabelProvider() {

            @Override
            public String getText( final Object element ) {

                // The same scheme as the price state combo: person types by their resource key,
                // any other entry as a Localizable.
                if ( element instanceof PersonType ) {
                    return getGeneralText(((PersonType)element).getResourceKeyName());
                } else {

                    return getGeneralText((Localizable)element);
                }
            }

        } );
    }

    @Override
    protected String getTitleKey() {
        // Key under which the dialog title text is looked up.
        return "aggregatedSubscriptionPriceFilter";
    }

    protected void fillButtonComposite( ButtonComposite buttonComposite ) {

        buttonComposite.addRightAsDefault( actionOk );
        buttonComposite.addRight( actionCancel );
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Only the in-binding checkbox gets a condition; the other three widgets stay enabled.
        binder.bindEnablement(chShowInBinding, condModifyInBinding);
    }

    @Override
    protected void bindModel( ModelBinder binder ) {

        binder.bindCheck( chShowInBinding, getModel().showInBindingField );
        binder.bindCheck( chShowExcluded, getModel().showExcludedField );

        // The list fields supply each combo's entries and the single fields hold the choice; the
        // same dummy values given when the combo was created are passed again here.
        binder.bindInputAndSingleSelection( cbSubscriptionPriceState, getModel().allSubscriptionPriceStates, getModel().subscriptionPriceState, DummyValueFactory.getAll() );
        binder.bindInputAndSingleSelection( cbPersonType, getModel().allPersonTypes, getModel().personType, DummyValueFactory.getAll() );

    }




}
