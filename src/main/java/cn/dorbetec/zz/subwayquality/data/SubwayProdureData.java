/*
 * Holds procedure items in two levels: a flat firstNode list, and a secondNode list of lists of
 * the same item type. The setters keep the caller's lists by reference, so later changes to them
 * show through the getters.
 */
package cn.dorbetec.zz.subwayquality.data;

import java.util.ArrayList;

public class SubwayProdureData {

    private ArrayList<SubwayProcedureItem> firstNode;
    private ArrayList<ArrayList<SubwayProcedureItem>> secondNode;

    public void setFirstNode(ArrayList<SubwayProcedureItem> firstNode) {
        this.firstNode = firstNode;
    }

    public void setSecondNode(ArrayList<ArrayList<SubwayProcedureItem>> secondNode) {
        this.secondNode = secondNode;
    }

    public ArrayList<SubwayProcedureItem> getFirstNode() {
        return firstNode;
    }

    public ArrayList<ArrayList<SubwayProcedureItem>> getSecondNode() {
        return secondNode;
    }
}
