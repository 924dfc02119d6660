package com.bm.farmer.model.bean;

public class SearchHistoryBean {
    public static final String TAG = SearchHistoryBean.class.getSimpleName();
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Equal when the searchContent is the same, so list lookups find a copy of this item.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SearchHistoryBean && searchContent != null && searchContent.equals(((SearchHistoryBean) obj).searchContent);
    }

    @Override
    public int hashCode() {
        return searchContent == null ? 0 : searchContent.hashCode();
    }
}
