package cn.dorbetec.zz.rebar.data;

public class RebarSaveInfo {
    private String title;
    private String content;
    private String contentOth;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentOth() {
        return contentOth;
    }

    public void setContentOth(String contentOth) {
        this.contentOth = contentOth;
    }

    public RebarSaveInfo() {
    }
    
    public RebarSaveInfo(String title, CharSequence content) {
        this.title = title;
        this.content = content == null ? null : content.toString();
    }
    
}
