/*
 * Shows the unexported transactions as a two-level tree, with report periods at the top and one
 * row per center record under each period. The model's unexportedTransactions list is bound as the
 * tree input. The private content provider takes the distinct periods from that input for the top
 * level, and for children it filters the model list again by period. Two label providers fill the
 * scope column and the count column. A period's count is the sum of its children's counts. Both
 * columns register equal weights with a resize adapter that listens to the tree's container.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;

import dk.talnotia.eclub.gl.export.UnexportedTransactionsDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDeliveryInfoWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliveryInfoWizardPageController> {

   private final static Logger log = LoggerFactory
         .getLogger(ExportDeliveryInfoWizardPageView.class);

   /**
    * Assigned in create(); bindModel and the count label provider both use it, and the count
    * column reads children through this viewer's content provider.
    */
   private TreeViewer tvUnexported;

   public ExportDeliveryInfoWizardPageView(final Composite parent, final ExportDeliveryInfoWizardPageController controller) {
      super(parent, controller);
   }

   @Override
   protected void create() {
      final ClubLeadLabel lbUnexportedTransactions = new ClubLeadLabel(this,
            getCustomText("lbUnexportedTransactions"));

      final Composite treeComposite = new Composite(this, SWT.NONE);

      // The label control is attached with a 10 pixel offset, and the other edges use the shared
      // ZERO, FIFTY and HUNDRED attachments.
      treeComposite.setLayoutData(UITools.getFormData(
            UITools.ZERO, UITools.FIFTY,
            new FormAttachment(lbUnexportedTransactions.getControl(), 10),
            UITools.HUNDRED));
      // FillLayout makes the single tree occupy the whole composite, so the container's resize
      // events match the tree's size.
      treeComposite.setLayout(new FillLayout());

      tvUnexported = ComponentFactory.getTree(treeComposite);

      // JFace requires a content provider before an input is set, and bindModel later sets the
      // input.
      tvUnexported.setContentProvider(new TreeContentProvider());

      // Column weights are added in the order the columns are created; both columns get weight 1
      // and share the width equally.
      final TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvUnexported.getTree());

      final TreeViewerColumn npScope = new TreeViewerColumn(tvUnexported, SWT.NONE);
      npScope.getColumn().setText(getGeneralText("_eClub_SCOPE"));
      npScope.setLabelProvider(new ColumnLabelProvider() {
         @Override
         public String getText(final Object element) {
            // Top-level rows are periods, and anything else is cast to UnexportedTransactionsDTO,
            // so the tree may hold only these two types.
            if (element instanceof ReportPeriodDTO) {
               return ((ReportPeriodDTO) element).getName();
            }
            return ((UnexportedTransactionsDTO) element).getCenter().getName();
         }
      });
      resizeAdapter.addColumnData(new ColumnWeightData(1));

      final TreeViewerColumn nmCount = new TreeViewerColumn(tvUnexported, SWT.NONE);
      nmCount.getColumn().setText(getGeneralText("_eClub_COUNT"));
      nmCount.setLabelProvider(new ColumnLabelProvider() {
         @Override
         public String getText(final Object element) {
            if (element instanceof ReportPeriodDTO) {
               int count = 0;
               // Recomputed from the children on every label request. For example, child counts of
               // 3 and 5 display as "8".
               final Object[] children = ((ITreeContentProvider) tvUnexported.getContentProvider()).getChildren(element);
               for (final Object child : children) {
                  count += ((UnexportedTransactionsDTO) child).getUnexportedTransactionsCount();
               }
               return "" + count;
            }
            return "" + ((UnexportedTransactionsDTO) element).getUnexportedTransactionsCount();
         }
      });
      resizeAdapter.addColumnData(new ColumnWeightData(1));

      // The adapter is registered on the container, not the tree, so column widths are reapplied
      // when the container resizes.
      treeComposite.addControlListener(resizeAdapter);
   }

   @Override
   protected void bindModel(final ModelBinder binder) {
      // Setting the input calls getElements below, which receives the bound list.
      binder.bindInput(tvUnexported, getModel().unexportedTransactions);
   }

   /**
    * Periods are derived from the viewer input, but children are read straight from the model
    * field, so the two stay consistent only while the input is that same list.
    */
   private class TreeContentProvider implements ITreeContentProvider {

      @Override
      public Object[] getChildren(final Object element) {
         if (element instanceof ReportPeriodDTO) {
            final ReportPeriodDTO reportPeriodDTO = (ReportPeriodDTO) element;

            final List<UnexportedTransactionsDTO> unreportedTransactionsDTOs = new ArrayList<>();

            // Each call scans the whole model list, and hasChildren and the count column call this
            // again.
            for (final UnexportedTransactionsDTO unexportedTransactionsDTO : getModel().unexportedTransactions.get()) {
               if (unexportedTransactionsDTO.getReportPeriod().equals(reportPeriodDTO)) {
                  unreportedTransactionsDTOs.add(unexportedTransactionsDTO);
               }
            }

            // Centers under a period appear in the centers' natural order.
            Collections.sort(unreportedTransactionsDTOs, new Comparator<UnexportedTransactionsDTO>() {
               @Override
               public int compare(final UnexportedTransactionsDTO o1, final UnexportedTransactionsDTO o2) {
                  return o1.getCenter().compareTo(o2.getCenter());
               }
            });

            return unreportedTransactionsDTOs.toArray();
         }

         // Center rows are leaves; the empty array makes hasChildren false for them.
         return new UnexportedTransactionsDTO[0];
      }

      @Override
      public Object getParent(final Object element) {
         // Parents are not tracked; children are reached only by walking down from a period.
         return null;
      }

      @Override
      public boolean hasChildren(final Object element) {
         // Runs the full filter and sort just to test for children.
         return getChildren(element).length > 0;
      }

      @Override
      public Object[] getElements(final Object inputElement) {
         final List<ReportPeriodDTO> reportPeriodDTOs = new ArrayList<>();

         // The input is cast unchecked to a list of transaction records. Duplicates are removed by
         // equals, and the first instance seen is kept.
         for (final UnexportedTransactionsDTO unexportedTransactionsDTO : (List<UnexportedTransactionsDTO>) inputElement) {
            if (!reportPeriodDTOs.contains(unexportedTransactionsDTO.getReportPeriod())) {
               reportPeriodDTOs.add(unexportedTransactionsDTO.getReportPeriod());
            }
         }

         // The periods' natural order decides first, and ties are broken by comparing their
         // scopes.
         Collections.sort(reportPeriodDTOs, new Comparator<ReportPeriodDTO>() {
            @Override
            public int compare(final ReportPeriodDTO o1, final ReportPeriodDTO o2) {
               final int comparison = o1.compareTo(o2);
               if (comparison != 0) {
                  return comparison;
               }

               return o1.getScope().compareTo(o2.getScope());

            }
         });

         return reportPeriodDTOs.toArray(new ReportPeriodDTO[0]);
      }

      @Override
      public void dispose() {
      }

      @Override
      public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
      }

   }

}
