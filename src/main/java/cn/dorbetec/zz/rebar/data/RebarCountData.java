/*
 * Plain holder of a point X, Y, a radius and an int type, all public and mutable.
 */
package cn.dorbetec.zz.rebar.data;

public class RebarCountData {

    public float X;
    public float Y;
    public float radius;
    public int type;

    public RebarCountData(float x, float y, float radius, int type) {
        X = x;
        Y = y;
        this.radius = radius;
        this.type = type;
    }
}
