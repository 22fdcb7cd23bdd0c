/*
 * Builds a small editor for a salutation text paired with a gender, joining a model, an SWT view
 * and an optional translation source. The static create method first fetches the translation
 * source when a salutation is given. It then builds the model from the salutation, that source and
 * the scope, and finally the controller, whose constructor builds the view on the given parent.
 * Callers read the result back through getSalutation and getTranslationSource, register change
 * callbacks, and dispose the view when done.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.Salutation;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

class SalutationPropertyTypeController extends BaseController<SalutationPropertyTypeModel> {

    private final SalutationPropertyTypeView view;

    public SalutationPropertyTypeController( SalutationPropertyTypeModel model, Composite parent ) {
        super( model );
        // The view is assigned before initController is called, so getView already returns it
        // rather than null if the base initialization asks for it.
        this.view = new SalutationPropertyTypeView( parent, this );
        initController();
    }

    /**
     * Both listeners ignore the old and new values and only run the callback, so the caller must
     * read getSalutation to see what changed. Each call adds another pair of listeners.
     */
    public void addChangeListeners( Runnable callback ) {
        getModel().salutation.addListener( (String oldValue, String newValue) -> callback.run() );
        getModel().gender.addListener( (Gender oldValue, Gender newValue) -> callback.run() );
    }

    public Salutation getSalutation() {
        return getModel().getSalutation();
    }

    public @Nullable TranslationSourceDTO getTranslationSource() {
        return getModel().getTranslationSource();
    }

    public void disposeView() {
        this.view.dispose();
    }

    @Override
    public SalutationPropertyTypeView getView() {
        return view;
    }

    /**
     * A null salutation skips the server lookup and gives a model with empty salute and gender
     * fields and no translation source.
     */
    static SalutationPropertyTypeController create( final @Nullable Salutation salutation,
                                                   final @NonNull Scope scope,
                                                   final @NonNull Composite parent ) {
        final TranslationSourceDTO translationSource = fetchTranslation( salutation,
                                                                         scope.getScopeKey() );
        return new SalutationPropertyTypeController( new SalutationPropertyTypeModel( salutation,
                                                                                     translationSource,
                                                                                     scope ),
                                                     parent );
    }

    /**
     * The lookup arguments are the scope's full id and the salutation's salute text. The result is
     * null when salutation is null or when the returned translations hold no SALUTATION source.
     */
    private static @Nullable TranslationSourceDTO fetchTranslation( final @Nullable Salutation salutation,
                                                                    final @NonNull ScopeKey scopeKey ) {
        if (salutation != null) {
            final TranslationsDTO translationsDTO = FacadeClient.blocking( TranslationFacade.class )
                    .getTranslationsForUpdate( scopeKey,
                                               TranslationSourceType.SALUTATION,
                                               new Object[] { scopeKey.toFullId(), salutation.getSalute() } );
            return translationsDTO.getSource( TranslationSourceType.SALUTATION ).orNull();
        }
        return null;
    }

}
