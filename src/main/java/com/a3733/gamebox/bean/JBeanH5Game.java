/*
 * Holds a decoded list of H5 games: data wraps a single list of BeanH5Game read from the "list"
 * key, which is null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * H5 游戏Bean
 */
public class JBeanH5Game extends JBeanBase {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("list")
        private List<BeanH5Game> list;

        public List<BeanH5Game> getList() {
            return list;
        }

        public void setList(List<BeanH5Game> list) {
            this.list = list;
        }
    }
}
