/*
 * Wraps a single private name field that has no accessors.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

public class WorkRank {

    private String name;
}
