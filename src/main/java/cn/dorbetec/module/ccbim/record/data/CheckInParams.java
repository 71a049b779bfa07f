/*
 * A request parameter bean for a check-in note, extending ServiceParams. Its fields cover the note
 * content, time, place, attachments, weather and ids, all filled through plain setters before the
 * object is sent. The Integer constructor passes itype to ServiceParams, while the empty
 * constructor leaves it to the parent's default. The String fields stay null until set, signDate
 * is a boxed Long that can also be null, and noteStatus is an int that defaults to 0.
 */
package cn.dorbetec.module.ccbim.record.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class CheckInParams extends ServiceParams {
    public CheckInParams() {
    }

    public CheckInParams(Integer itype) {
        super(itype);
    }

    private String url;
    private String noteContent;
    /**
     * Boxed so that an unset date stays null rather than 0; unboxing getSignDate() into a long
     * while it is null throws NullPointerException.
     */
    private Long signDate;
    private String addr;
    private String adName;
    /**
     * Attachments are held as a single String, and its format is up to the code that fills it.
     */
    private String fileList;
    private String mid;
    private String noteId;
    private String pjId;
    /**
     * The weather fields are kept as text with no units or parsing.
     */
    private String weather;
    private String temperature;
    private String windPower;
    private String windDirection;
    private String quality;
    private String safe;
    private String schedule;
    private String noteImgType;
    private String notePosition;
    private String draftId;
    /**
     * A primitive, so an unset status reads as 0 and can't be told apart from an explicit 0.
     */
    private int noteStatus;
    /**
     * Also a single String; nothing here links it to fileList.
     */
    private String fiIds;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public Long getSignDate() {
        return signDate;
    }

    public void setSignDate(Long signDate) {
        // Accepts null, which clears the date.
        this.signDate = signDate;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getSafe() {
        return safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getNoteImgType() {
        return noteImgType;
    }

    public void setNoteImgType(String noteImgType) {
        this.noteImgType = noteImgType;
    }

    public String getNotePosition() {
        return notePosition;
    }

    public void setNotePosition(String notePosition) {
        this.notePosition = notePosition;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public int getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(int noteStatus) {
        this.noteStatus = noteStatus;
    }

    public String getFiIds() {
        return fiIds;
    }

    public void setFiIds(String fiIds) {
        this.fiIds = fiIds;
    }

}
