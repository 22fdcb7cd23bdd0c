/*
 * Shows one exchanged file in a dialog, with sections for type, file, configuration, status, log
 * and comment, a table of performed operations and, for outgoing files only, a table of exports.
 * fillMainComposite builds the widgets into fields, and bindModel then ties each value label to
 * the model's exchangedFileListDTO through a converter that pulls one piece out of it. Because
 * bindModel and bindConditions read fields that fillMainComposite assigns, they depend on it
 * having run first. fillButtonComposite adds one button per offered file operation, and every
 * action hands its work to the controller. The configuration section is left empty so that
 * same-package code can fill it through getConfigurationComposite or remove it with
 * hideConfiguration.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.file.ExchangedFileExportDTO;
import com.dorviren.clublead.server.file.ExchangedFileExportStatus;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperationDTO;
import com.dorviren.clublead.server.file.ExchangedFilePerformedOperationDTO;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"UseOfClone", "unchecked"})
public final class ExchangedFileDialog extends BaseDialogView<ExchangedFileModel, ExchangedFileController> {
    private static final Logger log = LoggerFactory.getLogger(ExchangedFileDialog.class);

    // Built over the model's exchangedFileListDTO and its fileName field, with an empty message;
    // it is used only as the visibility condition of the Save action.
    private final ICondition condSavable = new ModelFieldNotNullCondition(getModel(), "", "exchangedFileListDTO", new String[]{"fileName"});
    // Follows the model's selectedOperation field, which bindModel ties to the row selected in the
    // performed-operations table.
    private final ICondition condOperationSelected = new FieldNotNullCondition(getModel().selectedOperation, getCustomText("condOperationSelected"));
    // Holds only when the file DTO is present, its service is present, and that service's gzip
    // support is not "none". Each link is checked in that order, so a missing DTO or service gives
    // false instead of a NullPointerException. bindConditions uses it to show or hide the
    // compression row.
    private final ICondition condIsGzipSupported = new SimpleCondition() {
        @Override
        public boolean isValid() {
            return getModel().getExchangedFileListDTO() != null && getModel().getExchangedFileListDTO().getService() != null && !getModel().getExchangedFileListDTO().getService().getGzipSupport().isNone();
        }
    };
    // Merges two conditions: a row must be selected, and that performed operation must carry a
    // non-null error log. A selected operation with no error log therefore leaves the error-log
    // button disabled.
    private final ICondition condErrors = new MergeCondition(
            condOperationSelected,
            new FieldCondition<ExchangedFilePerformedOperationDTO>(getModel().selectedOperation, getCustomText("condOperationErrorLog")) {
                @Override
                protected boolean isValid(ExchangedFilePerformedOperationDTO value) {
                    return value != null && value.getErrorLog() != null;
                }
            });
    // The Save button is shown only while condSavable holds; pressing it passes the work to the
    // controller.
    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().actionSave();
        }

        @Override
        public java.util.Collection<ICondition> getVisibilityConditions() {
            return Arrays.<ICondition>asList(condSavable);
        }
    };
    // The icon is taken from the shell's orientation. This action is added to the buttons only
    // under the export checks in fillButtonComposite.
    private final ClubLeadAction actionExport = new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())) {
        @Override
        public void run() {
            getController().actionExport();
        }
    };
    // fillButtonComposite places this on the right as the default button.
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };
    // Enabled only while condErrors holds, so the controller is asked to show errors only for a
    // selected operation that has an error log.
    private final ClubLeadAction actionViewErrorLog = new ClubLeadAction(getCustomText("viewErrors")) {
        @Override
        public void run() {
            getController().actionViewErrors();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.<ICondition>asList(condErrors);
        }
    };

    // Type compound component
    private ClubLeadLabel lbDirection;
    private ClubLeadLabel lbService;
    private ClubLeadLabel lbAgency;
    private ClubLeadLabel lbScope;

    // File compound component
    private ClubLeadLabel lbId;
    private ClubLeadLabel lbReference;
    private ClubLeadLabel lbFileName;
    private ClubLeadLabel lbExported;
    private ClubLeadLabel lbCompression;
    private ClubLeadLabel lbCompressionType;

    // Comment compound component
    private ClubLeadLabel lbComment;

    // Status component
    private ClubLeadLabel lbStatus;

    // Log component
    private ClubLeadLabel lbEntryTime;
    private ClubLeadLabel lbEmployee;

    // Totals
    private ClubLeadLabel lbRecords;
    private ClubLeadLabel lbAmount;
    private ClubLeadLabel lbErrors;

    // Configuration component
    private SeparatorComponent scConfiguration;

    // Performed operations
    private TableComposite<ExchangedFilePerformedOperationDTO> tcPerformedOperations;

    // Exports component
    private TableComposite<ExchangedFileExportDTO> tcExports;
    // Created in the file section, between the file name and the exported flag.
    private ClubLeadLabel lbExpire;

    public ExchangedFileDialog(Shell parent, ExchangedFileController controller) { super(parent, controller); }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults()
                .numColumns(3)
                .spacing(20, 5)
                .create());

        createTypeComponent(mainComposite);
        createFileComponent(mainComposite);
        createConfigurationComponent(mainComposite);

        createStatusComponent(mainComposite);
        createLogComponent(mainComposite);
        createCommentComponent(mainComposite);

        createPerformedOperationsComponent(mainComposite);

        // Dereferences the file DTO directly, so the model must already hold it. For any mode
        // other than OUTGOING, tcExports stays null, and bindModel checks for that.
        if (getModel().getExchangedFileListDTO().getMode() == ExchangedFileMode.OUTGOING) {
            createExportsComponent(mainComposite);
        }
    }

    private void createCommentComponent(Composite mainComposite) {
        // FillLayout lets the single comment label take the whole section.
        final SeparatorComponent scComment = new SeparatorComponent(mainComposite, new FillLayout(), getGeneralText("_eClub_COMMENT"));
        lbComment = new ClubLeadLabel(scComment.getInnerComposite());
    }

    private void createConfigurationComponent(Composite mainComposite) {
        // Left empty here. Widgets are added later through getConfigurationComposite.
        scConfiguration = new SeparatorComponent(mainComposite, getTwoColumnLayout(), getCustomText("scConfiguration"));
        // Spanning three rows keeps the Status, Log and Comment sections in the first two columns
        // beside it.
        scConfiguration.setLayoutData(GridDataFactory.fillDefaults().span(1, 3).grab(true, false).create());
    }

    private void createLogComponent(Composite mainComposite) {
        // Each section alternates a caption label with a value label, so the two-column layout
        // puts the captions in column one and the values in column two.
        final SeparatorComponent scLog = new SeparatorComponent(mainComposite, getTwoColumnLayout(), getCustomText("scLog"));
        new ClubLeadLabel(scLog.getInnerComposite(), getGeneralText("_eClub_ENTRY_TIME"));
        lbEntryTime = new ClubLeadLabel(scLog.getInnerComposite());
        new ClubLeadLabel(scLog.getInnerComposite(), getGeneralText("_eClub_EMPLOYEE"));
        lbEmployee = new ClubLeadLabel(scLog.getInnerComposite());
    }

    private void createStatusComponent(Composite mainComposite) {
        final SeparatorComponent scStatus = new SeparatorComponent(mainComposite, getTwoColumnLayout(), getGeneralText("_eClub_STATUS"));
        new ClubLeadLabel(scStatus.getInnerComposite(), getGeneralText("_eClub_STATUS"));
        lbStatus = new ClubLeadLabel(scStatus.getInnerComposite());
        // The caption texts reuse the same keys as the Records and Errors columns of the
        // performed-operations table.
        new ClubLeadLabel(scStatus.getInnerComposite(), getCustomText("lbRecords"));
        lbRecords = new ClubLeadLabel(scStatus.getInnerComposite());
        new ClubLeadLabel(scStatus.getInnerComposite(), getGeneralText("_eClub_AMOUNT"));
        lbAmount = new ClubLeadLabel(scStatus.getInnerComposite());
        new ClubLeadLabel(scStatus.getInnerComposite(), getCustomText("lbErrors"));
        lbErrors = new ClubLeadLabel(scStatus.getInnerComposite());
    }

    private void createTypeComponent(Composite mainComposite) {
        final SeparatorComponent scType = new SeparatorComponent(mainComposite, getTwoColumnLayout(), getCustomText("scType"));
        new ClubLeadLabel(scType.getInnerComposite(), getGeneralText("_eClub_SERVICE"));
        lbService = new ClubLeadLabel(scType.getInnerComposite());
        new ClubLeadLabel(scType.getInnerComposite(), getGeneralText("_eClub_AGENCY"));
        lbAgency = new ClubLeadLabel(scType.getInnerComposite());
        new ClubLeadLabel(scType.getInnerComposite(), getGeneralText("_eClub_SCOPE"));
        lbScope = new ClubLeadLabel(scType.getInnerComposite());

    }

    // Holds six caption/value pairs, followed by the compression pair.
    private void createFileComponent(Composite mainComposite) {
        final SeparatorComponent scFile = new SeparatorComponent(mainComposite, getTwoColumnLayout(), getGeneralText("_eClub_FILE"));
        new ClubLeadLabel(scFile.getInnerComposite(), getGeneralText("_eClub_ID"));
        lbId = new ClubLeadLabel(scFile.getInnerComposite());
        new ClubLeadLabel(scFile.getInnerComposite(), getGeneralText("_eClub_REF"));
        lbReference = new ClubLeadLabel(scFile.getInnerComposite());
        new ClubLeadLabel(scFile.getInnerComposite(), getCustomText("lbDirection"));
        lbDirection = new ClubLeadLabel(scFile.getInnerComposite());
        new ClubLeadLabel(scFile.getInnerComposite(), getGeneralText("_eClub_FILENAME"));
        lbFileName = new ClubLeadLabel(scFile.getInnerComposite());
        new ClubLeadLabel(scFile.getInnerComposite(), getCustomText("lbExpire"));
        lbExpire = new ClubLeadLabel(scFile.getInnerComposite());
        new ClubLeadLabel(scFile.getInnerComposite(), getGeneralText("_eClub_EXPORTED"));
        lbExported = new ClubLeadLabel(scFile.getInnerComposite());
        // Unlike the other captions, this one is kept in a field so that bindConditions can hide
        // it together with its value when gzip is not supported.
        lbCompression = new ClubLeadLabel(scFile.getInnerComposite(), getCustomText("lbFileExportCompression"));
        lbCompressionType = new ClubLeadLabel(scFile.getInnerComposite());
    }

    private GridLayout getTwoColumnLayout() {
        // Shared by the sections as two columns with 20-pixel horizontal and 5-pixel vertical
        // spacing, the same spacing as the main grid.
        return GridLayoutFactory.swtDefaults()
                    .numColumns(2)
                    .spacing(20, 5)
                    .create();
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Read once and used by the export check near the end.
        ExchangedFileListDTO fileDTO = getModel().getExchangedFileListDTO();

        // Save always comes first on the left; whether it shows is decided by its visibility
        // condition.
        buttonComposite.addLeft(actionSave);

        final Collection<ExchangedFileOperationDTO> operations = getModel().getOperations();
        for (final Iterator<ExchangedFileOperationDTO> operationIterator = operations.iterator(); operationIterator.hasNext(); ) {
            final ExchangedFileOperationDTO operation = operationIterator.next();
            // Adds a suffix for each flag that is set. An operation that is both an error retry
            // and a continuation gets "<name> (<errorRetry>) (<continuation>)".
            String text = getGeneralText(operation);
            if (operation.isErrorRetry()) {
                text += " (" + getCustomText("errorRetry") + ")";
            }
            if (operation.isContinuation()) {
                text += " (" + getCustomText("continuation") + ")";
            }
            // One button per operation. The anonymous action captures that loop iteration's final
            // operation, so each button acts on its own id.
            buttonComposite.addLeft(new ClubLeadAction(text) {
                @Override
                public void run() {
                    // When a warning is required and the user declines the confirmation, run
                    // returns without calling the controller.
                    if (operation.isWarningRequired()) {
                        boolean confirmed = SimpleDialogFactory.openConfirmDialog("ExchangedFileOperationConfirm");
                        if (!confirmed) {
                            return;
                        }
                    }

                    // Passes the operation id and its error-retry flag, so the controller can tell
                    // a retry from a normal run.
                    getController().actionFile(operation.getId(), operation.isErrorRetry());
                }

                @Override
                public Collection<ICondition> getEnablementConditions() {
                    ICondition condHasAction = new ActionSecurityCondition(Actions.MANUALLY_HANDLE_FILE, getModel().getExchangedFileListDTO().getScope());
                    ICondition condSupportsManuallyFileGeneration = new SimpleCondition(getCustomText("condManuallyRunNotSupported")) {
                        @Override
                        protected boolean isValid() {
                            return operation.isManualRunSupported();
                        }
                    };
                    return Arrays.asList(condHasAction, condSupportsManuallyFileGeneration);
                }
            });
        }

        // Set to true as soon as any export is WAITING. The |= keeps it true, so exports of
        // WAITING then FAILED still give true.
        boolean anyExports = false;
        for (final Iterator<ExchangedFileExportDTO> exportIterator = getModel().getExports().iterator(); exportIterator.hasNext(); ) {
            final ExchangedFileExportDTO export = exportIterator.next();
            anyExports |= export.getStatus() == ExchangedFileExportStatus.WAITING;
        }
        // Export is offered only for an outgoing file that is GENERATED or REVERSED and has at
        // least one waiting export. An incoming file or an ERROR status hides it, whatever the
        // exports are.
        if (anyExports && fileDTO.getMode() == ExchangedFileMode.OUTGOING && (fileDTO.getStatus() == ExchangedFileStatus.GENERATED || fileDTO.getStatus() == ExchangedFileStatus.REVERSED)) {
            buttonComposite.addLeft(actionExport);
        }

        // Added last so that Close sits on the right, apart from the left-hand operation buttons.
        buttonComposite.addRightAsDefault(actionClose);
    }

    private void createPerformedOperationsComponent(Composite mainComposite) {
        // A single column stacks the table above the error-log button.
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        final SeparatorComponent scFile = new SeparatorComponent(mainComposite, layout, getCustomText("scPerformedOperations"));
        // Spans all three main columns and grabs both directions, so this section takes the extra
        // height of the dialog.
        scFile.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

        tcPerformedOperations = new TableComposite<>(scFile.getInnerComposite());
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getCustomText("operation"), "operation");
        // Two-part paths reach nested values. Here the table reads timeInterval and then its
        // start.
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getGeneralText("_eClub_START_TIME"), "timeInterval", "start");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getGeneralText("_eClub_STOP"), "timeInterval", "stop");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"), "employee", "name");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getCustomText("lbRecords"), "counts", "records");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "counts", "amount");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getCustomText("lbErrors"), "counts", "errors");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getCustomText("thResult"), "result");
        TableViewerColumnFactory.addFieldColumn(tcPerformedOperations.getTableViewer(), getCustomText("errorRetry"), "errorRetry");
        tcPerformedOperations.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // The button is tied to actionViewErrorLog, so its enablement follows the row selected in
        // the table above.
        new ClubLeadButton(scFile.getInnerComposite(), actionViewErrorLog);
    }

    private void createExportsComponent(Composite mainComposite) {
        final SeparatorComponent scFile = new SeparatorComponent(mainComposite, new FillLayout(), getCustomText("scExports"));
        scFile.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());

        tcExports = new TableComposite<>(scFile.getInnerComposite());
        // Disabled so that the exports are only displayed.
        tcExports.setEnabled(false);
        TableViewerColumnFactory.addFieldColumn(tcExports.getTableViewer(), getCustomText("thService"), "service");
        // A raw column with a formatter, so the text comes from getDescription instead of a
        // property path.
        TableViewerColumn descriptionColumn = TableViewerColumnFactory.addRawColumn(tcExports.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"), ExchangedFileExportDTO.class, new AbstractColumnFormatter<ExchangedFileExportDTO>() {
            @Override
            public String getText(ExchangedFileExportDTO object) {
                return object.getDescription();
            }
        });
        // Gives the description column weight 3 in the table's weighted column layout, so it gets
        // the widest share.
        tcExports.setColumnLayoutWeighted(descriptionColumn, 3);
        TableViewerColumnFactory.addFieldColumn(tcExports.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");
        TableViewerColumnFactory.addFieldColumn(tcExports.getTableViewer(), getCustomText("thAttempt"), "attempt");
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Calls the base class first so that its bindings stay in place, then adds the gzip
        // visibility rule for both compression labels.
        super.bindConditions(binder);
        binder.bindVisibility(condIsGzipSupported, lbCompressionType.getControl(), lbCompression.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Every label below is bound to the same exchangedFileListDTO property, and each converter
        // pulls out one value. The cast assumes the bound value is that DTO.
        binder.bindLabel(lbDirection, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return getGeneralText(((ExchangedFileListDTO) arg0).getMode());
            }
        });
        binder.bindLabel(lbService, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return getGeneralText(((ExchangedFileListDTO) arg0).getService());
            }
        });
        binder.bindLabel(lbAgency, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getAgency().getName();
            }
        });
        binder.bindLabel(lbScope, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getScope().getName();
            }
        });
        binder.bindLabel(lbId, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return Integer.toString(((ExchangedFileListDTO) arg0).getId());
            }
        });
        binder.bindLabel(lbReference, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getReference();
            }
        });
        binder.bindLabel(lbFileName, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getFileName();
            }
        });
        binder.bindLabel(lbExpire, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                ExchangedFileListDTO dto = (ExchangedFileListDTO)arg0;
                // A null timeout shows the "never expires" text instead of a date.
                if (dto.getTimeoutTime() != null) {
                    return DateTools.dateAndTimeToString(dto.getTimeoutTime());
                } else {
                    return getCustomText("lbExpireNever");
                }
            }
        });
        binder.bindLabel(lbExported, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                final boolean exported = ((ExchangedFileListDTO) arg0).isExported();
                if (exported) {
                    return getGeneralText("_eClub_BOOL_YES");
                } else {
                    return getGeneralText("_eClub_BOOL_NO");
                }
            }
        });
        binder.bindLabel(lbCompressionType, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                ExchangedFileListDTO dto = (ExchangedFileListDTO)arg0;
                // Counts as gzip only when the Optional is present and holds true. An empty
                // Optional or false both show "none".
                final boolean gzipped = dto.getGzipWhenExport().isPresent() && dto.getGzipWhenExport().get();
                if (gzipped) {
                    return getGeneralText("_eClub_GZIP");
                } else {
                    return getGeneralText("_eClub_NONE");
                }
            }
        });
        binder.bindLabel(lbComment, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                String comment = ((ExchangedFileListDTO) arg0).getComment();
                // Null, empty or whitespace-only comments all show the "no comment" text.
                if (StringUtils.isBlank(comment)) {
                    return getCustomText("noComment");
                } else {
                    return comment;
                }
            }
        });
        binder.bindLabel(lbStatus, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return getGeneralText(((ExchangedFileListDTO) arg0).getStatus());
            }
        });
        binder.bindLabel(lbEntryTime, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return DateTools.dateAndTimeToString(((ExchangedFileListDTO)arg0).getEntryTime());
            }
        });
        binder.bindLabel(lbEmployee, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                // Shows the name followed by the employee's login name in brackets, for example
                // "Name (login)".
                return ((ExchangedFileListDTO) arg0).getEmployeeName() + " (" + ((ExchangedFileListDTO) arg0).getEmployeeKey().toLoginName(LoginNameType.EMPLOYEE) + ")";
            }
        });
        binder.bindLabel(lbRecords, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getTotals().getRecords();
            }
        });
        binder.bindLabel(lbAmount, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                // The amount is formatted by CurrencyTools. Records and errors are returned as
                // they are.
                return CurrencyTools.amountToString(((ExchangedFileListDTO) arg0).getTotals().getAmount());
            }
        });
        binder.bindLabel(lbErrors, "exchangedFileListDTO", new ObjectToStringConverter() {
            @Override
            public Object convert(Object arg0) {
                return ((ExchangedFileListDTO) arg0).getTotals().getErrors();
            }
        });
        binder.bindInput(tcPerformedOperations.getTableViewer(), "performedOperations");
        // Writing the selected row into selectedOperation is what drives condOperationSelected and
        // condErrors.
        binder.bindSingleSelection(tcPerformedOperations.getTableViewer(), getModel().selectedOperation);
        // tcExports exists only for outgoing files, because fillMainComposite skips the exports
        // section otherwise.
        if (tcExports != null) {
            binder.bindInput(tcExports.getTableViewer(), "exports");
        }
    }

    // Gives same-package code the empty configuration area to fill. scConfiguration is null until
    // fillMainComposite has run.
    Composite getConfigurationComposite() {
        return scConfiguration.getInnerComposite();
    }

    void hideConfiguration() {
        scConfiguration.setVisible(false);
        // Hiding alone would still leave the cell reserved in the grid. Excluding it lets the grid
        // reflow, so Status moves up beside Type and File.
        scConfiguration.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
    }
}
