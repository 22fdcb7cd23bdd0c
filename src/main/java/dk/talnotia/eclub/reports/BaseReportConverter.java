package dk.talnotia.eclub.reports;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base class for report converters, which converts data in a {@link dk.talnotia.eclub.base.TableDataDTO} and writes the result
 * to an output stream.
 * <p>
 * The report converter can take scopes into consideration when generating the report, by using one of the two constructors
 * with a scope parameter, given either as a {@link dk.talnotia.eclub.base.scope.TreeType} or as a
 * {@link dk.talnotia.eclub.base.scope.Tree}.
 * If neither of the two is given, scopes are not traversed.
 */
public abstract class BaseReportConverter {

    /**
     * At most one of tree and treeType is set, because each constructor nulls the other. When both
     * are null, scopes are not traversed.
     */
    private final Tree tree;

    private final TreeType treeType;

    protected BaseReportConverter() {
        treeType = null;
        tree = null;
    }

    protected BaseReportConverter(Tree tree) {
        this.tree = tree;
        treeType = null;
    }

    protected BaseReportConverter(TreeType treeType) {
        this.treeType = treeType;
        tree = null;
    }

    /**
     * Returns the preferred MIME type for this converter.
     */
    public abstract MIMEType getDefaultOutputMimeType();

    /**
     * Convert a {@link TableDataDTO} and write the result to the given OutputStream.
     * 
     * @param tableDTO the table to write
     * @param reportName the name of the report
     * @param os the output stream to write to
     * @param decimalSeparator the optional decimal separator to use
     * @throws IOException if IO error occurs during the conversion.
     */
    public final void convert(TableDataDTO tableDTO, String reportName, final OutputStream os,
                              final Optional<Character> decimalSeparator) throws IOException {
        // The single table and name are wrapped into one-element arrays, so subclasses implement
        // only the array form.
        convert(new TableDataDTO[]{tableDTO}, new String[]{reportName}, os, decimalSeparator);
    }

    /**
     * Convert one or more {@link TableDataDTO} and write the result to the given OutputStream.
     * 
     * @param tableDTOList the tables to write
     * @param reportNames the names of the reports (in the same order as the reports in tableDTOList)
     * @param os the output stream to write to
     * @param decimalSeparator the optional decimal separator to use
     * @throws IOException if IO error occurs during the conversion.
     */
    public abstract void convert(TableDataDTO[] tableDTOList, String[] reportNames, OutputStream os,
                                 Optional<Character> decimalSeparator) throws IOException;

    /**
     * Optionally traverses up in the scope tree, to the parent item, depending on which constructor was used
     * for instantiating the converter.
     * 
     * @param scope the scope to consider - if a {@link Tree} or a {@link TreeType} was provided during construction of the converter,
     * the parent of the given scope is returned - otherwise the scope itself is returned
     * @return the parent scope, or the given scope if no tree was provided
     */
    protected Scope getParent(Scope scope) {
        // The constructors never set both fields, so the order of these checks only matters for
        // subclasses.
        if (tree != null) {
            return scope.getParent(tree);
        }
        else if (treeType != null) {
            return scope.getParent(treeType);
        }
        else {
            return scope;
        }
    }

    /**
     * Returns the max. number of columns that will be 
     * needed to output the values of the given <code>column</code> in the given <code>tableDTO</code>,
     * taking scopes into consideration if the converter was instantiated with <code>tree</code> or <code>treeType</code>.
     */
    protected int getNumberOfColumns(TableDataDTO tableDTO, int column) {
        ColumnType columnType = tableDTO.getColumnType(column);
        // Columns that are not scopes, and converters built without a tree or tree type, always
        // need exactly one column.
        if (columnType == ColumnType.SCOPE && (tree != null || treeType != null)) {
            // Starting at 1 keeps the result at least 1, even for an empty table or for depths of
            // zero or below.
            int maxDepth = 1;
            Integer centerKey = null;
            for (int i = 0; i < tableDTO.getRowCount(); i++) {
                // Every value in a SCOPE column must be a non-null Scope. Otherwise the cast or
                // getScopeType fails.
                Scope scope = (Scope)tableDTO.getRow(i).getValue(column);
                // Only whether some row holds a CENTER scope matters below, not which one.
                if (scope.getScopeType() == ScopeType.CENTER) {
                    centerKey = scope.getScopeId();
                }
                int depth = getDepth(scope);
                maxDepth = Math.max(depth, maxDepth);
            }
            if (centerKey != null) {
                // A center in any row adds one column. For example, a deepest depth of 2 plus a
                // center row gives 3.
                maxDepth++;
            }
            return maxDepth;
        }
        else {
            return 1;
        }
    }

    /**
     * Returns the depth relative to club or organization depending on if a {@link Tree} or
     * {@link TreeType} was provided as a constructor parameter.
     */
    protected int getDepth(Scope scope) {
        int depth;
        // getNumberOfColumns calls this only when tree or treeType is set. The tree wins if both
        // were somehow present. For example, a ScopeUtil depth of 4 returns 2. Shallow scopes can
        // return zero or less.
        if (tree != null) {
            depth = ScopeUtil.getDepth(scope, tree);
        }
        else {
            depth = ScopeUtil.getDepth(scope, treeType);
        }
        // Subtract 1 for keeping just one CLUB scope and 1 for subtracting the ALL scope
        return depth - 2;
    }

}
