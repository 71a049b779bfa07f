package com.sytevio.wq.data;

/**
 * Data object DownContactErr: the properties its callers read and write.
 */
public class DownContactErr extends BaseData {

    private static final long serialVersionUID = 1L;

    /** Row id, numbered by the database (its table needs at least this column). */
    private Integer id;

}
