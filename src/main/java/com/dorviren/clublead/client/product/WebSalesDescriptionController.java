/*
 * Backs an editor for a product's web sales text: web name, description, rank, an ordered list of
 * selling points and the translation sources for each. init loads the model from an existing
 * WebSalesDescription and fetches its translations with a blocking facade call. The view calls the
 * package-private add, remove and move methods, which edit a copy of the selling point list and
 * then set it back into the model. getConfiguration reads the model back into a new
 * WebSalesDescription, including any selling point translation sources cached by
 * getSellingPointSource.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationSourceProvider;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public final class WebSalesDescriptionController extends BaseController<WebSalesDescriptionModel>
{
    private static final Logger LOG = Logger.getLogger( WebSalesDescriptionController.class );

    private final WebSalesDescriptionView view;
    /**
     * Assigned once; setShowOnWebCondition passes a new condition into this same instance instead
     * of replacing it, so getShowOnWebCondition returns the same object throughout.
     */
    private DelegateCondition showOnWebCondition=new DelegateCondition();
    /**
     * Target of every layout(true, true) call after the selling point list or selection changes;
     * setCompositeForLayoutChanges can point it elsewhere, while the view stays on the
     * constructor's parent.
     */
    private Composite parent;
    
    public WebSalesDescriptionController( Composite parent )
    {
        super( new WebSalesDescriptionModel() ) ;
        this.parent = parent;
        this.view = new WebSalesDescriptionView( parent, this );
        // Starts with an empty list so the list-editing methods always have a list to copy, even
        // when init finds no stored selling points.
        getModel().sellingPoints.set(Lists.newArrayList());
        initController();
    }

    /**
     * globalId and scopeKey must be non-null. Model fields are only overwritten where the old
     * description has a non-null value, so absent parts keep their earlier model values.
     */
    public void init( String globalId, ScopeKey scopeKey,  @Nullable WebSalesDescription oldWebSalesDescription )
    {
        Preconditions.checkNotNull( globalId);
        Preconditions.checkNotNull(scopeKey);

        getModel().scopeKey.set(scopeKey);
        getModel().globalId.set(globalId);
        getModel().oldWebSalesDescription.set(oldWebSalesDescription);
        
        // Defaults for a product with no stored description: empty sources keyed by the global id,
        // kept when oldWebSalesDescription is null and no server call is made.
        TranslationSourceDTO webNameTranslationSource = TranslationSourceDTO.getEmpty(
                        TranslationSourceType.PRODUCT_WEB_NAME.parseKey( globalId ) );
        TranslationSourceDTO descriptionTranslationSource = TranslationSourceDTO.getEmpty(
                        TranslationSourceType.PRODUCT_WEB_DESCRIPTION.parseKey( globalId ) );

        if ( oldWebSalesDescription != null )
        {
            if ( oldWebSalesDescription.getWebname() != null )
                getModel().webname.set(oldWebSalesDescription.getWebname());

            if ( oldWebSalesDescription.getSellingPoints() != null )
                getModel().sellingPoints.set(oldWebSalesDescription.getSellingPoints().getSellingPoints());

            if ( oldWebSalesDescription.getRank() != null )
                getModel().rank.set(oldWebSalesDescription.getRank());

            if ( oldWebSalesDescription.getDescription() != null )
                getModel().description.set(oldWebSalesDescription.getDescription());
            
            // One blocking call fetches all the product's translations except selling points;
            // selling point sources are fetched later, one line at a time, by
            // loadTranslationSource.
            TranslationsDTO translations = FacadeClient.blocking( TranslationFacade.class )
                    .getTranslationsForUpdate( scopeKey, TranslationSourceType.PRODUCTS_EXCEPT_SELLING_POINTS, globalId );
            
            webNameTranslationSource = TranslationsDTO.getSourceNullable(
                    translations, TranslationSourceType.PRODUCT_WEB_NAME, globalId );
            
            descriptionTranslationSource = TranslationsDTO.getSourceNullable(
                    translations, TranslationSourceType.PRODUCT_WEB_DESCRIPTION, globalId );
        }
        
        getModel().translationsForWebName.set(webNameTranslationSource);
        getModel().translationsForDescription.set(descriptionTranslationSource);
    }

    @Override
    public WebSalesDescriptionView getView()
    {
        return view;
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();

        getModel().selectedSellingPoint.addListener( new IFieldListener<SellingPoint>()
        {
            @Override
            public void valueChanged( SellingPoint oldValue, SellingPoint newValue )
            {
                // A new selection can change what the view shows, so the composite is laid out
                // again.
                parent.layout(true, true);
            }
        } );
    }

    public boolean isModified()
    {
        return getModelStatus() == ModelStatus.CHANGED;
    }

    /*package*/void addSellingPoint()
    {
        // The dialog's open() is followed by wasCancelled() and getSellingPoint(), so the choice
        // is read after the dialog has been closed.
        SellingPointSelectionController controller = new SellingPointSelectionController( getView().getShell(), true );
        controller.open();

        if ( controller.wasCancelled() == false ) {
            List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
            SellingPoint sellingPoint = controller.getSellingPoint();
            // Adding a selling point already in the list does nothing and shows no message.
            if ( sellingPoints.contains( sellingPoint ) == false ) {
                sellingPoints.add( sellingPoint );
                // The length check runs on the list with the new point added; if it fails, the
                // model keeps its old list and only the error dialog is shown.
                if ( SellingPoints.verifyLengthForPersistance( sellingPoints ) ) {
                    getModel().sellingPoints.set(sellingPoints);
                    parent.layout(true, true);
                } else {
                    DialogFactory.openErrorDialog( "txCombinedLengthOfSellingPointsTooLong" );
                }
            }
        }
    }

    @Deprecated
    public void setCompositeForLayoutChanges(Composite compositeForLayoutChanges) {
        this.parent = compositeForLayoutChanges;
    }

    /*package*/void removeSellingPoint()
    {
        List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
        // List.remove(Object) drops the first element equal to the selection; if none matches, the
        // unchanged copy is still set back.
        sellingPoints.remove(getModel().selectedSellingPoint.get());
        getModel().sellingPoints.set(sellingPoints);

        parent.layout(true, true);
    }

    /*package*/void moveUpSellingPoint()
    {
        List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
        int index = sellingPoints.indexOf(getModel().selectedSellingPoint.get());

        // Index 0 means the selection is already first. Otherwise it swaps with its predecessor:
        // [A, B, C] with B selected (index 1) becomes [B, A, C].
        if ( index == 0 ) {
            return;
        }

        sellingPoints.remove( index );
        sellingPoints.add( index-1, getModel().selectedSellingPoint.get() );
        getModel().sellingPoints.set(sellingPoints);

        parent.layout(true, true);
    }

    /*package*/void moveDownSellingPoint()
    {
        List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
        int index = sellingPoints.indexOf(getModel().selectedSellingPoint.get());

        // The last index means nothing is below. Otherwise it moves one step down: [A, B, C] with
        // B selected (index 1) becomes [A, C, B].
        if ( index == sellingPoints.size()-1 ) {
            return;
        }

        sellingPoints.remove( index );
        sellingPoints.add( index+1, getModel().selectedSellingPoint.get() );
        getModel().sellingPoints.set(sellingPoints);

        parent.layout( true, true );
    }

    public WebSalesDescription getConfiguration() {
        TranslationsDTO translations = TranslationsDTO.build()
                .withNullable(TranslationSourceType.PRODUCT_WEB_NAME, getModel().translationsForWebName.get())
                .withNullable(TranslationSourceType.PRODUCT_WEB_DESCRIPTION, getModel().translationsForDescription.get());

        // Only selling point lines whose source was requested through getSellingPointSource are in
        // this map, so only those translations are sent with the configuration.
        for ( TranslationSourceDTO source : getModel().translationMapForSellingPoints.get().values() )
            translations = translations.withNullable( TranslationSourceType.PRODUCT_WEB_SELLING_POINTS, source );

        return new WebSalesDescription.Builder()
                .setWebname( getModel().webname.get() )
                .setDescription(getModel().description.get())
                .setTranslationsForUpdate( translations )
                .setSellingPoints( getSellingPoints().orNull() )
                .setRank( getModel().rank.get() )
                .build();
    }

    private Optional<SellingPoints> getSellingPoints() {
        if ( getModel().sellingPoints.isNull() )
            return Optional.absent();
        else {
            SellingPoints sellingPoints = new SellingPoints(getModel().sellingPoints.get());
            return Optional.of(sellingPoints);
        }
    }

    /**
     * Loads each line's source at most once and caches it in the model map under the line text;
     * later calls for the same line make no server call.
     */
    TranslationSourceProvider getSellingPointSource( SellingPoint sellingPoint )
    {
        Map<String, TranslationSourceDTO> map = getModel().translationMapForSellingPoints.get();
        return map.computeIfAbsent( sellingPoint.getLine(), this ::loadTranslationSource );
    }

    private TranslationSourceDTO loadTranslationSource( String line )
    {
        // A selling point source is keyed by the pair of product global id and selling point line.
        Object[] key = new Object[] { getModel().globalId.get(), line };
        TranslationsDTO translations = FacadeClient.blocking( TranslationFacade.class )
                .getTranslationsForUpdate( getModel().scopeKey.get(),
                                           TranslationSourceType.PRODUCT_WEB_SELLING_POINTS, key );

        return TranslationsDTO.getSourceNullable( translations,
                                                  TranslationSourceType.PRODUCT_WEB_SELLING_POINTS, key );
    }

    public void setShowOnWeb( boolean shownOnWeb )
    {
        getModel().showOnWeb.set(shownOnWeb);
    }
    
    public void setShowOnMobile( boolean shownOnMobile )
    {
        getModel().showOnMobile.set(shownOnMobile);
    }

    public boolean isShowOnWeb()
    {
        return getModel().showOnWeb.get();
    }
    
    public boolean isShowOnMobile()
    {
        return getModel().showOnMobile.get();
    }

    public void addShowOnWebListener( IFieldListener<? super Boolean> listener )
    {
        getModel().showOnWeb.addListener( listener );
    }
    
    public void setShowOnWebCondition(ICondition condition) {
    	showOnWebCondition.setCondition(condition);
    }

	DelegateCondition getShowOnWebCondition() {
		return showOnWebCondition;
	}

    public void setIsOverride( boolean isOverride )
    {
        getModel().isOverride.set(isOverride);
    }
}
