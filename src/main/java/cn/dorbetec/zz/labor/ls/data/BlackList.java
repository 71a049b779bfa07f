/*
 * Blacklist entry for one ID card that lists the projects it is blocked on, with two ways to
 * render it as text.
 */
package cn.dorbetec.zz.labor.ls.data;

import java.util.List;

/**
 * 黑名单
 */
public class BlackList {
    //身份证号码
    private String idCard;
    private List<String> projectNames;

    public String getIdCard() {
        return idCard;
    }

    public List<String> getProjectNames() {
        return projectNames;
    }

    /**
     * Comma-joins projectNames with no trailing comma, so [A, B] becomes A,B inside the
     * confirmation question. An empty list leaves that slot empty.
     */
    public String toDescription(String userName) {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < projectNames.size(); i++) {
            if (i == (projectNames.size() -1)) {
                //一下是最后一个
                builder.append(projectNames.get(i));
            }else {
                builder.append(projectNames.get(i));
                builder.append(",");
            }
        }

        return String.format("%s在%s中被加入黑名单，确认还要将此人入场吗?", userName, builder);
    }

    /**
     * Same comma join done with String.join, but without the question text.
     */
    public String toDescriptionNoTipsStr(String userName){
        return String.format("%s在%s",userName, String.join(",",  projectNames));
    }
}
