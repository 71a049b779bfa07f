/*
 * Declares no members; three API calls use it as their reply type.
 */
package cn.dorbetec.machine.mm.assistant.special.data;

public class UpdateItem {
}
