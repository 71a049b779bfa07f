/*
 * Defines five dashboard categories, each pairing a Chinese title with a drawable resource id, and
 * turns them into the RotationChartData list used to fill the carousel. getDatas builds a new list
 * on each call, always in the order PROGRESS, SECURITY, QUALITY, DEAL_IN, CONSTRUCTION.
 */
package com.sytevio.wq.modules.work.worksitebrain.enums;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;

import java.util.ArrayList;

public enum QuotaEnum {

    PROGRESS("进度", R.drawable.hmepage_icon_release),
    SECURITY("安全", R.drawable.hmepage_icon_safety),
    QUALITY("质量",R.drawable.hmepage_icon_quality),
    DEAL_IN("经营",R.drawable.hmepage_icon_operate),
    CONSTRUCTION("绿色施工",R.drawable.hmepage_icon_green);


    private String title;

    /**
     * Boxed Integer, so if it were ever set to null, String.valueOf in getDatas would produce the
     * text "null" instead of a number.
     */
    private Integer pictureResources;

    public static ArrayList<RotationChartData> getDatas() {
        ArrayList<RotationChartData> rotationChartDatas = new ArrayList<>();
        // Each resource id becomes its decimal string through String.valueOf, so the second
        // constructor argument holds a number written as text.
        rotationChartDatas.add(new RotationChartData(PROGRESS.getTitle(),String.valueOf(PROGRESS.getPictureResources())));
        rotationChartDatas.add(new RotationChartData(SECURITY.getTitle(),String.valueOf(SECURITY.getPictureResources())));
        rotationChartDatas.add(new RotationChartData(QUALITY.getTitle(),String.valueOf(QUALITY.getPictureResources())));
        rotationChartDatas.add(new RotationChartData(DEAL_IN.getTitle(),String.valueOf(DEAL_IN.getPictureResources())));
        rotationChartDatas.add(new RotationChartData(CONSTRUCTION.getTitle(),String.valueOf(CONSTRUCTION.getPictureResources())));
        return rotationChartDatas;
    }

    QuotaEnum(String title, Integer pictureResources) {
        this.title = title;
        this.pictureResources = pictureResources;
    }

    public String getTitle() {
        return title;
    }

    /**
     * These setters change the enum constant itself, which is shared across the whole process, so
     * a new title or resource shows up in every later getDatas call.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPictureResources() {
        return pictureResources;
    }

    public void setPictureResources(Integer pictureResources) {
        this.pictureResources = pictureResources;
    }
}
