/*
 * Holds the text of a pin's position file and declares an enum of three pin kinds.
 */
package com.sytevio.wq.data;

public class ModelPinInfo extends BaseData {
    /**
     * Each kind carries a number from 1 to 3 through value(), one above its ordinal(); e.g. MARK
     * is 3.
     */
    public enum ModePinType {
        SEEPOS(1),
        COMPONENT(2),
        MARK(3);

        private final int value;

        ModePinType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;
    private String posfile;

    public String getPosfile() {
        return posfile;
    }

    public void setPosfile(String posfile) {
        this.posfile = posfile;
    }
}
