/*
 * A MeetingCreateDTO with a fixed integer key. Equality also requires the same key, and ordering
 * goes by name.
 */
package com.dorviren.clublead.server.booking.activity;

public class MeetingDTO extends MeetingCreateDTO implements IBaseActivityDTO<MeetingDTO> {

    private static final long serialVersionUID = 1L;

    private final int key;

    public MeetingDTO(int key) {
        this.key = key;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public MeetingDTO override(MeetingDTO overriding) {
        final MeetingDTO resolved = new MeetingDTO(overriding.getKey());
        setFields(resolved, overriding);
        resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
        // The key comes from whichever side's flag wins. For example, if this has Optional.of(3)
        // and overriding has flag false with Optional.of(7), the result gets Optional.of(3); with
        // the flag true it gets Optional.of(7).
        resolved.setResourceGroupKey(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : this.getResourceGroupKey());
        return resolved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        MeetingDTO other = (MeetingDTO) obj;
        if (key != other.key)
            return false;
        return true;
    }

    @Override
    public int compareTo(MeetingDTO o) {
        // Orders by name alone, so two meetings with different keys but the same name compare as
        // 0.
        return getName().compareTo(o.getName());
    }

}
