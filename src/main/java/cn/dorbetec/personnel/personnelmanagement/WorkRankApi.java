/*
 * Declares an interface with no members, so it adds no behaviour to any implementer.
 */
package cn.dorbetec.personnel.personnelmanagement;

public interface WorkRankApi {
}
