/*
 * Lays out two labelled combo boxes, one for postal address format and one for user interface
 * type. Each combo's items and single selection are bound to the model fields that the controller
 * filled. OK closes through the controller and is enabled only when both selections are set.
 * Cancel is also built from the controller.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The
 * <em>PostalLenientConfigDialog</em> is a class which creates a
 * dialog for choosing a postal context and a user interface type
 * for a lenient config.
 * 
 */
public final class PostalLenientConfigDialog extends BaseDialogView<PostalLenientConfigModel, PostalLenientConfigController>
{

    // -----------
    // ACTIONS
    // -----------

    private final ClubLeadAction                        actionOk                = new ClubLeadAction( getGeneralText( "_eClub_OK" ) )
                                                                                {
                                                                                    @Override
                                                                                    public void run()
                                                                                    {
                                                                                        getController().ok();
                                                                                    }


                                                                                    @Override
                                                                                    public Collection<ICondition> getEnablementConditions()
                                                                                    {
                                                                                        // Two conditions with the same missing-selection
                                                                                        // message. If either field is null, OK stays
                                                                                        // disabled; for example, picking a format but no
                                                                                        // interface keeps OK off.
                                                                                        return Arrays.asList(
                                                                                                Conditions.fieldNotNull( getModel().selectedContext )
                                                                                                    .withMessage( getCustomText( "condMissingSelection" ) ),

                                                                                                Conditions.fieldNotNull( getModel().selectedInterface )
                                                                                                    .withMessage( getCustomText( "condMissingSelection" ) ) );
                                                                                    }
                                                                                };

    // ------------
    // FIELDS
    // ------------

    private ComboViewer                                 cbContexts;
    /**
     * Both combos are assigned in fillMainComposite and used in bindModel, so building has to come
     * before binding.
     */
    private ComboViewer                                 cbInterfaces;


    public PostalLenientConfigDialog( final Shell parent, final PostalLenientConfigController controller )
    {
        super( parent, controller );
    }


    @Override
    protected void fillMainComposite( final Composite mainComposite )
    {
        // Two columns, so each label sits to the left of its combo.
        GridLayoutFactory.fillDefaults().numColumns( 2 ).applyTo( mainComposite );

        new ClubLeadLabel( mainComposite, getCustomText( "lbPostalContext" ) );
        // The combos are created empty and get their items through bindModel.
        cbContexts = ComponentFactory.getTypeCombo( mainComposite );

        new ClubLeadLabel( mainComposite, getGeneralText( "_eClub_USER_INTERFACE_TYPE" ) );
        cbInterfaces = ComponentFactory.getTypeCombo( mainComposite );
    }


    @Override
    protected void fillButtonComposite( final ButtonComposite buttonComposite )
    {
        // OK is the default button. Cancel is built from the controller, like OK.
        buttonComposite.addRightAsDefault( this.actionOk );
        buttonComposite.addRight( ClubLeadAction.cancel( getController() ) );
    }


    @Override
    protected void bindModel( final ModelBinder binder )
    {
        // Each binding fills the combo from the list field and writes the chosen item into the
        // selected field. The OK conditions and getLenientConfig read that field.
        binder.bindInputAndSingleSelection( cbContexts, getModel().contexts, getModel().selectedContext );
        binder.bindInputAndSingleSelection( cbInterfaces, getModel().interfaces, getModel().selectedInterface );
    }
}
