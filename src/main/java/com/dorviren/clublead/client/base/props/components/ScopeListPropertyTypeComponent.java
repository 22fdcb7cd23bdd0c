/*
 * Edits a list of scopes as a disabled text summary next to a gear button that opens a check-tree
 * dialog. init stores the property type, and create uses its tree type when the button is pressed
 * to fetch the global scope tree. The current list lives in a field. setValue updates both the
 * field and the text, and a dialog selection replaces the list and fires a value change.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.ScopeListPropertyType;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ScopeCheckTreeUI;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ScopeListPropertyTypeComponent extends BasePropertyTypeComponent<ScopeList> {

    private ScopeListPropertyType type;

    private ClubLeadText txScopes;

    private ClubLeadButton btChange;

    private ScopeList scopeList;

    @Override
    public void init( final PropertyType<ScopeList> type, final ClientRef clientRef, final Object input ) {
        this.type = (ScopeListPropertyType) type;
    }

    @Override
    public void create( final Composite parent ) {
        var composite = new Composite( parent, SWT.NONE );
        composite.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

        // Two columns: the text stretches horizontally and the button sits after it.
        var gridLayout = new GridLayout( 2, false );
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        composite.setLayout( gridLayout );

        txScopes = new ClubLeadText( composite );
        // The text starts disabled and only displays the value; setEnabled() toggles the button
        // but never the text.
        txScopes.setEnabled( false );
        txScopes.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

        btChange = new ClubLeadButton( composite );
        btChange.setImage( ImageContainer.getInstance()
                .getImage( ShockIconsImageDescriptor.GEAR_16 ) );
        btChange.addSelectionListener( new SelectionAdapter() {
            @Override
            public void widgetSelected( SelectionEvent e ) {
                var scopeTreeDialog = new ScopeCheckTreeUI( parent.getShell(),
                        ScopeProvider.getGlobal()
                                .getTree( type.getTreeType() ) );
                scopeTreeDialog.createUI();

                // The dialog is pre-checked with the current scopes only when a list is set;
                // otherwise initData is skipped.
                if (scopeList != null) {
                    scopeTreeDialog.initData( scopeList.getAll() );
                }

                scopeTreeDialog.open();

                // When getSelected is null the value is kept and no change is fired. Any non-null
                // selection, even an empty one, replaces the list.
                if (scopeTreeDialog.getSelected() != null) {
                    // This local shadows the field; setValue is what stores it in the field and
                    // refreshes the text.
                    var scopeList = new ScopeList( scopeTreeDialog.getSelected() );
                    setValue( scopeList );
                    fireValueChange();
                }
            }
        } );
    }

    @Override
    public Control getControl() {
        // Returns the text's control, not the composite that also holds the button.
        return txScopes.getControl();
    }

    @Override
    public ScopeList getValue() {
        return scopeList;
    }

    @Override
    public void setValue( final ScopeList value ) {
        scopeList = value;

        // A null value shows as empty text and leaves the field null, so getValue then returns
        // null.
        if (value != null) {
            txScopes.setText( scopeList.toNiceString() );
        } else {
            txScopes.setText( "" );
        }
    }

    @Override
    public void setEnabled( final boolean isNowEnabled ) {
        btChange.setEnabled( isNowEnabled );
    }
}
