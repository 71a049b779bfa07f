package cn.dorbetec.commonmodule.data;

/**
 * A cell of the talk bar's add panel: the kind of media it adds (picture, video, file, link).
 */
public class TalkGridData {

    private AddMediaType type;

    public TalkGridData(AddMediaType type) {
        this.type = type;
    }

    public AddMediaType getType() {
        return type;
    }
}
