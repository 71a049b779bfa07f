package cn.dorbetec.commonmodule.data;

/**
 * Keys of locally stored values of the common module.
 */
public class CommonHks {

    /** The project last chosen (a WorkerProject), kept in WPf. */
    public static final String worker_project = "worker_project";
}
