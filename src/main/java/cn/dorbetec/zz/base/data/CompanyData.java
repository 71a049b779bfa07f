package cn.dorbetec.zz.base.data;

/**
 * A company found by its company number.
 */
public class CompanyData {
}
