/*
 * Shows company status counts as a tree. The root is the company, and a company node gets a
 * sub-companies group and an agreements group when those lists are non-empty, with each
 * sub-company again a company node. Each node is a DataHolder that pairs a counts DTO with its
 * node kind, and the content and label providers switch on that kind. The columns show the name,
 * five person-status counts and two documentation-status counts, and group rows leave the number
 * cells blank. The tree input is bound to the model's counts, so each reload by the controller
 * redraws the tree.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.person.BaseStatusCountsDTO;
import dk.talnotia.eclub.person.CompanyAgreementStatusCountsDTO;
import dk.talnotia.eclub.person.CompanyStatusCountsDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.RelationStatus;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The dialog for the company status counts.
 */
public final class CompanyStatusCountsDialog
		extends
			BaseDialogView<CompanyStatusCountsModel, CompanyStatusCountsController> {

	private static final Logger log = LoggerFactory
			.getLogger(CompanyStatusCountsDialog.class);

	//
	// actions
	//
	private final ClubLeadAction actionClose = new ClubLeadAction(
			getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			// The controller field is read when the button is pressed, after the constructor has
			// assigned it, although this initializer runs before that assignment.
			controller.close();
		}
	};

	//
	// miscellaneous
	//
	private final CompanyStatusCountsController controller;

	//
	// widgets
	//
	private TreeViewer tvCounts;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param controller
	 *            the controller
	 */
	public CompanyStatusCountsDialog(final Shell parent,
			final CompanyStatusCountsController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * COMPANY and AGREEMENT nodes carry their own counts; AGREEMENTS and SUB_COMPANIES are group
	 * rows that hold the parent company's DTO.
	 */
	private enum DataType {
		COMPANY, AGREEMENT, AGREEMENTS, SUB_COMPANIES;
	}

	/**
	 * The same company DTO can sit in a COMPANY node and in both of its group nodes, and type is
	 * what tells them apart.
	 */
	private static final class DataHolder {
		private final DataType type;
		private final BaseStatusCountsDTO counts;

		public DataHolder(final DataType type, final BaseStatusCountsDTO counts) {
			this.counts = counts;
			this.type = type;
		}

		public DataType getType() {
			return type;
		}

		public BaseStatusCountsDTO getCounts() {
			return counts;
		}
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		final TreeColumnLayout treeColumnLayout = new TreeColumnLayout();
		// The tree is the composite's only child, and this layout shares its width by the column
		// weights set below: name 3 and each of the seven count columns 1, so the name column gets
		// 3/10.
		mainComposite.setLayout(treeColumnLayout);

		tvCounts = new TreeViewer(mainComposite, SWT.BORDER
				| SWT.FULL_SELECTION);
		tvCounts.setContentProvider(new ITreeContentProvider() {
			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(final Viewer viewer, final Object oldInput,
					final Object newInput) {
			}

			@Override
			public Object[] getChildren(final Object obj) {
				final List<DataHolder> children = new ArrayList<>();
				final DataHolder holder = (DataHolder) obj;
				// For example, a company with two agreements and no sub-companies gives a COMPANY
				// root, one AGREEMENTS child and two AGREEMENT leaves. AGREEMENT nodes match no
				// branch and get no children.
				if (holder.getType() == DataType.AGREEMENTS) {
					final CompanyStatusCountsDTO counts = (CompanyStatusCountsDTO) holder
							.getCounts();
					for (final CompanyAgreementStatusCountsDTO agreement : counts
							.getAgreements()) {
						children.add(new DataHolder(DataType.AGREEMENT,
								agreement));
					}
				} else if (holder.getType() == DataType.SUB_COMPANIES) {
					final CompanyStatusCountsDTO counts = (CompanyStatusCountsDTO) holder
							.getCounts();
					for (final CompanyStatusCountsDTO subCompany : counts
							.getSubCompanies()) {
						children.add(new DataHolder(DataType.COMPANY,
								subCompany));
					}
				} else if (holder.getType() == DataType.COMPANY) {
					final CompanyStatusCountsDTO counts = (CompanyStatusCountsDTO) holder
							.getCounts();
					// An empty list adds no group row, so a company with neither list is a leaf;
					// sub-companies are listed before agreements.
					if (!counts.getSubCompanies().isEmpty()) {
						children.add(new DataHolder(DataType.SUB_COMPANIES,
								counts));
					}
					if (!counts.getAgreements().isEmpty()) {
						children.add(new DataHolder(DataType.AGREEMENTS,
								counts));
					}
				}

				return children.toArray(new DataHolder[] {});
			}

			@Override
			public boolean hasChildren(final Object obj) {
				// The full child array is built just to count it, so each call costs as much as
				// getChildren.
				return getChildren(obj).length > 0;
			}

			@Override
			public Object getParent(final Object obj) {
				// Always returns null, so the viewer can never find a node's parent from the node
				// alone.
				log.info("getParent called");
				return null;
			}

			@Override
			public Object[] getElements(final Object obj) {
				// The whole input is one DTO, wrapped as the only root COMPANY node. getChildren
				// later casts it to CompanyStatusCountsDTO, so the input must be of that type.
				return new DataHolder[] { new DataHolder(DataType.COMPANY,
						(BaseStatusCountsDTO) obj) };
			}
		});
		tvCounts.getTree().setHeaderVisible(true);
		tvCounts.getTree().setLinesVisible(true);
		// The whole tree is expanded each time new input is set.
		tvCounts.setAutoExpandLevel(AbstractTreeViewer.ALL_LEVELS);

		final TreeViewerColumn tvName = new TreeViewerColumn(tvCounts, SWT.NONE);
		tvName.getColumn().setText(getGeneralText("_eClub_NAME"));
		tvName.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				final DataHolder holder = (DataHolder) element;
				final DataType type = holder.getType();
				// Group rows show custom text; the final else covers SUB_COMPANIES.
				if (type == DataType.AGREEMENT) {
					return ((CompanyAgreementStatusCountsDTO) holder
							.getCounts()).getName();
				} else if (type == DataType.COMPANY) {
					return ((CompanyStatusCountsDTO) holder.getCounts())
							.getName();
				} else if (type == DataType.AGREEMENTS) {
					return getCustomText("agreements");
				} else {
					return getCustomText("subCompanies");
				}
			}
		});
		treeColumnLayout.setColumnData(tvName.getColumn(),
				new ColumnWeightData(3));

		// Columns appear in call order: five person statuses, then valid and expired
		// documentation.
		addPersonStatusColumn(PersonStatus.ACTIVE, treeColumnLayout);
		addPersonStatusColumn(PersonStatus.INACTIVE, treeColumnLayout);
		addPersonStatusColumn(PersonStatus.TEMPORARYINACTIVE, treeColumnLayout);
		addPersonStatusColumn(PersonStatus.LEAD, treeColumnLayout);
		addPersonStatusColumn(PersonStatus.PROSPECT, treeColumnLayout);
		// The ACTIVE documentation status is headed VALID and INACTIVE is headed EXPIRED.
		addDocumentationStatusColumn(RelationStatus.ACTIVE, "_eClub_VALID",
				treeColumnLayout);
		addDocumentationStatusColumn(RelationStatus.INACTIVE, "_eClub_EXPIRED",
				treeColumnLayout);
	}

	/**
	 * The status is captured by the label provider. Only COMPANY and AGREEMENT rows get a number,
	 * and returning null leaves group rows blank.
	 */
	private void addPersonStatusColumn(final PersonStatus status,
			final TreeColumnLayout treeColumnLayout) {
		final TreeViewerColumn tvPersonStatus = new TreeViewerColumn(tvCounts,
				SWT.NONE);
		tvPersonStatus.getColumn().setText(getGeneralText(status));
		tvPersonStatus.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				final DataHolder holder = (DataHolder) element;
				final DataType type = holder.getType();
				if (type == DataType.AGREEMENT || type == DataType.COMPANY) {
					return Integer.toString(holder.getCounts()
							.getPersonStatus(status));
				} else {
					return null;
				}
			}
		});
		treeColumnLayout.setColumnData(tvPersonStatus.getColumn(),
				new ColumnWeightData(1));
	}

	/**
	 * Works like addPersonStatusColumn, but it reads getDocumentationStatus and takes its heading
	 * from the resource key instead of the status.
	 */
	private void addDocumentationStatusColumn(final RelationStatus status,
			final String resourceKeyName,
			final TreeColumnLayout treeColumnLayout) {
		final TreeViewerColumn tvPersonStatus = new TreeViewerColumn(tvCounts,
				SWT.NONE);
		tvPersonStatus.getColumn().setText(getGeneralText(resourceKeyName));
		tvPersonStatus.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(final Object element) {
				final DataHolder holder = (DataHolder) element;
				final DataType type = holder.getType();
				if (type == DataType.AGREEMENT || type == DataType.COMPANY) {
					return Integer.toString(holder.getCounts()
							.getDocumentationStatus(status));
				} else {
					return null;
				}
			}
		});
		treeColumnLayout.setColumnData(tvPersonStatus.getColumn(),
				new ColumnWeightData(1));
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Close is the default button, so it is also what Enter triggers.
		buttonComposite.addRightAsDefault(actionClose);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// counts is the tree input, so each new DTO rebuilds the tree from a fresh root.
		binder.bindInput(tvCounts, getModel().counts);
	}
}
