package com.bm.farmer.model.bean.data;

/**
 * Paging fields of a page answer: the page sent back, the number of pages, and the time the
 * first page was taken, which later pages send again.
 */
public class PageDataBean {
    public static final String TAG = PageDataBean.class.getSimpleName();
    private int currentpage;
    private int totalpage;
    private String pageTime;

    public int getCurrentpage() {
        return currentpage;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public String getPageTime() {
        return pageTime;
    }

    public void setPageTime(String pageTime) {
        this.pageTime = pageTime;
    }
}
