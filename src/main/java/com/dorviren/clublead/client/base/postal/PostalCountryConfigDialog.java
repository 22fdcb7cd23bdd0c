/*
 * Builds the dialog that lists lenient postal configurations in a table, with add and remove
 * buttons beside it. Each configuration pairs a postal address format with a user interface type.
 * The table shows the model's set of configs, and its single selection is bound to the model's
 * selected config. Two conditions on those fields control the remove button: it is visible while
 * configs exist and enabled while a row is selected. Add, remove and OK are handed to the
 * controller. fillMainComposite creates the remove button that bindConditions uses, so it must run
 * before bindConditions.
 */
package com.dorviren.clublead.client.base.postal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalLenientConfigDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The
 * <em>PostalCountryConfigDialog</em> is a class which creates a
 * configuration dialog for lenient postal addresses.
 * <p>
 * Combinations of {@link PostalAddressFormat postal contexts} and {@link UserInterfaceType interfaces}
 * can be added to allow them to be lenient.
 * 
 */

public final class PostalCountryConfigDialog extends
        BaseDialogView<PostalCountryConfigModel, PostalCountryConfigController>
{

    // -----
    // CONDITIONS
    // -----

    private final ICondition                            condLenientConfigExist                       = Conditions.fieldNotEmpty( getModel().lenientConfigs );

    /**
     * Checks that a table row is selected. Its message is the text that bindEnablementAndTooltip
     * puts on the remove button when the check fails.
     */
    private final ICondition                            condLenientConfigSelected                    = Conditions.fieldNotNull(  getModel().selectedLenientConfig )
                                                                                                                .withMessage( getGeneralText( "_eClub_NO_ROW_SELECTED" ) );

    // -----------
    // ACTIONS
    // -----------

    private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_OK" ) )
    {
        // OK does no work of its own here; it only calls the controller.
        @Override
        public void run()
        {
            getController().ok();
        }
    };

    /**
     * The add and remove actions have an image but no text, and the real work happens in the
     * controller methods they call.
     */
    private final ClubLeadAction actionAddLenientConfig = ClubLeadAction.simple( null,
            ImageButtonType.CREATE.getImageDescriptor(),
            () -> getController().addLenientConfig() );
    private final ClubLeadAction actionRemoveLenientConfig = ClubLeadAction.simple( null,
            ImageButtonType.REMOVE.getImageDescriptor(),
            () -> getController().removeLenientConfig() );

    // ------------
    // FIELDS
    // ------------

    private TableComposite<PostalLenientConfigDTO> tcLenientConfigs;

    /**
     * Kept as a field, unlike the add button, because bindConditions needs its control after
     * fillMainComposite has created it.
     */
    private ClubLeadButton                         btRemoveLenientConfig;


    /**
     * Constructor for
     * <em>PostalCountryConfigDialog</em>.
     * 
     * @param parent the parent shell
     * @param controller the controller of this dialog
     */
    public PostalCountryConfigDialog( final Shell parent, final PostalCountryConfigController controller )
    {
        super( parent, controller );
    }


    @Override
    protected void fillMainComposite( final Composite mainComposite )
    {
        // Two columns: the header label spans both, and the table fills the first column over two
        // rows, so the add and remove buttons stack in the second column.
        GridLayoutFactory.fillDefaults().numColumns( 2 ).applyTo( mainComposite );

        // A symbol is appended to the label text, and the explanatory text goes into the tooltip
        // set two lines below.
        final ClubLeadLabel label = new ClubLeadLabel( mainComposite, getCustomText( "lbLenientAddresses" ) + " \u24d8" );
        GridDataFactory.fillDefaults().span( 2, 1 ).applyTo( label.getControl() );
        label.getControl().setToolTipText( getCustomText( "infoLenientAddresses" ) );

        tcLenientConfigs = new TableComposite<>( mainComposite, 67600 );

        // The preferred size of 210 by 150 goes through ScalingTools.scalePoint. span( 1, 2 )
        // makes the table cover both button rows.
        tcLenientConfigs.setLayoutData( GridDataFactory.fillDefaults()
                .hint( ScalingTools.scalePoint( 210, 150 ) )
                .span( 1, 2 )
                .create() );

        // Each column shows one getter of the row DTO: this one the postal address format, the
        // next the user interface type. The factory is given the value's class together with the
        // getter.
        final TableViewerColumn column1 = TableViewerColumnFactory.add( PostalAddressFormat.class,
                tcLenientConfigs.getTableViewer(),
                getCustomText( "lbPostalContext" ),
                PostalLenientConfigDTO::getFormat );
        // Both columns get the same scaled width, so together they take about the table's scaled
        // hint width.
        column1.getColumn().setWidth( ScalingTools.scalePixel( 100 ) );
        final TableViewerColumn column2 = TableViewerColumnFactory.add( UserInterfaceType.class,
                tcLenientConfigs.getTableViewer(),
                getGeneralText( "_eClub_USER_INTERFACE_TYPE" ),
                PostalLenientConfigDTO::getInterface );
        column2.getColumn().setWidth( ScalingTools.scalePixel( 100 ) );

        final ClubLeadButton btAddLenientConfig = new ClubLeadButton( mainComposite, actionAddLenientConfig );
        // Both buttons are aligned to the top so they sit at the upper end of the taller table.
        btAddLenientConfig.setLayoutData( UITools.getGridData( null, VerticalAlignment.TOP ) );

        btRemoveLenientConfig = new ClubLeadButton( mainComposite, actionRemoveLenientConfig );
        btRemoveLenientConfig.setLayoutData( UITools.getGridData( null, VerticalAlignment.TOP ) );
    }


    @Override
    protected void fillButtonComposite( final ButtonComposite buttonComposite )
    {
        // OK is the default button. Cancel is built from the controller, so closing without OK is
        // also handled there.
        buttonComposite.addRightAsDefault( this.actionOk );
        buttonComposite.addRight( ClubLeadAction.cancel( getController() ) );
    }


    @Override
    protected void bindConditions( final ConditionBinder binder )
    {
        // Visibility and enablement are separate: with an empty table the button is hidden, and
        // with rows but none selected it shows but stays disabled.
        binder.bindVisibility( this.condLenientConfigExist, btRemoveLenientConfig.getControl() );
        binder.bindEnablementAndTooltip(
                btRemoveLenientConfig.getControl(),
                this.condLenientConfigSelected );
    }


    @Override
    protected void bindModel( final ModelBinder binder )
    {
        // Selecting a row writes selectedLenientConfig, which is the field
        // condLenientConfigSelected watches.
        binder.bindInputAndSingleSelection( tcLenientConfigs.getTableViewer(),
                getModel().lenientConfigs,
                getModel().selectedLenientConfig );
    }
}
