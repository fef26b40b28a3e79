/*
 * Holds one image slot's outline as a list of Coordinates; the setter stores and the getter
 * returns the same list reference, and toString prints null when unset.
 */
package com.solraren.collage.ui.tools.layout;

import com.solraren.collage.base.BaseModel;

import java.util.ArrayList;

public final class ImageItem extends BaseModel {
    private ArrayList<Coordinates> coordinates;

    public final ArrayList<Coordinates> getCoordinates() {
        return this.coordinates;
    }

    public final void setCoordinates(ArrayList<Coordinates> arrayList) {
        this.coordinates = arrayList;
    }

    @Override
    public String toString() {
        return String.valueOf(this.coordinates);
    }
}
