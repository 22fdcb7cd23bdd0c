/*
 * Lays out the price override editor as one three-column row: the original price as a label, a
 * checkbox that turns the override on, and a currency text for the override price. Two conditions
 * on the model's enabled flag swap which part is active: when the flag is true the override text
 * is enabled and shown, when false the original price label is enabled. Each widget is bound to
 * its model field, and refreshLayout selects and focuses the override text when the flag is on.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

final class PriceOverrideEditorView extends BaseView<PriceOverrideEditorModel, PriceOverrideEditorController> {

    /**
     * Width in pixels below which computeSize never reports the view.
     */
    private static final int MINIMUM_WIDTH = 200;

    private ClubLeadLabel originalPriceLabel;
    private ClubLeadCurrencyText overridePriceText;
    private ClubLeadButton overrideEnabledCheckbox;

    /**
     * The two conditions test the same flag, one for true and one for false, so the override text
     * and the original label take turns being enabled.
     */
    private ICondition condOverrideEnabled = new FieldEqualsCondition<Boolean>( getModel().overrideEnabled, "", true );
    private ICondition condOverrideDisabled = new FieldEqualsCondition<Boolean>( getModel().overrideEnabled, "", false );

    public PriceOverrideEditorView( Composite parent, PriceOverrideEditorController controller, int style ) {
        super( parent, controller, style );
    }

    protected void create() {

        originalPriceLabel = new ClubLeadLabel( this, SWT.NONE );
        overrideEnabledCheckbox = new ClubLeadButton( this, SWT.CHECK );
        overrideEnabledCheckbox.setText( getCustomText( "overrideEnabledCheckBox.text" ) );

        final Composite overridePriceContainer = new Composite( this, SWT.NONE );
        // The text sits in its own fill-layout container so the container's width hint of 70 sets
        // the field's width.
        overridePriceText = new ClubLeadCurrencyText( overridePriceContainer, Prices.ZERO, null, DataCache.getLocale() );

        // With three columns the label grabs the spare width and aligns to its end, which pushes
        // the checkbox and the override text to the right edge.
        Layouts.applyGridLayout( this ).numColumns( 3 ).noMargins().defaultDialogSpacing();
        Layouts.applyGridData( originalPriceLabel ).horizontalAlignment( SWT.END ).verticalAlignment( SWT.CENTER ).grabExcessHorizontalSpace( true );
        Layouts.applyGridData( overrideEnabledCheckbox ).verticalAlignment( SWT.CENTER ).verticalIndent( 1 );
        Layouts.applyGridData( overridePriceContainer ).verticalAlignment( SWT.CENTER ).widthHint( 70 );

        Layouts.applyFillLayout( overridePriceContainer );
        Layouts.applyFillData( overridePriceText );

    }

    @Override
    protected void bindConditions( ConditionBinder binder ) {

        super.bindConditions( binder );

        binder.bindEnablement( overridePriceText, condOverrideEnabled );
        // The override text is hidden as well as disabled when the override is off, leaving only
        // the original price and the checkbox in view.
        binder.bindVisibility( overridePriceText, this, condOverrideEnabled );
        binder.bindEnablement( originalPriceLabel.getControl(), condOverrideDisabled );

    }

    @Override
    protected void bindModel( ModelBinder binder ) {

        super.bindModel( binder );

        binder.bindLabel( originalPriceLabel, getModel().originalPrice );
        binder.bindBigDecimal( overridePriceText, getModel().overridePrice );
        binder.bindCheck( overrideEnabledCheckbox, getModel().overrideEnabled );

    }

    @Override
    public Point computeSize( int wHint, int hHint, boolean changed ) {

        Point size = super.computeSize( wHint, hHint, changed );
        // Example: if the layout asks for 150 by 24, the result is 200 by 24; a width of 240 is
        // returned unchanged.
        return ( size.x >= MINIMUM_WIDTH ) ? size : new Point( MINIMUM_WIDTH, size.y );

    }

    @Override
    public void refreshLayout() {
        // Checks isNull first so an unset flag counts as off instead of being read.
        if ( !getModel().overrideEnabled.isNull() && getModel().overrideEnabled.get() ) {
            overridePriceText.selectNumberText();
            overridePriceText.setFocus();
        }
    }

}
