package com.a3733.gamebox.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One search keyword typed by the user. searchKey is unique, so insertOrReplace of a keyword
 * already stored replaces its row and moves it to the top by updatedAt (ms).
 */
@Entity
public class LBeanSearchHistory {

    @Id
    private Long id;
    @Unique
    private String searchKey;
    private long updatedAt;

    public LBeanSearchHistory() {
    }

    public LBeanSearchHistory(Long id, String searchKey, long updatedAt) {
        this.id = id;
        this.searchKey = searchKey;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
