/*
 * Gives ButterKnife a copy of this module's view ids to use in annotations. Each field is set from
 * the R.id field of the same name when the class initialises, so the two always hold equal ints. A
 * view id that is renamed or removed from the layouts must be changed here too, or the R.id
 * reference stops compiling.
 */
package cn.dorbetec.contactmodule;

/**
 * ButterKnife's constant copy of this module's R, for annotation values: each field is R's own id.
 */
public final class R2 {
    /**
     * Names match R.id one to one. Add a field here before a new view id can be used in a
     * ButterKnife annotation.
     */
    public static final class id {
        public static final int btn_sure = R.id.btn_sure;
        public static final int cb_all = R.id.cb_all;
        public static final int et_content = R.id.et_content;
        public static final int headLine = R.id.headLine;
        public static final int ivHead = R.id.ivHead;
        public static final int ll_picture = R.id.ll_picture;
        public static final int menu_recyclerview = R.id.menu_recyclerview;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int tablayout = R.id.tablayout;
        public static final int trFeedback = R.id.trFeedback;
        public static final int trFile = R.id.trFile;
        public static final int trHelpCenter = R.id.trHelpCenter;
        public static final int trSetting = R.id.trSetting;
        public static final int trTeam = R.id.trTeam;
        public static final int trUserInfo = R.id.trUserInfo;
        public static final int tvName = R.id.tvName;
        public static final int tvNo = R.id.tvNo;
        public static final int tv_change_org = R.id.tv_change_org;
        public static final int tv_introduce = R.id.tv_introduce;
        public static final int tv_member_count = R.id.tv_member_count;
        public static final int tv_org_info = R.id.tv_org_info;
        public static final int tv_org_manage = R.id.tv_org_manage;
        public static final int tv_org_msg_dot = R.id.tv_org_msg_dot;
        public static final int viewpager = R.id.viewpager;
    }
}
