/*
 * Intent extra keys for passing a security page's id, name and type.
 */
package cn.dorbetec.zz.dangerwork.entity;

/**
 * intent传值的字段
 */

public interface DWExtra {

    String SECURITY_PAGE_ID = "security_page_id";

    String SECURITY_PAGE_NAME = "security_page_name";

    String SECURITY_TYPE = "security_type";

}
