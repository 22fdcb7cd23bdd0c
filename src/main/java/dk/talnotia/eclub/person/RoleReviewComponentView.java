/*
 * Shows role review results in one table whose three columns give the role or action (icon plus
 * name), its usage scope and its path, sized in the ratio 2:1:3. The text in both the role and
 * path columns comes from the controller's translation combo, and the role column falls back to
 * the role's own name when there is none. The table is bound to the controller's free-text filter
 * output when a filter exists, and otherwise straight to the model's review results. bindModel
 * reads tableComposite, so it relies on create having run first. refreshTable re-renders the rows,
 * for example after the translation changes.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.RawObjectColumnContentProvider;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleReviewComponentView extends BaseView<RoleReviewComponentModel, RoleReviewComponentController> {

    private TableComposite<RoleReviewResultDTO> tableComposite;
    private static final Logger log = LoggerFactory.getLogger(RoleReviewComponentView.class);

    /**
     * Default constructor linking the controller to the view
     * 
     * @param parent
     * @param controller
     */
    public RoleReviewComponentView(Composite parent, RoleReviewComponentController controller) {
        super(parent, controller);
    }

    /**
     * Create the component's user interface and layout
     */
    protected void create() {
        setLayout(new FillLayout());

        tableComposite = new TableComposite<RoleReviewResultDTO>(this);

        // The raw object provider passes the whole DTO to the formatter, so both the icon and the
        // text are derived from element.getRole().
        final TableViewerColumn actionColumn = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("lbRoleOrAction"), new RawObjectColumnContentProvider(RoleReviewResultDTO.class), new AbstractColumnFormatter<RoleReviewResultDTO>() {

            @Override
            public Image getImage(RoleReviewResultDTO element) {
                return RoleDisplayHelper.getImage(element.getRole());
            }

            @Override
            public String getText(RoleReviewResultDTO element) {
                DisplayNameCombo<IBasicRole> cbTranslation = getController().getTranslationCombo();
                // Without a translation combo the role's plain name is shown, so the column still
                // has text when the controller has no combo.
                return cbTranslation != null ? cbTranslation.getDisplayName(element.getRole()) : element.getRole().getName();
            }

        });
        // The table is sorted by the role column at first.
        tableComposite.sort(actionColumn);
        // With weights 2, 1 and 3 the total is 6, so the role column gets a third of the width,
        // scope a sixth and path half.
        tableComposite.setColumnLayoutWeighted(actionColumn, 2);

        // The field column reads the DTO property named "usageScope" by its name.
        final TableViewerColumn scopeColumn = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colUsageScope"), "usageScope");
        tableComposite.setColumnLayoutWeighted(scopeColumn, 1);

        // The path formatter gets the same translation combo, which may be null, so role names in
        // the path match the first column.
        final TableViewerColumn pathColumn = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("colPath"), "path", new RolePathColumnFormatter(getController().getTranslationCombo()));
        tableComposite.setColumnLayoutWeighted(pathColumn, 3);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        FreeTextCollectionFilter<RoleReviewResultDTO> freeTextFilter = getController().freeTextFilter;
        // When a filter exists, the table shows only its filtered field, so rows hidden by the
        // free text stay out of the table.
        if (freeTextFilter != null) {
            binder.bindInput(tableComposite.getTableViewer(), freeTextFilter.getFilteredField());
        } else {
            binder.bindInput(tableComposite.getTableViewer(), getModel().reviewResult);
        }
    }

    public void refreshTable() {
        // This only redraws the current input; it does not reload data.
        tableComposite.refresh();
    }
}
