package com.ralrefen.uploadlibrary;

/**
 * What the update dialog shows and does: the text, the version title, where the package is
 * downloaded from, whether the update is forced and whether the dialog is shown at all.
 */
public class UpdatesBean {
    private String content;
    private String title;
    private String downUrl;
    /**
     * True: a forced update, the dialog has no cancel button.
     */
    private boolean update;
    private boolean show;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
