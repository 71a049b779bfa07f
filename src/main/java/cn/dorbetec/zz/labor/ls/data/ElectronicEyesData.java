/*
 * Serializable model of recognition results for one project. It holds a list of Summaries, each
 * naming a camera and a capture time and holding DiscernList entries that carry a recognition
 * type, item name, count and picture string. All three levels implement Serializable, so the whole
 * tree can be passed as one serialized object. No field is checked, and the lists stay null until
 * set.
 */
package cn.dorbetec.zz.labor.ls.data;

import java.io.Serializable;
import java.util.List;

public class ElectronicEyesData implements Serializable {

    private String projectName;
    private List<Summaries> summaries;



    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<Summaries> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<Summaries> summaries) {
        this.summaries = summaries;
    }

    /**
     * Static nested, so it can be created and serialized without an outer ElectronicEyesData
     * instance.
     */
    public static class Summaries implements Serializable{

        private String cameraName;//摄像头显示名字
        private String capTime;//抓拍时间
        private List<DiscernList> discernList; // 识别的数据

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public String getCapTime() {
            return capTime;
        }

        public void setCapTime(String capTime) {
            this.capTime = capTime;
        }

        public List<DiscernList> getDiscernList() {
            return discernList;
        }

        public void setDiscernList(List<DiscernList> discernList) {
            this.discernList = discernList;
        }

        /**
         * Nested inside Summaries and used directly by ElectronicEydeDetailData, which pairs one
         * entry with a camera name.
         */
        public static class DiscernList implements Serializable{

            private int discernType;// 电子眼识别类型
            private String discernName;//识别项名称
            /**
             * A primitive int, so it reads 0 rather than null when the value is missing.
             */
            private int count;//数量
            private String picUrls;//抓拍原图

            public int getDiscernType() {
                return discernType;
            }

            public void setDiscernType(int discernType) {
                this.discernType = discernType;
            }

            public String getDiscernName() {
                return discernName;
            }

            public void setDiscernName(String discernName) {
                this.discernName = discernName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getPicUrls() {
                return picUrls;
            }

            public void setPicUrls(String picUrls) {
                this.picUrls = picUrls;
            }
        }
    }
}
