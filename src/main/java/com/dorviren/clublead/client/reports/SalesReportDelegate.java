/*
 * Wraps a sales report request so the report base class can fetch its table data and label its
 * output. The request is fixed at construction and read by both methods. getParameters turns the
 * request's grouping and filter flags into named, localized report parameters. The caller must
 * pass the selected product groups' display names, because the request carries only their keys.
 */
package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.reports.GroupByManager;
import dk.talnotia.eclub.reports.ReportBase;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.SalesReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

public class SalesReportDelegate extends ReportBase {

    protected final SalesReportRequestDTO requestDTO;

    /**
     * Package-private, so only classes in this package can create a delegate; the final field
     * keeps the same request for the delegate's lifetime.
     */
    SalesReportDelegate(SalesReportRequestDTO requestDTO) {
        this.requestDTO = requestDTO;
    }

    public TableDataRTO getReportData() throws EJBException, ClientException {
        // The facade is released in the finally block, so it is handed back even when the report
        // call throws.
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getSalesReport(requestDTO);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public Map<String, Object> getParameters(List<String> productGroupNames) {
        Map<String, Object> parameters = new HashMap<String, Object>();

        // date grouping
        String dateGrouping = null;
        // The month, weekday and date flags combine into one text key; for example, month and date
        // without weekday gives DateGroupByMonthDate. Cash register report grouping is checked
        // only when neither month nor weekday is set. With no flag set the key stays null.
        if (requestDTO.isGroupByMonth()) {
            if (requestDTO.isGroupByWeekday()) {
                if (requestDTO.isGroupByDate()) {
                    dateGrouping = "DateGroupByMonthWeekdayDate";
                } else {
                    dateGrouping = "DateGroupByMonthWeekday";
                }
            } else {
                if (requestDTO.isGroupByDate()) {
                    dateGrouping = "DateGroupByMonthDate";
                } else {
                    dateGrouping = "DateGroupByMonth";
                }
            }
        } else {
            if (requestDTO.isGroupByWeekday()) {
                if (requestDTO.isGroupByDate()) {
                    dateGrouping = "DateGroupByWeekdayDate";
                } else {
                    dateGrouping = "DateGroupByWeekday";
                }
            } else if (requestDTO.isGroupByCashRegisterReport()) {
                dateGrouping = "DateGroupByCashRegisterReport";
            } else {
                if (requestDTO.isGroupByDate()) {
                    dateGrouping = "DateGroupByDate";
                }
            }
        }

        // Without a date grouping, no DateGrouping entry is put at all rather than a null value.
        if (dateGrouping != null) {
            parameters.put("DateGrouping", getCustomText(dateGrouping));
        }

        // product groups
        if (requestDTO.getProductGroupKeys() != null && !requestDTO.getProductGroupKeys().isEmpty()) {
            // A non-empty key set lists the caller's names, sorted, and the wording depends on
            // whether they are also grouped. Without keys, grouping over all product groups gets
            // its own label.
            parameters
                    .put("ProductGroups",
                            getCustomText((requestDTO.isGroupByProductGroup() ? "GroupBySelectedProductGroups"
                                    : "textProductGroups"),
                                    ClientTools.getStringsAsSortedString((productGroupNames))));
        } else if (requestDTO.isGroupByProductGroup()) {
            parameters.put("ProductGroups", getCustomText("GroupByProductGroups"));
        }

        // product
        if (requestDTO.getProduct() != null) {
            parameters.put("Product", getCustomText("Product", requestDTO.getProduct()));
        }
        // Product grouping overwrites any selected-product text, because both use the Product key.
        if (requestDTO.isGroupByProduct()) {
            parameters.put("Product", getCustomText("GroupByProducts"));
            parameters.put("DisplayProductExternalId", requestDTO.isDisplayProductExternalId());
        }

        // employee
        if (requestDTO.getEmployeePersonKey() != null) {
            parameters.put("EmployeeID", getCustomText("Employee", requestDTO.getEmployeePersonKey()));
        }

        // Same overwrite rule as Product: grouping by employee replaces the single-employee text
        // under EmployeeID.
        if (requestDTO.isGroupByEmployee()) {
            parameters.put("EmployeeID", getCustomText("GroupByEmployee"));
        }

        // grouping
        GroupByManager groupByManager = new GroupByManager();
        // Each grouping flag is registered by name, and the manager then writes its entries into
        // the same parameter map.
        groupByManager.setShowDetails(false);
        groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
        groupByManager.add("Month", requestDTO.isGroupByMonth());
        groupByManager.add("Weekday", requestDTO.isGroupByWeekday());
        groupByManager.add("Date", requestDTO.isGroupByDate());
        groupByManager.add("VAT", requestDTO.isGroupByVAT());
        groupByManager.add("CashRegisterReport", requestDTO.isGroupByCashRegisterReport());
        groupByManager.add("ProductGroup", requestDTO.isGroupByProductGroup());
        groupByManager.add("Product", requestDTO.isGroupByProduct());
        groupByManager.addParameters(parameters);

        // These two flags go in as Boolean values, not as text.
        parameters.put("GrandTotal", requestDTO.isIncludeGrandTotal());
        parameters.put("CashRegisterSalesReport", requestDTO.isCashRegisterSalesOnly());
        return parameters;
    }
}
