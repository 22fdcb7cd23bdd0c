/*
 * Wraps a TableComposite that lists PaymentCycleConfigDTO rows in three columns: the name, the
 * customer type as a localised company or person label, and the scope's name. A double-click on a
 * row runs the action passed to the constructor, and callers reach the viewer or set layout data
 * through the wrapper.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class PaymentCycleConfigListComponent
{

    private TableComposite<PaymentCycleConfigDTO> table;

    public PaymentCycleConfigListComponent(Composite parent, ClubLeadAction doubleClickAction)
    {
        table = new TableComposite<PaymentCycleConfigDTO>(parent);
        table.addDoubleClickAction(doubleClickAction);
        // Reads the DTO's "name" field by its field name, unlike the other two columns, which
        // compute their text in a content provider.
        TableViewerColumnFactory.addFieldColumn(
                table.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"),
                "name");
        TableViewerColumnFactory.addColumn(
                table.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CUSTOMER_TYPE"),
                new SimpleColumnContentProvider<PaymentCycleConfigDTO, String>(String.class)
                {
                    @Override
                    public String getContent(PaymentCycleConfigDTO element)
                    {
                        // The boolean isCompany flag is shown as a localised label, COMPANY when
                        // true and PERSON when false.
                        return element.isCompany() ? ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY") : ClientBundleHandleFactory.getGeneral().getText("_eClub_PERSON");
                    }
                });
        TableViewerColumnFactory.addColumn(
                table.getTableViewer(),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"),
                new SimpleColumnContentProvider<PaymentCycleConfigDTO, String>(String.class)
                {
                    @Override
                    public String getContent(PaymentCycleConfigDTO element)
                    {
                        // Shows the name of the scope rather than the scope object itself.
                        return element.getScope().getName();
                    }
                });
    }

    /**
     * Exposes the inner viewer so callers can set its input and read the selection.
     */
    public TableViewer getViewer()
    {
        return table.getTableViewer();
    }

    public void setLayoutData(GridData layoutData)
    {
        table.setLayoutData(layoutData);
    }
}
