/*
 * Declares an empty class with no fields or methods.
 */
package cn.dorbetec.contactmodule.data;

public class PmOrganizationParams {
}
