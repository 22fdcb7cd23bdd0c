/*
 * Lays out the salutation editor as a translation text-and-button widget beside a gender combo
 * under a fill layout. create builds the widgets and bindModel connects them to the model fields.
 * bindModel reads the widget fields that create assigns, so it only works after create has run.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

class SalutationPropertyTypeView
        extends BaseView<SalutationPropertyTypeModel, SalutationPropertyTypeController> {

    private ComboViewer cvGender;

    private ClubLeadTranslation btTranslation;

    protected SalutationPropertyTypeView( Composite parent,
                                          @NonNull SalutationPropertyTypeController controller ) {
        super( parent, controller );
    }

    protected void create() {
        this.setLayout( new FillLayout() );
        // The translation widget is handed the salute field here, and bindModel later binds its
        // text to that same field as well.
        btTranslation = ClubLeadTranslation.buildWithTextAndButton( this,
                                                                    10,
                                                                    TranslationSourceType.SALUTATION,
                                                                    "salutation",
                                                                    getModel().salutation );
        cvGender = createGenderCombo( this );
    }

    private @NonNull ComboViewer createGenderCombo( Composite composite ) {
        ComboViewer gender = new ComboViewer( composite );
        gender.setContentProvider( new ArrayContentProvider() );
        // Each gender is labelled with the general bundle text for its person sex's resource key,
        // passing no format arguments. A null element gets a null label.
        gender.setLabelProvider( new LabelProvider() {
            @Override
            public String getText( Object element ) {
                Gender gender = (Gender) element;
                return gender != null ? ClientBundleHandleFactory.getGeneral()
                        .getText( gender.getPersonSex()
                                .getResourceKeyName(), new Object[0] ) : null;
            }
        } );
        return gender;
    }

    @Override
    protected void bindModel( ModelBinder binder ) {
        // The combo takes its items from genderList and keeps gender in step with the single
        // selected item.
        binder.bindInputAndSingleSelection( cvGender, getModel().genderList, getModel().gender );
        // The translation button works against the model's translation source and scope, which are
        // the values getTranslationSource later re-keys.
        binder.bindTranslation( btTranslation, getModel().translationSource, getModel().scope );
        binder.bindText( btTranslation.getClubLeadText(), getModel().salutation );
    }

}
