/*
 * Builds the company search screen on top of the shared person-based search dialog. It adds a
 * criteria group with name, address, zip, a free-text other field and a scope picker; a result
 * table with a masked name column plus address, country and comment columns; and a preview pane
 * with company key, address, city and photo. Text fields are bound to the model, and pressing
 * Enter in any of them runs the find action. Enablement of name, address and zip follows
 * condNoOther. Preview address and city, and table names, are masked by levels read per center
 * from system properties.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AddressRecordToAddressColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AddressRecordToCountryColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.StringColumnFormatter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ControlTooltipListener;

import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Concrete implementation of the company search dialog. Most of the functionality is already
 * provided by {@link PersonBasedSearchDialog}
 * 
 * @see PersonBasedSearchDialog
 */
public final class CompanySearchDialog extends PersonBasedSearchDialog<CompanySearchModel, CompanySearchController> {

    private ClubLeadText txOther;
    private DorvirenGroup gpSearchInner;
    private Label lbName;
    private ClubLeadText txName;
    private Label lbAddress;
    private ClubLeadText txAddress;
    private Label lbZip;
    private ClubLeadText txZip;
    private Label lbScope;
    private ScopeComponent cpScope;
    private Composite cpFields;
    private Label lbPersonId;
    private Label lbPersonIdValue;
    private Label lbPersonAddress;
    private Label lbPersonAddressValue;
    private Label lbPersonCity;
    private Label lbPersonCityValue;
    private ClubLeadPhotoCanvas photo;

    /**
     * Read once when the dialog is built, for the current center. It must stay declared above the
     * two converters, because Java runs field initializers in textual order and the converters
     * would otherwise get a null level.
     */
    private final MaskingLevel addressMaskingLevel = (MaskingLevel) ( (Map) SystemPropertyProviderUtil.getValue(
            SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter() ) ).get( MaskedField.ADDRESS );

    /** Shows address */
    private final AbstractToMaskableStringConverter<PersonPreviewDetail> addressConverter =
            new AbstractToMaskableStringConverter<PersonPreviewDetail>(
                    PersonPreviewDetail.class,
                    addressMaskingLevel ) {

                @Override
                protected String convertToMaskedString( final PersonPreviewDetail object ) {
                    // Derives the masked form from the same text that convertToClearString
                    // returns.
                    return FieldMasker.maskAddress( convertToClearString( object ) );
                }

                @Override
                public String convertToClearString( final PersonPreviewDetail object ) {
                    // A null detail or a null address record yields null rather than an exception.
                    if ( ( object != null ) && ( object.getAddress() != null ) ) {
                        return object.getAddress().getAddress();
                    } else {
                        return null;
                    }
                }
            };

    /** Shows city name */
    private final AbstractToMaskableStringConverter<PersonPreviewDetail> cityConverter =
            new AbstractToMaskableStringConverter<PersonPreviewDetail>(
                    PersonPreviewDetail.class,
                    addressMaskingLevel ) {

                @Override
                protected String convertToMaskedString( final PersonPreviewDetail object ) {
                    // Masks the clear zip name with maskShowFirstLastLetter.
                    return FieldMasker.maskShowFirstLastLetter( convertToClearString( object ) );
                }

                @Override
                public String convertToClearString( final PersonPreviewDetail object ) {
                    if ( ( object != null ) && ( object.getAddress() != null ) ) {
                        // The city shown is the address record's zip name.
                        return object.getAddress().getZipName();
                    } else {
                        return null;
                    }
                }
            };
    
    /**
     * Creates dialog SWT instance. NB: Does not open the dialog automatically!
     * 
     * @param parent
     *            parent shell
     * @param controller
     *            dialog controller
     */
    public CompanySearchDialog( final Shell parent, final CompanySearchController controller ) {
        super( parent, controller );
    }


    @Override
    protected DorvirenGroup fillSearchCriteria( final Composite mainComposite ) {

        // Three columns: label, field, and a third cell that only the Other row fills, with its
        // help icon. The other fields span two columns, so every row fills the grid: for example,
        // name label plus a two-column text field makes three.
        gpSearchInner = new DorvirenGroup( mainComposite, SWT.NONE );
        GridLayout gridLayout = new GridLayout( 3, false );
        gridLayout.horizontalSpacing = 5;
        gpSearchInner.setLayout( gridLayout );
        gpSearchInner.setText( getCustomText( "gpSearchInner" ) );

        lbName = new Label( gpSearchInner, SWT.NONE );
        lbName.setText( getGeneralText( "_eClub_NAME" ) );

        txName = new ClubLeadText( gpSearchInner );
        txName.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 2, 1 ).create() );

        lbAddress = new Label( gpSearchInner, SWT.NONE );
        lbAddress.setText( getGeneralText( "_eClub_ADDRESS" ) );

        txAddress = new ClubLeadText( gpSearchInner );
        txAddress.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 2, 1 ).create() );

        lbZip = new Label( gpSearchInner, SWT.NONE );
        lbZip.setText( getGeneralText( "_eClub_ZIPCODE" ) );

        txZip = new ClubLeadText( gpSearchInner );
        txZip.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 2, 1 ).create() );

        // include an "Other" row
        final Label lbOther = new Label( gpSearchInner, SWT.NONE );
        lbOther.setText( getGeneralText( "_eClub_OTHER" ) );

        txOther = new ClubLeadText( gpSearchInner );
        txOther.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        txOther.addKeyListener( new KeyAdapter() {

            @Override
            public void keyPressed( final KeyEvent e ) {
                // Typing '+' into a non-empty Other field is swallowed and a login-name qualifier
                // is inserted instead; in an empty field, '+' is typed normally.
                if ( ( e.character == '+' ) && ( txOther.getText().length() > 0 ) ) {
                    e.doit = false;

                    // determine login name type in relation to selected person type
                    PersonType personType = getModel().selectedPersonType.get();
                    // STAFF gets the employee qualifier; null or any other type gets the person
                    // qualifier.
                    if ( ( personType != null ) && ( personType == PersonType.STAFF ) ) {
                        // person type is STAFF, so postfix an employee qualifier
                        txOther.insert( LoginNameType.EMPLOYEE.getName() );
                    } else {
                        // otherwise postfix a person qualifier
                        txOther.insert( LoginNameType.PERSON.getName() );
                    }
                }
            }
        } );

        // put an info tooltip next to the "Other" row
        final Label lbInfo = new Label( gpSearchInner, SWT.NONE );
        // The help icon sits in the third grid column beside the Other field; its tooltip text is
        // chosen below.
        lbInfo.setImage( ImageContainer.getInstance().getImage( ShockIconsImageDescriptor.HELP_16 ) );
        String tooltip;
        // The tooltip text depends on whether the controller allows search by SSN.
        if ( getController().isAllowedToSearchSSN() ) {
            tooltip = getCustomText( "lbQuickSearchInfo" );
        } else {
            tooltip = getCustomText( "lbQuickSearchInfoNoSSN" );
        }
        // The listener object is not stored; it is created for lbInfo with the chosen tooltip.
        new ControlTooltipListener( lbInfo, tooltip, true );

        lbScope = new Label( gpSearchInner, SWT.NONE );
        lbScope.setText( getGeneralText( "_eClub_SCOPE" ) );
        // The 15-pixel top indent on both the label and the component separates the scope row from
        // the text rows.
        lbScope.setLayoutData( GridDataFactory.swtDefaults().indent( 0, 15 ).create() );

        cpScope = new ScopeComponent( gpSearchInner, getModel().treeType.get() );
        // Width hint of 200 pixels passed through ScalingTools.scalePixel; the height hint of -1
        // leaves height to the layout.
        cpScope.setLayoutData( GridDataFactory.fillDefaults().indent( 0, 15 ).grab( true, false ).span( 2, 1 ).hint(
                ScalingTools.scalePixel( 200 ), -1 ).create() );

        return gpSearchInner;
    }

    @Override
    protected void initListeners() {
        // Base listeners are installed first, then the text-field filters and Enter handlers.
        super.initListeners();

        // prevent input of "illegal" characters
        final KeyAdapter inputFilter = new KeyAdapter() {

            @Override
            public void keyPressed( final KeyEvent e ) {
                // Cancels the keystroke on the first match in ILLEGAL_CHARS; any other character
                // passes through.
                for ( final char c : ILLEGAL_CHARS ) {
                    if ( e.character == c ) {
                        e.doit = false;
                        return;
                    }
                }
            }
        };

        // The filter is attached only to address and name; zip and other get only the Enter
        // action.
        txAddress.addKeyListener( inputFilter );

        txAddress.addKeyListener( new OnEnterKeyAction( actionFind ) );
        txName.addKeyListener( new OnEnterKeyAction( actionFind ) );
        txName.addKeyListener( inputFilter );
        txZip.addKeyListener( new OnEnterKeyAction( actionFind ) );
        txOther.addKeyListener( new OnEnterKeyAction( actionFind ) );
    }

    @Override
    protected void bindConditions( final ConditionBinder binder ) {
        super.bindConditions( binder );

        // The zip field shows the condZipOK decoration.
        binder.bindDecoration( txZip, new ICondition[] { condZipOK } );

        // Enablement and tooltip of name, address and zip are driven by condNoOther.
        binder.bindEnablementAndTooltip( condNoOther, new Control[] { txName.getControl(), txAddress.getControl(),
                txZip.getControl() } );
    }

    @Override
    protected void bindModel( final ModelBinder binder ) {
        // Each text field writes its model field, and the controller's getSearchDTO reads name,
        // address and zip code from those fields.
        super.bindModel( binder );

        binder.bindText( txOther, getModel().other );
        binder.bindText( txAddress, getModel().address );
        binder.bindText( txName, getModel().name );
        binder.bindText( txZip, getModel().zipCode );
        // Scope is bound through a raw AbstractField cast of searchScope.
        binder.bindScope( cpScope, (AbstractField) getModel().searchScope );
    }

    @Override
    protected void createSearchResultTableColumns( final TableViewer tableViewer ) {
        // The name masking level is read each time the table columns are built, unlike the address
        // level, which is read once per dialog.
        final MaskingLevel nameMaskingLevel = (MaskingLevel) ( (Map) SystemPropertyProviderUtil.getValue(
                SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter() ) ).get( MaskedField.NAME );

        // Full name
        TableViewerColumnFactory.addFieldColumn( tableViewer, getGeneralText( "_eClub_NAME" ), "name",
                new AbstractMaskableColumnFormatter<PersonName>(
                        nameMaskingLevel ) {

                    @Override
                    public String getMaskedText( final PersonName object ) {
                        // The placeholder row whose name equals the noMatchesFound text is shown
                        // unmasked, so the message stays readable.
                        if ( getClearText( object ).equals( getCustomText( "noMatchesFound" ) ) ) {
                            return getClearText( object );
                        }
                        return FieldMasker.maskPersonFullName( getClearText( object ) );
                    }

                    @Override
                    public String getClearText( final PersonName object ) {
                        return object.getFull();
                    }
                } );

        // Address
        TableViewerColumnFactory.addFieldColumn( tableViewer, getGeneralText( "_eClub_ADDRESS" ), "address",
                new AddressRecordToAddressColumnFormatter( true ) );

        // Country
        TableViewerColumnFactory.addFieldColumn( tableViewer, getGeneralText( "_eClub_COUNTRY" ), "address",
                new AddressRecordToCountryColumnFormatter( true ) );

        // Comment
        TableViewerColumnFactory.addPropertyColumn(
                tableViewer,
                getGeneralText( "_eClub_COMMENT" ),
                "comment",
                String.class,
                new StringColumnFormatter() );
    }

    @Override
    protected ImageDescriptor getImageForCreateButton() {
        return ShockIconsImageDescriptor.ADD_16;
    }

    @Override
    protected void fillPreviewComposite( final Composite cpPreview ) {

        // Two columns, with the photo on the left and the field grid on the right; the pane starts
        // hidden.
        cpPreview.setLayout( new GridLayout( 2, false ) );
        cpPreview.setVisible( false );

        // 180 by 180 pixels before scaling.
        photo =
                new ClubLeadPhotoCanvas( cpPreview, SWT.NONE, ScalingTools.scalePixel( 180 ), ScalingTools.scalePixel( 180 ) );
        photo.setLayoutData( GridDataFactory.swtDefaults().align( SWT.BEGINNING, SWT.BEGINNING ).create() );

        cpFields = new Composite( cpPreview, SWT.NONE );
        cpFields.setLayout( new GridLayout( 2, false ) );

        lbPersonId = new Label( cpFields, SWT.NONE );
        lbPersonId.setText( getCustomText( "lbPersonId" ) );
        lbPersonIdValue = new Label( cpFields, SWT.NONE );

        lbPersonAddress = new Label( cpFields, SWT.NONE );
        lbPersonAddress.setText( getCustomText( "lbPersonAddress" ) );
        lbPersonAddressValue = new Label( cpFields, SWT.NONE );

        lbPersonCity = new Label( cpFields, SWT.NONE );
        lbPersonCity.setText( getCustomText( "lbPersonCity" ) );
        lbPersonCityValue = new Label( cpFields, SWT.NONE );
    }

    @Override
    protected void updatePersonPreview( final PersonPreviewDetail detail ) {
        // A non-null detail fills key, address, city and photo; null clears all four.
        if ( detail != null ) {
            // person id
            lbPersonIdValue.setText( detail.getKey().toLoginName( LoginNameType.COMPANY ) );

            // address & city
            if ( ( detail.getAddress() != null ) && ( detail.getAddress().getAddress() != null ) &&
                    ( detail.getAddress().getZipName() != null ) ) {
                // Reached only when the address record, its address text and its zip name are all
                // non-null; each converter returns an Object that is cast to String.
                lbPersonAddressValue.setText( (String) addressConverter.convert( detail ) );
                lbPersonCityValue.setText( (String) cityConverter.convert( detail ) );
            } else {
                // Both labels are blanked together when any part is missing, so address and city
                // are never half filled.
                lbPersonAddressValue.setText( "" );
                lbPersonCityValue.setText( "" );
            }

            // image
            photo.setPhotoAndName( detail.getPicture(), detail.getName(), detail.getKey() );

        } else {
            // clear fields
            lbPersonIdValue.setText( "" );
            lbPersonAddressValue.setText( "" );
            lbPersonCityValue.setText( "" );
            // Clearing the photo keeps the preview from showing the previous selection's picture.
            photo.clearPhoto();
        }
    }

    @Override
    protected void setInitialFocus() {
        // Focus starts in the name field.
        txName.setFocus();
    }
}
