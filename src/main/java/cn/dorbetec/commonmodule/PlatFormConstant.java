package cn.dorbetec.commonmodule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants of the platform (work tab).
 */
public class PlatFormConstant {

    /** Plug numbers of plugs that are web (H5) pages even when not typed as URL plugs. */
    public static final List<String> h5Plug = Collections.unmodifiableList(Arrays.asList("work-approve-h5"));
}
