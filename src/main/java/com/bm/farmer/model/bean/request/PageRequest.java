/*
 * Plain paging bean holding the currentnum, currentpage and pageTime fields. HomeProductRequest
 * extends it and adds pass.
 */
package com.bm.farmer.model.bean.request;

public class PageRequest {
    public static final String TAG = PageRequest.class.getSimpleName();
    /**
     * Preset to 20; subclasses inherit this default unless setCurrentnum changes it.
     */
    private int currentnum = 20;
    /**
     * Left at the int default of 0.
     */
    private int currentpage;
    /**
     * Null until set.
     */
    private String pageTime;

    public int getCurrentnum() {
        return currentnum;
    }

    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }
}
