/*
 * Immutable value holding a message category's id, name and enabled flag, with equality over all
 * three fields. Static helpers filter a collection down to its enabled entries, or rebuild a list
 * so that each entry's flag says whether its id appears in a second list.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class MessageCategoryDTO implements Serializable {

    private final String id;
    private final String name;
    private final boolean enabled;

    public MessageCategoryDTO(String id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(id, name, enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MessageCategoryDTO) {
            MessageCategoryDTO other = (MessageCategoryDTO) obj;
            return Objects.equals(this.id, other.id)
                    && Objects.equals(this.name, other.name)
                    && Objects.equals(this.enabled, other.enabled);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                    .add("id", id)
                    .add("name", name)
                    .add("enabled", enabled)
                    .toString();
    }

    /**
     * Returns a new copy with only the flag changed and leaves this instance untouched.
     */
    public MessageCategoryDTO withEnabled(boolean enabled) {
        return new MessageCategoryDTO(id, name, enabled);
    }

    /**
     * Keeps the input's iteration order. An empty input gives an empty list, and a null input
     * fails at checkNotNull with NullPointerException.
     */
    public static List<MessageCategoryDTO> getEnabled(Collection<MessageCategoryDTO> messageCategories) {
        Preconditions.checkNotNull(messageCategories);
        List<MessageCategoryDTO> result = new ArrayList<>();
        for (MessageCategoryDTO mc : messageCategories) {
            if (mc.enabled) {
                result.add(mc);
            }
        }
        return result;
    }

    /**
     * Matches by id only, so the second list's names and flags are ignored. For example, available
     * [a off, b on] with enabled [a] gives [a on, b off], in the order of the available list.
     */
    public static List<MessageCategoryDTO> getUpdated(List<MessageCategoryDTO> availableMessageCategories, List<MessageCategoryDTO> enabledMessageCategories) {
        Preconditions.checkNotNull(availableMessageCategories);
        Preconditions.checkNotNull(enabledMessageCategories);
        List<MessageCategoryDTO> result = new ArrayList<>();
        for (MessageCategoryDTO mc : availableMessageCategories) {
            boolean enabled = false;
            for (MessageCategoryDTO emc : enabledMessageCategories) {
                if (mc.id.equals(emc.id)) {
                    enabled = true;
                }
            }
            // Each entry is replaced by a fresh copy even when its flag does not change.
            result.add(mc.withEnabled(enabled));
        }
        return result;
    }
}
