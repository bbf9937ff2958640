package com.example.obs.applibrary.http;

import java.util.List;

/**
 * One page of a paged list: the rows, this page's number and the page count.
 */
public class PageBean<T> {
    private List<T> rows;
    private int pageNum;
    private int totalPages;

    public List<T> getRows() {
        return rows;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
