/*
 * Holds a list of posts, each with text content, an author UserBean, a model string, support and
 * reply counts, a followed flag held as an int, a creation time, a list of image strings and an
 * int id. The UserBean inside each post carries the author's avatar, nickname, a boolean isSvip, a
 * string userId and userFrom. The outer object owns one DataBean, the DataBean owns the list, and
 * every accessor only reads or writes its own field.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class JBeandDynamic extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<Dynamic2SquareBean> list;

        public List<Dynamic2SquareBean> getList() {
            return list;
        }

        public void setList(List<Dynamic2SquareBean> list) {
            this.list = list;
        }

        public static class Dynamic2SquareBean implements Serializable {

            private String content;
            /**
             * The author of the post; null when never set, so read the avatar and nickname only
             * after a null check.
             */
            private UserBean user;
            private String model;
            /**
             * The counts are ints, stored as given. Nothing here increments them, so a local like
             * or reply needs setSupportCount or setReplyCount with the new total.
             */
            private int supportCount;
            private int replyCount;
            /**
             * An int rather than a boolean, so callers test it against a number; it reads 0 when
             * unset.
             */
            private int followed;
            private long createTime;
            /**
             * May be null or empty, and getImages returns the list itself, so callers must not
             * assume that any entries exist.
             */
            private List<String> images;
            private int id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getFollowed() {
                return followed;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public static class UserBean implements Serializable {

                private String avatar;
                private String nickname;
                /**
                 * Primitive boolean, false when unset; its getter is named isIsSvip and its setter
                 * setIsSvip.
                 */
                private boolean isSvip;
                /**
                 * userId is a String here, while the post's own id is an int.
                 */
                private String userId;
                private String userFrom;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getUserFrom() {
                    return userFrom;
                }

                public void setUserFrom(String userFrom) {
                    this.userFrom = userFrom;
                }
            }
        }
    }
}
