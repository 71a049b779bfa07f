package com.sytevio.wq.modules.work.weekly.enums;

import com.sytevio.wq.modules.work.R;

/**
 * Sections of the weekly report: the type value the server sends, the title and icon shown, and
 * the progress style of the rows (1 shows each row against its total, 2 scales the bars against
 * the largest row).
 */
public enum WeeklyEnum {
    ATTENDANCE_THISWEEK(1, "本周考勤", R.drawable.icon_attendance, 1),
    TOWER(2, "塔吊监控", R.drawable.icon_des_tower, 2),
    LIFT(3, "升降机监控", R.drawable.icon_des_lift, 2),
    SECURITY_CHECK(4, "安全检查", R.drawable.icon_weeklyreport, 1),
    ENVIRONMENT(5, "环境监测", R.drawable.hmepage_icon_environment, 2);

    private final int value;
    private final String title;
    private final int pictureResources;
    private final Integer progressbType;

    WeeklyEnum(int value, String title, int pictureResources, Integer progressbType) {
        this.value = value;
        this.title = title;
        this.pictureResources = pictureResources;
        this.progressbType = progressbType;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public int getPictureResources() {
        return pictureResources;
    }

    public Integer getProgressbType() {
        return progressbType;
    }
}
