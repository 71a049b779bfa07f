package com.sytevio.wq.arcface.model;

/**
 * A face the engine matched against the registered ones: the worker it matched (workId and name),
 * how similar it was, the camera frame it was seen in (NV21 data) with the face's rotation, its
 * track id, and whether it is only a preliminary match (isPre).
 */
public class CompareResult {

    private String workId;
    private String name;
    private float similar;
    private int trackId;
    private boolean isPre;
    private byte[] data;
    private int degree;

    public CompareResult() {
    }

    public CompareResult(String workId, float similar) {
        this.workId = workId;
        this.similar = similar;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getSimilar() {
        return similar;
    }

    public void setSimilar(float similar) {
        this.similar = similar;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public boolean isPre() {
        return isPre;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }
}
