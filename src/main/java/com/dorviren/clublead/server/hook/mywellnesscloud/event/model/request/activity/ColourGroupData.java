/*
 * Mutable bean for an activity's colour group, written as a nested object inside ActivityData. The
 * colour travels as hex text and is passed on unchecked.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.google.gson.annotations.Expose;

/**
 * The colour group of an activity as sent in an activity change hook call.
 */
public class ColourGroupData {

    @Expose private Integer id;
    @Expose private String name;
    /**
     * Stored exactly as given, with no check on the format of the text.
     */
    @Expose private String hexColour;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHexColour() { return hexColour; }
    public void setHexColour(String hexColour) { this.hexColour = hexColour; }

    @Override
    public String toString() {
        return "ColourGroupData[" + id + ", " + name + ", " + hexColour + "]";
    }
}
