package com.sytevio.utils.imageselect;

import java.util.ArrayList;

/**
 * The pictures (or videos) of one folder, shown as one entry of the catalog.
 */
public class ImageGroup {

    private String dirName;
    private boolean selected;
    private ArrayList<ImageEntity> images = new ArrayList<ImageEntity>();

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<ImageEntity> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageEntity> images) {
        this.images = images;
    }

    /** Adds an entry to this folder. */
    void addImage(ImageEntity entity) {
        images.add(entity);
    }
}
