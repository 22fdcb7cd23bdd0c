/*
 * Builds a two-column form with one label and text box per postal field of the chosen country,
 * taken from top to bottom from its area structure, and a final row for the postal code.
 * fillMainComposite creates each text box together with an empty StringField in the model, and
 * componentMap records which field each box edits. bindModel then binds every box to its
 * StringField through that map. OK is enabled only when the fieldNotNull condition holds for every
 * StringField in the model.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.person.postal.PostalAddressStructure;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PostalImportMapDialog extends
        BaseDialogView<PostalImportMapModel, PostalImportMapController>
{
    /**
     * Filled in fillMainComposite and read in bindModel; if bindModel ran first it would bind
     * nothing.
     */
    private final Map<ClubLeadText,PostalField>         componentMap = new HashMap<>();

    private final ClubLeadAction                        actionOk     = new ClubLeadAction( getGeneralText( "_eClub_OK" ) )
                                                                     {
                                                                         @Override
                                                                         public void run()
                                                                         {
                                                                             getController().ok();
                                                                         }


                                                                         // Builds one fieldNotNull condition per entry in
                                                                         // postalFieldMap. For example, a country with two
                                                                         // area fields gives three conditions, one of them
                                                                         // for the postal code. Before fillMainComposite
                                                                         // fills the map, the list is empty.
                                                                         @Override
                                                                         public Collection<ICondition> getEnablementConditions()
                                                                         {
                                                                            // Make sure that all fields are defined
                                                                            return getModel().postalFieldMap.values().stream()
                                                                                .map( Conditions::fieldNotNull )
                                                                                .collect( Collectors.toList() );
                                                                         }
                                                                     };


    public PostalImportMapDialog( final Shell parent, final PostalImportMapController controller )
    {
        super( parent, controller );
    }


    @Override
    protected void fillMainComposite( final Composite mainComposite )
    {
        GridLayoutFactory.fillDefaults()
            .numColumns( 2 )
            .applyTo( mainComposite );

        // The controller stored the country before initController, and every label and row below
        // depends on it.
        final CountryCode country = getModel().country.get();

        // The header spans both columns, and its height is scaled.
        new ClubLeadLabel( mainComposite, getCustomText( "lbMapFor", getGeneralText( country ) ) )
            .setLayoutData( GridDataFactory.fillDefaults()
                                            .hint(SWT.DEFAULT, ScalingTools.scalePixel( 25 ) )
                                            .span( 2, 1 )
                                            .create() );

        // The area structure supplies the country's postal fields, listed from the top down.
        final PostalAreaStructure structure = PostalAreaStructure.get( country );

        structure.getFieldsFromTop().forEach( f ->
        {
            // The label text comes from the country's default address structure, so labels follow
            // that country's wording.
            new ClubLeadLabel( mainComposite,
                    PostalAddressStructure.getDefault( country ).getLabel( f ) );

            // The text box and its StringField are created in the same step, so componentMap
            // values and postalFieldMap keys stay matched.
            componentMap.put( new ClubLeadText( mainComposite ), f );
            getModel().postalFieldMap.put( f, new StringField() );
        });

        // The postal code row is added after the loop, so it is the last row of the form.
        new ClubLeadLabel( mainComposite,
                PostalAddressStructure.getDefault( country ).getLabel( PostalField.POSTAL_CODE ) );

        componentMap.put( new ClubLeadText( mainComposite ), PostalField.POSTAL_CODE );
        // The postal code also gets a StringField, so the OK conditions and getPostalImportMap
        // include it.
        getModel().postalFieldMap.put( PostalField.POSTAL_CODE, new StringField() );
    }


    @Override
    protected void fillButtonComposite( final ButtonComposite buttonComposite )
    {
        buttonComposite.addRightAsDefault( this.actionOk );
        buttonComposite.addRight( ClubLeadAction.cancel( getController() ) );
    }


    /**
     * Each text box is bound to the StringField that its mapped postal field points to in the
     * model.
     */
    @Override
    protected void bindModel( final ModelBinder binder )
    {
        componentMap.forEach( (k, v) -> binder.bindText( k,  getModel().postalFieldMap.get( v ) ) );
    }
}
