/*
 * Lists cash collection agreements in a table with Create, View and Edit buttons and hands each
 * action to CashCollectionAgreementsCTR. createUI builds the buttons and an empty table. Rows
 * arrive later through setTableData, which the controller calls on the UI thread after fetching
 * them in a background thread. Table selection decides whether Edit and View are enabled, and a
 * double-click acts like View. Create and Edit reload the table after their dialog's open call
 * returns, while View does not reload it.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionFacadeInterface;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows a list of {@link CashCollectionServiceDTO}
 * 
 * 
 */
public class CashCollectionAgreementsUI extends UIComposer implements CashCollectionFacadeInterface {

    private ClubLeadButton btCreate;
    private ClubLeadButton btEdit;
    private ClubLeadButton btView;
    private TableViewer tbv;
    private CashCollectionAgreementsCTR control;

    /**
     * Constructor
     * 
     * @param parent
     *            parent {@link Composite}
     */
    public CashCollectionAgreementsUI(CashCollectionAgreementsCTR control, Composite parent) {
        super(parent);
        this.control = control;
    }

    /**
     * @see UIComposer#createUI()
     */
    @Override
    protected void createUI() {
        this.getComposite().setLayout(UITools.getFormLayout(5, 3));
        ButtonComposite buttonComposite = new ButtonComposite(this.getComposite());
        btCreate = buttonComposite.addLeft(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16);
        btView = buttonComposite.addLeft(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16);
        btEdit = buttonComposite.addLeft(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
        Composite tableComposite = new Composite(this.getComposite(), SWT.BORDER);
        // Three attachments tie the table to the composite's edges, and the fourth ties it to the
        // button composite with a -3 offset.
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0),
                new FormAttachment(buttonComposite, -3)));
        // The table starts with column types and headers only and no rows.
        TableDataDTO tableDataDTO = new TableDataDTO(CashCollectionServiceDTO.CASH_COLLECTION_AGREEMENTS_TYPES,
                CashCollectionServiceDTO.CASH_COLLECTION_AGREEMENTS_HEADERS);
        TableComposer tbCom = new TableComposer(tableComposite, SWT.FULL_SELECTION, tableDataDTO);
        tbv = tbCom.getTableViewer();
        initListeners();
        // Run once here so Edit and View start disabled, since no row is selected yet.
        updateEnablements();
    }

    private void updateEnablements() {
        CashCollectionServiceDTO service = (CashCollectionServiceDTO) TableTools.getSelectedObjectFromTable(tbv);
        // A null selection disables Edit and View under the condNothingSelected key, and any
        // selected row enables both.
        btEdit.setCondition(service != null, "condNothingSelected");
        btView.setCondition(service != null, "condNothingSelected");
    }

    private void initListeners() {
        tbv.getTable().addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                updateEnablements();
            }
        });
        tbv.getTable().addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                view();
            }
        });
        btCreate.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // openCreateNew returns true once the dialog's open call is made, so the table
                // reloads after every create.
                if (control.openCreateNew()) {
                    control.refresh();
                }
            }
        });
        btEdit.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                edit();
            }
        });
        btView.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                view();
            }
        });
    }

    private void edit() {
        CashCollectionServiceDTO service = (CashCollectionServiceDTO) TableTools.getSelectedObjectFromTable(tbv);
        // This check skips a click with nothing selected, which would otherwise make the
        // controller's open throw IllegalArgumentException.
        if (service != null) {
            if (control.openEdit(service)) {
                control.refresh();
            }
        }
    }

    private void view() {
        CashCollectionServiceDTO service = (CashCollectionServiceDTO) TableTools.getSelectedObjectFromTable(tbv);
        if (service != null) {
            // Unlike edit(), this ignores the return value and does not reload the table.
            control.openView(service);
        }
    }

    protected void setTableData(TableDataDTO tableDataDTO) {
        // The controller calls this inside Display.syncExec, because its fetch runs off the UI
        // thread and widgets may only be touched on it.
        tbv.setInput(tableDataDTO);
    }

}
