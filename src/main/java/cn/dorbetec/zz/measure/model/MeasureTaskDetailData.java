/*
 * Holds the details of one measuring task: the task with its place, point counts and pass rate, a
 * list of inspection items, each item's standards and measured areas, and each area's point values
 * and revisions. The nested classes are Parcelable so they can travel in Intents or Bundles. Each
 * Parcel constructor reads its fields in exactly the order its writeToParcel writes them, and
 * nested lists are written with writeTypedList and read back through the child class's CREATOR.
 * The outer class is not Parcelable and only carries fields with getters and setters.
 */
package cn.dorbetec.zz.measure.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are stored exactly as given, with no checks, so any of them, lists included, may be null.
 */
public class MeasureTaskDetailData {
    private String taskId;
    private String placeId;
    private String unitName;
    private String typeName;
    /**
     * Stored here as a long, unlike PointReviseVOListBean's gmtCreate, which is a String, so the
     * two cannot be assigned to each other directly.
     */
    private long gmtCreate;
    private int status;
    private String statusDescription;
    private String projectName;
    /**
     * Kept as text and never parsed or computed from the point counts here.
     */
    private String passRate;
    /**
     * No relation to totalPoints is enforced. Both default to 0 when never set.
     */
    private int currentPoints;
    private int totalPoints;
    private String placeName;
    private String placeOne;
    private String placeTwo;
    private String placeThree;
    /**
     * Null until set. The getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<ItemSnapshotDtoListBean> itemSnapshotDtoList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceOne() {
        return placeOne;
    }

    public void setPlaceOne(String placeOne) {
        this.placeOne = placeOne;
    }

    public String getPlaceTwo() {
        return placeTwo;
    }

    public void setPlaceTwo(String placeTwo) {
        this.placeTwo = placeTwo;
    }

    public String getPlaceThree() {
        return placeThree;
    }

    public void setPlaceThree(String placeThree) {
        this.placeThree = placeThree;
    }

    public List<ItemSnapshotDtoListBean> getItemSnapshotDtoList() {
        return itemSnapshotDtoList;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setItemSnapshotDtoList(List<ItemSnapshotDtoListBean> itemSnapshotDtoList) {
        this.itemSnapshotDtoList = itemSnapshotDtoList;
    }

    /**
     * One inspection item: its six scalar fields, followed by its standards and its areas.
     */
    public static class ItemSnapshotDtoListBean implements Parcelable {
        private String taskId;
        private String itemSnapshotId;
        private String typeName;
        private int status;
        private String inspectMethodDescribe;
        private String citeNormDescribe;
        private List<StandardSnapshotDtoListBean> standardSnapshotDtoList;
        private List<AreaVOListBean> areaVOList;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getItemSnapshotId() {
            return itemSnapshotId;
        }

        public void setItemSnapshotId(String itemSnapshotId) {
            this.itemSnapshotId = itemSnapshotId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getInspectMethodDescribe() {
            return inspectMethodDescribe;
        }

        public void setInspectMethodDescribe(String inspectMethodDescribe) {
            this.inspectMethodDescribe = inspectMethodDescribe;
        }

        public String getCiteNormDescribe() {
            return citeNormDescribe;
        }

        public void setCiteNormDescribe(String citeNormDescribe) {
            this.citeNormDescribe = citeNormDescribe;
        }

        public List<StandardSnapshotDtoListBean> getStandardSnapshotDtoList() {
            return standardSnapshotDtoList;
        }

        public void setStandardSnapshotDtoList(List<StandardSnapshotDtoListBean> standardSnapshotDtoList) {
            this.standardSnapshotDtoList = standardSnapshotDtoList;
        }

        public List<AreaVOListBean> getAreaVOList() {
            return areaVOList;
        }

        public void setAreaVOList(List<AreaVOListBean> areaVOList) {
            this.areaVOList = areaVOList;
        }

        /**
         * Leaves the strings and lists null and status at 0.
         */
        public ItemSnapshotDtoListBean() {
        }

        /**
         * Reads taskId, itemSnapshotId, typeName, status, inspectMethodDescribe, citeNormDescribe
         * and then the two lists. Moving one read without the matching write shifts every later
         * field.
         */
        protected ItemSnapshotDtoListBean(Parcel in) {
            taskId = in.readString();
            itemSnapshotId = in.readString();
            typeName = in.readString();
            status = in.readInt();
            inspectMethodDescribe = in.readString();
            citeNormDescribe = in.readString();
            // createTypedArrayList returns null where writeTypedList was given null, so a null
            // list stays null after the trip.
            standardSnapshotDtoList = in.createTypedArrayList(StandardSnapshotDtoListBean.CREATOR);
            areaVOList = in.createTypedArrayList(AreaVOListBean.CREATOR);
        }

        /**
         * Android uses this to rebuild items, for example from a Bundle or from a typed list
         * written by another class.
         */
        public static final Creator<ItemSnapshotDtoListBean> CREATOR = new Creator<ItemSnapshotDtoListBean>() {
            @Override
            public ItemSnapshotDtoListBean createFromParcel(Parcel in) {
                return new ItemSnapshotDtoListBean(in);
            }

            @Override
            public ItemSnapshotDtoListBean[] newArray(int size) {
                return new ItemSnapshotDtoListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to report.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(taskId);
            dest.writeString(itemSnapshotId);
            dest.writeString(typeName);
            dest.writeInt(status);
            dest.writeString(inspectMethodDescribe);
            dest.writeString(citeNormDescribe);
            // writeTypedList writes the length and then each element's own fields without class
            // names, so the reader must name the element type through its CREATOR.
            dest.writeTypedList(standardSnapshotDtoList);
            dest.writeTypedList(areaVOList);
        }

        /**
         * One standard with its name and value limits. The Double fields may be null.
         */
        public static class StandardSnapshotDtoListBean implements Parcelable {
            private String standardSnapshotId;
            private String standardName;
            /**
             * Boxed so a missing value stays null instead of turning into 0.0.
             */
            private Double baseValue;
            private Double judgeStartValue;
            private Double judgeEndValue;

            public String getStandardSnapshotId() {
                return standardSnapshotId;
            }

            public void setStandardSnapshotId(String standardSnapshotId) {
                this.standardSnapshotId = standardSnapshotId;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public Double getBaseValue() {
                return baseValue;
            }

            public void setBaseValue(Double baseValue) {
                this.baseValue = baseValue;
            }

            public Double getJudgeStartValue() {
                return judgeStartValue;
            }

            public void setJudgeStartValue(Double judgeStartValue) {
                this.judgeStartValue = judgeStartValue;
            }

            public Double getJudgeEndValue() {
                return judgeEndValue;
            }

            public void setJudgeEndValue(Double judgeEndValue) {
                this.judgeEndValue = judgeEndValue;
            }

            public StandardSnapshotDtoListBean() {
            }

            protected StandardSnapshotDtoListBean(Parcel in) {
                standardSnapshotId = in.readString();
                standardName = in.readString();
                // readValue returns null where null was written, matching writeValue below.
                baseValue = (Double) in.readValue(Double.class.getClassLoader());
                judgeStartValue = (Double) in.readValue(Double.class.getClassLoader());
                judgeEndValue = (Double) in.readValue(Double.class.getClassLoader());
            }

            public static final Creator<StandardSnapshotDtoListBean> CREATOR = new Creator<StandardSnapshotDtoListBean>() {
                @Override
                public StandardSnapshotDtoListBean createFromParcel(Parcel in) {
                    return new StandardSnapshotDtoListBean(in);
                }

                @Override
                public StandardSnapshotDtoListBean[] newArray(int size) {
                    return new StandardSnapshotDtoListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(standardSnapshotId);
                dest.writeString(standardName);
                // writeValue writes a type tag before the number, which lets null survive;
                // writeDouble could not carry null.
                dest.writeValue(baseValue);
                dest.writeValue(judgeStartValue);
                dest.writeValue(judgeEndValue);
            }

        }

        /**
         * One measured area: the standard's values again, plus a primitive offset, the point
         * values and their revisions.
         */
        public static class AreaVOListBean implements Parcelable {
            private String areaId;
            private String place;
            private int status;
            private String standardSnapshotId;
            private String standardName;
            private Double baseValue;
            private Double judgeStartValue;
            private Double judgeEndValue;
            /**
             * A primitive double, so it is 0.0 when never set, and it is written with writeDouble,
             * not writeValue.
             */
            private double offset;
            private List<PointVOListBean> pointVOList;
            private List<PointReviseVOListBean> pointReviseVOList;

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStandardSnapshotId() {
                return standardSnapshotId;
            }

            public void setStandardSnapshotId(String standardSnapshotId) {
                this.standardSnapshotId = standardSnapshotId;
            }

            public String getStandardName() {
                return standardName;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public Double getBaseValue() {
                return baseValue;
            }

            public void setBaseValue(Double baseValue) {
                this.baseValue = baseValue;
            }

            public Double getJudgeStartValue() {
                return judgeStartValue;
            }

            public void setJudgeStartValue(Double judgeStartValue) {
                this.judgeStartValue = judgeStartValue;
            }

            public Double getJudgeEndValue() {
                return judgeEndValue;
            }

            public void setJudgeEndValue(Double judgeEndValue) {
                this.judgeEndValue = judgeEndValue;
            }

            public double getOffset() {
                return offset;
            }

            public void setOffset(double offset) {
                this.offset = offset;
            }

            public List<PointVOListBean> getPointVOList() {
                return pointVOList;
            }

            public void setPointVOList(List<PointVOListBean> pointVOList) {
                this.pointVOList = pointVOList;
            }

            public List<PointReviseVOListBean> getPointReviseVOList() {
                return pointReviseVOList;
            }

            public void setPointReviseVOList(List<PointReviseVOListBean> pointReviseVOList) {
                this.pointReviseVOList = pointReviseVOList;
            }

            public AreaVOListBean() {
            }

            /**
             * Eleven reads in write order. offset sits between judgeEndValue and pointVOList and
             * must stay a readDouble to match writeDouble.
             */
            protected AreaVOListBean(Parcel in) {
                areaId = in.readString();
                place = in.readString();
                status = in.readInt();
                standardSnapshotId = in.readString();
                standardName = in.readString();
                baseValue = (Double) in.readValue(Double.class.getClassLoader());
                judgeStartValue = (Double) in.readValue(Double.class.getClassLoader());
                judgeEndValue = (Double) in.readValue(Double.class.getClassLoader());
                // Matches dest.writeDouble(offset) in writeToParcel.
                offset = in.readDouble();
                pointVOList = in.createTypedArrayList(PointVOListBean.CREATOR);
                pointReviseVOList = in.createTypedArrayList(PointReviseVOListBean.CREATOR);
            }

            public static final Creator<AreaVOListBean> CREATOR = new Creator<AreaVOListBean>() {
                @Override
                public AreaVOListBean createFromParcel(Parcel in) {
                    return new AreaVOListBean(in);
                }

                @Override
                public AreaVOListBean[] newArray(int size) {
                    return new AreaVOListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(areaId);
                dest.writeString(place);
                dest.writeInt(status);
                dest.writeString(standardSnapshotId);
                dest.writeString(standardName);
                dest.writeValue(baseValue);
                dest.writeValue(judgeStartValue);
                dest.writeValue(judgeEndValue);
                // This position must match the readDouble in the Parcel constructor.
                dest.writeDouble(offset);
                dest.writeTypedList(pointVOList);
                dest.writeTypedList(pointReviseVOList);
            }

            /**
             * 本地标记：各测量点是否显示不合格提示，不随接口返回，也不写入 Parcel
             */
            private transient Map<Integer, Boolean> showErrorMap = new HashMap<>();
            
            /**
             * Recreates the map whenever the field is null, so callers always get a non-null map
             * to read or update.
             */
            public Map<Integer, Boolean> getShowErrorMap() {
                if (showErrorMap == null) {
                    showErrorMap = new HashMap<>();
                }
                return showErrorMap;
            }
            
            /**
             * The key is a point position; for example, setShowErrorMap(2, true) flags the third
             * point. A later call for the same position overwrites the flag. An area rebuilt from
             * a Parcel starts with an empty map, because the field initializer makes a new one.
             */
            public void setShowErrorMap(int position, boolean showError) {
                getShowErrorMap().put(position, showError);
            }
            
            /**
             * One measured point, with all three values kept as strings and stored as given.
             */
            public static class PointVOListBean implements Parcelable {
                private String pointId;
                private String pointValue;
                private String isQualified;

                public String getPointId() {
                    return pointId;
                }

                public void setPointId(String pointId) {
                    this.pointId = pointId;
                }

                public String getPointValue() {
                    return pointValue;
                }

                public void setPointValue(String pointValue) {
                    this.pointValue = pointValue;
                }

                public String getIsQualified() {
                    return isQualified;
                }

                public void setIsQualified(String isQualified) {
                    this.isQualified = isQualified;
                }

                public PointVOListBean() {
                }

                /**
                 * Reads pointId, pointValue and isQualified in the same order writeToParcel writes
                 * them.
                 */
                protected PointVOListBean(Parcel in) {
                    pointId = in.readString();
                    pointValue = in.readString();
                    isQualified = in.readString();
                }

                public static final Creator<PointVOListBean> CREATOR = new Creator<PointVOListBean>() {
                    @Override
                    public PointVOListBean createFromParcel(Parcel in) {
                        return new PointVOListBean(in);
                    }

                    @Override
                    public PointVOListBean[] newArray(int size) {
                        return new PointVOListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(pointId);
                    dest.writeString(pointValue);
                    dest.writeString(isQualified);
                }

            }

            /**
             * One revision of a point value: who made it, when, and the new value, all as strings.
             */
            public static class PointReviseVOListBean implements Parcelable {
                private String createName;
                private String gmtCreate;
                private String reviseValue;

                public String getCreateName() {
                    return createName;
                }

                public void setCreateName(String createName) {
                    this.createName = createName;
                }

                public String getGmtCreate() {
                    return gmtCreate;
                }

                public void setGmtCreate(String gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public String getReviseValue() {
                    return reviseValue;
                }

                public void setReviseValue(String reviseValue) {
                    this.reviseValue = reviseValue;
                }

                public PointReviseVOListBean() {
                }

                /**
                 * Reads in the order createName, gmtCreate, reviseValue, matching writeToParcel.
                 */
                protected PointReviseVOListBean(Parcel in) {
                    createName = in.readString();
                    gmtCreate = in.readString();
                    reviseValue = in.readString();
                }

                public static final Creator<PointReviseVOListBean> CREATOR = new Creator<PointReviseVOListBean>() {
                    @Override
                    public PointReviseVOListBean createFromParcel(Parcel in) {
                        return new PointReviseVOListBean(in);
                    }

                    @Override
                    public PointReviseVOListBean[] newArray(int size) {
                        return new PointReviseVOListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must keep this order so the Parcel constructor reads each field back into
                    // its own place.
                    dest.writeString(createName);
                    dest.writeString(gmtCreate);
                    dest.writeString(reviseValue);
                }

            }

        }

    }

}
