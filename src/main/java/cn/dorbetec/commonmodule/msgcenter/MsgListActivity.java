package cn.dorbetec.commonmodule.msgcenter;

/**
 * The messages of one business type (extra "KEY_BASE_INT") of a project ("pjId"), as the message
 * center lists them.
 */
public class MsgListActivity extends MsgCenterActivity {

    public static final String KEY_BASE_INT = "KEY_BASE_INT";

    @Override
    protected int[] getTypes() {
        if (!getIntent().hasExtra(KEY_BASE_INT)) {
            return null;
        }
        return new int[]{getIntent().getIntExtra(KEY_BASE_INT, 0)};
    }
}
