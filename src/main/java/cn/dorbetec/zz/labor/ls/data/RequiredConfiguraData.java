/*
 * Nested beans forming the path object, then the platRequireParams list, then each entry's dictId;
 * every level is null until set, so a reader has to check each step.
 */
package cn.dorbetec.zz.labor.ls.data;

import java.util.List;

public class RequiredConfiguraData {
    private ObjectDTO object;

    public ObjectDTO getObject() {
        return object;
    }

    public void setObject(ObjectDTO object) {
        this.object = object;
    }

    public static class ObjectDTO {
        private List<PlatRequireParamsDTO> platRequireParams;

        public List<PlatRequireParamsDTO> getPlatRequireParams() {
            return platRequireParams;
        }

        public void setPlatRequireParams(List<PlatRequireParamsDTO> platRequireParams) {
            this.platRequireParams = platRequireParams;
        }

        /**
         * One list entry, holding just a dictionary id string.
         */
        public static class PlatRequireParamsDTO {
            private String dictId;

            public String getDictId() {
                return dictId;
            }

            public void setDictId(String dictId) {
                this.dictId = dictId;
            }

        }

    }

}
