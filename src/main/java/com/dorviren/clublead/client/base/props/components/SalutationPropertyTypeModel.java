/*
 * Holds the editable state of the salutation editor as fields: salute text, chosen gender, offered
 * genders, scope and translation source. The constructor fills them from an optional salutation,
 * and the getters rebuild a Salutation, and a translation source keyed by scope and salute text,
 * from whatever the fields hold at call time.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.server.translation.TranslationSourceDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;

import java.util.Arrays;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

class SalutationPropertyTypeModel extends BaseModel {

    private static final long serialVersionUID = 6615298063557321007L;

    final StringField salutation = new StringField();

    final Field<Gender> gender = new Field<>( Gender.class );

    final ListField<Gender> genderList = new ListField<>( Gender.class );

    final Field<Scope> scope = new Field<>( Scope.class );

    final Field<TranslationSourceDTO> translationSource = new Field<>( TranslationSourceDTO.class );

    public SalutationPropertyTypeModel( final @Nullable Salutation salutation,
                                        final @Nullable TranslationSourceDTO translationSource,
                                        final @NonNull Scope scope ) {
        if (salutation != null) {
            this.salutation.set( salutation.getSalute() );
            this.gender.set( salutation.getGender() );
        }
        this.translationSource.set( translationSource );
        this.scope.set( scope );
        // Every Gender constant is offered, whatever salutation was passed in.
        this.genderList.set( Arrays.asList( Gender.values() ) );
    }

    /**
     * Unset fields fall back to defaults, so an unedited model built from a null salutation yields
     * empty salute text with Gender.UNDEFINED.
     */
    public Salutation getSalutation() {
        return new Salutation( salutation.or( "" ), gender.or( Gender.UNDEFINED ) );
    }

    public TranslationSourceDTO getTranslationSource() {
        final TranslationSourceDTO translationSourceDTO = translationSource.get();
        // The stored source is re-keyed from the current salute text, so an edited salute gets a
        // matching key. A null source stays null.
        return translationSourceDTO != null ? translationSourceDTO.withSourceKey( getSourceKey() ) : null;
    }

    private TranslationSourceKey getSourceKey() {
        // The key is the scope's full id, a slash, then the salute text, so a salute of "Mr."
        // gives the full id followed by "/Mr.". The scope is always set by the constructor from a
        // non-null argument.
        return new TranslationSourceKey( scope.get()
                .getScopeKey()
                .toFullId() + "/" + salutation.get() );
    }

}
