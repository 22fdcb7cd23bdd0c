/*
 * Collects per-entity outcomes of a plugin run in two lists, successes and failures, each entry
 * holding the entity index, entity key and a bundle text with arguments. Callers add entries as
 * entities are processed and later query counts, read-only views, or look up an entity by key or
 * index; lookups scan the lists linearly and check successes before failures.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TableRowDTO;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNullByDefault;

@NonNullByDefault
public class PluginResults<EK extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private final List<PluginResultDTO<EK>> successes = Lists.newArrayList();
    private final List<PluginResultDTO<EK>> failures = Lists.newArrayList();

    public void addSuccess(int entityIndex, ApplyKey<EK> entityKey, String bundleText, Object... bundleArguments) {
        successes.add(new PluginResultDTO<EK>(entityIndex, entityKey, bundleText, bundleArguments));
    }

    public void addFailure(int entityIndex, ApplyKey<EK> entityKey, String bundleText, Object... bundleArguments) {
        failures.add(new PluginResultDTO<EK>(entityIndex, entityKey, bundleText, bundleArguments));
    }
    
    public List<PluginResultDTO<EK>> getUnmodifiableSuccesses() {
        // The view reflects later additions, since it wraps the live list rather than copying it.
        return Collections.unmodifiableList(successes);
    }
    
    public List<PluginResultDTO<EK>> getUnmodifiableFailures() {
        return Collections.unmodifiableList(failures);
    }
    
    public int getSuccessCount() {
        return successes.size();
    }
    
    public int getFailuresCount() {
        return failures.size();
    }
    
    /** TODO does this method fail in case of a table row of a different entity type (and possible different entity key)? */
    public boolean isSuccessful(final TableRowDTO row) {
        // A row whose key is an ApplyKey is matched against entity keys; any other key is compared
        // with entity indexes, so an Integer row key 3 matches a result added with index 3.
        return Iterables.any(successes, (success) -> Objects.equals(row.getKey(), row.getKey() instanceof ApplyKey ? success.getEntityKey() : success.getEntityIndex()));
    }

    /** TODO does this method fail in case of a table row of a different entity type (and possible different entity key)? */
    public boolean isFailed(final TableRowDTO row) {
        return Iterables.any(failures, (failure) -> Objects.equals(row.getKey(), row.getKey() instanceof ApplyKey ? failure.getEntityKey() : failure.getEntityIndex()));
    }

    
    public PluginResultDTO<EK> getResult(final ApplyKey<EK> entityKey) {
        final Optional<PluginResultDTO<EK>> find = Iterables.tryFind(successes, (success) -> Objects.equals(entityKey, success.getEntityKey()));
        // Successes are searched first; when neither list holds the key, Guava's Iterables.find
        // throws NoSuchElementException instead of returning null.
        return find.isPresent() ? find.get() : Iterables.<PluginResultDTO<EK>>find(failures, (failure) -> Objects.equals(entityKey, failure.getEntityKey()));
    }
    
    public PluginResultDTO<EK> getResult(final Integer entityIndex) {
        final Optional<PluginResultDTO<EK>> find = Iterables.tryFind(successes, (  success) -> Objects.equals(entityIndex, success.getEntityIndex()));
        // Same success-first order as the key lookup, with the same exception when the index is
        // absent.
        return find.isPresent() ? find.get() : Iterables.find(failures, (failure) -> Objects.equals(entityIndex, failure.getEntityIndex()));
    }
}
